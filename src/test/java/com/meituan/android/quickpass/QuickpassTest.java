/*
 * Robolectric tests run the real-time bus screens, the bus home, line search, stop and line-detail
 * activities, against the services Stubs.start brings up, with TransitStub.clock fixed at T so bus
 * positions come out the same each run. Each test drives the UI with clicks, editor actions and
 * touches, then reads back views, started intents and local broadcasts. Results arrive
 * asynchronously, so await gives the main looper 16 ms frames and sleeps 20 ms of real time
 * between checks, up to 250 rounds.
 */
package com.meituan.android.quickpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.real.RealBusHostActivity;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.line.LineDetailActivity;
import com.meituan.android.quickpass.bus.line.VerticalBusStopView;
import com.meituan.android.quickpass.bus.realtime.BusStatusManager;
import com.meituan.android.quickpass.bus.search.BusSearchActivity;
import com.meituan.android.quickpass.bus.stop.BusStopActivity;
import com.meituan.android.quickpass.history.HistoryStore;
import com.meituan.android.quickpass.res.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import stubs.Stubs;
import stubs.TransitStub;

/** The real-time bus screens against the transit stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickpassTest {

    /** A time at which the 1路 bus that left 250 s ago waits at its third stop (宝塔山). */
    private static final long T = (6_000_000L * 300 + 250) * 1000;

    private Application app;

    @Before
    public void setUp() throws Exception {
        // The clock is set back to T in every test, since stopListsLinesWithLiveStatus moves it
        // forward.
        app = RuntimeEnvironment.getApplication();
        Stubs.start(app);
        TransitStub.clock = () -> T;
    }

    @Test
    public void busHomeOpensSearchAndNearbyStops() {
        // GPS is enabled and reports a fix at (36.593, 109.49), the same point
        // stopListsLinesWithLiveStatus asks for nearby stops.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(36.593);
        here.setLongitude(109.49);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(here);
        // The location manager keeps the context it was first made with.
        ReflectionHelpers.setStaticField(BusLocationManager.class, "instance", null);

        // The home screen must list four nearby stops, nearest first.
        ActivityController<RealBusHostActivity> controller = Robolectric.buildActivity(RealBusHostActivity.class).setup();
        RealBusHostActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_quickpass_title).getVisibility());
        LinearLayout stops = activity.findViewById(R.id.ll_quickpass_home_stops);
        await(() -> stops.getChildCount() == 4);
        View nearest = stops.getChildAt(0);
        assertEquals("延安大学", ((TextView) nearest.findViewById(R.id.tv_quickpass_home_stop_name)).getText().toString());
        // A stop's lines are joined with " / ".
        assertEquals("1路 / 12路", ((TextView) nearest.findViewById(R.id.tv_quickpass_home_stop_lines)).getText().toString());

        // Tapping a stop opens BusStopActivity with the stop's BusLineList as a serializable
        // extra.
        nearest.performClick();
        Intent stop = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusStopActivity.class.getName(), stop.getComponent().getClassName());
        assertEquals("延安大学", ((BusLineList) stop.getSerializableExtra("busLineList")).name);
        activity.findViewById(R.id.tv_quickpass_home_search).performClick();
        assertEquals(BusSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The test expects homePageNeedTitleBar to be false once the host activity has been
        // destroyed.
        controller.pause().stop().destroy();
        assertFalse(RealTimeBusManager.getConfig().homePageNeedTitleBar);
    }

    @Test
    public void searchListsMatchesAndKeepsHistory() {
        BusSearchActivity activity = Robolectric.buildActivity(BusSearchActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.et_quickpass_search);
        ListView list = activity.findViewById(R.id.lv_quickpass_search_listview);
        LinearLayout history = activity.findViewById(R.id.sv_quickpass_search_histroy_container);
        // Before any query the slogan view is showing.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_quickpass_search_slowgen).getVisibility());

        search(input, "1路");
        // The line name returns two rows; the first row's direction-0 text runs from 火车站 to 南门.
        await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 2);
        assertEquals("火车站→南门", ((BusLineDetail) list.getAdapter().getItem(0)).getStartStopStationByDirection(0));
        search(input, "延安大学");
        // A stop name returns four rows, each carrying its current and next stop.
        await(() -> list.getAdapter().getCount() == 4);
        BusLineDetail first = (BusLineDetail) list.getAdapter().getItem(0);
        assertEquals("1路", first.name);
        assertEquals("延安大学", first.current);
        assertEquals("中心街", first.next);

        // performItemClick is given a row view built from the adapter, as a tap on the list would
        // be.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(LineDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The opened line is matched with isSameLine, not by identity.
        assertTrue(first.isSameLine((BusLineDetail) opened.getSerializableExtra("busLineDetail")));

        // An empty query hides the results and shows the history: one entry for the recent stop
        // and, second, a row whose tap clears the stored history.
        search(input, "");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sv_quickpass_search_histroy).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(2, history.getChildCount());
        assertEquals("最近站点：延安大学", ((TextView) history.getChildAt(0).findViewById(R.id.tv_quickpass_bus_nearly_station)).getText().toString());

        history.getChildAt(1).performClick();
        // After clearing, HistoryStore holds nothing and the slogan shows again.
        assertTrue(HistoryStore.load().isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.sv_quickpass_search_histroy).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_quickpass_search_slowgen).getVisibility());
    }

    @Test
    public void searchShowsNoResultAndError() throws Exception {
        BusSearchActivity activity = Robolectric.buildActivity(BusSearchActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.et_quickpass_search);
        View common = activity.findViewById(R.id.rl_quickpass_common_view);
        TextView message = activity.findViewById(R.id.tv_quickpass_common_message);

        search(input, "无此线路");
        await(() -> common.getVisibility() == View.VISIBLE);
        // A query with no match shows the common view with the no-result text.
        assertEquals(app.getString(R.string.quickpass_bus_common_no_search), message.getText().toString());

        // No server behind the address: the request fails.
        app.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE).edit().putString("api_test", "http://127.0.0.1:1").commit();
        search(input, "1路");
        // The same view is reused for a failed request, now with the error text and the list
        // hidden.
        await(() -> message.getText().toString().equals(app.getString(R.string.quickpass_bus_common_error)));
        assertEquals(View.VISIBLE, common.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lv_quickpass_search_listview).getVisibility());
        Stubs.start(app);
    }

    @Test
    public void stopListsLinesWithLiveStatus() {
        // blockingFirst waits for the service's first answer; its first stop is the one the home
        // screen lists first.
        BusLineList stop = RealTimeBusManager.getService().getNearbyStops(36.593, 109.49).blockingFirst().get(0);
        assertEquals("延安大学", stop.name);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The intent BusStopActivity.start sends from the host is used to build the screen under
        // test.
        BusStopActivity.start(host, stop);
        ActivityController<BusStopActivity> controller =
                Robolectric.buildActivity(BusStopActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        BusStopActivity activity = controller.get();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        // Rows start out as waiting and are read only once the first live status has arrived.
        await(() -> !status(rows, 0).getText().toString().equals("等待发车"));

        List<String> order = new ArrayList<>();
        int rank = -1;
        // Rows must come in non-decreasing rank: arrived 0, arriving 1, stops-and-minutes 2,
        // waiting 3; the expected order ranks 1, 1, 2, 3.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            TextView row = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.line_name);
            order.add(row.getText() + " " + status(rows, i).getText());
            int next = rank(status(rows, i).getText().toString());
            assertTrue(order.toString(), next >= rank);
            rank = next;
        }
        assertEquals(Arrays.asList("12路 即将到站", "1路 即将到站", "1路 2站 · 3分钟", "12路 等待发车"), order);
        // Arriving text is drawn in the orange the tests use for buses, and the stops-and-minutes
        // text in dark gray.
        assertEquals(0xFFFC8C4B, status(rows, 1).getCurrentTextColor());
        assertEquals(0xFF333333, status(rows, 2).getCurrentTextColor());

        // Two minutes on, the next refresh finds the 1路 bus at the stop and the 12路 one gone by.
        TransitStub.clock = () -> T + 120_000;
        // Idling one BusStatusManager.INTERVAL makes the screen refresh against the moved clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BusStatusManager.INTERVAL));
        await(() -> status(rows, 1).getText().toString().equals("已到站"));
        assertEquals("等待发车", status(rows, 0).getText().toString());

        List<String> tabs = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                tabs.add(intent.getStringExtra("data"));
            }
        };
        // The back-to-QR button is expected to send one local broadcast asking for tab 10001, then
        // finish.
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("tychebus:changeTabById"));
        activity.findViewById(R.id.back_to_qrcode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("{\"id\":\"10001\"}"), tabs);
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void lineDetailShowsSelectedStopAndBuses() {
        // The first search result for the stop is a line whose selected stop is that stop.
        BusLineDetail line = RealTimeBusManager.getService().searchLines("延安大学").blockingFirst().get(0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LineDetailActivity.start(host, line);
        ActivityController<LineDetailActivity> controller =
                Robolectric.buildActivity(LineDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        LineDetailActivity activity = controller.get();
        VerticalBusStopView stops = activity.findViewById(R.id.vbsv_quickpass_line_stops);
        TextView status = activity.findViewById(R.id.tv_quickpass_line_status);
        // Index 3 is the searched stop, and the status line names it.
        assertEquals(3, stops.getSelectedStop());
        await(() -> status.getText().toString().equals("延安大学：即将到站"));

        // The bus (orange) stands two rows above the selected stop's marker (blue).
        stops.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        stops.layout(0, 0, 480, stops.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(480, stops.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        stops.draw(new Canvas(bitmap));
        int row = stops.getMeasuredHeight() / 6;
        // x is 26 dp on the display, e.g. 26 px at density 1 or 52 px at density 2.
        int x = Math.round(26 * app.getResources().getDisplayMetrics().density);
        // Checks are taken at row middles: if the height is 600, each row is 100, so the bus is
        // read at y 250 and the selected marker at y 350.
        assertEquals(0xFFFC8C4B, bitmap.getPixel(x, row * 2 + row / 2));
        assertEquals(0xFF1E88E5, bitmap.getPixel(x, row * 3 + row / 2));

        long now = SystemClock.uptimeMillis();
        // A down and up at the middle of the first row select stop 0, and the status switches to
        // that stop.
        stops.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, row / 2, 0));
        stops.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, row / 2, 0));
        assertEquals(0, stops.getSelectedStop());
        assertEquals("火车站：等待发车", status.getText().toString());
        controller.pause();
    }

    /**
     * Reads the status view of an already bound row at the given adapter position.
     */
    private static TextView status(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.status);
    }

    /**
     * Sets the text and fires the search editor action, as pressing the keyboard's search key
     * would.
     */
    private static void search(EditText input, String query) {
        input.setText(query);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Any status other than the three fixed texts, such as "2站 · 3分钟", ranks 2.
     */
    private static int rank(String status) {
        return status.equals("已到站") ? 0 : status.equals("即将到站") ? 1 : status.equals("等待发车") ? 3 : 2;
    }

    /**
     * Checks after each 16 ms of looper time and sleeps 20 ms between checks, so it gives up after
     * about 5 s of real time.
     */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met");
    }
}
