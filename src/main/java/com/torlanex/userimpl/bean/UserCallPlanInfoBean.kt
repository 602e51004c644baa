package com.torlanex.userimpl.bean

import androidx.annotation.DrawableRes

/** The state of the user's call plan: its switch, whether the user is new to it, and how it is shown. */
class UserCallPlanInfoBean(
    val switchStatus: Int,
    val isNewUser: Boolean,
    @DrawableRes val statusResId: Int,
    val statusDesc: String?,
)
