/*
 * Declares the Retrofit endpoints for the ledger screens. Each method posts to a relative path
 * from PathOfAccount and returns an RxJava Observable of a RespRoot wrapper, which callers such as
 * RecordWorkFragmentViewModel subscribe to and unpack. The base URL and interceptor chain come
 * from the BaseUrlDec and InterceptorDec annotations, so the service must be built through
 * ApiManager.getAnnotationApiService. Retrofit leaves fields passed as null out of the form body.
 */
package com.torlanex.jlongg.account

import com.torlanex.jlongg.account.model.dto.AddPersonWechatQrcodePayload
import com.torlanex.jlongg.db.datacenter.entity.FlowDailyRecordData
import com.torlanex.jlongg.db.datacenter.entity.JgjAddrList
import com.torlanex.jlongg.tax.bean.TaxJgjAddrList
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.net.interceptor.ApiGrayscaleTestInterceptor
import com.jz.common.net.interceptor.ApiTrackInterceptor
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillToFormInterceptor
import com.jz.common.net.interceptor.SystemParamsFillToHeaderInterceptor
import com.jz.scaffold.keel.bean.RespRoot
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * description：账本api
 */
@BaseUrlDec("https://api.example/")
@InterceptorDec([SystemParamsFillToHeaderInterceptor::class,
    SystemParamsFillToFormInterceptor::class,
    RespSystemErrorInterceptor::class,
    ApiTrackInterceptor::class,
    ApiGrayscaleTestInterceptor::class])
interface NApiOfAccount {
    /**
     * 获取记账主界面数据
     * @param date "账本月份，如：2021-01"
     * @param role "工种明细，-1 = 所有工人，0 = 当前用户，其他工人role值 "
     */
    @FormUrlEncoded
    @POST(PathOfAccount.GET_MAIN_DAILY_RECORD_LIST)
    fun getDayWorkInfo(@Field("date") date: String?,
                       @Field("role") role: Int?,
                       @Field("pg") pg: Int = 1,
                       @Field("pagesize") pagesize: Int = 20,
                       @Field("is_total") is_total: Int = 1): Observable<RespRoot<FlowDailyRecordData>>

    /**
     * 获取添加工人微信二维码
     * @param proId "项目id"
     * @param appId "小程序id"
     */
    @FormUrlEncoded
    @POST(PathOfAccount.GET_ADD_PERSON_WECHAT_QRCODE)
    fun getAddPersonWechatQrcode(@Field("pro_id") proId: String?,
                                 @Field("app_id") appId: String): Observable<RespRoot<AddPersonWechatQrcodePayload>>

    /**
     * 获取常用联系人
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST(PathOfAccount.GET_RECENT_CONTACTS)
    fun getRecentContacts(): Observable<RespRoot<List<TaxJgjAddrList>>>

    /**
     * 人员导入功能 添加常用联系人
     */
    @FormUrlEncoded
    @POST(PathOfAccount.ADD_RECENT_CONTACTS)
    fun addRecentContact(@Field("real_name") name: String?,
                         @Field("telephone") telephone: String?): Observable<RespRoot<TaxJgjAddrList>>


    /**
     * 人员导入功能 添加常用联系人
     */
    @FormUrlEncoded
    @POST(PathOfAccount.ADD_RECENT_CONTACTS)
    fun addRecentContacts(@Field("user_info") json: String): Observable<RespRoot<List<TaxJgjAddrList>>>


    /**
     * group_members carries the members as one JSON string built by the caller, and group_id and
     * class_type are dropped from the body when null.
     */
    @FormUrlEncoded
    @POST(PathOfAccount.ADD_PERSON_TO_TEAM)
    fun addPersonToTeam(@Field("group_id") groupId: String?,
                        @Field("class_type") classType: String?,
                        @Field("group_members") json: String): Observable<RespRoot<JgjAddrList>>
}
