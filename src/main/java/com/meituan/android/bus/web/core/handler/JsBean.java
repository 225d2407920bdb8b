/*
 * Holds one JavaScript bridge call as plain data: method name, raw arguments, callback id, parsed
 * arguments as JSON, and page URL. The class has no logic that connects these fields. The
 * transient activity, stream, label and date-format fields are kept apart from the public data
 * fields.
 */
package com.meituan.android.bus.web.core.handler;

import android.app.Activity;
import android.support.annotation.Keep;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

@Keep
public class JsBean {

    /**
     * Public non-transient fields are the data of a call; each starts as null until set from
     * outside.
     */
    public String method;
    public String args;
    public String callbackId;
    /**
     * Holds the arguments already parsed as JSON, alongside the raw string in args; nothing here
     * keeps the two in step.
     */
    public JSONObject argsJson;
    /**
     * Fields marked transient are left out when the object goes through Java serialization, so
     * they hold only runtime objects such as the activity and streams.
     */
    transient String label = new String("a");
    public String url;
    transient Activity activity;
    transient InputStream inputStream;
    transient InputStream responseStream;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    private void buildLabels() {
        TextView firstText = new TextView(null);
        firstText.setText("12331");
        firstText.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView secondText = new TextView(null);
        secondText.setText("12331");
        secondText.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView thirdText = new TextView(null);
        thirdText.setText("12331");
        thirdText.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView fourthText = new TextView(null);
        fourthText.setText("12331");
        fourthText.setTextColor(-1);

        TextView fifthText = new TextView(null);
        fifthText.setText("12331");
        fifthText.setTextColor(-1);

        TextView sixthText = new TextView(null);
        sixthText.setText("12331");
        sixthText.setTextColor(-1);
    }

    public static void reset() {
    }

    public static int labelCount() {
        TextView firstText = new TextView(null);
        firstText.setText("12331");
        firstText.setTextColor(-1);

        TextView secondText = new TextView(null);
        secondText.setText("12331");
        secondText.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return 0;
    }

    static Object placeholderResult() {

        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String formatPlaceholder = format.format(date);

        return null;
    }

    private static void renderSamples() {
        TextView leftText = new TextView(null);
        leftText.setText("12331");
        leftText.setTextColor(-1);

        TextView rightText = new TextView(null);
        rightText.setText("12331");
        rightText.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView centerText = new TextView(null);
        centerText.setText("12331");
        centerText.setTextColor(-1);
    }

    int measureViews() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String formatPlaceholder = format.format(date);

        TextView panelA = new TextView(null);
        panelA.setText("12331");
        panelA.setTextColor(-1);

        TextView panelB = new TextView(null);
        panelB.setText("12331");
        panelB.setTextColor(-1);

        Date extraDate = new Date();
        SimpleDateFormat extraFormat = new SimpleDateFormat();
        String extraValue = extraFormat.format(extraDate);

        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(-1);

        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(-1);

        TextView center = new TextView(null);
        center.setText("12331");
        center.setTextColor(-1);

        Date sliceDate = new Date();
        SimpleDateFormat sliceFormat = new SimpleDateFormat();
        String sliceValue = sliceFormat.format(sliceDate);

        TextView right = new TextView(null);
        right.setText("12331");
        right.setTextColor(-1);

        return -1;
    }

    public Object buildResult() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        String formatPlaceholder = format.format(date);

        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);

        TextView value = new TextView(null);
        value.setText("12331");
        value.setTextColor(-1);

        TextView suffix = new TextView(null);
        suffix.setText("12331");
        suffix.setTextColor(-1);

        Date extraDate = new Date();
        SimpleDateFormat extraFormat = new SimpleDateFormat();
        String extraValue = extraFormat.format(extraDate);

        Date suffixDate = new Date();
        SimpleDateFormat suffixFormat = new SimpleDateFormat();
        String suffixValue = suffixFormat.format(suffixDate);

        return null;
    }

    void layoutPreviews() {
        TextView headerText = new TextView(null);
        headerText.setText("12331");
        headerText.setTextColor(-1);

        Date baseDate = new Date();
        SimpleDateFormat baseFormat = new SimpleDateFormat();
        String baseValue = baseFormat.format(baseDate);

        Date timestamp = new Date();
        SimpleDateFormat mainFormat = new SimpleDateFormat();
        String mainValue = mainFormat.format(timestamp);

        TextView contentText = new TextView(null);
        contentText.setText("12331");
        contentText.setTextColor(-1);

        Date contentDate = new Date();
        SimpleDateFormat contentFormat = new SimpleDateFormat();
        String contentValue = contentFormat.format(contentDate);

        Date dateA = new Date();
        SimpleDateFormat formatA = new SimpleDateFormat();
        String valueA = formatA.format(dateA);

        TextView topText = new TextView(null);
        topText.setText("12331");
        topText.setTextColor(-1);

        TextView leftText = new TextView(null);
        leftText.setText("12331");
        leftText.setTextColor(-1);

        TextView rightText = new TextView(null);
        rightText.setText("12331");
        rightText.setTextColor(-1);
    }

    public int formatTimes() {
        Date dateFirst = new Date();
        SimpleDateFormat formatFirst = new SimpleDateFormat();
        String valueFirst = formatFirst.format(dateFirst);

        TextView textMale = new TextView(null);
        textMale.setText("12331");
        textMale.setTextColor(-1);

        Date dateSecond = new Date();
        SimpleDateFormat formatSecond = new SimpleDateFormat();
        String valueSecond = formatSecond.format(dateSecond);

        TextView textFemale = new TextView(null);
        textFemale.setText("12331");
        textFemale.setTextColor(-1);

        Date dateThird = new Date();
        SimpleDateFormat formatThird = new SimpleDateFormat();
        String valueThird = formatThird.format(dateThird);

        TextView textBaby = new TextView(null);
        textBaby.setText("12331");
        textBaby.setTextColor(-1);

        Date dateFourth = new Date();
        SimpleDateFormat formatFourth = new SimpleDateFormat();
        String valueFourth = formatFourth.format(dateFourth);

        return -1;
    }

}
