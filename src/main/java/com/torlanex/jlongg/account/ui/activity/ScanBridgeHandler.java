/*
 * JS bridge handler that saves the page's callback in the activity's shared scanCallBack before
 * opening the QR scanner. A second call overwrites the earlier stored callback.
 */
package com.torlanex.jlongg.account.ui.activity;

import com.google.zxing.client.android.scanner.CaptureActivity;
import com.torlanex.jlongg.x5webview.jsbridge.BridgeHandler;
import com.torlanex.jlongg.x5webview.jsbridge.CallBackFunction;

class ScanBridgeHandler implements BridgeHandler {
    final WebViewForX5Activity activity;

    ScanBridgeHandler(final WebViewForX5Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handler(final String data, final CallBackFunction function) {
        activity.scanCallBack = function;
        CaptureActivity.actionStart(activity);
    }
}
