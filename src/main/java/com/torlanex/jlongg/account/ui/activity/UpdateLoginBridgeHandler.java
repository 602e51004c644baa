package com.torlanex.jlongg.account.ui.activity;

import com.torlanex.jlongg.main.util.DataUtil;
import com.torlanex.jlongg.x5webview.jsbridge.BridgeHandler;
import com.torlanex.jlongg.x5webview.jsbridge.CallBackFunction;

class UpdateLoginBridgeHandler implements BridgeHandler {
    final WebViewForX5Activity this$0;

    UpdateLoginBridgeHandler(final WebViewForX5Activity this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void handler(final String data, final CallBackFunction function) {
        DataUtil.UpdateLoginver(this$0.getAcitivity());
        this$0.getAcitivity().setResult(16, this$0.getAcitivity().getIntent());
        this$0.getAcitivity().finish();
    }
}
