/*
 * Opens a page that web code asks for, either in WebActivity for web addresses or through an
 * implicit VIEW intent limited to this app's package for other schemes. exec checks the host,
 * hands any url containing "/traffic/transfer" to handleClearTask, and otherwise builds one intent
 * and starts it with or without a result. handleClearTask rebuilds a back stack from query
 * parameters using openActivityClearTop and openUrl. Errors reach the page through errorCallBack
 * or jsCallbackError, and success through jsCallback(null).
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

@Keep
public class OpenPageHandler extends BaseHandler {
    /**
     * Key used both to read the optional extra argument from the call and to pass it on to the
     * started activity.
     */
    private static final String EXTRA = "extra";
    transient InputStream primaryStream;
    transient InputStream secondaryStream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer primaryCount = 5;
    transient Integer secondaryCount = 5;
    transient Integer tertiaryCount = 5;

    public OpenPageHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Creates six labels, formats the date twice and returns null.
     */
    private Object createDummyViews() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);

        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);

        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(0xFFFFFFFF);

        TextView fifthLabel = new TextView(null);
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        TextView sixthLabel = new TextView(null);
        sixthLabel.setText("12331");
        sixthLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date once, creates three labels and returns null.
     */
    private static Object createStaticDummyViews() {
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);

        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Reads the url from getBridgeTransferData() rather than from exec's argument. Worked case:
     * url=A, next_list=["B","C"] and clear_top_url=H start H with clear-top, then C, then B and
     * finally A, so back from A goes to B, then C, then H.
     */
    private void handleClearTask() {
        String url = getBridgeTransferData().argsJson.optString("url");
        if (TextUtils.isEmpty(url)) {
            errorCallBack("Url is empty", -1);
            return;
        }
        Uri uri = Uri.parse(url);
        String targetPageUrl = uri.getQueryParameter("url");
        String nextListStr = uri.getQueryParameter("next_list");
        String clearTopUrl = uri.getQueryParameter("clear_top_url");
        List<String> nextList = new ArrayList<>();
        // A missing or malformed next_list makes JSONArray throw; the exception is ignored and any
        // items added before it stay, and an empty list sends the target through the clear-top
        // branch below.
        try {
            JSONArray jsonArray = new JSONArray(nextListStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                nextList.add(jsonArray.getString(i));
            }
        } catch (Exception ignored) {

        }
        // Only a missing url parameter is rejected here; the other two parameters are optional.
        if (targetPageUrl != null) {
            // open the task has to clear top
            if (clearTopUrl != null) {
                openActivityClearTop(clearTopUrl);
            }
            if (!nextList.isEmpty()) {
                // Walks the list from its last item to its first, so the first listed page is
                // started last and sits just below the target.
                for (int i = nextList.size() - 1; i >= 0; --i) {
                    openUrl(nextList.get(i));
                }
                openUrl(targetPageUrl);
            } else {
                openActivityClearTop(targetPageUrl);
            }
            jsCallback(null);
        } else {
            errorCallBack("targetPageUrl is empty", -1);
        }
    }

    /**
     * With SINGLE_TOP and CLEAR_TOP, an existing instance of the matching activity in the task is
     * brought forward: activities above it are finished and it receives the intent in onNewIntent
     * instead of being recreated. Even an http address goes through convertUri2ThisAppIntent here,
     * so it opens only if an activity of this app filters it.
     */
    private void openActivityClearTop(String url) {
        if (getSuperWebHost() == null) {
            errorCallBack("Cannot find matched activity", -500);
            return;
        }
        String extra = getBridgeTransferData().argsJson.optString(EXTRA);
        Uri uri = Uri.parse(url);
        Intent intent = convertUri2ThisAppIntent(uri, extra);
        // A null intent means convertUri2ThisAppIntent has already reported the error, so nothing
        // more is sent.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                getSuperWebHost().startActivity(intent);
            } catch (Exception e) {
                errorCallBack("Cannot find matched activity", -500);
            }
        }
    }

    /**
     * Starts a page with no extra flags, stacking it on top. Any address beginning with "http",
     * which includes "https", opens WebActivity; everything else goes through
     * convertUri2ThisAppIntent. A start failure is reported as -500.
     */
    private void openUrl(String url) {
        if (getSuperWebHost() == null) {
            errorCallBack("Cannot find matched activity", -500);
            return;
        }
        try {
            String extra = getBridgeTransferData().argsJson.optString(EXTRA);
            if (url.startsWith("http") || url.startsWith("https")) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra(EXTRA, extra);
                getSuperWebHost().startActivity(intent);
            } else {
                Uri uri = Uri.parse(url);
                Intent intent = convertUri2ThisAppIntent(uri, extra);
                if (intent != null) {
                    getSuperWebHost().startActivity(intent);
                }
            }
        } catch (Exception e) {
            errorCallBack("Cannot find matched activity", -500);
        }

    }

    /**
     * Creates six labels and formats the date five times, keeping nothing.
     */
    private static void createExtraDummyViews() {
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);

        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fifthLabel = new TextView(null);
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(0xFFFFFFFF);

        TextView sixthLabel = new TextView(null);
        sixthLabel.setText("12331");
        sixthLabel.setTextColor(0xFFFFFFFF);
    }

    protected Intent convertUri2ThisAppIntent(Uri uri, String extra) {
        Intent intent = null;
        String scheme = uri.getScheme();
        if (!TextUtils.isEmpty(scheme) && getSuperWebHost() != null) {
            intent = new Intent();
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.setPackage(getActivity().getPackageName());
            if (!TextUtils.isEmpty(extra)) {
                intent.putExtra(EXTRA, extra);
            }
        } else {
            errorCallBack("scheme is null", -1);
        }
        return intent;
    }


    /**
     * 错误返回
     *
     * @param msg 报错信息
     * @param code 错误码
     */
    protected void errorCallBack(String msg, int code) {
        // Callers pass -1 for bad input and -500 when no activity can be started.
        BridgeProcessResult result = new BridgeProcessResult();
        result.status = "fail";
        result.message = msg;
        result.code = code;
        jsCallback(result);
    }

    @Override
    public void exec(BridgeTransferData data) {
        if (getSuperWebHost() == null) {
            jsCallbackError("getSuperWebHost is null");
            return;
        }

        // optString yields "" for a missing key, so an absent url is caught by the isEmpty check
        // below.
        String url = data.argsJson.optString("url");
        if (url != null && url.contains("/traffic/transfer")) {
            // transfer urls carry the target page, the pages to open before it and the page to clear back to
            handleClearTask();
            return;
        }

        String extra = data.argsJson.optString(EXTRA);

        if (url == null || TextUtils.isEmpty(url)) {
            jsCallbackError("Url is empty");
            return;
        }
        url = url.replace("////", "//");
        Intent intent = null;
        Uri uri = Uri.parse(url);
        if (url.startsWith("http") || url.startsWith("https")
                || url.startsWith("/web?url=")) {
            if (url.startsWith("/web?url=")) {
                url = url.replace("/web?url=", "");
            }
            intent = new Intent(getActivity(), WebActivity.class);
            // Query parameters are copied first, so the url and extra written after the loop
            // replace any parameters of the same names.
            Set<String> bundleKeys = uri.getQueryParameterNames();
            for (String key : bundleKeys) {
                intent.putExtra(key, uri.getQueryParameter(key));
            }
            intent.putExtra("url", url);
            intent.putExtra(EXTRA, extra);
        } else {
            intent = convertUri2ThisAppIntent(uri, extra);
        }

        // A null intent has already been answered with an error by convertUri2ThisAppIntent.
        if (intent != null) {
            try {
                // isHierarchical is checked first because getQueryParameter throws on opaque URIs
                // such as "mailto:x". Only noresult=1 skips the result; otherwise the host starts
                // for a result with request code 1225.
                if (uri.isHierarchical()
                        && "1".equals(uri.getQueryParameter("noresult"))) {
                    getSuperWebHost().startActivity(intent);
                } else {
                    getSuperWebHost().startActivityForResult(intent, 1225);
                }
                jsCallback(null);
            } catch (Exception e) {
                // Covers start failures such as no activity matching the intent.
                jsCallbackError("Cannot find matched activity");
            }
        }
    }

    Object createPackageDummyViews() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(0xFFFFFFFF);

        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        return null;
    }

}
