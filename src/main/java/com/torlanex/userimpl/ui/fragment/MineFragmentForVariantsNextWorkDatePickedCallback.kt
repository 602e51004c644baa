/*
 * Acts as the (Long) -> Unit callback of the next-work date picker: it closes the dialog and, for
 * a future date, stores the date on the status and has the fragment's view model save it, as
 * MineViewModel.updateHasIncomingsTime does.
 */
package com.torlanex.userimpl.ui.fragment

import com.torlanex.userimpl.bean.vo.UserWorkStatusVo
import com.jz.common.dialog.datepicker.CommonDatePickerDialog

internal class MineFragmentForVariantsNextWorkDatePickedCallback(
    private val dialog: CommonDatePickerDialog,
    private val userWorkStatusVo: UserWorkStatusVo,
    private val fragment: MineFragmentForVariants
) : (Long) -> Unit {

    override fun invoke(date: Long) {
        dialog.dismiss()
        // The dialog closes on any pick; a time not later than now leaves workStartTime unchanged
        // and nothing is saved.
        if(date > System.currentTimeMillis()){
            userWorkStatusVo.workStartTime = date
            fragment.mViewModel.setUserWorkStatus(userWorkStatusVo,date)
        }
    }

}
