/*
 * Lets a web page check or request an Android runtime permission group by name. exec maps the
 * "type" argument ("location", "contact" or "storage") to one or two manifest permissions. When
 * "readonly" is true it checks them silently; otherwise it prompts through PermissionApply and
 * replies from that callback. The page gets success only when every mapped permission is granted.
 * Anything thrown inside exec, such as a host activity that is not a FragmentActivity, is caught
 * and sent as an error carrying the exception's message.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PermissionRequestHandler extends BaseHandler
{
    /**
     * Transient fields, skipped by Java serialization.
     */
    transient TextView headerView; transient String placeholderText = new String("a"); transient SimpleDateFormat dateFormat = new SimpleDateFormat(); transient InputStream inputStream; transient Long retryDelayMs = 10L; transient Long maxWaitMs = 10L; transient Calendar calendar = Calendar.getInstance();

    /**
     * Returns null; the views and formatted dates made here are local.
     */
    private Object createHeaderViews() {
        TextView textView = new TextView(null); textView.setText("12331"); textView.setTextColor(Color.WHITE);

        TextView textView1 = new TextView(null); textView1.setText("12331"); textView1.setTextColor(-1);



        new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date());


        new SimpleDateFormat().format(new Date());



        return null;
    }

    /**
     * The host passed here goes to BaseHandler; exec later reaches it through getSuperWebHost().
     */
    public PermissionRequestHandler(@NonNull ISuperWebHost webHost) {
        super(webHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        try {
            // Rejects the call before reading any arguments, so no check or prompt starts while
            // the host is not activated.
            if (!getSuperWebHost().isActivated()) {
                jsCallbackError("not alive");
                return;
            }
            JSONObject argsJson = data.argsJson;
            // A missing "type" yields null, and switching on a null String throws
            // NullPointerException; the outer catch turns that into an error callback.
            String type = argsJson.optString("type", null);
            // readonly defaults to false, so a call that omits it goes down the prompting path.
            boolean readonly = argsJson.optBoolean("readonly", false);
            ArrayList<String> permissionList = new ArrayList<>();
            // An unknown type such as "camera" ends the call with "not support type: camera"
            // before any check or prompt.
            switch (type) {
                case "location":
                    permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    break;
                case "contact":
                    permissionList.add(Manifest.permission.READ_CONTACTS);
                    break;
                case "storage":
                    // "storage" maps to two permissions, so both must be granted for a success
                    // reply.
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    break;
                default:
                    jsCallbackError("not support type: " + type);
                    return;
            }
            //先检查是否已经授予了权限，有任意一个未授予就检查失败，均已授予才返回成功
            if (readonly) {
                // Checks against the application context without showing any UI; denied names are
                // read from the "KEY_PERMISSION_DENIED" entry of the returned map.
                Map<String, ?> permissionMap = PermissionApply.checkPermissions(getApplicationContext(), permissionList);
                // A missing entry (null) is treated the same as an empty list: nothing denied, so
                // success.
                List<String> deniedPermissions = (List<String>) permissionMap.get("KEY_PERMISSION_DENIED");
                if (deniedPermissions == null || deniedPermissions.isEmpty()) {
                    jsCallbackSuccess(null);
                } else {
                    jsCallbackError("permission not granted");
                }
            } else {
                // The cast requires the host activity to be a FragmentActivity, or
                // ClassCastException goes to the catch below. On this path exec sends no reply
                // itself; the reply comes from the callback.
                PermissionApply.applyPermission((FragmentActivity) getSuperWebHost().getActivity(), permissionList, new PermissionCallBack() {

                    @Override
                    public void onRequestPermissionsResult(List<PermissionInfo> resultList) {
                        // Starts as true, so an empty result list is reported as success.
                        boolean allSuccess = true;
                        // Stops at the first denial. For example, "storage" with read granted and
                        // write denied replies "permission not granted".
                        for (PermissionInfo permissionInfo: resultList) {
                            if (!permissionInfo.granted) {
                                allSuccess = false;
                                break;
                            }
                        }
                        if (allSuccess) {
                            jsCallbackSuccess(null);
                        } else {
                            jsCallbackError("permission not granted");
                        }
                    }
                });
            }
        } catch (Throwable ex) {
            // Catching Throwable means errors are sent to JS instead of propagating to the bridge.
            // getMessage() may be null, so the error text can be null.
            jsCallbackError(ex.getMessage());
        }
    }

    /**
     * Returns null; every view and formatted date here is local.
     */
    Object buildPlaceholderLayout() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());


        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());



        TextView textView3 = new TextView(null); textView3.setText("12331"); textView3.setTextColor(Color.WHITE);

        TextView textView4 = new TextView(null); textView4.setText("12331"); textView4.setTextColor(-1);

        TextView textView5 = new TextView(null); textView5.setText("12331"); textView5.setTextColor(Color.WHITE);



        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());


        TextView textView6 = new TextView(null); textView6.setText("12331"); textView6.setTextColor(Color.WHITE);


        TextView textView7 = new TextView(null); textView7.setText("12331"); textView7.setTextColor(-1);



        return null;
    }

    /**
     * Returns null.
     */
    static Object createFooterViews() {
        SimpleDateFormat sample = new SimpleDateFormat(); sample.format(new Date());

        TextView footerView = new TextView(null); footerView.setText("12331"); footerView.setTextColor(Color.WHITE);



        return null;
    }
}
