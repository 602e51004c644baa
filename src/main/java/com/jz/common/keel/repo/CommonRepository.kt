/*
 * Builds NApiOfCommon through ApiManager on each call and runs its two GET requests on the io
 * scheduler, delivering results on the Android main thread. Both methods reduce the RespRoot to
 * its data when success() is true and to null otherwise. A transport or parsing error also becomes
 * null, so a callback is given exactly one value per request. NApiOfCommon adds trace-id and
 * grayscale headers to the common interceptors that BookRepo uses.
 */
package com.jz.common.keel.repo

import com.jz.basic.network.ApiManager
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.bean.UserRightsInfoBean
import com.jz.common.keel.model.dto.banner.BannerInfoResult
import com.jz.common.net.interceptor.ApiGrayscaleTestInterceptor
import com.jz.common.net.interceptor.ApiTrackInterceptor
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillToFormInterceptor
import com.jz.common.net.interceptor.SystemParamsFillToHeaderInterceptor
import com.jz.scaffold.keel.bean.RespRoot
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Data that several modules share.
 */
object CommonRepository {
    const val PATH_BANNER_INFO = "service/system/banner/list"
    const val PATH_USER_RIGHTS_INFO = "service/user/rights/info"

    /**
     * The banner configuration of a position ("tally-banner", "tally-popup", …; several joined by
     * commas). The callback runs on the main thread, with null when the request fails.
     */
    @JvmStatic
    fun getBannerInfo(position: String, callback: (BannerInfoResult?) -> Unit) {
        // The Disposable is not kept, so the request cannot be cancelled here and the callback
        // runs whenever the response arrives. Null means either a failed request or success()
        // false; callers cannot tell the two apart.
        ApiManager.getAnnotationApiService(NApiOfCommon::class.java).getBannerInfo(position)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(if (it.success()) it.data else null) }, { callback(null) })
    }

    /** The signed-in user's rights. The callback runs on the main thread, with null when the request fails. */
    @JvmStatic
    fun getUserRightsInfo(callback: (UserRightsInfoBean?) -> Unit) {
        // The same flow as getBannerInfo; UserRightsInfoBean's economical may still be null inside
        // a successful result.
        ApiManager.getAnnotationApiService(NApiOfCommon::class.java).getUserRightsInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(if (it.success()) it.data else null) }, { callback(null) })
    }
}

/**
 * 公共api
 */
@BaseUrlDec("https://api.service.example/")
@InterceptorDec([SystemParamsFillToHeaderInterceptor::class,
    SystemParamsFillToFormInterceptor::class,
    RespSystemErrorInterceptor::class,
    ApiTrackInterceptor::class,
    ApiGrayscaleTestInterceptor::class])
/**
 * Both requests are GETs with no FormBody, so SystemParamsFillToFormInterceptor passes them on
 * unchanged and the system parameters arrive only as headers.
 */
interface NApiOfCommon {
    @GET(CommonRepository.PATH_BANNER_INFO)
    fun getBannerInfo(@Query("position") position: String): Observable<RespRoot<BannerInfoResult>>

    @GET(CommonRepository.PATH_USER_RIGHTS_INFO)
    fun getUserRightsInfo(): Observable<RespRoot<UserRightsInfoBean>>
}
