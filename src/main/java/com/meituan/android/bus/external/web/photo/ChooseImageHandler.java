/*
 * Serves a web-page bridge call that lets the page take a photo, pick an image from the gallery or
 * pick a video, and answers the page with either the media URI or base64 data. exec stores the
 * call's options in fields and starts a permission request. Once permission is granted, the camera
 * or picker activity is launched, and its result comes back through onActivityResult, which reads
 * those same fields plus photoFile and pendingUri left by the camera path. For base64 output,
 * image decoding, rotation and scaling run on a WebExecutor task, videos go through
 * VideoCompressor, and worker results are posted to the UI thread, where the progress dialog is
 * dismissed before the page is answered. exec must run before the matching activity result, and
 * each new exec overwrites the options of the previous call.
 */
package com.meituan.android.bus.external.web.photo;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;
import com.meituan.android.bus.external.web.photo.video.VideoCompressor;
import com.meituan.android.bus.external.web.utils.ToastUtils;
import com.meituan.android.bus.external.web.utils.WebExecutor;
import com.meituan.android.bus.external.web.utils.SystemInfoUtils;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择图片
 */
public class ChooseImageHandler extends BaseHandler {

    /**
     * 相册选择
     */
    private static final int REQUEST_PICK = 221;
    /**
     * 拍照获取
     */
    private static final int REQUEST_CAPTURE = 222;

    /**
     * Values of the page's source argument. exec sends any other value, including a missing one,
     * to the camera path, and SOURCE_VIDEO also switches onActivityResult to its video branches.
     */
    private static final String SOURCE_CAMERA = "camera";
    private static final String SOURCE_GALLERY = "gallery";
    private static final String SOURCE_VIDEO = "video";

    /**
     * Key of the JSON array that carries image results, holding one URI string or one base64
     * string.
     */
    private static final String KEY_PHOTO_INFOS = "photoInfos";

    /**
     * Set by exec with default localId; only the exact value base64 makes onActivityResult encode
     * the media, and any other value returns the URI as text.
     */
    private String returnType;
    /**
     * Last source argument from exec; onActivityResult compares it again to tell a video pick from
     * an image pick, since both share REQUEST_PICK.
     */
    private String source;
    private int count;// 最多可以选择的图片张数
    /**
     * Target and maximum sizes are passed as-is to PhotoUtils.scaleBitmap; optInt leaves each at 0
     * when the page omits it.
     */
    private int width;
    private int height;
    private int maxWidth;
    private int maxHeight;
    /**
     * Quality passed to bitmapToBase64 for images, default 100; video first frames use a fixed 50
     * instead.
     */
    private int quality;
    /**
     * When true, processImage reads the rotation stored with the source file and rotates the
     * bitmap before scaling; default false.
     */
    private boolean ensureUpright;// 确保图片方向为正

    /**
     * Output file created fresh for each camera request; onActivityResult treats a missing or
     * zero-length file as no photo, and processImage reads its rotation.
     */
    private File photoFile;
    /**
     * URI handed to the camera app, kept until the capture result consumes and clears it.
     */
    private Uri pendingUri;

    /**
     * Created lazily by showProgress and reused across requests.
     */
    private ProgressDialog progressDialog;

    /**
     * Authority for FileProvider URIs: for package com.example.app it is
     * com.example.app.fileprovider, and it has to match the provider the app declares or
     * getUriForFile fails.
     */
    private String fileProviderAuthority;

    transient Context hostContext;
    transient TextView titleView;
    transient InputStream photoStream;
    transient Context appContext;
    transient InputStream videoStream;
    transient Context activityContext;
    transient Activity hostActivity;
    transient Button confirmButton;
    transient TextView messageView;
    transient Context viewContext;
    transient TextView hintView;
    transient InputStream inputStream;
    transient InputStream cacheStream;
    transient Integer defaultLimit = 5;
    transient Long delayMillis = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String tag = new String("a");
    transient Long timeoutMillis = 10L;
    transient String label = new String("a");

    public ChooseImageHandler(@NonNull ISuperWebHost superWeb) {
        super(superWeb);
        // Computed once so the camera and gallery paths build their URIs with the same authority.
        fileProviderAuthority = context.getPackageName() + ".fileprovider";
    }

