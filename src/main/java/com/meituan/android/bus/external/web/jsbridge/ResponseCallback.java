/*
 * Callback handed one response string when a bridge reply arrives.
 */
package com.meituan.android.bus.external.web.jsbridge;

public interface ResponseCallback {
  void onResponse(String responseJson);
}
