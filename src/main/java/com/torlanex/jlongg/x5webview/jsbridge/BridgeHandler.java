/*
 * One named handler of the JS bridge: it gets the page's data string and answers through the given
 * CallBackFunction.
 */
package com.torlanex.jlongg.x5webview.jsbridge;

/**
 * What the app does when the H5 page calls one of its handlers by name, with the page's data and
 * the callback that answers the page.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
