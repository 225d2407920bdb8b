/*
 * Exercises the chooseImage bridge call end to end through BridgePage. page.send starts the
 * request and returns an id; the test plays the camera or the gallery by answering the started
 * activity-for-result; page.await(id) returns the reply JSON. Camera output is written into the
 * content URI the app put in EXTRA_OUTPUT, while gallery and video items are served by registering
 * an input stream for the picked URI. data() unwraps a success reply, and decode() turns a base64
 * answer back into a Bitmap so its size can be checked. NATIVE graphics mode makes bitmaps really
 * encode and decode.
 */
package com.meituan.android.bus.external.web.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import com.meituan.android.bus.external.web.BridgePage;
import com.meituan.android.bus.external.web.WebActivity;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** A page's chooseImage: a photo from the camera, an image or a video from the gallery. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = BridgePage.RecordingWebView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseImageTest {

    private Activity activity;
    private BridgePage page;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting camera and storage up front lets chooseImage start the capture or pick
        // directly, with no permission dialog in the flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        page = BridgePage.open(WebActivity.class, "http://127.0.0.1/page");
        activity = page.activity;
    }

    @Test
    public void cameraPhotoIsAnsweredUpright() throws Exception {
        String id = page.send("chooseImage", "{\"source\":\"camera\"}");
        // getNextStartedActivityForResult consumes the intent, so each send is followed by exactly
        // one fetch.
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes a 40x20 photo taken sideways.
        File taken = File.createTempFile("taken", ".jpg");
        try (OutputStream out = new FileOutputStream(taken)) {
            image(40, 20).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(taken.getPath());
        // The EXIF rotate-90 tag means the stored 40x20 pixels stand for a 20x40 upright picture.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(java.nio.file.Files.readAllBytes(taken.toPath()));
        }
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // Without a returnType the answer is the output URI itself.
        assertEquals(output.toString(), data(page.await(id)).getJSONArray("photoInfos").getString(0));

        // With base64 and ensureUpright the image is turned by its EXIF tag, so width and height
        // swap: 40x20 becomes 20x40.
        id = page.send("chooseImage", "{\"source\":\"camera\",\"returnType\":\"base64\",\"ensureUpright\":true}");
        capture = shadowOf(activity).getNextStartedActivityForResult();
        // Each capture gets its own output URI, so the same tagged file is written again into the
        // new one.
        try (OutputStream out = activity.getContentResolver().openOutputStream(
                (Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(java.nio.file.Files.readAllBytes(taken.toPath()));
        }
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Bitmap upright = decode(data(page.await(id)).getJSONArray("photoInfos").getString(0));
        assertEquals(20, upright.getWidth());
        assertEquals(40, upright.getHeight());
    }

    @Test
    public void galleryImageIsScaledToMaxWidth() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        image(200, 100).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Worked scaling: 200x100 limited to maxWidth 50 keeps the 2:1 ratio, giving 50x25.
        Bitmap result = decode(data(pick("{\"source\":\"gallery\",\"returnType\":\"base64\",\"maxWidth\":50}",
                jpeg.toByteArray())).getJSONArray("photoInfos").getString(0));
        assertEquals(50, result.getWidth());
        assertEquals(25, result.getHeight());
    }

    @Test
    public void galleryPickWithoutImageAnswersError() throws Exception {
        // Empty bytes decode to no bitmap. The reply is a fail status carrying a message, not an
        // exception.
        JSONObject reply = pick("{\"source\":\"gallery\",\"returnType\":\"base64\"}", new byte[0]);
        assertEquals("fail", reply.getString("status"));
        assertEquals("bitmap is null", reply.getString("message"));
    }

    @Test
    public void videoIsAnsweredAsUriOrCompressedBase64() throws Exception {
        Uri video = Uri.parse("content://media/external/video/media/7");
        // With the default returnType a video is answered with the picked URI string as given.
        assertEquals(video.toString(), data(pick("{\"source\":\"video\"}", video, new byte[] {1})).getString("video"));

        byte[] samples = {0, 0, 0, 1, 103, 66};
        Uri clip = Uri.parse("content://media/external/video/media/8");
        // The compressed path is registered under BusTycheMedia/8 in the cache directory, the same
        // 8 as the picked item's last segment. The extractor track, the duration and the first
        // frame are all keyed by that path.
        String path = new File(activity.getCacheDir(), "BusTycheMedia/8").getPath();
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 16, 16);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format, samples);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addFrame(path, 0, image(16, 16));
        JSONObject result = data(pick("{\"source\":\"video\",\"returnType\":\"base64\"}", clip, new byte[] {2}));
        assertEquals("3000", result.getString("duration"));
        assertEquals(16, decode(result.getString("firstFrame")).getWidth());
        // The base64 video equals the raw samples of the single track, so the bytes are checked to
        // pass through unchanged.
        assertEquals(Base64.encodeToString(samples, Base64.NO_WRAP), result.getString("video"));

        // Item 9 has no track or metadata registered under its path, so this request answers the
        // compression error.
        JSONObject error = pick("{\"source\":\"video\",\"returnType\":\"base64\"}",
                Uri.parse("content://media/external/video/media/9"), new byte[] {3});
        assertEquals("compress video error", error.getString("message"));
    }

    private JSONObject pick(String args, byte[] content) throws Exception {
        // The URI ends in the content length, so the empty case gets .../0 and a JPEG gets a
        // segment from its own size.
        return pick(args, Uri.parse("content://media/external/images/media/" + content.length), content);
    }

    /** The page asks, the gallery answers with this item. */
    private JSONObject pick(String args, Uri item, byte[] content) throws Exception {
        // The stream is registered before the send, so it can be read when the result arrives.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(item, () -> new ByteArrayInputStream(content));
        String id = page.send("chooseImage", args);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        // The result intent carries the item in its data, as a gallery pick returns it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(item));
        return page.await(id);
    }

    private static JSONObject data(JSONObject reply) throws Exception {
        // The whole reply is the failure message, so a failed call shows its error.
        assertEquals(reply.toString(), "success", reply.getString("status"));
        return reply.getJSONObject("data");
    }

    private static Bitmap image(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    private static Bitmap decode(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.NO_WRAP);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // A null bitmap means the base64 answer did not decode as an image.
        assertTrue(bitmap != null);
        return bitmap;
    }
}
