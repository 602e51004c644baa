/*
 * Handles the outcome of a permission request raised for face verification in the H5 page. The
 * result is first reported to the page through the activity's pictureCallBack, as "1" for granted
 * or "0" for denied, and nothing happens at all when no callback is stored.
 */
package com.torlanex.jlongg.account.ui.activity;

import android.os.Build;
import android.util.Log;

import com.torlanex.jlongg.account.util.WBH5FaceVerifySDK;
import com.jz.basic.tools.permissionx.listener.PermissionResultListener;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;

class FaceVerifyPermissionListener implements PermissionResultListener {
    final WebViewForX5Activity activity;
    final PermissionRequest request;

    FaceVerifyPermissionListener(final WebViewForX5Activity activity, final PermissionRequest request) {
        super();
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void GrantedPermission() {
        if (activity.pictureCallBack != null) {
            activity.pictureCallBack.onCallBack("1");
            // Above API 21, a web PermissionRequest whose origin passes the WBH5FaceVerifySDK
            // check is granted every resource it asked for. A request with a null origin is left
            // untouched. With no request, the WebView steps back one page if it can.
            if (Build.VERSION.SDK_INT > 21) {
                if (request != null && request.getOrigin() != null) {
                    Log.d("WebViewForX5Activity", "enterTrtcFaceVerify getOrigin()!=null");
                    if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(request.getOrigin().toString())) {
                        request.grant(request.getResources());
                        request.getOrigin();
                    }

                } else if (request == null) {
                    Log.d("WebViewForX5Activity", "enterTrtcFaceVerify request==null");
                    if (activity.getWebView() != null && activity.getWebView().canGoBack()) {
                        activity.getWebView().goBack();
                    }
                }
            }
        }
    }

    @Override
    public void DeniedPermission() {
        if (activity.pictureCallBack != null) {
            activity.pictureCallBack.onCallBack("0");
        }
    }
}
