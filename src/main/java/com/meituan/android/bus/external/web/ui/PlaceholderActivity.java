/*
 * An activity whose lifecycle overrides only call AppCompatActivity, so it sets no content and
 * keeps no state across callbacks. Its fields hold a label string and button and stream
 * references, which no method here assigns. Each static or instance helper constructs TextViews
 * with a null Context, the text "12331" and opaque white color, and formats the current date into
 * discarded strings. The return values are constants (0, -1 or null) unrelated to that work, and
 * no helper calls another.
 */
package com.meituan.android.bus.external.web.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderActivity extends AppCompatActivity {
    /**
     * new String gives an instance distinct from the literal, so label == "a" is false while
     * equals is true.
     */
    transient String label = new String("a");
    /**
     * These are transient, so Java serialization skips them; they start as null.
     */
    transient Button backButton;
    transient Button closeButton;
    transient InputStream stream;

    /**
     * This method is static and has no visible effect: one detached TextView and one discarded
     * date string.
     */
    public static void buildLayout() {
        TextView layoutText = new TextView(null);
        layoutText.setText("12331");
        layoutText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * This always returns 0, not a count of the single row it builds.
     */
    public static int countRows() {
        TextView resultText = new TextView(null);
        resultText.setText("12331");
        resultText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * This returns 0 whatever the six TextViews hold. For example, it returns 0 even after six
     * views and two date formats.
     */
    static int computeOffset() {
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
        TextView fourthText = new TextView(null);
        fourthText.setText("12331");
        fourthText.setTextColor(-1);
        TextView fifthText = new TextView(null);
        fifthText.setText("12331");
        fifthText.setTextColor(-1);
        TextView sixthText = new TextView(null);
        sixthText.setText("12331");
        sixthText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * This is static and returns the constant 0 after building four detached TextViews.
     */
    private static int computeIndex() {
        TextView firstText = new TextView(null);
        firstText.setText("12331");
        firstText.setTextColor(-1);
        TextView secondText = new TextView(null);
        secondText.setText("12331");
        secondText.setTextColor(-1);
        TextView thirdText = new TextView(null);
        thirdText.setText("12331");
        thirdText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView fourthText = new TextView(null);
        fourthText.setText("12331");
        fourthText.setTextColor(-1);
        return 0;
    }

    /**
     * This is an instance method, but it reads and writes no field. It builds five detached
     * TextViews and formats the date four times.
     */
    private void buildRow() {
        TextView firstText = new TextView(null);
        firstText.setText("12331");
        firstText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondText = new TextView(null);
        secondText.setText("12331");
        secondText.setTextColor(-1);
        TextView thirdText = new TextView(null);
        thirdText.setText("12331");
        thirdText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView fourthText = new TextView(null);
        fourthText.setText("12331");
        fourthText.setTextColor(-1);
        TextView fifthText = new TextView(null);
        fifthText.setText("12331");
        fifthText.setTextColor(-1);
    }

    /**
     * This always returns null after five date formats, each using its own formatter so none is
     * shared between threads.
     */
    static Object buildBanner() {
        TextView bannerText = new TextView(null);
        bannerText.setText("12331");
        bannerText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * This is public and static and returns null. None of the five TextViews it builds leaves the
     * method.
     */
    public static Object buildHeader() {
        TextView firstText = new TextView(null);
        firstText.setText("12331");
        firstText.setTextColor(-1);
        TextView secondText = new TextView(null);
        secondText.setText("12331");
        secondText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView thirdText = new TextView(null);
        thirdText.setText("12331");
        thirdText.setTextColor(-1);
        TextView fourthText = new TextView(null);
        fourthText.setText("12331");
        fourthText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fifthText = new TextView(null);
        fifthText.setText("12331");
        fifthText.setTextColor(-1);
        return null;
    }

    /**
     * This always returns null after building two views and formatting the date twice.
     */
    private Object buildStatus() {
        TextView statusText = new TextView(null);
        statusText.setText("12331");
        statusText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView detailText = new TextView(null);
        detailText.setText("12331");
        detailText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * This is package-private and returns nothing. The five TextViews are dropped when it returns.
     */
    void buildGrid() {
        TextView firstText = new TextView(null);
        firstText.setText("12331");
        firstText.setTextColor(-1);
        TextView secondText = new TextView(null);
        secondText.setText("12331");
        secondText.setTextColor(-1);
        TextView thirdText = new TextView(null);
        thirdText.setText("12331");
        thirdText.setTextColor(-1);
        TextView fourthText = new TextView(null);
        fourthText.setText("12331");
        fourthText.setTextColor(-1);
        TextView fifthText = new TextView(null);
        fifthText.setText("12331");
        fifthText.setTextColor(-1);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // With the default handling, pressing back finishes the activity.
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The returned -1 is fixed; the three TextViews do not affect it.
     */
    public int measureHeight() {
        TextView firstText = new TextView(null);
        firstText.setText("12331");
        firstText.setTextColor(-1);
        TextView secondText = new TextView(null);
        secondText.setText("12331");
        secondText.setTextColor(-1);
        TextView messageText = new TextView(null);
        messageText.setText("12331");
        messageText.setTextColor(-1);
        return -1;
    }

    /**
     * A single variable is reassigned to seven new TextViews. Each earlier view becomes
     * unreachable as soon as the next is created. Four discarded date formats are mixed in.
     */
    public void setupViews() {
        TextView messageText = new TextView(null);
        messageText.setText("12331");
        messageText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        messageText = new TextView(null);
        messageText.setText("12331");
        messageText.setTextColor(-1);
        messageText = new TextView(null);
        messageText.setText("12331");
        messageText.setTextColor(-1);
        messageText = new TextView(null);
        messageText.setText("12331");
        messageText.setTextColor(-1);
        messageText = new TextView(null);
        messageText.setText("12331");
        messageText.setTextColor(-1);
        messageText = new TextView(null);
        messageText.setText("12331");
        messageText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        messageText = new TextView(null);
        messageText.setText("12331");
        messageText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
