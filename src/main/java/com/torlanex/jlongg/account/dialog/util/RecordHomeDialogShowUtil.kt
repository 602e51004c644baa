/*
 * Keeps a queue of pending dialogs for the ledger home screen and shows them one at a time through
 * the base class's onShowDialogListener. A single lazily created instance also observes a
 * lifecycle: resume and un-hide try to show the head of the sorted queue, while stop and hide
 * clear the busy flag. startDialogQueue never sets isShowingDialog, so callers set it through
 * setIsStartShowingDialog(true). Showing leaves the entry queued, so dequeueDialog must remove it
 * before continueStartDialogQueue, or the same head shows again.
 */
package com.torlanex.jlongg.account.dialog.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.torlanex.workimpl.util.worklist.FindWorkDialogQueueUtil
import com.jz.common.utils.dialogqueue.BaseDialogQueueUtil
import com.jz.common.utils.dialogqueue.QueueData
import kotlin.jvm.JvmStatic

/**
 * Description：记账界面弹窗队列处理
 */
class RecordHomeDialogShowUtil private constructor() : BaseDialogQueueUtil() {

    companion object {

        @JvmStatic
        fun getInstance(): RecordHomeDialogShowUtil {
            return mInstance
        }

        /**账本-新用户角色类型选择弹窗*/
        const val DIALOG_NEW_USER_CHOOSE_ROLE = 1

        /**账本-入驻记账弹窗*/
        const val DIALOG_REPLACE_FOREMAN = 2
        /**广告位*/
        const val DIALOG_ADVERTISE = 5
        /**内容阅读指引弹窗*/
        const val DIALOG_READ_NOVEL_GUIDE = 6

        private val mInstance: RecordHomeDialogShowUtil by lazy {
            RecordHomeDialogShowUtil()
        }
    }

    /*Fragment是否处于隐藏状态*/
    private var isHidden = false
    /**是否正在处理弹窗*/
    private var isShowingDialog: Boolean = false
    private val dialogQueue: MutableList<QueueData> = mutableListOf()


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                startDialogQueue()
                // Dismisses whatever dialog FindWorkDialogQueueUtil has up, but only while this
                // screen is not hidden.
                if (!isHidden) FindWorkDialogQueueUtil.getInstance().dismissShowDialog()
            }
            Lifecycle.Event.ON_STOP -> {
                //熄屏导致的暂停不重置弹窗状态
                if (!isScreenOn()) {
                    return
                }
                // A real stop clears the flag so the next ON_RESUME can show the queue head again.
                isShowingDialog = false
            }
            else -> {
            }
        }
    }

    fun onHiddenChanged(hidden: Boolean) {
        isHidden = hidden
        if (!hidden) startDialogQueue() else isShowingDialog = false
    }

    /**是否开始处理弹窗队列，记账主界面弹窗是单独的一套逻辑*/
    fun setIsStartShowingDialog(isShowingDialog: Boolean) {
        this.isShowingDialog = isShowingDialog
    }

    private fun startDialogQueue() {
        if (isShowingDialog) {
            return
        }
        sortQueue(dialogQueue)
        if (dialogQueue.isNotEmpty()) {
            onShowDialogListener?.invoke(dialogQueue[0])
        }
    }

    /**处理完一个弹窗事件后允许继续处理其他的弹窗事件*/
    fun continueStartDialogQueue() {
        isShowingDialog = false
        startDialogQueue()
    }

    private fun enqueueDialog(queueData: QueueData) {
        // Entries are unique per parentType, so a second entry of a type already queued is
        // dropped.
        if (!isContainsAssignType(dialogQueue, queueData.parentType)) {
            dialogQueue.add(queueData)
        }
    }

    fun enqueueDialogAndShow(queueData: QueueData) {
        enqueueDialog(queueData)
        startDialogQueue()
    }

    fun enqueueDialogImmediateShow(queueData: QueueData) {
        // Clearing the flag first lets the queue show even while another dialog is up; the head
        // after sorting is what shows, which need not be this entry.
        isShowingDialog = false
        enqueueDialog(queueData)
        startDialogQueue()
    }

    fun dequeueDialog(type: Int) {
        // Removing through the iterator deletes every entry of the type without a
        // ConcurrentModificationException.
        val iterator = dialogQueue.iterator()
        while (iterator.hasNext()) {
            if (type==iterator.next().parentType){
                iterator.remove()
            }
        }
    }

    /**
     * 清掉所有弹窗队列
     */
    fun clearQueue() {
        dialogQueue.clear()
        isShowingDialog = false
    }
}