    private void showProgress() {
        // Dismisses a showing dialog first, so a second call restarts the same dialog instead of
        // stacking another.
        dismissProgress();
        if (progressDialog == null) {
            // Bound to the activity current at first creation; later calls reuse this instance.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("正在处理,请稍后...");
            // Neither back press nor an outside touch closes it, so it stays until dismissProgress
            // runs after a result or an error.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    /**
     * Asks for CAMERA permission, then creates a new output file and opens the camera with
     * REQUEST_CAPTURE so the result can be matched later.
     */
    private void requestCameraPermission() {
        // Without an activity no request is made, and the page gets no callback.
        if (getActivity() == null) {
            return;
        }
        PermissionApply.applyPermission((FragmentActivity) getActivity(),
                Collections.singletonList(Manifest.permission.CAMERA), new PermissionCallBack() {
            @Override
            public void onRequestPermissionsResult(List<PermissionInfo> list) {
                // Checked again because the activity can be gone by the time the permission answer
                // arrives.
                if (getActivity() == null) {
                    return;
                }
                // Every entry must be granted; a single denied entry is enough to refuse with a
                // toast.
                boolean isPermission = true;
                for (PermissionInfo permissionInfo : list) {
                    if (!permissionInfo.granted) {
                        isPermission = false;
                    }
                }
                if (!isPermission) {
                    ToastUtils.showToast(context, "请赋予相关权限才可以使用本功能...");
                } else {
                    // Photos go into BusTychePhoto under the external cache dir; mkdirs also
                    // creates any missing parent folders.
                    File dir = new File(context.getExternalCacheDir().getPath() + "/BusTychePhoto");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // The name carries the current millis, as in photo_<millis>.jpg, so each
                    // capture writes a new file.
                    photoFile = new File(dir.getPath() + "/photo_" + System.currentTimeMillis() + ".jpg");
                    // 执行图片的拍摄
                    Uri uri = Uri.fromFile(photoFile);
                    Uri photoURI;
                    // From Android N on, handing a file URI to another app throws
                    // FileUriExposedException, so a FileProvider content URI is used there; older
                    // versions keep the plain file URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoURI = FileProvider.getUriForFile(getActivity(), fileProviderAuthority, photoFile);
                    } else {
                        photoURI = uri;
                    }
                    // Stored so onActivityResult can pass the same URI on to processImage or to
                    // the page.
                    pendingUri = photoURI;
                    PhotoUtils.openCamera(getActivity(), pendingUri, REQUEST_CAPTURE);
                }
            }
        });
    }

    private static void formatCurrentDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public static void createLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
    }

