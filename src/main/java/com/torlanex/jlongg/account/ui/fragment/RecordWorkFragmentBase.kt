/*
 * Extends the record home with a queued dialog flow and a few entry points its subclass calls.
 * Broadcasts are heard from onViewCreated to onDestroyView and passed to handlerBroadcastData. The
 * tally popup and the choose-role dialog go through RecordHomeDialogShowUtil's queue, and each
 * closed dialog lets the queue continue. showCreateDialog finds or creates a project on the server
 * before routing to the record page for the day.
 */
package com.torlanex.jlongg.account.ui.fragment

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.common.utils.dialogqueue.QueueData
import com.torlanex.jlongg.account.dialog.DialogChooseRoler
import com.torlanex.jlongg.account.dialog.util.RecordHomeDialogShowUtil
import com.torlanex.jlongg.account.ui.gdjjb.RecordWorkFragment
import com.torlanex.jlongg.db.datacenter.dataoperations.DBFactory
import com.torlanex.jlongg.db.datacenter.entity.ProList
import com.torlanex.jlongg.main.application.UclientApplication
import com.torlanex.jlongg.main.bean.Cell
import com.torlanex.jlongg.main.dialog.DialogLeftRightBtnConfirm
import com.torlanex.jlongg.main.util.CommonMethod
import com.torlanex.jlongg.network.AccountApiService
import com.torlanex.jlongg.network.HttpFactory
import com.torlanex.library.core.base.BaseResponse
import com.torlanex.library.core.common.Transformer
import com.torlanex.library.core.http.ParamHashMap
import com.torlanex.library.core.observer.DataObserver
import org.joda.time.DateTime

/**
 * The record home (gdjjb.RecordWorkFragment) with the home's dialog queue: the page under the names
 * its subclass uses, the broadcasts that refresh it (handed to handlerBroadcastData while its views
 * exist), the dialogs it queues, and a day's recording as the work calendar page starts it.
 */
abstract class RecordWorkFragmentBase : RecordWorkFragment() {
    /** The host activity. */
    @JvmField
    protected var baseActivity: FragmentActivity? = null

    /** Whether the user has passed real-name authentication. */
    @JvmField
    protected var auth = false

    /** True while the new-user guide is over the page; the queue then waits. */
    @JvmField
    protected var isShowGuideView = false

    /** The new-user guide (queue type 1, child 2); this page has none. */
    @JvmField
    protected var newUserGuideDialog: android.app.DialogFragment? = null

    /** The choose-role dialog (queue type 1, child 1) of a signed-in user without a role. */
    @JvmField
    protected var dialogChooseRoler: DialogChooseRoler? = null

    /** The notice of an acting foreman (queue type 2); this page has none. */
    @JvmField
    protected var agentNotiDialog: Dialog? = null

