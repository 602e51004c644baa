/*
 * Drives the user's profile page: account details, a work-status tag, a savings-package entry, two
 * auto-rolling top banners, and a grid of fixed shortcut cells with server-driven benefit cells
 * mixed in. Lifecycle callbacks and local login and logout broadcasts ask MineViewModel to load
 * data. The LiveData observers wired in observerData then push each result into an update or set
 * method that changes the views, queues dialogs or reports exposure events. The last user-extra
 * record is cached in mUserInfoExtra; the work-status text, the next-work date picker, the rights
 * logic and the status selector all read it. Banner exposure is deduplicated through
 * mReportedBanner, which is cleared each time the page is resumed or shown again.
 */
package com.torlanex.userimpl.ui.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.torlanex.userimpl.bean.MineGridBean
import com.torlanex.userimpl.bean.UserCallPlanInfoBean
import com.torlanex.userimpl.bean.vo.MineBlockFuncCellVo
import com.torlanex.userimpl.bean.vo.UserInfoExtraVo
import com.torlanex.userimpl.bean.vo.UserWorkStatusVo
import com.torlanex.userimpl.ui.adapter.MineBannerPagerAdapter
import com.torlanex.userimpl.ui.adapter.MineBlockCommonFuncAdapter
import com.torlanex.userimpl.ui.adapter.MineFragmentGridAdapter
import com.torlanex.userimpl.ui.adapter.MineFragmentGridAdapter.Companion.MINE_MY_RECRUITMENT
import com.torlanex.userimpl.ui.adapter.MineFragmentGridAdapter.Companion.MINE_REFRESH_CARD
import com.torlanex.userimpl.ui.adapter.MineFragmentGridAdapter.Companion.MINE_MY_CONTACT
import com.torlanex.userimpl.ui.adapter.MineFragmentGridAdapter.Companion.MINE_MY_COLLECT
import com.torlanex.userimpl.ui.adapter.MineFragmentGridAdapter.Companion.MINE_CHARGE_BEAN
import com.torlanex.userimpl.ui.adapter.MineFragmentGridAdapter.Companion.MINE_GET_INTEGRAL
import com.torlanex.userimpl.ui.adapter.MineFragmentGridAdapter.Companion.MINE_DATA_NORM
import com.torlanex.userimpl.ui.adapter.MineFragmentGridAdapter.Companion.MINE_MY_INVITE_PERSON
import com.torlanex.userimpl.ui.adapter.MineFragmentGridAdapter.Companion.MINE_CONTACT_SERVICE
import com.torlanex.userimpl.ui.adapter.MineFragmentGridAdapter.Companion.MINE_GROUP_BOMB
import com.torlanex.userimpl.ui.adapter.MineFragmentGridAdapter.Companion.MINE_SETTING
import com.torlanex.userimpl.ui.dialog.ChooseAvatarBottomDialog
import com.torlanex.userimpl.ui.dialog.UserDialogQueueUtil
import com.torlanex.userimpl.ui.i.IMineUnreadTotalReceiver
import com.torlanex.userimpl.utils.UserStartWebUtils
import com.torlanex.userimpl.viewmodel.MineViewModel
import com.jz.album.entity.AlbumParam
import com.jz.album.entity.LocalMedia
import com.jz.basic.tools.ThemeUtils.getThemeColor
import com.jz.basic.tools.date.DateUtils.getAddCurrentTimeStamp
import com.jz.basic.tools.date.DateUtils.getAddTimeStamp
import com.jz.basic.tools.date.DateUtils.getDifferDays
import com.jz.basic.tools.date.DateUtils.long2String
import com.jz.common.placeholder
import com.jz.common.bean.UserRightsInfoBean
import com.jz.common.compat.service.IAppFuncCompatService
import com.jz.common.compat.service.IMineHomeDialogShowUtilsService
import com.jz.common.configure.CallPlanConfigure
import com.jz.common.dialog.datepicker.CommonDatePickerDialog
import com.jz.common.keel.model.dto.banner.BannerInfoResult
import com.jz.common.mamanger.UserManager
import com.jz.common.meerkat.event.AppMarKEventUtil
import com.jz.common.selector.AlbumHelper
import com.jz.common.selector.TakePhotoHelper
import com.jz.common.utils.CommonH5NavigationUtil
import com.jz.common.utils.ImageLoaderHelper
import com.jz.meerkat.Meerkat
import com.jz.meerkat.model.bean.MeerkatMap
import com.jz.scaffold.attachOnItemClickListener
import com.jz.scaffold.fullyWithinScreen
import com.jz.scaffold.visible
import com.jz.scaffold.keel.service.ServiceHelper
import com.jz.scaffold.keel.ui.BasicFragment
import com.jz.scaffold.popup.bottomsheet.SingleSelectorBottomSheet
import com.jz.scaffold.popup.toast.JgjWeakToast
import com.jz.useri.arouter.UserARouterNavigationUtils
import com.jz.userimpl.R
import com.jz.userimpl.databinding.UserFragmentMineForGdjjbBinding
import com.jz.worki.aroute.WorkARouteNavigationUtil
import com.user.UserARouteNavigationUtil
import com.user.i.IUserInfoReceiver
import java.util.Calendar
import java.util.Date

/**
 * Hosts talk to the page through the IMine overrides near the end of the class, which forward
 * counts and refresh requests to the view model.
 */
class MineFragmentForVariants : BasicFragment<MineViewModel>(), IUserInfoReceiver, IMine {

    /**
     * Holds the whole grid: the fixed cells plus the benefit cells. It is refilled through
     * getMineGridConfig each time myBenefitsFuncLive emits.
     */
    private val adapter = MineFragmentGridAdapter()

