/*
 * Opens HomePageActivity against the server from stubs.Stubs.start and checks the tab bar, tab
 * switching, the retry view and the user agreement dialog. Tabs load off the main thread, so
 * waitForTabs and the agreement loop poll. Each of up to 150 rounds advances the main looper 20 ms
 * and sleeps 20 ms, about three seconds at most. Tab pages are fragments tagged "tab_" + id,
 * looked up by page(). Agreement content lives in the "m_config" preferences, which tests clear
 * before loading or showing it.
 */
package com.meituan.android.bus.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebFragment;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.jsbridge.ResponseCallback;
import com.meituan.android.bus.t.FlavorConfig;
import com.meituan.android.bus.user.UserAgreementDialog;
import com.meituan.android.bus.user.UserAgreementHandler;
import com.meituan.android.bus.yanan.R;
import com.meituan.android.quickpass.bus.home.BusHomeFragment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The home page: its tabs from the portal stand-in, switching them by tap and by the
 * tychebus:changeTabById broadcast; the user agreement and its JS call showUserAgreement.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        stubs.Stubs.start(app);
    }

    private HomePageActivity openHome() throws InterruptedException {
        // setup() runs the activity through resume, so the tab request starts before polling.
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        waitForTabs(home.findViewById(R.id.home_tab_bar));
        return home;
    }

    private static void waitForTabs(ViewGroup bar) throws InterruptedException {
        // The loop also ends after 150 rounds, so a failed request leaves the bar empty instead of
        // hanging.
        for (int i = 0; i < 150 && bar.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The real sleep gives the background request time to progress; idling the looper
            // alone would not.
            Thread.sleep(20);
        }
    }

    private static Fragment page(HomePageActivity home, String id) {
        return home.getSupportFragmentManager().findFragmentByTag("tab_" + id);
    }

    @Test
    public void tabsAreBuiltAndSwitchPages() throws Exception {
        HomePageActivity home = openHome();
        ViewGroup bar = home.findViewById(R.id.home_tab_bar);
        // The city's module type 1 has three tabs; the first is selected and shows its web page.
        assertEquals(3, bar.getChildCount());
        assertEquals("首页", ((TextView) bar.getChildAt(0).findViewById(R.id.text)).getText().toString());
        assertTrue(bar.getChildAt(0).isSelected());
        assertTrue(page(home, "10000") instanceof WebFragment);

        // Tapping the real-time tab shows the bus module and hides the first page.
        bar.getChildAt(1).performClick();
        assertTrue(bar.getChildAt(1).isSelected());
        assertFalse(bar.getChildAt(0).isSelected());
        assertTrue(page(home, "1") instanceof BusHomeFragment);
        assertTrue(page(home, "10000").isHidden());
        // The full-screen layout flag is set while the bus module tab shows.
        assertTrue((home.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);

        // A page asks for a tab by id.
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("tychebus:changeTabById").putExtra("data", "{\"id\":\"10004\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bar.getChildAt(2).isSelected());
        assertFalse(bar.getChildAt(1).isSelected());
        assertTrue(page(home, "1").isHidden());
        assertFalse(page(home, "10004").isHidden());

        // An unknown id and a missing one change nothing.
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("tychebus:changeTabById").putExtra("data", "{\"id\":\"9\"}"));
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("tychebus:changeTabById").putExtra("data", "{}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bar.getChildAt(2).isSelected());
    }

    @Test
    public void aFailedTabRequestOffersARetry() throws Exception {
        ((MutableLiveData<List<TabInfo>>) HomePageVM.getTabInfoList()).setValue(null);
        int city = FlavorConfig.cityId;
        FlavorConfig.cityId = 9999; // the portal knows no such city and answers 404
        HomePageActivity home = openHome();
        // The city is restored right after opening, so the retry click fetches with the real city
        // and gets three tabs.
        FlavorConfig.cityId = city;
        View retry = home.findViewById(R.id.home_retry);
        ViewGroup bar = home.findViewById(R.id.home_tab_bar);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(0, bar.getChildCount());

        retry.performClick();
        waitForTabs(bar);
        assertEquals(3, bar.getChildCount());
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void agreementIsLoadedForLater() throws Exception {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Clearing after setup stops content stored during launch from ending the loop early.
        prefs().edit().clear().commit();
        UserAgreementDialog.loadAgreement(home.getLifecycle());
        for (int i = 0; i < 150 && !prefs().contains(UserAgreementDialog.PREF_KEY_CONTENT); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertEquals("延安公交用户协议与隐私政策", new JSONObject(prefs().getString(UserAgreementDialog.PREF_KEY_CONTENT, "{}")).getString("title"));
    }

    @Test
    public void showUserAgreementShowsTheDialogAndAnswersTheChoice() throws Exception {
        HomePageActivity home = openHome();
        prefs().edit().clear().commit();
        // Takes the webHost of the first tab's WebFragment, so the handler runs with a real host.
        ISuperWebHost host = ReflectionHelpers.getField(page(home, "10000"), "webHost");
        final AtomicReference<String> reply = new AtomicReference<>();
        new UserAgreementHandler(host).handler(BridgeTransferData.parseData("{}"), new ResponseCallback() {
            @Override
            public void onResponse(String responseJson) {
                reply.set(responseJson);
            }
        });
        // Lets the dialog fragment's transaction commit before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // Nothing served yet: the dialog shows the bundled text.
        UserAgreementDialog dialog = (UserAgreementDialog) home.getSupportFragmentManager().findFragmentByTag("UserAgreementHandler");
        View view = dialog.getView();
        // With nothing stored, the title is the bundled one, which differs from the served title.
        assertEquals("用户协议与隐私政策", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("同意", ((TextView) view.findViewById(R.id.positive)).getText().toString());
        view.findViewById(R.id.negative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button removes the dialog and answers isConfirm false.
        assertFalse(dialog.isAdded());
        assertFalse(new JSONObject(reply.get()).getJSONObject("data").getBoolean("isConfirm"));
    }

    private android.content.SharedPreferences prefs() {
        // The preferences file these tests read and clear for the agreement content.
        return app.getSharedPreferences("m_config", android.content.Context.MODE_PRIVATE);
    }
}
