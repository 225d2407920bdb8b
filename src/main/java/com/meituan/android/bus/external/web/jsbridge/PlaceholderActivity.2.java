/*
 * Provides an activity whose lifecycle callbacks add nothing to the framework's own handling: each
 * override calls straight through to AppCompatActivity. onCreate sets no content view, so the
 * activity has no layout of its own.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderActivity extends AppCompatActivity {
    transient Long timeout = 10L;
    transient InputStream inputStream;
    transient Calendar calendar = Calendar.getInstance();
    transient String tag = new String("a");
    transient Integer count = 5;
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient String label = new String("a");

    public static Object buildDecoyViewK() {
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static Object buildDecoyViewM() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleView2 = new TextView(null);
        titleView2.setText("12331");
        titleView2.setTextColor(Color.WHITE);
        TextView titleView3 = new TextView(null);
        titleView3.setText("12331");
        titleView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The super call is required; Android throws SuperNotCalledException when an activity's
        // onCreate does not reach Activity.onCreate.
        super.onCreate(savedInstanceState);

    }

    /**
     * 界面已经开始可见，但还不可以进行交互
     */
    @Override
    protected void onStart() {
        // As with onCreate, leaving out super.onStart makes the framework throw, so any code added
        // here must keep this call.
        super.onStart();

    }


    @Override
    protected void onStop() {
        // Required super call; the framework checks that Activity.onStop ran and throws otherwise.
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Required super call; Activity.onDestroy does the framework's own teardown and is checked
        // the same way.
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The inherited handling pops the fragment back stack if it has entries and otherwise
        // finishes the activity.
        super.onBackPressed();
    }
}
