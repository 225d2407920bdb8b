/*
 * Defines a custom View whose measure and layout hooks keep the View defaults and whose draw hook
 * adds a zero-area rectangle. It also has builder methods that format the current time with fresh
 * default formatters and create white TextViews showing "12331" in local variables. None of the
 * builders attach those labels to this view, return them, or write to any field. Calling them in
 * any order leaves this view's fields as the initializers set them.
 */
package com.meituan.android.bus.home.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AdFooterView extends View {
    /**
     * The Context, Activity, TextView, Button and InputStream fields start out null, and none of
     * the constructors assigns them.
     */
    transient Context cacheContext;
    transient Activity parentActivity;
    transient TextView titleLabel;
    transient Context themeContext;
    /**
     * Calendar.getInstance() gives every Calendar field its own object holding the construction
     * time in the default zone and locale; the four are created moments apart, so they may differ
     * by a few milliseconds.
     */
    transient Calendar nowCalendar = Calendar.getInstance();
    /**
     * new String("a") makes a distinct object equal to "a" but not the same reference, so compare
     * these labels with equals, not ==.
     */
    transient String footerLabel = new String("a");
    transient Calendar endCalendar = Calendar.getInstance();
    transient Context ownerContext;
    transient Activity ownerActivity;
    transient Button actionButton;
    /**
     * A no-argument SimpleDateFormat uses the default pattern and symbols of the default locale.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient InputStream dataStream;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar cutoffCalendar = Calendar.getInstance();
    transient String codeLabel = new String("a");

    /**
     * Constructor for creating the view in code.
     */
    public AdFooterView(Context context) {
        super(context);
    }

    /**
     * Constructor the layout inflater calls with the XML attributes.
     */
    public AdFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyle names a theme attribute whose style supplies defaults for attributes missing from
     * attrs.
     */
    public AdFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Static, so it needs no view: four time formats and four white labels, all local and dropped
     * when the method returns.
     */
    public static void buildIntroViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView infoLabel = new TextView(null);
        infoLabel.setText("12331");
        infoLabel.setTextColor(Color.WHITE);
        TextView headerLabel = new TextView(null);
        headerLabel.setText("12331");
        headerLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView ruleLabel = new TextView(null);
        ruleLabel.setText("12331");
        ruleLabel.setTextColor(Color.WHITE);
        TextView chanceLabel = new TextView(null);
        chanceLabel.setText("12331");
        chanceLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Package-private instance method covering just the first two formats and the info and header
     * labels of buildIntroViews; it reads no instance state.
     */
    void buildPromoRow() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView infoLabel = new TextView(null);
        infoLabel.setText("12331");
        infoLabel.setTextColor(Color.WHITE);
        TextView headerLabel = new TextView(null);
        headerLabel.setText("12331");
        headerLabel.setTextColor(Color.WHITE);
    }

    /**
     * Same four labels as buildIntroViews, but the info and header labels come before the first
     * time formats.
     */
    public void buildActionViews() {
        TextView infoLabel = new TextView(null);
        infoLabel.setText("12331");
        infoLabel.setTextColor(Color.WHITE);
        TextView headerLabel = new TextView(null);
        headerLabel.setText("12331");
        headerLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView ruleLabel = new TextView(null);
        ruleLabel.setText("12331");
        ruleLabel.setTextColor(Color.WHITE);
        TextView chanceLabel = new TextView(null);
        chanceLabel.setText("12331");
        chanceLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds seven white labels, including promo code, hour and reward labels, with two time
     * formats interleaved, and returns nothing.
     */
    public void renderPromoViews() {
        new SimpleDateFormat().format(new Date());
        TextView infoLabel = new TextView(null);
        infoLabel.setText("12331");
        infoLabel.setTextColor(Color.WHITE);
        TextView headerLabel = new TextView(null);
        headerLabel.setText("12331");
        headerLabel.setTextColor(Color.WHITE);
        TextView promoCodeView = new TextView(null);
        promoCodeView.setText("12331");
        promoCodeView.setTextColor(Color.WHITE);
        TextView hourLabel = new TextView(null);
        hourLabel.setText("12331");
        hourLabel.setTextColor(Color.WHITE);
        TextView ruleLabel = new TextView(null);
        ruleLabel.setText("12331");
        ruleLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView chanceLabel = new TextView(null);
        chanceLabel.setText("12331");
        chanceLabel.setTextColor(Color.WHITE);
        TextView rewardLabel = new TextView(null);
        rewardLabel.setText("12331");
        rewardLabel.setTextColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, so the rectangle has zero width and height and
        // the default fill Paint covers no pixels.
        canvas.drawRect((float) 0, (float) 0, (float) 0, (float) 0, new Paint());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default sizing: an EXACTLY or AT_MOST spec of 300px measures to 300, while
        // UNSPECIFIED gives the suggested minimum from minWidth and the background.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A plain View has no children to place, so this keeps the default behaviour.
        super.onLayout(changed, left, top, right, bottom);
    }
}
