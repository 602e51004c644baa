package com.torlanex.jlongg.account.ui.activity;

import com.torlanex.jlongg.main.util.WebUitils;

class PictureUploadCallBack implements WebUitils.UploadPictureResultCallback{
    final WebViewForX5Activity this$0;

    PictureUploadCallBack(final WebViewForX5Activity this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onUploadPictureResult(String url) {
        if (this$0.pictureCallBack!=null){
            this$0.pictureCallBack.onCallBack(url);
        }
    }
}
