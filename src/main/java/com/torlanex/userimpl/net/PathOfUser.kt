/*
 * Collects the relative request paths of the user module's endpoints as compile-time string
 * constants. MApiOfUser passes them to Retrofit's @GET, @POST and @PUT annotations, which accept
 * only constant expressions, so each entry must stay a const val. The strings carry no leading
 * slash and are resolved against the base URL declared on the service interface.
 */
package com.torlanex.userimpl.net

object PathOfUser {


    /**
     *获取用户信息配置
     */
    const val GET_USER_INFO_CONFIG = "user/get-user-info-config"

    /**
     * 更新用户信息配置
     */
    const val UPDATE_USER_INFO_CONFIG = "user/edit-user-info-config"


    /**
     * 用户信息接口
     */
    const val UPDATE_USER_INFO = "service/user/info"

    /**
     * api 登录接口 通过微信
     */
    const val API_LOGIN_WX = "v2/signup/wxlogin"

    /**
     * api 登录接口 通过手机号
     */
    const val API_LOGIN_PHONE = "v2/Signup/flashLoginNew"

    /**
     * api 获取忘记账号验证码
     */
    const val GET_CODE_TO_FIND_ACCOUNT = "v2/signup/getVcodeToFindAccount"

    /**
     * api 忘记账号 获取问题
     */
    const val FIND_ACCOUNT_QUESTION = "service/auth/findaccount/getquestion"

    /**
     * api 忘记账号 刷新问题
     */
    const val REFRESH_FIND_ACCOUNT_QUESTION = "service/auth/findaccount/refresh/ques"

    /**
     * 忘记账号 验证
     */
    const val FIND_ACCOUNT_VALIDATION = "service/auth/findaccount/check"

    /**
     * 忘记账号 换号绑定
     */
    const val FIND_ACCOUNT_CHANGE_PHONE = "service/auth/findaccount/change-telephone"

    /**
     * api 登录接口 通过手机号
     */
    const val API_LOGIN_PHONE_NUMBER = "v2/signup/login"

    /**
     * api 登录接口 获取验证码
     */
    const val API_LOGIN_NOTE_CODE = "service/auth/vcode"

    /**
     * api 更换手机号获取验证码(风险账号更换已绑定手机号)
     */
    const val API_UPDATE_TELEPHONE_NOTE_CODE = "service/auth/account/get/code"

    /**
     * api 更换手机号提交(风险账号更换已绑定手机号)
     */
    const val API_UPDATE_TELEPHONE = "service/auth/account/modify/telephone"

    /**
     * api 更换手机号提交(风险账号更换无绑手机号)
     */
    const val API_UPDATE_TELEPHONE_NEW = "service/auth/account/change-telephone"

    /**
     * API 退出登录
     */
    const val ACCOUNT_LOGOUT = "service/auth/account/logout"

    /**
     * 注销账号
     */
    const val ACCOUNT_CANCELLATION = "service/auth/account/cancellation"

    /**
     * 查询注销账号原因接口
     */
    const val ACCOUNT_CANCEL_REASON_LIST = "service/auth/account/cancel-reason-list"

    /**
     * 获取用户信息快捷接口
     */
    const val USER_INFO_SIMPLE = "service/user/self/info-simple"

    /**
     * 查询我的留言/商家标签的原因
     */
    const val USER_TEL_CONTENT_REASON = "service/system/content/tel-content"

    /**
     * 登录
     */
    const val AUTH_LOGIN = "service/auth/login"

    /**
     * 获取微信授权二维码
     */
    const val GET_WX_QR_CODE = "service/util/wx/qr-code"

    /**
     * 微信授权并绑定
     */
    const val BIND_WECHAT = "service/user/wechat/v2/bind"

    /**
     * 设置工作状态
     */
    const val SET_WORK_STATUS = "jlwork/workstatus"

    /**
     * 设置工作状态
     */
    const val SET_WORKER_STATUS = "service/worker/status"

    /**
     * 获取微信公众号授权状态
     */
    const val GET_WX_STATUS = "wxchat/get-wx-status"

    /**
     * 用户解除微信公众号授权
     */
    const val GET_WX_UNBIND = "wxchat/get-wx-unbound"

    /**
     * 签到
     */
    const val SIGN = "service/activity/jifen/sign"

    /**
     * 获取雇主详细信息
     */
    const val COMPANY_DETAIL = "service/user/company/detail/{company_id}"

    /**
     * 查询企业类型
     */
    const val COMPANY_CATEGORY_ENUMS = "service/user/company/category/enums"

    /**
     * 查询行业类型
     */
    const val COMPANY_INDUSTRY_ENUMS = "service/user/company/industry/enums"

    /**
     * 我的页 封装 - 查询余点
     */
    const val GET_RESIDUAL_ASSETS = "service/user/self/residue-asset"

    /**
     * 我的页 封装 - 弹窗状态配置
     */
    const val SYSTEM_POPUP_STATUS = "service/system/popup/status"

    /**
     * 查询自己的发布招工
     */
    const val GET_MY_PUBLISH_RECRUIT = "service/jobs/self-list"

    /**
     * 获取/设置屏蔽过滤开关
     */
    const val GET_SHIELD_FILTER_CONFIG_UPDATE = "service/util/shielding-and-filtering"

    /**
     * 获取 yp 小程序的参数
     */
    const val YP_MINI_APP_PARMA = "service/auth/notice-turn-on"

    /**
     * 活动-聊天免费套餐
     */
    const val ACTIVITY_CHAT_FREE_PACKAGES = "service/activity/clcd/configs"


    /**
     * 活动-优惠套餐
     */
    const val ACTIVITY_ECONOMICAL_PACKAGES = "service/activity/economical/packages"

    /**
     * 最新设置信息
     */
    const val QUERY_USER_INFO_EXTRA = "service/user/self/info"

    /**
     * 查询我的服务配置
     */
    const val QUERY_MINE_BLOCK_FUNC = "service/user/self/my-services"

    /**
     * 查询企业信息
     */
    const val COMPANY_INFO = "service/user/company/info"

    /**登录二维码扫描上报*/
    const val REPORT_LOGIN_QRCODE_SCANNED = "service/auth/qrcode/scan"

    /**
     * 提交扫码登录结果
     */
    const val LOGIN_WITH_SCAN = "service/auth/qrcode/confirm/login"
}
