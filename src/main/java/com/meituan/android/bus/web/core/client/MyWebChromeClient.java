package com.meituan.android.bus.web.core.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.meituan.android.bus.web.core.BusWebResources;
import com.meituan.android.bus.web.core.handler.JsHandler;
import com.meituan.android.bus.web.core.handler.JsHandlerFactory;
import com.meituan.android.bus.web.core.handler.JsHost;
import com.meituan.android.bus.web.core.ui.TitleBarHost;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 自定义WebChromeClient
 */
@Keep
public class MyWebChromeClient extends WebChromeClient {

    /**
     * Supplies the activity, the activation state and the title bar, and receives executed
     * handlers. Every callback uses it without a null check, so the constructor must receive a
     * non-null host.
     */
    protected JsHost jsHost;
    transient Context context;
    transient Activity activity;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * 构造一个WebChromeClient类
     */
    public MyWebChromeClient(JsHost jsHost){
        this.jsHost = jsHost;
    }

    private void createDebugViews() {
        TextView debugView = new TextView(null);
        debugView.setText("12331");
        debugView.setTextColor(Color.WHITE);
        TextView contextView = new TextView(null);
        contextView.setText("12331");
        contextView.setTextColor(Color.WHITE);
        SimpleDateFormat activityFormat = new SimpleDateFormat();
        String activityDateStr = activityFormat.format(new Date());
        TextView calendarView = new TextView(null);
        calendarView.setText("12331");
        calendarView.setTextColor(Color.WHITE);
        SimpleDateFormat startFormat = new SimpleDateFormat();
        String startDateStr = startFormat.format(new Date());
        TextView startCalendarView = new TextView(null);
        startCalendarView.setText("12331");
        startCalendarView.setTextColor(Color.WHITE);
        SimpleDateFormat endFormat = new SimpleDateFormat();
        String endDateStr = endFormat.format(new Date());
        SimpleDateFormat jsHostFormat = new SimpleDateFormat();
        String hostDateStr = jsHostFormat.format(new Date());
        TextView endCalendarView = new TextView(null);
        endCalendarView.setText("12331");
        endCalendarView.setTextColor(Color.WHITE);
        SimpleDateFormat finalFormat = new SimpleDateFormat();
        String finalDateStr = finalFormat.format(new Date());
    }

