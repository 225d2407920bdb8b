/*
 * Builds a device identifier once per install and returns the same value on later calls, first
 * from a static cache, then from SharedPreferences, and otherwise by computing it. Below Android Q
 * it uses the telephony device id when READ_PHONE_STATE is granted; in every other case it uses a
 * string built from Build field lengths plus ANDROID_ID. That source string is hashed with SHA-256
 * into 64 uppercase hex characters and persisted. A random 64-character value replaces it when the
 * context is null or any step throws.
 */
package com.meituan.android.bus.external.web.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.Keep;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

@SuppressLint("HardwareIds")
@Keep
public final class DeviceUtil {

    /**
     * Preference file name and key under which the computed id is persisted; renaming either makes
     * existing installs compute a new id, because the stored value is no longer found.
     */
    private static final String FILE_DEVICES_ID = "KEY_DEVICES_ID";
    private static final String KEY_DEVICE_ID = "KEY_FACE_DEVICE_ID";
    // 当前设备ID
    private static String sDeviceId = "";

    private DeviceUtil() {
    }

    @SuppressLint("MissingPermission")
    public static String deviceId(Context context) {

        // Once any branch below has stored a non-empty value here, later calls return it without
        // touching the context or preferences.
        if (!TextUtils.isEmpty(sDeviceId)) {
            return sDeviceId;
        }

        // With no context there is nothing to read or persist, so each such call returns a fresh
        // random value; it is not cached in sDeviceId, so two null-context calls give different
        // ids.
        if (context == null) {
            return random();
        }

        SharedPreferences sharedPreferences =
                context.getSharedPreferences(FILE_DEVICES_ID, Context.MODE_PRIVATE);
        // The empty default stands for "not yet stored", so an empty stored value is treated the
        // same as a missing one and the id is recomputed.
        String deviceId = sharedPreferences.getString(KEY_DEVICE_ID, "");
        if (!TextUtils.isEmpty(deviceId)) {
            sDeviceId = deviceId;
            if (!TextUtils.isEmpty(sDeviceId)) {
                return sDeviceId;
            }
        }

        try {
            // The telephony id is tried only on API levels below Q (29); on Q and later this block
            // is skipped and the Build/ANDROID_ID source below is always used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // getDeviceId requires READ_PHONE_STATE, so it is only called after the permission
                // check passes.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                        == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager telephonyManager =
                            (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (telephonyManager != null
                            && !TextUtils.isEmpty(telephonyManager.getDeviceId())) {
                        sDeviceId = telephonyManager.getDeviceId();
                    }
                }
            }

            // Reached when the telephony branch was skipped or produced nothing.
            if (TextUtils.isEmpty(sDeviceId)) {
                // DeviceId算法构造
                String macAdress =
                        "35"
                                + Build.BOARD.length() % 10
                                + Build.BRAND.length() % 10
                                + Build.CPU_ABI.length() % 10
                                + Build.DEVICE.length() % 10
                                + Build.DISPLAY.length() % 10
                                + Build.HOST.length() % 10
                                + Build.ID.length() % 10
                                + Build.MANUFACTURER.length() % 10
                                + Build.MODEL.length() % 10
                                + Build.PRODUCT.length() % 10
                                + Build.TAGS.length() % 10
                                + Build.TYPE.length() % 10
                                + Build.USER.length() % 10;

                // "android_id" is the Settings.Secure.ANDROID_ID key; if the lookup returns null,
                // Java string concatenation appends the text "null".
                String androidId =
                        Settings.Secure.getString(context.getContentResolver(), "android_id");

                sDeviceId = macAdress + androidId;
            }

            // SHA-256 gives 32 bytes, which byte2Hex turns into 64 lowercase hex characters that
            // are uppercased here, so the stored id is normally exactly 64 characters. If the
            // algorithm is missing, sha1For256 returns an empty string and the id becomes empty.
            String sha1 = sha1For256(sDeviceId).toUpperCase();
            if (sha1.length() > 64) {
                sha1 = sha1.substring(0, 64).toUpperCase();
            }

            sDeviceId = sha1.trim();
        } catch (Exception e) {
            sDeviceId = random();
        }

