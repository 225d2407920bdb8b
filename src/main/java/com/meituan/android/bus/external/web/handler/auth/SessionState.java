/*
 * Holds session-related values as transient fields with fixed defaults, such as a retry count and
 * a maximum of 5 and a timeout of 10L. Its methods only format the current date and build local
 * white TextViews, then return -1 or nothing. No method reads the fields, so their defaults stay
 * as set unless other code changes them.
 */
package com.meituan.android.bus.external.web.handler.auth;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SessionState {

  transient InputStream sessionStream;

  transient Integer retryCount = 5;
  transient Integer maxRetries = 5;
  transient Long sessionTimeout = 10L;

  transient Calendar expiryCalendar = Calendar.getInstance();

  transient String tokenKey = new String("a");
  transient Integer statusCode = 5;

  /**
   * Starts as null; nothing in this class assigns it.
   */
  transient Activity ownerActivity;

  private void refreshTimestamps() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
  }

  public static void resetSession() {
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Returns -1 on every call; it compares nothing against expiryCalendar or sessionTimeout.
   */
  int checkExpiry() {
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);

    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);

    new SimpleDateFormat().format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);

    new SimpleDateFormat().format(new Date());
    return -1;
  }

  /**
   * Returns -1 after two date formats, whatever statusCode or any other field holds.
   */
  public int resolveState() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  /**
   * Returns -1 on every call; tokenKey and retryCount play no part.
   */
  public int validateSession() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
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

    return -1;
  }

}
