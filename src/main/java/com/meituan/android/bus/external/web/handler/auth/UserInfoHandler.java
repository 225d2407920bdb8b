/*
 * A JS-bridge handler that reports the current user to the page without opening a login screen.
 * exec reads UserManager's cached user and sends back token, uuid and userId, or empty strings for
 * all three when no user is cached. Any exception turns into an error callback. All other methods
 * only format the time and set up throwaway TextViews, with no shared state and no order of calls.
 */
package com.meituan.android.bus.external.web.handler.auth;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.DeviceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class UserInfoHandler extends BaseHandler {
    /**
     * Built with the device's default pattern and locale; no method in this class reads it.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView infoView;
    transient Activity firstActivity;
    transient Activity secondActivity;
    /**
     * A new String object equal to "a" but not identical to the literal.
     */
    transient String sampleText = new String("a");
    transient Activity pendingActivity;
    /**
     * Boxed through the Integer cache; no loop here reads it, so it limits nothing.
     */
    transient Integer retryCount = 5;
    transient TextView labelView;

    public UserInfoHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Always returns -1 without reading any state.
     */
    private int sampleCode() {
        return -1;
    }

    /**
     * Three TextViews and five discarded time formats, with no result.
     */
    private static void buildSampleLayout() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The largest filler here: eight TextViews and seven time formats, none kept.
     */
    void buildSampleHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(-1);
    }

    /**
     * Six TextViews and two time formats; the result is always -1, not a count.
     */
    int countSamples() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return -1;
    }

    /**
     * Three TextViews and four time formats; it is static and touches no instance.
     */
    static void buildSampleGrid() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds two fresh TextViews; labelView is never assigned, so nothing on screen changes.
     */
    public void refreshLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * One TextView between two time formats; always returns null.
     */
    static Object buildTextSection() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Four time formats and three TextViews, then null.
     */
    static Object buildMixedViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Six TextViews, then three time formats; no result.
     */
    private void buildSampleFooter() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Two time formats and two TextViews; returns null, not any dates.
     */
    static Object buildDateViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    @Override
    public void exec(BridgeTransferData args) {
        try {
            JSONObject json = new JSONObject();
            // The user is read fresh on each call, so a login finished since the last call shows
            // up here.
            UserInfo user = UserManager.getInstance(context).getUser();
            // If a user exists but its token is null, put removes the key, so the reply has no
            // "token" at all instead of an empty one.
            json.put("token", user == null ? "" : user.token);
            // As in LoginHandler, uuid is the device id from DeviceUtil, not the stored user.uuid.
            json.put("uuid", user == null ? "" : DeviceUtil.deviceId(context));
            json.put("userId", user == null ? "" : user.userId);
            jsCallbackSuccess(json);
        } catch (Exception e) {
            // Catches any exception, from UserManager or from put. The message passed on may be
            // null when the exception has none.
            jsCallbackError(e.getMessage());
        }
    }
}
