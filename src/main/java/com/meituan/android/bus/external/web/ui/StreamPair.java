/*
 * This class holds transient references to an activity, a TextView and two InputStreams, all left
 * null, plus a limit of 5. refresh touches none of them: it formats the date three times and
 * builds one detached TextView.
 */
package com.meituan.android.bus.external.web.ui;

import android.app.Activity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StreamPair {
    transient Activity activity;
    transient Integer limit = 5;
    transient TextView textView;
    transient InputStream input;
    transient InputStream output;

    public void refresh() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
}
