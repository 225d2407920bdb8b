package com.alipay.sdk.oneplus;

import org.json.JSONObject;

/**
 * One message of the toast bridge: a "call" from the page (client id, bundle, func, param) or a
 * "callback" back to it (client id, param).
 */
public class BridgeMessage {

    /**
     * Sent to the caller as its ordinal, so the order of the values is the wire format.
     */
    public enum ErrorCode {
        NONE_ERROR,
        INVALID_PARAMETER,
        RUNTIME_ERROR
    }

    private final String type;

    private String clientId;

    private String bundleName;

    private String func;

    private JSONObject param;

    public BridgeMessage(String type) {
        this.type = type;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public String getFunc() {
        return func;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public JSONObject getParam() {
        return param;
    }

    public void setParam(JSONObject param) {
        this.param = param;
    }
}
