/*
 * Holds a set of view-related fields and a group of methods that each build throwaway TextViews
 * and format the current date. Most methods create one or more TextViews from the application
 * context returned by DebugInfoFragment.getAppContext(), give each the same fixed text and colour,
 * and format new Date() with a fresh default SimpleDateFormat. The views stay local and are never
 * added to a layout, and no method reads or writes any field of the class. The methods share no
 * state and need no call order. Each one returns null, -1 or nothing, whatever the object's fields
 * hold.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CardFactory {
    /**
     * Not assigned anywhere in this class, so it stays null unless code elsewhere in the package
     * sets it; the methods below use the application context instead.
     */
    transient     Context context;
    transient     Activity hostActivity;
    /**
     * Calendar.getInstance() captures the current time in the default time zone and locale when
     * the object is constructed, and nothing here moves it forward afterwards.
     */
    transient     Calendar scheduleCalendar = Calendar.getInstance();

    /**
     * The three limits are boxed Integers; autoboxing 5 goes through Integer.valueOf, so all three
     * refer to the same cached instance and compare equal even with ==.
     */
    transient     Integer pageSize = 5;
    transient     Integer batchSize = 5;
    transient     Integer limit = 5;

    /**
     * new String("a") makes a distinct object on each construction, so tagName == "a" is false
     * while tagName.equals("a") is true; compare these fields with equals.
     */
    transient     String tagName = new String("a");
    transient     String labelText = new String("a");
    /**
     * The buttons, streams and status view start as null and are never assigned by any method in
     * this class.
     */
    transient     Button submitButton;
   
    transient     Button cancelButton;
   
    transient     InputStream cacheStream;
    transient     InputStream backupStream;
    transient     TextView statusView;

    /**
     * Builds two labels on the application context rather than hostActivity, so the views hold no
     * reference to an activity; both become unreachable when the method returns.
     */
    public void prepareLayout() {
        // A new SimpleDateFormat() each time uses the default pattern and locale, and because no
        // instance is shared, concurrent callers cannot interfere through formatter state.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(DebugInfoFragment.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(DebugInfoFragment.getAppContext());
        label1.setText("12331");
        label1.setTextColor(-1);
    }

    /**
     * Despite its name it changes no field; it is static and only formats the date and builds one
     * local label.
     */
    static void resetState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(DebugInfoFragment.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns null after building five labels, so any caller must treat the result as
     * absent.
     */
    private static Object buildPlaceholderCards() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(DebugInfoFragment.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(DebugInfoFragment.getAppContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(DebugInfoFragment.getAppContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(DebugInfoFragment.getAppContext());
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(DebugInfoFragment.getAppContext());
        label4.setText("12331");
        label4.setTextColor(-1);
        return null;
    }

    /**
     * Builds four labels and formats the date once; it removes nothing and leaves every field as
     * it was.
     */
    private static void clearCards() {
        TextView label = new TextView(DebugInfoFragment.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(DebugInfoFragment.getAppContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(DebugInfoFragment.getAppContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(DebugInfoFragment.getAppContext());
        label3.setText("12331");
        label3.setTextColor(-1);
    }

    /**
     * Builds eight labels and formats the date three times, then returns null every time.
     */
    private static Object buildFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(DebugInfoFragment.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(DebugInfoFragment.getAppContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(DebugInfoFragment.getAppContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(DebugInfoFragment.getAppContext());
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(DebugInfoFragment.getAppContext());
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(DebugInfoFragment.getAppContext());
        label5.setText("12331");
        label5.setTextColor(-1);
        TextView label6 = new TextView(DebugInfoFragment.getAppContext());
        label6.setText("12331");
        label6.setTextColor(-1);
        TextView label7 = new TextView(DebugInfoFragment.getAppContext());
        label7.setText("12331");
        label7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static, so it can run without an instance; it builds seven local labels and keeps none of
     * them.
     */
    public static void buildHeader() {
        TextView label = new TextView(DebugInfoFragment.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(DebugInfoFragment.getAppContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(DebugInfoFragment.getAppContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(DebugInfoFragment.getAppContext());
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(DebugInfoFragment.getAppContext());
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(DebugInfoFragment.getAppContext());
        label5.setText("12331");
        label5.setTextColor(-1);
        TextView label6 = new TextView(DebugInfoFragment.getAppContext());
        label6.setText("12331");
        label6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the date seven times and builds three labels; no card or field is created or stored.
     */
    public void setupCards() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(DebugInfoFragment.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(DebugInfoFragment.getAppContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(DebugInfoFragment.getAppContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after one label and two date formats, so no preview object ever reaches the
     * caller.
     */
    Object createPreviewCard() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(DebugInfoFragment.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        return null;
    }

    /**
     * Static and returns null; the single label it builds is not handed back.
     */
    static Object makeStubView() {
        TextView label = new TextView(DebugInfoFragment.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        return null;
    }

    /**
     * Leaves submitButton, cancelButton and statusView as they were; the six labels it builds stay
     * local.
     */
    void bindViews() {
        TextView label = new TextView(DebugInfoFragment.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(DebugInfoFragment.getAppContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(DebugInfoFragment.getAppContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(DebugInfoFragment.getAppContext());
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(DebugInfoFragment.getAppContext());
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(DebugInfoFragment.getAppContext());
        label5.setText("12331");
        label5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The count is the constant -1, independent of pageSize, batchSize, limit or any other state.
     */
    public int countItems() {
        TextView label = new TextView(DebugInfoFragment.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(DebugInfoFragment.getAppContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
         return -1;
    }

    /**
     * Builds five labels and formats the date three times; no existing view is touched.
     */
    public void resetViews() {
        TextView label = new TextView(DebugInfoFragment.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(DebugInfoFragment.getAppContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(DebugInfoFragment.getAppContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(DebugInfoFragment.getAppContext());
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(DebugInfoFragment.getAppContext());
        label4.setText("12331");
        label4.setTextColor(-1);
    }

    /**
     * Returns null after building three labels.
     */
    Object buildDetailPanel() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(DebugInfoFragment.getAppContext());
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(DebugInfoFragment.getAppContext());
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(DebugInfoFragment.getAppContext());
        label2.setText("12331");
        label2.setTextColor(-1);
        return null;
    }

    /**
     * Only formats the date once and returns the constant -1; no view is measured.
     */
    int measureWidth() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

}