    /**
     * Only intents that match a filter built from BROADCAST_ACTIONS alone reach this receiver.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handlerBroadcastData(intent.action!!, intent)
        }
    }

    /** Refreshes what the broadcast action concerns. */
    abstract fun handlerBroadcastData(action: String, intent: Intent)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set from attach on, so it is in place before the views are created.
        baseActivity = activity
    }

    override fun subscribeData() {
        super.subscribeData()
        // Runs after the parent's subscriptions, so a subclass override of subscribeObserver runs
        // with them in place.
        subscribeObserver()
    }

    /** Observes the page's data: the tally popup goes into the queue (type 5), after the dialogs before it, instead of showing at once as gdjjb's page does. */
    protected open fun subscribeObserver() {
        // Removing first means a repeat call leaves a single observer, so each banner value is
        // enqueued once rather than once per call.
        mViewModel.bannerLiveData.removeObservers(this)
        mViewModel.bannerLiveData.observe(this) {
            // LiveData also hands over its current value when observing starts, so a repeat
            // subscribe enqueues that value once more.
            RecordHomeDialogShowUtil.getInstance().enqueueDialogAndShow(QueueData(RecordHomeDialogShowUtil.DIALOG_ADVERTISE, 0, it))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragmentView()
    }

    /** Sets up the views: while they exist, the broadcasts that refresh them are heard. */
    protected open fun initFragmentView() {
        val filter = IntentFilter()
        BROADCAST_ACTIONS.forEach { filter.addAction(it) }
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, filter)
    }

    override fun onDestroyView() {
        // The receiver is unregistered before the parent tears down the views, so no broadcast
        // arrives for views being destroyed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The page is in front again (first, or back from signing in): the queue asks for a missing role.
        queueChooseRoleDialog()
    }

    fun setStatusBar() = initStatusBar()

    /** Builds the function grid again (for the current role). */
    fun initGridViewAdater() = initRecyclerView()

    /** Loads the day's figures again. */
    fun callBackRefreshAccount() = initTopWorkInfo()

    /** Reads the role again (labels, grid, figures); a signed-in user without one is asked for it through the queue. */
    fun initRoler() {
        initRole()
        queueChooseRoleDialog()
    }

    /** Draws the grid again with its wage item ("未结工资"), which looks the same whatever auth is. */
    fun changeWageItem() = initRecyclerView()

    /** Puts the choose-role dialog into the queue (type 1, child 1) for a signed-in user without a role; it goes on when it closes. */
    private fun queueChooseRoleDialog() {
        // Roles 1 and 2 are worker and foreman; anything else, such as 0, counts as none.
        val role = UclientApplication.getRolerInt()
        // Nothing is queued when the user is signed out, when a role exists, or while isShow is
        // true. This dialog's show listener sets isShow, so a start during its display queues no
        // second dialog.
        if (!UclientApplication.isLogin() || role == 1 || role == 2 || isShow) {
            return
        }
        // Either button only calls initRole. The queue goes on from the dismiss listener below,
        // which runs however the dialog closes.
        dialogChooseRoler = DialogChooseRoler(activity, object : DialogLeftRightBtnConfirm.LeftRightBtnListener {
            override fun clickLeftBtnCallBack() = initRole()

            override fun clickRightBtnCallBack() = initRole()
        }).apply {
            setOnShowListener { isShow = true }
            setOnDismissListener {
                isShow = false
                RecordHomeDialogShowUtil.getInstance().continueStartDialogQueue()
            }
        }
        // The entry carries only the type and child number; the dialog itself is kept in
        // dialogChooseRoler. Every start while the role is still missing queues it again.
        RecordHomeDialogShowUtil.getInstance().enqueueDialogAndShow(QueueData(RecordHomeDialogShowUtil.DIALOG_NEW_USER_CHOOSE_ROLE, 1))
    }

    /**
     * Starts recording on the cell's day (from 3, the action of a day), as the work calendar page
     * does: on the first project of the role in that month; with none, a worker's or foreman's
     * default project is created on the server first (its group stored here); without a role, the
     * user is asked for one.
     */
    fun showCreateDialog(from: Int, cell: Cell, isAccount: Boolean) {
        val role = UclientApplication.getRolerInt()
        // Any role other than 1 or 2 goes to role choice with no request made.
        if (role != 1 && role != 2) {
            showSelectRoleDialog(from, cell, false, 0)
            return
        }
        // The month is the cell's date in yyyyMM form, so 15 March 2024 gives 202403; the projects
        // are those of the current role.
        HttpFactory.get().createApi(AccountApiService::class.java)
            .getProjectList(role, cell.date.toString("yyyyMM"))
            .compose(Transformer.schedulersMain())
            .subscribe(object : DataObserver<List<ProList>>(activity, true, null) {
                override fun onSuccess(response: BaseResponse<List<ProList>>) {
                    val projects = response.result
                    // A null list and an empty list both lead to creating the default project.
                    if (projects.isNullOrEmpty()) {
                        createFirstDefaultProject(cell)
                    } else {
                        // The first project in the order the server sent is used.
                        realGotoRecordWorkWithDate(projects[0].pro_id, cell.date)
                    }
                }
            })
    }

    private fun createFirstDefaultProject(cell: Cell) {
        val map = ParamHashMap()
        // No name is sent, only the role read now and auto_create set to 1.
        map.put("role", UclientApplication.getRolerInt())
        map.put("auto_create", 1)
        HttpFactory.get().createApi(AccountApiService::class.java).createProject(map)
            .compose(Transformer.schedulersMain())
            .subscribe(object : DataObserver<ProList>(activity, true, null) {
                override fun onSuccess(response: BaseResponse<ProList>) {
                    // A success without a result does nothing: no navigation and no stored group.
                    val proList = response.result ?: return
                    // Navigation starts before the group is stored on this device.
                    realGotoRecordWorkWithDate(proList.pro_id, cell.date)
                    // The group is stored and the notice shown only when the server returned both
                    // a group id and a group name; otherwise the user is only taken to the record
                    // page.
                    if (!TextUtils.isEmpty(proList.group_id) && !TextUtils.isEmpty(proList.group_name)) {
                        createGroupChat(proList)
                        CommonMethod.makeNoticeLong(activity, "创建成功", true)
                    }
                }
            })
    }

    /** Stores the new project's group (and its creator in the group's address book) on this device. */
    private fun createGroupChat(proList: ProList) {
        val info = DBFactory.getGroupDiscussionDbHelper().loadEmptyGroup()
        // Both times are in seconds since the epoch, from the same clock read twice.
        info.sort_time = System.currentTimeMillis() / 1000
        info.create_time = System.currentTimeMillis() / 1000
        // The shown name joins project and group: project A with group B gives A-B.
        info.group_name = proList.pro_name + "-" + proList.group_name
        info.pro_name = proList.pro_name
        info.class_type = "group"
        info.group_id = proList.group_id
        // The local ids are set equal to the server's ids.
        info.local_group_id = proList.group_id
        info.local_pro_id = proList.pro_id
        info.pro_id = proList.pro_id
        // The group is written before its creator's address entry, which uses the same group id.
        DBFactory.getGroupDiscussionDbHelper().insertByManualCreate(false, info)
        DBFactory.getAddressDbHelper().insertCreaterAddr(info.group_id, "group")
    }

    /** The record page of the project on that day (today for a day to come). */
    private fun realGotoRecordWorkWithDate(proId: String?, dateTime: DateTime?) {
        // A null date, or one after now, becomes now. On the 15th, tapping the 20th opens today,
        // while tapping the 10th opens the 10th.
        val isPastOrNow = dateTime != null && !dateTime.isAfterNow
        ARouter.getInstance().build("/account/home")
            .withString("pro_id", proId)
            .withSerializable("BEAN", if (isPastOrNow) dateTime else DateTime.now()).navigation()
    }

    /** Opens the week calendar at dateTime, as the work calendar page does (it takes only the day). */
    fun showWeekCalendarView(dateTime: DateTime, from: Int, isAccount: Boolean) {
        ARouter.getInstance().build("/account/weekcalendar")
            .withSerializable("BEAN", dateTime).navigation()
    }

    /**
     * An action must be listed here and also handled in handlerBroadcastData; an action missing
     * from this list is never delivered.
     */
    companion object {
        /** The actions that handlerBroadcastData handles. */
        private val BROADCAST_ACTIONS = arrayOf("refresh_account_gridview", "timestamp_interface_complete", "update_pro",
            "delete_pro", "create_group_pro", "POST_LOGIN_SUCCESS", "MODIFT_PERSON_INFO", "pull_account_date", "jgj.action.push",
            "refresh_local_database_main_index_and_chat_list", "switch_roler_broadcast", "flush_account",
            "real_name_auth_success_string")
    }
}
