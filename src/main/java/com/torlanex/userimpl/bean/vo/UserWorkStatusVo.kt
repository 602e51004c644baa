/*
 * Wraps one work status so a SingleSelectorBottomSheet can list it: the label becomes the option
 * text and the nullable code its id, while workStartTime stays writable so a picked next-work date
 * can be stored on it.
 */
package com.torlanex.userimpl.bean.vo

import com.jz.scaffold.popup.bottomsheet.SingleSelectorBottomSheet

/**
 * A work status of the user (-2 no worker card, -1 shielded, 0/1/2 the statuses the user picks; 2:
 * has work, the next job from workStartTime), its label, and the start of the next job (ms; 0 not set).
 */
class UserWorkStatusVo(
    private val workStatusCode: Int?,
    var workStatusText: String?,
    var workStartTime: Long,
) : SingleSelectorBottomSheet.SelectorOptional {

    fun workStatusCode(): Int? = workStatusCode

    fun workStatusText(): String? = workStatusText

    fun workStartTime(): Long = workStartTime

    override fun optionalText(): CharSequence? = workStatusText

    override fun optionalId(): Any? = workStatusCode
}
