/*
 * Starts WebViewForX5Activity by class name with the path in the web_url extra. The named helpers
 * are fixed paths passed to jumpToWebView. Because it uses the class name as a string, this code
 * needs no compile-time reference to the activity.
 */
package com.jz.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.torlanex.jlongg.main.application.UclientApplication

/**
 * Opens the app's H5 pages (WebViewForX5Activity, which takes the address as "web_url", relative to
 * the H5 host or full).
 */
object CommonH5NavigationUtil {
    private const val H5_PAGE = "com.torlanex.jlongg.account.ui.activity.WebViewForX5Activity"

    /** The user's worker card. */
    @JvmStatic
    fun jumpToUserCard() = jumpToWebView("jgjview/worker-card")

    /** Recharging beans. */
    @JvmStatic
    fun jumpToGetBean() = jumpToWebView("jgjview/recharge-bean")

    /** The points home (sign in for points). */
    @JvmStatic
    fun jumpToIntegralHome() = jumpToWebView("jgjview/integral-home")

    /** Sending to many groups at once (群发炸弹). */
    @JvmStatic
    fun jumpToGroupBombPage() = jumpToWebView("jgjview/group-bomb")

    /** The H5 page of path, over context's page (none: over the app). */
    @JvmStatic
    @JvmOverloads
    fun jumpToWebView(path: String, context: Context? = null) {
        // Without a context the application starts the page, which makes the following NEW_TASK
        // flag necessary.
        val from = context ?: UclientApplication.getInstance()
        val intent = Intent().setClassName(from, H5_PAGE).putExtra("web_url", path)
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
        // jumpToUserCard(), for example, always passes no context and so always adds it.
        if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        from.startActivity(intent)
    }
}
