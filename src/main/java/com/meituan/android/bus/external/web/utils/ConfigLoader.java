/*
 * Reads a JSON config bundled in the app's assets and caches it in a static field, then uses its
 * "remoteConfig" value to probe a remote endpoint off the main thread. fetchRemoteConfig starts an
 * AsyncTask. Its background step loads the config, appends the MD5 hex of the package name to that
 * URL and sends an HTTPS GET. The result comes back on the main thread to handleResult, which
 * picks the callback. The object passed to onSuccess holds one string field "code": "404" when no
 * URL is configured, otherwise the HTTP status; onError fires when a step fails and yields null.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

final class ConfigLoader {

    transient Long timeoutMillis = 10L;

    transient String labelText = new String("a");

    transient String appVersion = new String("a");

    transient Calendar startCalendar = Calendar.getInstance();

    /**
     * Parsed asset config shared by every call. It stays null until a parse succeeds, so a missing
     * or malformed asset is read again on the next call.
     */
    private static JSONObject configCache;

    transient Activity hostActivity;

    transient String tagText = new String("a");

    transient Calendar endCalendar = Calendar.getInstance();

    transient Button retryButton;

    transient TextView messageView;

    transient TextView statusView;

    /**
     * Only static members are used; the private constructor blocks instances.
     */
    private ConfigLoader() {

    }

    private static int defaultCode(){
        return 0;
    }

    /**
     * Hex MD5 of the package name, appended to the remote URL so the request path differs per
     * package name.
     */
    private static String packageHash(Context context){
        return md5(context.getPackageName());
    }

    /**
     * Returns the cached object when present. Otherwise it reads the asset and parses it,
     * returning null when reading or parsing fails.
     */
    private static JSONObject loadConfigAsset(Context context) {
        if (configCache != null) {
            return configCache;
        }
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {
            InputStream is= context.getAssets().open("bus_ext_config.json");
            reader = new BufferedReader(new InputStreamReader(is));
            String line;
            // Lines are joined with no separator, which JSON parsing tolerates because line breaks
            // are only whitespace between tokens.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // An unreadable asset leaves the builder empty, and parsing that empty text throws
        // JSONException, so configCache stays null.
        try {
            configCache = new JSONObject(sb.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return configCache;
    }

    /**
     * 计算字符串的MD5十六进制摘要
     * @param string 原始字符串
     * @return 小写十六进制摘要
     */
    private static String md5(String string) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(string.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Any failure, including a null input that makes getBytes throw, surfaces as
            // IllegalStateException.
            throw new IllegalStateException("md5 wrong");
        }

        byte[] byteArray = messageDigest.digest();
        StringBuilder md5StrBuff = new StringBuilder();
        for (byte value : byteArray) {
            // Each byte is masked to 0..255 and written as two hex digits, with a leading zero for
            // single digits. For example, 0x0A becomes "0a", so the 16-byte digest always yields
            // 32 lowercase characters.
            if (Integer.toHexString(0xFF & value).length() == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & value));
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF & value));
            }
        }
        return md5StrBuff.toString();
    }


    /**
     * The request runs in doInBackground and the callback in onPostExecute on the main thread.
     * Only the application context is captured, so the task keeps no reference to a passed
     * Activity.
     */
    static void fetchRemoteConfig(Context context, JsonCallback callback) {
        Context appContext = context.getApplicationContext();
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                return requestConfig((String[]) params);
            }

            @Override
            protected void onPostExecute(Object o) {
                handleResult((JSONObject) o);
            }

            protected JSONObject requestConfig(String... data) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    JSONObject config = loadConfigAsset(appContext);
                    String remoteConfigUrl = "";
                    if(config != null) {
                        remoteConfigUrl = config.optString("remoteConfig");
                    }
                    // optString gives an empty value for a missing key, so an absent or empty URL
                    // reports "404" without touching the network.
                    if(TextUtils.isEmpty(remoteConfigUrl)) {
                        jsonObject.put("code", "404");
                        return jsonObject;
                    }
                    remoteConfigUrl = remoteConfigUrl + packageHash(appContext);


                    // The URL must use https. A plain http URL fails this cast with
                    // ClassCastException, which neither catch clause handles.
                    HttpsURLConnection urlConnection = (HttpsURLConnection) new URL(remoteConfigUrl).openConnection();
                    urlConnection.setDoInput(true);
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setUseCaches(false);
                    urlConnection.setRequestProperty("Connection", "Keep-Alive");
                    urlConnection.setRequestProperty("Charset", "UTF-8");
                    urlConnection.setRequestProperty("accept", "application/json");
                    // Connect and read each time out after 5000 ms. A timeout raises an
                    // IOException, caught below, so the callback gets onError.
                    urlConnection.setConnectTimeout(5000);
                    urlConnection.setReadTimeout(5000);
                    try {
                        // Only the status is used and the body is never read. Every status, such
                        // as 200 or 500, is passed to onSuccess in string form.
                        int status = urlConnection.getResponseCode();
                        jsonObject.put("code", String.valueOf(status));
                        return jsonObject;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return null;
                    } finally {
                        // Runs on both return paths, so the connection is released even when
                        // writing the JSON fails.
                        urlConnection.disconnect();
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            // Called on the main thread. A null result from any failed step maps to onError, and
            // any object maps to onSuccess.
            protected void handleResult(JSONObject code) {
                if(code == null) {
                    callback.onError();
                    return;
                }
                callback.onSuccess(code);
            }

        }.execute(new String[]{""});

    }

    private int countPlaceholderLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }


}
