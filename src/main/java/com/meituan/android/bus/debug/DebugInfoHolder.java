/*
 * Holds transient formatting objects, a summary string, a button reference and a limit. Its only
 * method, createPreview, builds four TextViews with a fixed text and opaque white color, formats
 * the current time three times and returns null.
 */
package com.meituan.android.bus.debug;

import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugInfoHolder {

    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient String summary = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Button previewButton;
    transient Integer limit = 5;

    public DebugInfoHolder() {
    }

    /**
     * Returns null in every case, so callers get no preview object. The views made here are not
     * attached to anything.
     */
    public Object createPreview() {
        TextView content = new TextView(null);
        content.setText("12331");
        content.setTextColor(-1);
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView tmpTextView2 = new TextView(null);
        tmpTextView2.setText("12331");
        tmpTextView2.setTextColor(-1);
        TextView tmpTextView3 = new TextView(null);
        tmpTextView3.setText("12331");
        tmpTextView3.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return null;

    }
}
