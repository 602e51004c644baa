package com.torlanex.jlongg.account.ui.activity;

import com.google.zxing.client.android.scanner.CaptureActivity;
import com.torlanex.jlongg.x5webview.jsbridge.BridgeHandler;
import com.torlanex.jlongg.x5webview.jsbridge.CallBackFunction;

class ScanBridgeHandler implements BridgeHandler {
    final WebViewForX5Activity this$0;

    ScanBridgeHandler(final WebViewForX5Activity this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void handler(final String data, final CallBackFunction function) {
        this$0.scanCallBack = function;
        CaptureActivity.actionStart(this$0.getAcitivity());
    }
}