    companion object {
        const val TAG = "MineFragment"
        // Request codes passed with navigation calls that start other pages for a result, such as
        // the profile editor, contact records, collections and the shield filter settings.
        const val REQ_EDIT_PROFILE = 1000
        const val REQ_KAIGONG_BEAN = 1001
        const val REQ_POINTS = 1002
        const val REQ_COLLECTS = 1003//收藏
        const val REQ_CONTACT_RECORD = 1004 //联系记录
        const val REQ_TOPUP_KAIGONG_BEAN = 1005//充值开工豆
        const val REQ_LOGIN = 1006//登录
        const val REQ_MASK_AND_FILTER_SETTING = 1007//平台屏蔽与只接收过滤设置
    }

    /**
     * Assigned in onCreateView. Every view access in this class goes through it, so nothing may
     * touch it before the view is inflated.
     */
    private lateinit var mViewBinding: UserFragmentMineForGdjjbBinding

    /**
     * Created lazily the first time showNextWorkSelectDateDialog needs it, then reused for every
     * later call.
     */
    var commonDatePickerDialog: CommonDatePickerDialog? = null
    /**
     * Copied from the latest user extras. When the extras carry no VIP flag, the previous value is
     * kept. updateLoginStatus reads it to show or hide the VIP icon.
     */
    private var isEnterpriseVip = false
    private var isVerified = false
    private val mMyServiceFuncAdapter = MineBlockCommonFuncAdapter()
    private val mMyBenefitsFuncAdapter = MineBlockCommonFuncAdapter()
    private val mOtherFuncAdapter = MineBlockCommonFuncAdapter()
    /**
     * One-shot guard so that the observer reports benefit-cell exposure only for the first
     * non-empty list this fragment receives.
     */
    private var isBenefitsEnableMark = true
    /**
     * Same one-shot guard for the service cells in the myServiceFuncLive observer.
     */
    private var isServiceEnableMark = true

    /**
     * 我的拨打方案状态
     */
    private var mUserCallPlanInfoBean: UserCallPlanInfoBean? = null

    /**
     * 是否首次渲染页面
     */
    private var mFirstRenderUi = true

    /**
     * appbar 是否已经折叠
     */
    private var mAppBarLayoutCollapsed = false
    /**
     * Last value received from userUserInfoExtraLive. It stays null until the first emission.
     * Readers then fall back to defaults, for example an approach time of 0.
     */
    private var mUserInfoExtra: UserInfoExtraVo? = null
    /**
     * Registered with LocalBroadcastManager in onViewCreated and removed in onDestroy, so login
     * changes reach the page even while it is hidden.
     */
    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "POST_LOGIN_SUCCESS" -> {
                    // Loads extras without cache. Because initializeData checks mFirstRenderUi
                    // before this line clears it, a login that happens before the first render
                    // also triggers the block-function load.
                    initializeData(false)
                    mFirstRenderUi = false
                }

                "login_out_success" -> {
                    // After logout, the login status is re-read. The loginStatusLive observer then
                    // hides the VIP icon through updateLoginStatus.
                    mViewModel?.loadLoginStatus()
                }
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        mViewBinding = UserFragmentMineForGdjjbBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun createViewModel(): MineViewModel? {
        // Scoped to this fragment, so the same MineViewModel instance is returned while the
        // fragment lives.
        return ViewModelProvider(this).get(MineViewModel::class.java)
    }

