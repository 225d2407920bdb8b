/*
 * Defines a support-library Fragment whose content is a single TextView made from the fragment's
 * context in onCreateView. Its other lifecycle callbacks forward to Fragment unchanged. Every
 * other helper, static or instance, follows one pattern: build TextViews on a null context, set
 * the same text and opaque white color, and format the current time with fresh default
 * SimpleDateFormat instances. None of the helpers keeps what it builds. Each return value is a
 * fixed constant (null, 0 or -1), not something derived from the work done.
 */
package com.meituan.android.bus.splash;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SplashFragment extends Fragment {
    /**
     * new String("a") makes a distinct object equal to the literal. So label.equals("a") is true,
     * but label == "a" is false.
     */
    transient String label = new String("a");
    /**
     * Default pattern and default-locale symbols, from the no-argument constructor.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * A boxed Integer autoboxed from 5. As an object reference it could hold null, which an int
     * could not.
     */
    transient Integer count = 5;

    /**
     * Formats once, then configures one TextView. Being static, it cannot reach getContext() and
     * passes null.
     */
    public static void buildSampleView() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
    }

    /**
     * Creates five TextViews and formats the current time six times, interleaved in the order
     * shown, then returns null.
     */
    static Object buildFourViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        int color2 = 0xFFFFFFFF;
        textView2.setTextColor(color2);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        int color4 = 0xFFFFFFFF;
        textView4.setTextColor(color4);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        int color6 = 0xFFFFFFFF;
        textView6.setTextColor(color6);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        int color7 = 0xFFFFFFFF;
        textView7.setTextColor(color7);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * One format and one configured TextView on a null context, then returns null.
     */
    private Object buildOneSampleView() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        return null;
    }

    /**
     * Each line creates its own SimpleDateFormat, so the two calls share no formatter state. That
     * matters because a SimpleDateFormat instance is not safe to share across threads.
     */
    static Object buildTwoFormats() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Configures three TextViews and then formats once, returning null.
     */
    static Object buildThreeSampleViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        int color = 0xFFFFFFFF;
        view.setTextColor(color);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        int color3 = 0xFFFFFFFF;
        view3.setTextColor(color3);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        int color5 = 0xFFFFFFFF;
        view4.setTextColor(color5);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats once, then configures two TextViews on a null context. It is an instance method but
     * reads no fields.
     */
    private void buildTwoSampleViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        int color2 = 0xFFFFFFFF;
        textView2.setTextColor(color2);
    }

    /**
     * Builds five TextViews and six time formats, then returns -1 in every case. The value is not
     * a count of what was built.
     */
    private int countFourViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        int color2 = 0xFFFFFFFF;
        textView2.setTextColor(color2);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        int color5 = 0xFFFFFFFF;
        textView4.setTextColor(color5);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        int color6 = 0xFFFFFFFF;
        textView5.setTextColor(color6);
        new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        int color8 = 0xFFFFFFFF;
        textView7.setTextColor(color8);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Two TextViews and one format, then returns 0 in every case.
     */
    public static int buildTwoViewsReturnZero() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        int color2 = 0xFFFFFFFF;
        textView2.setTextColor(color2);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Adds nothing to Fragment's own creation handling; savedInstanceState is only passed through.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Neither inflater nor container is used. A new TextView from getContext() becomes the
     * fragment's root view on each call, and the fragment framework attaches it to the container.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The fragment holds no reference to the view returned by onCreateView, so there is
        // nothing to release before the base call.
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
     * Three TextViews and three formats, one format before the views and two after, then returns
     * null.
     */
    Object buildThreeDateViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        int color2 = 0xFFFFFFFF;
        textView2.setTextColor(color2);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        int color4 = 0xFFFFFFFF;
        textView3.setTextColor(color4);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * One TextView between a leading format and two trailing ones.
     */
    void buildSampleViewDates() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Two TextViews and four formats, interleaved as shown.
     */
    public void buildSampleViewPair() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        int color3 = 0xFFFFFFFF;
        textView3.setTextColor(color3);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Ten TextViews with the same text and color, plus four current-time formats at the start,
     * middle and end. All are built on a null context and none is kept.
     */
    void buildManySampleRows() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        int color = 0xFFFFFFFF;
        textView.setTextColor(color);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        int color2 = 0xFFFFFFFF;
        textView2.setTextColor(color2);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        int color5 = 0xFFFFFFFF;
        textView4.setTextColor(color5);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        int color6 = 0xFFFFFFFF;
        textView5.setTextColor(color6);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        int color7 = 0xFFFFFFFF;
        textView6.setTextColor(color7);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        int color8 = 0xFFFFFFFF;
        textView7.setTextColor(color8);
        TextView textView10 = new TextView(null);
        textView10.setText("12331");
        int color10 = 0xFFFFFFFF;
        textView10.setTextColor(color10);
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        int color11 = 0xFFFFFFFF;
        textView11.setTextColor(color11);
        new SimpleDateFormat().format(new Date());
        TextView textView13 = new TextView(null);
        textView13.setText("12331");
        int color13 = 0xFFFFFFFF;
        textView13.setTextColor(color13);
        TextView textView14 = new TextView(null);
        textView14.setText("12331");
        int color14 = 0xFFFFFFFF;
        textView14.setTextColor(color14);
        new SimpleDateFormat().format(new Date());
    }
}
