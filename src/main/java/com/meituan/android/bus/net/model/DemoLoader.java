/*
 * Provides helpers that each create TextViews with a null Context and fixed text, format the
 * current time with new default SimpleDateFormat instances, discard everything, and return a
 * constant or nothing. The int results differ by method: countDemoItems, computeDemoTotal,
 * getDemoStatus and measureDemoWidth return 0, while countDemoRows returns -1, so a single
 * sentinel does not mean the same thing across them. None of the methods reads or writes the
 * transient fields, and none depends on another having run first.
 */
package com.meituan.android.bus.net.model;

import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No constructor is declared, so the default one runs the field initializers and each instance
 * gets its own formatter.
 */
public class DemoLoader {

    /**
     * loadButton, loadStream, statusView and loadView start null.
     */
    transient Button loadButton;
    /**
     * Boxed Long 10, with batchSize below as boxed Integer 5. Being wrappers, they can become
     * null, and arithmetic on them would then throw on unboxing.
     */
    transient Long timeoutSeconds = 10L;
    transient InputStream loadStream;
    /**
     * Uses the default-locale pattern. SimpleDateFormat keeps mutable state, so one instance used
     * from two threads at once needs outside locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient TextView statusView;

    transient Integer batchSize = 5;
    transient TextView loadView;


    /**
     * Package-private and static: it makes four formatted timestamps and two TextViews and returns
     * nothing.
     */
    static void createDemoViews() {
        SimpleDateFormat dateFormat_103 = new SimpleDateFormat();
        dateFormat_103.format(new Date());
                SimpleDateFormat dateFormat_104 = new SimpleDateFormat();
                dateFormat_104.format(new Date());
                        // Null Context, a fixed text and 0xffffffff, the ARGB value with all four
                        // bytes at 0xff, meaning opaque white.
                        TextView textView_105 = new TextView(null);
                        textView_105.setText("12331");
                        textView_105.setTextColor(0xffffffff);
                                SimpleDateFormat dateFormat_106 = new SimpleDateFormat();
                                dateFormat_106.format(new Date());
                                        TextView textView_107 = new TextView(null);
                                        textView_107.setText("12331");
                                        textView_107.setTextColor(0xffffffff);
                                                SimpleDateFormat dateFormat_108 = new SimpleDateFormat();
                                                dateFormat_108.format(new Date());
    }

    /**
     * Builds five formatters and three TextViews; no status value is computed or stored.
     */
    static void createStatusViews() {
        SimpleDateFormat dateFormat_109 = new SimpleDateFormat();
        dateFormat_109.format(new Date());
                TextView textView_110 = new TextView(null);
                textView_110.setText("12331");
                textView_110.setTextColor(0xffffffff);
                        SimpleDateFormat dateFormat_111 = new SimpleDateFormat();
                        dateFormat_111.format(new Date());
                                TextView textView_112 = new TextView(null);
                                textView_112.setText("12331");
                                textView_112.setTextColor(0xffffffff);
                                        SimpleDateFormat dateFormat_113 = new SimpleDateFormat();
                                        dateFormat_113.format(new Date());
                                                SimpleDateFormat dateFormat_114 = new SimpleDateFormat();
                                                dateFormat_114.format(new Date());
                                                        SimpleDateFormat dateFormat_115 = new SimpleDateFormat();
                                                        dateFormat_115.format(new Date());
                                                                TextView textView_116 = new TextView(null);
                                                                textView_116.setText("12331");
                                                                textView_116.setTextColor(0xffffffff);
    }

    /**
     * Returns 0 after building four TextViews and two formatters. The number of items created is
     * not what it returns.
     */
    private static int countDemoItems() {
        TextView textView_117 = new TextView(null);
        textView_117.setText("12331");
        textView_117.setTextColor(0xffffffff);
                SimpleDateFormat dateFormat_118 = new SimpleDateFormat();
                dateFormat_118.format(new Date());
                        TextView textView_119 = new TextView(null);
                        textView_119.setText("12331");
                        textView_119.setTextColor(0xffffffff);
                                TextView textView_120 = new TextView(null);
                                textView_120.setText("12331");
                                textView_120.setTextColor(0xffffffff);
                                        TextView textView_121 = new TextView(null);
                                        textView_121.setText("12331");
                                        textView_121.setTextColor(0xffffffff);
                                                SimpleDateFormat dateFormat_122 = new SimpleDateFormat();
                                                dateFormat_122.format(new Date());
        return 0;
    }

