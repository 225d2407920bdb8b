/*
 * Keeps one process-wide login state: the user is read from a private preferences file when the
 * instance is built, replaced by login2 or cleared by logout2. Each change is saved, mirrored into
 * the web "token" cookie and announced to registered listeners as an Event. openLogin starts the
 * login page and registers the caller's listener, which then hears login, error or cancel events
 * from login2, onLoginError or onLoginFailed.
 */
package com.meituan.android.bus.external.web.handler.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.utils.CookieUtil;

import org.json.JSONObject;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

/**
 * 当前登录用户：保存在本地（UserInfo JSON），token 同步到 web cookie，并把登录、登出、失败事件通知监听者。
 */
public class UserManager {

    private static final String PREFS_NAME = "bus_user";
    private static final String KEY_USER = "user";

    /**
     * 发起登录的页面传入的 url（登录页地址），登录流程结束后由 clearSession 清除
     */
    public static String sourceUrl;

    private static UserManager instance;

    private Context context;
    private UserInfo user;
    private final List<LoginListener> listeners = new ArrayList<>();

    public interface LoginListener {
        void onUserEvent(Event event);
    }

    public enum EventType {
        login, logout, error, cancel
    }

    public static class Event {
        public UserInfo user;
        public EventType type;

        Event(UserInfo user, EventType type) {
            this.user = user;
            this.type = type;
        }
    }

    /**
     * A null context skips the read and leaves the user null; a stored value that is empty or
     * fails to parse also yields no user.
     */
    private UserManager(Context context) {
        this.context = context;
        if (context != null) {
            try {
                String json = prefs().getString(KEY_USER, null);
                user = TextUtils.isEmpty(json) ? null : UserInfo.fromJson(new JSONObject(json));
            } catch (Exception e) {
                user = null;
            }
        }
    }

    /**
     * Synchronized so two first callers cannot build two instances; the application context is
     * kept so the singleton does not hold an activity.
     */
    public static synchronized UserManager getInstance(Context context) {
        // 没有 context 时创建的实例在拿到 context 后重建，保留已注册的监听者
        if (instance == null || instance.context == null) {
            UserManager manager = new UserManager(context == null ? null : context.getApplicationContext());
            if (instance != null) {
                manager.listeners.addAll(instance.listeners);
            }
            instance = manager;
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public UserInfo getUser() {
        return user;
    }

    public UserInfo getUserInfo() {
        return getUser();
    }

    /**
     * 结束一次登录流程：清除发起登录的 url
     */
    public static void clearSession(Context context) {
        sourceUrl = null;
    }

    /**
     * 把当前用户的 token 写入 web cookie，未登录时写入空 token
     */
    public static void syncToken(Context context) {
        UserInfo userInfo = getInstance(context).getUser();
        // Example: a user with token "abc" gives cookie token=abc, while no user or a null token
        // gives a token cookie with an empty value.
        CookieUtil.setCookie(new HttpCookie("token", userInfo == null || userInfo.token == null ? "" : userInfo.token));
    }

    public void addListener(LoginListener listener) {
        // Null and already registered listeners are ignored, so a listener is notified at most
        // once per event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(LoginListener listener) {
        listeners.remove(listener);
    }

    /**
     * 打开登录页，登录结果通过 listener 返回
     */
    public void openLogin(Activity activity, String url, LoginListener listener) {
        // Bad arguments throw before the listener is registered, so a failed call leaves no
        // listener behind.
        if (activity == null) {
            throw new IllegalStateException("activity is null");
        }
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("login url is empty");
        }
        addListener(listener);
        Intent intent = new Intent(activity, LoginWebActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    public void login2(UserInfo userInfo) {
        // A null user is reported to listeners as an error, not a login, and the current user is
        // left unchanged.
        if (userInfo == null) {
            onLoginError();
            return;
        }
        user = userInfo.copy();
        // The in-memory user, the stored JSON and the cookie are updated in that order before
        // listeners hear of it, so a listener calling getUser or loading a page sees the new user.
        prefs().edit().putString(KEY_USER, user.toJson().toString()).apply();
        syncToken(context);
        notifyListeners(new Event(user.copy(), EventType.login));
    }

    public void onLoginError() {
        notifyListeners(new Event(null, EventType.error));
    }

    public void onLoginFailed() {
        notifyListeners(new Event(null, EventType.cancel));
    }

    public void logout2() {
        // Clearing the field first makes syncToken write an empty token.
        user = null;
        prefs().edit().remove(KEY_USER).apply();
        syncToken(context);
        notifyListeners(new Event(null, EventType.logout));
    }

    private void notifyListeners(Event event) {
        // 监听者可能在回调中移除自己，遍历副本
        for (LoginListener listener : new ArrayList<>(listeners)) {
            listener.onUserEvent(event);
        }
    }
}
