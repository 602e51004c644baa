/*
 * Shows a web page in a bridge web view with JavaScript and DOM storage on, under a tappable
 * back-arrow bar whose text follows the page title. The params from the starting intent decide
 * whether the bar shows and how back behaves. Every way out goes through finish, which puts the
 * last shown address in the result. A static weak reference lets other code reach the web view of
 * the page now open, and onDestroy drops it only if no newer page has taken it over.
 */
package com.jz.common.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.torlanex.jlongg.databinding.LayoutJsbrageBinding;

import java.lang.ref.WeakReference;

/**
 * The app's H5 page: a title bar (when asked for) and the bridge web view showing the page's
 * address. Back closes it when asked to, else goes back in the page's history first. On closing it
 * hands back RESULT_OK with the address it was showing ("web_url").
 */
public class H5PageActivity extends AppCompatActivity {
    public static final String EXTRA_PARAMS = "h5_params";
    public static final String RESULT_URL = "web_url";
    /** The web view of the page on screen (none when no page is open). */
    private static WeakReference<BridgeWebView> shownWebView = new WeakReference<>(null);

    private LayoutJsbrageBinding binding;
    private H5ParamsBean params;

    /** The web view of the H5 page that is open, or null. */
    public static BridgeWebView getShownWebView() {
        return shownWebView.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutJsbrageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The params are required: the lines below read them with no null check.
        params = (H5ParamsBean) getIntent().getSerializableExtra(EXTRA_PARAMS);
        TextView title = new TextView(this);
        title.setPadding(32, 24, 32, 24);
        title.setText("‹");
        title.setOnClickListener(v -> onBackPressed());
        binding.reaTop.addView(title);
        binding.reaTop.setVisibility(params.showTitle ? View.VISIBLE : View.GONE);
        BridgeWebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                title.setText("‹  " + pageTitle);
            }
        });
        webView.loadUrl(params.h5Url);
        shownWebView = new WeakReference<>(webView);
    }

    @Override
    public void onBackPressed() {
        // With backKeyFinishPage set, back closes the page even when it has history; the title
        // arrow follows the same rule because it calls onBackPressed.
        if (!params.backKeyFinishPage && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        // The address is the one the view shows now, which after in-page navigation may differ
        // from h5Url.
        setResult(RESULT_OK, new Intent().putExtra(RESULT_URL, binding.webView.getUrl()));
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // An H5 page opened later has already replaced the reference; clearing it here would hide
        // that page's view.
        if (shownWebView.get() == binding.webView) {
            shownWebView.clear();
        }
        binding.webView.destroy();
        super.onDestroy();
    }
}
