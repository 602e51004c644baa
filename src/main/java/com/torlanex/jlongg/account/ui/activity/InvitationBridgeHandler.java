package com.torlanex.jlongg.account.ui.activity;

import com.torlanex.jlongg.main.util.ActionStartUtils;
import com.torlanex.jlongg.x5webview.jsbridge.BridgeHandler;
import com.torlanex.jlongg.x5webview.jsbridge.CallBackFunction;

class InvitationBridgeHandler implements BridgeHandler {
    final WebViewForX5Activity this$0;

    InvitationBridgeHandler(final WebViewForX5Activity this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void handler(final String data, final CallBackFunction function) {
        ActionStartUtils.actionStartInvitation(this$0.getAcitivity());
    }
}
