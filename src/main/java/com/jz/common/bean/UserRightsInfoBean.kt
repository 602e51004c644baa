/*
 * Holds the user's rights as parsed from the rights response that
 * CommonRepository.getUserRightsInfo returns; a null economical means no package data came back.
 */
package com.jz.common.bean

import com.google.gson.annotations.SerializedName

/**
 * The user's rights: the save-money package (none: never opened).
 */
class UserRightsInfoBean {
    var economical: Economical? = null

    /** The save-money package: the packages in force (empty: none) and when the last one ends (ms). */
    class Economical {
        val list: List<Any>? = null

        @SerializedName("expire_time")
        val expireTime: Long? = null
    }
}
