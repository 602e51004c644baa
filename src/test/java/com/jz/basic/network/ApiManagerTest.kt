/*
 * Drives the network layer end to end against TestServer. A click on the login page signs in, and
 * the annotation-built API services fetch day figures for two roles and banners for two positions.
 * A logout on the server then makes the next call fail as a stale sign-in. Sign-in and sign-out
 * are observed through local broadcasts, and the last checks tie the stale response to the user
 * being signed out locally.
 */
package com.jz.basic.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jz.common.keel.model.dto.banner.BannerInfoResult
import com.jz.common.keel.repo.CommonRepository
import com.jz.common.mamanger.UserManager
import com.torlanex.jlongg.account.NApiOfAccount
import com.torlanex.jlongg.login.LoginActivity
import com.torlanex.jlongg.main.application.UclientApplication
import com.torlanex.jlongg.server.ApiServer
import com.torlanex.jlongg.testing.TestServer
import com.torlanex.userimpl.net.MApiOfUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ApiManagerTest {
    /**
     * JUnit builds a new instance for each test method, so this server lives only as long as one
     * test and tearDown stops it.
     */
    private val server = TestServer.start()

    @After
    fun tearDown() = server.stop()

    /** The login page signs in; the APIs reach the server and come back as RespRoot; a stale token logs out. */
    @Test
    fun apisReachTheServerAndAStaleTokenLogsOut() {
        val actions = mutableListOf<String>()
        // Records every login and logout broadcast in order; the last assertion expects exactly
        // one of each.
        LocalBroadcastManager.getInstance(UclientApplication.getInstance()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                actions += intent.action!!
            }
        }, IntentFilter(UserManager.ACTION_LOGIN_SUCCESS).apply { addAction(UserManager.ACTION_LOGOUT_SUCCESS) })
        val page = Robolectric.buildActivity(LoginActivity::class.java,
            Intent().putExtra(LoginActivity.EXTRA_TELEPHONE, "13800000001")).setup().get()
        (page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // Sign-in counts as done once the page is finishing and the login broadcast has arrived.
        TestServer.waitFor { page.isFinishing && actions.isNotEmpty() }
        assertEquals(listOf("1001", "1"), listOf(UclientApplication.getUid(), UclientApplication.getRoler()))

        val account = ApiManager.getAnnotationApiService(NApiOfAccount::class.java)
        val today = ApiServer.day(LocalDate.now())
        // The same day asked as role 1 and as role 2 gives different totals, so the role argument
        // reaches the server.
        val figures = listOf(1, 2).map { role ->
            account.getDayWorkInfo(today, role).blockingFirst().data.total[0].run { listOf(workHours, overtimeHours, amounts, billNum) }
        }
        assertEquals(listOf(listOf("12", "2", "500", 3), listOf("8", "0", "300", 1)), figures)
        var banners: BannerInfoResult? = null
        CommonRepository.getBannerInfo("tally-banner,tally-popup") { banners = it }
        TestServer.waitFor { banners != null }
        assertEquals(listOf("tally-banner", "tally-popup"), banners!!.banner_list.map { it.position })

        val user = ApiManager.getAnnotationApiService(MApiOfUser::class.java)
        assertNotNull(user.accountCancellation(mapOf("code" to "0"))) // a Map<String, Any> body is accepted
        assertEquals(0, user.accountLogout().blockingFirst().code)
        // The logout above ended the token on the server, so the same request now comes back with
        // code 401 and the stale sign-in message instead of data.
        val stale = account.getDayWorkInfo(today, 1).blockingFirst()
        assertEquals(listOf<Any>(401, "登录已失效，请重新登录"), listOf(stale.code, stale.msg))
        // The 401 sets off the logout broadcast, so the receiver ends with two actions.
        TestServer.waitFor { actions.size == 2 }
        assertFalse(UserManager.isLogin())
        assertEquals(listOf(UserManager.ACTION_LOGIN_SUCCESS, UserManager.ACTION_LOGOUT_SUCCESS), actions)
    }
}
