package com.meituan.android.bus.external.web.utils;

import org.json.JSONObject;

/**
 * Outcome of a page check: success, or an error object with its "code".
 */
public interface PageCallback {

    void onSuccess();

    void onError(JSONObject jsonObject);
}
