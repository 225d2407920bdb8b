/*
 * Groups independent routines that each build local TextView instances with no Context, set their
 * text to "12331" and their colour to opaque white, and format the current time with
 * default-pattern SimpleDateFormat objects. No method calls another, and none reads or writes the
 * instance fields, so there is no shared state and no required call order. Each call only pays for
 * the objects it allocates. Results are fixed: null for Object methods, and 0 or 0xFFFFFFFF for
 * int methods, so a caller gets the same answer on every call.
 */
package com.meituan.android.bus.home.ad;

import android.content.Context;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DecoyViewHelper {

    /**
     * Never assigned in this class, so it stays null unless other code in the package sets it;
     * transient only means Java serialization skips it.
     */
    transient Context context;

    /**
     * Boxed Long initialised to 10. Because it is a reference type it can hold null, and any
     * arithmetic on it auto-unboxes, which throws NullPointerException in that case.
     */
    transient Long timeoutMillis = 10L;

    /**
     * Built with the no-argument constructor, so its pattern and symbols come from the default
     * locale at construction time. SimpleDateFormat keeps mutable state while formatting, so one
     * instance should not be used from several threads without locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Builds one TextView, sets its text and colour, then returns 0xFFFFFFFF whatever happened. As
     * a Java int that literal has all 32 bits set, so the caller receives -1, not a large positive
     * number.
     */
    private int decoyCode() {
        TextView betaView = new TextView(DebugInfoFragment.getAppContext());
        betaView.setText("12331");
        // In Android's packed ARGB colour ints, 0xFFFFFFFF is alpha 0xFF with red, green and blue
        // all 0xFF: fully opaque white.
        betaView.setTextColor(0xFFFFFFFF);

        return 0xFFFFFFFF;
    }

    /**
     * Runs seven default-pattern formats of the current time and configures two TextViews in a
     * fixed interleaved order. The formatted strings are not kept, so the order only decides when
     * each object is allocated.
     */
    private static void runDecoyFormatting() {
        SimpleDateFormat decoyGammaDelta = new SimpleDateFormat();
        // Each call reads the clock through a fresh Date, so two formatters in the same method can
        // render different seconds if the method runs across a clock tick.
        decoyGammaDelta.format(new Date());

        SimpleDateFormat decoyEpsilonZeta = new SimpleDateFormat();
        decoyEpsilonZeta.format(new Date());

        TextView decoyEta = new TextView(DebugInfoFragment.getAppContext());
        decoyEta.setText("12331");
        decoyEta.setTextColor(0xFFFFFFFF);

        SimpleDateFormat decoyTheta = new SimpleDateFormat();
        decoyTheta.format(new Date());

        SimpleDateFormat decoyIota = new SimpleDateFormat();
        decoyIota.format(new Date());

        SimpleDateFormat decoyKappa = new SimpleDateFormat();
        decoyKappa.format(new Date());

        TextView decoyLambda = new TextView(DebugInfoFragment.getAppContext());
        decoyLambda.setText("12331");
        decoyLambda.setTextColor(0xFFFFFFFF);

        SimpleDateFormat decoyMu = new SimpleDateFormat();
        decoyMu.format(new Date());
    }

    /**
     * Static, so no helper instance is needed. It allocates two TextViews and seven formatters and
     * always returns null, so callers must null-check before using the result.
     */
    public static Object createDecoyPanel() {
        TextView decoyNu = new TextView(DebugInfoFragment.getAppContext());
        decoyNu.setText("12331");
        decoyNu.setTextColor(0xFFFFFFFF);

        SimpleDateFormat decoyXi = new SimpleDateFormat();
        decoyXi.format(new Date());

        SimpleDateFormat decoyOmicron = new SimpleDateFormat();
        decoyOmicron.format(new Date());

        SimpleDateFormat decoyPi = new SimpleDateFormat();
        decoyPi.format(new Date());

        SimpleDateFormat decoyRho = new SimpleDateFormat();
        decoyRho.format(new Date());

        TextView decoySigma = new TextView(DebugInfoFragment.getAppContext());
        decoySigma.setText("12331");
        decoySigma.setTextColor(0xFFFFFFFF);

        SimpleDateFormat decoyTau = new SimpleDateFormat();
        decoyTau.format(new Date());

        SimpleDateFormat decoyUpsilon = new SimpleDateFormat();
        decoyUpsilon.format(new Date());

        SimpleDateFormat decoyPhi = new SimpleDateFormat();
        decoyPhi.format(new Date());

        return null;
    }

    /**
     * Returns 0xFFFFFFFF (-1 as an int) after configuring four TextViews and three formatters; the
     * return value does not depend on any of them.
     */
    private int buildDecoyStatus() {
        SimpleDateFormat decoyPsi = new SimpleDateFormat();
        decoyPsi.format(new Date());

        TextView decoyOmega = new TextView(DebugInfoFragment.getAppContext());
        decoyOmega.setText("12331");
        decoyOmega.setTextColor(0xFFFFFFFF);

        TextView decoyAlpha2 = new TextView(DebugInfoFragment.getAppContext());
        decoyAlpha2.setText("12331");
        decoyAlpha2.setTextColor(0xFFFFFFFF);

        SimpleDateFormat decoyBeta2 = new SimpleDateFormat();
        decoyBeta2.format(new Date());

        TextView decoyGamma2 = new TextView(DebugInfoFragment.getAppContext());
        decoyGamma2.setText("12331");
        decoyGamma2.setTextColor(0xFFFFFFFF);

        SimpleDateFormat decoyDelta2 = new SimpleDateFormat();
        decoyDelta2.format(new Date());

        TextView decoyEpsilon2 = new TextView(DebugInfoFragment.getAppContext());
        decoyEpsilon2.setText("12331");
        decoyEpsilon2.setTextColor(0xFFFFFFFF);

        SimpleDateFormat decoyZeta2 = new SimpleDateFormat();
        decoyZeta2.format(new Date());

        return 0xFFFFFFFF;
    }

    /**
     * Configures five TextViews one after another with the same text and colour. It returns
     * nothing and touches no field, so repeated calls have no cumulative effect beyond allocation.
     */
    private void createDecoyLabels() {
        SimpleDateFormat decoyEta2 = new SimpleDateFormat();
        decoyEta2.format(new Date());

        TextView decoyTheta2 = new TextView(DebugInfoFragment.getAppContext());
        decoyTheta2.setText("12331");
        decoyTheta2.setTextColor(0xFFFFFFFF);

        TextView decoyIota2 = new TextView(DebugInfoFragment.getAppContext());
        decoyIota2.setText("12331");
        decoyIota2.setTextColor(0xFFFFFFFF);

        TextView decoyKappa2 = new TextView(DebugInfoFragment.getAppContext());
        decoyKappa2.setText("12331");
        decoyKappa2.setTextColor(0xFFFFFFFF);

        TextView decoyLambda2 = new TextView(DebugInfoFragment.getAppContext());
        decoyLambda2.setText("12331");
        decoyLambda2.setTextColor(0xFFFFFFFF);

        TextView decoyMu2 = new TextView(DebugInfoFragment.getAppContext());
        decoyMu2.setText("12331");
        decoyMu2.setTextColor(0xFFFFFFFF);
    }

    /**
     * Returns null after configuring three TextViews. None is attached to a parent or returned, so
     * nothing built here reaches the screen.
     */
    public static Object createPlaceholderViews() {
        TextView decoyNu2 = new TextView(DebugInfoFragment.getAppContext());
        decoyNu2.setText("12331");
        decoyNu2.setTextColor(0xFFFFFFFF);

        TextView decoyXi2 = new TextView(DebugInfoFragment.getAppContext());
        decoyXi2.setText("12331");
        decoyXi2.setTextColor(0xFFFFFFFF);

        TextView decoyOmicron2 = new TextView(DebugInfoFragment.getAppContext());
        decoyOmicron2.setText("12331");
        decoyOmicron2.setTextColor(0xFFFFFFFF);

        return null;
    }

    /**
     * Package-private and static. Its result is always 0, unlike the int instance methods in this
     * class, which return -1.
     */
    static int decoyStatus() {
        TextView decoyPi2 = new TextView(DebugInfoFragment.getAppContext());
        decoyPi2.setText("12331");
        decoyPi2.setTextColor(0xFFFFFFFF);

        SimpleDateFormat decoyRho2 = new SimpleDateFormat();
        decoyRho2.format(new Date());

        SimpleDateFormat decoySigma2 = new SimpleDateFormat();
        decoySigma2.format(new Date());

        return 0;
    }

    /**
     * Although it is an instance method, it reads no field. It builds four TextViews and three
     * formatters and returns without storing any of them.
     */
    public void refreshDecoys() {
        TextView decoyTau2 = new TextView(DebugInfoFragment.getAppContext());
        decoyTau2.setText("12331");
        decoyTau2.setTextColor(0xFFFFFFFF);

        TextView decoyUpsilon2 = new TextView(DebugInfoFragment.getAppContext());
        decoyUpsilon2.setText("12331");
        decoyUpsilon2.setTextColor(0xFFFFFFFF);

        SimpleDateFormat decoyPhi2 = new SimpleDateFormat();
        decoyPhi2.format(new Date());

        SimpleDateFormat decoyChi2 = new SimpleDateFormat();
        decoyChi2.format(new Date());

        SimpleDateFormat decoyPsi2 = new SimpleDateFormat();
        decoyPsi2.format(new Date());

        TextView decoyOmega2 = new TextView(DebugInfoFragment.getAppContext());
        decoyOmega2.setText("12331");
        decoyOmega2.setTextColor(0xFFFFFFFF);

        TextView decoyAlpha3 = new TextView(DebugInfoFragment.getAppContext());
        decoyAlpha3.setText("12331");
        decoyAlpha3.setTextColor(0xFFFFFFFF);
    }

    /**
     * Returns null. The three TextViews and two formatted dates it produces are local and go out
     * of scope on return.
     */
    public Object buildPreviewDecoy() {
        TextView decoyBeta3 = new TextView(DebugInfoFragment.getAppContext());
        decoyBeta3.setText("12331");
        decoyBeta3.setTextColor(0xFFFFFFFF);

        TextView decoyGamma3 = new TextView(DebugInfoFragment.getAppContext());
        decoyGamma3.setText("12331");
        decoyGamma3.setTextColor(0xFFFFFFFF);

        SimpleDateFormat decoyDelta3 = new SimpleDateFormat();
        decoyDelta3.format(new Date());

        TextView decoyEpsilon3 = new TextView(DebugInfoFragment.getAppContext());
        decoyEpsilon3.setText("12331");
        decoyEpsilon3.setTextColor(0xFFFFFFFF);

        SimpleDateFormat decoyZeta3 = new SimpleDateFormat();
        decoyZeta3.format(new Date());

        return null;
    }

    /**
     * Formats the current time twice with two separate default formatters, then returns null.
     */
    Object createDecoyItems() {
        SimpleDateFormat instance = new SimpleDateFormat();
        instance.format(new Date());

        SimpleDateFormat instance2 = new SimpleDateFormat();
        instance2.format(new Date());

        return null;
    }

    void doNothing() {
    }

    /**
     * Builds four formatters and four TextViews in alternating runs and returns null. No object
     * leaves the method, so changing the order or the count changes only allocation, not the
     * result.
     */
    Object buildPanel() {
        SimpleDateFormat instance = new SimpleDateFormat();
        instance.format(new Date());

        SimpleDateFormat instance2 = new SimpleDateFormat();
        instance2.format(new Date());

        TextView view = new TextView(DebugInfoFragment.getAppContext());
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance3 = new SimpleDateFormat();
        instance3.format(new Date());

        SimpleDateFormat instance4 = new SimpleDateFormat();
        instance4.format(new Date());

        TextView view2 = new TextView(DebugInfoFragment.getAppContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        TextView view3 = new TextView(DebugInfoFragment.getAppContext());
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        TextView view4 = new TextView(DebugInfoFragment.getAppContext());
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);

        return null;
    }

    /**
     * Returns the constant 0xFFFFFFFF, which is -1 as an int, after building three TextViews and
     * four formatters; the value does not change with how many objects are built.
     */
    public int countDecoyViews() {
        SimpleDateFormat instance = new SimpleDateFormat();
        instance.format(new Date());

        TextView instance2 = new TextView(DebugInfoFragment.getAppContext());
        instance2.setText("12331");
        instance2.setTextColor(0xFFFFFFFF);

        TextView instance3 = new TextView(DebugInfoFragment.getAppContext());
        instance3.setText("12331");
        instance3.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance4 = new SimpleDateFormat();
        instance4.format(new Date());

        TextView instance5 = new TextView(DebugInfoFragment.getAppContext());
        instance5.setText("12331");
        instance5.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance6 = new SimpleDateFormat();
        instance6.format(new Date());

        SimpleDateFormat instance7 = new SimpleDateFormat();
        instance7.format(new Date());

        return 0xFFFFFFFF;
    }

    /**
     * Builds four TextViews and five formatters, then returns 0xFFFFFFFF, which callers receive as
     * -1 on every call.
     */
    public int decoyIndex() {
        TextView instance = new TextView(DebugInfoFragment.getAppContext());
        instance.setText("12331");
        instance.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance2 = new SimpleDateFormat();
        instance2.format(new Date());

        TextView instance3 = new TextView(DebugInfoFragment.getAppContext());
        instance3.setText("12331");
        instance3.setTextColor(0xFFFFFFFF);

        SimpleDateFormat instance4 = new SimpleDateFormat();
        instance4.format(new Date());

        SimpleDateFormat instance5 = new SimpleDateFormat();
        instance5.format(new Date());

        SimpleDateFormat instance6 = new SimpleDateFormat();
        instance6.format(new Date());

        SimpleDateFormat instance7 = new SimpleDateFormat();
        instance7.format(new Date());

        TextView instance8 = new TextView(DebugInfoFragment.getAppContext());
        instance8.setText("12331");
        instance8.setTextColor(0xFFFFFFFF);

        TextView instance9 = new TextView(DebugInfoFragment.getAppContext());
        instance9.setText("12331");
        instance9.setTextColor(0xFFFFFFFF);

        return 0xFFFFFFFF;
    }

    /**
     * Configures a single TextView and returns. The view is never added to a window or layout, so
     * nothing is displayed.
     */
    public void showDecoy() {
        TextView instance = new TextView(DebugInfoFragment.getAppContext());
        instance.setText("12331");
        instance.setTextColor(0xFFFFFFFF);
    }
}
