/*
 * Sends messages to the page's JS bridge. callHandler puts a handler name and a data string into
 * JSON and runs the bridge's receive function. loginInfo builds the user JSON and sends it through
 * callHandler.
 */
package com.torlanex.jlongg.x5webview.jsbridge;

import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torlanex.jlongg.main.application.UclientApplication;

/**
 * Messages from the app to the H5 page over the JS bridge: a message names the page's handler and
 * carries its data (WebViewJavascriptBridge._handleMessageFromNative).
 */
public class JsBridgeHelper {
    private final Gson gson = new Gson();

    /** Calls the page's handler with the data; nothing without a page. */
    public void callHandler(WebView webView, String handlerName, String data) {
        if (webView == null) {
            return;
        }
        JsonObject message = new JsonObject();
        message.addProperty("handlerName", handlerName);
        message.addProperty("data", data);
        // toJson of the JSON text makes it a quoted, escaped JS string literal, so
        // {"handlerName":"h","data":"x"} becomes "{\"handlerName\":\"h\",\"data\":\"x\"}" and the
        // page gets one string argument. evaluateJavascript must run on the UI thread, and the
        // null callback drops any result.
        webView.evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative("
                + gson.toJson(message.toString()) + ");", null);
    }

    /** Gives the page the signed-in user (uid, token, role), e.g. after a sign-in. */
    public void loginInfo(WebView webView) {
        JsonObject info = new JsonObject();
        info.addProperty("uid", UclientApplication.getUid());
        info.addProperty("token", UclientApplication.getToken());
        info.addProperty("role", UclientApplication.getRolerInt());
        // The info goes as JSON text inside data, so the page parses it a second time.
        callHandler(webView, "loginInfo", info.toString());
    }
}