    /**
     * Setup order: banner adapters are bound, then listeners, then the grid, then observers. The
     * first data load only happens later, in onResume, so every observer is registered before
     * results arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initializeUi(view.context)
        setUiListener()
        initRecyclerView()
        observerData()
        // Page visit reported once at creation. onHiddenChanged reports it again each time the
        // page is shown after being hidden.
        AppMarKEventUtil.initialize().visitPageRealtime("/user/index")
        registerLocalBroadcastReceiver()
        hideNativeBannerAd()
    }

    /**
     * Login status and banners are reloaded on every resume. Clearing mReportedBanner lets the
     * banners visible in this visit be reported again.
     */
    override fun onResume() {
        super.onResume()
        mViewModel?.loadLoginStatus()
        mViewModel?.loadBannerTop()
        mReportedBanner.clear()
        if (!isHidden) {
            onFragmentShow()
            // checkLogin reads whatever loginStatusLive holds right now and treats "no value yet"
            // as logged out, so the very first resume may skip the data load.
            if (checkLogin()) {
                // The first load passes true and so may use cached extras. Every later resume
                // passes false and forces fresh data.
                initializeData(mFirstRenderUi)
                mFirstRenderUi = false
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the startShowDialog flag on the home dialog service, if that service is provided,
        // whenever the page stops.
        ServiceHelper.getServiceProvider(IMineHomeDialogShowUtilsService::class.java)?.startShowDialog = false
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated. If no context is available, both steps
        // return early.
        unregisterLocalBroadcastReceiver()
    }

    /**
     * Show and hide transactions do not fire onResume. So when the page becomes visible again,
     * this re-runs the exposure reports, the status bar setup and the ad hiding that a resume
     * would do.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            mReportedBanner.clear()
            markBannerShow()
                AppMarKEventUtil.initialize().visitPageRealtime("/user/index")
                // Function ids are Long values narrowed to Int for the event. A null id is passed
                // on as null.
                mViewModel?.myServiceFuncLive?.value?.forEach {
                    AppMarKEventUtil.initialize().onFuncShow("/user/index", it.id()?.toInt())
                }
                mViewModel?.myBenefitsFuncLive?.value?.forEach {
                    AppMarKEventUtil.initialize().onFuncShow("/user/index", it.id()?.toInt())
                }

            onFragmentShow()
            hideNativeBannerAd()

        }
    }
    /**
     * The banner views need their adapters before updateBannerTop fills them with media.
     */
    private fun initializeUi(context: Context) {
        mViewBinding.banner1.bannerAdapter = mBanner1Adapter
        mViewBinding.banner2.bannerAdapter = mBanner2Adapter
    }
    private fun setUiListener() {
        // Opens the clicked media. The click event carries the group id of the
        // "home-banner-multi-1" entry from bannerTopLive, or -1 when no such entry exists.
        mViewBinding.banner1.bannerView.setOnBannerClickListener { position ->
                mBanner1Adapter.getBannerData(position).also {
                    onBannerClick(it)
                    if (it != null) {
                        AppMarKEventUtil.initialize().clickBanner("/user/index", it.id, mViewModel?.bannerTopLive?.value?.banner_list
                                ?.filterNotNull()?.firstOrNull { it.position == "home-banner-multi-1" }
                                ?.id
                                ?: -1)
                    }
                }
        }
        // Remembers the page for markBannerShow. It reports exposure only if the banner is fully
        // on screen; onBannerShow drops repeats.
        mViewBinding.banner1.bannerView.setOnPageListener { position ->
            banner1CurrentIndex = position
            val fullyWithinScreen = fullyWithinScreen(mViewBinding.banner1)
            if (fullyWithinScreen) {
                onBannerShow(mBanner1Adapter.getBannerData(position)?.id, mViewModel?.bannerTopLive?.value?.banner_list
                        ?.filterNotNull()?.firstOrNull { it.position == "home-banner-multi-1" }?.id)
            }
        }

        // Same click handling as banner1, but with the group id of the "home-banner-multi-2"
        // entry.
        mViewBinding.banner2.bannerView.setOnBannerClickListener { position ->
            mBanner2Adapter.getBannerData(position).also {
                onBannerClick(it)
                if (it != null) {
                    AppMarKEventUtil.initialize().clickBanner("/user/index", it.id, mViewModel?.bannerTopLive?.value?.banner_list
                            ?.filterNotNull()?.firstOrNull { it.position == "home-banner-multi-2" }
                            ?.id
                            ?: -1)
                }
            }
        }
        // Same paging handling as banner1, tracked in banner2CurrentIndex.
        mViewBinding.banner2.bannerView.setOnPageListener { position ->
            banner2CurrentIndex = position
            val fullyWithinScreen = fullyWithinScreen(mViewBinding.banner2)
            if (fullyWithinScreen) {
                onBannerShow(mBanner2Adapter.getBannerData(position)?.id, mViewModel?.bannerTopLive?.value?.banner_list
                        ?.filterNotNull()?.firstOrNull { it.position == "home-banner-multi-2" }?.id)
            }
        }
        // All three views go through onViewClick, which sends logged-out users to login instead.
        mViewBinding.tvEditCard.setOnClickListener(this::onViewClick)
        mViewBinding.tvWorkStatue.setOnClickListener(this::onViewClick)
        mViewBinding.clSave.setOnClickListener(this::onViewClick)
    }

    private fun initRecyclerView() {
        mViewBinding.rvGrid.adapter = adapter
        // Fixed cell types dispatch directly to their pages. Any other type is treated as a
        // server-driven cell and handled from its configData.
        mViewBinding.rvGrid.attachOnItemClickListener(intArrayOf(R.id.cl_parent)) { _, position, _ ->
            val item = adapter.getItem(position)
            when (item.type) {
                MINE_MY_RECRUITMENT -> {
                    WorkARouteNavigationUtil.navigationMyPublishRecruitActivity()
                }

                MINE_REFRESH_CARD -> {
                    // A null answer is treated like "no card", so the user is sent to the
                    // publish-worker flow with both extra arguments set to 0.
                    if (UserManager.isHaveUserCard() == true) {
                        CommonH5NavigationUtil.jumpToUserCard()
                    } else {
                        ServiceHelper.getServiceProvider(IAppFuncCompatService::class.java)?.actionStartPublishWorker(
                            requireActivity(),
                            0,
                            0)
                    }
                }
                MINE_MY_CONTACT -> {
                    // Started from the host activity with REQ_CONTACT_RECORD, so the result is
                    // delivered to the activity.
                    ARouter.getInstance().build("/contact/record")
                            .withBoolean(
                                "hasContactsRecord", false
                            )
                            .withBoolean(
                                "isMineFragment", true
                            ).navigation(requireActivity(), REQ_CONTACT_RECORD)
                }
                MINE_MY_COLLECT -> {
                    ARouter.getInstance().build(
                        "/work_impl/my/collection"
                    ).navigation(requireActivity(), REQ_COLLECTS)
                }
                MINE_CHARGE_BEAN -> {
                    CommonH5NavigationUtil.jumpToGetBean()
                }
                MINE_GET_INTEGRAL -> {
                    CommonH5NavigationUtil.jumpToIntegralHome()
                }
                MINE_DATA_NORM -> {
                    UserARouterNavigationUtils.openStandardInformationPage()
                }
                MINE_MY_INVITE_PERSON -> {
                    CommonH5NavigationUtil.jumpToWebView("jgjview/my-invite-people")
                }
                MINE_CONTACT_SERVICE -> {
                }
                MINE_GROUP_BOMB -> {
                    CommonH5NavigationUtil.jumpToGroupBombPage()

                }
                MINE_SETTING -> {
                    // Unlike the other ARouter calls here, this navigation passes no request code.
                    ARouter.getInstance().build("/my/set").navigation(activity)
                }
                else-> {
                    // Falls back to the generic handler, which decides by the cell's link and link
                    // type.
                    onBlockFunClick(item.configData)

                }

            }
            true
        }
    }

    /**
     * 上报当前完整可见的banner曝光
     */
    private fun markBannerShow() {
        // Uses the index saved by the page listeners, so it reports the media currently on screen
        // rather than the first one. Empty adapters are skipped.
        if (fullyWithinScreen(mViewBinding.banner1.bannerView)) {
            if (mBanner1Adapter.bannerDataList.isNotEmpty()) {
                onBannerShow(mBanner1Adapter.getBannerData(banner1CurrentIndex)?.id, mViewModel?.bannerTopLive?.value?.banner_list
                        ?.filterNotNull()?.firstOrNull { it.position == "home-banner-multi-1" }?.id)
            }
        }
        if (fullyWithinScreen(mViewBinding.banner2.bannerView)) {
            if (mBanner2Adapter.bannerDataList.isNotEmpty()) {
                onBannerShow(mBanner2Adapter.getBannerData(banner2CurrentIndex)?.id, mViewModel?.bannerTopLive?.value?.banner_list
                        ?.filterNotNull()?.firstOrNull { it.position == "home-banner-multi-2" }?.id)
            }
        }
    }


    /**
     * Every observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed and
     * resume with the latest value when it is recreated.
     */
    private fun observerData() {
        //登录状态
        mViewModel?.loginStatusLive?.observe(viewLifecycleOwner, this::updateLoginStatus)

        //用户详情扩展信息
        mViewModel?.userUserInfoExtraLive?.observe(viewLifecycleOwner, this::updateUserInfoExtra)

        mViewModel?.userRightsInfoBean?.observe(
            viewLifecycleOwner, this::setUserRightsInfo)

        mViewModel?.userWorkStatusLive?.observe(viewLifecycleOwner, this::updateUserWorkStatus)

        mViewModel?.workStatusVo?.observe(viewLifecycleOwner, this::showNextWorkSelectDateDialog)
        // Service cells only get their exposure reported here, once. They are not added to the
        // grid.
        mViewModel?.myServiceFuncLive?.observe(
            viewLifecycleOwner
        ) { blockFuncCellVos: List<MineBlockFuncCellVo>? ->
            if (isServiceEnableMark && !blockFuncCellVos.isNullOrEmpty()) {
                for (mineBlockFuncCellVo in blockFuncCellVos) {
                    AppMarKEventUtil.initialize().onFuncShow("/user/index", mineBlockFuncCellVo.id()?.toInt())
                }
                isServiceEnableMark = false
            }
        }
        // Benefit cells join the grid on every emission; their exposure is reported for the first
        // non-empty emission only, later exposures come from onHiddenChanged.
        mViewModel?.myBenefitsFuncLive?.observe(viewLifecycleOwner) { benefits: List<MineBlockFuncCellVo>? ->
            val benefitCells: ArrayList<MineGridBean> = ArrayList()
            if (isBenefitsEnableMark && benefits != null && !benefits.isEmpty()) {
                for (mineBlockFuncCellVo in benefits) {
                    AppMarKEventUtil.initialize().onFuncShow("/user/index", mineBlockFuncCellVo.id()?.toInt())
                }
                isBenefitsEnableMark = false
            }
            // A null list leaves benefitCells empty, so the grid still shows all ten fixed cells.
            benefits?.forEach { benefitCells.add(MineGridBean(configData = it)) }
            // The complete grid, fixed cells plus benefits, is rebuilt and handed to the adapter
            // on every emission.
            adapter.addNewDataList(getMineGridConfig(benefitCells))
        }
        mViewModel?.bannerTopLive?.observe(viewLifecycleOwner, this::updateBannerTop)
        mViewModel?.unreadTotal?.observe(viewLifecycleOwner, this::updateUnreadTotal)
    }

    /**
     * Builds the grid order: four fixed cells, then the benefit cells, then six fixed cells. With
     * two benefit cells the result has 12 items, and the benefits sit at indices 4 and 5.
     */
    private fun getMineGridConfig(benefitCells: List<MineGridBean>): List<MineGridBean> {
        val myRecruitment =
            MineGridBean(MINE_MY_RECRUITMENT, R.drawable.user_icon_mine_fragment_grid_wdzg, "我的招工")
        val refreshCard =
            MineGridBean(MINE_REFRESH_CARD, R.drawable.user_icon_mine_fragment_grid_sxmp, "刷新名片")
        val myContact =
            MineGridBean(MINE_MY_CONTACT, R.drawable.user_icon_mine_fragment_grid_wlxgd, "我联系过的")
        val myCollect =
            MineGridBean(MINE_MY_COLLECT, R.drawable.user_icon_mine_fragment_grid_wdsc, "我的收藏")
        val chargeBean =
            MineGridBean(MINE_CHARGE_BEAN, R.drawable.user_icon_mine_fragment_grid_czkgd, "充值开工豆")
        val getIntegral =
            MineGridBean(MINE_GET_INTEGRAL, R.drawable.user_icon_mine_fragment_grid_qdljf, "签到领积分")
        val dataNorm =
            MineGridBean(MINE_DATA_NORM, R.drawable.user_icon_mine_fragment_grid_gfyzl, "资料及规范")
        val contactService =
            MineGridBean(MINE_CONTACT_SERVICE, R.drawable.user_icon_mine_fragment_grid_yjfk, "联系客服")
        val groupBomb =
            MineGridBean(MINE_GROUP_BOMB, R.drawable.user_icon_mine_fragment_group_bomb, "群发炸弹")
        val setting =
            MineGridBean(MINE_SETTING, R.drawable.user_ic_setting, "设置")

        val responseBlockList = mutableListOf<MineGridBean>()

        responseBlockList.add(myRecruitment)
        responseBlockList.add(refreshCard)
        responseBlockList.add(myContact)
        responseBlockList.add(myCollect)
        responseBlockList.addAll(benefitCells)
        responseBlockList.add(chargeBean)
        responseBlockList.add(getIntegral)
        responseBlockList.add(dataNorm)
        responseBlockList.add(contactService)
        responseBlockList.add(groupBomb)
        responseBlockList.add(setting)



        return responseBlockList
    }

    /**
     * 初始化我的数据
     *
     * @param useCache 是否使用缓存
     */
    private fun initializeData(useCache: Boolean) {
        mViewModel?.loadUserInfoExtras(useCache)
        if (mFirstRenderUi) {
            mViewModel?.loadBlockFunc()
            mFirstRenderUi = false
        }
    }

    private fun registerLocalBroadcastReceiver() {
        // Without an attached context, registration is skipped. The receiver then never fires, and
        // unregistering later also returns early.
        val context = context ?: return
        LocalBroadcastManager.getInstance(context).registerReceiver(mBroadcastReceiver, IntentFilter().apply {
            addAction("POST_LOGIN_SUCCESS")
            addAction("login_out_success")
        })
    }

    private fun unregisterLocalBroadcastReceiver() {
        val context = context ?: return
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mBroadcastReceiver)
    }

    /**
     * 处理功能按钮点击
     *
     * @param blockFuncCellVo 功能按钮信息
     */
    private fun onBlockFunClick(blockFuncCellVo: MineBlockFuncCellVo?) {
        // The comparison is against a Long because the cell id is a Long. A null cell or id never
        // matches.
        if (blockFuncCellVo?.id()==-2L) {
            mViewModel?.setFeedbackUnread(null)

        }
        val link = blockFuncCellVo?.link()
        if (link.isNullOrEmpty()) {
            return
        }
        if (link == "invite_friend") {
            AppMarKEventUtil.initialize().clickButton("/user/index", 0, "邀请送豆", "main", 23)
            ServiceHelper.getServiceProvider(IAppFuncCompatService::class.java)?.handleShare(activity)
            return
        } else if (link.contains("portal.example/read-stories")) {
            ServiceHelper.getServiceProvider(IAppFuncCompatService::class.java)?.readNovelJumpWeb("/user/index")
            return
        } else if (link == "mine/contact/customer/service") {
            ServiceHelper.getServiceProvider(IAppFuncCompatService::class.java)?.startCustomerService("/user/index")
            return
        }
        if (blockFuncCellVo?.linkType() == 1) { //跳转应用内页面
            var uri: Uri? = null
            try {
                // Any parse exception leaves uri null, and the click is then ignored.
                uri = Uri.parse(link)
            } catch (e: Exception) {
                // 解析失败时不跳转
            }
            if (uri != null) {
                ServiceHelper.getServiceProvider(IAppFuncCompatService::class.java)?.handleSchemeByApp(activity, uri)
            }
        } else if (blockFuncCellVo?.linkType() == 2) {
            if (!TextUtils.isEmpty(link) && link.contains("activity/registrationGiftBag")) { //跳转公共H5
                // Appends a from=4 parameter with the right separator. A link ending in
                // registrationGiftBag becomes registrationGiftBag?from=4; registrationGiftBag?a=1
                // becomes registrationGiftBag?a=1&from=4.
                val jumpUrl: String = if (link.contains("?")) {
                    "$link&from=4"
                } else {
                    "$link?from=4"
                }
                ServiceHelper.getServiceProvider(IAppFuncCompatService::class.java)?.handleWebView(activity, jumpUrl)
            } else {
                ServiceHelper.getServiceProvider(IAppFuncCompatService::class.java)?.handleWebView(activity, link)
            }
        } else if (blockFuncCellVo?.linkType() == 3) {
            // Without an appId, the click does nothing. The link is wrapped in a banner MediasInfo
            // with url type 3 so that the banner jump path handles it.
            if (!blockFuncCellVo.appId().isNullOrEmpty()) { //跳转其他小程序
                val mediasInfo = BannerInfoResult.MediasInfo()
                mediasInfo.setAndroid_url(link)
                mediasInfo.setAndroid_appid(blockFuncCellVo.appId())
                mediasInfo.setUrl_type(3) //触发跳转小程序
                ServiceHelper.getServiceProvider(IAppFuncCompatService::class.java)?.actionStartBannerJump(activity, mediasInfo)
            }
        }
    }

    /**
     * 更新登录状态
     */
    fun updateLoginStatus(loginStatus: Boolean?) {
        if (loginStatus == true) {
            mViewBinding.ivVipIcon.visibility = if (isEnterpriseVip) View.VISIBLE else View.GONE
            val userWorkStatusVo = mViewModel?.userWorkStatusLive?.value
            val workStatusText = userWorkStatusVo?.workStatusText()
            if (workStatusText.isNullOrEmpty()) {
                mViewBinding.tvWorkStatue.visibility = View.GONE
            } else {
                mViewBinding.tvWorkStatue.visibility = View.VISIBLE
            }
        } else {
            mViewBinding.ivVipIcon.visibility = View.GONE
        }
    }

    /**
     * 更新用户信息
     */
    private fun updateUserInfo(userInfoVo: UserInfoExtraVo?) {
        val placeholder = placeholder(context)
        mViewBinding.tvName.text = userInfoVo?.realName() ?: placeholder
        mViewBinding.tvTelephoneNumber.text = userInfoVo?.userPhone() ?: placeholder
        ImageLoaderHelper.loadAvatarForMine(mViewBinding.ivAvatar,userInfoVo?.avatarLink())

        if (userInfoVo?.isVip == true) {
            mViewBinding.ivVipIcon.visibility = View.VISIBLE
        } else {
            mViewBinding.ivVipIcon.visibility = View.GONE

        }
    }

    /**
     * 更新用户扩展信息
     */
    fun updateUserInfoExtra(userInfoExtra: UserInfoExtraVo?) {
        mUserInfoExtra = userInfoExtra
        updateUserInfo(userInfoExtra)
        val certification = userInfoExtra?.certification() ?: 0
        // Only bit 1 of the certification flags controls the real-name tag. A value of 3 shows it;
        // a value of 2 hides it.
        if (certification and 1 != 0) {
            mViewBinding.tvCertificationRealName.visibility = View.VISIBLE
        } else {
            mViewBinding.tvCertificationRealName.visibility = View.GONE
        }

        // A null extras object leaves both flags at their previous values instead of resetting
        // them.
        isVerified = userInfoExtra?.verified() ?: isVerified
        isEnterpriseVip = userInfoExtra?.isVip ?: isEnterpriseVip

        mViewModel.getUserRightsInfo()
    }

    /**
     * 更新当前拨打方案信息
     */
    private fun updateUserCallPlanInfo(userCallPlanInfoBean: UserCallPlanInfoBean) {
        mUserCallPlanInfoBean = userCallPlanInfoBean
        val switchStatus = userCallPlanInfoBean.switchStatus
        val newUser = userCallPlanInfoBean.isNewUser

        CallPlanConfigure.setCallPlanSwitchStatus(switchStatus)
        CallPlanConfigure.setCallPlanNewcomer(newUser)

        mViewBinding.llCallPlanStatus.visible(!newUser)
        mViewBinding.ivCallPlanStatus.setImageResource(userCallPlanInfoBean.statusResId)
        mViewBinding.tvCallPlanStatus.text = userCallPlanInfoBean.statusDesc
    }

    /**
     * 更新用户的工作状态
     *
     * @param userWorkStatusVo 用户的工作状态
     */
    fun updateUserWorkStatus(userWorkStatusVo: UserWorkStatusVo?) {
        if (userWorkStatusVo == null || userWorkStatusVo.workStatusText().isNullOrEmpty()) {
            mViewBinding.tvWorkStatue.visibility = View.GONE
            return
        }
        mViewBinding.tvWorkStatue.visibility = View.VISIBLE
        val workStatusCode = userWorkStatusVo.workStatusCode()
        if (workStatusCode == 2) {
            // Without cached extras the time is 0, so the date branch is skipped and the plain
            // status text is shown.
            val approachTime = mUserInfoExtra?.approachTime ?: 0
            if (approachTime > 0 && approachTime >= getAddCurrentTimeStamp(1)) {
                mViewBinding.tvWorkStatue.text = if (approachTime > getAddTimeStamp(90))
                    "3个月后可下一份工作" else long2String(
                    "MM月dd日", approachTime
                ) + "可下一份工作"
                return
            }
        }
        if (workStatusCode != 2) {
            mViewBinding.tvWorkStatue.background = null
        }
        mViewBinding.tvWorkStatue.text = userWorkStatusVo.workStatusText()
    }

    /**
     * 显示下一份工作时间选择弹窗
     *
     * @param userWorkStatusVo 工作状态信息
     */
    fun showNextWorkSelectDateDialog(userWorkStatusVo: UserWorkStatusVo) {
        val workStatusCode = userWorkStatusVo.workStatusCode()
        if (workStatusCode == 2 && userWorkStatusVo.workStartTime() <= 0) {
            val activity = activity ?: return
            if (commonDatePickerDialog == null) {
                commonDatePickerDialog = CommonDatePickerDialog(activity)
            }
            val userInfoExtra = mUserInfoExtra
            // Example: with an approach time ten days ahead, the picker opens on that date; with
            // one in the past, it opens one day ahead.
            var stampTime = getAddCurrentTimeStamp(1)
            if (userInfoExtra != null && userInfoExtra.approachTime > 0) {
                val approachTime = userInfoExtra.approachTime
                if (approachTime >= getAddCurrentTimeStamp(1)) {
                    stampTime = userInfoExtra.approachTime
                }
            }
            val newCommonDatePickerDialog = commonDatePickerDialog
            if (newCommonDatePickerDialog != null) {
                newCommonDatePickerDialog.setPickerRangDate(
                    getStartPickerRangDate(getAddCurrentTimeStamp(1)),
                    getPickerRangDate(3)
                )
                newCommonDatePickerDialog.setPickerTimeLowerLimit(
                    getAddCurrentTimeStamp(
                        1
                    )
                )
                newCommonDatePickerDialog.title = "下一份工作开始时间"
                newCommonDatePickerDialog.addOnCompleteListener { date ->
                    mViewModel?.updateHasIncomingsTime(newCommonDatePickerDialog, date, userWorkStatusVo)
                }
                // The check keeps a second emission from reopening a picker that is already on
                // screen.
                if (!newCommonDatePickerDialog.isShowing) {
                    newCommonDatePickerDialog.onShowNow(stampTime)
                }
            }
        }
    }

    /**
     * Wraps a timestamp in a Calendar so it can be passed as the picker's start bound.
     */
    private fun getStartPickerRangDate(millisecond: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millisecond
        return calendar
    }

    /**
     * Returns the current moment moved forward by the given number of years. With 3, today becomes
     * the same date three years later.
     */
    private fun getPickerRangDate(amount: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.YEAR, amount)
        return calendar
    }

