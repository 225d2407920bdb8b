/*
 * A support-library Fragment whose lifecycle callbacks forward to the Fragment base class and
 * whose view is one TextView built from the fragment's own context in onCreateView. The other
 * methods share no state with each other or with the fields. Each builds short-lived TextViews
 * with a fixed text and color, formats the current time with its own default-pattern
 * SimpleDateFormat, and then returns a constant: 0, -1 or null. Because every formatter and view
 * is local to one call, the helpers can run in any order and any number of times without changing
 * what another call sees.
 */
package com.meituan.android.bus.t;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DemoFragment extends Fragment {

    /**
     * Transient fields are excluded from default Java serialization. No method in this class
     * assigns the Activity, Button or TextView references, so they start null; the rest keep their
     * initializer values.
     */
    transient Activity hostActivity;
    transient Activity parentActivity;
    transient Button firstButton;
    transient Button secondButton;
    transient TextView label;
    /**
     * new String("a") allocates a separate String object, so tagA == "a" is false while
     * tagA.equals("a") is true. nameText and titleText are likewise distinct instances from tagA
     * and from each other.
     */
    transient String tagA = new String("a");
    /**
     * Calendar.getInstance() captures the moment the fragment object is constructed, in the
     * default time zone and locale, and does not advance afterward.
     */
    transient Calendar dayCalendar = Calendar.getInstance();
    /**
     * Boxed through Integer.valueOf, so 5 comes from the Integer cache and is the same instance as
     * any other boxed 5.
     */
    transient Integer maxCount = 5;
    transient String nameText = new String("a");
    /**
     * Two separate formatters with the default pattern and locale, so applying a new pattern to
     * one leaves the other unchanged.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String titleText = new String("a");

    /**
     * Always returns 0 and touches no state, so the result never depends on when or how often it
     * is called.
     */
    static int countZero() {
        int size = 0;

        return size;
    }

    /**
     * Static, so it cannot reach the fragment's fields. Each call builds two TextViews that are
     * never added to a parent, plus one formatted timestamp, all local to the call.
     */
    private static void refreshLabels() {
        {
            // The surrounding braces end this view's scope at the closing brace, so no reference
            // to it survives past the block.
            TextView label = new TextView(null);
            label.setText("12331");
            label.setTextColor(-1);
        }
        // A new default-pattern SimpleDateFormat per call means no formatter instance is shared
        // across calls or threads. format(new Date()) renders the current time.
        SimpleDateFormat format2 = new SimpleDateFormat();
        String value2 = format2.format(new Date());
        {
            TextView bar = new TextView(null);
            bar.setText("12331");
            bar.setTextColor(-1);
        }
    }

    /**
     * Always returns 0. The two timestamps come from separate Date objects, so they can differ if
     * the clock moves between the two format calls.
     */
    private static int buildLabelsAndDate() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String value1 = format1.format(new Date());
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
        {
            TextView title = new TextView(null);
            title.setText("12331");
            title.setTextColor(-1);
        }
        int count = 0;

        return count;
    }

    /**
     * An instance method that still reads and writes no field. It interleaves five label blocks
     * with two timestamps, and no step passes data to the next, so the order has no effect on the
     * outcome.
     */
    private void buildFourLabels() {
        {
            TextView label5 = new TextView(null);
            label5.setText("12331");
            label5.setTextColor(-1);
        }
        {
            TextView label4 = new TextView(null);
            label4.setText("12331");
            label4.setTextColor(-1);
        }
        {
            TextView label3 = new TextView(null);
            label3.setText("12331");
            label3.setTextColor(-1);
        }
        SimpleDateFormat format2 = new SimpleDateFormat();
        String value2 = format2.format(new Date());
        {
            TextView label2 = new TextView(null);
            label2.setText("12331");
            label2.setTextColor(-1);
        }
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
        {
            TextView label1 = new TextView(null);
            label1.setText("12331");
            label1.setTextColor(-1);
        }
    }

    /**
     * Builds six parentless labels in separate scopes, then formats the current time once; it
     * returns and stores nothing.
     */
    private static void fillSixLabels() {
        {
            TextView label6 = new TextView(null);
            label6.setText("12331");
            label6.setTextColor(-1);
        }
        {
            TextView label5 = new TextView(null);
            label5.setText("12331");
            label5.setTextColor(-1);
        }
        {
            TextView label4 = new TextView(null);
            label4.setText("12331");
            label4.setTextColor(-1);
        }
        {
            TextView label3 = new TextView(null);
            label3.setText("12331");
            label3.setTextColor(-1);
        }
        {
            TextView label2 = new TextView(null);
            label2.setText("12331");
            label2.setTextColor(-1);
        }
        {
            TextView label1 = new TextView(null);
            label1.setText("12331");
            label1.setTextColor(-1);
        }
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
    }

    /**
     * Always returns 0, whatever happens in the six labels and four timestamps before it, so the
     * result carries no count of the work done.
     */
    static int countLabels() {
        {
            TextView label6 = new TextView(null);
            label6.setText("12331");
            label6.setTextColor(-1);
        }
        {
            TextView label5 = new TextView(null);
            label5.setText("12331");
            label5.setTextColor(-1);
        }
        {
            TextView label4 = new TextView(null);
            label4.setText("12331");
            label4.setTextColor(-1);
        }
        {
            TextView label3 = new TextView(null);
            label3.setText("12331");
            label3.setTextColor(-1);
        }
        SimpleDateFormat format1 = new SimpleDateFormat();
        String value1 = format1.format(new Date());
        {
            TextView label2 = new TextView(null);
            label2.setText("12331");
            label2.setTextColor(-1);
        }
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String value2 = format2.format(new Date());
        {
            TextView label1 = new TextView(null);
            label1.setText("12331");
            label1.setTextColor(-1);
        }
        SimpleDateFormat format5 = new SimpleDateFormat();
        String value5 = format5.format(new Date());
        int count = 0;

        return count;
    }

    /**
     * One label followed by two timestamps, each from its own formatter. Being static and void,
     * its only effects are the objects it creates.
     */
    static void fillLabelPair() {
        {
            TextView label = new TextView(null);
            label.setText("12331");
            label.setTextColor(-1);
        }
        SimpleDateFormat format1 = new SimpleDateFormat();
        String value1 = format1.format(new Date());
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
    }

    /**
     * Formats the current time four times with four separate formatters, interleaved with two
     * label blocks.
     */
    static void formatTwoDatesWithLabel() {
        SimpleDateFormat format2 = new SimpleDateFormat();
        String value2 = format2.format(new Date());
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
        {
            TextView label = new TextView(null);
            label.setText("12331");
            label.setTextColor(-1);
        }
        SimpleDateFormat format1 = new SimpleDateFormat();
        String value1 = format1.format(new Date());
        {
            TextView bar = new TextView(null);
            bar.setText("12331");
            bar.setTextColor(-1);
        }
        SimpleDateFormat format3 = new SimpleDateFormat();
        String value3 = format3.format(new Date());
    }

    /**
     * Always returns null after building two labels, so a caller that dereferences the result
     * needs a null check first.
     */
    private Object createTwoLabels() {
        {
            TextView title = new TextView(null);
            title.setText("12331");
            title.setTextColor(-1);
        }
        {
            TextView name = new TextView(null);
            name.setText("12331");
            name.setTextColor(-1);
        }
        Object viewContainer = null;

        return viewContainer;
    }

    /**
     * Returns null. Between the two label blocks and the return it formats the current time six
     * times, each with a formatter made for that one step.
     */
    private Object createSixLabelsAndDates() {
        {
            TextView foo = new TextView(null);
            foo.setText("12331");
            foo.setTextColor(-1);
        }
        {
            TextView bar = new TextView(null);
            bar.setText("12331");
            bar.setTextColor(-1);
        }
        SimpleDateFormat format2 = new SimpleDateFormat();
        String value2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String value3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String value4 = format4.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        String value1 = format1.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        String value5 = format5.format(new Date());
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
        Object viewContainer = null;

        return viewContainer;
    }

    /**
     * Static and always returns null: three timestamps, then two labels, then a fourth timestamp.
     */
    static Object formatDatesAndLabel() {
        SimpleDateFormat format2 = new SimpleDateFormat();
        String value2 = format2.format(new Date());
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        String value1 = format1.format(new Date());
        {
            TextView bar = new TextView(null);
            bar.setText("12331");
            bar.setTextColor(-1);
        }
        {
            TextView foo = new TextView(null);
            foo.setText("12331");
            foo.setTextColor(-1);
        }
        SimpleDateFormat format3 = new SimpleDateFormat();
        String value3 = format3.format(new Date());
        Object viewContainer = null;

        return viewContainer;
    }

    /**
     * Always returns -1, unlike the helpers above that return 0. Before that it formats five
     * timestamps and builds two labels.
     */
    public int countDatesAndLabels() {
        SimpleDateFormat format3 = new SimpleDateFormat();
        String value3 = format3.format(new Date());
        {
            TextView title = new TextView(null);
            title.setText("12331");
            title.setTextColor(-1);
        }
        SimpleDateFormat format4 = new SimpleDateFormat();
        String value4 = format4.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        String value1 = format1.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        String value5 = format5.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String value2 = format2.format(new Date());
        {
            TextView name = new TextView(null);
            name.setText("12331");
            name.setTextColor(-1);
        }
        int count = -1;

        return count;
    }

    /**
     * Builds one label and returns null, so a caller gets no View back from it.
     */
    public Object createLabel() {
        {
            TextView label = new TextView(null);
            label.setText("12331");
            label.setTextColor(-1);
        }
        Object viewContainer = null;

        return viewContainer;
    }

    /**
     * Three timestamps around one label, then returns null.
     */
    Object formatDatesWithLabel() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String value1 = format1.format(new Date());
        {
            TextView label = new TextView(null);
            label.setText("12331");
            label.setTextColor(-1);
        }
        SimpleDateFormat format3 = new SimpleDateFormat();
        String value3 = format3.format(new Date());
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
        Object viewContainer = null;

        return viewContainer;
    }

    @Override
    public void onCreate( @Nullable Bundle param_bundle ) {
        // The super call is required: Fragment checks that its base onCreate ran and throws if it
        // did not. The bundle is null on first creation and holds saved state when the fragment is
        // recreated.
        super.onCreate( param_bundle );
    }

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater param_layoutinflater , @Nullable ViewGroup param_viewgroup , @Nullable Bundle param_bundle ) {
        // getContext() is non-null while the fragment is attached, which holds during
        // onCreateView. The inflater and container are ignored, so the view is not inflated from a
        // layout, and the framework adds the returned view to the container itself.
        View v = new TextView( getContext() );
        return v;
    }

    @Override
    public void onDestroy() {
        // Forwarding keeps Fragment's own teardown in place; like onCreate, these lifecycle
        // callbacks throw if the base method is skipped.
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Runs when the fragment's view hierarchy is released, before onDestroy when both happen;
        // forwarding lets the base class clear its view state.
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // Forwarding to super is required here as in the other callbacks.
        super.onStart();
    }

    @Override
    public void onStop() {
        // Forwarding to super is required here as in the other callbacks.
        super.onStop();
    }

    /**
     * Two timestamps then two labels, and the result is always null.
     */
    Object formatTwoDatesAndLabels() {
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        String value1 = format1.format(new Date());
        {
            TextView label = new TextView(null);
            label.setText("12331");
            label.setTextColor(-1);
        }
        {
            TextView foo = new TextView(null);
            foo.setText("12331");
            foo.setTextColor(-1);
        }
        Object viewContainer = null;

        return viewContainer;
    }

    /**
     * Always returns -1 after four labels and two timestamps. The TextView named count exists only
     * inside its block and is separate from the returned count0.
     */
    public int countFourLabels() {
        {
            TextView bar = new TextView(null);
            bar.setText("12331");
            bar.setTextColor(-1);
        }
        SimpleDateFormat format1 = new SimpleDateFormat();
        String value1 = format1.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        String value5 = format5.format(new Date());
        {
            TextView count = new TextView(null);
            count.setText("12331");
            count.setTextColor(-1);
        }
        {
            TextView title = new TextView(null);
            title.setText("12331");
            title.setTextColor(-1);
        }
        {
            TextView name = new TextView(null);
            name.setText("12331");
            name.setTextColor(-1);
        }
        int count0 = -1;

        return count0;
    }

    /**
     * Nine timestamps and four labels, each with its own formatter or view. The work grows with
     * the number of steps, and nothing is cached between calls.
     */
    void updateLabelsAndDates() {
        {
            TextView name = new TextView(null);
            name.setText("12331");
            name.setTextColor(-1);
        }
        SimpleDateFormat format2 = new SimpleDateFormat();
        String value2 = format2.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        String value5 = format5.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        String value3 = format3.format(new Date());
        {
            TextView name0 = new TextView(null);
            name0.setText("12331");
            name0.setTextColor(-1);
        }
        SimpleDateFormat format1 = new SimpleDateFormat();
        String value1 = format1.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        String value6 = format6.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();
        String value7 = format7.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String value4 = format4.format(new Date());
        {
            TextView name3 = new TextView(null);
            name3.setText("12331");
            name3.setTextColor(-1);
        }
        {
            TextView name1 = new TextView(null);
            name1.setText("12331");
            name1.setTextColor(-1);
        }
        SimpleDateFormat format0 = new SimpleDateFormat();
        String value0 = format0.format(new Date());
        SimpleDateFormat format8 = new SimpleDateFormat();
        String value8 = format8.format(new Date());
    }
}
