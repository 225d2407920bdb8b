/*
 * Screen that inherits the login-result wiring of BaseScanActivity: while it exists, a
 * LoginReceiver registered by the parent finishes it once a login result broadcast is handled. Its
 * one outward call is the static logout, which hands the given context to UserManager and calls
 * logout2. Each of the other methods builds local TextViews, sets the text "12331" in white,
 * formats the current time with a default SimpleDateFormat and then returns a fixed value. None of
 * these methods reads or writes the transient fields, so the order in which they are called does
 * not matter.
 */
package com.meituan.android.bus.external.web.handler.auth;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LoginWebActivity extends BaseScanActivity {


  /**
   * These transient fields are given defaults here, and no method of this class reads or writes
   * them.
   */
  transient String keyText = new String("a");
  transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
  transient String goText = new String("a");

  transient Calendar startCalendar = Calendar.getInstance();
  transient Calendar endCalendar = Calendar.getInstance();
  transient String weText = new String("a");

  transient Calendar fetchCalendar = Calendar.getInstance();

  transient Integer thumbCount = 5;
  transient Integer eyeCount = 5;
  transient String placeholderText = new String("a");

  /**
   * The views, streams and context start as null and nothing in this class assigns them, so any
   * code that uses them has to set them first.
   */
  transient Activity hostActivity2;
  transient TextView titleView;
  transient Button actionButton;
  transient TextView statusView;
  transient Button confirmButton;

  transient InputStream headerStream;
  transient InputStream bodyStream;
  transient Context appContext;
  transient InputStream dataStream2;
  transient InputStream cacheStream;

  /**
   * Creates five TextViews and formats the date four times; every object stays local, so nothing
   * is left on the activity afterwards.
   */
  private void createPreviewViews(){
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);

    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);

    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);

    new SimpleDateFormat().format(new Date());
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(Color.WHITE);
  }

  /**
   * Returns -1 on every call; the views and date strings it builds along the way have no effect on
   * that value.
   */
  private int computeDeviceFlag() {
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);

    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);

    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    TextView view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(Color.WHITE);
    return -1;
  }

  /**
   * Keep retains this entry point under code shrinking; it needs only a Context, not an activity
   * instance, because it passes the context straight to UserManager.getInstance.
   */
  @Keep
  public static void logout(Context context) {
    UserManager.getInstance(context).logout2();
  }

  /**
   * Static and package-private, so it neither overrides nor calls the private instance method of
   * the same name in BaseScanActivity that registers the login receiver; this one always returns
   * 0.
   */
  static int clearPendingResult() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());

    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);

    return 0;
  }

  public static void buildHeaderViews(){
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
  }

  private static void buildLoginFooterViews(){
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
  }

  /**
   * Always returns null after building three local views.
   */
  public Object buildStatusViews(){
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);

    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);
    return null;
  }

  /**
   * Returns -1 after building four local views.
   */
  int buildLoginLabelViews() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);

    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);

    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);

    return -1;

  }

  /**
   * Inspects no fragment or field: after formatting the date five times and building five views,
   * it returns -1 on every call.
   */
  int isWebFragmentAdded() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);

    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);

    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);

    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(Color.WHITE);
    return -1;
  }

}
