/*
 * A support-library fragment whose content is a single empty TextView built from the fragment's
 * context. Its lifecycle callbacks only forward to Fragment. Around it sit static and instance
 * helpers that build context-less white text views and format the current time, keeping the
 * results in locals and returning constants or nothing. The transient fields are initialised at
 * construction but read by no method, so the helpers and the lifecycle code share no state and
 * need no call order.
 */
package com.meituan.android.bus.web.jshandler;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleFragment extends Fragment {

    /**
     * The fields are transient and initialised top to bottom at construction, including those
     * declared after the methods. Each new String("a") is a distinct object equal to the literal.
     */
    transient String tag = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    /**
     * timeoutMs and delayMs both box 10L through Long.valueOf's -128..127 cache, so they share one
     * Long until reassigned.
     */
    transient Long timeoutMs = 10L;
    transient Calendar clock = Calendar.getInstance();
    transient Long delayMs = 10L;
    transient TextView titleView;
    transient String label = new String("a");
    transient TextView statusView;
    transient Button confirmButton;
    /**
     * dayFormat and dateFormat are separate default-pattern formatters, so they format identically
     * unless one is reconfigured.
     */
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String name = new String("a");

    /**
     * Static; returns 0 after four views and two timestamps, with no fragment instance needed.
     */
    public static int buildInfoViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        return 0;
    }

    /**
     * Returns 0 after seven text views and two timestamps; nothing is added to the fragment's
     * view.
     */
    static int buildListViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        return 0;
    }

    /**
     * Public and static, and it always returns null. The five views and three timestamps stay
     * local.
     */
    public static Object buildSectionViews() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String label3 = fmt3.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Private static; builds four views and three timestamps and returns nothing, so the footer
     * state it names lives nowhere on the class.
     */
    private static void refreshFooter() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String label3 = fmt3.format(new Date());
    }

    /**
     * Formats six timestamps with six fresh formatters, and each reads the clock separately, so
     * adjacent strings can differ by a second.
     */
    public static void buildDetailViews() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String label3 = fmt3.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String label4 = fmt4.format(new Date());
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        String label5 = fmt5.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        String label6 = fmt6.format(new Date());
    }

    /**
     * Package-private static that builds two white views with the fixed text.
     */
    static void buildHintViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
    }

    /**
     * Builds four views and six timestamps; no field or argument influences the result.
     */
    static void buildNoteViews() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String label3 = fmt3.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String label4 = fmt4.format(new Date());
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        String label5 = fmt5.format(new Date());
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        String label6 = fmt6.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
    }

    /**
     * Private instance method that returns null after two views and two timestamps.
     */
    private Object buildHeaderView() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String label1 = fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String label2 = fmt2.format(new Date());
        return null;
    }

    /**
     * The lifecycle overrides only forward to Fragment. The super calls are required, because
     * Fragment throws SuperNotCalledException when one is skipped.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The framework adds the returned view to container itself, so it is not attached here. A new
     * TextView is created every time the view is recreated, for example after the fragment returns
     * from the back stack.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext() is the host context while the fragment is attached, which covers the time
        // the framework calls onCreateView. The view has no text, so it shows empty.
        TextView view = new TextView(getContext());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * After this the TextView from onCreateView is detached. The fragment can outlive it, and a
     * fresh one is created if the view is needed again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Builds one white view with the fixed text but does not touch the fragment's own view from
     * onCreateView.
     */
    void resetView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
    }
    /**
     * Declared after the methods but still initialised at construction; maxRetries boxes 5 through
     * Integer.valueOf's shared cache.
     */
    transient Context appContext;
    transient Button retryButton;
    transient TextView messageView;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Button cancelButton;
    transient String title = new String("a");
    transient Integer maxRetries = 5;
}
