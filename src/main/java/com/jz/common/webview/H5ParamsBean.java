/*
 * Carries the H5 page's settings inside an Intent extra, which is why it is serializable.
 */
package com.jz.common.webview;

import java.io.Serializable;

/**
 * What the H5 page is opened with.
 */
public class H5ParamsBean implements Serializable {
    /** the address of the page */
    public String h5Url;
    /** opened from the account (record work) part of the app */
    public boolean isAccount;
    /** shows the title bar */
    public boolean showTitle;
    /** the back key closes the page (else it goes back in the page's history) */
    public boolean backKeyFinishPage;
    /** the page reads a novel */
    public boolean isReadNovel;
    /** where the page goes on to */
    public String forwardPath;
    /** a picture the page is given */
    public String imgUrl;

    /**
     * Only the address is required: the flags start false and the other strings null until set.
     */
    public H5ParamsBean(String h5Url) {
        this.h5Url = h5Url;
    }
}
