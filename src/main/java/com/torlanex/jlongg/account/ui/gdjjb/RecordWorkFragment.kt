/*
 * Drives the work-record home screen: a role header, today's and yesterday's tallies, a
 * role-dependent grid of feature entries, a login-only banner and advertise popups. After the view
 * is created, initView sets up the click listener, then initRole, which also rebuilds the grid and
 * the top counters, then the banner and the popup request. The observers registered in
 * subscribeData fill the counters and show the advertise dialog from view model LiveData. The
 * noRole flag, set only by initRole, blocks grid entries and role switching until a role is
 * chosen. The persisted "denied_times" counter decides whether the camera entry asks for
 * permissions or offers the settings page.
 */
package com.torlanex.jlongg.account.ui.gdjjb

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.hcs.uclient.utils.DateUtils
import com.hcs.uclient.utils.SPUtils
import com.jigongjia.library_watermark_camera.activity.WorkWatermarkCameraActivity
import com.torlanex.jlongg.R
import com.torlanex.jlongg.account.dialog.DialogChooseRoler
import com.torlanex.jlongg.account.dialog.DialogSwitchRole
import com.torlanex.jlongg.databinding.FragmentRecordWorkGdjjbBinding
import com.torlanex.jlongg.main.adpter.MineBannerPagerAdapter
import com.torlanex.jlongg.main.application.UclientApplication
import com.torlanex.jlongg.main.bean.Cell
import com.torlanex.jlongg.main.dialog.DialogLeftRightBtnConfirm
import com.torlanex.jlongg.main.util.ActionStartUtils
import com.torlanex.jlongg.main.util.AppPermissionDialogUtil
import com.torlanex.jlongg.main.util.CommonMethod
import com.torlanex.jlongg.main.util.HelpCenterUtil
import com.torlanex.jlongg.notebook.NoteBookListActivity
import com.jz.basic.tools.ThemeUtils
import com.jz.basic.tools.permissionx.XPermissionUtils
import com.jz.basic.tools.permissionx.listener.PermissionResultListener
import com.jz.bookkeepingimpl.bean.MainRecordBean
import com.jz.common.dialog.advertise.DialogCommonForAdvertise
import com.jz.common.keel.model.dto.banner.BannerInfoResult
import com.jz.common.keel.repo.CommonRepository
import com.jz.common.mamanger.CommonDataBusManager
import com.jz.scaffold.attachOnItemClickListener
import com.jz.scaffold.keel.ui.BasicFragment

/**
 * Open, with protected helpers such as initStatusBar, initTopWorkInfo and showSelectRoleDialog, so
 * subclasses can reuse them.
 */
open class RecordWorkFragment : BasicFragment<RecordWorkFragmentViewModel>() {
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: FragmentRecordWorkGdjjbBinding
    /**
     * Created on the first getBannerInfo call made while logged in, so the banner click listener
     * is attached only once per fragment instance.
     */
    private var recordPagerAdapter: MineBannerPagerAdapter? = null
    /**
     * One-shot flag: when true, the next showNoRoleDialog call clears it and shows the role picker
     * after a delay.
     */
    private var showNoRoler = false
    /**
     * Set only by initRole: true when logged in with a role other than "1" or "2". isNoRole reads
     * it to block grid clicks and role switching.
     */
    private var noRole = false
    /**
     * Keeps a second role picker from stacking on an open one; cleared by either dialog button or
     * by any dismissal.
     */
    protected var isShow: Boolean = false
    /**
     * Lazy, so every initRecyclerView call reuses the same adapter instance.
     */
    private val  adapter: RecordFragmentGridAdapter by lazy {
        RecordFragmentGridAdapter()
    }
    /**
     * The first onResume skips initTopWorkInfo because initView has already loaded the top info.
     */
    private var isFirstResume: Boolean = true
    /**
     * Read from SPUtils when the fragment is constructed; incremented and saved on each
     * camera/storage denial, and reset to 0 in storage when permission is granted.
     */
    private var deniedTimes: Int = SPUtils.getInt("denied_times", 0)

