/*
 * Stand-in for ByteDance AppLog's Tracker (analytics hooks that its build plugin inserts). It has no
 * effect on the app: a click only counts, a web page load goes to the web view.
 */
package com.bytedance.applog.tracker;

import android.view.View;
import android.webkit.WebView;

public final class Tracker {
    private Tracker() {
    }

    public static void onClick(View view) {
    }

    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
