/*
 * A support-library Fragment whose screen is a single TextView made in onCreateView, with
 * lifecycle overrides that pass straight to the base class. The helper methods work only on
 * locals. Each one formats the current time through new SimpleDateFormat instances and styles
 * TextViews that it creates itself, so none of them touches the fields or the fragment's own view.
 * The fields keep the values from their initializers.
 */
package com.meituan.android.bus.utils.provider;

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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ContentFragment extends Fragment {
    /**
     * Every field is transient, so Java serialization skips it. The Calendar holds the moment of
     * construction in the default time zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Activity hostActivity;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * new String("a") yields a separate String object equal to "a", not the interned literal
     * instance.
     */
    transient String labelText = new String("a");
    transient TextView statusText;
    transient String titleText = new String("a");
    transient InputStream inputStream;
    transient Button actionButton;
    transient InputStream cacheStream;

    private void renderHeader() {
        // Each SimpleDateFormat uses the default pattern and locale. Six are built here, and each
        // formats a new Date, which is the current time, into a local String.
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        // 0xffffffff is an ARGB colour with alpha, red, green and blue all at 0xff, which is
        // opaque white.
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        String formatted4 = format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        String formatted5 = format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        String formatted6 = format6.format(new Date());
    }

    /**
     * Being static, it has no fragment instance to draw on. It builds three TextViews with the
     * fixed text and white colour, interleaved with three date formats.
     */
    public static void showPanel() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
    }

    /**
     * Returns null on its only path, after three date formats and one styled TextView.
     */
    public static Object createFooter() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted2 = format2.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fragment lifecycle overrides must reach the super implementation, or the framework
        // throws SuperNotCalledException. That is why each override here calls super even though
        // it adds nothing.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built from getContext() rather than inflated, so inflater, container and
        // savedInstanceState are not consulted. The TextView starts with no text.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // onDestroyView runs before onDestroy when the fragment is torn down. Both only delegate
        // here.
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // onStart and onStop pair around the visible period. Neither adds behaviour beyond
        // Fragment's own.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
