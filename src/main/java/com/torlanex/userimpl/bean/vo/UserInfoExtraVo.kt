/*
 * Holds a UserInfoExtraDto and reads from it on every access, so the view shows whatever the dto
 * holds; nothing is copied or converted.
 */
package com.torlanex.userimpl.bean.vo

import com.torlanex.userimpl.bean.dto.UserInfoExtraDto

/**
 * The user's own information as the Mine page shows it.
 */
class UserInfoExtraVo(private val dto: UserInfoExtraDto) {
    /** Enterprise VIP. */
    val isVip: Boolean?
        get() = dto.is_vip

    /** From when (ms) the user can start the next job (status 2); 0: not set. */
    val approachTime: Long
        get() = dto.approach_time

    /** When the user registered (s). */
    val createTime: Long
        get() = dto.create_time

    fun realName(): String? = dto.real_name

    fun userPhone(): String? = dto.telephone

    fun avatarLink(): String? = dto.avatar

    /** Bit flags; bit 0: real name certified. */
    fun certification(): Int? = dto.certification

    fun verified(): Boolean? = dto.verified

    /** 1 worker, 2 foreman. */
    fun userRole(): Int? = dto.role

    /**
     * Null when the answer has no work_status, even if work_status_options is present.
     */
    fun workStatusCode(): Int? = dto.work_status?.code
}
