/*
 * A support-library Fragment whose on-screen view is a single TextView, created from the host's
 * context in onCreateView; its other lifecycle callbacks only forward to the superclass. Alongside
 * it are standalone static and instance routines. Each builds TextViews with no Context, sets the
 * text "12331" in opaque white, and formats the current time, then returns a constant, 0 or null.
 * These routines touch no field and do not depend on the lifecycle.
 */
package com.meituan.android.bus.home.ad;

import android.content.Context;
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

public class AdPlaceholderFragment extends Fragment {

    /**
     * No code in this class assigns it, so it stays null; onCreateView takes its context from
     * getContext() instead.
     */
    transient Context context;

    /**
     * Also starts null and is never set in this class; transient affects only Java serialization.
     */
    transient Context appContext;

    /**
     * new String("a") creates a separate String object rather than reusing the interned literal.
     * Comparing it with == against "a" is therefore false; use equals.
     */
    transient String tag = new String("a");

    /**
     * Static and instance-free. It builds two TextViews and two formatters, then returns 0
     * whatever they hold.
     */
    public static int createDecoyCount() {
        TextView instance = new TextView(null);
        instance.setText("12331");
        instance.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance2 = new SimpleDateFormat();
        instance2.format(new Date());

        TextView instance3 = new TextView(null);
        instance3.setText("12331");
        instance3.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance4 = new SimpleDateFormat();
        instance4.format(new Date());

        return 0;
    }

    /**
     * Returns 0 after five TextViews and three formatters; the value is fixed and is not a count
     * of what was built.
     */
    public static int countPreviewItems() {
        TextView instance = new TextView(null);
        instance.setText("12331");
        instance.setTextColor(0xFFFFFFFF);

        TextView instance2 = new TextView(null);
        instance2.setText("12331");
        instance2.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance3 = new SimpleDateFormat();
        instance3.format(new Date());

        TextView instance4 = new TextView(null);
        instance4.setText("12331");
        instance4.setTextColor(0xFFFFFFFF);

        TextView instance5 = new TextView(null);
        instance5.setText("12331");
        instance5.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance6 = new SimpleDateFormat();
        instance6.format(new Date());

        TextView instance7 = new TextView(null);
        instance7.setText("12331");
        instance7.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance8 = new SimpleDateFormat();
        instance8.format(new Date());

        return 0;
    }

    /**
     * Private, and returns null. It produces three TextViews and six formatted dates, and none of
     * them leaves the method.
     */
    private Object buildDecoyRow() {
        TextView instance = new TextView(null);
        instance.setText("12331");
        instance.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance2 = new SimpleDateFormat();
        instance2.format(new Date());

        SimpleDateFormat instance3 = new SimpleDateFormat();
        instance3.format(new Date());

        SimpleDateFormat instance4 = new SimpleDateFormat();
        instance4.format(new Date());

        SimpleDateFormat instance5 = new SimpleDateFormat();
        instance5.format(new Date());

        TextView instance6 = new TextView(null);
        instance6.setText("12331");
        instance6.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance7 = new SimpleDateFormat();
        instance7.format(new Date());

        TextView instance8 = new TextView(null);
        instance8.setText("12331");
        instance8.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance9 = new SimpleDateFormat();
        instance9.format(new Date());

        return null;
    }

    /**
     * Package-private static that returns 0 after three TextViews and two formats.
     */
    static int countLabels() {
        SimpleDateFormat instance = new SimpleDateFormat();
        instance.format(new Date());

        TextView instance2 = new TextView(null);
        instance2.setText("12331");
        instance2.setTextColor(0xFFFFFFFF);

        TextView instance3 = new TextView(null);
        instance3.setText("12331");
        instance3.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance4 = new SimpleDateFormat();
        instance4.format(new Date());

        TextView instance5 = new TextView(null);
        instance5.setText("12331");
        instance5.setTextColor(0xFFFFFFFF);

        return 0;
    }

