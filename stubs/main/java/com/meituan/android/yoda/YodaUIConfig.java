/*
 * Stand-in for the verification SDK's UI config (the SDK is not served): holds the page's JSON; its
 * "title" is the confirm dialog's title.
 */
package com.meituan.android.yoda;

import org.json.JSONObject;

public class YodaUIConfig {

    JSONObject config = new JSONObject();

    public static YodaUIConfig newInstance() {
        return new YodaUIConfig();
    }

    public YodaUIConfig setUIConfig(JSONObject config) {
        if (config != null) {
            this.config = config;
        }
        return this;
    }
}