    /**
     * 设置用户权益
     *
     * @param userRightsInfoBean 用户身段权益返回数据
     */
    fun setUserRightsInfo(userRightsInfoBean: UserRightsInfoBean?) {
        if (userRightsInfoBean != null) {
            var days = 0
            val userInfoExtra = mUserInfoExtra
            if (userInfoExtra != null) {
                // createTime is multiplied by 1000 to match the millisecond clock of
                // currentTimeMillis. Without cached extras, days stays 0 and the savings dialog is
                // never queued.
                days = getDifferDays(userInfoExtra.createTime * 1000, System.currentTimeMillis())
            }
            //注册满3天、角色为1且省钱套餐列表为空时，加入省钱套餐弹窗
            if (userInfoExtra != null && days >= 3 && userInfoExtra.userRole() == 1 && userRightsInfoBean.economical != null && userRightsInfoBean.economical!!.list.isNullOrEmpty()) {
                UserDialogQueueUtil.getInstance().addSaveMoneyPackageDialog()
            }
            // Example: role 2 with an empty list hides the entry; role 1 with the same data shows
            // it with the open-package prompt.
            mViewBinding.clSave.isVisible = (userInfoExtra?.userRole() == 1 && userRightsInfoBean.economical != null) ||
                    (userInfoExtra?.userRole() == 2 && userRightsInfoBean.economical != null && !userRightsInfoBean.economical?.list.isNullOrEmpty())
            if (mViewBinding.clSave.isVisible) {
                mViewBinding.tvSave.text = if (userRightsInfoBean.economical == null) "开通省钱套餐,立享拨打特权" else if (userRightsInfoBean.economical?.list.isNullOrEmpty())
                    "开通省钱套餐,立享拨打特权" else "省钱套餐有效期至${long2String("yyyy.MM.dd", userRightsInfoBean.economical?.expireTime)}"
            }
        }
        UserDialogQueueUtil.getInstance().addAuthDialog(mUserInfoExtra)
    }

