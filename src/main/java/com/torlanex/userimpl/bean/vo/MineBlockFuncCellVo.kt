/*
 * Gson fills the private properties, using @SerializedName for icon, link_type and appid, and the
 * accessor functions expose them read-only. Every parameter has a default, so a no-arg constructor
 * exists and any key the server omits stays null.
 */
package com.torlanex.userimpl.bean.vo

import com.google.gson.annotations.SerializedName

/**
 * A function cell of the Mine page from the server (my services, my benefits): its name and icon,
 * and its link, which linkType says how to open (1 a page of the app by scheme, 2 an H5 page, 3 a
 * mini program of appId).
 */
class MineBlockFuncCellVo(
    private val id: Long? = null,
    private val name: String? = null,
    @SerializedName("icon") private val iconCenter: String? = null,
    private val link: String? = null,
    @SerializedName("link_type") private val linkType: Int? = null,
    @SerializedName("appid") private val appId: String? = null,
) {
    /**
     * Every accessor can return null when its key was absent.
     */
    fun id(): Long? = id

    fun name(): String? = name

    fun iconCenter(): String? = iconCenter

    fun link(): String? = link

    fun linkType(): Int? = linkType

    fun appId(): String? = appId
}
