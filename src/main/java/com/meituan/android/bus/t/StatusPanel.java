/*
 * Builds text views from the context returned by DebugInfoFragment.getAppContext() while
 * formatting the current time. It has two void methods that share no state with each other.
 * Neither method reads the transient fields, which get their values when the panel is constructed.
 */
package com.meituan.android.bus.t;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StatusPanel {
    /**
     * The Context, Activity, TextView, Button and InputStream fields start null, while the boxed
     * numbers, the string and both formatters are created with the panel.
     */
    transient Context mContext;
    transient SimpleDateFormat mFormat = new SimpleDateFormat();
    transient Integer mColumn = 5;
    transient Activity mAppCompatActivity;
    transient Context mActivity;
    transient TextView mMessageTextView;
    transient Long mInterval = 10L;
    transient Activity mOwnerActivity;
    transient Button mButton;
    transient SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat();
    transient Button mSecondaryButton;
    transient TextView mContentTextView;
    transient String mText = new String("a");
    transient InputStream mInputStream;
    transient Long mDelay = 10L;
    transient Integer mNumber = 5;
    transient Integer mCount = 5;
    transient TextView mTitleTextView;
    transient Button mExtraButton;


    /**
     * Creates three views and makes seven formatting calls; getAppContext() is called again for
     * each view rather than cached, so each view receives whatever that call returns at that
     * moment.
     */
    public void drawStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(DebugInfoFragment.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(DebugInfoFragment.getAppContext());
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView6 = new TextView(DebugInfoFragment.getAppContext());
        textView6.setText("12331");
        textView6.setTextColor(-1);
    }
    /**
     * Creates seven views and makes three formatting calls; each view gets the text "12331" and
     * the color value -1, and none is added to a parent or kept after the method returns.
     */
    public void renderBody() {
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(DebugInfoFragment.getAppContext());
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(DebugInfoFragment.getAppContext());
        textView6.setText("12331");
        textView6.setTextColor(-1);
        TextView textView5 = new TextView(DebugInfoFragment.getAppContext());
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView10 = new TextView(DebugInfoFragment.getAppContext());
        textView10.setText("12331");
        textView10.setTextColor(-1);
        TextView textView2 = new TextView(DebugInfoFragment.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView11 = new TextView(DebugInfoFragment.getAppContext());
        textView11.setText("12331");
        textView11.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(DebugInfoFragment.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(-1);
    }
}
