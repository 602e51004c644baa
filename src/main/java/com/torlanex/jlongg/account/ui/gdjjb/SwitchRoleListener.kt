/*
 * Bridges a two-button confirm dialog to the fragment: the right button runs realSwitchRole, the
 * left button does nothing.
 */
package com.torlanex.jlongg.account.ui.gdjjb

import com.torlanex.jlongg.main.dialog.DialogLeftRightBtnConfirm

class SwitchRoleListener(private val fragment: RecordWorkFragment) :
    DialogLeftRightBtnConfirm.LeftRightBtnListener {

    override fun clickLeftBtnCallBack() {

    }

    override fun clickRightBtnCallBack() {
        fragment.realSwitchRole()
    }
}
