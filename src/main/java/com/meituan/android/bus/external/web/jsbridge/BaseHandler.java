/*
 * Provides the shared plumbing for JS bridge handlers. handler() stores the response callback,
 * checks that the weakly held web host still exists, saves the incoming transfer data and then
 * calls the subclass's exec(). Subclasses reply through jsCallbackSuccess, jsCallbackError,
 * jsCallback, jsRetainCallback or jsCallbackForRaw, and each of these ends in the stored
 * callback's onResponse with a string, so handler() must run before any reply. The lifecycle,
 * activity-result and permission hooks are empty defaults for subclasses to override.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * jsBridge容器的handler基类，抽取handler的公共处理过程
 */
public abstract class BaseHandler implements BridgeHandler {

    /**
     * Overwritten on every handler() call, so replies go to the callback of the latest invocation.
     * The reply methods below use it without a null check, so they only work after handler() has
     * run.
     */
    private ResponseCallback callBackFunction;
    /**
     * jssdkhandler执行时传入桥接数据对象
     */
    private BridgeTransferData bridgeTransferData;
    /**
     * 容器注入主机弱引用
     */
    private WeakReference<ISuperWebHost> superWebHost;

    @Keep
    protected Context context;


    @Keep
    protected ISuperWebHost getSuperWebHost() {
        // Returns null once the host has been garbage-collected; handler() relies on this to
        // reject calls after the host is gone.
        if (superWebHost != null && superWebHost.get() != null) {
            return superWebHost.get();
        }
        return null;
    }

    /**
     * 以弱引用持有容器宿主，并保存其application context
     */
    public BaseHandler(@NonNull ISuperWebHost superWebHost) {
        // The weak reference keeps this handler from holding the host alive. Keeping the
        // application context instead of the host's own context avoids keeping an activity
        // reachable.
        this.superWebHost = new WeakReference<>(superWebHost);
        context = superWebHost.getContext().getApplicationContext();
    }

    /**
     * 获取容器宿主中的activity
     * @return
     */
    @Nullable
    @Keep
    protected Activity getActivity() {
        // Null when the host has been collected, so callers must check before using the activity.
        if (superWebHost != null && superWebHost.get() != null) {
            return superWebHost.get().getActivity();
        }
        return null;
    }

    @Keep
    protected Context getApplicationContext() {
        return context;
    }
    /**
     * activity返回结果时回调，handler可重写该方法处理数据与回调
     */
    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {

    }

    /**
     * 权限请求结果回调
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * @return 返回jsbridge传入的数据对象
     */
    public BridgeTransferData getBridgeTransferData() {
        return bridgeTransferData;
    }

    /**
     * 生成失败结果并回调js
     * @param message 错误信息
     */
    @Override
    public void jsCallbackError(String message) {
        BridgeProcessResult messageBean = BridgeProcessResult.getErrorBean();
        messageBean.message = message;
        jsCallback(messageBean);
    }

    /**
     * @param data 成功的数据
     */
    @Override
    public void jsCallbackSuccess(@Nullable JSONObject data) {
        BridgeProcessResult messageBean = BridgeProcessResult.getSuccessBean();
        messageBean.data = data;
        jsCallback(messageBean);
    }

    /**
     * 结果回调jsbridge
     * @param messageBean
     */
    @Override
    public void jsCallback(BridgeProcessResult messageBean) {
        if (messageBean == null) {
            messageBean = new BridgeProcessResult();
        }
        // A null bean becomes a default success result, and null data becomes an empty object. A
        // "retain" key inside data overrides the retain flag: data {"retain":true} sends retain
        // true, while a value that is not a boolean reads as false.
        if (messageBean.data != null) {
            if (messageBean.data.has("retain")) {
                messageBean.retain = messageBean.data.optBoolean("retain", false);
            }
        } else {
            messageBean.data = new JSONObject();
        }
        this.callBackFunction.onResponse(messageBean.toString());
    }

    /**
     * 重复结果回调js
     * @param messageBean
     */
    @Override
    public void jsRetainCallback(BridgeProcessResult messageBean) {
        if (messageBean == null) {
            messageBean = new BridgeProcessResult();
        }
        if (messageBean.data == null) {
            messageBean.data = new JSONObject();
        }
        // Unlike jsCallback, retain is forced to true whatever data contains.
        messageBean.retain = true;
        callBackFunction.onResponse(messageBean.toString());
    }

    /**
     * 生命周期监听回调
     */
    @Override
    public void onAppear() {

    }

    /**
     * 生命周期回调，容器生命周期消失
     */
    @Override
    public void onDisappear() {

    }

    /**
     * 容器与jssdk销毁，相关内部变量均视为无效的
     */
    @Override
    public void onDestroy() {

    }

    /**
     * 容器与桥接器脱离
     */
    @Override
    public void onRemove() {

    }

    /**
     * jssdk传递来的未经处理的原始的jsoncallback
     */
    @Override
    public void jsCallbackForRaw(String messageRaw) {
        // The string is passed through as is, without the status/code/message envelope that the
        // other reply methods add.
        callBackFunction.onResponse(messageRaw);
    }

    /**
     * 保存数据与回调后执行exec
     * @param data 初始数据
     * @param function 回调接口
     */
    @Override
    public void handler(BridgeTransferData data, ResponseCallback function) {
        // Stored before the host check so that jsCallbackError below has a callback to reply
        // through.
        this.callBackFunction = function;
        ISuperWebHost superWebHost1 = getSuperWebHost();
        if (superWebHost1 == null) {
            jsCallbackError("getSuperWebHost == null");
            return;
        }
        // Only set when the host is present, so after a rejected call getBridgeTransferData still
        // returns the previous call's data.
        this.bridgeTransferData = data;
        exec(data);
    }

}
