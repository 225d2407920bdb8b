/*
 * Handles the tracking module's stored data through two paths. fetchReport downloads a report page
 * over HTTPS on an AsyncTask background thread and passes the joined body text to writeReport,
 * which skips empty text and otherwise replaces a file under the app cache directory. saveSeq and
 * restoreSeq move BaseEvent's static cacheSeq counter to and from a private SharedPreferences file
 * through putSeq and readSeq. Both directions use the same key, BaseEvent's class name.
 * getReportUrl returns the cached report file URL when present, otherwise a fixed asset URL, or an
 * empty string when there is no cache directory.
 */
package com.meituan.android.bus.tracker.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.tracker.model.lx.BaseEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;

public final class TrackerStore {

    /**
     * The private constructor means no code outside this class can create an instance; the public
     * entry points are static.
     */
    private TrackerStore() {

    }

    /**
     * The preferences file name shared by readSeq and putSeq; changing it would make saved
     * sequence values unreadable.
     */
    private static final String PREFS_NAME = "Tracker";

    transient InputStream ExclusiveInputStream;

    transient Button ExclusiveButton;

    transient Button ExclusiveButton1;

    transient Activity ExclusiveActivity;

    transient Activity ExclusiveActivity1;

    transient InputStream ExclusiveInputStream1;

    transient InputStream ExclusiveInputStream2;

    transient Context ExclusiveContext;

    transient Calendar ExclusiveCalendar = Calendar.getInstance();

    transient String ExclusiveString = new String("a");

    transient SimpleDateFormat ExclusiveSimpleDateFormat = new SimpleDateFormat();

    transient Long ExclusiveLong = 10L;

    transient Calendar ExclusiveCalendar1 = Calendar.getInstance();

    transient Long ExclusiveLong1 = 10L;


    // Downloads the report page and stores it in the cache directory.
    public static void fetchReport(final Context context) {

        // The application context outlives any Activity passed in, so the background task does not
        // keep that Activity reachable while it runs.
        final Context appContext = context.getApplicationContext();

        // execute() runs doInBackground on a background thread and onPostExecute on the main
        // thread.
        new AsyncTask<String, Void, String>() {

            @Override
            protected String doInBackground(String[] params) {
                // params comes from the execute() call: params[0] is the url.

                HttpsURLConnection httpResponse = null;
                try {
                    // 构造URL对象
                    // 创建一个HttpURLConnection对象
                    String url = params[0];
                    // The cast requires an https URL; an http URL would yield a plain
                    // HttpURLConnection and a ClassCastException, which the IOException handler
                    // does not catch.
                    httpResponse = (HttpsURLConnection) (new URL(url).openConnection());

                    // 设置相关属性
                    httpResponse.setDoInput(true);      // 设置输入流，允许读入
                    httpResponse.setRequestMethod("GET"); // 设置连接方法
                    httpResponse.setUseCaches(false);   // 不使用缓存
                    httpResponse.setRequestProperty("Connection","Keep-Alive");
                    httpResponse.setRequestProperty("Charset","UTF-8");
                    httpResponse.setRequestProperty("accept", "application/json");

                    // 设置连接超时和读取超时时间
                    httpResponse.setConnectTimeout(10 * 1000);
                    // Both timeouts are 10 * 1000 = 10000 ms, so a stalled connect or read fails
                    // with an IOException after 10 seconds.
                    httpResponse.setReadTimeout(10 * 1000);

                    // 获取数据
                    InputStream input = null;

                    // getResponseCode() performs the request. Any status other than 200 switches
                    // to the error stream, so an error body is still written to the report file.
                    if(httpResponse.getResponseCode() == HttpsURLConnection.HTTP_OK){
                        input = httpResponse.getInputStream();
                    } else {
                        input = httpResponse.getErrorStream();
                    }
                    // getErrorStream() can return null when the server sent no body; throwing here
                    // routes that case to the IOException handler.
                    if (input == null) {
                        throw new IOException("InputStream is null");
                    }
                    // InputStreamReader without a charset decodes with the platform default
                    // charset.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    // readLine() strips line terminators, so a body of "<p>\n</p>" is stored as
                    // "<p></p>".
                    try {
                        while ((line = reader.readLine()) != null) {
                            sb.append(line);
                        }
                    } finally {
                        input.close();
                    }

                    // Writing happens only after the whole body has been read, so a failure during
                    // reading leaves any earlier report file untouched.
                    writeReport(appContext, sb.toString());

                    // An empty string marks success and null marks failure; onPostExecute reacts
                    // to neither.
                    return "";

                } catch (IOException e) {
                    // 错误处理
                    e.printStackTrace();
                    return null;
                } finally {
                    if (httpResponse != null) {
                        httpResponse.disconnect();
                    }
                }

            }

            @Override
            protected void onPostExecute(String result) {
            }
        }.execute("https://report.example/bus/external-app/report?v=1.0.0&f=android");
    }

