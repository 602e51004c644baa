/*
 * Stand-in for the Tencent X5 (TBS) WebView SDK's PermissionRequest, not served by any registry
 * this build reaches: a web page's request for device resources (camera, microphone).
 */
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface PermissionRequest {
    /** the page that asks */
    Uri getOrigin();

    /** the resources asked for */
    String[] getResources();

    void grant(String[] resources);

    void deny();
}
