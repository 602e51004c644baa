package com.torlanex.userimpl.bean.dto

import com.torlanex.userimpl.bean.vo.MineBlockFuncCellVo

/** Answer of queryMineBlockFunc: the function cells of the Mine page. */
class BlockFuncGroupDto(val groups: List<BlockFuncGroup>? = null) {
    /** The cells of one group: type "service" (my services) or "benefit" (my benefits). */
    class BlockFuncGroup(val type: String? = null, val cells: List<MineBlockFuncCellVo>? = null)

    /** The cells of the group of type (none: empty). */
    fun cellsOf(type: String): List<MineBlockFuncCellVo> = groups?.firstOrNull { it.type == type }?.cells.orEmpty()
}

/** Answer of queryUserInfoExtra: the user's own information. */
class UserInfoExtraDto(
    val uid: String? = null,
    val real_name: String? = null,
    val telephone: String? = null,
    val avatar: String? = null,
    val is_vip: Boolean? = null,
    val certification: Int? = null,
    val verified: Boolean? = null,
    val role: Int? = null,
    val has_worker_card: Boolean = false,
    /** registered (s) */
    val create_time: Long = 0,
    /** from when the next job can start (ms; 0 not set) */
    val approach_time: Long = 0,
    val work_status: WorkStatus? = null,
    /** the statuses the user can pick */
    val work_status_options: List<WorkStatus>? = null,
) {
    /** A work status: code, label and the next job's start (ms; 0 not set). */
    class WorkStatus(val code: Int? = null, val text: String? = null, val start_time: Long = 0)
}
