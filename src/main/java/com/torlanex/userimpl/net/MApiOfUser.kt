/*
 * Declares the user module's HTTP endpoints as a Retrofit service interface. Each method takes its
 * request path from PathOfUser, and its parameters become the request body, a query parameter or a
 * path segment. Most calls return an RxJava Observable of RespRoot, so no request is sent until a
 * caller subscribes. The suspend functions run the request inside a coroutine and return the
 * RespRoot directly. Request bodies are mostly passed as maps, but setShieldSwitch takes a
 * prebuilt RequestBody, so its caller builds that body and its content type. Two paths each serve
 * two methods: the shield filter path is read with GET and written with POST, and the mini program
 * path has both an Observable and a suspend variant.
 */
package com.torlanex.userimpl.net

import com.google.gson.JsonElement
import com.torlanex.userimpl.bean.CancellationReasonList
import com.torlanex.userimpl.bean.CompanyCategoryEnumsBean
import com.torlanex.userimpl.bean.CompanyDetailBean
import com.torlanex.userimpl.bean.CompanyIndustryEnumsBean
import com.torlanex.userimpl.bean.ContactReasonDataBean
import com.torlanex.userimpl.bean.EconomicalPackagesBean
import com.torlanex.userimpl.bean.QuestionListBean
import com.torlanex.userimpl.bean.QuestionResult
import com.torlanex.userimpl.bean.ResidueAssetsBean
import com.torlanex.userimpl.bean.ShieldFilterStatusBean
import com.torlanex.userimpl.bean.SystemPopupStatusBean
import com.torlanex.userimpl.bean.UpdateUserInfoResultBean
import com.torlanex.userimpl.bean.UserInfoSimpleBean
import com.torlanex.userimpl.bean.UserWechatBean
import com.torlanex.userimpl.bean.YpMiniProgramData
import com.torlanex.userimpl.bean.dto.BlockFuncGroupDto
import com.torlanex.userimpl.bean.dto.UserInfoExtraDto
import com.torlanex.userimpl.bean.dto.req.ScanToLoginReq
import com.torlanex.userimpl.bean.dto.resp.CompanyInfoResp
import com.torlanex.userimpl.ui.recruitbrowse.MyPublishRecruitBean
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.net.interceptor.ApiGrayscaleTestInterceptor
import com.jz.common.net.interceptor.ApiTrackInterceptor
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillToFormInterceptor
import com.jz.common.net.interceptor.SystemParamsFillToHeaderInterceptor
import com.jz.scaffold.keel.bean.RespRoot

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The base URL and the interceptor classes are declared once here and apply to every method below.
 * The PathOfUser strings have no leading slash, so when they are resolved against a base URL
 * ending in a slash they are appended to its path rather than replacing it.
 */
@BaseUrlDec("https://api.service.example/")
@InterceptorDec(
    [SystemParamsFillToFormInterceptor::class,
        SystemParamsFillToHeaderInterceptor::class,
        RespSystemErrorInterceptor::class,
        ApiTrackInterceptor::class,
        ApiGrayscaleTestInterceptor::class]
)
@JvmSuppressWildcards
interface MApiOfUser {

    /**
     * 用户信息接口
     */
    @POST(PathOfUser.UPDATE_USER_INFO)
    fun updateUserInfo(@Body map: Map<String, Any>): Observable<RespRoot<UpdateUserInfoResultBean>>

    /**
     * api 忘记账号 获取问题
     */
    @POST(PathOfUser.FIND_ACCOUNT_QUESTION)
    fun findAccountQuestion(@Body map: HashMap<String, String>): Observable<RespRoot<QuestionListBean>>

    /**
     * 忘记账号 刷新问题
     */
    @POST(PathOfUser.REFRESH_FIND_ACCOUNT_QUESTION)
    fun refreshFindAccountQuestion(@Body map: HashMap<String, String>): Observable<RespRoot<QuestionListBean>>

    /**
     * 忘记账号 验证
     */
    @POST(PathOfUser.FIND_ACCOUNT_VALIDATION)
    fun findAccountVerification(@Body map: HashMap<String, Any>): Observable<RespRoot<QuestionResult>>

    /**
     * 忘记账号 换号绑定
     */
    @POST(PathOfUser.FIND_ACCOUNT_CHANGE_PHONE)
    fun changePhone(@Body map: Map<String, String>): Observable<RespRoot<Any>>

    /**
     * api 获取验证码
     */
    @POST(PathOfUser.API_LOGIN_NOTE_CODE)
    fun getNoteCode(@Body map: HashMap<String, Any>): Observable<RespRoot<Any>>

    /**
     * api 更换手机号获取验证码(风险账号更换已绑定手机号)
     */
    @POST(PathOfUser.API_UPDATE_TELEPHONE_NOTE_CODE)
    fun getNoteCodeWhenUpdateTelephone(@Body map: HashMap<String, Any>): Observable<RespRoot<Any>>

    /**
     * api 更换手机号提交(风险账号更换已绑定手机号)
     */
    @POST(PathOfUser.API_UPDATE_TELEPHONE)
    fun updateTelephone(@Body map: HashMap<String, Any>): Observable<RespRoot<Any>>

    /**
     * api 更换手机号提交(风险账号更换无绑手机号)
     */
    @POST(PathOfUser.API_UPDATE_TELEPHONE_NEW)
    fun updateTelephoneNew(@Body map: HashMap<String, Any>): Observable<RespRoot<Any>>

    /**
     * api 退出登录
     */
    @POST(PathOfUser.ACCOUNT_LOGOUT)
    fun accountLogout(): Observable<RespRoot<Any>>

    /**
     * 注销账号
     */
    @POST(PathOfUser.ACCOUNT_CANCELLATION)
    fun accountCancellation(@Body paramsMap: Map<String, Any>): Observable<RespRoot<Any>>