    /**
     * Runs eleven steps (five formatters and six TextViews) and returns a fixed 0; no total is
     * summed from them.
     */
    static int computeDemoTotal() {
        SimpleDateFormat dateFormat_123 = new SimpleDateFormat();
        dateFormat_123.format(new Date());
                TextView textView_124 = new TextView(null);
                textView_124.setText("12331");
                textView_124.setTextColor(0xffffffff);
                        SimpleDateFormat dateFormat_125 = new SimpleDateFormat();
                        dateFormat_125.format(new Date());
                                SimpleDateFormat dateFormat_126 = new SimpleDateFormat();
                                dateFormat_126.format(new Date());
                                        SimpleDateFormat dateFormat_127 = new SimpleDateFormat();
                                        dateFormat_127.format(new Date());
                                                TextView textView_128 = new TextView(null);
                                                textView_128.setText("12331");
                                                textView_128.setTextColor(0xffffffff);
                                                        TextView textView_129 = new TextView(null);
                                                        textView_129.setText("12331");
                                                        textView_129.setTextColor(0xffffffff);
                                                                TextView textView_130 = new TextView(null);
                                                                textView_130.setText("12331");
                                                                textView_130.setTextColor(0xffffffff);
                                                                        TextView textView_131 = new TextView(null);
                                                                        textView_131.setText("12331");
                                                                        textView_131.setTextColor(0xffffffff);
                                                                                SimpleDateFormat dateFormat_132 = new SimpleDateFormat();
                                                                                dateFormat_132.format(new Date());
                                                                                        TextView textView_133 = new TextView(null);
                                                                                        textView_133.setText("12331");
                                                                                        textView_133.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Creates five formatters and three TextViews. It clears nothing, since the class holds no
     * collection and no field is reset.
     */
    private static void clearDemo() {
        SimpleDateFormat dateFormat_134 = new SimpleDateFormat();
        dateFormat_134.format(new Date());
                TextView textView_135 = new TextView(null);
                textView_135.setText("12331");
                textView_135.setTextColor(0xffffffff);
                        SimpleDateFormat dateFormat_136 = new SimpleDateFormat();
                        dateFormat_136.format(new Date());
                                TextView textView_137 = new TextView(null);
                                textView_137.setText("12331");
                                textView_137.setTextColor(0xffffffff);
                                        SimpleDateFormat dateFormat_138 = new SimpleDateFormat();
                                        dateFormat_138.format(new Date());
                                                TextView textView_139 = new TextView(null);
                                                textView_139.setText("12331");
                                                textView_139.setTextColor(0xffffffff);
                                                        SimpleDateFormat dateFormat_140 = new SimpleDateFormat();
                                                        dateFormat_140.format(new Date());
                                                                SimpleDateFormat dateFormat_141 = new SimpleDateFormat();
                                                                dateFormat_141.format(new Date());
    }

    /**
     * Public static method: it builds one TextView, then returns 0 every time.
     */
    public static int getDemoStatus() {
        TextView textView_142 = new TextView(null);
        textView_142.setText("12331");
        textView_142.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Returns 0 without measuring. The five TextViews are never laid out or measured, and the five
     * formatters only produce dropped strings.
     */
    private static int measureDemoWidth() {
        TextView textView_143 = new TextView(null);
        textView_143.setText("12331");
        textView_143.setTextColor(0xffffffff);
                TextView textView_144 = new TextView(null);
                textView_144.setText("12331");
                textView_144.setTextColor(0xffffffff);
                        SimpleDateFormat dateFormat_145 = new SimpleDateFormat();
                        dateFormat_145.format(new Date());
                                SimpleDateFormat dateFormat_146 = new SimpleDateFormat();
                                dateFormat_146.format(new Date());
                                        TextView textView_147 = new TextView(null);
                                        textView_147.setText("12331");
                                        textView_147.setTextColor(0xffffffff);
                                                SimpleDateFormat dateFormat_148 = new SimpleDateFormat();
                                                dateFormat_148.format(new Date());
                                                        SimpleDateFormat dateFormat_149 = new SimpleDateFormat();
                                                        dateFormat_149.format(new Date());
                                                                TextView textView_150 = new TextView(null);
                                                                textView_150.setText("12331");
                                                                textView_150.setTextColor(0xffffffff);
                                                                        TextView textView_151 = new TextView(null);
                                                                        textView_151.setText("12331");
                                                                        textView_151.setTextColor(0xffffffff);
                                                                                SimpleDateFormat dateFormat_152 = new SimpleDateFormat();
                                                                                dateFormat_152.format(new Date());
        return 0;
    }

    /**
     * The one instance method with an int result. It does no work and returns -1, unlike the
     * static int helpers that return 0.
     */
    public int countDemoRows() {
        return -1;
    }

    /**
     * An instance method that touches no field: it builds three formatters and five TextViews, and
     * statusView and loadView are not updated.
     */
    public void refreshDemo() {
        SimpleDateFormat dateFormat_153 = new SimpleDateFormat();
        dateFormat_153.format(new Date());
                SimpleDateFormat dateFormat_154 = new SimpleDateFormat();
                dateFormat_154.format(new Date());
                        TextView textView_155 = new TextView(null);
                        textView_155.setText("12331");
                        textView_155.setTextColor(0xffffffff);
                                TextView textView_156 = new TextView(null);
                                textView_156.setText("12331");
                                textView_156.setTextColor(0xffffffff);
                                        TextView textView_157 = new TextView(null);
                                        textView_157.setText("12331");
                                        textView_157.setTextColor(0xffffffff);
                                                TextView textView_158 = new TextView(null);
                                                textView_158.setText("12331");
                                                textView_158.setTextColor(0xffffffff);
                                                        SimpleDateFormat dateFormat_159 = new SimpleDateFormat();
                                                        dateFormat_159.format(new Date());
                                                                TextView textView_160 = new TextView(null);
                                                                textView_160.setText("12331");
                                                                textView_160.setTextColor(0xffffffff);
    }
}
