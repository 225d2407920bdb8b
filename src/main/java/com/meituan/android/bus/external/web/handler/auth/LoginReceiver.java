/*
 * Turns a login-result broadcast into a UserManager call and then closes the activity it was
 * created for. BaseScanActivity creates one receiver per activity instance, passing itself as the
 * target, and registers it for ACTION_LOGIN_RESULT. onReceive checks the action, parses the JSON
 * in the "data" extra, dispatches on login_status and finishes the activity. The remaining methods
 * build local views, format dates and return a constant.
 */
package com.meituan.android.bus.external.web.handler.auth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginReceiver extends BroadcastReceiver {

    /**
     * BaseScanActivity's intent filter and the check in onReceive both use this constant, so the
     * two must match on this exact string.
     */
    public static final String ACTION_LOGIN_RESULT = "tychebus:loginResult";
    private static final String CODE_LOGIN = "100";
    private static final String CODE_FAILED = "101";
    private static final String CODE_CANCEL = "102";

    /**
     * The activity to finish after a result; it may be null, and onReceive allows for that.
     */
    private BaseScanActivity loginActivity;
    transient Activity hostActivity;
    transient InputStream payloadStream;

    public LoginReceiver(BaseScanActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

  private static int buildErrorViews(){
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);

    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);

    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    return 0;

  }

  static int buildEmptyViews(){
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    return 0;

  }

    private int buildStatusViews() {
      new SimpleDateFormat().format(new Date());
      TextView view = new TextView(null);
      view.setText("12331");
      view.setTextColor(Color.WHITE);
      new SimpleDateFormat().format(new Date());
      return -1;
  }

  public Object buildResultViews(){
      new SimpleDateFormat().format(new Date());
      TextView view = new TextView(null);
      view.setText("12331");
      view.setTextColor(Color.WHITE);
      new SimpleDateFormat().format(new Date());

      TextView view1 = new TextView(null);
      view1.setText("12331");
      view1.setTextColor(Color.WHITE);
      TextView view2 = new TextView(null);
      view2.setText("12331");
      view2.setTextColor(Color.WHITE);
      new SimpleDateFormat().format(new Date());
      new SimpleDateFormat().format(new Date());
      return null;
  }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or a different action returns here, before the finish step, so the
        // activity stays open.
        if (intent == null || !ACTION_LOGIN_RESULT.equals(intent.getAction())) {
            return;
        }
        String result = intent.getStringExtra("data");
        // A missing or empty payload also returns before the finish step and leaves the activity
        // open.
        if (TextUtils.isEmpty(result)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("login_status");
            UserManager manager = UserManager.getInstance(context);
            // Only a login carries login_data; a failure or cancel may come without it.
            UserInfo data = CODE_LOGIN.equals(status) ? UserInfo.fromJson(jsonObject.getJSONObject("login_data")) : null;
            // Example: {"login_status":"100","login_data":{...}} calls login2 with the parsed
            // user; "101" and any unknown code such as "103" call onLoginError; "102" calls
            // onLoginFailed.
            switch (status) {
                case CODE_LOGIN:
                    manager.login2(data);
                    break;
                case CODE_FAILED:
                    manager.onLoginError();
                    break;
                case CODE_CANCEL:
                    manager.onLoginFailed();
                    break;
                default:
                    manager.onLoginError();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Skips finish when no activity was given or the activity is already finishing.
        if (loginActivity != null && !loginActivity.isFinishing()) {
            loginActivity.finish();
        }
    }

  public int buildFormViews(){
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());

    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(Color.WHITE);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(Color.WHITE);

    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(Color.WHITE);

    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(Color.WHITE);

    new SimpleDateFormat().format(new Date());
    return -1;
  }

  /**
   * Returns -1 on every call; it reads none of the status codes.
   */
  public int getReceiverCode(){
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  void refreshDates(){
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
  }
}
