/*
 * Loads and holds the Mine page's state as LiveData for the fragment. The user's own information
 * comes from the server after an optional cached copy, is saved per user for the next start, and
 * is split into the info, the current work status and its options; saving a work status or an
 * avatar ends by reloading it. Pushed unread counts are summed into unreadTotal on every change,
 * and all Rx requests are added to the view model's disposables.
 */
package com.torlanex.userimpl.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.hcs.uclient.utils.SPUtils
import com.jz.basic.network.ApiManager
import com.jz.common.bean.UserRightsInfoBean
import com.jz.common.dialog.datepicker.CommonDatePickerDialog
import com.jz.common.keel.model.dto.banner.BannerInfoResult
import com.jz.common.keel.repo.CommonRepository
import com.jz.common.mamanger.UserManager
import com.jz.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.jz.scaffold.keel.transformer.BusinessParamUnpackTransformer
import com.jz.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.scaffold.keel.viewmodel.EasyAndroidViewModelKt
import com.lidroid.xutils.exception.HttpException
import com.torlanex.jlongg.main.util.RequestParamsToken
import com.torlanex.jlongg.main.util.request.CommonHttpRequest
import com.torlanex.userimpl.bean.dto.UserInfoExtraDto
import com.torlanex.userimpl.bean.vo.MineBlockFuncCellVo
import com.torlanex.userimpl.bean.vo.UserInfoExtraVo
import com.torlanex.userimpl.bean.vo.UserWorkStatusVo
import com.torlanex.userimpl.net.MApiOfUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The Mine page's data: sign-in state, the user's own information with the work status, the
 * function cells, rights, top banners, and the amounts and unread counts the app pushes.
 */
class MineViewModel(application: Application) : EasyAndroidViewModelKt(application) {
    companion object {
        /**
         * Stored through SPUtils.getKeyWithUid, so each user has a separate cached copy.
         */
        private const val KEY_USER_INFO_EXTRA = "mine_user_info_extra"
    }

    val loginStatusLive = MutableLiveData<Boolean>()
    val userUserInfoExtraLive = MutableLiveData<UserInfoExtraVo>()
    val userRightsInfoBean = MutableLiveData<UserRightsInfoBean>()
    val userWorkStatusLive = MutableLiveData<UserWorkStatusVo>()

    /** The work status again after each load: the page opens the next-work date picker for status 2 without a start. */
    val workStatusVo = MutableLiveData<UserWorkStatusVo>()
    val myServiceFuncLive = MutableLiveData<List<MineBlockFuncCellVo>>()
    val myBenefitsFuncLive = MutableLiveData<List<MineBlockFuncCellVo>>()

    /** The banner groups "home-banner-multi-1" and "-2" (null: the request failed). */
    val bannerTopLive = MutableLiveData<BannerInfoResult>()

    /** The sum of the unread counts (my recruitments, my CV, feedback). */
    val unreadTotal = MutableLiveData<Int>()

    /** The statuses the user can pick, from the last load. */
    var userWorkStatusOptional: List<UserWorkStatusVo>? = null
        private set

    private var kaigongBeanAmount = 0
    private var pointsAmount: Int? = null
    private var myRecruitmentUnread: Int? = null
    private var myCvUnread: Int? = null
    private var feedbackUnread: Int? = null
    private val gson = Gson()

    /**
     * A function, so each call asks ApiManager for the service again.
     */
    private fun api() = ApiManager.getAnnotationApiService(MApiOfUser::class.java)

    fun loadLoginStatus() {
        loginStatusLive.value = UserManager.isLogin()
    }

    fun loadBannerTop() {
        // Both banner groups go in one comma-separated request; the callback's value, null
        // included, replaces bannerTopLive.
        CommonRepository.getBannerInfo("home-banner-multi-1,home-banner-multi-2") { bannerTopLive.value = it }
    }

    /** Loads the user's own information; with useCache the copy of the last load shows first. */
    fun loadUserInfoExtras(useCache: Boolean) {
        // toString turns the stored value into text; an empty result means there is no cached
        // copy.
        val cached = SPUtils.get(SPUtils.getKeyWithUid(KEY_USER_INFO_EXTRA), "").toString()
        if (useCache && cached.isNotEmpty()) {
            // The cached copy is shown synchronously, before the request starts, so the page has
            // data while it waits.
            showUserInfoExtra(gson.fromJson(cached, UserInfoExtraDto::class.java))
        }
        add(api().queryUserInfoExtra()
            .subscribeOn(Schedulers.io())
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(BusinessParamUnpackTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Every successful load overwrites the cache, also when useCache is false.
                SPUtils.put(SPUtils.getKeyWithUid(KEY_USER_INFO_EXTRA), gson.toJson(it))
                showUserInfoExtra(it)
            })
    }