    private static Object prepareLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private void refreshLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    public static Object buildLabelViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        return null;
    }

    /**
     * Asks for READ_EXTERNAL_STORAGE, then opens the system picker; request 0 picks images and any
     * other value picks videos.
     */
    private void pickMedia(int request) {
        if (getActivity() == null) {
            return;
        }
        PermissionApply.applyPermission((FragmentActivity) getActivity(),
                Collections.singletonList(Manifest.permission.READ_EXTERNAL_STORAGE), new PermissionCallBack() {
            @Override
            public void onRequestPermissionsResult(List<PermissionInfo> list) {
                // The permission is refused unless every entry in the answer is granted.
                boolean isPermission = true;
                for (PermissionInfo permissionInfo : list) {
                    if (!permissionInfo.granted) {
                        isPermission = false;
                    }
                }
                if (!isPermission) {
                    ToastUtils.showToast(context, "您需要赋予权限才可以使用本功能...");
                } else {
                    // 执行从本地获取图片数据
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    if (request == 0) {
                        // 图片
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    } else {
                        // 视频
                        intent.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    }
                    // Images and videos both use REQUEST_PICK, so onActivityResult tells them
                    // apart by the source field, not by the request code.
                    getSuperWebHost().startActivityForResult(intent, REQUEST_PICK);
                }
            }
        });
    }

    /**
     * Shows the bitmap by itself in a plain dialog with no buttons.
     */
    private void showBitmapPreview(Bitmap bitmap) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageBitmap(bitmap);
        new AlertDialog.Builder(getActivity()).setView(imageView).create().show();
    }

    private void compressVideo(Uri localUri, final Uri nativeUri) {
        // nativeUri carries the real file path that the compressor reads, so without it the page
        // gets an error at once.
        if (nativeUri == null) {
            jsCallbackError("video is null");
            return;
        }
        File dir = new File(context.getCacheDir().getPath() + "/BusTycheVideo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file name is fixed, so each compression overwrites the previous output.
        final File videoFile = new File(dir.getPath() + "/video.mp4");
        showProgress();
        try {
            // The compressor takes plain file paths, not content URIs, which is why the real path
            // from nativeUri is used.
            VideoCompressor.compress(nativeUri.getPath(), videoFile.getPath(), new VideoCompressor.CompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess() {
                    // Duration and first frame come from the original file, not the compressed
                    // copy; returnVideoResult later dismisses the progress dialog.
                    String duration = PhotoUtils.getVideoDuration(nativeUri.getPath());
                    Bitmap bitmap = PhotoUtils.getVideoFrame(nativeUri.getPath());
                    returnVideoResult(videoFile, duration, bitmap);
                }

                @Override
                public void onError() {
                    dismissProgress();
                    jsCallbackError("compress video error");
                }

                @Override
                public void onProgress(float percent) {

                }
            });
        } catch (Exception e) {
            // A thrown exception ends the same way as onError: the dialog is dismissed and an
            // error is sent to the page.
            e.printStackTrace();
            dismissProgress();
            jsCallbackError("compress video error");
        }
    }

    /**
     * Decodes the image off the UI thread, optionally rotates and scales it, then answers with one
     * base64 string in photoInfos.
     */
    private void processImage(final Uri bitmapUri, final Uri nativeUri, final int requestCode) {
        showProgress();
        // 建议在一个线程中进行image相关的处理
        WebExecutor.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                // bitmapUri is the content or file URI chosen in onActivityResult, so decoding
                // goes through the context rather than a raw path.
                Bitmap bitmap = PhotoUtils.decodeBitmap(bitmapUri, context);
                if (bitmap == null) {
                    // The bridge answers the page on the UI thread only.
                    getSuperWebHost().getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            jsCallbackError("bitmap is null");
                        }
                    });
                    return;
                }
                if (ensureUpright) {
                    int orientation = 0;
                    // A capture reads the rotation from photoFile and a pick reads it from the
                    // real path in nativeUri; with neither, orientation stays 0.
                    if (requestCode == REQUEST_CAPTURE) {
                        orientation = PhotoUtils.readPictureDegree(photoFile.getPath());
                    } else if (nativeUri != null) {
                        orientation = PhotoUtils.readPictureDegree(nativeUri.getPath());
                    }
                    // Only positive degrees rotate: a value of 90 turns the bitmap by 90, while 0
                    // leaves it as decoded.
                    if (orientation > 0) {
                        bitmap = PhotoUtils.rotateBitmap(orientation, bitmap);
                    }
                }
                // 根据条件，对图片进行裁剪和缩放
                Bitmap result = PhotoUtils.scaleBitmap(bitmap, width, height, maxWidth, maxHeight);
                JSONObject resultJson = new JSONObject();
                JSONArray photoArray = new JSONArray();
                String base64 = PhotoUtils.bitmapToBase64(result, quality);
                photoArray.put(base64);
                // If put fails, the exception is only printed and the page still gets success,
                // with an object lacking photoInfos.
                try {
                    resultJson.put(KEY_PHOTO_INFOS, photoArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The dialog and the bridge callback are touched only on the UI thread.
                getSuperWebHost().getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        jsCallbackSuccess(resultJson);
                    }
                });
            }
        });
    }

    /**
     * 返回视频
     *
     * @param videoFile 视频
     * @param duration  视频时长
     */
    private void returnVideoResult(final File videoFile, final String duration, final Bitmap frame) {
        // Runs on a worker task because the whole video file is read into memory and
        // base64-encoded.
        WebExecutor.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                JSONObject res = new JSONObject();
                // The first frame uses a fixed quality of 50, regardless of the page's quality
                // option.
                String base64Frame = PhotoUtils.bitmapToBase64(frame, 50);
                byte[] data = SystemInfoUtils.readFileBytes(videoFile.getPath());
                String base64Data = null;
                // If the file could not be read, base64Data stays null, and org.json's put with a
                // null value removes the key, so the answer then has no video field.
                if (data != null) {
                    base64Data = Base64.encodeToString(data, Base64.NO_WRAP);
                }
                try {
                    res.put("firstFrame", base64Frame);
                    res.put("video", base64Data);
                    res.put("duration", duration);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getSuperWebHost().getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        jsCallbackSuccess(res);
                    }
                });
            }
        });
    }

    /**
     * Acts only on a dialog that exists and is showing, so calling it before showProgress, or
     * twice, does nothing.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private static int countLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        return 0;
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        // Dispatch starts before the remaining options are parsed, but all of them are set within
        // this same call, before the activity result they serve arrives.
        source = transferData.argsJson.optString("source");
        if (SOURCE_CAMERA.equals(source)) {
            requestCameraPermission();
        } else if (SOURCE_GALLERY.equals(source)) {
            pickMedia(0);
        } else if (SOURCE_VIDEO.equals(source)) {
            pickMedia(1);
        } else {// 默认为拍照
            requestCameraPermission();
        }
        // 用户可以选择的相片的数量
        count = transferData.argsJson.optInt("count", 1);
        // 检测图片的方向，确保其处于正常显示的姿态
        ensureUpright = transferData.argsJson.optBoolean("ensureUpright", false);
        // 指定返回的数据类型
        returnType = transferData.argsJson.optString("returnType", "localId");
        // 指定图片的宽高，可用于裁剪操作
        width = transferData.argsJson.optInt("width");
        // When the page omits them, width and height default to 0, as do maxWidth and maxHeight
        // below.
        height = transferData.argsJson.optInt("height");
        // 指定图片最大的宽高，可用于缩放操作
        maxWidth = transferData.argsJson.optInt("maxWidth");
        maxHeight = transferData.argsJson.optInt("maxHeight");
        // 对压缩结果进行整体的质量把控
        quality = transferData.argsJson.optInt("quality", 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri bitmapUri = null;// 处理为bitmap的图片
        Uri nativeUri = null;// 处理的图片
        // Only REQUEST_PICK and REQUEST_CAPTURE fill bitmapUri; any other request code falls
        // through to the null check and returns.
        if (requestCode == REQUEST_PICK) {
            // 相册选择媒体数据
            if (data == null || data.getData() == null) {
                // 无选中的媒体数据
            } else {
                // getRealPath turns the picked content URI into a filesystem path, which is later
                // used for rotation, for video compression and, on older versions, to build
                // bitmapUri.
                nativeUri = Uri.parse(PhotoUtils.getRealPath(context, data.getData()));
                // From Q on, the picker's content URI is used directly; N to P wraps the real path
                // in a FileProvider URI; below N the file URI from the path is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // 安卓Q以后
                    bitmapUri = data.getData();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // requireNonNull throws if the parsed path has no path part, instead of
                    // passing null to File.
                    bitmapUri = FileProvider.getUriForFile(context, fileProviderAuthority, new File(Objects.requireNonNull(nativeUri.getPath())));
                } else {
                    bitmapUri = nativeUri;
                }
            }
        } else if (requestCode == REQUEST_CAPTURE) {
            // 获取拍照返回的媒体数据
            if (photoFile == null || photoFile.length() == 0) {
                // With no file, or an empty one, the camera produced no photo, and the call ends
                // without answering the page.
                return;
            }
            if (pendingUri != null) {
                bitmapUri = pendingUri;
                // Cleared so a later result cannot reuse the same capture URI.
                pendingUri = null;
            }
        }
        // A cancelled pick, or a capture with no pendingUri, ends here without any callback to the
        // page.
        if (bitmapUri == null) {
            return;
        }
        // Only base64 output does heavy work in the background; the URI branch below answers at
        // once on this thread.
        if (TextUtils.equals(returnType, "base64")) {
            if (TextUtils.equals(source, SOURCE_VIDEO)) {
                // 处理视频编码字符串
                compressVideo(bitmapUri, nativeUri);
            } else {
                // 处理为Base64编码字符串
                processImage(bitmapUri, nativeUri, requestCode);
            }
        } else {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            // A picked image answers with photoInfos holding the URI string in a one-item array,
            // while a video answers with that string under the video key.
            jsonArray.put(bitmapUri.toString());
            try {
                if (TextUtils.equals("video", source)) {
                    jsonObject.put("video", bitmapUri.toString());
                } else {
                    jsonObject.put(KEY_PHOTO_INFOS, jsonArray);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsCallbackSuccess(jsonObject);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed so the dialog does not outlive the activity and leak its window.
        dismissProgress();

    }

    @Override
    public void onRemove() {
        super.onRemove();
        // A removed handler also closes its dialog, since nothing else would dismiss it.
        dismissProgress();
    }

    public int getLabelState() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return -1;
    }

    int getFormatState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return -1;
    }
}
