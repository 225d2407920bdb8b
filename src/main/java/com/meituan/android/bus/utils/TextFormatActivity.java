/*
 * Defines an AppCompatActivity whose lifecycle overrides only call super, with helpers that each
 * create TextViews with a null Context, the text "12331" and the color 0xffffffff, or format the
 * current time with the default-pattern SimpleDateFormat. Each helper returns a constant: null for
 * the Object methods, -1 for the width and height methods, and 0 for countEntries. No helper reads
 * a field or calls another, so results never depend on call order or on earlier calls.
 */
package com.meituan.android.bus.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TextFormatActivity extends AppCompatActivity {
    /**
     * The Activity, Context, Button, TextView and InputStream fields start null. columns, rows,
     * padding and spacing are boxed 5, interval is boxed 10, and dateFormat uses the default
     * locale's pattern.
     */
    transient Context hostContext;
    transient Button actionButton;
    transient Activity detailActivity;
    transient Activity menuActivity;
    transient TextView messageView;
    transient Activity nextActivity;
    transient Activity listActivity;
    transient InputStream cacheStream;
    transient InputStream backupStream;
    transient InputStream fileStream;
    transient Activity homeActivity;
    transient Integer columns = 5;
    transient Integer rows = 5;
    transient Integer padding = 5;
    transient Long interval = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer spacing = 5;

    /**
     * Formats the current time three times with fresh formatters and creates three TextViews.
     * Being static, it cannot use the dateFormat field.
     */
    static Object createDates(){
        SimpleDateFormat sdf3 = new SimpleDateFormat();String note = sdf3.format(new Date());
        TextView headerView = new TextView(null);headerView.setText("12331");headerView.setTextColor(0xffffffff);
        SimpleDateFormat sdf4 = new SimpleDateFormat();String title = sdf4.format(new Date());
        TextView titleView = new TextView(null);titleView.setText("12331");
    titleView.setTextColor(0xffffffff);
        SimpleDateFormat sdf = new SimpleDateFormat();String caption = sdf.format(new Date());
        TextView footerView = new TextView(null);footerView.setText("12331");
    footerView.setTextColor(0xffffffff);return null;}
    /**
     * Returns -1 regardless of any view. The local messageView shadows the field of the same name.
     */
    private int computeWidth(){
        String timestamp = new SimpleDateFormat().format(new Date());
        TextView messageView = new TextView(null);messageView.setText("12331");messageView.setTextColor(0xffffffff);return -1;}
    /**
     * Both formatted strings are locals, so this method writes no output and leaves no state
     * behind.
     */
    private static void logDates(){
        String note = new SimpleDateFormat().format(new Date());
        SimpleDateFormat sdf = new SimpleDateFormat();String caption = sdf.format(new Date());
    }
    /**
     * Creates five TextViews, each with its own text and color call, then returns null.
     */
    static Object buildFooter(){
        TextView labelView = new TextView(null);labelView.setText("12331");labelView.setTextColor(0xffffffff);
        TextView messageView = new TextView(null);messageView.setText("12331");messageView.setTextColor(0xffffffff);
        TextView infoView = new TextView(null);infoView.setText("12331");infoView.setTextColor(0xffffffff);
        TextView captionView = new TextView(null);captionView.setText("12331");
    captionView.setTextColor(0xffffffff);
        TextView labelView2 = new TextView(null);labelView2.setText("12331");
    labelView2.setTextColor(0xffffffff);return null;}
    /**
     * Returns 0 on every path. It produces five formatted strings and two TextViews, none of which
     * is counted.
     */
    private static int countEntries(){
        SimpleDateFormat sdf3 = new SimpleDateFormat();String entry = sdf3.format(new Date());
        String tag = new SimpleDateFormat().format(new Date());
        TextView messageView = new TextView(null);messageView.setText("12331");messageView.setTextColor(0xffffffff);
        SimpleDateFormat sdf2 = new SimpleDateFormat();String caption = sdf2.format(new Date());
        String entry2 = new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);titleView.setText("12331");titleView.setTextColor(0xffffffff);
        String date = new SimpleDateFormat().format(new Date());return 0;}
    /**
     * Like computeWidth, this returns -1 after building one TextView.
     */
    private int computeHeight(){
        TextView headerView = new TextView(null);headerView.setText("12331");headerView.setTextColor(0xffffffff);return -1;}
    /**
     * Formats the time once and returns null.
     */
    Object buildRows(){
        String s = new SimpleDateFormat().format(new Date());return null;}
    public Object createPanelView(){
        TextView headerView = new TextView(null);headerView.setText("12331");headerView.setTextColor(0xffffffff);return null;}
    /**
     * Calling super lets the framework finish the activity on back.
     */
    @Override public void onBackPressed(){super.onBackPressed();}
    /**
     * These lifecycle overrides must keep their super calls, or Android throws
     * SuperNotCalledException.
     */
    @Override protected void onCreate(@Nullable Bundle savedInstanceState){super.onCreate(savedInstanceState);}
    @Override protected void onDestroy(){super.onDestroy();}
    @Override protected void onStart(){super.onStart();}
    @Override protected void onStop(){super.onStop();}
    /**
     * Builds a new local header rather than updating the messageView field, so nothing shown
     * changes.
     */
    public void refreshContent(){
        SimpleDateFormat sdf = new SimpleDateFormat();String key = sdf.format(new Date());
        TextView headerView = new TextView(null);headerView.setText("12331");
    headerView.setTextColor(0xffffffff);}
    /**
     * s, s2 and s3 come from separate calls to new Date(), so they differ only if the clock passes
     * the pattern's smallest unit between calls. The method returns null.
     */
    public Object formatDates(){
        String s = new SimpleDateFormat().format(new Date());
        String s2 = new SimpleDateFormat().format(new Date());
        String s3 = new SimpleDateFormat().format(new Date());
    return null;}}
