/*
 * Close-button listener that reports the click to Tracker, logs a back-click event carrying the
 * activity's mark page, and then finishes the activity.
 */
package com.torlanex.jlongg.account.ui.activity;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.jz.common.meerkat.event.AppMarKEventUtil;

class BackWithTrackClickListener implements View.OnClickListener{
    final WebViewForX5Activity activity;

    BackWithTrackClickListener(final WebViewForX5Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        Tracker.onClick(view);
        // The page label comes from the activity's public markPage field, which
        // WebViewForX5Activity itself never assigns.
        AppMarKEventUtil.initialize().novelClickBack("/novel/framework","关闭",activity.getMarkPage());
        activity.finish();
    }
}
