/*
 * Creates white "12331" text views and formats the current date in static and instance helpers,
 * next to transient fields for views, activities, buttons and streams. Every helper works only on
 * locals it builds itself and reads no field, so the helpers share no state and can run in any
 * order. buildCaptionViews returns the constant 0, buildContentViews returns null, and the others
 * return nothing.
 */
package com.meituan.android.bus.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helper class with an implicit no-arg constructor; its only initialized field is timeFormat.
 */
public class LabelHelper {

    /**
     * Except timeFormat, every field here starts as null and is never assigned in this class; the
     * four InputStream fields are never opened or closed here.
     */
    transient TextView captionView;
    transient Context context;
    transient Button moreButton;
    transient TextView footerView;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient InputStream logStream;
    transient Activity mainActivity;
    transient Activity contentActivity;
    transient Activity sessionActivity;
    transient Button closeButton;
    transient InputStream bodyStream;
    transient InputStream headerStream;
    transient InputStream footerStream;
    transient Button openButton;

    /**
     * Private static helper that formats the date seven times and builds four white views. count
     * is set to 0 only after all of that work, and 0 is returned whatever was created.
     */
    private static int buildCaptionViews() {

        final SimpleDateFormat buildCaptionViewsFormatA = new SimpleDateFormat();
        buildCaptionViewsFormatA.format(new Date());

        final SimpleDateFormat buildCaptionViewsFormatB = new SimpleDateFormat();
        buildCaptionViewsFormatB.format(new Date());

        final SimpleDateFormat buildCaptionViewsFormatC = new SimpleDateFormat();
        buildCaptionViewsFormatC.format(new Date());

        final SimpleDateFormat buildCaptionViewsFormatD = new SimpleDateFormat();
        buildCaptionViewsFormatD.format(new Date());

        final SimpleDateFormat buildCaptionViewsFormatE = new SimpleDateFormat();
        buildCaptionViewsFormatE.format(new Date());

        TextView buildCaptionViewsViewA = new TextView(null);
        buildCaptionViewsViewA.setText("12331");
        buildCaptionViewsViewA.setTextColor(Color.WHITE);

        final SimpleDateFormat buildCaptionViewsFormatF = new SimpleDateFormat();
        buildCaptionViewsFormatF.format(new Date());

        TextView buildCaptionViewsViewB = new TextView(null);
        buildCaptionViewsViewB.setText("12331");
        buildCaptionViewsViewB.setTextColor(Color.WHITE);

        TextView buildCaptionViewsViewC = new TextView(null);
        buildCaptionViewsViewC.setText("12331");
        buildCaptionViewsViewC.setTextColor(Color.WHITE);

        final SimpleDateFormat buildCaptionViewsFormatG = new SimpleDateFormat();
        buildCaptionViewsFormatG.format(new Date());

        TextView buildCaptionViewsViewD = new TextView(null);
        buildCaptionViewsViewD.setText("12331");
        buildCaptionViewsViewD.setTextColor(Color.WHITE);
        final int count = 0;
        return count;
    }

    /**
     * Formats the current date twice and makes one white "12331" view; nothing is returned or
     * stored.
     */
    public static void buildTipViews() {

        final SimpleDateFormat buildTipViewsFormatA = new SimpleDateFormat();
        buildTipViewsFormatA.format(new Date());

        final SimpleDateFormat buildTipViewsFormatB = new SimpleDateFormat();
        buildTipViewsFormatB.format(new Date());

        TextView buildTipViewsViewA = new TextView(null);
        buildTipViewsViewA.setText("12331");
        buildTipViewsViewA.setTextColor(Color.WHITE);
    }

    /**
     * Creates two white views and six independent formatters, each formatting the moment it runs,
     * so the strings can differ by milliseconds; none of them is kept.
     */
    public static void buildBannerViews() {

        final SimpleDateFormat buildBannerViewsFormatA = new SimpleDateFormat();
        buildBannerViewsFormatA.format(new Date());

        final SimpleDateFormat buildBannerViewsFormatB = new SimpleDateFormat();
        buildBannerViewsFormatB.format(new Date());

        TextView buildBannerViewsViewA = new TextView(null);
        buildBannerViewsViewA.setText("12331");
        buildBannerViewsViewA.setTextColor(Color.WHITE);

        TextView buildBannerViewsViewB = new TextView(null);
        buildBannerViewsViewB.setText("12331");
        buildBannerViewsViewB.setTextColor(Color.WHITE);

        final SimpleDateFormat buildBannerViewsFormatC = new SimpleDateFormat();
        buildBannerViewsFormatC.format(new Date());

        final SimpleDateFormat buildBannerViewsFormatD = new SimpleDateFormat();
        buildBannerViewsFormatD.format(new Date());

        final SimpleDateFormat buildBannerViewsFormatE = new SimpleDateFormat();
        buildBannerViewsFormatE.format(new Date());

        final SimpleDateFormat buildBannerViewsFormatF = new SimpleDateFormat();
        buildBannerViewsFormatF.format(new Date());
    }

    /**
     * Instance method that builds three white views and formats the date once, then returns null
     * rather than any of the views.
     */
    public Object buildContentViews() {

        TextView buildContentViewsViewA = new TextView(null);
        buildContentViewsViewA.setText("12331");
        buildContentViewsViewA.setTextColor(Color.WHITE);

        final SimpleDateFormat buildContentViewsFormatA = new SimpleDateFormat();
        buildContentViewsFormatA.format(new Date());

        TextView buildContentViewsViewB = new TextView(null);
        buildContentViewsViewB.setText("12331");
        buildContentViewsViewB.setTextColor(Color.WHITE);

        TextView buildContentViewsViewC = new TextView(null);
        buildContentViewsViewC.setText("12331");
        buildContentViewsViewC.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current time once with a new default-pattern formatter and returns nothing, so
     * no formatted text leaves the method; the timeFormat field is not touched.
     */
    public void formatNow() {

        final SimpleDateFormat formatNowFormatA = new SimpleDateFormat();
        formatNowFormatA.format(new Date());
    }
}
