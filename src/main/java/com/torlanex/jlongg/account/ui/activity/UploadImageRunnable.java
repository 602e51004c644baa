/*
 * Worker-thread step of the camera upload. It builds the token request params, compresses the
 * single captured image into them, and then asks the activity to upload, which switches to the UI
 * thread.
 */
package com.torlanex.jlongg.account.ui.activity;

import com.torlanex.jlongg.main.util.RequestParamsToken;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

class UploadImageRunnable implements Runnable {
    final WebViewForX5Activity activity;
    final String imageUrl;

    UploadImageRunnable(final WebViewForX5Activity activity, final String imageUrl) {
        super();
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        List<String> items = new ArrayList<String>();
        items.add(imageUrl);
        // The list always holds exactly the one captured path here, so this check always passes.
        if (items.size() > 0) {
            RequestParamsToken.compressImageAndUpLoad(params, items,
                    activity);
            activity.upLoadImage(params);
        }
    }
}
