package com.torlanex.jlongg.account.ui.activity;

import android.os.Build;
import android.util.Log;

import com.torlanex.jlongg.account.util.WBH5FaceVerifySDK;
import com.jz.basic.tools.permissionx.listener.PermissionResultListener;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;

class FaceVerifyPermissionListener implements PermissionResultListener {
    final WebViewForX5Activity this$0;
    final PermissionRequest val$request;

    FaceVerifyPermissionListener(final WebViewForX5Activity this$0, final PermissionRequest val$request) {
        super();
        this.this$0 = this$0;
        this.val$request = val$request;
    }

    @Override
    public void GrantedPermission() {
        if (this$0.pictureCallBack != null) {
            this$0.pictureCallBack.onCallBack("1");
            if (Build.VERSION.SDK_INT > 21) {
                if (val$request != null && val$request.getOrigin() != null) {
                    Log.d("WebViewForX5Activity", "enterTrtcFaceVerify getOrigin()!=null");
                    if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(val$request.getOrigin().toString())) {
                        val$request.grant(val$request.getResources());
                        val$request.getOrigin();
                    }

                } else if (val$request == null) {
                    Log.d("WebViewForX5Activity", "enterTrtcFaceVerify request==null");
                    if (this$0.getWebView() != null && this$0.getWebView().canGoBack()) {
                        this$0.getWebView().goBack();
                    }
                }
            }
        }
    }

    @Override
    public void DeniedPermission() {
        if (this$0.pictureCallBack != null) {
            this$0.pictureCallBack.onCallBack("0");
        }
    }
}
