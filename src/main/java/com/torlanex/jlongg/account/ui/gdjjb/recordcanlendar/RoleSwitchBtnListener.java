/*
 * Dialog button handler for confirming a role switch: the right button calls realSwitchRole on the
 * activity it was built with, and the left button does nothing.
 */
package com.torlanex.jlongg.account.ui.gdjjb.recordcanlendar;

import com.torlanex.jlongg.main.dialog.DialogLeftRightBtnConfirm;

/**
 * 确定切换角色
 */
class RoleSwitchBtnListener implements DialogLeftRightBtnConfirm.LeftRightBtnListener {
    final WorkRecordInfoActivity activity;

    RoleSwitchBtnListener(final WorkRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickRightBtnCallBack() {
        activity.realSwitchRole();
    }

    @Override
    public void clickLeftBtnCallBack() {

    }
}
