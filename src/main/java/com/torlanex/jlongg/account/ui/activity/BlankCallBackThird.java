package com.torlanex.jlongg.account.ui.activity;

import com.torlanex.jlongg.x5webview.jsbridge.CallBackFunction;

class BlankCallBackThird implements CallBackFunction {
    final WebViewForX5Activity this$0;

    BlankCallBackThird(final WebViewForX5Activity this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onCallBack(final String data) {
    }
}
