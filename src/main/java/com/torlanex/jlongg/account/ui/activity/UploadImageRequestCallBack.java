package com.torlanex.jlongg.account.ui.activity;

import android.net.Uri;

import com.bytedance.applog.tracker.Tracker;
import com.torlanex.jlongg.main.util.request.CommonHttpRequest;
import com.lidroid.xutils.exception.HttpException;

import java.util.ArrayList;
import java.util.List;

class UploadImageRequestCallBack implements CommonHttpRequest.CommonRequestCallBack {
    final WebViewForX5Activity this$0;

    UploadImageRequestCallBack(final WebViewForX5Activity this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(Object object) {
        @SuppressWarnings("unchecked")
        List<String> items = (ArrayList<String>) object;
        if (items != null && items.size() > 0) {
            Tracker.loadUrl(this$0.getWebView(), this$0.web_url + (this$0.web_url.contains("?") ? "&" : "?") + "pic="
                    + Uri.encode(items.get(0)));
            this$0.closeDialog();
        } else {
            this$0.loadUrl();
        }

    }

    @Override
    public void onFailure(HttpException exception, String errormsg) {
        this$0.closeDialog();
    }
}
