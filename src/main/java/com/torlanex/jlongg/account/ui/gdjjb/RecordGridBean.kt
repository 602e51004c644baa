package com.torlanex.jlongg.account.ui.gdjjb

/**
 * description：记账主界面宫格实体
 */
data class RecordGridBean(
    val type: Int,
    val icon: Int,
    val iconText: String,
    var subText: CharSequence? = null,
    var redNum: Int? = null,
)
