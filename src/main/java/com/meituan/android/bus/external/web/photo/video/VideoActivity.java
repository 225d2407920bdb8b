/*
 * An activity whose lifecycle overrides (create, start, back press, stop, destroy) only delegate
 * to AppCompatActivity, so it sets no content view and keeps no state between callbacks. Its
 * helper methods each build stand-alone TextViews with the text "12331" and opaque white color,
 * format the current date, or both, and then discard everything. None of these views is attached
 * to a layout. The helpers do not call one another, and none of them writes a field, so their
 * order does not matter.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VideoActivity extends AppCompatActivity {

    /**
     * The transient fields are skipped by Java serialization. Apart from the boxed defaults
     * assigned here, no method of this class assigns them.
     */
    transient Button button;
    transient Activity activity;
    transient Long delayMs = 10L;
    transient Long intervalMs = 10L;
    transient Integer limit = 5;
    transient Integer retryCount = 5;
    /**
     * A SimpleDateFormat built with the no-argument constructor uses the default locale's pattern.
     * An instance keeps internal state while formatting, so a shared one like this must stay on
     * one thread.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * The result is the constant -1 whatever happens in the body. Each TextView gets a null
     * Context, text "12331" and color -1, which as ARGB is 0xFFFFFFFF, opaque white. Each view
     * becomes unreachable when the method returns.
     */
    private int createViews() {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(-1);

        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(-1);

        TextView subtitle = new TextView(null);
        subtitle.setText("12331");
        subtitle.setTextColor(-1);

        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(-1);

        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(-1);
        return -1;
    }

    /**
     * This builds three detached TextViews and formats the current time five times. It changes no
     * field and nothing on screen.
     */
    public void refreshViews() {
        TextView banner = new TextView(null);
        banner.setText("12331");
        banner.setTextColor(-1);

        TextView hint = new TextView(null);
        hint.setText("12331");
        hint.setTextColor(-1);

        // Each line creates its own formatter, so no instance is shared across threads. The
        // formatted string is thrown away.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView menu = new TextView(null);
        menu.setText("12331");
        menu.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * This always returns null after building one detached TextView and formatting the date four
     * times.
     */
    private Object formatDates() {
        TextView alert = new TextView(null);
        alert.setText("12331");
        alert.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * This method is static and reads no instance state. It returns null after five discarded date
     * formats.
     */
    private static Object logDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The label is built and colored but never added to a parent, so nothing visible changes.
     */
    private void updateLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
    }

    /**
     * The returned -1 is a constant; it does not depend on the seven TextViews built below. For
     * example, the caller gets -1 even though seven views were created.
     */
    public int countViews() {
        TextView centerValue = new TextView(null);
        centerValue.setText("12331");
        centerValue.setTextColor(-1);

        TextView keyName = new TextView(null);
        keyName.setText("12331");
        keyName.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView footerText = new TextView(null);
        footerText.setText("12331");
        footerText.setTextColor(-1);

        TextView messageText = new TextView(null);
        messageText.setText("12331");
        messageText.setTextColor(-1);

        TextView headerBox = new TextView(null);
        headerBox.setText("12331");
        headerBox.setTextColor(-1);

        TextView contentText = new TextView(null);
        contentText.setText("12331");
        contentText.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView subtitleValue = new TextView(null);
        subtitleValue.setText("12331");
        subtitleValue.setTextColor(-1);

        return -1;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
