/*
 * Static helpers for photo and video input: launching the camera, reading a video's duration or
 * first frame, decoding an image from a uri, reading EXIF rotation, rotating, cropping and scaling
 * bitmaps, JPEG Base64 encoding, and turning a media uri into a readable file path. No state is
 * shared between the methods. The image helpers chain: the degree from readPictureDegree feeds
 * rotateBitmap, whose output can go through scaleBitmap and then bitmapToBase64. The reading
 * methods catch failures and return null, 0 or a fallback value instead of throwing; openCamera,
 * rotateBitmap and scaleBitmap do not catch.
 */
package com.meituan.android.bus.external.web.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片与视频的读取、旋转、缩放和编码
 */
public final class PhotoUtils {

    private PhotoUtils() {
    }

    /**
     * 打开相机拍照，照片写入 output
     */
    public static void openCamera(Activity activity, Uri output, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Grants the camera app read and write access to output so it can store the captured image
        // at that uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 视频时长，毫秒；读不到时为 null
     */
    public static String getVideoDuration(String path) {
        // The retriever is released in finally on every path, including after a successful return.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // The duration comes back as text in milliseconds, for example "15000" for a 15 second
            // clip, or null when the key is absent.
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (RuntimeException e) {
            return null;
        } finally {
            release(retriever);
        }
    }

    /**
     * 视频首帧；读不到时为 null
     */
    public static Bitmap getVideoFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // Asks for the frame at time 0 microseconds, the start of the video.
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            release(retriever);
        }
    }

    private static void release(MediaMetadataRetriever retriever) {
        // Wrapped so a failing release never replaces the value the caller is returning.
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }

    /**
     * 从 uri 解码图片；失败时为 null
     */
    public static Bitmap decodeBitmap(Uri uri, Context context) {
        // openInputStream can return null, handled on the next line; the stream is closed by
        // try-with-resources, and decodeStream gives null for data that is not an image.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * EXIF 中记录的旋转角度：0、90、180 或 270
     */
    public static int readPictureDegree(String path) {
        try {
            // A missing orientation tag defaults to ORIENTATION_NORMAL, which falls to the default
            // branch and gives 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Mirrored or transposed orientations also give 0, because only the three pure
                // rotations are mapped.
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            // An unreadable file gives 0, so a caller passing this to rotateBitmap leaves the
            // image as it is.
            return 0;
        }
    }

    /**
     * Rotates clockwise by degree and returns a new bitmap sized to the rotated bounds with
     * filtering on, so 90 turns a 400x300 image into 300x400.
     */
    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * width/height：裁剪到该宽高比后缩放到该尺寸（只给一个时按原比例算另一个）；maxWidth/maxHeight：
     * 超出时按比例缩小。0 表示不限。
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height, int maxWidth, int maxHeight) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (width > 0 || height > 0) {
            // A missing side keeps the source ratio: width 200 and height 0 on an 800x600 image
            // gives targetH 600*200/800 = 150, and Math.max keeps it at least 1.
            int targetW = width > 0 ? width : Math.max(1, w * height / h);
            int targetH = height > 0 ? height : Math.max(1, h * width / w);
            // 居中裁剪出目标宽高比的区域
            int cropW = Math.min(w, h * targetW / targetH);
            int cropH = Math.min(h, w * targetH / targetW);
            Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
            bitmap = Bitmap.createScaledBitmap(cropped, targetW, targetH, true);
            // Later limits are checked against the cropped size, not the source size.
            w = targetW;
            h = targetH;
        }
        float scale = 1f;
        if (maxWidth > 0 && w > maxWidth) {
            scale = (float) maxWidth / w;
        }
        // The height test uses the width-based scale, so a stricter height limit replaces it:
        // 1000x2000 with maxWidth 500 and maxHeight 800 gives 0.5, then 2000*0.5 = 1000 > 800, so
        // 0.4 and a result of 400x800.
        if (maxHeight > 0 && h * scale > maxHeight) {
            scale = (float) maxHeight / h;
        }
        // Scaling only shrinks; a bitmap already inside the limits is never enlarged here.
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)),
                    Math.max(1, Math.round(h * scale)), true);
        }
        // When no crop and no shrink apply, this is the very bitmap that was passed in.
        return bitmap;
    }

    /**
     * JPEG 压缩后的 Base64（无换行）；bitmap 为 null 时为 null
     */
    public static String bitmapToBase64(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // quality is handed to compress as the JPEG quality; the in-memory stream needs no
        // closing.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 媒体 uri 对应的文件路径。媒体库没有路径或文件不可读时，把内容复制到缓存目录并返回副本的路径；
     * 复制也失败时返回 uri 本身，不会为 null。
     */
    public static String getRealPath(Context context, Uri uri) {
        // A file uri gives its path directly, with no readability check.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the provider has no such column, which the
                // catch below absorbs before falling through to the copy.
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                // A path the app cannot open falls through to the copy instead of being returned.
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
            // no _data column
        }
        File dir = new File(context.getCacheDir(), "BusTycheMedia");
        // The result of mkdirs is not checked; if the directory cannot be made, opening the output
        // stream fails and the uri string is returned.
        dir.mkdirs();
        // getName strips any directory parts of the last segment so the copy stays inside dir; a
        // null segment becomes the name "null", and an existing copy with the same name is
        // overwritten.
        File copy = new File(dir, new File(String.valueOf(uri.getLastPathSegment())).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read reports no more data; a null input stream throws
            // here and ends in the catch.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getPath();
        } catch (IOException | RuntimeException e) {
            return uri.toString();
        }
    }
}
