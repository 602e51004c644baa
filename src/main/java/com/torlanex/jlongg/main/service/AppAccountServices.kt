/*
 * Two account services for the shared modules. logout goes straight to UserManager, and login
 * navigation starts LoginActivity from the application object, so it needs no activity from the
 * caller.
 */
package com.torlanex.jlongg.main.service

import com.jz.common.compat.service.ILogoutService
import com.jz.common.compat.service.LoginNavigationService
import com.jz.common.mamanger.UserManager
import com.torlanex.jlongg.login.LoginActivity
import com.torlanex.jlongg.main.application.UclientApplication

// This app's account services, registered in src/main/resources/META-INF/services.

/** Clears the sign-in (UserManager: "login_out_success"). */
class AppLogoutService : ILogoutService {
    override fun logout() {
        UserManager.logout()
    }
}

/** Opens the login page as a new task of the app. */
class AppLoginNavigationService : LoginNavigationService {
    override fun startLoginActivity() {
        // getInstance returns null until the application's onCreate has run.
        LoginActivity.start(UclientApplication.getInstance())
    }
}
