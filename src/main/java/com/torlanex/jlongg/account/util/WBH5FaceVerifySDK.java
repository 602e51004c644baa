/*
 * A single shared checker that tells whether a URL's host is one of the face verification hosts.
 */
package com.torlanex.jlongg.account.util;

import android.net.Uri;

/**
 * Tencent Cloud's H5 face verification inside the app's web page: its pages may use the camera.
 */
public class WBH5FaceVerifySDK {
    private static final WBH5FaceVerifySDK INSTANCE = new WBH5FaceVerifySDK();
    /** The hosts of the face verification pages. */
    private static final String[] HOSTS = {"kyc.qcloud.com", "miniprogram-kyc.tencentcloudapi.com"};

    public static WBH5FaceVerifySDK getInstance() {
        return INSTANCE;
    }

    /** Whether the page asking (its origin) is one of the face verification pages. */
    public boolean isTencentH5FaceVerify(String originUrl) {
        // A null URL, or one with no host part, is refused.
        String host = originUrl == null ? null : Uri.parse(originUrl).getHost();
        if (host == null) {
            return false;
        }
        for (String face : HOSTS) {
            // The host must match exactly, with case counted, or be a subdomain: a.kyc.qcloud.com
            // passes but xkyc.qcloud.com does not, because the dot is required.
            if (host.equals(face) || host.endsWith("." + face)) {
                return true;
            }
        }
        return false;
    }
}