    /**
     * 显示首页顶部banner
     *
     * @param data banner数据
     */
    fun updateBannerTop(data: BannerInfoResult?) {
        val banner1 = data?.banner_list?.filterNotNull()?.firstOrNull { it.position == "home-banner-multi-1" }
        val banner2 = data?.banner_list?.filterNotNull()?.firstOrNull { it.position == "home-banner-multi-2" }
        if (banner1 == null || banner1.medias.isNullOrEmpty() || banner2 == null || banner2.medias.isNullOrEmpty()) {
            mViewBinding.llTopBanner.visibility = View.GONE
        } else {
            mViewBinding.llTopBanner.visibility = View.VISIBLE

            mViewBinding.banner1.bannerView.setPlayDelay(banner1.roll_time * 1000)
            mBanner1Adapter.addNewDataList(banner1.medias)
            mViewBinding.banner1.bannerView.resume()
            mViewBinding.banner1.bannerView.postDelayed({
                val fullyWithinScreen = fullyWithinScreen(mViewBinding.banner1.bannerView)
                if (fullyWithinScreen) {
                    onBannerShow(mBanner1Adapter.getBannerData(0)?.id, mViewModel?.bannerTopLive?.value?.banner_list
                            ?.filterNotNull()?.firstOrNull { it.position == "home-banner-multi-1" }?.id)
                }
            }, 2000)

            mViewBinding.banner2.bannerView.setPlayDelay(banner2.roll_time * 1000)
            mBanner2Adapter.addNewDataList(banner2.medias)
            mViewBinding.banner2.bannerView.resume()
            mViewBinding.banner2.bannerView.postDelayed({
                val fullyWithinScreen = fullyWithinScreen(mViewBinding.banner2.bannerView)
                if (fullyWithinScreen) {
                    onBannerShow(mBanner2Adapter.getBannerData(0)?.id, mViewModel?.bannerTopLive?.value?.banner_list
                            ?.filterNotNull()?.firstOrNull { it.position == "home-banner-multi-2" }?.id)
                }
            }, 2000)
        }
    }

