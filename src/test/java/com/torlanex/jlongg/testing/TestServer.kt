/*
 * Each test gets its own server on a port the system picks (start(0)), and its base URL goes into
 * the ApiHost system property. signIn stores the token, uid and role of the login answer in
 * UserManager. waitFor pumps the paused Robolectric main looper so that callbacks posted from
 * request threads run.
 */
package com.torlanex.jlongg.testing

import android.os.Looper
import com.jz.basic.network.ApiHost
import com.jz.common.mamanger.UserManager
import com.torlanex.jlongg.login.LoginActivity
import com.torlanex.jlongg.server.ApiServer
import org.robolectric.Shadows.shadowOf

/**
 * For tests: the API server stand-in in this process, and a signed-in user of its data file.
 */
object TestServer {
    /** Starts a server with fresh data on a free port and points the app at it; stop it after the test. */
    @JvmStatic
    fun start(): ApiServer = ApiServer().start(0).also { System.setProperty(ApiHost.PROPERTY, it.baseUrl) }

    /** Signs in as the user with this telephone (13800000001 worker, …02 foreman, …03 no role), as the login page does. */
    @JvmStatic
    fun signIn(telephone: String) {
        // The !! fails the test when the answer carries no data.
        val user = LoginActivity.signIn(telephone).blockingFirst().data!!
        UserManager.login(user.token, user.uid, user.role)
    }

    /** Runs the main looper until the condition holds (requests answer on other threads), at most 5 s. */
    @JvmStatic
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The deadline is tested after the idle, so a condition met on the last pass still
            // returns.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
