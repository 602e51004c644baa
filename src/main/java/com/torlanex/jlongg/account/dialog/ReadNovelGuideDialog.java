/*
 * A one-button guide dialog shown from the record home's dialog queue. The constructor fills in
 * the text and hides the left button, so only the right one shows. showDialog builds the dialog,
 * hooks its dismissal to the queue and shows it.
 */
package com.torlanex.jlongg.account.dialog;

import android.content.Context;
import android.view.View;

import com.torlanex.jlongg.R;
import com.torlanex.jlongg.account.dialog.util.RecordHomeDialogShowUtil;
import com.torlanex.jlongg.main.dialog.DialogLeftRightBtnConfirm;
import com.jz.common.utils.dialogqueue.QueueData;

/**
 * The record home's content reading guide (queue type 6): tells where the reading content is; one
 * button closes it.
 */
public class ReadNovelGuideDialog extends DialogLeftRightBtnConfirm {

    public ReadNovelGuideDialog(Context context) {
        super(context, null);
        setTitle("内容阅读指引");
        setContentText("记工之余，可在“我的”页面阅读精彩内容");
        findViewById(R.id.tv_left).setVisibility(View.GONE);
        setRightBtnText("知道了");
    }

    /** Shows the guide of the queue entry; when it closes, the record home's queue goes on. */
    public static void showDialog(Context context, QueueData queueData) {
        ReadNovelGuideDialog dialog = new ReadNovelGuideDialog(context);
        // This is tied to dismissal rather than to the button, so the queue moves on however the
        // dialog goes away.
        dialog.setOnDismissListener(d -> RecordHomeDialogShowUtil.getInstance().continueStartDialogQueue());
        dialog.show();
    }
}
