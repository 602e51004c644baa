/*
 * A two-button confirm dialog that flips the stored role. The role read at construction picks the
 * question text. The right button reads the role again, writes the other role through
 * DialogChooseRoler.saveRole, then calls the listener if one is set. Role 2 counts as foreman and
 * any other value as worker, so any other value switches to foreman.
 */
package com.torlanex.jlongg.account.dialog;

import android.content.Context;

import com.torlanex.jlongg.main.application.UclientApplication;
import com.torlanex.jlongg.main.dialog.DialogLeftRightBtnConfirm;

/**
 * Asks to switch the current role between worker and foreman; on confirm (right button) the other
 * role is stored as the current one, then the listener is told.
 */
public class DialogSwitchRole extends DialogLeftRightBtnConfirm {

    public interface ChooseRoleListener {
        void chooseRoleCallBack();
    }

    private final Context context;
    private ChooseRoleListener listener;

    public DialogSwitchRole(Context context) {
        // No LeftRightBtnListener is passed, so callers learn of the switch only through
        // ChooseRoleListener.
        super(context, null);
        this.context = context;
        boolean foreman = UclientApplication.getRolerInt() == 2;
        setTitle("切换身份");
        setContentText(foreman ? "确定切换为工人身份吗？" : "确定切换为班组长身份吗？");
        setLeftBtnText("取消");
        setRightBtnText("确定切换");
    }

    public void setListener(ChooseRoleListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onClickRight() {
        // Reads the role again at click time rather than reusing the one the text was chosen from.
        DialogChooseRoler.saveRole(context, UclientApplication.getRolerInt() == 2 ? "1" : "2");
        if (listener != null) {
            listener.chooseRoleCallBack();
        }
    }
}
