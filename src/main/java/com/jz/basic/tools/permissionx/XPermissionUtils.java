/*
 * Checks runtime permissions. When some are missing, it shows a reason toast, asks for them
 * through the activity's result registry, and reports one granted or denied answer to the
 * listener.
 */
package com.jz.basic.tools.permissionx;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.jz.basic.tools.permissionx.listener.PermissionResultListener;

import java.util.Map;
import java.util.UUID;

/**
 * Checks and requests runtime permissions.
 */
public class XPermissionUtils {

    private static final XPermissionUtils INSTANCE = new XPermissionUtils();

    public static XPermissionUtils getInstance() {
        return INSTANCE;
    }

    /** Why the watermark camera asks for its permissions. */
    public String getCameraAndStorageAndGpsInfoForWatermark() {
        return "打卡相机需要使用相机、存储和定位权限，用于拍摄照片并加上时间和地点水印";
    }

    /** Whether all the permissions are granted (none without an activity). */
    public boolean checkPermissions(Activity activity, String... permissions) {
        if (activity == null) {
            return false;
        }
        // An empty permission list passes, so getPermission grants at once.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the permissions that are not granted yet, telling info as the reason, and tells the
     * listener whether all are granted (at once when they already are).
     */
    public void getPermission(Activity activity, PermissionResultListener listener, String info, String... permissions) {
        // Without an activity the listener is never called.
        if (activity == null) {
            return;
        }
        if (checkPermissions(activity, permissions)) {
            listener.GrantedPermission();
            return;
        }
        Toast.makeText(activity, info, Toast.LENGTH_LONG).show();
        // The one-slot array lets the callback reach the launcher, which is assigned after the
        // lambda is made, so the callback can unregister it.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // The activity must be a ComponentActivity. Each request registers under a new random key,
        // so repeated requests don't clash. Registering on the registry directly, rather than
        // through registerForActivityResult, allows this after the activity has started.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("permission-" + UUID.randomUUID(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    // A cancelled request gives an empty map, which counts as denied, as does any
                    // false value.
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        listener.GrantedPermission();
                    } else {
                        listener.DeniedPermission();
                    }
                });
        launcher[0].launch(permissions);
    }
}
