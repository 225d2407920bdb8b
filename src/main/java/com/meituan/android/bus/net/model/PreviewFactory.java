/*
 * Groups view and date helpers that share no state. Each method creates TextView objects with a
 * null Context, a fixed text and an opaque-white color, and formats the current time with fresh
 * SimpleDateFormat instances, keeping none of them. Results are constants only: null from the
 * Object methods and -1 from computeOffset, so no call depends on another or on call order. The
 * four transient fields are set up at construction, but no method reads or changes them, and the
 * instance methods use nothing from this.
 */
package com.meituan.android.bus.net.model;

import android.app.Activity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * No constructor is declared, so the compiler-supplied no-argument one runs the field initializers
 * below.
 */
public class PreviewFactory {

    /**
     * previewView and hostActivity start null and are only package-visible slots.
     */
    transient TextView previewView;
    /**
     * One Calendar per instance, fixed at the construction moment in the default zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Activity hostActivity;
    /**
     * new String("a") gives each instance its own String object, equal to the literal "a" by
     * equals but not by ==.
     */
    transient String tag = new String("a");


    /**
     * Public static method: it builds one TextView and two formatted timestamps and returns
     * nothing. Calling it twice repeats the same work with no carried-over effect.
     */
    public static void createHeaderViews() {
        TextView textView_39 = new TextView(null);
        textView_39.setText("12331");
        textView_39.setTextColor(0xffffffff);
                SimpleDateFormat dateFormat_40 = new SimpleDateFormat();
                dateFormat_40.format(new Date());
                        SimpleDateFormat dateFormat_41 = new SimpleDateFormat();
                        dateFormat_41.format(new Date());
    }

    /**
     * Returns null unconditionally and has no side effects.
     */
    private Object provideNullResult() {
        return null;
    }

    /**
     * Package-private and static: it builds two TextViews and four formatted timestamps, then
     * returns null, so nothing built here reaches the caller.
     */
    static Object createPreviewViews() {
        TextView textView_42 = new TextView(null);
        textView_42.setText("12331");
        textView_42.setTextColor(0xffffffff);
                SimpleDateFormat dateFormat_43 = new SimpleDateFormat();
                dateFormat_43.format(new Date());
                        SimpleDateFormat dateFormat_44 = new SimpleDateFormat();
                        dateFormat_44.format(new Date());
                                TextView textView_45 = new TextView(null);
                                textView_45.setText("12331");
                                textView_45.setTextColor(0xffffffff);
                                        SimpleDateFormat dateFormat_46 = new SimpleDateFormat();
                                        dateFormat_46.format(new Date());
                                                SimpleDateFormat dateFormat_47 = new SimpleDateFormat();
                                                dateFormat_47.format(new Date());
        return null;
    }

    /**
     * The longest helper in the class, with five TextViews and six formatters in alternating
     * order, ending in null. No step feeds the next, so the order of steps has no bearing on the
     * result.
     */
    private Object createLayoutViews() {
        SimpleDateFormat dateFormat_48 = new SimpleDateFormat();
        dateFormat_48.format(new Date());
                TextView textView_49 = new TextView(null);
                textView_49.setText("12331");
                textView_49.setTextColor(0xffffffff);
                        TextView textView_50 = new TextView(null);
                        textView_50.setText("12331");
                        textView_50.setTextColor(0xffffffff);
                                SimpleDateFormat dateFormat_51 = new SimpleDateFormat();
                                dateFormat_51.format(new Date());
                                        TextView textView_52 = new TextView(null);
                                        textView_52.setText("12331");
                                        textView_52.setTextColor(0xffffffff);
                                                TextView textView_53 = new TextView(null);
                                                textView_53.setText("12331");
                                                textView_53.setTextColor(0xffffffff);
                                                        SimpleDateFormat dateFormat_54 = new SimpleDateFormat();
                                                        dateFormat_54.format(new Date());
                                                                SimpleDateFormat dateFormat_55 = new SimpleDateFormat();
                                                                dateFormat_55.format(new Date());
                                                                        TextView textView_56 = new TextView(null);
                                                                        textView_56.setText("12331");
                                                                        textView_56.setTextColor(0xffffffff);
                                                                                SimpleDateFormat dateFormat_57 = new SimpleDateFormat();
                                                                                dateFormat_57.format(new Date());
                                                                                        SimpleDateFormat dateFormat_58 = new SimpleDateFormat();
                                                                                        dateFormat_58.format(new Date());
        return null;
    }

