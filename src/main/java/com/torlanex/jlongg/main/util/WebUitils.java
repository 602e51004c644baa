package com.torlanex.jlongg.main.util;

/**
 * What the H5 pages share.
 */
public class WebUitils {

    /** The address of an uploaded picture, for the page that asked for it. */
    public interface UploadPictureResultCallback {
        void onUploadPictureResult(String url);
    }
}
