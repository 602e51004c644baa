/*
 * Click listener that reports the click to the Tracker hook and then closes the owning
 * WebViewForX5Activity, with no other effect.
 */
package com.torlanex.jlongg.account.ui.activity;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;

class BackClickListener implements View.OnClickListener {
    final WebViewForX5Activity activity;

    BackClickListener(final WebViewForX5Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        Tracker.onClick(v);
        activity.finish();
    }
}
