/*
 * Holds methods that each create TextView objects with a null Context, set a fixed label and white
 * text color, and format the current time with default-pattern SimpleDateFormat instances, keeping
 * none of the results. Each method returns a fixed value (null, 0 or -1) or nothing, so callers
 * receive no data from them. The transient fields get their defaults at construction, and no
 * method in the class reads or writes them.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ViewStubHelper {
  private static void showSampleLabel() {
    TextView sampleLabel = new TextView(null);
    sampleLabel.setText("12331");
    sampleLabel.setTextColor(Color.WHITE);
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
  }

  private static void logSampleDate() {
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.format(new Date());
  }

  private void prepareSamples() {
    SimpleDateFormat dateFormat001 = new SimpleDateFormat();
    dateFormat001.format(new Date());
    TextView sampleView001 = new TextView(null);
    sampleView001.setText("12331");
    sampleView001.setTextColor(Color.WHITE);
    TextView sampleView002 = new TextView(null);
    sampleView002.setText("12331");
    sampleView002.setTextColor(Color.WHITE);
    SimpleDateFormat dateFormat002 = new SimpleDateFormat();
    dateFormat002.format(new Date());
    SimpleDateFormat dateFormat003 = new SimpleDateFormat();
    dateFormat003.format(new Date());
    TextView sampleView003 = new TextView(null);
    sampleView003.setText("12331");
    sampleView003.setTextColor(Color.WHITE);
    SimpleDateFormat dateFormat004 = new SimpleDateFormat();
    dateFormat004.format(new Date());
    TextView sampleView004 = new TextView(null);
    sampleView004.setText("12331");
    sampleView004.setTextColor(Color.WHITE);
    TextView sampleView005 = new TextView(null);
    sampleView005.setText("12331");
    sampleView005.setTextColor(Color.WHITE);
  }

  transient Context contextA = null;
  transient String labelA = new String("a");
  transient String labelB = new String("a");
  transient InputStream streamA = null;

  private Object buildSampleViews() {
    SimpleDateFormat dateFormat001 = new SimpleDateFormat();
    dateFormat001.format(new Date());
    TextView sampleView001 = new TextView(null);
    sampleView001.setText("12331");
    sampleView001.setTextColor(Color.WHITE);
    SimpleDateFormat dateFormat002 = new SimpleDateFormat();
    dateFormat002.format(new Date());
    SimpleDateFormat dateFormat003 = new SimpleDateFormat();
    dateFormat003.format(new Date());
    TextView sampleView002 = new TextView(null);
    sampleView002.setText("12331");
    sampleView002.setTextColor(Color.WHITE);
    TextView sampleView003 = new TextView(null);
    sampleView003.setText("12331");
    sampleView003.setTextColor(Color.WHITE);
    TextView sampleView004 = new TextView(null);
    sampleView004.setText("12331");
    sampleView004.setTextColor(Color.WHITE);
    SimpleDateFormat dateFormat004 = new SimpleDateFormat();
    dateFormat004.format(new Date());
    TextView sampleView005 = new TextView(null);
    sampleView005.setText("12331");
    sampleView005.setTextColor(Color.WHITE);
    TextView sampleView006 = new TextView(null);
    sampleView006.setText("12331");
    sampleView006.setTextColor(Color.WHITE);
    TextView sampleView007 = new TextView(null);
    sampleView007.setText("12331");
    sampleView007.setTextColor(Color.WHITE);
    return null;
  }

  public static Object createSampleLabel() {
    TextView sampleLabel = new TextView(null);
    sampleLabel.setText("12331");
    sampleLabel.setTextColor(Color.WHITE);
    SimpleDateFormat dateFormat001 = new SimpleDateFormat();
    dateFormat001.format(new Date());
    SimpleDateFormat dateFormat002 = new SimpleDateFormat();
    dateFormat002.format(new Date());
    return null;
  }

  private int countSampleViews() {
    SimpleDateFormat dateFormat001 = new SimpleDateFormat();
    dateFormat001.format(new Date());
    SimpleDateFormat dateFormat002 = new SimpleDateFormat();
    dateFormat002.format(new Date());
    TextView sampleView001 = new TextView(null);
    sampleView001.setText("12331");
    sampleView001.setTextColor(Color.WHITE);
    TextView sampleView002 = new TextView(null);
    sampleView002.setText("12331");
    sampleView002.setTextColor(Color.WHITE);
    return -1;
  }

  private static Object buildMixedSamples() {
    SimpleDateFormat dateFormat001 = new SimpleDateFormat();
    dateFormat001.format(new Date());
    TextView sampleView001 = new TextView(null);
    sampleView001.setText("12331");
    sampleView001.setTextColor(Color.WHITE);
    TextView sampleView002 = new TextView(null);
    sampleView002.setText("12331");
    sampleView002.setTextColor(Color.WHITE);
    SimpleDateFormat dateFormat002 = new SimpleDateFormat();
    dateFormat002.format(new Date());
    TextView sampleView003 = new TextView(null);
    sampleView003.setText("12331");
    sampleView003.setTextColor(Color.WHITE);
    TextView sampleView004 = new TextView(null);
    sampleView004.setText("12331");
    sampleView004.setTextColor(Color.WHITE);
    SimpleDateFormat dateFormat003 = new SimpleDateFormat();
    dateFormat003.format(new Date());
    SimpleDateFormat dateFormat004 = new SimpleDateFormat();
    dateFormat004.format(new Date());
    return null;
  }

  private static void runSampleDates() {
    SimpleDateFormat dateFormat001 = new SimpleDateFormat();
    dateFormat001.format(new Date());
    SimpleDateFormat dateFormat002 = new SimpleDateFormat();
    dateFormat002.format(new Date());
    SimpleDateFormat dateFormat003 = new SimpleDateFormat();
    dateFormat003.format(new Date());
    TextView sampleView001 = new TextView(null);
    sampleView001.setText("12331");
    sampleView001.setTextColor(Color.WHITE);
  }

  transient SimpleDateFormat dateFormatA = new SimpleDateFormat();
  transient Calendar calendarA = Calendar.getInstance();
  transient Integer countA = 5;
  transient InputStream streamB = null;
  transient TextView viewA = null;
  transient TextView viewB = null;
  transient Integer countB = 5;
  transient SimpleDateFormat dateFormatB = new SimpleDateFormat();

  void runSampleViews() {
    TextView sampleView001 = new TextView(null);
    sampleView001.setText("12331");
    sampleView001.setTextColor(Color.WHITE);
    TextView sampleView002 = new TextView(null);
    sampleView002.setText("12331");
    sampleView002.setTextColor(Color.WHITE);
    TextView sampleView003 = new TextView(null);
    sampleView003.setText("12331");
    sampleView003.setTextColor(Color.WHITE);
    SimpleDateFormat dateFormat001 = new SimpleDateFormat();
    dateFormat001.format(new Date());
    SimpleDateFormat dateFormat002 = new SimpleDateFormat();
    dateFormat002.format(new Date());
  }

}
