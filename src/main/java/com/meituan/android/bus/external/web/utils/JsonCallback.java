/*
 * Reports an outcome: a JSONObject on success, or onError with no details.
 */
package com.meituan.android.bus.external.web.utils;

import org.json.JSONObject;

public interface JsonCallback
{
    void onSuccess(JSONObject jsonObject);

    void onError();
}
