/*
 * Implements the shared modules' app functions by passing each call on. Page starts go through
 * ARouter routes or CommonH5NavigationUtil web pages, sharing goes through an Android send intent,
 * and banner taps go to ActionStartUtils. It keeps no state.
 */
package com.torlanex.jlongg.main.service

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.common.compat.service.IAppFuncCompatService
import com.jz.common.keel.model.dto.banner.BannerInfoResult
import com.jz.common.utils.CommonH5NavigationUtil
import com.torlanex.jlongg.main.util.ActionStartUtils

/**
 * This app's functions for its modules (registered in META-INF/services).
 */
class AppFuncCompatServiceImpl : IAppFuncCompatService {

    override fun actionStartPublishWorker(activity: Activity, publishType: Int, source: Int) {
        ARouter.getInstance().build("/worker/card/publish")
            .withInt("publish_type", publishType)
            .withInt("source", source)
            .navigation(activity)
    }

    override fun handleShare(activity: Activity?) {
        // A null activity does nothing, because the chooser needs an activity to start from.
        activity ?: return
        val share = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "我在用记工记账记工，邀请你一起来用：https://h5.app.example/jgjview/invite")
        // The chooser lets the user pick which app receives the plain-text invitation.
        activity.startActivity(Intent.createChooser(share, "邀请好友"))
    }

    override fun readNovelJumpWeb(page: String) {
        CommonH5NavigationUtil.jumpToWebView("https://portal.example/read-stories?from=$page")
    }

    override fun startCustomerService(page: String) {
        CommonH5NavigationUtil.jumpToWebView("jgjview/customer-service?from=$page")
    }

    /** The link names the route of the page as its path (e.g. jlongg://route/account/calendar). */
    override fun handleSchemeByApp(activity: Activity?, uri: Uri) {
        // Only the path is used: the scheme and host are dropped, and a link with no path opens
        // nothing.
        ARouter.getInstance().build(uri.path ?: return).navigation(activity)
    }

    override fun handleWebView(activity: Activity?, url: String) {
        CommonH5NavigationUtil.jumpToWebView(url, activity)
    }

    override fun actionStartBannerJump(activity: Activity?, data: BannerInfoResult.MediasInfo) {
        // ActionStartUtils itself returns early on a null activity or a null media.
        ActionStartUtils.actionStartBannerJump(activity, data)
    }
}
