/*
 * Tests the bridge methods a page can call and the login round trip, each on a fresh WebActivity
 * page opened in setUp after UserManager's singleton is cleared. Most checks use BridgePage.call,
 * which demands exactly one reply, and unwrap it with data or assertFail. Methods answered later,
 * by a dialog, a tap, another page or a login, use send, then drive the UI and read replies for
 * that callback id. The login tests start local stubs, build LoginWebActivity from the intent the
 * login call started, and publish the result from that second page so the waiting first page gets
 * its answer.
 */
package com.meituan.android.bus.external.web.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.TextView;
import com.meituan.android.bus.external.web.BridgePage;
import com.meituan.android.bus.external.web.R;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.handler.auth.LoginWebActivity;
import com.meituan.android.bus.external.web.handler.auth.UserManager;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import stubs.Stubs;

/** Bridge methods a page calls and the login loop. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BridgePage.RecordingWebView.class)
public class HandlersTest {

    private Application app;
    private BridgePage page;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // UserManager keeps a static instance across tests; clearing it gives each test a newly
        // built manager, which is also how the login test shows the session is read back from
        // storage.
        ReflectionHelpers.setStaticField(UserManager.class, "instance", null);
        page = BridgePage.open(WebActivity.class, "http://127.0.0.1/page");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A failed reply carries status fail and the error text in message; the whole reply is the
     * assertion message, so a mismatch shows it.
     */
    private static void assertFail(JSONObject reply, String message) throws Exception {
        assertEquals(reply.toString(), "fail", reply.getString("status"));
        assertEquals(message, reply.getString("message"));
    }

    /**
     * Unwraps a successful reply's data object, failing with the full reply when status is
     * anything but success.
     */
    private static JSONObject data(JSONObject reply) throws Exception {
        assertEquals(reply.toString(), "success", reply.getString("status"));
        return reply.getJSONObject("data");
    }

    @Test
    public void storageKeepsClearsAndRejectsAnEmptyKey() throws Exception {
        // setStorage/store and getStorage/retrieve are checked crosswise, so each pair must write
        // and read the same store.
        page.call("setStorage", "{\"key\":\"k\",\"value\":\"v1\",\"level\":1}");
        assertEquals("v1", data(page.call("retrieve", "{\"key\":\"k\"}")).getString("value"));
        page.call("store", "{\"key\":\"k\",\"value\":\"v2\"}");
        assertEquals("v2", data(page.call("getStorage", "{\"key\":\"k\"}")).getString("value"));
        data(page.call("clearStorage", "{\"key\":\"k\"}"));
        // After clearStorage the key is gone, so getStorage falls back to the value sent with the
        // request, d.
        assertEquals("d", data(page.call("getStorage", "{\"key\":\"k\",\"value\":\"d\"}")).getString("value"));
        // remove and setStorage without a key both fail with the same empty key message.
        assertFail(page.call("remove", "{}"), "empty key");
        assertFail(page.call("setStorage", "{\"value\":\"v\"}"), "empty key");
    }

    @Test
    public void appFactsAnswerThePage() throws Exception {
        // The expected versions are literal values the handlers must report.
        assertEquals("1.0.2", data(page.call("getVersion", "{}")).getString("version"));
        JSONObject info = data(page.call("getAppInfo", "{}"));
        assertEquals(app.getPackageName(), info.getString("package"));
        assertEquals("2.0.10", info.getString("sdkVersion"));
        String own = "{\"package\":\"" + app.getPackageName() + "\"}";
        // The test app's own package counts as installed, so it answers 1, while an unknown
        // package answers 0.
        assertEquals(1, data(page.call("isInstalledApp", own)).getInt("installed"));
        assertEquals(0, data(page.call("isInstalledApp", "{\"package\":\"no.such.app\"}")).getInt("installed"));
        assertTrue(data(page.call("isSupportApi", "{\"method\":\"toast\"}")).getBoolean("isSupport"));
        assertFalse(data(page.call("isSupportApi", "{\"method\":\"noSuchMethod\"}")).getBoolean("isSupport"));
        assertTrue(data(page.call("getStatusBarHeight", "{}")).has("height"));
        // getCity reads the city id from the web_info preferences under ci, so writing 101 there
        // must come back as cityId; commit writes before the call.
        app.getSharedPreferences("web_info", 0).edit().putString("ci", "101").commit();
        assertEquals("101", data(page.call("getCity", "{}")).getString("cityId"));
        assertTrue(data(page.call("getNetworkType", "{}")).has("type"));
        assertTrue(data(page.call("getWifiInfo", "{}")).has("ssid"));
        assertEquals("Android", data(page.call("getDeviceInfo", "{}")).getString("os"));
        // A method with no handler fails with a message that ends with the call's data, here {}.
        assertFail(page.call("noSuchMethod", "{}"), "There is no handler for this message{}");
    }

    @Test
    public void dialogsAnswerWithTheButtonPressed() throws Exception {
        // alert is sent without waiting: no reply exists until the dialog's button is clicked.
        String alert = page.send("alert", "{\"message\":\"m\",\"button\":\"OK\"}");
        assertEquals(0, page.replies(alert).size());
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, page.replies(alert).size());

        String confirm = page.send("confirm", "{\"title\":\"t\",\"message\":\"sure?\"}");
        click(DialogInterface.BUTTON_NEGATIVE);
        // Pressing the negative button answers confirmed false.
        assertFalse(data(page.replies(confirm).get(0)).getBoolean("confirmed"));

        String prompt = page.send("prompt", "{\"message\":\"name?\",\"value\":\"a\"}");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The prompt dialog's view is its EditText, prefilled from value; the typed text comes
        // back as text with confirmed true.
        EditText input = (EditText) shadowOf(dialog).getView();
        assertEquals("a", input.getText().toString());
        input.setText("bob");
        click(DialogInterface.BUTTON_POSITIVE);
        JSONObject typed = data(page.replies(prompt).get(0));
        assertTrue(typed.getBoolean("confirmed"));
        assertEquals("bob", typed.getString("text"));

        String sheet = page.send("actionSheet", "{\"selections\":[\"A\",\"B\"]}");
        // Picking the second item of the sheet answers selectedIndex 1; a sheet without selections
        // fails at once.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(1, data(page.replies(sheet).get(0)).getInt("selectedIndex"));
        assertEquals("fail", page.call("actionSheet", "{}").getString("status"));
    }

    @Test
    public void screenAndDeviceMethodsAnswer() throws Exception {
        // Without the VIBRATE permission the reply uses status failed rather than fail, so
        // assertFail can't check it.
        JSONObject denied = page.call("vibrate", "{\"duration\":10}");
        assertEquals("failed", denied.getString("status"));
        assertEquals("hasn't vibrator permission.", denied.getString("message"));
        // WAKE_LOCK is granted too, for the autoLock calls below.
        shadowOf(app).grantPermissions(android.Manifest.permission.VIBRATE, android.Manifest.permission.WAKE_LOCK);
        data(page.call("vibrate", "{\"duration\":10}"));
        // methodID 4 sets the window's screenBrightness to brightnessValue and echoes the id back;
        // methodID 1 answers not implement.
        assertEquals(4, data(page.call("changeScreenLight", "{\"methodID\":4,\"brightnessValue\":0.5}")).getInt("methodID"));
        assertEquals(0.5f, page.activity.getWindow().getAttributes().screenBrightness, 0);
        assertFail(page.call("changeScreenLight", "{\"methodID\":1}"), "not implement");
        data(page.call("autoLock", "{\"disable\":0}"));
        // Taking and dropping the lock each answer once.
        data(page.call("autoLock", "{\"disable\":1}"));
        data(page.call("autoLock", "{\"disable\":0}"));
        data(page.call("showKeyboard", "{\"flag\":1}"));
        data(page.call("setStatusBar", "{\"color\":\"#336699\"}"));
        // A color that can't be parsed fails setStatusBar, while setBackgroundColor accepts hex
        // without a leading # and also no color at all.
        assertEquals("fail", page.call("setStatusBar", "{\"color\":\"blue-ish\"}").getString("status"));
        data(page.call("setBackgroundColor", "{\"color\":\"336699\"}"));
        data(page.call("setBackgroundColor", "{}"));
        data(page.call("setNavigationBarHidden", "{\"flag\":1}"));
        // setTitle is sent, not called: the title view changes, and its first reply carries retain
        // true, keeping the callback open.
        String title = page.send("setTitle", "{\"title\":\"Bus\"}");
        assertEquals("Bus", ((TextView) page.activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(page.replies(title).get(0).getBoolean("retain"));
    }

    private static void click(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        // Idling runs the tasks the click posted, so the dialog's answer is recorded before the
        // test reads replies.
        idle();
    }

    @Test
    public void toastAndSmsRunAndRejectEmptyInput() throws Exception {
        data(page.call("toast", "{\"content\":\"hello\"}"));
        // ShadowToast keeps the text of the latest toast, which must be the content sent.
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertFail(page.call("toast", "{}"), "empty content");

        data(page.call("sendSMS", "{\"recipients\":\"10086\",\"content\":\"hi\"}"));
        // sendSMS starts ACTION_SENDTO with an smsto: uri built from recipients and the content as
        // sms_body; missing recipients fail instead.
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:10086", sms.getDataString());
        assertEquals("hi", sms.getStringExtra("sms_body"));
        assertFail(page.call("sendSMS", "{\"content\":\"hi\"}"), "empty recipients");
    }

    @Test
    public void titleButtonsShowAndReportTapsUnlessDisabled() throws Exception {
        // Each row pairs a button method with the text its button should show, and ids holds the
        // matching view ids in the same order.
        String[][] buttons = {{"setRLButton", "rl"}, {"setLRButton", "lr"}, {"setRRButton", "rr"}, {"setLLButton", "ll"}};
        int[] ids = {R.id.rl_btn, R.id.lr_btn, R.id.rr_btn, R.id.ll_btn};
        for (int i = 0; i < buttons.length; i++) {
            View button = page.activity.findViewById(ids[i]);
            // With disable 1 the button is set up disabled, so tapping it must add nothing beyond
            // the call's own single reply.
            String off = page.send(buttons[i][0], "{\"text\":\"off\",\"disable\":1,\"customCallBack\":true}");
            tap(button);
            assertEquals(buttons[i][0], 1, page.replies(off).size());
            // Calling again without disable enables it with its text; a tap now adds a second
            // reply, with status action, after the setup reply.
            String id = page.send(buttons[i][0], "{\"text\":\"" + buttons[i][1] + "\",\"customCallBack\":true}");
            assertTrue(buttons[i][0], texts(button).contains(buttons[i][1]));
            tap(button);
            List<JSONObject> replies = page.replies(id);
            assertEquals(2, replies.size());
            assertEquals("action", replies.get(1).getString("status"));
        }
    }

    /** A finger's tap: down and up on the view; a disabled view takes it without a click. */
    private static void tap(View view) {
        // Real touch events, unlike performClick, let the view's enabled state decide whether a
        // click happens; the up comes 50 ms after the down.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Joins the text of the view, or of every TextView below it separated by spaces, so the check
     * works whether a button is a TextView or a layout around one.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i))).append(' ');
            }
        }
        return sb.toString();
    }

    @Test
    public void pagesOpenCloseAndRejectAMissingUrl() throws Exception {
        // openPage with an http url must start another WebActivity carrying that url as its url
        // extra.
        data(page.call("openPage", "{\"url\":\"http://127.0.0.1/next?noresult=1\"}"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/next?noresult=1", next.getStringExtra("url"));
        assertFail(page.call("openWebview", "{}"), "Url is empty");
        // A url with another scheme is started as the intent's data, with extra passed along.
        data(page.call("openPage", "{\"url\":\"yanan://bus/home?noresult=1\",\"extra\":\"e\"}"));
        Intent scheme = shadowOf(app).getNextStartedActivity();
        assertEquals("yanan://bus/home?noresult=1", scheme.getDataString());
        assertEquals("e", scheme.getStringExtra("extra"));
        data(page.call("clearTaskStack", "{\"url\":\"http://127.0.0.1/traffic/transfer?url=yanan%3A%2F%2Fbus%2Fline\"}"));
        Intent top = shadowOf(app).getNextStartedActivity();
        assertEquals("yanan://bus/line", top.getDataString());
        assertTrue((top.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // openByType refuses type web for this scheme, while type browser starts a plain
        // ACTION_VIEW intent with no package set.
        assertFail(page.call("openByType", "{\"type\":\"web\",\"url\":\"cjgjbus://x\"}"),
                "unsupported type web for cjgjbus://x");

        data(page.call("openByType", "{\"type\":\"browser\",\"url\":\"http://127.0.0.1/out\"}"));
        Intent out = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(null, out.getPackage());

        // getResult fails until a page opened with openWebview has returned a result, then hands
        // back its resultData, r.
        assertFail(page.call("getResult", "{}"), "result is null");
        data(page.call("openWebview", "{\"url\":\"http://127.0.0.1/form\"}"));
        Intent form = shadowOf(app).getNextStartedActivity();
        // receiveResult delivers RESULT_OK for the started intent as though the opened page had
        // finished; idling lets the activity take it in.
        shadowOf(page.activity).receiveResult(form, Activity.RESULT_OK, new Intent().putExtra("resultData", "r"));
        idle();
        assertEquals("r", data(page.call("getResult", "{}")).getString("resultData"));

        // setResult with -1 records RESULT_OK without finishing the activity; only closePage
        // finishes it.
        data(page.call("setResult", "{\"resultCode\":-1,\"resultData\":\"r\"}"));
        assertEquals(Activity.RESULT_OK, shadowOf(page.activity).getResultCode());
        assertFalse(page.activity.isFinishing());
        data(page.call("closePage", "{}"));
        assertTrue(page.activity.isFinishing());

        // jumpPage runs on a second page because the first is already finishing; it opens the url
        // and finishes the page that called it.
        BridgePage other = BridgePage.open(WebActivity.class, "http://127.0.0.1/other");
        data(other.call("jumpPage", "{\"url\":\"http://127.0.0.1/next?noresult=1\"}"));
        assertEquals("http://127.0.0.1/next?noresult=1", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
        assertTrue(other.activity.isFinishing());
    }

    @Test
    public void publishReachesTheSubscriberUntilItUnsubscribes() throws Exception {
        // subscribe's first reply has retain true, so the callback stays open for events.
        String sub = page.send("subscribe", "{\"action\":\"news\"}");
        assertTrue(page.replies(sub).get(0).getBoolean("retain"));
        data(page.call("publish", "{\"action\":\"news\",\"data\":\"d1\"}"));
        // Each publish to the action adds a reply with status action on the subscription's
        // callback id, its data holding the published data.
        List<JSONObject> events = page.replies(sub);
        assertEquals(2, events.size());
        assertEquals("action", events.get(1).getString("status"));
        assertEquals("d1", events.get(1).getJSONObject("data").getString("data"));
        data(page.call("unsubscribe", "{\"action\":\"news\"}"));
        page.call("publish", "{\"action\":\"news\",\"data\":\"d2\"}");
        events = page.replies(sub);
        // After unsubscribe and another publish the subscription has exactly three replies, the
        // last with retain false, so no d2 event was added.
        assertEquals(3, events.size());
        assertFalse(events.get(2).getBoolean("retain"));
    }

    @Test
    public void loginThroughTheLoginPageAnswersTheWaitingPage() throws Exception {
        // Stubs.start returns the base url that the login page and its result are fetched from.
        String base = Stubs.start(app);
        // With no user, getUserInfo answers an empty userId, and login without a url fails instead
        // of opening a page.
        assertEquals("", data(page.call("getUserInfo", "{}")).getString("userId"));
        assertFail(page.call("login", "{}"), "login url is empty");

        String login = page.send("login", "{\"url\":\"" + base + "/bus/login\"}");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginWebActivity.class.getName(), opened.getComponent().getClassName());
        // The login activity is built from the very intent login started.
        BridgePage loginPage = new BridgePage(Robolectric.buildActivity(LoginWebActivity.class, opened).setup().get());
        // The page at the login url must contain tychebus:loginResult, the action the result is
        // published under.
        assertTrue(fetch(opened.getStringExtra("url")).contains("tychebus:loginResult"));
        // Publishing the stub's result for alice with token tk1 from the login page finishes that
        // page and answers the first page's pending login call.
        loginPage.call("publish", publish(fetch(base + "/bus/login/result?name=alice&token=tk1")));
        assertTrue(loginPage.activity.isFinishing());

        JSONObject user = data(page.replies(login).get(0));
        assertEquals("alice", user.getString("userId"));
        assertEquals("tk1", user.getString("token"));
        assertEquals("TycheBus", user.getString("type"));
        // the session outlives the manager: a new one reads it back
        ReflectionHelpers.setStaticField(UserManager.class, "instance", null);
        assertEquals("alice", data(page.call("getUserInfo", "{}")).getString("userId"));
        // The token is also written to the cookie for the portal domain, and login without a url
        // now answers at once with the stored token.
        assertTrue(CookieManager.getInstance().getCookie(".portal-one.example").contains("token=tk1"));
        assertEquals("tk1", data(page.call("login", "{}")).getString("token"));

        List<UserManager.EventType> events = new ArrayList<>();
        // A listener added after login sees only the logout event, and logout empties the token.
        UserManager.getInstance(app).addListener(event -> events.add(event.type));
        data(page.call("logout", "{}"));
        assertEquals("", data(page.call("getUserInfo", "{}")).getString("token"));
        assertEquals(Collections.singletonList(UserManager.EventType.logout), events);
    }

    @Test
    public void failedAndCancelledLoginsAnswerWithTheirErrors() throws Exception {
        String base = Stubs.start(app);
        String login = page.send("login", "{\"url\":\"" + base + "/bus/login\"}");
        BridgePage loginPage = new BridgePage(Robolectric.buildActivity(LoginWebActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get());
        // A stub result with an empty token counts as a failed login.
        loginPage.call("publish", publish(fetch(base + "/bus/login/result?name=alice&token=")));
        assertFail(page.replies(login).get(0), "login error");
        // a failure without login_data is answered too
        loginPage.call("publish", publish("{\"login_status\":\"101\"}"));
        // Each failed publish answers the same pending login id again, so the replies pile up in
        // order.
        assertFail(page.replies(login).get(1), "login error");

        // A second login page opened straight by intent still answers the original waiting call,
        // and status 102 is answered as a cancel.
        loginPage = new BridgePage(Robolectric.buildActivity(LoginWebActivity.class,
                new Intent().putExtra("url", base + "/bus/login")).setup().get());
        loginPage.call("publish", publish("{\"login_status\":\"102\",\"login_data\":{}}"));
        assertFail(page.replies(login).get(2), "login cancel");
        // Neither the failures nor the cancel leaves a user behind.
        assertEquals(null, UserManager.getInstance(app).getUser());
    }

    /** The page's publish of a login result. */
    private static String publish(String result) throws Exception {
        // Wraps result as the data of a level-1 publish to tychebus:loginResult, the action the
        // login flow answers.
        return new JSONObject().put("action", "tychebus:loginResult").put("level", 1).put("data", result).toString();
    }

    private static String fetch(String url) throws Exception {
        // The \A delimiter makes next() return the whole body from the start of input, and
        // try-with-resources closes the scanner and stream.
        try (InputStream in = new URL(url).openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        }
    }
}
