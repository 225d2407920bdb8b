package com.meituan.android.bus.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeInterface;
import com.meituan.android.bus.face.model.Envelope;
import com.meituan.android.bus.face.model.FaceResult;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;
import retrofit2.Response;

/**
 * Face verification and ID card upload for web pages (issue 13), against the face API stand-in of
 * stubs/. Robolectric's WebView runs no script, so the test calls the bridge as the page's script does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FaceTest.RecordingWebView.class)
public class FaceTest {

    /** Keeps every script the app runs in a web view. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    private Application app;
    private Activity activity;
    private WebView webView;
    private int ids;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String url = stubs.Stubs.start(app);
        // BusFaceVerifier keeps the first caller's context and handler for the process; each test has its own application.
        BusFaceVerifier.appContext = null;
        BusFaceVerifier.handler = null;
        activity = Robolectric.buildActivity(WebActivity.class, new Intent(app, WebActivity.class)
                .putExtra("url", url + "/face")).setup().get();
        idle();
        webView = find(activity.getWindow().getDecorView());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The page calls a bridge method the way assets/bus-web-bjb.js does; returns the callback id. */
    private String send(String method, JSONObject args) throws Exception {
        String id = "cb_" + ++ids;
        JsBridgeInterface bridge = (JsBridgeInterface) shadowOf(webView).getJavascriptInterface("NewWebViewJavascriptBridge");
        bridge.call(URLEncoder.encode("yy://__QUEUE_MESSAGE__/", "UTF-8"));
        idle();
        JSONObject message = new JSONObject().put("handlerName", method).put("data", args.toString()).put("callbackId", id);
        bridge.call(URLEncoder.encode("yy://return/_fetchQueue/" + new JSONArray().put(message), "UTF-8"));
        idle();
        return id;
    }

    /** The page's reply to a call, waiting while the stand-in answers in real time. */
    private JSONObject reply(String id) throws Exception {
        String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative(";
        for (int i = 0; i < 500; i++) {
            for (String script : ((RecordingWebView) Shadow.extract(webView)).scripts) {
                if (script.startsWith(prefix)) {
                    String quoted = script.substring(prefix.length(), script.lastIndexOf(')'));
                    JSONObject message = new JSONObject((String) new JSONTokener(quoted).nextValue());
                    if (id.equals(message.optString("responseId"))) {
                        return new JSONObject(message.getString("responseData"));
                    }
                }
            }
            Thread.sleep(10);
            idle();
        }
        throw new AssertionError("no reply to " + id);
    }

    /** The user answers the verification dialog. */
    private void answerDialog(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
    }

    private File image(String name, int size) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] bytes = new byte[size];
            bytes[0] = (byte) 0xFF;
            bytes[1] = (byte) 0xD8;
            bytes[size - 1] = (byte) name.length();
            out.write(bytes);
        }
        return file;
    }

    private JSONObject idCard(String idNumber, File back) throws Exception {
        return new JSONObject().put("name", "张三").put("idNumber", idNumber)
                .put("idcardPositivePhoto", image("front.jpg", 2048).getPath())
                .put("idcardBackPhoto", "file://" + back.getPath());
    }

    @Test
    public void confirmedLivenessIsVerifiedByTheFaceApi() throws Exception {
        String id = send("useYodaLivenessDetection", new JSONObject().put("requestCode", "req-1"));
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        JSONObject data = reply(id).getJSONObject("data");
        assertEquals("req-1", data.getString("requestCode"));
        assertTrue(data.getString("faceUrl").endsWith("/thor/face/req-1.jpg"));
    }

    @Test
    public void cancelAndRejectedCodesAnswerTheirMessages() throws Exception {
        String id = send("useYodaLivenessDetection", new JSONObject().put("requestCode", "req-2"));
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        JSONObject cancelled = reply(id);
        assertEquals("fail", cancelled.getString("status"));
        assertEquals(app.getString(R.string.bus_face_user_cancel), cancelled.getString("message"));

        // The face API answers a non-success status: its message, or the verification error without one.
        final List<String> errors = new ArrayList<>();
        VerifyCallback verify = new VerifyCallback(new BusFaceVerifier.FaceVerifyCallback() {
            @Override
            public void onSuccess(FaceResult result) {
            }

            @Override
            public void onError(FaceException error) {
                errors.add(error.getMessage());
            }
        }, "req-2", "forged");
        Type type = new TypeToken<Envelope<Object>>() { }.getType();
        verify.onResponse(null, Response.success(new Gson().<Envelope<Object>>fromJson(
                "{\"status\":\"fail\",\"error\":{\"message\":\"人脸验证未通过\"}}", type)));
        verify.onResponse(null, Response.success(new Gson().<Envelope<Object>>fromJson("{\"status\":\"fail\"}", type)));
        idle();
        assertEquals(Arrays.asList("人脸验证未通过", app.getString(R.string.bus_face_verify_error)), errors);
    }

    @Test
    public void idCardUploadSendsBothPhotosAndTheFields() throws Exception {
        JSONObject data = reply(send("usePayIdentifyIdCard", idCard("61060219900101123X", image("back.jpg", 4096))))
                .getJSONObject("data");
        assertEquals(12, data.getString("customerId").length());
        assertTrue(data.getString("idcardPositivePhotoUrl").endsWith(".jpg"));
        assertNotEquals(data.getString("idcardPositivePhotoUrl"), data.getString("idcardBackPhotoUrl"));
    }

    @Test
    public void missingIdCardFileAnswersAtOnceAndServerErrorsPassThrough() throws Exception {
        String id = send("usePayIdentifyIdCard", idCard("61060219900101123X", new File(app.getCacheDir(), "none.jpg")));
        assertEquals(app.getString(R.string.bus_face_id_card_not_exists), reply(id).getString("message"));

        assertEquals("身份证号格式错误", reply(send("usePayIdentifyIdCard", idCard("6106", image("back.jpg", 2048))))
                .getString("message"));
    }
}
