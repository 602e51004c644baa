package com.jz.common.compat.service

import android.app.Activity
import android.net.Uri
import com.jz.common.keel.model.dto.banner.BannerInfoResult

/**
 * Functions of the app that its modules call (ServiceHelper finds the app's implementation).
 */
interface IAppFuncCompatService {
    /** Opens publishing the worker card; source: where it is opened from. */
    fun actionStartPublishWorker(activity: Activity, publishType: Int, source: Int)

    /** Shares the invitation to the app. */
    fun handleShare(activity: Activity?)

    /** Opens the stories to read; page: the page it is opened from. */
    fun readNovelJumpWeb(page: String)

    /** Opens the customer service; page: the page it is opened from. */
    fun startCustomerService(page: String)

    /** Opens the page of the app that the link (scheme) names. */
    fun handleSchemeByApp(activity: Activity?, uri: Uri)

    /** Opens the H5 page of the address (full or relative). */
    fun handleWebView(activity: Activity?, url: String)

    /** Follows the link of a banner picture (H5 page, page route or mini program). */
    fun actionStartBannerJump(activity: Activity?, data: BannerInfoResult.MediasInfo)
}
