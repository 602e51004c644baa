/*
 * Callbacks a page implements so that amounts and unread counts are pushed to it; all but the bean
 * amount may arrive as null.
 */
package com.user.i

/**
 * A page that shows the user's amounts and unread counts, which the app pushes to it when they change.
 */
interface IUserInfoReceiver {
    fun onKaigongBeanAmountChanged(amount: Int)

    fun onPointsAmountChanged(amount: Int?)

    fun onMyRecruitmentUnreadChanged(count: Int?)

    fun onMyCvUnreadChanged(count: Int?)

    fun onFeedbackUnreadChanged(count: Int?)
}
