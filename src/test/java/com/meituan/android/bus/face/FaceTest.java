package com.meituan.android.bus.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.bus.external.web.BridgePage;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.face.model.Envelope;
import com.meituan.android.bus.face.model.FaceResult;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import retrofit2.Response;

/**
 * Face verification and ID card upload for web pages, against the face API stand-in of
 * stubs/. Robolectric's WebView runs no script, so the test calls the bridge as the page's script does
 * ({@link BridgePage}).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BridgePage.RecordingWebView.class)
public class FaceTest {

    private Application app;
    private BridgePage page;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String url = stubs.Stubs.start(app);
        // BusFaceVerifier keeps the first caller's context and handler for the process; each test has its own application.
        BusFaceVerifier.appContext = null;
        BusFaceVerifier.handler = null;
        page = BridgePage.open(WebActivity.class, url + "/face");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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
        String id = page.send("useYodaLivenessDetection", new JSONObject().put("requestCode", "req-1").toString());
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        JSONObject data = page.await(id).getJSONObject("data");
        assertEquals("req-1", data.getString("requestCode"));
        assertTrue(data.getString("faceUrl").endsWith("/thor/face/req-1.jpg"));
    }

    @Test
    public void cancelAndRejectedCodesAnswerTheirMessages() throws Exception {
        String id = page.send("useYodaLivenessDetection", new JSONObject().put("requestCode", "req-2").toString());
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        JSONObject cancelled = page.await(id);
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
        JSONObject data = page.await(page.send("usePayIdentifyIdCard",
                idCard("61060219900101123X", image("back.jpg", 4096)).toString())).getJSONObject("data");
        assertEquals(12, data.getString("customerId").length());
        assertTrue(data.getString("idcardPositivePhotoUrl").endsWith(".jpg"));
        assertNotEquals(data.getString("idcardPositivePhotoUrl"), data.getString("idcardBackPhotoUrl"));
    }

    @Test
    public void missingIdCardFileAnswersAtOnceAndServerErrorsPassThrough() throws Exception {
        String id = page.send("usePayIdentifyIdCard",
                idCard("61060219900101123X", new File(app.getCacheDir(), "none.jpg")).toString());
        assertEquals(app.getString(R.string.bus_face_id_card_not_exists), page.await(id).getString("message"));

        assertEquals("身份证号格式错误", page.await(page.send("usePayIdentifyIdCard",
                idCard("6106", image("back.jpg", 2048)).toString())).getString("message"));
    }
}
