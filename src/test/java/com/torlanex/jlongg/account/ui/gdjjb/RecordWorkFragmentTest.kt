/*
 * Robolectric tests that drive the record home of MainActivity against TestServer and check what
 * it shows for each test telephone. Each test calls launch, which signs in or out, empties the
 * home's dialog queue, notes how many dialogs the shadow already holds, builds a fresh activity,
 * and then polls until the day figures and the grid have loaded. The helpers read views by id,
 * click grid items by their label, and keep only the dialogs shown since that launch. The
 * assertions compare labels, figures, started intents, ARouter log lines, toasts and
 * SharedPreferences values with the server's data. tearDown destroys whichever activity was built
 * last and stops the server, so one test may call launch several times.
 */
package com.torlanex.jlongg.account.ui.gdjjb

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hcs.uclient.utils.SPUtils
import com.jigongjia.library_watermark_camera.activity.WorkWatermarkCameraActivity
import com.jz.common.mamanger.UserManager
import com.jz.scaffold.banner.common.CommonBannerViewContainer
import com.torlanex.jlongg.R
import com.torlanex.jlongg.account.dialog.DialogChooseRoler
import com.torlanex.jlongg.account.dialog.DialogSwitchRole
import com.torlanex.jlongg.account.dialog.util.RecordHomeDialogShowUtil
import com.torlanex.jlongg.login.LoginActivity
import com.torlanex.jlongg.main.activity.MainActivity
import com.torlanex.jlongg.main.application.UclientApplication
import com.torlanex.jlongg.main.dialog.DialogLeftRightBtnConfirm
import com.torlanex.jlongg.notebook.NoteBookListActivity
import com.torlanex.jlongg.testing.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The record home as the launcher shows it, on the data of the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class RecordWorkFragmentTest {
    /**
     * This runs at construction, and JUnit builds a new instance for every test, so each test
     * starts its own server and tearDown stops it.
     */
    private val server = TestServer.start()
    /**
     * This is null until the first launch, which lets tearDown run safely in a test that failed
     * before any page was built.
     */
    private var controller: ActivityController<MainActivity>? = null
    private lateinit var page: MainActivity
    /** Dialogs shown before the page was launched (the shadow keeps them across tests). */
    private var earlierDialogs = 0

    @After
    fun tearDown() {
        // The safe call covers a test that never reached launch.
        controller?.destroy()
        server.stop()
    }

    /** Launches the start page signed in as the user of telephone (none: signed out); waits for its loads. */
    private fun launch(telephone: String?) {
        // A null telephone logs out, which yields the signed-out home with no role.
        if (telephone != null) TestServer.signIn(telephone) else UserManager.logout()
        RecordHomeDialogShowUtil.getInstance().clearQueue() // the home's dialog queue outlives a page
        // This is the snapshot that pageDialogs drops, so dialogs from earlier tests or launches
        // never reach the assertions.
        earlierDialogs = ShadowDialog.getShownDialogs().size
        // This destroys the page of a previous launch in the same test, so only one MainActivity
        // stays alive.
        controller?.destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        page = controller!!.get()
        // signed out, the figures' request fails (login invalid)
        TestServer.waitFor { (telephone == null || text(R.id.tv_today_record).isNotEmpty()) && grid().childCount > 0 }
    }

    /**
     * The non-null assertion makes an id that is absent from the page fail the test at once.
     */
    private fun <T : View> view(id: Int) = page.findViewById<T>(id)!!
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun visible(id: Int) = view<View>(id).visibility == View.VISIBLE
    private fun grid() = view<RecyclerView>(R.id.rv_grid)
    /**
     * This reads only the grid's attached children, unlike adapter.itemCount, which the tests use
     * for the total number of items.
     */
    private fun gridNames() = (0 until grid().childCount).map { grid().getChildAt(it).findViewById<TextView>(R.id.tv_icon_name)!!.text.toString() }
    private fun clickItem(name: String) {
        // A label that is not shown gives an index of -1, and the lookup then fails with a
        // NullPointerException.
        grid().getChildAt(gridNames().indexOf(name)).performClick()
        // The always-true condition returns after waitFor's first pass, so the click's follow-up
        // work gets only the processing waitFor does before its first check.
        TestServer.waitFor { true }
    }
    /**
     * Example: with 4 dialogs shown before launch and 5 shown now, this returns only the fifth.
     */
    private fun pageDialogs() = ShadowDialog.getShownDialogs().drop(earlierDialogs)
    /**
     * Dismissed dialogs stay in the shadow's list, so isShowing drops them.
     */
    private fun dialogs(type: Class<out Dialog>) = pageDialogs().filter { type.isInstance(it) && it.isShowing }
    private fun clickInDialog(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id)!!.performClick()
        // The today-record label gets text again once the home has reloaded after the dialog's
        // action.
        TestServer.waitFor { text(R.id.tv_today_record).isNotEmpty() }
    }
    /**
     * The values come back in the order of the ids, so a single assertEquals compares a whole row
     * of figures.
     */
    private fun figures(vararg ids: Int) = ids.map { text(it) }

    @Test
    fun showsTheRoleAndTheDayFiguresSummedByTheServer() {
        // Telephone 1 is a worker, so the worker panel shows today's duty, overtime, income and
        // record count, and the team panel stays hidden.
        launch("13800000001")
        assertEquals(listOf("我是工人", "切换身份，查看对应的记工数据"), figures(R.id.tv_role_desc, R.id.tv_role_tip))
        assertEquals(listOf("12", "2", "500", "3"), figures(R.id.tv_today_duty, R.id.tv_today_overtime, R.id.tv_today_income, R.id.tv_today_record))
        assertEquals(listOf(true, false), listOf(visible(R.id.ll_worker), visible(R.id.cl_team)))

        launch("13800000002")
        // The yesterday count of the team panel may arrive after launch's condition holds, so it
        // gets a wait of its own.
        TestServer.waitFor { text(R.id.tv_yesterday_record).isNotEmpty() }
        assertEquals(listOf("我是班组长", "1", "2"), figures(R.id.tv_role_desc, R.id.tv_today_record, R.id.tv_yesterday_record))
        assertEquals(listOf(false, true), listOf(visible(R.id.ll_worker), visible(R.id.cl_team)))

        launch("13800000003")
        // A user with no role gets an empty role description, the choose-role tip and a record
        // count of 0.
        assertEquals(listOf("", "请选择你的身份是工人还是班组长", "0"), figures(R.id.tv_role_desc, R.id.tv_role_tip, R.id.tv_today_record))
    }

    @Test
    fun gridByRoleItsRoutesAndTheChooseRoleDialogWithoutRole() {
        launch("13800000002")
        // The foreman's grid has 11 items; the role-less grid at the next launch has 10.
        assertEquals(11, grid().adapter!!.itemCount)
        assertTrue(gridNames().contains("发起对工"))
        clickItem("记工日历")
        // the work calendar page, by its route
        val calendar = shadowOf(page).nextStartedActivity
        // The calendar is opened through a route URI that carries the BOOLEAN extra set to true.
        assertTrue(calendar.data.toString() == "arouter://route/account/calendar" && calendar.getBooleanExtra("BOOLEAN", false))
        clickItem("记工流水")
        // The flow page is reached through ARouter, so the check reads the router's last log line,
        // which carries role=2 for the foreman.
        assertTrue(ShadowLog.getLogsForTag("ARouter").last().msg.contains("path = [/account/flow], extras = Bundle[{role=2}]"))
        clickItem("记事本")
        // The notebook is started as a plain activity, so its component class is compared.
        assertEquals(NoteBookListActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        launch("13800000003")
        assertEquals(10, grid().adapter!!.itemCount)
        val toasts = ShadowToast.shownToastCount()
        clickItem("记工流水")
        clickItem("记事本")
        // Two clicks without a role leave exactly one choose-role dialog showing, and they start
        // no activity.
        assertEquals(1, dialogs(DialogChooseRoler::class.java).size)
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertNull(shadowOf(page).nextStartedActivity)
        // The left button picks the worker role, which is saved as "1" and shown in the role label
        // after the reload.
        clickInDialog(dialogs(DialogChooseRoler::class.java)[0], R.id.tv_left)
        assertEquals(listOf("1", "我是工人"), listOf(UclientApplication.getRoler(), text(R.id.tv_role_desc)))
    }

    @Test
    fun switchRoleSavesTheOtherRoleAndRebuildsTheHome() {
        launch("13800000001")
        // Tapping the switch area as a worker asks, in a confirm dialog, to switch to foreman.
        view<View>(R.id.cl_switch_role).performClick()
        val dialog = dialogs(DialogSwitchRole::class.java).single()
        assertEquals("确定切换为班组长身份吗？", dialog.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        clickInDialog(dialog, R.id.tv_right)
        TestServer.waitFor { text(R.id.tv_yesterday_record).isNotEmpty() }
        assertEquals("✓ 已切换成班组长身份", ShadowToast.getTextOfLatestToast())
        // After the switch the saved role is "2", the foreman's team figures are loaded, and
        // yesterday's count is 0.
        assertEquals(listOf("2", "我是班组长", "1", "0"), listOf(UclientApplication.getRoler()) + figures(R.id.tv_role_desc, R.id.tv_today_record, R.id.tv_yesterday_record))
        assertEquals(11, grid().adapter!!.itemCount)
    }

    @Test
    fun signedOutAsksForTheRoleHidesTheBannerAndSwitchingAsksToSignIn() {
        launch(null)
        assertEquals(listOf("", "请选择你的身份是工人还是班组长"), figures(R.id.tv_role_desc, R.id.tv_role_tip))
        // The banner stays hidden while signed out.
        assertEquals(false, visible(R.id.recordBanner))
        view<View>(R.id.cl_switch_role).performClick()
        // Switching while signed out starts LoginActivity and never shows the switch dialog.
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertTrue(dialogs(DialogSwitchRole::class.java).isEmpty())
    }

    @Test
    fun bannerShowsTheServerMediasAndThePopupShowsOncePerLogin() {
        launch("13800000001")
        val banner = view<CommonBannerViewContainer>(R.id.recordBanner)
        TestServer.waitFor { visible(R.id.recordBanner) }
        // Banner positions 0 and 1 hold the server's media entries, whose ids are 11 and 12.
        assertEquals(listOf(11, 12), (0..1).map { (banner.bannerAdapter.getBannerData(it) as com.jz.common.keel.model.dto.banner.BannerInfoResult.MediasInfo).id })
        banner.bannerView.getChildAt(0).performClick()
        val h5 = shadowOf(page).nextStartedActivity
        // Clicking the first banner page opens the web page activity, with the media's link passed
        // as web_url.
        assertEquals(listOf("com.torlanex.jlongg.account.ui.activity.WebViewForX5Activity", "jgjview/notice"), listOf(h5.component!!.className, h5.getStringExtra("web_url")))

        // Popups are counted as the page's dialogs that contain the scaffold's advertise image.
        val popups = { pageDialogs().count { it.findViewById<View>(com.jz.scaffold.R.id.iv_advertise) != null } }
        assertEquals(1, popups())
        val record = page.supportFragmentManager.findFragmentByTag("tab0")!!
        // Hiding and then showing the record tab's fragment must not show the popup a second time.
        page.supportFragmentManager.beginTransaction().hide(record).commitNow()
        page.supportFragmentManager.beginTransaction().show(record).commitNow()
        TestServer.waitFor { true }
        assertEquals(1, popups())
        // Signing in again counts as a new login, so a second popup appears.
        TestServer.signIn("13800000001")
        TestServer.waitFor { popups() == 2 }
    }

    @Test
    fun cameraPermissionGrantedOpensTheCameraDeniedOnceThenTheSettingsDialog() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With both permissions granted, the first click opens the camera directly.
        app.grantPermissions(*permissions)
        launch("13800000001")
        clickItem("打卡相机")
        assertEquals(WorkWatermarkCameraActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        app.denyPermissions(*permissions)
        clickItem("打卡相机")
        // Both permissions are reported as denied for the request that the click just made.
        page.onRequestPermissionsResult(shadowOf(page).lastRequestedPermission.requestCode, permissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        // The denial is counted in SharedPreferences under denied_times.
        assertEquals(1, SPUtils.getInt("denied_times", 0))
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(page).nextStartedActivity.action)
        assertNull(shadowOf(page).nextStartedActivity)
        // After a denial has been counted, the next click shows a confirm dialog instead of asking
        // again.
        clickItem("打卡相机")
        val settings = dialogs(DialogLeftRightBtnConfirm::class.java).single()
        settings.findViewById<View>(R.id.tv_right)!!.performClick()
        // The dialog's right button opens the app's system settings page.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(page).nextStartedActivity.action)
    }
}
