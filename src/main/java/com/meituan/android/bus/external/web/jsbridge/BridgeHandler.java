package com.meituan.android.bus.external.web.jsbridge;

import android.content.Intent;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import org.json.JSONObject;

/**
 * Kept from shrinking so the bridge can look up handler implementations by name.
 */
@Keep
public interface BridgeHandler {

    /**
     * activity返回结果时回调，handler可重写该方法处理数据与回调
     * @param requestCode
     * @param responseCode
     * @param data
     */
    void onActivityResult(int requestCode, int responseCode, Intent data);

    /**
     * 权限请求结果回调
      */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);


    /**
     * 生命周期回调，容器生命周期可见
     */
     void onAppear();

    /**
     * 生命周期回调，容器生命周期消失
     */
     void onDisappear();

    /**
     * 生命周期回调，容器与jssdk销毁，相关内部变量均视为无效的
     */
     void onDestroy();

    /**
     * 生命周期回调，容器与桥接器脱离
     */
     void onRemove();

    /**
     * 回调js中的callback方法
     * @param messageBean 回调结果
     */
     void jsCallback(BridgeProcessResult messageBean);

    /**
     * jssdk传递来的未经处理的原始的jsoncallback
     */
     void jsCallbackForRaw(String messageRaw);

    /**
     * 生成失败回调数据
     * @param message 错误信息
     */
     void jsCallbackError(String message);

    /**
     * 生成成功回调数据
     */
     void jsCallbackSuccess(@Nullable JSONObject data);

    /**
     * 重复结果回调js
     * @param messageBean
     */
     void jsRetainCallback(BridgeProcessResult messageBean);

    /**
     * 接收桥接数据与回调接口并执行
     * @param data 初始数据
     * @param function 回调接口
     */
     void handler(BridgeTransferData data, ResponseCallback function);

    /**
     * 执行手机sdk需要做的事情，可反过来调用到jssdk
     * @param data 初始数据
     */
    void exec(BridgeTransferData data);
}