    /**
     * 查询注销账号原因接口
     */
    @GET(PathOfUser.ACCOUNT_CANCEL_REASON_LIST)
    fun getAccountCancelReasonList(): Observable<RespRoot<MutableList<CancellationReasonList>>>

    /**
     * 获取用户信息快捷接口
     */
    @GET(PathOfUser.USER_INFO_SIMPLE)
    fun getUserInfoSimple(@Query("fields") fields: String): Observable<RespRoot<UserInfoSimpleBean>>


    /**
     * 获取微信授权二维码
     */
    @POST(PathOfUser.GET_WX_QR_CODE)
    fun getWechatQrCode(): Observable<RespRoot<UserWechatBean>>

    /**
     * 微信授权并绑定
     */
    @PUT(PathOfUser.BIND_WECHAT)
    fun bindWechat(@Body map: Map<String, Any>): Observable<RespRoot<Any>>

    /**
     * 修改工作状态
     */
    @PUT(PathOfUser.SET_WORKER_STATUS)
    fun setWorkerStatus(@Body map: Map<String, Any>): Observable<RespRoot<Any>>

    /**
     * 签到
     */
    @POST(PathOfUser.SIGN)
    fun sign(@Body paramsMap: Map<String, Any>): Observable<RespRoot<CompanyDetailBean>>

    /**
     * 获取雇主详情
     */
    @GET(PathOfUser.COMPANY_DETAIL)
    fun getCompanyDetail(@Path("company_id") companyId: Long): Observable<RespRoot<CompanyDetailBean>>

    /**
     * 查询我的留言/商家标签的原因
     */
    @GET(PathOfUser.USER_TEL_CONTENT_REASON)
    fun getUserTelContentReason(@Query("reply_obj") replyObj: Int): Observable<RespRoot<List<ContactReasonDataBean>>>


    /**
     * 查询企业类型
     */
    @GET(PathOfUser.COMPANY_CATEGORY_ENUMS)
    fun getCompanyCategoryEnums(): Observable<RespRoot<CompanyCategoryEnumsBean>>

    /**
     * 查询行业类型
     */
    @GET(PathOfUser.COMPANY_INDUSTRY_ENUMS)
    fun getCompanyIndustryEnums(): Observable<RespRoot<CompanyIndustryEnumsBean>>

    /**
     * 我的页 封装 - 查询余点
     */
    @GET(PathOfUser.GET_RESIDUAL_ASSETS)
    fun getResidualAssets(): Observable<RespRoot<ResidueAssetsBean>>

    /**
     * 我的页 封装 - 弹窗状态配置
     */
    @GET(PathOfUser.SYSTEM_POPUP_STATUS)
    fun getSystemPopupStatus(@Query("windows") windows: String): Observable<RespRoot<SystemPopupStatusBean>>

    /**
     * 查询自己的发布招工
     */
    @GET(PathOfUser.GET_MY_PUBLISH_RECRUIT)
    fun getRecruitBrowseRecord(
        @Query("pg") pg: Int,
        @Query("pagesize") pagesize: Int,
        @Query("opt") opt: Boolean
    ): Observable<RespRoot<MyPublishRecruitBean>>

    /**
     * 获取 yp 小程序的参数
     */
    @POST(PathOfUser.YP_MINI_APP_PARMA)
    fun getYpMiniAppParams(): Observable<RespRoot<YpMiniProgramData>>

    /**
     * 获取屏蔽过滤开关
     */
    @GET(PathOfUser.GET_SHIELD_FILTER_CONFIG_UPDATE)
    fun getShieldSwitch(): Observable<RespRoot<ShieldFilterStatusBean>>

    /**
     * 设置屏蔽过滤开关
     */
    @POST(PathOfUser.GET_SHIELD_FILTER_CONFIG_UPDATE)
    fun setShieldSwitch(@Body body: RequestBody): Observable<RespRoot<Any>>

    /**
     * 活动-聊天免费套餐
     */
    @GET(PathOfUser.ACTIVITY_CHAT_FREE_PACKAGES)
    fun getActivityChatFreePackages(): Observable<RespRoot<EconomicalPackagesBean>>

    /**
     * 活动-优惠套餐
     */
    @GET(PathOfUser.ACTIVITY_ECONOMICAL_PACKAGES)
    fun getActivityEconomicalPackages(): Observable<RespRoot<EconomicalPackagesBean>>

    /**
     * 最新设置信息
     */
    @GET(PathOfUser.QUERY_USER_INFO_EXTRA)
    fun queryUserInfoExtra(): Observable<RespRoot<UserInfoExtraDto>>

    /**
     * 我的页服务管理
     */
    @GET(PathOfUser.QUERY_MINE_BLOCK_FUNC)
    fun queryMineBlockFunc(): Observable<RespRoot<BlockFuncGroupDto>>

    /**
     * 查询企业信息
     */
    @GET(PathOfUser.COMPANY_INFO)
    suspend fun queryCompanyInfo(): RespRoot<CompanyInfoResp>

    /**登录二维码扫描上报*/
    @POST(PathOfUser.REPORT_LOGIN_QRCODE_SCANNED)
    suspend fun reportLoginQrcodeScanned(@Body req: ScanToLoginReq): RespRoot<JsonElement?>

    /**
     * 提交扫码登录结果
     */
    @POST(PathOfUser.LOGIN_WITH_SCAN)
    suspend fun loginWithScan(@Body req: ScanToLoginReq): RespRoot<JsonElement?>

    /**获取 yp 小程序的参数（挂起版）*/
    @POST(PathOfUser.YP_MINI_APP_PARMA)
    suspend fun suspendGetYpMiniAppParams(): RespRoot<YpMiniProgramData>
}
