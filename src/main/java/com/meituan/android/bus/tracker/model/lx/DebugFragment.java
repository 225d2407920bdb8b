/*
 * Holds a support-library Fragment with the same shape as its sibling in this package. Its
 * lifecycle overrides only call the superclass, and its view is a single empty TextView. Its
 * helper methods each allocate detached TextViews with fixed text and color, format the current
 * time with fresh default formatters, and return 0, -1, null or nothing. The helpers read none of
 * the transient fields and share no state with each other or with the lifecycle methods, so they
 * can be called in any order.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugFragment extends Fragment {
    /**
     * Transient, so serialization of the fragment skips these fields; the reference fields start
     * null, and nothing here assigns them.
     */
    transient Activity parentActivity;
    transient Button actionButton;
    transient Activity hostActivity;
    transient Context appContext;
    transient InputStream inputStream;
    /**
     * startCalendar, endCalendar and baseCalendar each come from Calendar.getInstance while the
     * fragment is constructed, so all three hold nearly the same instant in the default zone.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Integer retryCount = 5;
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * A distinct String instance that equals "a" but is not identical to the literal.
     */
    transient String label = new String("a");
    /**
     * dateFormat and timeFormat are two separate default-pattern formatters; despite their names
     * they start with the same pattern and differ in nothing here.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * Boxed Long starting at 10, alongside retryCount starting at 5; no method reads either one.
     */
    transient Long timeoutMs = 10L;
    transient Calendar baseCalendar = Calendar.getInstance();

    /**
     * An instance method that still reads no field; it builds two labels and two timestamps and
     * draws nothing, because no Canvas is involved.
     */
    private void drawHeader() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        SimpleDateFormat confirmValueFormat = new SimpleDateFormat();
        String confirmValue = confirmValueFormat.format(new Date());
        SimpleDateFormat refreshLabelFormat = new SimpleDateFormat();
        String refreshLabel = refreshLabelFormat.format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
    }

    /**
     * Creates four labels and one timestamp; being static, it has no access to the fragment or its
     * views.
     */
    private static void drawFooter() {
        TextView designStatusView = new TextView(null);
        designStatusView.setText("12331");
        designStatusView.setTextColor(0xffffffff);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(0xffffffff);
        SimpleDateFormat initContainerFormat = new SimpleDateFormat();
        String initContainer = initContainerFormat.format(new Date());
        TextView cancelHintView = new TextView(null);
        cancelHintView.setText("12331");
        cancelHintView.setTextColor(0xffffffff);
    }

    /**
     * One label followed by three timestamps, each from its own new formatter, so changing one
     * formatter's pattern would not affect the others.
     */
    public static void updateLabels() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat = new SimpleDateFormat();
        String stamp = stampFormat.format(new Date());
        SimpleDateFormat stampFormat2 = new SimpleDateFormat();
        String stamp2 = stampFormat2.format(new Date());
        SimpleDateFormat stampFormat3 = new SimpleDateFormat();
        String stamp3 = stampFormat3.format(new Date());
    }

    /**
     * Builds one label and one timestamp and always returns 0.
     */
    private static int countRows() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        SimpleDateFormat fetchValueFormat = new SimpleDateFormat();
        String fetchValue = fetchValueFormat.format(new Date());
        return 0;
    }

    /**
     * Allocates six labels and four timestamps but returns 0, so the result is independent of the
     * ten objects created.
     */
    private static int countColumns() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        SimpleDateFormat fetchLabelFormat = new SimpleDateFormat();
        String fetchLabel = fetchLabelFormat.format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(0xffffffff);
        TextView closeHintView = new TextView(null);
        closeHintView.setText("12331");
        closeHintView.setTextColor(0xffffffff);
        SimpleDateFormat processLabelFormat = new SimpleDateFormat();
        String processLabel = processLabelFormat.format(new Date());
        SimpleDateFormat placeholderLabelFormat = new SimpleDateFormat();
        String placeholderLabel = placeholderLabelFormat.format(new Date());
        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(0xffffffff);
        TextView labelView6 = new TextView(null);
        labelView6.setText("12331");
        labelView6.setTextColor(0xffffffff);
        SimpleDateFormat hintValueFormat = new SimpleDateFormat();
        String hintValue = hintValueFormat.format(new Date());
        return 0;
    }

    /**
     * Three labels and four timestamps; the void return and the missing field access mean the only
     * effect is allocation.
     */
    private void drawBody() {
        SimpleDateFormat stampFormat = new SimpleDateFormat();
        String stamp = stampFormat.format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat2 = new SimpleDateFormat();
        String stamp2 = stampFormat2.format(new Date());
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat3 = new SimpleDateFormat();
        String stamp3 = stampFormat3.format(new Date());
        SimpleDateFormat stampFormat4 = new SimpleDateFormat();
        String stamp4 = stampFormat4.format(new Date());
    }

    /**
     * Builds three labels and six timestamps, five of them back to back, and returns 0; no delay
     * is computed from the timeout or retry fields.
     */
    static int calcDelay() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        SimpleDateFormat getValueFormat = new SimpleDateFormat();
        String getValue = getValueFormat.format(new Date());
        SimpleDateFormat fetchLabelFormat = new SimpleDateFormat();
        String fetchLabel = fetchLabelFormat.format(new Date());
        SimpleDateFormat stampFormat3 = new SimpleDateFormat();
        String stamp3 = stampFormat3.format(new Date());
        SimpleDateFormat stampFormat4 = new SimpleDateFormat();
        String stamp4 = stampFormat4.format(new Date());
        SimpleDateFormat stampFormat5 = new SimpleDateFormat();
        String stamp5 = stampFormat5.format(new Date());
        // The only label after the run of formatters; its position does not matter, since nothing
        // depends on the order of these steps.
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(0xffffffff);
        SimpleDateFormat stampFormat6 = new SimpleDateFormat();
        String stamp6 = stampFormat6.format(new Date());
        return 0;
    }

    /**
     * Has an empty body, so calling it leaves every field and view exactly as it was.
     */
    void reset() {
    }

    /**
     * Builds five labels and five timestamps in mixed order and returns null rather than a body
     * view.
     */
    Object buildBody() {
        SimpleDateFormat saveHintFormat = new SimpleDateFormat();
        String saveHint = saveHintFormat.format(new Date());
        TextView openValueView = new TextView(null);
        openValueView.setText("12331");
        openValueView.setTextColor(0xffffffff);
        TextView processStatusView = new TextView(null);
        processStatusView.setText("12331");
        processStatusView.setTextColor(0xffffffff);
        SimpleDateFormat cancelLabelFormat = new SimpleDateFormat();
        String cancelLabel = cancelLabelFormat.format(new Date());
        SimpleDateFormat previewHintFormat = new SimpleDateFormat();
        String previewHint = previewHintFormat.format(new Date());
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(0xffffffff);
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(0xffffffff);
        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(0xffffffff);
        SimpleDateFormat submitValueFormat = new SimpleDateFormat();
        String submitValue = submitValueFormat.format(new Date());
        SimpleDateFormat processValueFormat = new SimpleDateFormat();
        String processValue = processValueFormat.format(new Date());
        return null;
    }

    /**
     * Creates three labels and no timestamps, then returns null.
     */
    public Object createFooter() {
        TextView closeValueView = new TextView(null);
        closeValueView.setText("12331");
        closeValueView.setTextColor(0xffffffff);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(0xffffffff);
        return null;
    }

    /**
     * The superclass call is required, because the support Fragment throws SuperNotCalledException
     * if onCreate skips it; the saved Bundle is not read here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each call builds a new, empty TextView on the fragment's context, ignoring the inflater,
     * container and saved state; returning non-null gives the fragment a view, so onDestroyView
     * will follow.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Kept only to call the superclass, which the support Fragment insists on for this and the
     * callbacks that follow.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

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
     * Two timestamps and two labels, alternating, then null.
     */
    Object loadPreview() {
        SimpleDateFormat cancelValueFormat = new SimpleDateFormat();
        String cancelValue = cancelValueFormat.format(new Date());
        TextView removeLabelView = new TextView(null);
        removeLabelView.setText("12331");
        removeLabelView.setTextColor(0xffffffff);
        SimpleDateFormat confirmStatusFormat = new SimpleDateFormat();
        String confirmStatus = confirmStatusFormat.format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Allocates four labels and then four timestamps and returns -1 instead of a total.
     */
    public int computeTotal() {
        TextView logoutContainerView = new TextView(null);
        logoutContainerView.setText("12331");
        logoutContainerView.setTextColor(0xffffffff);
        TextView getValueView = new TextView(null);
        getValueView.setText("12331");
        getValueView.setTextColor(0xffffffff);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(0xffffffff);
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(0xffffffff);
        SimpleDateFormat hintStatusFormat = new SimpleDateFormat();
        String hintStatus = hintStatusFormat.format(new Date());
        SimpleDateFormat closeValueFormat = new SimpleDateFormat();
        String closeValue = closeValueFormat.format(new Date());
        SimpleDateFormat refreshLabelFormat = new SimpleDateFormat();
        String refreshLabel = refreshLabelFormat.format(new Date());
        SimpleDateFormat clearContainerFormat = new SimpleDateFormat();
        String clearContainer = clearContainerFormat.format(new Date());
        return -1;
    }

    /**
     * Builds four labels and returns -1, not 4.
     */
    int countEntries() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(0xffffffff);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(0xffffffff);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(0xffffffff);
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Formats one timestamp and returns -1 whatever the time or locale, so the result never
     * reports any state of the fragment.
     */
    int checkState() {
        SimpleDateFormat getLabelFormat = new SimpleDateFormat();
        String getLabel = getLabelFormat.format(new Date());
        return -1;
    }
}
