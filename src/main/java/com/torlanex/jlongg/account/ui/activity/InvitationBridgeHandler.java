/*
 * JS bridge handler that ignores the page's data and callback and simply opens the invitation
 * screen from the hosting activity through ActionStartUtils.
 */
package com.torlanex.jlongg.account.ui.activity;

import com.torlanex.jlongg.main.util.ActionStartUtils;
import com.torlanex.jlongg.x5webview.jsbridge.BridgeHandler;
import com.torlanex.jlongg.x5webview.jsbridge.CallBackFunction;

class InvitationBridgeHandler implements BridgeHandler {
    final WebViewForX5Activity activity;

    InvitationBridgeHandler(final WebViewForX5Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handler(final String data, final CallBackFunction function) {
        ActionStartUtils.actionStartInvitation(activity);
    }
}
