/*
 * Loads the ledger home screen's data and exposes it as LiveData. Today's and yesterday's day-work
 * totals go through the same getDayWorkInfo request but land in separate LiveData, and a one-time
 * ad banner comes from CommonRepository. Requests run on the IO scheduler, their disposables are
 * passed to add, and results are delivered on the main thread. The user's role type is also stored
 * in shared preferences.
 */
package com.torlanex.jlongg.account.ui.gdjjb

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.hcs.uclient.utils.SPUtils
import com.torlanex.jlongg.account.NApiOfAccount
import com.torlanex.jlongg.db.datacenter.entity.FlowDailyRecordData
import com.torlanex.jlongg.main.util.Constance
import com.jz.basic.network.ApiManager
import com.jz.bookkeepingimpl.bean.MainRecordBean
import com.jz.bookkeepingimpl.repo.RecordWorkRepo
import com.jz.common.keel.model.dto.banner.BannerInfoResult
import com.jz.common.keel.repo.CommonRepository
import com.jz.common.mamanger.UserManager
import com.jz.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.jz.scaffold.keel.transformer.BusinessParamUnpackTransformer
import com.jz.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.scaffold.keel.viewmodel.EasyAndroidViewModelKt
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * description：岗点计工宝_记账主界面Fragment ViewModel
 */
class RecordWorkFragmentViewModel(application: Application) : EasyAndroidViewModelKt(application) {
    /**
     * 是否加载广告位Banner
     */
    private var isLoadedAdvertiseBanner = false
    /**
     * Holds the total list from the latest getMainDailyAccountData response.
     */
    private val _dayWorkStatisticInfo = MutableLiveData<List<MainRecordBean>>()
    val dayWorkStatisticInfo: MutableLiveData<List<MainRecordBean>>
        get() = _dayWorkStatisticInfo

    /**
     * Holds the total list from the latest getYesTodayDailyAccountData response; it uses the same
     * request with a different target.
     */
    private val _yesTodayWorkStatisticInfo = MutableLiveData<List<MainRecordBean>>()
    val yesTodayWorkStatisticInfo: MutableLiveData<List<MainRecordBean>>
        get() = _yesTodayWorkStatisticInfo

    /**记账数据、主要IO操作*/
    private val mRecordWorkRepo = RecordWorkRepo()

    private val _bannerLiveData = MutableLiveData<BannerInfoResult>()
    val bannerLiveData: MutableLiveData<BannerInfoResult>
        get() = _bannerLiveData

	/**
	 * 获取记账主界面数据
	 * @param date 账本月份，如：2021-01
	 * @param role 工种明细，-1 = 所有工人，0 = 当前用户，其他工人role值
	 */
    fun getMainDailyAccountData(date: String?, role: Int) {
        getDayWorkInfo(date, role, _dayWorkStatisticInfo)
    }

    fun getYesTodayDailyAccountData(date: String?, role: Int) {
        getDayWorkInfo(date, role, _yesTodayWorkStatisticInfo)
    }

    private fun getDayWorkInfo(date: String?, role: Int, liveData: MutableLiveData<List<MainRecordBean>>) {
        // The first two transformers receive this ViewModel, then BusinessParamUnpackTransformer
        // turns RespRoot into FlowDailyRecordData. observeOn main comes before subscribe because
        // LiveData.value may only be set on the main thread. Only the total field is published,
        // and the request asks for page 1 of 20 rows with is_total 1.
        add(ApiManager.getAnnotationApiService(NApiOfAccount::class.java)
            .getDayWorkInfo(date, role)
            .subscribeOn(Schedulers.io())
            .compose(LoadingCountProcessTransformer(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(BusinessParamUnpackTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t: FlowDailyRecordData -> liveData.value = t.total })
    }

    /**
     * 本地保存当前是雇主还是工人
     * @param roleType 角色 0雇主，1工人
     */
    fun saveRoleTypeToSP(roleType: String?) {
        SPUtils.put(getApplication<Application>().applicationContext, Constance.enum_parameter.ROLETYPE.toString(), roleType, "jlongg")
    }

    /**
     * 是否加载广告位Banner
     */
    fun setLoadedAdvertiseBanner(loadedAdvertiseBanner: Boolean) {
        isLoadedAdvertiseBanner = loadedAdvertiseBanner
    }

    /**
     * 记账广告位
     */
    fun getTallyPopup() {
        // Logged-out calls return before the flag is set, so the banner can still load after
        // login.
        if (!UserManager.isLogin()) return
        // 是否加载过了
        if (isLoadedAdvertiseBanner) return
        // The flag is set before the request, so repeated calls, including ones made while the
        // first is pending, make at most one request until setLoadedAdvertiseBanner(false).
        isLoadedAdvertiseBanner = true
        CommonRepository.getBannerInfo("tally-popup") {
            this.bannerLiveData.value = it
        }
    }
}