    private fun showUserInfoExtra(dto: UserInfoExtraDto) {
        UserManager.setHaveUserCard(dto.has_worker_card)
        // A null option list leaves userWorkStatusOptional null rather than empty.
        userWorkStatusOptional = dto.work_status_options?.map { UserWorkStatusVo(it.code, it.text, it.start_time) }
        // Without a work_status, the status has a null code, null text and a start of 0.
        val status = UserWorkStatusVo(dto.work_status?.code, dto.work_status?.text, dto.work_status?.start_time ?: 0)
        userUserInfoExtraLive.value = UserInfoExtraVo(dto)
        userWorkStatusLive.value = status
        // The same object goes to both LiveData, after the info, so observers of workStatusVo find
        // the status already set on userWorkStatusLive.
        workStatusVo.value = status
    }

    /** Loads my services and my benefits. */
    fun loadBlockFunc() {
        add(api().queryMineBlockFunc()
            .subscribeOn(Schedulers.io())
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(BusinessParamUnpackTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Both blocks come from one response, split by the cellsOf keys service and
                // benefit.
                myServiceFuncLive.value = it.cellsOf("service")
                myBenefitsFuncLive.value = it.cellsOf("benefit")
            })
    }

    fun getUserRightsInfo() {
        CommonRepository.getUserRightsInfo { userRightsInfoBean.value = it }
    }

    fun setKaigongBeanAmount(amount: Int) {
        kaigongBeanAmount = amount
    }

    fun setPointsAmount(amount: Int?) {
        pointsAmount = amount
    }

    fun setMyRecruitmentUnread(count: Int?) {
        myRecruitmentUnread = count
        sumUnread()
    }

    fun setMyCvUnread(count: Int?) {
        myCvUnread = count
        sumUnread()
    }

    /** null clears the count. */
    fun setFeedbackUnread(count: Int?) {
        feedbackUnread = count
        sumUnread()
    }

    private fun sumUnread() {
        // Every unread setter recomputes the sum with a null count adding 0: recruitments 3, CV
        // null and feedback 2 give 5.
        unreadTotal.value = (myRecruitmentUnread ?: 0) + (myCvUnread ?: 0) + (feedbackUnread ?: 0)
    }

    /** The next-work date picked: closes the picker; a date after now is saved as the start of the next job. */
    fun updateHasIncomingsTime(dialog: CommonDatePickerDialog, date: Long, vo: UserWorkStatusVo) {
        dialog.dismiss()
        // Strictly after now; a past or current time only closes the picker.
        if (date > System.currentTimeMillis()) {
            vo.workStartTime = date
            setUserWorkStatus(vo, date)
        }
    }

    /** Saves the work status with the start of the next job on the server, then loads the user's information again. */
    fun setUserWorkStatus(vo: UserWorkStatusVo, startTime: Long) {
        // A null status code is sent as 0, and start_time comes from the startTime argument, not
        // vo.workStartTime; after success the information is reloaded without the cache.
        add(api().setWorkerStatus(mapOf<String, Any>("status" to (vo.workStatusCode() ?: 0), "start_time" to startTime))
            .subscribeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { loadUserInfoExtras(false) })
    }

    /** Uploads the picture, saves its address as the user's avatar, then loads the user's information again. */
    fun uploadAvatarFile(path: String) {
        val context = getApplication<Application>()
        val params = RequestParamsToken.getExpandRequestParams(context)
        // compressImageAndUpLoad gets the params first, and upLoadImage then sends the same params
        // object.
        RequestParamsToken.compressImageAndUpLoad(params, listOf(path), context)
        // The upload callback is not an Rx stream, so the loading count is raised here and lowered
        // by hand in both callbacks.
        changeLoadingCount(1)
        CommonHttpRequest.upLoadImage(params, object : CommonHttpRequest.CommonRequestCallBack<Any> {
            override fun onSuccess(urls: Any?) {
                changeLoadingCount(-1)
                // Takes the first address; an answer that is not a list, or is empty, ends here
                // with the loading count already lowered and no avatar change.
                val url = (urls as? List<*>)?.firstOrNull() ?: return
                // The avatar request counts its own loading through the transformer and, on
                // success, reloads the information without the cache.
                add(api().updateUserInfo(mapOf<String, Any>("avatar" to url))
                    .subscribeOn(Schedulers.io())
                    .compose(LoadingCountProcessTransformer(this@MineViewModel))
                    .compose(BusinessErrTipsProcessTransformer(this@MineViewModel))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { loadUserInfoExtras(false) })
            }

            override fun onFailure(exception: HttpException?, errormsg: String?) {
                changeLoadingCount(-1)
                showErrTips(errormsg)
            }
        })
    }
}
