package com.torlanex.jlongg.account.ui.activity;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;

class BackClickListener implements View.OnClickListener {
    final WebViewForX5Activity this$0;

    BackClickListener(final WebViewForX5Activity this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onClick(final View v) {
        Tracker.onClick(v);
        this$0.getAcitivity().finish();
    }
}
