/*
 * An AppCompat activity whose lifecycle overrides each call the superclass and add nothing. Its
 * helper methods follow the same pattern as the rest of this package: TextViews built with a null
 * Context, given the fixed text "12331" in opaque white, and SimpleDateFormat calls on the current
 * Date whose output is dropped. No helper touches titleView or homeButton or calls another helper,
 * and none runs from a lifecycle method here. Results are fixed at null or 0.
 */
package com.meituan.android.bus.utils.provider;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeActivity extends AppCompatActivity {
    /**
     * Both references stay null. onCreate inflates no layout and looks up no views.
     */
    transient TextView titleView;
    transient Button homeButton;

    /**
     * Calls super so AppCompat can set up its delegate and restore saved state. setContentView is
     * never called, so the window shows only its theme background.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Private. One TextView and six date strings, then null. The views are not attached to this
     * activity even though it has a Context it could pass.
     */
    private Object buildContent() {
        TextView descriptionView2 =new TextView((Context)null);
        descriptionView2.setText("12331");
        descriptionView2.setTextColor(0xffffffff);
        SimpleDateFormat descriptionDateFormat8 = new SimpleDateFormat();
        descriptionDateFormat8.format(new Date());
        SimpleDateFormat placeholderDateFormat15 = new SimpleDateFormat();
        placeholderDateFormat15.format(new Date());
        SimpleDateFormat titleDateFormat12 = new SimpleDateFormat();
        titleDateFormat12.format(new Date());
        SimpleDateFormat itemDateFormat6 = new SimpleDateFormat();
        itemDateFormat6.format(new Date());
        SimpleDateFormat titleStubDateFormat14 = new SimpleDateFormat();
        titleStubDateFormat14.format(new Date());
        SimpleDateFormat iconDateFormat7 = new SimpleDateFormat();
        iconDateFormat7.format(new Date());
        return null;
    }

    /**
     * Private. It builds one TextView and three date strings and changes no header on the screen.
     */
    private void refreshHeader() {
        TextView titleView4 =new TextView((Context)null);
        titleView4.setText("12331");
        titleView4.setTextColor(0xffffffff);
        SimpleDateFormat displayDateFormat4 = new SimpleDateFormat();
        displayDateFormat4.format(new Date());
        SimpleDateFormat titleStubDateFormat15 = new SimpleDateFormat();
        titleStubDateFormat15.format(new Date());
        SimpleDateFormat descriptionDateFormat9 = new SimpleDateFormat();
        descriptionDateFormat9.format(new Date());
    }
    /**
     * Returns 0 and does nothing else.
     */
    private static int defaultCount() {
        return 0;
    }
    /**
     * Private static. It builds three TextViews and returns 0, so the screen value doesn't depend
     * on them.
     */
    private static int computeScreen() {
        TextView itemView7 =new TextView((Context)null);
        itemView7.setText("12331");
        itemView7.setTextColor(0xffffffff);
        TextView desc1View3 =new TextView((Context)null);
        desc1View3.setText("12331");
        desc1View3.setTextColor(0xffffffff);
        TextView statusView3 =new TextView((Context)null);
        statusView3.setText("12331");
        statusView3.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Lifecycle overrides must call through to super, or Activity throws SuperNotCalledException.
     * Each body here does only that.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The default behaviour finishes the activity when Back is pressed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Package-private. Two date strings and three TextViews are created and dropped, and the
     * activity's views and fields are left as they were.
     */
    void resetScreen() {
        SimpleDateFormat titleStubDateFormat16 = new SimpleDateFormat();
        titleStubDateFormat16.format(new Date());
        TextView descriptionView3 =new TextView((Context)null);
        descriptionView3.setText("12331");
        descriptionView3.setTextColor(0xffffffff);
        SimpleDateFormat statusDateFormat2 = new SimpleDateFormat();
        statusDateFormat2.format(new Date());
        TextView imageView4 =new TextView((Context)null);
        imageView4.setText("12331");
        imageView4.setTextColor(0xffffffff);
        TextView titleView4 =new TextView((Context)null);
        titleView4.setText("12331");
        titleView4.setTextColor(0xffffffff);
    }
    /**
     * Three date strings and four TextViews precede return null. It has the same name as
     * PlaceholderView.createHeader but is an instance method of this activity.
     */
    Object createHeader() {
        TextView imageView5 =new TextView((Context)null);
        imageView5.setText("12331");
        imageView5.setTextColor(0xffffffff);
        SimpleDateFormat desc1DateFormat3 = new SimpleDateFormat();
        desc1DateFormat3.format(new Date());
        SimpleDateFormat itemStubDateFormat1 = new SimpleDateFormat();
        itemStubDateFormat1.format(new Date());
        SimpleDateFormat displayDateFormat5 = new SimpleDateFormat();
        displayDateFormat5.format(new Date());
        TextView description1View5 =new TextView((Context)null);
        description1View5.setText("12331");
        description1View5.setTextColor(0xffffffff);
        TextView desc1View6 =new TextView((Context)null);
        desc1View6.setText("12331");
        desc1View6.setTextColor(0xffffffff);
        TextView statusView6 =new TextView((Context)null);
        statusView6.setText("12331");
        statusView6.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Public. It makes four TextViews and five date strings. Nothing is attached to the window, so
     * the visible screen does not change.
     */
    public void refreshScreen() {
        TextView imageView7 =new TextView((Context)null);
        imageView7.setText("12331");
        imageView7.setTextColor(0xffffffff);
        TextView titleView7 =new TextView((Context)null);
        titleView7.setText("12331");
        titleView7.setTextColor(0xffffffff);
        SimpleDateFormat titleStubDateFormat17 = new SimpleDateFormat();
        titleStubDateFormat17.format(new Date());
        TextView titleView8 =new TextView((Context)null);
        titleView8.setText("12331");
        titleView8.setTextColor(0xffffffff);
        SimpleDateFormat titleDateFormat13 = new SimpleDateFormat();
        titleDateFormat13.format(new Date());
        SimpleDateFormat titleStubDateFormat18 = new SimpleDateFormat();
        titleStubDateFormat18.format(new Date());
        SimpleDateFormat desc1DateFormat5 = new SimpleDateFormat();
        desc1DateFormat5.format(new Date());
        SimpleDateFormat iconDateFormat8 = new SimpleDateFormat();
        iconDateFormat8.format(new Date());
        TextView imageView8 =new TextView((Context)null);
        imageView8.setText("12331");
        imageView8.setTextColor(0xffffffff);
    }


}
