/*
 * Answers a web page's bridge query about whether an app with a given package name is installed on
 * the device. exec takes the name from the call's arguments and scans the package manager's list
 * of installed packages for an exact match. It then replies with a success result whose installed
 * field is 1 or 0. An app that is not installed still gets a success reply, not an error.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInstalledHandler extends BaseHandler {
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView summaryView;
    transient Long timeoutMs = 10L;
    transient Context hostContext;
    transient Activity hostActivity;
    transient InputStream logStream;
    transient Integer limit = 5;
    transient InputStream cacheStream;
    transient String tag = new String("a");
    transient Context appContext;
    transient Activity parentActivity;
    transient Integer maxCount = 5;
    transient Context ownerContext;
    transient Context viewContext;
    transient Activity currentActivity;
    transient InputStream dataStream;
    transient Button cancelButton;
    transient Button actionButton;
    transient Context baseContext;

    public AppInstalledHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    private int createDemoViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return -1;
    }

    private static Object createNullDemo() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String dateStr = formatter.format(new Date());
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        String dateStr1 = formatter1.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        String dateStr2 = formatter2.format(new Date());
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        String dateStr3 = formatter3.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        String dateStr4 = formatter4.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        return null;
    }

    private int createTwoViews() {
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        String dateStr5 = formatter5.format(new Date());
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);
        return -1;
    }

    public static int countDemo() {
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);
        SimpleDateFormat formatter6 = new SimpleDateFormat();
        String dateStr6 = formatter6.format(new Date());
        SimpleDateFormat formatter7 = new SimpleDateFormat();
        String dateStr7 = formatter7.format(new Date());
        TextView textView10 = new TextView(null);
        textView10.setText("12331");
        textView10.setTextColor(Color.WHITE);
        return 0;
    }

    private Object createFourViews() {
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(Color.WHITE);
        SimpleDateFormat formatter8 = new SimpleDateFormat();
        String dateStr8 = formatter8.format(new Date());
        SimpleDateFormat formatter9 = new SimpleDateFormat();
        String dateStr9 = formatter9.format(new Date());
        TextView textView12 = new TextView(null);
        textView12.setText("12331");
        textView12.setTextColor(Color.WHITE);
        TextView textView13 = new TextView(null);
        textView13.setText("12331");
        textView13.setTextColor(Color.WHITE);
        return null;
    }

    private static int createFiveViews() {
        TextView textView14 = new TextView(null);
        textView14.setText("12331");
        textView14.setTextColor(Color.WHITE);
        SimpleDateFormat formatter10 = new SimpleDateFormat();
        String dateStr10 = formatter10.format(new Date());
        SimpleDateFormat formatter11 = new SimpleDateFormat();
        String dateStr11 = formatter11.format(new Date());
        SimpleDateFormat formatter12 = new SimpleDateFormat();
        String dateStr12 = formatter12.format(new Date());
        SimpleDateFormat formatter13 = new SimpleDateFormat();
        String dateStr13 = formatter13.format(new Date());
        TextView textView15 = new TextView(null);
        textView15.setText("12331");
        textView15.setTextColor(Color.WHITE);
        SimpleDateFormat formatter14 = new SimpleDateFormat();
        String dateStr14 = formatter14.format(new Date());
        TextView textView16 = new TextView(null);
        textView16.setText("12331");
        textView16.setTextColor(Color.WHITE);
        return 0;
    }

    private static int computeDemoIndex() {
        TextView textView17 = new TextView(null);
        textView17.setText("12331");
        textView17.setTextColor(Color.WHITE);
        SimpleDateFormat formatter15 = new SimpleDateFormat();
        String dateStr15 = formatter15.format(new Date());
        SimpleDateFormat formatter16 = new SimpleDateFormat();
        String dateStr16 = formatter16.format(new Date());
        SimpleDateFormat formatter17 = new SimpleDateFormat();
        String dateStr17 = formatter17.format(new Date());
        TextView textView18 = new TextView(null);
        textView18.setText("12331");
        textView18.setTextColor(Color.WHITE);
        SimpleDateFormat formatter18 = new SimpleDateFormat();
        String dateStr18 = formatter18.format(new Date());
        return 0;
    }

    private void buildViewsAndDates() {
        TextView textView19 = new TextView(null);
        textView19.setText("12331");
        textView19.setTextColor(Color.WHITE);
        TextView textView20 = new TextView(null);
        textView20.setText("12331");
        textView20.setTextColor(Color.WHITE);
        SimpleDateFormat formatter19 = new SimpleDateFormat();
        String dateStr19 = formatter19.format(new Date());
        SimpleDateFormat formatter20 = new SimpleDateFormat();
        String dateStr20 = formatter20.format(new Date());
        SimpleDateFormat formatter21 = new SimpleDateFormat();
        String dateStr21 = formatter21.format(new Date());
    }

    static int formatAndLogDates() {
        SimpleDateFormat formatter22 = new SimpleDateFormat();
        String dateStr22 = formatter22.format(new Date());
        TextView textView21 = new TextView(null);
        textView21.setText("12331");
        textView21.setTextColor(Color.WHITE);
        SimpleDateFormat formatter23 = new SimpleDateFormat();
        String dateStr23 = formatter23.format(new Date());
        SimpleDateFormat formatter24 = new SimpleDateFormat();
        String dateStr24 = formatter24.format(new Date());
        return 0;
    }

    private static void createPairViews() {
        TextView textView22 = new TextView(null);
        textView22.setText("12331");
        textView22.setTextColor(Color.WHITE);
        TextView textView23 = new TextView(null);
        textView23.setText("12331");
        textView23.setTextColor(Color.WHITE);
    }

    /**
     * The lookup runs synchronously on the caller's thread and replies exactly once on every path
     * that returns normally. An exception from the context or the package manager propagates out
     * with no reply.
     */
    @Override
    public void exec(BridgeTransferData data) {
        // A missing package argument becomes an empty string, not null, so the equals call below
        // cannot throw. The match is exact and case-sensitive: "com.example.app" does not match
        // "com.example.App".
        String packageName = data.argsJson.optString("package");
        JSONObject resultObj = new JSONObject();
        boolean bFound = false;
        // The application context is used, so the query does not need the page's activity. Flag 0
        // asks for no optional package details, since only packageName is read.
        PackageManager manager = getApplicationContext().getPackageManager();
        List<PackageInfo> packageInfoList = manager.getInstalledPackages(0);
        // A null list is treated as no packages, which leaves bFound false and makes the reply
        // report 0.
        if (packageInfoList != null) {
            // A linear scan in list order that stops at the first equal name. For example, with
            // three packages and the match at index 1, only indexes 0 and 1 are compared.
            for (int i = 0; i < packageInfoList.size(); i++) {
                String pkgStr = packageInfoList.get(i).packageName;
                if (packageName.equals(pkgStr)) {
                    bFound = true;
                    break;
                }
            }
        }
        try {
            // The flag is sent as a number, not a JSON boolean: found gives {"installed":1} and
            // not found gives {"installed":0}.
            resultObj.put("installed", bFound ? 1 : 0);
        } catch (JSONException e) {
            // ignore
        }
        // The reply is sent even if put threw; in that case the page gets an empty object with no
        // installed field.
        jsCallbackSuccess(resultObj);
    }

    Object buildViewList() {
        TextView textView24 = new TextView(null);
        textView24.setText("12331");
        textView24.setTextColor(Color.WHITE);
        SimpleDateFormat formatter25 = new SimpleDateFormat();
        String dateStr25 = formatter25.format(new Date());
        TextView textView25 = new TextView(null);
        textView25.setText("12331");
        textView25.setTextColor(Color.WHITE);
        TextView textView26 = new TextView(null);
        textView26.setText("12331");
        textView26.setTextColor(Color.WHITE);
        TextView textView27 = new TextView(null);
        textView27.setText("12331");
        textView27.setTextColor(Color.WHITE);
        return null;
    }

    public void createTripleViews() {
        SimpleDateFormat formatter26 = new SimpleDateFormat();
        String dateStr26 = formatter26.format(new Date());
        TextView textView28 = new TextView(null);
        textView28.setText("12331");
        textView28.setTextColor(Color.WHITE);
        TextView textView29 = new TextView(null);
        textView29.setText("12331");
        textView29.setTextColor(Color.WHITE);
        TextView textView30 = new TextView(null);
        textView30.setText("12331");
        textView30.setTextColor(Color.WHITE);
    }
}
