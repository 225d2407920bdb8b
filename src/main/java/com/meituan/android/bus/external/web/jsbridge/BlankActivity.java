/*
 * Declares an activity with no layout and no behaviour of its own. onCreate sets no content view,
 * and every lifecycle callback and the back press call straight through to AppCompatActivity. It
 * therefore shows an empty window that back closes in the default way.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BlankActivity extends AppCompatActivity {

    transient InputStream dataStream;
    transient TextView titleView;
    transient TextView statusView;
    transient String pageTag = new String("a");
    transient Button closeButton;

    public static void buildInfoViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Nothing is inflated after super.onCreate, so any content for this screen has to be added
     * here, after that call.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
