/*
 * Writes two call plan settings, an Int switch status and a Boolean newcomer flag, to SPUtils,
 * each under a key that SPUtils.getKeyWithUid builds from its constant.
 */
package com.jz.common.configure

import com.hcs.uclient.utils.SPUtils

/**
 * The user's call plan settings, kept for the whole app.
 */
object CallPlanConfigure {
    private const val KEY_SWITCH_STATUS = "call_plan_switch_status"
    private const val KEY_NEWCOMER = "call_plan_newcomer"

    @JvmStatic
    fun setCallPlanSwitchStatus(status: Int) {
        SPUtils.put(SPUtils.getKeyWithUid(KEY_SWITCH_STATUS), status)
    }

    @JvmStatic
    fun setCallPlanNewcomer(newcomer: Boolean) {
        SPUtils.put(SPUtils.getKeyWithUid(KEY_NEWCOMER), newcomer)
    }
}
