/*
 * Starts the H5 page for a result; the params travel as a serializable extra under the same key
 * the page reads them from.
 */
package com.jz.common.webview;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the app's H5 page.
 */
public class H5Helper {

    /** Opens the H5 page with the params; its result comes back to the activity with the request code. */
    public static void openH5PageForResult(Activity activity, H5ParamsBean params, int requestCode) {
        activity.startActivityForResult(new Intent(activity, H5PageActivity.class)
                .putExtra(H5PageActivity.EXTRA_PARAMS, params), requestCode);
    }
}
