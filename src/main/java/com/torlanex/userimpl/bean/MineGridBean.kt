/*
 * Holds one grid cell with fixed type, icon and label, while subText, redNum and configData stay
 * nullable and mutable for later updates.
 */
package com.torlanex.userimpl.bean

import com.torlanex.userimpl.bean.vo.MineBlockFuncCellVo

data class MineGridBean(
    val type: Int = 0,
    val icon: Int = 0,
    val iconText: String = "",
    var subText: CharSequence? = null,
    var redNum: Int? = null,
    var configData: MineBlockFuncCellVo? = null,
)