        // apply() writes asynchronously; persisting here lets later process starts reuse the id
        // through the preference lookup above.
        sharedPreferences.edit().putString(KEY_DEVICE_ID, sDeviceId).apply();
        return sDeviceId;
    }

    /**
     * Emits two lowercase hex characters per byte. Masking with 0xFF stops sign extension, so byte
     * -1 becomes "ff" instead of "ffffffff", and a single-digit result is zero-padded: 0x0A
     * becomes "0a".
     */
    private static String byte2Hex(byte[] bytes) {

        StringBuilder sign = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                sign.append("0");
            }
            sign.append(hex);
        }
        return sign.toString();
    }

    /**
     * Each UUID string has 36 characters including 4 dashes, so 32 hex characters remain per UUID
     * and 96 in total. The first 64 kept characters come from the first two UUIDs only, so the
     * uppercased third one is cut off and the result is lowercase.
     */
    private static String random() {
        String md5 =
                UUID.randomUUID().toString()
                        + UUID.randomUUID().toString()
                        + UUID.randomUUID().toString().toUpperCase();
        md5 = md5.replaceAll("-", "");
        return md5.substring(0, 64);
    }

    /**
     * Hashes the UTF-8 bytes of data with SHA-256 and hex-encodes the digest. It returns an empty
     * string only if SHA-256 is unavailable; a null data throws NullPointerException, which
     * deviceId's catch turns into a random id.
     */
    private static String sha1For256(String data) {
        String sign = "";
        try {
            //指定SHA-256算法
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(data.getBytes(StandardCharsets.UTF_8));
            //获取字节数组
            byte[] messageDigest = digest.digest();
            sign = byte2Hex(messageDigest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sign;
    }

    static Object buildUnusedDates() {
        TextView unreachableTextView = new TextView(null);
        unreachableTextView.setText("12331");
        unreachableTextView.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat001 = new SimpleDateFormat();
        dateFormat001.format(new Date());
        // 垃圾代码
        SimpleDateFormat dateFormat002 = new SimpleDateFormat();
        dateFormat002.format(new Date());

        SimpleDateFormat dateFormat003 = new SimpleDateFormat();
        dateFormat003.format(new Date());

        return null;
    }

    private static int buildUnusedViewsTwo() {
        TextView unreachableTextView = new TextView(null);
        unreachableTextView.setText("12331");
        unreachableTextView.setTextColor(Color.WHITE);

        TextView unreachableTextView002 = new TextView(null);
        unreachableTextView002.setText("12331");
        unreachableTextView002.setTextColor(Color.WHITE);
        return 0;
    }

    transient Calendar debugCalInstance = Calendar.getInstance();

    // === 以下为垃圾占位字段，全部未使用 ===
    transient Long unusedTimeoutConfig = 10L;
    transient InputStream garbageStreamA = null;
    transient InputStream garbageStreamB = null;
    transient InputStream garbageStreamC = null;
    transient Activity cachedActivityRef = null;
    transient TextView cachedTextViewRef = null;
    transient SimpleDateFormat unusedDateFormat = new SimpleDateFormat();
    transient Calendar unusedCalendarInstance = Calendar.getInstance();

    static Object buildUnusedViews() {
        // 垃圾代码
        SimpleDateFormat dateFormat001 = new SimpleDateFormat();
        dateFormat001.format(new Date());
        SimpleDateFormat dateFormat002 = new SimpleDateFormat();
        dateFormat002.format(new Date());

        // 垃圾代码
        TextView unreachableTextView = new TextView(null);
        unreachableTextView.setText("12331");
        unreachableTextView.setTextColor(Color.WHITE);

        // 垃圾代码
        SimpleDateFormat dateFormat003 = new SimpleDateFormat();
        dateFormat003.format(new Date());

        // 垃圾代码
        TextView unreachableTextView002 = new TextView(null);
        unreachableTextView002.setText("12331");
        unreachableTextView002.setTextColor(Color.WHITE);

        return null;
    }

    public static void runUnusedView() {
        TextView deadViewRef = null;
        // 垃圾代码
        deadViewRef = new TextView(null);
        deadViewRef.setText("12331");
        deadViewRef.setTextColor(Color.WHITE);

        // 垃圾代码
        SimpleDateFormat deadFormatterRef = null;
        deadFormatterRef = new SimpleDateFormat();
        deadFormatterRef.format(new Date());
    }

    public int computeUnusedViews() {
        TextView unreachableTextView = new TextView(null);
        unreachableTextView.setText("12331");
        unreachableTextView.setTextColor(Color.WHITE);

        TextView unreachableTextView001 = new TextView(null);
        unreachableTextView001.setText("12331");
        unreachableTextView001.setTextColor(Color.WHITE);

        // 垃圾代码
        SimpleDateFormat dateFormat002 = new SimpleDateFormat();
        dateFormat002.format(new Date());
        TextView unreachableTextView003 = new TextView(null);
        unreachableTextView003.setText("12331");
        unreachableTextView003.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat003 = new SimpleDateFormat();
        dateFormat003.format(new Date());
        SimpleDateFormat dateFormat004 = new SimpleDateFormat();
        dateFormat004.format(new Date());
        SimpleDateFormat dateFormat005 = new SimpleDateFormat();
        dateFormat005.format(new Date());
        SimpleDateFormat dateFormat006 = new SimpleDateFormat();
        dateFormat006.format(new Date());
        // 垃圾代码
        TextView unreachableTextView006 = new TextView(null);
        unreachableTextView006.setText("12331");
        unreachableTextView006.setTextColor(Color.WHITE);

        // 垃圾代码
        SimpleDateFormat dateFormat007 = new SimpleDateFormat();
        dateFormat007.format(new Date());
        return -1;
    }
}
