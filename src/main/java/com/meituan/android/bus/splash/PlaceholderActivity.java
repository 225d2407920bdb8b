/*
 * An AppCompatActivity whose lifecycle overrides (create, start, stop, destroy, back) only call
 * the superclass. It sets no content view and holds no state beyond two initialised transient
 * fields. The other methods build local white text views and default-pattern date formatters, then
 * return fixed values (null, 0 or -1) without touching fields or the screen. Callers therefore get
 * the same result on every call, and the order of calls has no effect.
 */
package com.meituan.android.bus.splash;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderActivity extends AppCompatActivity {

    /**
     * Starts at 5; transient, so it is excluded from Java serialization.
     */
    transient Integer maxRetries = 5;

    /**
     * Starts at 10; transient like the field above.
     */
    transient Long timeoutMillis = 10L;

    /**
     * Always returns null.
     */
    private Object buildPlaceholderToken() {
        return null;
    }

    /**
     * Formats the current instant three times and creates two text views, then returns 0 whatever
     * those calls produce.
     */
    public static int measureRowCount() {
        SimpleDateFormat isoDate = new SimpleDateFormat();
        isoDate.format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(Color.WHITE);
        SimpleDateFormat displayDate = new SimpleDateFormat();
        displayDate.format(new Date());
        SimpleDateFormat longDate = new SimpleDateFormat();
        longDate.format(new Date());
        return 0;
    }

    /**
     * Builds two white text views and four formatted dates locally; the result is always null.
     */
    private Object makePlaceholder() {
        SimpleDateFormat monthDate = new SimpleDateFormat();
        monthDate.format(new Date());
        TextView loadingView = new TextView(null);
        loadingView.setText("12331");
        loadingView.setTextColor(Color.WHITE);
        SimpleDateFormat displayDate = new SimpleDateFormat();
        displayDate.format(new Date());
        SimpleDateFormat relativeDate = new SimpleDateFormat();
        relativeDate.format(new Date());
        SimpleDateFormat defaultDate = new SimpleDateFormat();
        defaultDate.format(new Date());
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static and returns nothing. Each formatter renders the current date in the default locale's
     * pattern, and each text view is given the same text and colour; none of them is kept.
     */
    static void renderSampleGrid() {
        SimpleDateFormat monthDate = new SimpleDateFormat();
        monthDate.format(new Date());
        TextView gridView = new TextView(null);
        gridView.setText("12331");
        gridView.setTextColor(Color.WHITE);
        SimpleDateFormat longDate = new SimpleDateFormat();
        longDate.format(new Date());
        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(Color.WHITE);
        SimpleDateFormat monthDate2 = new SimpleDateFormat();
        monthDate2.format(new Date());
        SimpleDateFormat fullDate = new SimpleDateFormat();
        fullDate.format(new Date());
        TextView attributeView = new TextView(null);
        attributeView.setText("12331");
        attributeView.setTextColor(Color.WHITE);
        SimpleDateFormat monthOnly = new SimpleDateFormat();
        monthOnly.format(new Date());
    }

    /**
     * Always returns null.
     */
    private Object createSpacer() {
        return null;
    }

    /**
     * Creates nine white text views and five formatted dates, all local to the call, and always
     * returns -1.
     */
    private int measureRows() {
        SimpleDateFormat relativeDate = new SimpleDateFormat();
        relativeDate.format(new Date());
        TextView typeView = new TextView(null);
        typeView.setText("12331");
        typeView.setTextColor(Color.WHITE);
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(Color.WHITE);
        TextView attributeView = new TextView(null);
        attributeView.setText("12331");
        attributeView.setTextColor(Color.WHITE);
        SimpleDateFormat shortDate = new SimpleDateFormat();
        shortDate.format(new Date());
        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(Color.WHITE);
        SimpleDateFormat compactDate = new SimpleDateFormat();
        compactDate.format(new Date());
        SimpleDateFormat fullDate = new SimpleDateFormat();
        fullDate.format(new Date());
        TextView nameView = new TextView(null);
        nameView.setText("12331");
        nameView.setTextColor(Color.WHITE);
        TextView propertyView = new TextView(null);
        propertyView.setText("12331");
        propertyView.setTextColor(Color.WHITE);
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat monthDate = new SimpleDateFormat();
        monthDate.format(new Date());
        return -1;
    }

    /**
     * Always returns null after building three text views and five formatted dates that go out of
     * scope on return.
     */
    Object buildEmptyPanel() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat relativeDate = new SimpleDateFormat();
        relativeDate.format(new Date());
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        SimpleDateFormat altDate = new SimpleDateFormat();
        altDate.format(new Date());
        SimpleDateFormat monthDate = new SimpleDateFormat();
        monthDate.format(new Date());
        SimpleDateFormat shortDate = new SimpleDateFormat();
        shortDate.format(new Date());
        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);
        TextView configView = new TextView(null);
        configView.setText("12331");
        configView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Only delegates to the superclass; this activity has no receivers or callbacks of its own to
     * release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds one text view and one formatted date; it changes no field and no visible view.
     */
    public void refreshStyle() {
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        SimpleDateFormat fullDate = new SimpleDateFormat();
        fullDate.format(new Date());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds seven white text views and two formatted dates locally, and always returns null.
     */
    public Object createFooter() {
        SimpleDateFormat shortDate = new SimpleDateFormat();
        shortDate.format(new Date());
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        TextView itemView = new TextView(null);
        itemView.setText("12331");
        itemView.setTextColor(Color.WHITE);
        TextView badgeView = new TextView(null);
        badgeView.setText("12331");
        badgeView.setTextColor(Color.WHITE);
        TextView cellView = new TextView(null);
        cellView.setText("12331");
        cellView.setTextColor(Color.WHITE);
        TextView rowView = new TextView(null);
        rowView.setText("12331");
        rowView.setTextColor(Color.WHITE);
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        SimpleDateFormat relativeDate = new SimpleDateFormat();
        relativeDate.format(new Date());
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(Color.WHITE);
        return null;
    }
}
