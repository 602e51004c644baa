/*
 * JS bridge handler that ignores the page's data and callback and opens UpdateTelFirstNewActivity,
 * the phone-number change screen, on top of the hosting activity.
 */
package com.torlanex.jlongg.account.ui.activity;

import com.torlanex.jlongg.main.activity.UpdateTelFirstNewActivity;
import com.torlanex.jlongg.x5webview.jsbridge.BridgeHandler;
import com.torlanex.jlongg.x5webview.jsbridge.CallBackFunction;

class UpdateTelBridgeHandler implements BridgeHandler {
    final WebViewForX5Activity activity;

    UpdateTelBridgeHandler(final WebViewForX5Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handler(final String data, final CallBackFunction function) {
        //新的修改手机号
        UpdateTelFirstNewActivity.actionStart(activity);
    }
}
