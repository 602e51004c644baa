/*
 * Gathers the app's jumps to user pages: one navigates by ARouter path and returns a result to the
 * calling activity, the other starts the sign-in activity from the application instance.
 */
package com.user

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.jlongg.login.LoginActivity
import com.torlanex.jlongg.main.application.UclientApplication

/**
 * Routes to the user's pages.
 */
object UserARouteNavigationUtil {

    /** Edits the user's base information (the card); the result comes back with requestCode. */
    @JvmStatic
    fun jumpToUserBaseInfoPage(activity: Activity, requestCode: Int) {
        ARouter.getInstance().build("/user/base_info").navigation(activity, requestCode)
    }

    /** The sign-in page. */
    @JvmStatic
    fun startLoginActivity() {
        LoginActivity.start(UclientApplication.getInstance())
    }
}
