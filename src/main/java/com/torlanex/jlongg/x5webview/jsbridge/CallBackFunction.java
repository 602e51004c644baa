/*
 * Carries the app's answer string back to the page's JS callback.
 */
package com.torlanex.jlongg.x5webview.jsbridge;

/**
 * The answer of the app to a call of the H5 page (its JS callback).
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
