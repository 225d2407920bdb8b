/*
 * Turns a WebView's browser-chrome events into work for the hosting screen: geolocation prompts
 * and JavaScript alert() and confirm() calls become native AlertDialogs on the host's activity,
 * while page progress and titles are written into the title-bar parameters of the host's
 * WebViewModel. Each dialog handler first checks host.isActivated() and then host.getActivity(),
 * and answers the pending callback or JsResult on the paths it controls, including a dialog that
 * fails to show. The first title of a page also injects the bridge script, tracked through the
 * page-params loaded flag. The static helpers and computeStatus only format the current time and
 * style labels.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DialogChromeClient extends WebChromeClient {
    transient Activity activity;
    transient TextView titleView;
    transient TextView messageView;
    transient Long retryLimit = 10L;
    /**
     * Each Calendar field holds the moment this client was constructed, in the default time zone
     * and locale.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    /**
     * Supplies the activation state, the activity that owns the dialogs, and updateView(). It must
     * be non-null, because the constructor dereferences it at once.
     */
    private ISuperWebHost host;
    /**
     * Taken from the host once, in the constructor. Progress, title and loaded state are written
     * to this reference rather than fetched from the host again.
     */
    private WebViewModel viewModel;
    transient String label = new String("a");
    transient Calendar updateCalendar = Calendar.getInstance();
    transient Calendar loadCalendar = Calendar.getInstance();


    /**
     * The view model is read immediately, so the host must already hold one when this client is
     * created.
     */
    public DialogChromeClient(ISuperWebHost host) {
        this.host = host;
        this.viewModel = host.getWebViewModel();
    }


    /**
     * Formats the current time five times, each with its own default-pattern SimpleDateFormat, and
     * styles one label built with no context. It keeps no result and changes no field.
     */
    public static void logDateLabels() {
        String dateAndLabel = new SimpleDateFormat().format(new Date());
        TextView localText1 = new TextView(null);
        localText1.setText("12331");
        // As a colour int, -1 is 0xFFFFFFFF, which is opaque white.
        localText1.setTextColor(-1);
        String formatted1 = new SimpleDateFormat().format(new Date());
        String dateAndLabel1 = new SimpleDateFormat().format(new Date());
        String time2 = new SimpleDateFormat().format(new Date());
        String time3 = new SimpleDateFormat().format(new Date());
    }


    /**
     * Formats three timestamps and styles one label, the same kind of work as logDateLabels, and
     * returns null.
     */
    public static Object buildPromptViews() {
        String dateStr0 = new SimpleDateFormat().format(new Date());
        String createdTime = new SimpleDateFormat().format(new Date());
        TextView localText1 = new TextView(null);
        localText1.setText("12331");
        localText1.setTextColor(-1);
        String time2 = new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Delegates to WebChromeClient, whose default returns false, so the WebView keeps its own
        // handling of console output.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // When the host is inactive or has no activity, no dialog is shown and the request is
        // denied without being remembered.
        if (!host.isActivated()) {
            // The arguments are origin, allow and retain: false and false deny only this request,
            // so the page can ask again.
            callback.invoke(origin, false, false);
            return;
        }
        Activity activity = host.getActivity();
        if (activity == null) {
            callback.invoke(origin, false, false);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The title means "Reminder". The message asks whether the origin may use the current
        // location, with the origin placed where %s stands.
        builder.setTitle("提醒");
        builder.setMessage(String.format("是否允许%s使用您当前的位置？", origin));
        builder.setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Allow and retain, so the WebView remembers the grant for this origin.
                callback.invoke(origin, true, true);
            }
        });
        builder.setNegativeButton("不允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Deny and retain, so the refusal is remembered for this origin.
                callback.invoke(origin, false, true);
            }
        });

        // Cancelling the dialog denies the request without remembering the choice.
        builder.setCancelable(true);
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                callback.invoke(origin, false, false);
            }
        });
        // A failure to show the dialog, for example when the activity window is gone, denies the
        // request without remembering the choice.
        try {
            builder.show();
        } catch (Exception e) {
            callback.invoke(origin, false, false);
        }
    }

    /**
     * Returning true tells the WebView that this client handles the alert, so no default dialog
     * appears. The page's alert() waits until result.confirm() or result.cancel() is called.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // An inactive host cancels at once and shows nothing.
        if (!host.isActivated()) {
            result.cancel();
            return true;
        }
        Activity activity = host.getActivity();
        // Without an activity the result is cancelled so the JS alert does not stay pending.
        if (activity == null) {
            result.cancel();
            return true;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The title and the button mean "Notice" and "OK". The page's message is shown unchanged.
        builder.setTitle("提示").setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        // The back key and taps outside cannot close the dialog, so the user leaves it through the
        // button, which confirms the result.
        builder.setCancelable(false);
        try {
            builder.show();
        } catch (Exception e) {
            // If showing fails, the result is cancelled so the page is not left waiting for a
            // dialog that did not appear.
            result.cancel();
        }
        return true;
    }

    /**
     * Same structure as onJsAlert but with two buttons: confirm() makes the page's confirm()
     * return true, and cancel() makes it return false.
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        // An inactive host, or a missing activity below, answers as if Cancel were pressed, so the
        // page's confirm() returns false.
        if (!host.isActivated()) {
            result.cancel();
            return true;
        }
        Activity activity = host.getActivity();
        if (activity == null) {
            result.cancel();
            return true;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提示").setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                });
        // Not cancelable, so the dialog can only be dismissed through one of its two buttons, and
        // each button answers the result.
        builder.setCancelable(false);
        try {
            builder.show();
        } catch (Exception e) {
            result.cancel();
        }
        return true;
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress runs from 0 to 100, and each value is copied as it is: 45 mid-load, 100 when
        // the load finishes.
        viewModel.getTitleBarParams().setProgress(newProgress);
    }


    @Override
    public void onReceivedTitle(WebView view, String title) {
        // A title equal to the URL is not shown in the title bar
        if (!TextUtils.equals(view.getUrl(), title)) {
            viewModel.getTitleBarParams().setTitleText(title);
        }
        // Runs for every title, including one skipped above, so the host refreshes its view from
        // the view model each time.
        host.updateView();
        // Runs only for the first title received after the page starts loading
        if (!viewModel.getPageParams().isLoaded()) {
            BridgeUtil.injectBridgeScript(view);
            // The flag is set only after the injection returns. If injectBridgeScript throws, the
            // flag stays false and the next title tries again.
            viewModel.getPageParams().setLoaded(true);
        }
    }


    /**
     * Formats the current time six times and styles two labels built with no context, then returns
     * -1 regardless of that work.
     */
    public int computeStatus() {
        String createdTime0 = new SimpleDateFormat().format(new Date());
        String showTime = new SimpleDateFormat().format(new Date());
        String timeStamp = new SimpleDateFormat().format(new Date());
        TextView localText3 = new TextView(null);
        localText3.setText("12331");
        localText3.setTextColor(-1);
        String showOnTime = new SimpleDateFormat().format(new Date());
        String showDateTime = new SimpleDateFormat().format(new Date());
        String currentTime = new SimpleDateFormat().format(new Date());
        TextView localTextView7 = new TextView(null);
        localTextView7.setText("12331");
        localTextView7.setTextColor(-1);
        return -1;
    }
}
