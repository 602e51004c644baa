package com.jz.basic.tools.permissionx.listener;

/**
 * The answer to a permission request.
 */
public interface PermissionResultListener {
    /** All the permissions asked for are granted. */
    void GrantedPermission();

    /** At least one of them was refused. */
    void DeniedPermission();
}
