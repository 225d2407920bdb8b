/*
 * Registers a LoginReceiver bound to this activity in onCreate and unregisters it in onDestroy, so
 * login results sent through LocalBroadcastManager close the screen only while it is alive.
 */
package com.meituan.android.bus.external.web.handler.auth;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.meituan.android.bus.external.web.WebActivity;

public abstract class BaseScanActivity extends WebActivity {
  private LoginReceiver loginReceiver;

  /**
   * Only onCreate calls this; each call creates a new receiver, and onDestroy unregisters only the
   * most recent one.
   */
  private void clearPendingResult() {
    IntentFilter dateFilter = new IntentFilter();
    dateFilter.addAction(LoginReceiver.ACTION_LOGIN_RESULT);
    loginReceiver = new LoginReceiver(this);
    LocalBroadcastManager.getInstance(getApplication())
        .registerReceiver(loginReceiver, dateFilter);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    clearPendingResult();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(loginReceiver);
  }
}