    private static void touchDateFormatters() {
        SimpleDateFormat tempDateFormat = new SimpleDateFormat();
        String dummyDateStr = tempDateFormat.format(new Date());
        SimpleDateFormat tempCalendarFormat = new SimpleDateFormat();
        String dummyCalendarStr = tempCalendarFormat.format(new Date());
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // No dialog is shown when the host is not activated or has no activity.
        if (!jsHost.isActivated()) {
            return;
        }

        final Activity activity = jsHost.getActivity();
        if (activity == null) {
            return;
        }

        // 弹出提示框，组织用户进行操作
        final Context appContext = activity.getApplicationContext();
        // The builder is given the activity itself, since a dialog needs an activity context; the
        // application context is used only to load the message string.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提醒");
        // The resource string is used as a format pattern, and the requesting origin is filled
        // into it.
        builder.setMessage(String.format(appContext.getString(BusWebResources.string.bus_whether_access_location), origin));
        builder.setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The arguments are invoke(origin, allow, retain). Allow is true and retain is
                // false here, so the grant is not kept beyond the page currently shown.
                callback.invoke(origin, true, false);
            }
        });
        builder.setNegativeButton("不允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.invoke(origin, false, false);
            }
        });
        builder.setCancelable(true);
        try {
            builder.show();
        } catch (Exception ignored) {
            // If the dialog cannot be shown, the request is denied rather than left unanswered.
            callback.invoke(origin, false, false);
        }
    }


    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // When the host is inactive or has no activity, the alert is cancelled at once and true is
        // returned. The script resumes, and WebView does not show its own dialog.
        if (!jsHost.isActivated()) {
            result.cancel();
            return true;
        }

        // This final copy lets the click listener capture the result, since the result parameter
        // is not declared final in this signature.
        final JsResult finalResult = result;
        final Activity activity = jsHost.getActivity();
        if (activity == null) {
            result.cancel();
            return true;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提示").setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finalResult.confirm();
            }
        });

        // The dialog is not cancelable, so the user can close it only with the button, which
        // confirms; back presses and outside touches cannot leave the result unsettled.
        builder.setCancelable(false);

        try {
            builder.show();
        } catch (Exception ignored) {
            // If show() throws, the alert is confirmed as though the user had closed it, so the
            // page's script does not stay blocked.
            finalResult.confirm();
        }

        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        if (!jsHost.isActivated()) {
            result.cancel();
            return true;
        }

        final Activity activity = jsHost.getActivity();
        if (activity == null) {
            result.cancel();
            return true;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // OK calls confirm(), so the page's confirm() returns true; Cancel calls cancel(), so it
        // returns false.
        builder.setTitle("提示").setMessage(message).setPositiveButton("确定",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                }).setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                });
        builder.setCancelable(false);
        try {
            builder.show();
        } catch (Exception ignored) {
            // A dialog that cannot be shown counts as Cancel, so confirm() returns false.
            result.cancel();
        }
        return true;
    }

    // 处理prompt()方法的回调
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (message.startsWith("js://_")) {
            // 截获JavaScript
            JsHandler handler = JsHandlerFactory.createJsHandler(jsHost, message);
            if (handler != null) {
                // The handler runs first and is then passed to the host through putJsHandler.
                // cancel() settles the prompt, so prompt() in the page returns null, and returning
                // true suppresses any dialog.
                handler.doExec();
                jsHost.putJsHandler(handler);
                result.cancel();
                return true;
            }
        } else {
            //The default dialog
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // newProgress runs from 0 to 100. The title bar host can be null, and the value is
        // forwarded only when a title bar host is present.
        TitleBarHost titleBarHost = jsHost.getTitleBarHost();
        if (null != titleBarHost) {
            titleBarHost.setProgress(newProgress);
        }
    }
    // webview接收到标题时的回调，交给主机处理
    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The page title goes to the host unchanged, with no check for a null or empty title.
        jsHost.onWebViewTitleReceived(title);
    }

    public void createPreviewViews() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String dateString = dateFormat.format(new Date());
        SimpleDateFormat calendarFormat = new SimpleDateFormat();
        String isoDateString = calendarFormat.format(new Date());
        SimpleDateFormat startCalendarFormat = new SimpleDateFormat();
        String startString = startCalendarFormat.format(new Date());
        TextView previewView = new TextView(null);
        previewView.setText("12331");
        previewView.setTextColor(Color.WHITE);
        TextView isoView = new TextView(null);
        isoView.setText("12331");
        isoView.setTextColor(Color.WHITE);
        TextView startView = new TextView(null);
        startView.setText("12331");
        startView.setTextColor(Color.WHITE);
        SimpleDateFormat startDateFormat = new SimpleDateFormat();
        String startDateString = startDateFormat.format(new Date());
        SimpleDateFormat endCalendarFormat = new SimpleDateFormat();
        String endString = endCalendarFormat.format(new Date());
        SimpleDateFormat endDateFormat = new SimpleDateFormat();
        String endDateString = endDateFormat.format(new Date());
        TextView startCalendarView = new TextView(null);
        startCalendarView.setText("12331");
        startCalendarView.setTextColor(Color.WHITE);
        SimpleDateFormat jsHostFormat = new SimpleDateFormat();
        String jsHostDateString = jsHostFormat.format(new Date());
        TextView endCalendarView = new TextView(null);
        endCalendarView.setText("12331");
        endCalendarView.setTextColor(Color.WHITE);
    }
}
