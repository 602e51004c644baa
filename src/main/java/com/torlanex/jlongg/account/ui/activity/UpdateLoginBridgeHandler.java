/*
 * JS bridge handler that ignores the page's data and callback. It refreshes the stored login data,
 * then finishes the activity with result code 16 and the activity's own launch Intent as the
 * result data.
 */
package com.torlanex.jlongg.account.ui.activity;

import com.torlanex.jlongg.main.util.DataUtil;
import com.torlanex.jlongg.x5webview.jsbridge.BridgeHandler;
import com.torlanex.jlongg.x5webview.jsbridge.CallBackFunction;

class UpdateLoginBridgeHandler implements BridgeHandler {
    final WebViewForX5Activity activity;

    UpdateLoginBridgeHandler(final WebViewForX5Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handler(final String data, final CallBackFunction function) {
        DataUtil.UpdateLoginver(activity);
        activity.setResult(16, activity.getIntent());
        activity.finish();
    }
}
