/*
 * Holds the relative endpoint paths used in NApiOfAccount's @POST annotations; they are const vals
 * because annotation arguments must be compile-time constants.
 */
package com.torlanex.jlongg.account

/**
 * description：账本模块api
 */
object PathOfAccount {
    /**
     * 获取记账主界面数据
     */
    const val GET_MAIN_DAILY_RECORD_LIST = "record/get-daily-record-flow"
    const val GET_RECENT_CONTACTS = "record/get-common-member-list"

    /**
     * 添加常用联系人
     */
    const val ADD_RECENT_CONTACTS = "jgjWorkday/add-commons-members"
    const val ADD_PERSON_TO_TEAM = "group/add-members"


    /**
     * 获取添加工人微信二维码
     */
    const val GET_ADD_PERSON_WECHAT_QRCODE = "record/get-share-code-group"
}
