/*
 * Lets a web page ask, through the JS bridge, to pin a home-screen shortcut that opens a given
 * URI, or to open the system Settings screen instead. exec reads icon, title and scheme from the
 * bridge arguments and either opens Settings or calls addShortcut with the host activity.
 * addShortcut registers ShortcutReceiver for ADD_SHORTCUT_ACTION and schedules its removal. It
 * then loads the icon with Glide, turns it into a bitmap and asks the launcher to pin the
 * shortcut. The launcher's confirmation arrives as that broadcast, which ShortcutReceiver turns
 * into a JS success callback; failures go back through jsCallbackError.
 */
package com.meituan.android.bus.web.jshandler;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.utils.t.t.DrawableTarget;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

/**
 * 添加到桌面的处理类,添加快捷方式,并且使用回调返回添加结果
 */

public class AddShortcutHandler extends BaseHandler {
    /**
     * Broadcast action shared by the receiver's IntentFilter and the pin-result callback Intent;
     * the two must stay equal or the confirmation never reaches ShortcutReceiver.
     */
    private static final String ADD_SHORTCUT_ACTION = "com.meituan.android.bus.add_short_cut";
    transient Activity parentActivity;
    transient TextView labelView;
    transient Button actionButton;
    transient Activity ownerActivity;
    transient Context hostContext;
    transient Integer retryCount = 5;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Long delayMillis = 10L;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar currentCalendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Calendar createdCalendar = Calendar.getInstance();
    transient Calendar updatedCalendar = Calendar.getInstance();

    public AddShortcutHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    private void fillLabel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    private static Object formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static void buildLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
    }

    static Object buildLabelViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static Object createLabelView() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Does nothing synchronously beyond registering the receiver; the pin request is sent only
     * later, from the Glide target, once the icon drawable has been delivered.
     */
    private void addShortcut(final Context context, final String icon, final String title,
                             final String scheme) {
        // Launchers that cannot pin shortcuts take the else branch, so the page gets an error
        // instead of waiting for a callback.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ADD_SHORTCUT_ACTION);
            final ShortcutReceiver shortcutReceiver = new ShortcutReceiver();
            context.registerReceiver(shortcutReceiver, intentFilter);
            // 10秒后注销添加结果的广播接收器
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // unregisterReceiver throws when the receiver is no longer registered, and
                        // the catch keeps that from escaping the delayed task.
                        context.unregisterReceiver(shortcutReceiver);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 10000);
            // The icon string is passed to Glide as-is, so it can be anything Glide's load(String)
            // accepts, such as a URL or a file path.
            Glide.with(context).load(icon).into(new DrawableTarget() {
                @Override
                public void showDrawable(@NonNull Drawable resource) {
                    Bitmap bitmap;
                    // A BitmapDrawable already holds a bitmap, so it is reused without redrawing.
                    if (resource instanceof BitmapDrawable) {
                        bitmap = ((BitmapDrawable) resource).getBitmap();
                    } else {
                        // Drawables without an intrinsic size report -1 (a ColorDrawable, for
                        // example), and Math.max turns that into a 1x1 bitmap so createBitmap is
                        // never given a non-positive size.
                        int width = Math.max(1, resource.getIntrinsicWidth());
                        int height = Math.max(1, resource.getIntrinsicHeight());
                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        resource.setBounds(0, 0, width, height);
                        resource.draw(canvas);
                    }
                    // The shortcut opens whatever activity handles ACTION_VIEW for the scheme URI;
                    // Uri.parse does not validate it, so a bad scheme only shows up when the
                    // shortcut is tapped.
                    Intent addShortcut = new Intent(Intent.ACTION_VIEW);
                    addShortcut.setData(Uri.parse(scheme));
                    // The title is both the shortcut id and its label, so two requests with the
                    // same title target the same shortcut id.
                    ShortcutInfoCompat shortcut =
                            new ShortcutInfoCompat.Builder(context, title)
                                    .setIcon(IconCompat.createWithBitmap(bitmap))
                                    .setShortLabel(title).setIntent(addShortcut)
                                    .build();
                    Intent callbackIntent = new Intent();
                    callbackIntent.setAction(ADD_SHORTCUT_ACTION);
                    // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses one
                    // PendingIntent and updates it rather than creating a new one per request.
                    IntentSender callbackIntentSender = PendingIntent
                            .getBroadcast(context, 0, callbackIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT)
                            .getIntentSender();
                    ShortcutManagerCompat
                            .requestPinShortcut(context, shortcut,
                                    callbackIntentSender);

                }
            });
        } else {
            jsCallbackError("\u7cfb\u7edf\u4e0d\u652f\u6301\u6dfb\u52a0\u5feb\u6377\u56fe\u6807");
        }
    }

    /**
     * Launches the system Settings screen from the host activity; no JS callback is sent on this
     * path.
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        getActivity().startActivity(intent);
    }

    /**
     * Entry point for a bridge call. On success the JS side hears back only through
     * ShortcutReceiver; any thrown error is reported through jsCallbackError.
     */
    @Override
    public void exec(BridgeTransferData transferData) {
        JSONObject jsonObject = transferData.argsJson;
        try {
            // getString throws a JSONException when a key is missing. The catch below turns that
            // into jsCallbackError with the exception message.
            String icon = jsonObject.getString("icon");
            String title = jsonObject.getString("title");
            String scheme = jsonObject.getString("scheme");
            // This check runs after the three required reads, so even a Settings-only request must
            // carry icon, title and scheme.
            if (jsonObject.optBoolean("openSettingsPage", false)) {
                openSettings();
                return;
            }
            // getActivity() is the Context the receiver is registered on and unregistered from, so
            // both steps use the same object.
            addShortcut(getActivity(), icon, title, scheme);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            jsCallbackError(throwable.getMessage());
        }
    }

    /**
     * Non-static inner class so it can reach the handler's jsCallback. Each broadcast received
     * while it is registered sends one success callback with null data.
     */
    class ShortcutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            jsCallback(null);
        }
    }
}
