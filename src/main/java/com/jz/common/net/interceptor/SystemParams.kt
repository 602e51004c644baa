/*
 * Builds the token, uid, role and version map, in that order, on each call, reading from
 * UclientApplication and the package manager. Both SystemParams interceptors use it.
 */
package com.jz.common.net.interceptor

import com.torlanex.jlongg.main.application.UclientApplication

/**
 * The system parameters every request carries: the signed-in user (token, uid, role) and the app
 * version. Empty ones (e.g. no token before sign-in) are left out.
 */
internal object SystemParams {
    fun get(): Map<String, String> {
        val app = UclientApplication.getInstance()
        // A null versionName becomes "" and is then dropped by the filter below.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        return linkedMapOf(
            "token" to UclientApplication.getToken(),
            "uid" to UclientApplication.getUid(),
            "role" to UclientApplication.getRolerInt().toString(),
            "version" to version
        ).filterValues { it.isNotEmpty() }
    }
}
