/*
 * Handles the server reply to a camera-picture upload. On a non-empty URL list, it reloads the H5
 * page with the first URL appended as a pic query parameter and closes the dialog; otherwise it
 * reloads the plain page.
 */
package com.torlanex.jlongg.account.ui.activity;

import android.net.Uri;

import com.bytedance.applog.tracker.Tracker;
import com.torlanex.jlongg.main.util.request.CommonHttpRequest;
import com.lidroid.xutils.exception.HttpException;

import java.util.ArrayList;
import java.util.List;

class UploadImageRequestCallBack implements CommonHttpRequest.CommonRequestCallBack {
    final WebViewForX5Activity activity;

    UploadImageRequestCallBack(final WebViewForX5Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        @SuppressWarnings("unchecked")
        List<String> items = (ArrayList<String>) object;
        if (items != null && items.size() > 0) {
            Tracker.loadUrl(activity.getWebView(), activity.web_url + (activity.web_url.contains("?") ? "&" : "?") + "pic="
                    + Uri.encode(items.get(0)));
            activity.closeDialog();
        } else {
            activity.loadUrl();
        }

    }

    @Override
    public void onFailure(HttpException exception, String errormsg) {
        activity.closeDialog();
    }
}