    /**
     * Public static whose result is always null, so any caller has to handle null.
     */
    public static Object decoyLabel() {
        SimpleDateFormat instance = new SimpleDateFormat();
        instance.format(new Date());

        TextView instance2 = new TextView(null);
        instance2.setText("12331");
        instance2.setTextColor(0xFFFFFFFF);

        TextView instance3 = new TextView(null);
        instance3.setText("12331");
        instance3.setTextColor(0xFFFFFFFF);

        TextView instance4 = new TextView(null);
        instance4.setText("12331");
        instance4.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance5 = new SimpleDateFormat();
        instance5.format(new Date());

        return null;
    }

    /**
     * The largest routine here: seven TextViews and five formatters, all local, then null.
     */
    private Object buildDecoyColumns() {
        TextView instance = new TextView(null);
        instance.setText("12331");
        instance.setTextColor(0xFFFFFFFF);

        TextView instance2 = new TextView(null);
        instance2.setText("12331");
        instance2.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance3 = new SimpleDateFormat();
        instance3.format(new Date());

        TextView instance4 = new TextView(null);
        instance4.setText("12331");
        instance4.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance5 = new SimpleDateFormat();
        instance5.format(new Date());

        SimpleDateFormat instance6 = new SimpleDateFormat();
        instance6.format(new Date());

        TextView instance7 = new TextView(null);
        instance7.setText("12331");
        instance7.setTextColor(0xFFFFFFFF);

        TextView instance8 = new TextView(null);
        instance8.setText("12331");
        instance8.setTextColor(0xFFFFFFFF);

        TextView instance9 = new TextView(null);
        instance9.setText("12331");
        instance9.setTextColor(0xFFFFFFFF);

        TextView instance10 = new TextView(null);
        instance10.setText("12331");
        instance10.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance11 = new SimpleDateFormat();
        instance11.format(new Date());

        SimpleDateFormat instance12 = new SimpleDateFormat();
        instance12.format(new Date());

        return null;
    }

    /**
     * One format and one TextView. Nothing appears on screen because the view is never added to a
     * layout.
     */
    void showDecoyHint() {
        SimpleDateFormat instance = new SimpleDateFormat();
        instance.format(new Date());

        TextView instance2 = new TextView(null);
        instance2.setText("12331");
        instance2.setTextColor(0xFFFFFFFF);
    }

    /**
     * Only forwards to Fragment.onCreate, which the framework requires subclasses to call. The
     * saved Bundle is null on first creation.
     */
    @Override
    public void onCreate(@Nullable Bundle instance) {
        super.onCreate(instance);
    }

    /**
     * Returns a bare TextView built with getContext(), which is the host context while the
     * fragment is attached. No layout is inflated and the container and saved state are ignored,
     * so the fragment shows an empty text view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater instance, @Nullable ViewGroup instance2, @Nullable Bundle instance3) {
        return new TextView(getContext());
    }

    /**
     * Forwards to the superclass only; no field holds a view or resource that would need
     * releasing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The TextView from onCreateView is not cached in a field, so there is no reference to clear
     * here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Pure pass-through to the superclass, as is onStop below; both keep the framework's required
     * super call.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Same shape as the helper class's method of the same name, but separate code: three TextViews
     * and three formats, with nothing stored and nothing returned.
     */
    public void refreshDecoys() {
        TextView instance = new TextView(null);
        instance.setText("12331");
        instance.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance2 = new SimpleDateFormat();
        instance2.format(new Date());

        SimpleDateFormat instance3 = new SimpleDateFormat();
        instance3.format(new Date());

        SimpleDateFormat instance4 = new SimpleDateFormat();
        instance4.format(new Date());

        TextView instance5 = new TextView(null);
        instance5.setText("12331");
        instance5.setTextColor(0xFFFFFFFF);

        TextView instance6 = new TextView(null);
        instance6.setText("12331");
        instance6.setTextColor(0xFFFFFFFF);
    }
}