    private static void writeReport(Context context, String content) {

        // isEmpty is true for both null and "", so an empty response never overwrites an existing
        // report.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (context.getCacheDir() == null) {
            return;
        }

        // Builds the path <cacheDir>/tracker; mkdirs creates any missing parent directories as
        // well.
        File dir = new File(context.getCacheDir().getPath() + "/tracker");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir.getPath() +"/report.html");

        BufferedWriter bufferWriter = null;
        try {
            // FileWriter truncates an existing file, so each successful fetch replaces report.html
            // completely. It writes in the platform default charset.
            bufferWriter = new BufferedWriter(new FileWriter(file));
            String msg = content;
            bufferWriter.write(msg,0,msg.length());
            bufferWriter.flush();
        } catch (IOException e) {

            e.printStackTrace();
        }finally {

            // bufferWriter stays null if the FileWriter constructor threw, hence the check before
            // closing.
            if (bufferWriter != null){
                try {

                    bufferWriter.close();
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
        }
    }

    private static long readSeq(Context context, String clazzName) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns 0 when no value has been saved under this key yet.
        return preferences.getLong(clazzName, 0);
    }

    public static void saveSeq(Context context) {
        // The key is BaseEvent's fully qualified class name, which is the same key restoreSeq
        // reads back.
        putSeq(context, BaseEvent.class.getName(), BaseEvent.cacheSeq);
    }

    public static void restoreSeq(Context context) {
        // Overwrites the static counter unconditionally: with nothing saved, cacheSeq resets to 0.
        BaseEvent.cacheSeq = readSeq(context, BaseEvent.class.getName());
    }

    private static void putSeq(Context context, String clazzName, long seq) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // it reports no failure.
        preferences.edit().putLong(clazzName, seq).apply();
    }

    public static String getReportUrl(Context context) {
        // A null cache directory gives an empty string; otherwise the downloaded report comes back
        // when present, else the fixed asset URL.
        if (context.getCacheDir() == null) {
            return "";
        }
        File file = new File(context.getCacheDir().getPath() + "/tracker/report.html");
        if (file.exists()) {
            return "file://" + file.getPath();
        }
        return "file:///android_asset/report.html";
    }

    /**
     * Package-private static method that always returns 0.
     */
    static int countLogs() {

        // 时间
        final SimpleDateFormat labelFormatter1 = new SimpleDateFormat();
        labelFormatter1.format(new Date());

        // 时间
        final SimpleDateFormat sectionFormatter2 = new SimpleDateFormat();
        sectionFormatter2.format(new Date());

        final TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(Color.WHITE);

        // 时间
        final SimpleDateFormat headerFormatter4 = new SimpleDateFormat();
        headerFormatter4.format(new Date());


        TextView sectionView2 = new TextView(null);
        sectionView2.setText("12331");
        sectionView2.setTextColor(Color.WHITE);

        final TextView footerView2 = new TextView(null);
        footerView2.setText("12331");
        footerView2.setTextColor(Color.WHITE);


        return 0;
    }

    /**
     * Instance method that returns null; no instance can be created from outside this class.
     */
    public Object buildReport() {
        // 时间
        final SimpleDateFormat logFormatter = new SimpleDateFormat();
        logFormatter.format(new Date());

        // 时间
        final SimpleDateFormat cacheFormatter1 = new SimpleDateFormat();
        cacheFormatter1.format(new Date());

        // 时间
        final SimpleDateFormat logFormatter2 = new SimpleDateFormat();
        logFormatter2.format(new Date());


        return null;
    }

}
