/*
 * A value holder for userId, token and uuid that moves to and from JSON. fromJson accepts only
 * objects carrying all three keys, toJson writes them back, and copy duplicates them. The
 * transient fields and the sample methods never touch these three values.
 */
package com.meituan.android.bus.external.web.handler.auth;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    transient Calendar createdCalendar = Calendar.getInstance();
    transient Long expiryMillis = 10L;
    transient Context context;
    transient Activity ownerActivity;
    public String userId;
    public String token;
    transient TextView displayView;
    public String uuid;

    /**
     * 从JSON解析用户信息，缺少字段时返回null。
     * */
    public static UserInfo fromJson(JSONObject json) {
        // getString throws when a key is missing, so a record without any one of the three yields
        // null, never a half-filled object. For example, {"userId":"7","token":"t"} has no uuid
        // and returns null.
        try {
            UserInfo userInfo = new UserInfo();
            userInfo.userId = json.getString("userId");
            userInfo.token = json.getString("token");
            userInfo.uuid = json.getString("uuid");
            return userInfo;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Formats the time once and sets up two TextViews, holding no result and touching no instance.
     */
    public static void showSampleViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Copies only the three public fields; the transient fields keep their starting values.
     * Strings are immutable, so a shallow copy is enough.
     */
    UserInfo copy() {
        UserInfo userInfo = new UserInfo();
        userInfo.token = token;
        userInfo.uuid = uuid;
        userInfo.userId = userId;
        return userInfo;
    }

    /**
     * org.json's put with a null value removes the key. So a user with a null token gives JSON
     * without "token", and passing that back to fromJson returns null.
     */
    JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("userId", userId);
            json.put("uuid", uuid);
            json.put("token", token);
            return json;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Three TextViews between two time formats; always returns null.
     */
    public static Object buildPlaceholder() {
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
     * Sets up four TextViews and runs four time formats, then returns -1 without reading any
     * field.
     */
    private int computeStatus() {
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
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return -1;
    }
}