    /**
     * Updated by the page listeners and read by markBannerShow.
     */
    private var banner1CurrentIndex = 0
    private var banner2CurrentIndex = 0

    fun updateUnreadTotal(total: Int?) {
        if (activity is IMineUnreadTotalReceiver) {
        }
    }

    /**
     * 更新状态栏
     */
    private fun updateStatusBar(appBarLayoutCollapsed: Boolean) {
        val activity = activity ?: return
        ImmersionBar.with(this)
            .navigationBarColorInt(getThemeColor(activity, R.attr.scaffold_theme_light_1_color))
            .navigationBarDarkIcon(true)
            .titleBar(mViewBinding.clTitle)
                .statusBarDarkFont(false)
                .init()
    }

    private val mBanner1Adapter = MineBannerPagerAdapter()
    private val mBanner2Adapter = MineBannerPagerAdapter()

    /**
     * Null media shows an error toast instead of jumping. Otherwise the jump is delegated to the
     * app function service.
     */
    private fun onBannerClick(data: BannerInfoResult.MediasInfo?) {
        if (data == null) {
            JgjWeakToast.instance()
                    .showShortToast(context, "抱歉~出错啦！如有问题请联系客服", -2)
            return
        }
        ServiceHelper.getServiceProvider(IAppFuncCompatService::class.java)?.actionStartBannerJump(
            activity, data
        )
    }

