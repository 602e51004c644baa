/*
 * Forwards an uploaded picture's URL string to the H5 callback stored in the activity's
 * pictureCallBack, and does nothing when no callback is stored.
 */
package com.torlanex.jlongg.account.ui.activity;

import com.torlanex.jlongg.main.util.WebUitils;

class PictureUploadCallBack implements WebUitils.UploadPictureResultCallback{
    final WebViewForX5Activity activity;

    PictureUploadCallBack(final WebViewForX5Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onUploadPictureResult(String url) {
        if (activity.pictureCallBack!=null){
            activity.pictureCallBack.onCallBack(url);
        }
    }
}