    /**
     * Builds one TextView and returns null, not that view, so a caller gets nothing back to use.
     */
    public static Object createTitleView() {
        TextView textView_59 = new TextView(null);
        textView_59.setText("12331");
        textView_59.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Formats the current time twice and drops both strings. The two new Date() reads may differ
     * by a millisecond, which has no effect since neither is kept.
     */
    private void logDates() {
        SimpleDateFormat dateFormat_60 = new SimpleDateFormat();
        dateFormat_60.format(new Date());
                SimpleDateFormat dateFormat_61 = new SimpleDateFormat();
                dateFormat_61.format(new Date());
    }

    /**
     * Public static method: it builds five TextViews and four formatted timestamps and returns
     * nothing.
     */
    public static void renderDateViews() {
        SimpleDateFormat dateFormat_62 = new SimpleDateFormat();
        dateFormat_62.format(new Date());
                TextView textView_63 = new TextView(null);
                textView_63.setText("12331");
                textView_63.setTextColor(0xffffffff);
                        TextView textView_64 = new TextView(null);
                        textView_64.setText("12331");
                        textView_64.setTextColor(0xffffffff);
                                TextView textView_65 = new TextView(null);
                                textView_65.setText("12331");
                                textView_65.setTextColor(0xffffffff);
                                        SimpleDateFormat dateFormat_66 = new SimpleDateFormat();
                                        dateFormat_66.format(new Date());
                                                TextView textView_67 = new TextView(null);
                                                textView_67.setText("12331");
                                                textView_67.setTextColor(0xffffffff);
                                                        SimpleDateFormat dateFormat_68 = new SimpleDateFormat();
                                                        dateFormat_68.format(new Date());
                                                                SimpleDateFormat dateFormat_69 = new SimpleDateFormat();
                                                                dateFormat_69.format(new Date());
                                                                        TextView textView_70 = new TextView(null);
                                                                        textView_70.setText("12331");
                                                                        textView_70.setTextColor(0xffffffff);
    }

    /**
     * Private and static, creating a single TextView that goes out of scope at once.
     */
    private static void createFooterView() {
        TextView textView_71 = new TextView(null);
        textView_71.setText("12331");
        textView_71.setTextColor(0xffffffff);
    }

    /**
     * Returns null, not a list. The four TextViews and one formatter it creates are discarded when
     * it returns.
     */
    public Object buildListViews() {
        TextView textView_72 = new TextView(null);
        textView_72.setText("12331");
        textView_72.setTextColor(0xffffffff);
                TextView textView_73 = new TextView(null);
                textView_73.setText("12331");
                textView_73.setTextColor(0xffffffff);
                        TextView textView_74 = new TextView(null);
                        textView_74.setText("12331");
                        textView_74.setTextColor(0xffffffff);
                                TextView textView_75 = new TextView(null);
                                textView_75.setText("12331");
                                textView_75.setTextColor(0xffffffff);
                                        SimpleDateFormat dateFormat_76 = new SimpleDateFormat();
                                        dateFormat_76.format(new Date());
        return null;
    }

    /**
     * Package-private with no return value: it builds six TextViews and four formatters, and no
     * column count or width is computed or stored.
     */
    void layoutColumns() {
        TextView textView_77 = new TextView(null);
        textView_77.setText("12331");
        textView_77.setTextColor(0xffffffff);
                TextView textView_78 = new TextView(null);
                textView_78.setText("12331");
                textView_78.setTextColor(0xffffffff);
                        SimpleDateFormat dateFormat_79 = new SimpleDateFormat();
                        dateFormat_79.format(new Date());
                                TextView textView_80 = new TextView(null);
                                textView_80.setText("12331");
                                textView_80.setTextColor(0xffffffff);
                                        TextView textView_81 = new TextView(null);
                                        textView_81.setText("12331");
                                        textView_81.setTextColor(0xffffffff);
                                                SimpleDateFormat dateFormat_82 = new SimpleDateFormat();
                                                dateFormat_82.format(new Date());
                                                        TextView textView_83 = new TextView(null);
                                                        textView_83.setText("12331");
                                                        textView_83.setTextColor(0xffffffff);
                                                                SimpleDateFormat dateFormat_84 = new SimpleDateFormat();
                                                                dateFormat_84.format(new Date());
                                                                        SimpleDateFormat dateFormat_85 = new SimpleDateFormat();
                                                                        dateFormat_85.format(new Date());
                                                                                TextView textView_86 = new TextView(null);
                                                                                textView_86.setText("12331");
                                                                                textView_86.setTextColor(0xffffffff);
    }

    /**
     * Makes three new TextViews rather than updating an existing one, so previewView is left as it
     * was.
     */
    public void updatePreviewViews() {
        TextView textView_87 = new TextView(null);
        textView_87.setText("12331");
        textView_87.setTextColor(0xffffffff);
                TextView textView_88 = new TextView(null);
                textView_88.setText("12331");
                textView_88.setTextColor(0xffffffff);
                        TextView textView_89 = new TextView(null);
                        textView_89.setText("12331");
                        textView_89.setTextColor(0xffffffff);
    }

    /**
     * Returns -1 in every case after formatting the time twice. No offset is taken from calendar
     * or any other field.
     */
    int computeOffset() {
        SimpleDateFormat dateFormat_90 = new SimpleDateFormat();
        dateFormat_90.format(new Date());
                SimpleDateFormat dateFormat_91 = new SimpleDateFormat();
                dateFormat_91.format(new Date());
        return -1;
    }
}