    /**
     * Any tracked click from a logged-out user opens login instead of the target page.
     */
    private fun onViewClick(v: View?) {
        /*插桩代码埋点*/Tracker.onClick(v)/*插桩代码埋点*/
        if (!checkLogin()) {
            launchLogin()
        } else when (v?.id) {
            mViewBinding.tvEditCard.id -> {
                UserARouteNavigationUtil.jumpToUserBaseInfoPage(requireActivity(), REQ_EDIT_PROFILE)
            }

            mViewBinding.tvWorkStatue.id -> {
                // Code -2 opens the publish-worker flow with arguments 0 and 5. Code -1 opens the
                // shield filter settings for a result. Every other code, including null, opens the
                // status selector.
                when (mViewModel?.userWorkStatusLive?.value?.workStatusCode()) {
                    -2 -> {
                        ServiceHelper.getServiceProvider(IAppFuncCompatService::class.java)?.actionStartPublishWorker(
                            requireActivity(),
                            0,
                            5)
                    }

                    -1-> {
                        ARouter.getInstance().build("/setting/shield_filter_activity")
                            .navigation(requireActivity(), REQ_MASK_AND_FILTER_SETTING)
                    }

                    1,
                    2,
                        0 -> {
                        showWorkStatusSelector()
                    }
                    else -> showWorkStatusSelector()
                }
            }
            mViewBinding.clSave.id -> {
                val map = MeerkatMap()
                // The user id string from the app info is converted to an integer before being
                // logged.
                map.append("user_id", AppMarKEventUtil.stringToInteger(Meerkat.getAppInfo().userId))
                map.append("page", "/user/index")
                // The event title depends on the current label: text containing "有效期至" means an
                // active package and logs "去看看"; any other or empty text logs "去开通".
                map.append("title", if (!mViewBinding.tvSave.text.isNullOrEmpty()) {
                    if (mViewBinding.tvSave.text.contains("有效期至")) "省钱套餐_去看看" else "省钱套餐_去开通"
                } else
                    "省钱套餐_去开通")
                AppMarKEventUtil.initialize().clickInfo(map)
                UserStartWebUtils.startSavaMoneyPackage(requireContext())
            }

        }
    }

