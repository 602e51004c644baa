package com.torlanex.jlongg.account.ui.activity;

import com.jigongjia.library_watermark_camera.activity.WatermarkCameraActivity;
import com.jz.basic.tools.permissionx.listener.PermissionResultListener;

class WatermarkCameraPermissionListener implements PermissionResultListener {
    final WebViewForX5Activity this$0;

    WatermarkCameraPermissionListener(final WebViewForX5Activity this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void GrantedPermission() {
        WatermarkCameraActivity.start(this$0.getAcitivity(), "");
    }

    @Override
    public void DeniedPermission() {
    }
}
