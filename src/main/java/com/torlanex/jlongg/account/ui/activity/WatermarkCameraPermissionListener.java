/*
 * On camera permission grant, opens the watermark camera screen from the activity with an empty
 * string argument; a denial does nothing.
 */
package com.torlanex.jlongg.account.ui.activity;

import com.jigongjia.library_watermark_camera.activity.WatermarkCameraActivity;
import com.jz.basic.tools.permissionx.listener.PermissionResultListener;

class WatermarkCameraPermissionListener implements PermissionResultListener {
    final WebViewForX5Activity activity;

    WatermarkCameraPermissionListener(final WebViewForX5Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void GrantedPermission() {
        WatermarkCameraActivity.start(activity, "");
    }

    @Override
    public void DeniedPermission() {
    }
}
