// Stand-in for com.github.lzyzsd.jsbridge.BridgeWebView (the JsBridge library, not served by any
// registry this build reaches): the WebView that the H5 layouts hold, built from XML.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {

  public BridgeWebView(Context context, AttributeSet attrs) {
    // Installs no bridge client, unlike JsBridge.
    super(context, attrs);
  }
}
