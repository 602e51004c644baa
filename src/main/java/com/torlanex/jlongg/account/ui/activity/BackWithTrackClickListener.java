package com.torlanex.jlongg.account.ui.activity;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.jz.common.meerkat.event.AppMarKEventUtil;

class BackWithTrackClickListener implements View.OnClickListener{
    final WebViewForX5Activity this$0;

    BackWithTrackClickListener(final WebViewForX5Activity this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onClick(final View view) {
        Tracker.onClick(view);
        AppMarKEventUtil.initialize().novelClickBack("/novel/framework","关闭",this$0.getMarkPage());
        this$0.getAcitivity().finish();
    }
}
