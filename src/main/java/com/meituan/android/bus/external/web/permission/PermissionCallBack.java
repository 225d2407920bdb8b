package com.meituan.android.bus.external.web.permission;

import java.util.List;

/**
 * Receives the outcome of PermissionApply.applyPermission: one PermissionInfo per permission.
 */
public interface PermissionCallBack {

    void onRequestPermissionsResult(List<PermissionInfo> list);
}
