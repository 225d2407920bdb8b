/*
 * Drives the web container activity through Robolectric, mostly through the private open helper,
 * which starts WebActivity with a url and optional extras and then checks views, the web view's
 * loaded url and its client's answers to errors and file requests. The bridge test gets the
 * fragment's host by reflection and sends a message from the app side. It then uses BridgePage to
 * read what the page received and to post the page's reply back. Separate tests cover the embedded
 * container view and the cookie set up by CookieUtil.
 */
package com.meituan.android.bus.external.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.meituan.android.bus.external.web.jsbridge.ResponseCallback;
import com.meituan.android.bus.external.web.utils.CookieUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The web container: a page opened by intent, and bridge calls made the way assets/bus-web-bjb.js makes
 * them (queue, signal through NewWebViewJavascriptBridge, answer _fetchQueue, read _handleMessageFromNative),
 * through {@link BridgePage}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BridgePage.RecordingWebView.class)
public class WebTest {

    @Test
    public void opensPageUnderTitleBarAndBackCloses() {
        // Extras come as name/value pairs, so showCloseTitleBtn=1 is expected to show the left
        // close button ll_btn and keep lr_btn gone, while the title text comes from the url's
        // title query parameter, FromUrl.
        Activity activity = open("http://127.0.0.1/x?title=FromUrl", "showCloseTitleBtn", "1").get();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1/x?title=FromUrl", shadowOf(webView).getLastLoadedUrl());
        assertEquals("FromUrl", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_body).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_btn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lr_btn).getVisibility());
        // Clicking the close button is expected to finish the activity.
        activity.findViewById(R.id.ll_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noTitleBarFromUrlAndErrorMask() {
        // notitlebar=1 sits in the url itself, with no extra, and must hide the whole title bar.
        Activity activity = open("http://127.0.0.1/x?notitlebar=1").get();
        assertEquals(View.GONE, activity.findViewById(R.id.title_body).getVisibility());
        WebView webView = activity.findViewById(R.id.webview);
        // The load error is fired by hand on the client because Robolectric's web view never fails
        // a load; the mask must then show and the web view go.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_FAILED", "http://127.0.0.1/x");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mask).getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
        // Tapping the mask hides it again; only the mask's visibility is checked afterwards.
        activity.findViewById(R.id.mask).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.mask).getVisibility());
    }

    @Test
    public void embeddedContainerShowsThePage() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://127.0.0.1/e");
        bundle.putString("title", "Embedded");
        // The embedded view takes url and title from a Bundle rather than an intent, inside a
        // plain activity.
        SuperWebContainerView view = new SuperWebContainerView(Robolectric.setupActivity(Activity.class), bundle);
        assertEquals("Embedded", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://127.0.0.1/e", shadowOf((WebView) view.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void firstLaunchAddsPageAfterResume() {
        // firstLaunchChecked is static, so it is reset first to make this activity take the
        // first-launch path regardless of earlier tests in the same process.
        ReflectionHelpers.setStaticField(WebActivity.class, "firstLaunchChecked", false);
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1/x").putExtra("first", true);
        Activity activity = Robolectric.buildActivity(WebActivity.class, intent).create().start().resume().get();
        // Right after resume the web view is not yet in the layout; it appears only once the main
        // looper has run 300 ms of delayed tasks.
        assertNull(activity.findViewById(R.id.webview));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNotNull(activity.findViewById(R.id.webview));
    }

    @Test
    public void appMessageReachesThePageAndItsReplyComesBack() throws Exception {
        Activity activity = open("http://127.0.0.1/x").get();
        // The host is read from the fragment's private webHost field, so the app-side message goes
        // through the same handler manager the page talks to.
        ISuperWebHost host = host(activity);
        final List<String> answers = new ArrayList<>();
        host.getJsHandlerManager().sendMessageWithCallback("fromApp", "{\"n\":1}", new ResponseCallback() {
            @Override
            public void onResponse(String responseJson) {
                answers.add(responseJson);
            }
        });
        // Constructing the page idles the main looper and reports the page finished, after which
        // the app's message is expected first among what the page received.
        BridgePage page = new BridgePage(activity);
        JSONObject toPage = page.received().get(0);
        assertEquals("fromApp", toPage.getString("handlerName"));
        // The page answers with the callbackId the app chose as responseId, and the app's
        // ResponseCallback must then get exactly the responseData string ok.
        page.post(new JSONObject().put("responseId", toPage.getString("callbackId")).put("responseData", "ok"));
        assertEquals("[ok]", answers.toString());
    }

    @Test
    public void fileUrlsOutsideTheSandboxAreRefused() {
        Activity activity = open("http://127.0.0.1/x").get();
        WebView webView = activity.findViewById(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A file under the app's files directory must pass: a null from shouldInterceptRequest
        // lets the web view load it normally.
        String sandbox = activity.getFilesDir().getPath() + "/data/" + activity.getPackageName() + "/h5/index.html";
        assertNull(client.shouldInterceptRequest(webView, Uri.fromFile(new java.io.File(sandbox)).toString()));
        // A file url outside that directory is answered with a 403 response instead of null.
        assertEquals(403, client.shouldInterceptRequest(webView, "file:///etc/hosts").getStatusCode());
    }

    @Test
    public void pageCookiesCarryTheLocation() {
        // initCookie must put a latlng cookie on the portal host; the cookie string is also the
        // assertion message, so a failure shows what was set.
        CookieUtil.initCookie(RuntimeEnvironment.getApplication());
        assertTrue(CookieManager.getInstance().getCookie("https://portal-one.example/"), CookieManager.getInstance().getCookie("https://portal-one.example/").contains("latlng="));
    }

    /**
     * Extras alternate name and value, so an odd count fails on extras[i + 1]; setup() runs
     * create, start and resume before returning the controller.
     */
    private ActivityController<WebActivity> open(String url, String... extras) {
        Intent intent = new Intent().putExtra("url", url);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(WebActivity.class, intent).setup();
    }

    private static ISuperWebHost host(Activity activity) {
        // Relies on WebActivity holding a WebFragment under the tag web_fragment.
        WebFragment fragment = (WebFragment) ((WebActivity) activity).getSupportFragmentManager().findFragmentByTag("web_fragment");
        return ReflectionHelpers.getField(fragment, "webHost");
    }
}