    override fun createViewModel(): RecordWorkFragmentViewModel {
        return ViewModelProvider(this)[RecordWorkFragmentViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = FragmentRecordWorkGdjjbBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // A fragment hidden by a hide/show transaction still gets onResume; only a visible one
        // restyles the status bar and refreshes its counters.
        if (!isHidden) {
            initStatusBar()
            if (!isFirstResume) {
                initTopWorkInfo()
            }
        }
        // Cleared even while hidden, so every later resume counts as a refresh.
        isFirstResume = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not call onResume, so the status bar and the tally popup
        // request are redone here.
        if (!hidden) {
            initStatusBar()
            mViewModel.getTallyPopup()
        }
    }

    override fun subscribeData() {
        super.subscribeData()
        // 登录成功后刷新页面
        CommonDataBusManager.observeNotifyLoginSuccessDataBus(this) {
            // The loaded flag is reset before initView so that the popup request made there can
            // produce the advertise banner again for the new login.
            mViewModel.setLoadedAdvertiseBanner(false)
            initView()
        }
        // 当日记账统计信息
        mViewModel.dayWorkStatisticInfo.observe(this) { workTypeInfoList: List<MainRecordBean>? ->
            if (workTypeInfoList != null && workTypeInfoList.isNotEmpty()) {
                val workTypeInfo = workTypeInfoList[0]
                mViewBinding.tvTodayDuty.text = "${workTypeInfo.workHours}"
                mViewBinding.tvTodayOvertime.text = "${workTypeInfo.overtimeHours}"
                mViewBinding.tvTodayIncome.text = "${workTypeInfo.amounts}"
                mViewBinding.tvTodayRecord.text = "${workTypeInfo.billNum}"
            } else {
                mViewBinding.tvTodayDuty.text = "0"
                mViewBinding.tvTodayOvertime.text = "0"
                mViewBinding.tvTodayIncome.text = "0"
                mViewBinding.tvTodayRecord.text = "0"
            }
        }
        // 昨日记账统计信息
        mViewModel.yesTodayWorkStatisticInfo.observe(this) { workTypeInfoList: List<MainRecordBean>? ->
            if (workTypeInfoList != null && workTypeInfoList.isNotEmpty()) {
                val workTypeInfo = workTypeInfoList[0]
                mViewBinding.tvYesterdayRecord.text = "${workTypeInfo.billNum}"
            } else {
                mViewBinding.tvYesterdayRecord.text = "0"
            }
        }
        mViewModel.bannerLiveData.observe(this){
            // A value that arrives while the fragment is hidden shows no dialog.
            if (!isHidden) {
                DialogCommonForAdvertise.showDialog(this, it)
            }
        }
    }

    private fun initView() {
        // Order matters: initRole must run before anything reads noRole, and it also builds the
        // grid and requests the counters.
        initOnClickListener()
        // 初始化身份
        initRole()
        // 初始化轮播图
        getBannerInfo()
        // 获取弹窗信息
        if (!isHidden) {
            mViewModel.getTallyPopup()
        }
    }

    protected fun initStatusBar() {
        // Runs only while attached. It colours the navigation bar from the theme attribute, uses
        // clTopLayout as the title bar under the status bar, and keeps the status bar font light.
        activity?.apply {
            ImmersionBar.with(this@RecordWorkFragment)
              .navigationBarColorInt(ThemeUtils.getThemeColor(this, R.attr.scaffold_theme_light_1_color))
              .navigationBarDarkIcon(true)
              .titleBar(mViewBinding.clTopLayout).statusBarDarkFont(false).init()

        }
    }

    private fun initOnClickListener() {
        mViewBinding.clSwitchRole.setOnClickListener { view ->
            Tracker.onClick(view)
            showSwitchRoleDialog()
        }
    }

    /**
     * Rebuilds the entry list on each call. Display order follows the add calls, not the
     * declarations, so attendance sheet comes before life account. The grid has 11 entries for
     * role 2 and 10 otherwise.
     */
    protected fun initRecyclerView() {
        val rvGrid = mViewBinding.rvGrid
        rvGrid.adapter = adapter
        val list = ArrayList<RecordGridBean>()
        val calendar = RecordGridBean(RecordFragmentGridAdapter.RECORD_CALENDAR, R.drawable.app_fragment_record_calendar, "记工日历")
        val flow = RecordGridBean(RecordFragmentGridAdapter.RECORD_FLOW, R.drawable.app_fragment_record_flow, "记工流水")
        val statistics = RecordGridBean(RecordFragmentGridAdapter.RECORD_STATISTICS, R.drawable.app_fragment_record_statistics, "记工统计")
        val lifeAccount = RecordGridBean(RecordFragmentGridAdapter.RECORD_LIFE_ACCOUNT, R.drawable.app_fragment_record_life_account, "生活记账")
        val attendanceSheet = RecordGridBean(RecordFragmentGridAdapter.RECORD_ATTENDANCE_SHEET, R.drawable.app_fragment_record_attendance_sheet, "考勤表")
        val accountEnRoute = RecordGridBean(RecordFragmentGridAdapter.RECORD_ACCOUNT_EN_ROUTE, R.drawable.app_fragment_record_account_en_route, "未结工资")
        val manage = RecordGridBean(RecordFragmentGridAdapter.RECORD_MANAGE, R.drawable.app_fragment_record_manage, "记工管理")
        val punchCamera = RecordGridBean(RecordFragmentGridAdapter.RECORD_PUNCH_CAMERA, R.drawable.app_fragment_record_punch_camera, "打卡相机")
        val sponsorWork = RecordGridBean(RecordFragmentGridAdapter.RECORD_SPONSOR_WORK, R.drawable.app_fragment_record_sponsor_work, "发起对工")
        val help = RecordGridBean(RecordFragmentGridAdapter.RECORD_HEEP, R.drawable.app_fragment_record_heep, "记工帮助")
        val notebook = RecordGridBean(RecordFragmentGridAdapter.RECORD_NOTE_BOOK, R.drawable.app_fragment_record_notebook, "记事本")
        list.add(calendar)
        list.add(flow)
        list.add(statistics)
        list.add(attendanceSheet)
        list.add(lifeAccount)
        list.add(accountEnRoute)
        list.add(manage)
        list.add(punchCamera)
        // 发起对工仅班组长显示
        if (UclientApplication.getRolerInt() == 2) {
            list.add(sponsorWork)
        }
        list.add(help)
        list.add(notebook)
        adapter.addNewDataList(list)
        // Returns true when the click is handled and false when it is blocked because no role is
        // chosen.
        rvGrid.attachOnItemClickListener { _, position, _ ->
            val item = adapter.getItem(position)
            // 打卡相机不需要选择身份
            if (RecordFragmentGridAdapter.RECORD_PUNCH_CAMERA == item.type) {
                realGotoWatermarkCameraPage()
                return@attachOnItemClickListener true
            }
            // When no role is chosen, isNoRole also opens the role picker, so the click only
            // triggers that dialog.
            if (isNoRole()) {
                return@attachOnItemClickListener false
            }
            when(item.type){
                RecordFragmentGridAdapter.RECORD_CALENDAR -> {
                    // noRole is already false here, because isNoRole returned false, so the extra
                    // is always true.
                    ARouter.getInstance()
                        .build("/account/calendar")
                        .withBoolean("BOOLEAN", !noRole)
                        .navigation()
                }
                RecordFragmentGridAdapter.RECORD_FLOW -> {
                    ARouter.getInstance().build("/account/flow")
                        .withInt("role", UclientApplication.getRolerInt())
                        .navigation()
                }
                RecordFragmentGridAdapter.RECORD_STATISTICS -> {
                    ARouter.getInstance().build("/account/statistics")
                        .withInt("role", UclientApplication.getRolerInt())
                        .navigation()
                }
                RecordFragmentGridAdapter.RECORD_LIFE_ACCOUNT -> {
                    ARouter.getInstance().build("/account/life/home_list")
                        .navigation()
                }
                RecordFragmentGridAdapter.RECORD_ATTENDANCE_SHEET -> {
                      ARouter.getInstance().build("/account/mergetable")
                          .withBoolean("BOOLEAN", false)
                          .navigation()
                }
                RecordFragmentGridAdapter.RECORD_ACCOUNT_EN_ROUTE -> {
                    ARouter.getInstance().build("/account/unsetaccount").navigation()
                }
                RecordFragmentGridAdapter.RECORD_MANAGE -> {
                    ARouter.getInstance().build("/account/manage").navigation()
                }
                RecordFragmentGridAdapter.RECORD_SPONSOR_WORK -> {
                    ARouter.getInstance().build("/account/record/statistics/list")
                        .navigation()
                }
                RecordFragmentGridAdapter.RECORD_HEEP -> {
                    HelpCenterUtil.actionStartRecordWorkHelpActivity(activity, HelpCenterUtil.RECORD_HELP_ACCOUNT)
                }
                RecordFragmentGridAdapter.RECORD_NOTE_BOOK -> {
                    NoteBookListActivity.actionStart(activity)
                }
                else -> {
                }
            }
            return@attachOnItemClickListener true
        }
    }

    /**
     * 身份初始化
     */
    fun initRole() {
        // Role "2" shows the team-leader header and "1" the worker header; any other value clears
        // the description, asks for a role and sets noRole. When logged out, the same prompt is
        // shown but noRole is left unchanged.
        if (UclientApplication.isLogin()) {
            val roler = UclientApplication.getRoler()
            if ("2" == roler) {
                noRole = false
                // 班组长
                mViewBinding.tvRoleDesc.text = "我是班组长"
                mViewBinding.tvRoleTip.text = "切换身份，查看对应的记工数据"
            } else if ("1" == roler) {
                noRole = false
                // 工人
                mViewBinding.tvRoleDesc.text = "我是工人"
                mViewBinding.tvRoleTip.text = "切换身份，查看对应的记工数据"
            } else {
                // 未选择身份
                noRole = true
                mViewBinding.tvRoleDesc.text = ""
                mViewBinding.tvRoleTip.text = "请选择你的身份是工人还是班组长"
            }
        } else {
            mViewBinding.tvRoleDesc.text = ""
            mViewBinding.tvRoleTip.text = "请选择你的身份是工人还是班组长"
        }

        // The grid and top counters depend on the role, so they are rebuilt after every role
        // change.
        initRecyclerView()

        initTopWorkInfo()
    }

    /**
     * 顶部记工信息初始化
     */
    protected fun initTopWorkInfo() {
        // Role 1 shows the worker block and any other value shows the team block. Today's data is
        // always requested, but yesterday's data only for role 2.
        val rolerInt = UclientApplication.getRolerInt()
        if (rolerInt == 1) {
            // 我是工人
            mViewBinding.llWorker.visibility = View.VISIBLE
            mViewBinding.clTeam.visibility = View.GONE
        } else {
            // 我是班组长
            mViewBinding.llWorker.visibility = View.GONE
            mViewBinding.clTeam.visibility = View.VISIBLE
        }
        getDayWorkInfo()
        if (rolerInt == 2) {
            getPreviousDayWorkInfo()
        }
    }

    /**
     * 获取今日记工数据
     */
    private fun getDayWorkInfo() {
        val todayDateNoLine = DateUtils.getTodayDateNoLine()
        // The role goes with the date, so the view model loads the tally for the current role;
        // results arrive through dayWorkStatisticInfo.
        mViewModel.getMainDailyAccountData(todayDateNoLine, UclientApplication.getRolerInt())
    }

    /**
     * 获取昨日记工数据
     */
    private fun getPreviousDayWorkInfo() {
        val yesTodayDateNoLine = DateUtils.getYesTodayDateNoLine()
        mViewModel.getYesTodayDailyAccountData(yesTodayDateNoLine, UclientApplication.getRolerInt())
    }

    /**
     * 获取轮播图信息并显示
     */
    fun getBannerInfo() {
        // When logged out, the banner is hidden and no request is made.
        val login = UclientApplication.isLogin()
        if (!login) {
            mViewBinding.recordBanner.visibility = View.GONE
            return
        }
        if (recordPagerAdapter == null) {
            recordPagerAdapter = MineBannerPagerAdapter()
            // 添加轮播图监听
            mViewBinding.recordBanner.bannerView.setOnBannerClickListener { position: Int ->
                try {
                    // A null entry, or an exception thrown while jumping, shows the same error
                    // toast instead of navigating.
                    if (recordPagerAdapter?.getBannerData(position) == null) {
                        CommonMethod.makeNoticeLong(
                            context,
                            "抱歉~出错啦！如有问题请联系客服",
                            false
                        )
                        return@setOnBannerClickListener
                    }
                    ActionStartUtils.actionStartBannerJump(
                        activity,
                        recordPagerAdapter?.getBannerData(position)
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    CommonMethod.makeNoticeLong(context, "抱歉~出错啦！如有问题请联系客服", false)
                }
            }
        }
        // Only the first banner entry is used. Its roll_time is in seconds and is multiplied by
        // 1000 for the play delay in ms, so 3 gives 3000. A null or empty result leaves the
        // banner's visibility unchanged.
        CommonRepository.getBannerInfo("tally-banner") { bannerInfoResult: BannerInfoResult? ->
            val banner_list = bannerInfoResult?.getBanner_list()
            if (banner_list == null || banner_list.size <= 0) {
                // The label returns from the callback lambda only.
                return@getBannerInfo
            }
            mViewBinding.recordBanner.bannerView
                .setPlayDelay(banner_list[0].getRoll_time() * 1000)
            mViewBinding.recordBanner.visibility = View.VISIBLE
            recordPagerAdapter?.addNewDataList(banner_list[0].getMedias())
            mViewBinding.recordBanner.setBannerAdapter(recordPagerAdapter)
        }
    }




    private fun realGotoWatermarkCameraPage() {
        val xPermissionUtils = XPermissionUtils.getInstance()
        // When checkPermissions returns true, the request is made directly. Otherwise, a past
        // denial (deniedTimes > 0) opens the settings prompt instead of asking again.
        if (xPermissionUtils.checkPermissions(activity,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requirePermissions()
        } else {
            if (deniedTimes > 0) {  // 权限曾被拒绝过，提示去设置中开启
                showToastDialog()
            } else {
                requirePermissions()
            }
        }
    }

    private fun requirePermissions() {
        XPermissionUtils.getInstance().getPermission(
            activity, object : PermissionResultListener {
                override fun GrantedPermission() {
                    // Resetting the stored counter lets a later denial-free flow ask directly
                    // again; the camera opens with empty strings and false.
                    SPUtils.put("denied_times", 0)
                    WorkWatermarkCameraActivity.start(activity, "", "", false)
                }

                override fun DeniedPermission() {
                    // Saving the count makes the next tap on the camera entry, even after a
                    // restart, go to the settings prompt.
                    deniedTimes++
                    SPUtils.put("denied_times", deniedTimes)
                }
            }, XPermissionUtils.getInstance().cameraAndStorageAndGpsInfoForWatermark,
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private fun showToastDialog() {
        val dialog = DialogLeftRightBtnConfirm(
            activity,
            object : DialogLeftRightBtnConfirm.LeftRightBtnListener {
                // The left button only shows a failure toast; the right button opens this app's
                // system details page.
                override fun clickLeftBtnCallBack() {
                    CommonMethod.makeNoticeShort(activity, "获取权限失败", false)
                }

                override fun clickRightBtnCallBack() {
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    // context and activity are force-unwrapped, so a click that arrives after the
                    // fragment is detached throws.
                    val uri = Uri.fromParts("package", context!!.packageName, null);
                    intent.data = uri
                    activity!!.startActivityForResult(intent, 0)
                }
            }
        )
        dialog.setTitle("温馨提示")
        dialog.setContentText("建议你允许工地记加班APP访问你的相册，以使用打卡相机等功能。")
        dialog.setLeftBtnText("暂不")
        dialog.setRightBtnText("去开启")
        dialog.show()
    }

    private fun showSwitchRoleDialog() {
        // Stops when accessLogin returns false; then, with no chosen role, the role picker is
        // shown instead of the switch dialog.
        if (!AppPermissionDialogUtil.accessLogin(activity, 2)) {
            return
        }
        if (isNoRole()) {
            return
        }
        val dialog = DialogSwitchRole(activity)
        dialog.setListener {
            // 切换身份按钮点击
            realSwitchRole()
        }

        dialog.show()
    }

    /**
     * 切换角色
     */
    internal fun realSwitchRole() {
        CommonMethod.makeNoticeLong(
            context,
            if (UclientApplication.getRolerInt() == 2) "已切换成班组长身份" else "已切换成工人身份",
            true
        )
        mViewModel.saveRoleTypeToSP(if (UclientApplication.getRolerInt() == 2) "2" else "1")
        initRole()
    }

    /**
     * 判断用户是否选择了身份，未选择时弹窗选择
     *
     * @return 是否需要弹窗选择身份true-需要弹窗选择身份，false-不需要弹窗
     */
    private fun isNoRole(): Boolean {
        // 如果没有选择身份，弹窗选择
        if (noRole) {
            showSelectRoleDialog(2, null, false, 0)
        }
        return noRole
    }

    /**
     * 显示身份选择弹窗
     *
     * @param fromWhere    来源
     * @param cell         日历数据类
     * @param isDelay      是否延迟显示
     * @param delayMillSec 延迟显示时间
     */
    protected fun showSelectRoleDialog(
        fromWhere: Int,
        cell: Cell?,
        isDelay: Boolean,
        delayMillSec: Int
    ) {
        // While a picker is showing, further requests are ignored.
        if (isShow) {
            return
        }
        val dialog = DialogChooseRoler(
            activity,
            object : DialogLeftRightBtnConfirm.LeftRightBtnListener {
                override fun clickLeftBtnCallBack() {
                    // Both buttons re-run initRole, so the header, grid and noRole follow the role
                    // that is now current.
                    isShow = false
                    initRole()
                }

                override fun clickRightBtnCallBack() {
                    isShow = false
                    initRole()
                }
            }
        )
        // Also clears the flag when the dialog closes without a button press.
        dialog.setOnDismissListener {
            isShow = false
        }
        if (isDelay) {
            // With a delay, isShow becomes true only when the posted runnable runs, not at the
            // moment this call is made.
            mViewBinding.root.postDelayed({
                dialog.show()
                isShow = true
            }, delayMillSec.toLong())
        } else {
            dialog.show()
            isShow = true
        }
    }

    fun showNoRoleDialog() {
        // Consumes the flag, so at most one delayed picker follows each time it is set; the 1500
        // ms delay goes to postDelayed.
        if (showNoRoler) {
            showNoRoler = false
            showSelectRoleDialog(2, null, true, 1500)
        }
    }


}
