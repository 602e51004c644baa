/*
 * Builds a new AppInfo on every call, reading the user id from UclientApplication each time.
 */
package com.jz.meerkat

import com.jz.meerkat.model.bean.AppInfo
import com.torlanex.jlongg.main.application.UclientApplication

/**
 * The analytics (Meerkat): what it knows of the app and its user.
 */
object Meerkat {

    @JvmStatic
    fun getAppInfo(): AppInfo = AppInfo(UclientApplication.getUid())
}
