/*
 * Passes relative page paths to CommonH5NavigationUtil.jumpToWebView; the dialog queue uses it for
 * the save-money package action.
 */
package com.torlanex.userimpl.utils

import android.content.Context
import com.jz.common.utils.CommonH5NavigationUtil

/**
 * Opens the user module's H5 pages.
 */
object UserStartWebUtils {

    /** The save-money package (开通/查看省钱套餐). */
    @JvmStatic
    fun startSavaMoneyPackage(context: Context) {
        CommonH5NavigationUtil.jumpToWebView("jgjview/save-money-package", context)
    }
}
