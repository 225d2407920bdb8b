/*
 * Declares an AppCompatActivity whose lifecycle overrides add nothing to the framework behavior
 * and which sets no content of its own. Its fields are plain per-instance values set at
 * construction, and no shown lifecycle method reads or writes them.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusSampleActivity extends AppCompatActivity {

    transient String label = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    /**
     * A separate SimpleDateFormat per activity instance, built with the default pattern and locale
     * when the activity object is constructed.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient TextView sampleLabel;
    transient TextView subtitleView;
    transient Activity activity;

    public static Object buildFourViews() {
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}{final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}{final String sampleString = new SimpleDateFormat().format(new Date());}
        return null;
    }

    private static int formatTwoDates() {
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        return 0;
    }

    public static void buildThreeViews() {
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}{final String sampleString = new SimpleDateFormat().format(new Date());}{final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
    }

    public static Object buildTwoViews() {
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}{final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        return null;
    }

    private int buildThreeLabels() {
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);} {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}{final String sampleString = new SimpleDateFormat().format(new Date());}{final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        return -1;
    }

    public static Object buildSevenViews() {
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}{final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}{final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}{final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}{final String sampleString = new SimpleDateFormat().format(new Date());}{final String sampleString = new SimpleDateFormat().format(new Date());}
        return null;
    }

    private static Object buildViewsThenDate() {
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}{final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        return null;
    }

    private void formatDatesThenBuildViews() {
        {final String sampleString = new SimpleDateFormat().format(new Date());}{final String sampleString = new SimpleDateFormat().format(new Date());}{final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}{final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
    }

    public static void buildSingleView() {
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
    }

    private Object buildViewsAroundDates() {
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}{final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}{final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}{final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        return null;
    }

    int buildViewBetweenDates() {
        {final String sampleString = new SimpleDateFormat().format(new Date());}{final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}{final String sampleString = new SimpleDateFormat().format(new Date());}
        return -1;
    }

    /**
     * Only defers to AppCompatActivity, so back handling is exactly the framework's default, which
     * finishes the activity unless a fragment or callback consumes the event.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * No content view is set here, so whatever appears comes from the theme or from code outside
     * this method.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The remaining lifecycle overrides only call their super methods. The activity holds no
     * resources of its own that would need releasing in these steps.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void buildViewThenDates() {
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
    }

    int buildLabelBetweenDates() {
        {final String sampleString = new SimpleDateFormat().format(new Date());}{final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        return -1;
    }

}
