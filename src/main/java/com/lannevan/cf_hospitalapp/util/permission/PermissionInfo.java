/*
 * An immutable carrier for one permission name, set at construction and read through getName.
 */
package com.lannevan.cf_hospitalapp.util.permission;

/**
 * 一个权限的申请结果（PermissionOriginResultCallBack 用）
 */
public class PermissionInfo {
    private final String name;

    public PermissionInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
