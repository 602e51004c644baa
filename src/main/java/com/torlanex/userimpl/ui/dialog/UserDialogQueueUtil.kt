/*
 * Pops the Mine page's dialogs one at a time over the resumed activity. enqueue adds a kind to a
 * sorted set unless it was already shown today for the current user; showNext takes the lowest
 * kind only when showing is allowed, an activity is in front and no dialog is open. Each dismissal
 * calls showNext again, and the lifecycle callbacks track the front activity.
 */
package com.torlanex.userimpl.ui.dialog

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.hcs.uclient.utils.SPUtils
import com.jz.basic.tools.date.DateUtils
import com.torlanex.jlongg.main.dialog.DialogLeftRightBtnConfirm
import com.torlanex.userimpl.bean.vo.UserInfoExtraVo
import com.torlanex.userimpl.utils.UserStartWebUtils

/**
 * The Mine page's queue of dialogs (real-name certification, save-money package): one entry per
 * kind, each kind shown once a day to a user, one at a time and the lower kind first, over the
 * activity in front. An added entry starts the queue; startShowDialog = false (the Mine page left the screen,
 * IMineHomeDialogShowUtilsService) holds it. The app registers it for its activities' lifecycle.
 */
class UserDialogQueueUtil private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        /** 实名认证 */
        const val DIALOG_AUTH = 1

        /** 省钱套餐 */
        const val DIALOG_SAVE_MONEY_PACKAGE = 2

        private val mInstance: UserDialogQueueUtil by lazy { UserDialogQueueUtil() }

        @JvmStatic
        fun getInstance(): UserDialogQueueUtil = mInstance
    }

    /** Whether the queue shows its dialogs. */
    var startShowDialog = false
        set(value) {
            field = value
            // Any assignment retries showNext: setting true shows a waiting dialog at once, while
            // false only stops further ones and leaves an open dialog up.
            showNext()
        }

    /**
     * Being a sorted set, a kind added twice is held once, and pollFirst gives DIALOG_AUTH (1)
     * before DIALOG_SAVE_MONEY_PACKAGE (2).
     */
    private val dialogQueue = sortedSetOf<Int>()
    private var showingDialog: Dialog? = null
    private var showingOn: Activity? = null
    private var frontActivity: Activity? = null

    /** Queues the real-name certification for a user who is not certified (bit 0 of certification). */
    fun addAuthDialog(extra: UserInfoExtraVo?) {
        // Queued when bit 0 is clear: certification 2 gives 2 and 1 = 0 and is queued, 3 is not, a
        // null value counts as 0, and a null extra queues nothing.
        if (extra != null && (extra.certification() ?: 0) and 1 == 0) {
            enqueue(DIALOG_AUTH)
        }
    }

    fun addSaveMoneyPackageDialog() {
        enqueue(DIALOG_SAVE_MONEY_PACKAGE)
    }

    private fun enqueue(type: Int) {
        if (SPUtils.get(shownKey(type), "") != today()) {
            dialogQueue.add(type)
        }
        // Runs even when the kind was skipped for today, so adding any entry also releases a queue
        // held by startShowDialog = false.
        startShowDialog = true
    }

    private fun showNext() {
        val activity = frontActivity ?: return
        if (!startShowDialog || showingDialog != null || dialogQueue.isEmpty()) {
            return
        }
        val type = dialogQueue.pollFirst()!!
        // The day is recorded before show, so a dialog that is closed or lost with its activity
        // still counts as shown today.
        SPUtils.put(shownKey(type), today())
        val dialog = if (type == DIALOG_AUTH) {
            confirmDialog(activity, "实名认证", "完成实名认证，找活招工更可信", "去认证") {
                ARouter.getInstance().build("/user/real_name_auth").navigation(activity)
            }
        } else {
            confirmDialog(activity, "省钱套餐", "开通省钱套餐，立享拨打特权", "去开通") {
                UserStartWebUtils.startSavaMoneyPackage(activity)
            }
        }
        dialog.setOnDismissListener {
            showingDialog = null
            showNext()
        }
        showingDialog = dialog
        showingOn = activity
        dialog.show()
    }

    /**
     * Keyed per user through getKeyWithUid, so each user sees each kind once a day.
     */
    private fun shownKey(type: Int) = SPUtils.getKeyWithUid("mine_dialog_shown_$type")

    private fun today() = DateUtils.long2String("yyyyMMdd", System.currentTimeMillis())

    private fun confirmDialog(activity: Activity, title: String, content: String, action: String, onAction: () -> Unit): Dialog =
        DialogLeftRightBtnConfirm(activity, object : DialogLeftRightBtnConfirm.LeftRightBtnListener {
            override fun clickLeftBtnCallBack() {
            }

            override fun clickRightBtnCallBack() {
                onAction()
            }
        }).apply {
            setTitle(title)
            setContentText(content)
            setLeftBtnText("以后再说")
            setRightBtnText(action)
        }

    override fun onActivityResumed(activity: Activity) {
        frontActivity = activity
        showNext()
    }

    override fun onActivityPaused(activity: Activity) {
        // Only the activity in front clears the reference, so a pause arriving after another
        // activity's resume keeps the new front.
        if (frontActivity === activity) frontActivity = null
    }

    /** A dialog goes with the activity it was shown on. */
    override fun onActivityDestroyed(activity: Activity) {
        onActivityPaused(activity)
        // Dropping the reference to a dialog of the destroyed activity lets the next resumed
        // activity show the rest of the queue.
        if (showingOn === activity) {
            showingDialog = null
            showingOn = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
