/*
 * A bridge callback that ignores the data it gets and keeps the activity it was created with in a
 * field.
 */
package com.torlanex.jlongg.account.ui.activity;

import com.torlanex.jlongg.x5webview.jsbridge.CallBackFunction;

class BlankCallBack implements CallBackFunction {
    final WebViewForX5Activity activity;

    BlankCallBack(final WebViewForX5Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCallBack(final String data) {
    }
}
