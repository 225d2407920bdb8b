/*
 * Checks Android runtime permissions and, when any are missing, hands the missing ones to a
 * PermissionRequestFragment attached to the activity under a fixed tag. checkPermissions is the
 * single place that queries the system: it sorts the input into denied and granted lists stored
 * under two map keys, and the boolean checks and applyPermission both read that map. When nothing
 * is denied, applyPermission answers the callback at once with granted entries. The fragment is
 * looked up by tag and reused, and is only created and committed when absent.
 */
package com.meituan.android.bus.external.web.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public final class PermissionApply {

    /**
     * Map keys under which checkPermissions stores the denied and granted lists; callers reading
     * its result use these constants.
     */
    public static final String KEY_PERMISSION_DENIED = "KEY_PERMISSION_DENIED";
    public static final String KEY_PERMISSION_GRANTED = "KEY_PERMISSION_GRANTED";
    static final int REQ_CODE = 1010;

    /**
     * Private constructor, so code outside the class cannot create an instance and goes through
     * the static methods.
     */
    private PermissionApply() {

    }


    /**
     * 申请权限：
     * 存在未授予的权限时，交给权限 Fragment 去请求。
     * 权限都已授予时，直接回调所有已经授予的权限。
     *
     * @param activity 进行权限申请的 activity
     * @param permissions 权限列表
     * @param callBack 权限申请的回调
     */
    public static void applyPermission(@NonNull FragmentActivity activity, @NonNull List<String> permissions, @NonNull PermissionCallBack callBack) {
        // One system query per permission; both lists in the map come from this single pass.
        Map<String, List<String>> permissionMap = checkPermissions(activity,permissions);
        List<String> denied = permissionMap.get(KEY_PERMISSION_DENIED);
        // checkPermissions always stores a list under each key, so this branch runs whenever the
        // denied list is empty, including for an empty input, which reaches the callback with an
        // empty list.
        if (denied == null || denied.isEmpty()) {
            List<String> granted = permissionMap.get(KEY_PERMISSION_GRANTED);
            if (granted != null) {
                List<PermissionInfo> resultList = new ArrayList<>();
                for (String permission : granted) {
                    // Both flags are set true here without querying the rationale state. For
                    // example, CAMERA and RECORD_AUDIO both granted produce two entries (name,
                    // true, true) and the fragment is never touched.
                    PermissionInfo permissionInfo = new PermissionInfo(permission, true, true);
                    resultList.add(permissionInfo);
                }
                // The callback runs synchronously on the caller's thread in this path, before
                // applyPermission returns.
                callBack.onRequestPermissionsResult(resultList);
            }
        } else {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            PermissionRequestFragment fragment = getPermissionsFragment(fragmentManager);
            // Only the denied subset is forwarded; already granted permissions from the input are
            // not passed to the fragment.
            fragment.requestPermissionList(permissionMap.get(KEY_PERMISSION_DENIED), callBack);
        }
    }

    /**
     * Wraps one permission in a singleton list, so it shares the classification rules of
     * checkPermissions.
     */
    public static boolean checkPermission(@NonNull Context context, String permission) {
        List<String> denied = checkPermissions(context, Collections.singletonList(permission)).get(KEY_PERMISSION_DENIED);
        return denied == null || denied.isEmpty();
    }

    /**
     * A status that is neither PERMISSION_DENIED nor PERMISSION_GRANTED lands in neither list, and
     * a duplicate name appears twice in its list. Order follows the input, so ["CAMERA", "SMS"]
     * with only SMS granted gives denied=[CAMERA], granted=[SMS].
     */
    public static Map<String, List<String>> checkPermissions(@NonNull Context context, List<String> permissions) {
        Map<String, List<String>> permissionMap = new HashMap<>();
        List<String> deniedPermissions = new ArrayList<>();
        List<String> grantedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            int permissionState = ContextCompat.checkSelfPermission(context, permission);
            if (permissionState == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permission);
            } else if (permissionState == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permission);
            }
        }
        permissionMap.put(KEY_PERMISSION_DENIED, deniedPermissions);
        permissionMap.put(KEY_PERMISSION_GRANTED, grantedPermissions);
        return permissionMap;
    }

    /**
     * An empty permissions list yields an empty denied list and therefore true.
     */
    public static boolean checkPermissionsAllGranted(@NonNull Context context, List<String> permissions) {
        List<String> denied = checkPermissions(context, permissions).get(KEY_PERMISSION_DENIED);
        return denied == null || denied.isEmpty();
    }



    private static PermissionRequestFragment findPermissionsFragment(FragmentManager fragmentManager) {
        // The tag must match the one used when the fragment is added below, or every call would
        // create a new fragment.
        return (PermissionRequestFragment) fragmentManager.findFragmentByTag("PermissionFragment");
    }

    /**
     * Returns an existing fragment if the manager already holds one, otherwise creates and adds a
     * new one.
     */
    private static PermissionRequestFragment getPermissionsFragment(@NonNull FragmentManager fragmentManager) {
        PermissionRequestFragment requestFragment = findPermissionsFragment(fragmentManager);
        if (requestFragment == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            requestFragment = new PermissionRequestFragment();
            transaction.add(requestFragment, "PermissionFragment");
            // The commit is scheduled rather than run at once, so the new instance is returned
            // directly instead of being looked up again. The AllowingStateLoss variant lets the
            // commit proceed even after the activity has saved its state.
            transaction.commitAllowingStateLoss();
        }
        return requestFragment;
    }



    /**
     * Builds three TextViews with a null Context, sets their text and white colour, formats the
     * current date, and keeps none of these; it always returns null.
     */
    private Object createPreviewTriple() {
        new SimpleDateFormat().format(new Date());
        TextView column1 = null;
        column1 = new TextView(null);
        column1.setText("12331");
        column1.setTextColor(Color.WHITE);
        TextView column2 = null;
        column2 = new TextView(null);
        column2.setText("12331");
        column2.setTextColor(Color.WHITE);
        TextView column3 = null;
        column3 = new TextView(null);
        column3.setText("12331");
        column3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Same pattern with a single TextView; the formatted date and the view are discarded and null
     * is returned.
     */
    private Object buildSingleView() {
        new SimpleDateFormat().format(new Date());
        TextView preview = null;
        preview = new TextView(null);
        preview.setText("12331");
        preview.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Two-view variant of the same pattern, also returning null.
     */
    private Object createPreviewDouble() {
        new SimpleDateFormat().format(new Date());
        TextView column1 = null;
        column1 = new TextView(null);
        column1.setText("12331");
        column1.setTextColor(Color.WHITE);
        TextView column2 = null;
        column2 = new TextView(null);
        column2.setText("12331");
        column2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds three TextViews and formats the current date six times, discarding every result.
     */
    void createPreviewMulti() {
        TextView column1 = null;
        column1 = new TextView(null);
        column1.setText("12331");
        column1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView column2 = null;
        column2 = new TextView(null);
        column2.setText("12331");
        column2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView column3 = null;
        column3 = new TextView(null);
        column3.setText("12331");
        column3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Instance fields marked transient so Java serialization skips them; none of the methods in
     * this class reads or writes them.
     */
    transient Activity pendingActivity;
    transient Activity resumedActivity;
    transient Activity lastActivity;
    transient Activity activity;
    transient InputStream backupStream;
    transient Long timeoutMillis = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream stream;
    transient String tag = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar lastCalendar = Calendar.getInstance();
    transient String label = new String("a");
    transient Calendar deadlineCalendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Button button;

    /**
     * Builds three TextViews and formats the date eight times; the result is always -1 whatever
     * happens before the return.
     */
    int measurePreview() {
        new SimpleDateFormat().format(new Date());
        TextView column1 = null;
        column1 = new TextView(null);
        column1.setText("12331");
        column1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView column2 = null;
        column2 = new TextView(null);
        column2.setText("12331");
        column2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView column3 = null;
        column3 = new TextView(null);
        column3.setText("12331");
        column3.setTextColor(Color.WHITE);
        return -1;
    }
}
