/*
 * A base class for media-change listeners: onUriChanged passes a changed URI to the subclass's
 * onScreenshotTaken only when findScreenshotUri finds a screenshot there. findScreenshotUri
 * queries the newest image row under a URI and accepts its file path if the row's bucket is a
 * screenshots folder or the path contains one of screenshotKeywords. If neither holds, it waits up
 * to 500 ms and then returns null.
 */
package com.meituan.android.bus.external.web.utils.stress;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.utils.ScreenshotObserver.MediaObserverManager;

public abstract class ScreenshotListener implements MediaObserverManager.Listener {

    /**
     * The columns read from the newest row are the file path, the capture time and the bucket
     * name. The bucket column is given by its literal name.
     */
    private static String[] projection = new String[]{
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            "bucket_display_name"
    };

    /**
     * Every entry is lower-case because containsScreenshotKeyword lowercases the path before a
     * substring match. A new entry with upper-case letters would never match.
     */
    private static final String[] screenshotKeywords = new String[]{
            "screenshot",
            "screen_shot",
            "screen-shot",
            "screen shot",
            "screencapture",
            "screen_capture",
            "screen-capture",
            "screen capture",
            "screencap",
            "screen_cap",
            "screen-cap",
            "screen cap",
            "截屏"
    };

    private Uri findScreenshotUri(Uri uri) {
        ContentResolver contentResolver = getContentResolver();
        if (contentResolver == null) {
            return null;
        }

        // Ordering by "desc" puts the most recently added row first.
        Cursor cursor = contentResolver.query(uri, projection, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc");

        if (cursor == null) {
            return null;
        }

        // An empty result returns null before any column is read.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        int dataColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        int dateColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
        int bucketColumnIndex = cursor.getColumnIndex("bucket_display_name");

        String data = cursor.getString(dataColumnIndex);
        String bucketName = cursor.getString(bucketColumnIndex);
        cursor.getLong(dateColumnIndex);
        cursor.close();

        // A bucket named "Screenshots" or "SCREENSHOTS" is accepted at once, with no wait.
        if (isScreenshotFolder(bucketName)) {
            return Uri.parse(data);
        }

        // Wait up to 500 ms while the path holds no screenshot keyword.

        int waited = 0;
        // For a path with no keyword, waited goes 100, 200, 300, 400, 500, and the loop ends after
        // five 100 ms sleeps. An interrupt is printed and waited still advances, so the wait stays
        // at five rounds.
        while (!containsScreenshotKeyword(data) && waited < 500) {
            waited += 100;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Either the path contains a screenshot keyword or 500 ms have passed.

        if (containsScreenshotKeyword(data)) {
            return Uri.parse(data);
        }

        // we did not find any evidence that this URI is indeed a screenshot
        return null;
    }

    /**
     * A null or empty path gives false. For example, "/DCIM/Screen_Shot_01.png" lowercases to
     * "/dcim/screen_shot_01.png", which misses "screenshot" but matches "screen_shot".
     */
    private static boolean containsScreenshotKeyword(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        String pathLC = path.toLowerCase();
        for (String keyword : screenshotKeywords) {
            if (pathLC.contains(keyword)) {
                return true;
            }
        }

        return false;
    }

    private static boolean isScreenshotFolder(String bucketName) {
        // This is an exact match after lowercasing: "Screenshots" passes, while "Screenshots2" and
        // null fail.
        return !TextUtils.isEmpty(bucketName) && TextUtils.equals("screenshots", bucketName.toLowerCase());
    }

    @Override
    public void onUriChanged(Uri uri) {
        Uri screenshot = findScreenshotUri(uri);
        if (screenshot != null) {
            onScreenshotTaken(screenshot);
        }
    }

    public abstract void onScreenshotTaken(Uri uri);

    public abstract ContentResolver getContentResolver();

}
