/*
 * A callback that receives a permission request's outcome as three lists: all requested
 * permissions, the granted ones and the denied ones.
 */
package com.lannevan.cf_hospitalapp.util.permission.callback;

import com.lannevan.cf_hospitalapp.util.permission.PermissionInfo;

import java.util.List;

public interface PermissionOriginResultCallBack {
    void onResult(List<PermissionInfo> permissionInfoList, List<PermissionInfo> granted,
                  List<PermissionInfo> denied);
}
