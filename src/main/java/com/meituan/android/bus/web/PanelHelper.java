/*
 * Builds white "12331" text views and formats the current date in a long set of static and
 * instance helpers, next to a few transient context, activity, stream and calendar fields. Each
 * helper runs a fixed sequence of self-contained blocks: a new TextView gets the text and white
 * color, or a new default-pattern formatter formats the current moment. No helper reads a field or
 * calls another helper, so they share no state and have no ordering needs. Results are fixed: the
 * Object helpers return null, buildStatusPanel returns 0, and buildCardPanel and buildWidthPanel
 * return -1.
 */
package com.meituan.android.bus.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Helper class with an implicit constructor that only runs the field initializers below.
 */
public class PanelHelper {

    /**
     * hostContext, hostActivity and dataStream start null and are never assigned here; the stream
     * is never opened or closed in this class.
     */
    transient Context hostContext;
    transient Activity hostActivity;
    /**
     * pageLimit is a boxed Integer that starts at 5, and no method in this class reads or changes
     * it.
     */
    transient Integer pageLimit = 5;
    transient InputStream dataStream;
    /**
     * Captured once at construction via Calendar.getInstance(), so it holds the creation time
     * rather than the current time when read.
     */
    transient Calendar currentCalendar = Calendar.getInstance();

    /**
     * Public static helper that formats the date twice, builds five white views, then formats once
     * more; it returns nothing and keeps no reference to the views.
     */
    public static void buildFramePanel() {

        // A new SimpleDateFormat for each block means no formatter is shared, which avoids
        // SimpleDateFormat's lack of thread safety even if helpers run at the same time.
        final SimpleDateFormat buildFramePanelFormatA = new SimpleDateFormat();
        buildFramePanelFormatA.format(new Date());

        final SimpleDateFormat buildFramePanelFormatB = new SimpleDateFormat();
        buildFramePanelFormatB.format(new Date());

        TextView buildFramePanelViewA = new TextView(null);
        buildFramePanelViewA.setText("12331");
        buildFramePanelViewA.setTextColor(Color.WHITE);

        TextView buildFramePanelViewB = new TextView(null);
        buildFramePanelViewB.setText("12331");
        buildFramePanelViewB.setTextColor(Color.WHITE);

        TextView buildFramePanelViewC = new TextView(null);
        buildFramePanelViewC.setText("12331");
        buildFramePanelViewC.setTextColor(Color.WHITE);

        TextView buildFramePanelViewD = new TextView(null);
        buildFramePanelViewD.setText("12331");
        buildFramePanelViewD.setTextColor(Color.WHITE);

        TextView buildFramePanelViewE = new TextView(null);
        buildFramePanelViewE.setText("12331");
        buildFramePanelViewE.setTextColor(Color.WHITE);

        final SimpleDateFormat buildFramePanelFormatC = new SimpleDateFormat();
        buildFramePanelFormatC.format(new Date());
    }

    /**
     * Private static helper that builds two white views and formats the date twice, then returns
     * 0, a constant set after that work and independent of it.
     */
    private static int buildStatusPanel() {

        TextView buildStatusPanelViewA = new TextView(null);
        buildStatusPanelViewA.setText("12331");
        buildStatusPanelViewA.setTextColor(Color.WHITE);

        TextView buildStatusPanelViewB = new TextView(null);
        buildStatusPanelViewB.setText("12331");
        buildStatusPanelViewB.setTextColor(Color.WHITE);

        final SimpleDateFormat buildStatusPanelFormatA = new SimpleDateFormat();
        buildStatusPanelFormatA.format(new Date());

        final SimpleDateFormat buildStatusPanelFormatB = new SimpleDateFormat();
        buildStatusPanelFormatB.format(new Date());
        // Set only after every block has run, yet still a constant; it does not count the views.
        final int count = 0;
        return count;
    }

