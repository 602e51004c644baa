/*
 * Sets the alpha of the whole activity window, content included: 0.5 makes it half transparent and
 * 1 restores it.
 */
package com.torlanex.jlongg.main.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Dims the page under a popup (a popup has no dim of its own).
 */
public class BackGroundUtil {

    /** alpha 1 is the page as it is, below 1 dimmed. */
    public static void backgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        // The changed attributes take effect only once they are set back on the window.
        activity.getWindow().setAttributes(params);
    }
}
