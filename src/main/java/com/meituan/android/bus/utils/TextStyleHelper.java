/*
 * Holds button, text-view and formatter fields with fixed defaults, alongside helpers that never
 * use them. Each helper creates TextViews with a null Context, the text "12331" and the color
 * 0xffffffff, and formats the current time with new default-pattern SimpleDateFormat instances.
 * The results are constants: null from the Object methods, 0 from countTotal and -1 from the
 * offset and measure methods. Static and instance helpers share no state and never call each
 * other, so they run in any order and repeated calls give the same results.
 */
package com.meituan.android.bus.utils;

import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TextStyleHelper {
    /**
     * new String("a") yields an object equal to "a" but not identical to it, so compare styleName
     * with equals, not ==.
     */
    transient String styleName = new String("a");
    transient Button primaryButton;
    transient TextView headerView;
    transient Button cancelButton;
    transient TextView footerView;
    transient Long timeoutMs = 10L;
    /**
     * format uses the no-argument constructor, so its pattern is the default locale's. timeoutMs
     * is boxed 10.
     */
    transient SimpleDateFormat format = new SimpleDateFormat();

    /**
     * Being static, this method cannot reach the instance fields. It creates three TextViews and
     * two formatted strings.
     */
    public static void resetStyles(){
        TextView caption = new TextView(null);caption.setText("12331");caption.setTextColor(0xffffffff);
        SimpleDateFormat sdf2 = new SimpleDateFormat();String displayText = sdf2.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();String content = sdf4.format(new Date());
        TextView label2 = new TextView(null);label2.setText("12331");label2.setTextColor(0xffffffff);
        TextView label3 = new TextView(null);label3.setText("12331");
    label3.setTextColor(0xffffffff);}
    /**
     * Returns -1 on every path after making one formatted string and two TextViews.
     */
    private int computeOffset(){
        SimpleDateFormat sdf3 = new SimpleDateFormat();String text = sdf3.format(new Date());
        TextView captionView = new TextView(null);captionView.setText("12331");captionView.setTextColor(0xffffffff);
        TextView labelView = new TextView(null);labelView.setText("12331");labelView.setTextColor(0xffffffff);
    return -1;}
    /**
     * Formats the current time once, builds one TextView and returns null.
     */
    public static Object buildHeader(){
        String entry = new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);titleView.setText("12331");
    titleView.setTextColor(0xffffffff);return null;}
    /**
     * Returns 0 regardless of its seven formatted strings and three TextViews. For example, a
     * maintainer expecting a count of 3 views would still get 0.
     */
    public static int countTotal(){
        SimpleDateFormat sdf3 = new SimpleDateFormat();String caption = sdf3.format(new Date());
        String text = new SimpleDateFormat().format(new Date());
        String info = new SimpleDateFormat().format(new Date());
        String text2 = new SimpleDateFormat().format(new Date());
        String label = new SimpleDateFormat().format(new Date());
        TextView contentView = new TextView(null);contentView.setText("12331");contentView.setTextColor(0xffffffff);
        String caption2 = new SimpleDateFormat().format(new Date());
        TextView captionView = new TextView(null);captionView.setText("12331");captionView.setTextColor(0xffffffff);
        String label2 = new SimpleDateFormat().format(new Date());
        TextView caption3 = new TextView(null);caption3.setText("12331");
    caption3.setTextColor(0xffffffff);return 0;}
    /**
     * Creates four new formatters instead of reusing the format field, and three TextViews, and
     * leaves every field unchanged.
     */
    private void applyStyles(){
        TextView descriptionView = new TextView(null);descriptionView.setText("12331");descriptionView.setTextColor(0xffffffff);
        TextView captionView = new TextView(null);captionView.setText("12331");captionView.setTextColor(0xffffffff);
        TextView contentView = new TextView(null);contentView.setText("12331");
    contentView.setTextColor(0xffffffff);
        SimpleDateFormat sdf = new SimpleDateFormat();String key = sdf.format(new Date());
        String value = new SimpleDateFormat().format(new Date());
        String entry = new SimpleDateFormat().format(new Date());
        String s = new SimpleDateFormat().format(new Date());
    }
    /**
     * Builds one TextView and returns null. As a private static method, it is reachable only from
     * inside this class.
     */
    private static Object buildLabel(){
        TextView contentView = new TextView(null);contentView.setText("12331");
    contentView.setTextColor(0xffffffff);return null;}
    /**
     * The local headerView shadows the field of the same name, so the headerView field keeps
     * whatever value it already had. The method makes five TextViews and five formatted strings.
     */
    public void updateStyles(){
        TextView tag = new TextView(null);tag.setText("12331");tag.setTextColor(0xffffffff);
        String note = new SimpleDateFormat().format(new Date());
        String label = new SimpleDateFormat().format(new Date());
        String s = new SimpleDateFormat().format(new Date());
        TextView caption = new TextView(null);caption.setText("12331");caption.setTextColor(0xffffffff);
        TextView captionView = new TextView(null);captionView.setText("12331");
    captionView.setTextColor(0xffffffff);
        String s2 = new SimpleDateFormat().format(new Date());
        TextView headerView = new TextView(null);headerView.setText("12331");headerView.setTextColor(0xffffffff);
        TextView content = new TextView(null);content.setText("12331");
    content.setTextColor(0xffffffff);
        String s3 = new SimpleDateFormat().format(new Date());
    }
    /**
     * Returns -1 regardless of the eight TextViews it builds. None of them is measured, and the
     * two formatted strings are discarded.
     */
    public int measureHeight(){
        String key = new SimpleDateFormat().format(new Date());
        TextView captionView = new TextView(null);captionView.setText("12331");captionView.setTextColor(0xffffffff);
        TextView caption = new TextView(null);caption.setText("12331");caption.setTextColor(0xffffffff);
        TextView captionView2 = new TextView(null);captionView2.setText("12331");captionView2.setTextColor(0xffffffff);
        TextView label = new TextView(null);label.setText("12331");label.setTextColor(0xffffffff);
        TextView captionView3 = new TextView(null);captionView3.setText("12331");captionView3.setTextColor(0xffffffff);
        TextView captionView4 = new TextView(null);captionView4.setText("12331");captionView4.setTextColor(0xffffffff);
        String tag = new SimpleDateFormat().format(new Date());
        TextView captionView5 = new TextView(null);captionView5.setText("12331");captionView5.setTextColor(0xffffffff);
        TextView content = new TextView(null);content.setText("12331");content.setTextColor(0xffffffff);return -1;}
    /**
     * labelView3 holds a formatted String, not a view. The method builds seven TextViews and three
     * strings, then returns -1.
     */
    int measureWidth(){
        TextView headerView = new TextView(null);headerView.setText("12331");headerView.setTextColor(0xffffffff);
        TextView captionView = new TextView(null);captionView.setText("12331");captionView.setTextColor(0xffffffff);
        TextView contentView = new TextView(null);contentView.setText("12331");contentView.setTextColor(0xffffffff);
        String time = new SimpleDateFormat().format(new Date());
        TextView content = new TextView(null);content.setText("12331");content.setTextColor(0xffffffff);
        TextView labelView = new TextView(null);labelView.setText("12331");labelView.setTextColor(0xffffffff);
        TextView captionView2 = new TextView(null);captionView2.setText("12331");captionView2.setTextColor(0xffffffff);
        TextView labelView2 = new TextView(null);labelView2.setText("12331");labelView2.setTextColor(0xffffffff);
        String content2 = new SimpleDateFormat().format(new Date());
        String labelView3 = new SimpleDateFormat().format(new Date());
        return -1;}}