    /**
     * Missing login status counts as logged out.
     */
    private fun checkLogin(): Boolean {
        return mViewModel?.loginStatusLive?.value ?: false
    }

    private fun launchLogin() {
        UserARouteNavigationUtil.startLoginActivity()
    }

    /**
     * 处理用户的工作状态选择
     */
    private fun showWorkStatusSelector() {

        val workStatusOptionalList = mViewModel?.userWorkStatusOptional

        mUserInfoExtra?.run {
            val workStatusCode = workStatusCode()
            if (approachTime > 0 && workStatusCode != null) {
               if ( workStatusCode == 2) {
                   workStatusOptionalList?.apply {
                       forEach {
                           // Refers to the option's own code and shadows the user's code checked
                           // above.
                           val workStatusCode = it.workStatusCode()
                           if ( workStatusCode== 2
                               && approachTime >= getAddCurrentTimeStamp(1)) {
                               if (approachTime > getAddTimeStamp(90)) {
                                   it.workStatusText = "有活干，3个月后可入场"
                               } else {
                                   it.workStatusText = "有活干，" + long2String("MM月dd日", approachTime) + "可入场"
                               }
                           }
                       }
                   }
               }
           }
        }

        SingleSelectorBottomSheet.Builder({ SingleSelectorBottomSheet(requireActivity()) })
            .setTitleText("请选择工作状态")
            .setBottomActionText("取消")
            .setOptional(mViewModel?.userWorkStatusOptional)
            .setOnOptionalSelectListener { popup, data ->
                popup.dismissPopup()
        }.setOnDialogViewClickListener { popup, view ->
            popup.dismissPopup()
        }.build().show(mViewModel?.userWorkStatusLive?.value)
    }

    /**
     * 本页面内容对用户可见
     */
    private fun onFragmentShow() {
        updateStatusBar(mAppBarLayoutCollapsed)
    }


    /**
     * Keys are (group id, banner id) pairs. Because the set is cleared on resume and on show, each
     * banner is reported at most once per visit, even when auto-rolling brings it back.
     */
    private val mReportedBanner = mutableSetOf<Pair<Int?, Int?>>()

    /**
     * Reports only while the page is resumed and not hidden. Null ids are sent as 0, but the key
     * keeps the nulls, so (null, 5) and (0, 5) count as different keys.
     */
    private fun onBannerShow(bannerId: Int?, groupId: Int?) {
        val key = Pair(groupId, bannerId)
        if (isResumed && !isHidden && !mReportedBanner.contains(key)) {
            AppMarKEventUtil.initialize().displayBanner("/user/index", bannerId ?: 0, groupId ?: 0)
            mReportedBanner.add(key)
        }
    }

    /**
     * The IMine callbacks below only forward counts into the view model, which keeps them.
     */
    override fun onKaigongBeanAmountChanged(amount: Int) {
        mViewModel?.setKaigongBeanAmount(amount)
    }

    override fun onPointsAmountChanged(amount: Int?) {
        mViewModel?.setPointsAmount(amount)
    }

    override fun onMyRecruitmentUnreadChanged(count: Int?) {
        mViewModel?.setMyRecruitmentUnread(count)
    }

    override fun onMyCvUnreadChanged(count: Int?) {
        mViewModel?.setMyCvUnread(count)
    }

    override fun onFeedbackUnreadChanged(count: Int?) {
        mViewModel?.setFeedbackUnread(count)
    }

    /**
     * Forces a reload of extras without cache. Block functions reload only if the first render has
     * not happened yet.
     */
    override fun refreshData() {
        initializeData(false)
    }

    /**
     * Runs at creation and each time the page is shown, so the native ad view stays gone.
     */
    private fun hideNativeBannerAd() {
        mViewBinding.viewNativeBannerAd.visibility = View.GONE
    }

    /**
     * 选择头像Dialog
     */
    override fun showChooseAvatarBottomDialog() {
            ChooseAvatarBottomDialog.Builder({ ChooseAvatarBottomDialog(requireContext()) })
                    .setCancelableOnTouchOutside(true)
                    .setOnDialogViewClickListener { popup, view ->
                        popup.dismissPopup()
                        when (view.id) {
                            R.id.tv_take_photo -> {
                                TakePhotoHelper.openSystemCamera(requireActivity())
                            }
                            R.id.tv_album -> {
                                val albumParam = AlbumParam()
                                albumParam.canSelectMediaCount = 1
                                albumParam.cropShape = 0
                                AlbumHelper.openAlbum(requireActivity(), albumParam, ActivityResultCallback {
                                    // Cancelled results, missing data and empty selections are
                                    // ignored without any message.
                                    if (it != null && it.resultCode == Activity.RESULT_OK) {
                                        it.data?.run {
                                            getParcelableArrayListExtra<LocalMedia>("selectedMedias")
                                        }?.run {
                                            if (!this.isNullOrEmpty()) {
                                                uploadAvatarFile(this[0].realPath)
                                            }
                                        }
                                    }
                                })
                            }
                        }
                    }
                    .build().show()
    }

    /**
     * 上传头像
     */
    private fun uploadAvatarFile(imgPath: String) {
        mViewModel.uploadAvatarFile(imgPath)
    }

}