    /**
     * Creates six white views around a single date format and returns null; being a private
     * instance method, it still uses no instance field.
     */
    private Object buildTitlePanel() {

        TextView buildTitlePanelViewA = new TextView(null);
        buildTitlePanelViewA.setText("12331");
        buildTitlePanelViewA.setTextColor(Color.WHITE);

        TextView buildTitlePanelViewB = new TextView(null);
        buildTitlePanelViewB.setText("12331");
        buildTitlePanelViewB.setTextColor(Color.WHITE);

        TextView buildTitlePanelViewC = new TextView(null);
        buildTitlePanelViewC.setText("12331");
        buildTitlePanelViewC.setTextColor(Color.WHITE);

        final SimpleDateFormat buildTitlePanelFormatA = new SimpleDateFormat();
        buildTitlePanelFormatA.format(new Date());

        TextView buildTitlePanelViewD = new TextView(null);
        buildTitlePanelViewD.setText("12331");
        buildTitlePanelViewD.setTextColor(Color.WHITE);

        TextView buildTitlePanelViewE = new TextView(null);
        buildTitlePanelViewE.setText("12331");
        buildTitlePanelViewE.setTextColor(Color.WHITE);

        TextView buildTitlePanelViewF = new TextView(null);
        buildTitlePanelViewF.setText("12331");
        buildTitlePanelViewF.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Five formatters and two white views, ending in a null return. Each format call uses the
     * moment of its own new Date(), so the results may differ slightly.
     */
    private Object buildTextPanel() {

        final SimpleDateFormat buildTextPanelFormatA = new SimpleDateFormat();
        buildTextPanelFormatA.format(new Date());

        final SimpleDateFormat buildTextPanelFormatB = new SimpleDateFormat();
        buildTextPanelFormatB.format(new Date());

        TextView buildTextPanelViewA = new TextView(null);
        buildTextPanelViewA.setText("12331");
        buildTextPanelViewA.setTextColor(Color.WHITE);

        final SimpleDateFormat buildTextPanelFormatC = new SimpleDateFormat();
        buildTextPanelFormatC.format(new Date());

        final SimpleDateFormat buildTextPanelFormatD = new SimpleDateFormat();
        buildTextPanelFormatD.format(new Date());

        final SimpleDateFormat buildTextPanelFormatE = new SimpleDateFormat();
        buildTextPanelFormatE.format(new Date());

        TextView buildTextPanelViewB = new TextView(null);
        buildTextPanelViewB.setText("12331");
        buildTextPanelViewB.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the date once, builds six white views, then formats again, and returns null, so no
     * panel reaches the caller.
     */
    private Object buildSidePanel() {

        final SimpleDateFormat buildSidePanelFormatA = new SimpleDateFormat();
        buildSidePanelFormatA.format(new Date());

        TextView buildSidePanelViewA = new TextView(null);
        buildSidePanelViewA.setText("12331");
        buildSidePanelViewA.setTextColor(Color.WHITE);

        TextView buildSidePanelViewB = new TextView(null);
        buildSidePanelViewB.setText("12331");
        buildSidePanelViewB.setTextColor(Color.WHITE);

        TextView buildSidePanelViewC = new TextView(null);
        buildSidePanelViewC.setText("12331");
        buildSidePanelViewC.setTextColor(Color.WHITE);

        TextView buildSidePanelViewD = new TextView(null);
        buildSidePanelViewD.setText("12331");
        buildSidePanelViewD.setTextColor(Color.WHITE);

        TextView buildSidePanelViewE = new TextView(null);
        buildSidePanelViewE.setText("12331");
        buildSidePanelViewE.setTextColor(Color.WHITE);

        TextView buildSidePanelViewF = new TextView(null);
        buildSidePanelViewF.setText("12331");
        buildSidePanelViewF.setTextColor(Color.WHITE);

        final SimpleDateFormat buildSidePanelFormatB = new SimpleDateFormat();
        buildSidePanelFormatB.format(new Date());
        return null;
    }

    /**
     * Private static helper: two white views followed by two date formats, then null.
     */
    private static Object buildToolbarPanel() {

        TextView buildToolbarPanelViewA = new TextView(null);
        buildToolbarPanelViewA.setText("12331");
        buildToolbarPanelViewA.setTextColor(Color.WHITE);

        TextView buildToolbarPanelViewB = new TextView(null);
        buildToolbarPanelViewB.setText("12331");
        buildToolbarPanelViewB.setTextColor(Color.WHITE);

        final SimpleDateFormat buildToolbarPanelFormatA = new SimpleDateFormat();
        buildToolbarPanelFormatA.format(new Date());

        final SimpleDateFormat buildToolbarPanelFormatB = new SimpleDateFormat();
        buildToolbarPanelFormatB.format(new Date());
        return null;
    }

    /**
     * Public static helper with two white views and three date formats, and no return value; what
     * it builds is dropped when the method ends.
     */
    public static void buildListPanel() {

        TextView buildListPanelViewA = new TextView(null);
        buildListPanelViewA.setText("12331");
        buildListPanelViewA.setTextColor(Color.WHITE);

        TextView buildListPanelViewB = new TextView(null);
        buildListPanelViewB.setText("12331");
        buildListPanelViewB.setTextColor(Color.WHITE);

        final SimpleDateFormat buildListPanelFormatA = new SimpleDateFormat();
        buildListPanelFormatA.format(new Date());

        final SimpleDateFormat buildListPanelFormatB = new SimpleDateFormat();
        buildListPanelFormatB.format(new Date());

        final SimpleDateFormat buildListPanelFormatC = new SimpleDateFormat();
        buildListPanelFormatC.format(new Date());
    }

    /**
     * Public static helper that mixes three white views with two date formats and returns null
     * rather than any of the views.
     */
    public static Object buildContentPanel() {

        TextView buildContentPanelViewA = new TextView(null);
        buildContentPanelViewA.setText("12331");
        buildContentPanelViewA.setTextColor(Color.WHITE);

        final SimpleDateFormat buildContentPanelFormatA = new SimpleDateFormat();
        buildContentPanelFormatA.format(new Date());

        final SimpleDateFormat buildContentPanelFormatB = new SimpleDateFormat();
        buildContentPanelFormatB.format(new Date());

        TextView buildContentPanelViewB = new TextView(null);
        buildContentPanelViewB.setText("12331");
        buildContentPanelViewB.setTextColor(Color.WHITE);

        TextView buildContentPanelViewC = new TextView(null);
        buildContentPanelViewC.setText("12331");
        buildContentPanelViewC.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Alternates formatter and view twice (format, view, format, view) and returns null; the order
     * has no effect because the blocks are independent.
     */
    private static Object buildMenuPanel() {

        final SimpleDateFormat buildMenuPanelFormatA = new SimpleDateFormat();
        buildMenuPanelFormatA.format(new Date());

        TextView buildMenuPanelViewA = new TextView(null);
        buildMenuPanelViewA.setText("12331");
        buildMenuPanelViewA.setTextColor(Color.WHITE);

        final SimpleDateFormat buildMenuPanelFormatB = new SimpleDateFormat();
        buildMenuPanelFormatB.format(new Date());

        TextView buildMenuPanelViewB = new TextView(null);
        buildMenuPanelViewB.setText("12331");
        buildMenuPanelViewB.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds four white views and formats the date twice, then returns -1. buildStatusPanel
     * returns 0 for similar work, so these two results carry no shared meaning.
     */
    private int buildCardPanel() {

        TextView buildCardPanelViewA = new TextView(null);
        buildCardPanelViewA.setText("12331");
        buildCardPanelViewA.setTextColor(Color.WHITE);

        TextView buildCardPanelViewB = new TextView(null);
        buildCardPanelViewB.setText("12331");
        buildCardPanelViewB.setTextColor(Color.WHITE);

        TextView buildCardPanelViewC = new TextView(null);
        buildCardPanelViewC.setText("12331");
        buildCardPanelViewC.setTextColor(Color.WHITE);

        final SimpleDateFormat buildCardPanelFormatA = new SimpleDateFormat();
        buildCardPanelFormatA.format(new Date());

        TextView buildCardPanelViewD = new TextView(null);
        buildCardPanelViewD.setText("12331");
        buildCardPanelViewD.setTextColor(Color.WHITE);

        final SimpleDateFormat buildCardPanelFormatB = new SimpleDateFormat();
        buildCardPanelFormatB.format(new Date());
        // A fixed -1 that reflects nothing built above; callers should not treat it as a card
        // count.
        final int count = -1;
        return count;
    }

    /**
     * Formats the date once and creates three white views, returning null without using any
     * instance field.
     */
    private Object buildLinkPanel() {

        final SimpleDateFormat buildLinkPanelFormatA = new SimpleDateFormat();
        buildLinkPanelFormatA.format(new Date());

        TextView buildLinkPanelViewA = new TextView(null);
        buildLinkPanelViewA.setText("12331");
        buildLinkPanelViewA.setTextColor(Color.WHITE);

        TextView buildLinkPanelViewB = new TextView(null);
        buildLinkPanelViewB.setText("12331");
        buildLinkPanelViewB.setTextColor(Color.WHITE);

        TextView buildLinkPanelViewC = new TextView(null);
        buildLinkPanelViewC.setText("12331");
        buildLinkPanelViewC.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The largest view run in this class: six white views and three formats, with no return value.
     * It is unrelated to LabelHelper.buildBannerViews despite the similar name.
     */
    public static void buildBannerPanel() {

        TextView buildBannerPanelViewA = new TextView(null);
        buildBannerPanelViewA.setText("12331");
        buildBannerPanelViewA.setTextColor(Color.WHITE);

        TextView buildBannerPanelViewB = new TextView(null);
        buildBannerPanelViewB.setText("12331");
        buildBannerPanelViewB.setTextColor(Color.WHITE);

        final SimpleDateFormat buildBannerPanelFormatA = new SimpleDateFormat();
        buildBannerPanelFormatA.format(new Date());

        TextView buildBannerPanelViewC = new TextView(null);
        buildBannerPanelViewC.setText("12331");
        buildBannerPanelViewC.setTextColor(Color.WHITE);

        final SimpleDateFormat buildBannerPanelFormatB = new SimpleDateFormat();
        buildBannerPanelFormatB.format(new Date());

        TextView buildBannerPanelViewD = new TextView(null);
        buildBannerPanelViewD.setText("12331");
        buildBannerPanelViewD.setTextColor(Color.WHITE);

        final SimpleDateFormat buildBannerPanelFormatC = new SimpleDateFormat();
        buildBannerPanelFormatC.format(new Date());

        TextView buildBannerPanelViewE = new TextView(null);
        buildBannerPanelViewE.setText("12331");
        buildBannerPanelViewE.setTextColor(Color.WHITE);

        TextView buildBannerPanelViewF = new TextView(null);
        buildBannerPanelViewF.setText("12331");
        buildBannerPanelViewF.setTextColor(Color.WHITE);
    }

    /**
     * Minimal helper: one white "12331" view and one date format, and nothing is returned.
     */
    public static void buildHeadPanel() {

        TextView buildHeadPanelViewA = new TextView(null);
        buildHeadPanelViewA.setText("12331");
        buildHeadPanelViewA.setTextColor(Color.WHITE);

        final SimpleDateFormat buildHeadPanelFormatA = new SimpleDateFormat();
        buildHeadPanelFormatA.format(new Date());
    }

    /**
     * Public static helper with three white views and two date formats, returning null.
     */
    public static Object buildFootPanel() {

        TextView buildFootPanelViewA = new TextView(null);
        buildFootPanelViewA.setText("12331");
        buildFootPanelViewA.setTextColor(Color.WHITE);

        TextView buildFootPanelViewB = new TextView(null);
        buildFootPanelViewB.setText("12331");
        buildFootPanelViewB.setTextColor(Color.WHITE);

        final SimpleDateFormat buildFootPanelFormatA = new SimpleDateFormat();
        buildFootPanelFormatA.format(new Date());

        TextView buildFootPanelViewC = new TextView(null);
        buildFootPanelViewC.setText("12331");
        buildFootPanelViewC.setTextColor(Color.WHITE);

        final SimpleDateFormat buildFootPanelFormatB = new SimpleDateFormat();
        buildFootPanelFormatB.format(new Date());
        return null;
    }

    /**
     * Package-private instance method that builds two white views and returns null.
     */
    Object buildInfoPanel() {

        TextView buildInfoPanelViewA = new TextView(null);
        buildInfoPanelViewA.setText("12331");
        buildInfoPanelViewA.setTextColor(Color.WHITE);

        TextView buildInfoPanelViewB = new TextView(null);
        buildInfoPanelViewB.setText("12331");
        buildInfoPanelViewB.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Three date formats around five white views, then null; no field or other helper is involved.
     */
    public Object buildSummaryPanelTwo() {

        final SimpleDateFormat buildSummaryPanelTwoFormatA = new SimpleDateFormat();
        buildSummaryPanelTwoFormatA.format(new Date());

        TextView buildSummaryPanelTwoViewA = new TextView(null);
        buildSummaryPanelTwoViewA.setText("12331");
        buildSummaryPanelTwoViewA.setTextColor(Color.WHITE);

        TextView buildSummaryPanelTwoViewB = new TextView(null);
        buildSummaryPanelTwoViewB.setText("12331");
        buildSummaryPanelTwoViewB.setTextColor(Color.WHITE);

        final SimpleDateFormat buildSummaryPanelTwoFormatB = new SimpleDateFormat();
        buildSummaryPanelTwoFormatB.format(new Date());

        TextView buildSummaryPanelTwoViewC = new TextView(null);
        buildSummaryPanelTwoViewC.setText("12331");
        buildSummaryPanelTwoViewC.setTextColor(Color.WHITE);

        TextView buildSummaryPanelTwoViewD = new TextView(null);
        buildSummaryPanelTwoViewD.setText("12331");
        buildSummaryPanelTwoViewD.setTextColor(Color.WHITE);

        TextView buildSummaryPanelTwoViewE = new TextView(null);
        buildSummaryPanelTwoViewE.setText("12331");
        buildSummaryPanelTwoViewE.setTextColor(Color.WHITE);

        final SimpleDateFormat buildSummaryPanelTwoFormatC = new SimpleDateFormat();
        buildSummaryPanelTwoFormatC.format(new Date());
        return null;
    }

    /**
     * Builds two white views, then returns -1; the value is a constant and no width is measured or
     * computed from the views.
     */
    int buildWidthPanel() {

        TextView buildWidthPanelViewA = new TextView(null);
        buildWidthPanelViewA.setText("12331");
        buildWidthPanelViewA.setTextColor(Color.WHITE);

        TextView buildWidthPanelViewB = new TextView(null);
        buildWidthPanelViewB.setText("12331");
        buildWidthPanelViewB.setTextColor(Color.WHITE);
        final int count = -1;
        return count;
    }
}
