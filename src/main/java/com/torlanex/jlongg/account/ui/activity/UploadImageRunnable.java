package com.torlanex.jlongg.account.ui.activity;

import com.torlanex.jlongg.main.util.RequestParamsToken;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

class UploadImageRunnable implements Runnable {
    final WebViewForX5Activity this$0;
    final String val$imageUrl;

    UploadImageRunnable(final WebViewForX5Activity this$0, final String val$imageUrl) {
        super();
        this.this$0 = this$0;
        this.val$imageUrl = val$imageUrl;
    }

    @Override
    public void run() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this$0.getAcitivity());
        List<String> items = new ArrayList<String>();
        items.add(val$imageUrl);
        if (items.size() > 0) {
            RequestParamsToken.compressImageAndUpLoad(params, items,
                    this$0.getAcitivity());
            this$0.upLoadImage(params);
        }
    }
}
