/*
 * A two-button confirm dialog that asks the user to choose worker or foreman. Each button handler
 * first writes the role to shared preferences through saveRole and only then calls the parent's
 * handler, so code run from there sees the new role. Cancelling goes to CloseBtnListener instead
 * and stores nothing.
 */
package com.torlanex.jlongg.account.dialog;

import android.content.Context;

import com.hcs.uclient.utils.SPUtils;
import com.torlanex.jlongg.main.dialog.DialogLeftRightBtnConfirm;
import com.torlanex.jlongg.main.util.Constance;

/**
 * Asks a user who has no role yet whether they are a worker (left) or a foreman (right), stores
 * the choice as the current role, then tells the listener.
 */
public class DialogChooseRoler extends DialogLeftRightBtnConfirm {

    private final Context context;

    public DialogChooseRoler(Context context, LeftRightBtnListener listener) {
        super(context, listener);
        this.context = context;
        setTitle("选择身份");
        setContentText("请选择你的身份是工人还是班组长");
        setLeftBtnText("我是工人");
        setRightBtnText("我是班组长");
    }

    @Override
    protected void onClickLeft() {
        saveRole(context, "1");
        super.onClickLeft();
    }

    @Override
    protected void onClickRight() {
        saveRole(context, "2");
        super.onClickRight();
    }

    /** What closing the dialog without a choice does. */
    public interface CloseBtnListener {
        void onClose();
    }

    public void setCloseBtnListener(CloseBtnListener listener) {
        // Uses the dialog's single cancel listener, so a later setOnCancelListener call replaces
        // this one.
        setOnCancelListener(dialog -> listener.onClose());
    }

    /** Stores role ("1" worker, "2" foreman) as the current role. */
    static void saveRole(Context context, String role) {
        // Written under the ROLETYPE key in the "jlongg" store. DialogSwitchRole calls this same
        // method, so both dialogs write to one place.
        SPUtils.put(context, Constance.enum_parameter.ROLETYPE.toString(), role, "jlongg");
    }
}
