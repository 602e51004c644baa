/*
 * Launches MainActivity, with the record home as tab0, against the test server and checks how the
 * home behaves. The dialog queue shows one dialog at a time, in order and only while the home is
 * visible. Broadcasts refresh the home's figures, role and grid. A logout clears the queue and
 * lets the advertise load again. Calendar clicks route either to recording or to the week view.
 * launch signs in, empties the shared queue and counts the dialogs shown so far, so showing and
 * advertises see only the dialogs of this launch.
 */
package com.torlanex.jlongg.account.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.hcs.uclient.utils.SPUtils
import com.jz.common.mamanger.UserManager
import com.jz.common.utils.dialogqueue.QueueData
import com.torlanex.jlongg.R
import com.torlanex.jlongg.account.dialog.DialogChooseRoler
import com.torlanex.jlongg.account.dialog.ReadNovelGuideDialog
import com.torlanex.jlongg.account.dialog.util.RecordHomeDialogShowUtil
import com.torlanex.jlongg.db.datacenter.dataoperations.DBFactory
import com.torlanex.jlongg.enumclass.CalendarState
import com.torlanex.jlongg.main.activity.MainActivity
import com.torlanex.jlongg.main.application.UclientApplication
import com.torlanex.jlongg.main.bean.Cell
import com.torlanex.jlongg.testing.TestServer
import org.junit.After
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The record home with its dialog queue, as the launcher shows it, on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class RecordWorkFragmentTest {
    private val server = TestServer.start()
    private val queue = RecordHomeDialogShowUtil.getInstance()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var page: MainActivity
    private lateinit var home: RecordWorkFragment
    /**
     * The number of dialogs already shown before this launch; showing() skips them.
     */
    private var earlierDialogs = 0

    @After
    fun tearDown() {
        controller.destroy()
        server.stop()
    }

    private fun launch(telephone: String) {
        TestServer.signIn(telephone)
        queue.clearQueue()
        earlierDialogs = ShadowDialog.getShownDialogs().size
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        page = controller.get()
        home = page.supportFragmentManager.findFragmentByTag("tab0") as RecordWorkFragment
        // The home has loaded once today's record count is on screen.
        TestServer.waitFor { text(R.id.tv_today_record).isNotEmpty() }
    }

    private fun text(id: Int) = page.findViewById<TextView>(id)!!.text.toString()
    private fun visible(id: Int) = page.findViewById<View>(id)!!.visibility == View.VISIBLE
    private fun gridSize() = page.findViewById<RecyclerView>(R.id.rv_grid)!!.adapter!!.itemCount
    private fun showing() = ShadowDialog.getShownDialogs().drop(earlierDialogs).filter { it.isShowing }
    /**
     * An advertise dialog is told apart by holding the scaffold's iv_advertise view.
     */
    private fun advertises() = showing().filter { it.findViewById<View>(com.jz.scaffold.R.id.iv_advertise) != null }
    private fun <T : Dialog> showing(type: Class<T>) = showing().filterIsInstance(type)
    private fun click(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id)!!.performClick()
        TestServer.waitFor { true }
    }
    private fun setHidden(hidden: Boolean) {
        val transaction = page.supportFragmentManager.beginTransaction()
        (if (hidden) transaction.hide(home) else transaction.show(home)).commitNow()
        TestServer.waitFor { true }
    }
    private fun send(action: String, vararg booleans: Pair<String, Boolean>) {
        val intent = Intent(action)
        booleans.forEach { intent.putExtra(it.first, it.second) }
        LocalBroadcastManager.getInstance(page).sendBroadcast(intent)
        TestServer.waitFor { true }
    }

    @Test
    fun queuedDialogsShowOneAtATimeInOrderOnlyWhileThePageIsVisible() {
        launch("13800000003")
        queue.enqueueDialogAndShow(QueueData(RecordHomeDialogShowUtil.DIALOG_READ_NOVEL_GUIDE))
        // Once the banner data has arrived the advertise is queued, yet only the role chooser
        // shows, because the queue shows one dialog at a time.
        TestServer.waitFor { home.mViewModel.bannerLiveData.value != null } // the advertise is queued
        val chooseRole = showing(DialogChooseRoler::class.java).single()
        assertEquals(listOf(1, 0), listOf(showing().size, advertises().size))

        // Choosing the left option sets role 1 and lets the advertise through, ahead of the guide
        // enqueued earlier.
        click(chooseRole, R.id.tv_left)
        TestServer.waitFor { advertises().isNotEmpty() }
        assertEquals(listOf("1", 1, 0), listOf(UclientApplication.getRoler(), showing().size, showing(ReadNovelGuideDialog::class.java).size))
        // Closing the advertise lets the guide show, again alone.
        click(advertises().single(), R.id.tv_close)
        val guide = showing(ReadNovelGuideDialog::class.java).single()
        assertEquals(1, showing().size)
        click(guide, R.id.tv_right)

        // hidden: kept; shown again: an advertise with nothing to show lets the guide follow at once
        setHidden(true)
        queue.enqueueDialogAndShow(QueueData(RecordHomeDialogShowUtil.DIALOG_ADVERTISE))
        queue.enqueueDialogAndShow(QueueData(RecordHomeDialogShowUtil.DIALOG_READ_NOVEL_GUIDE))
        assertEquals(0, showing().size)
        setHidden(false)
        assertEquals(1, showing(ReadNovelGuideDialog::class.java).size)
    }

    @Test
    fun broadcastsRefreshWhatTheHomeHandsThemTo() {
        launch("13800000001")
        // Written straight into the preferences, so the home learns of the new role only from the
        // broadcast that follows.
        SPUtils.put(UclientApplication.KEY_ROLE, "2") // the role changed on another page
        send("refresh_local_database_main_index_and_chat_list", "BOOLEAN" to false)
        assertEquals(listOf(true, "3"), listOf(visible(R.id.ll_worker), text(R.id.tv_today_record)))

        send("update_pro")
        // update_pro reloads the figures from the server, so the check waits for the new counts.
        TestServer.waitFor { text(R.id.tv_today_record) == "1" && text(R.id.tv_yesterday_record) == "0" }
        assertEquals(listOf(false, "我是工人", 10), listOf(visible(R.id.ll_worker), text(R.id.tv_role_desc), gridSize()))
        // auth is private to RecordWorkFragmentBase, so it is read by reflection.
        val auth = { RecordWorkFragmentBase::class.java.getDeclaredField("auth").apply { isAccessible = true }.get(home) }
        send("flush_account") // a profile update redraws the grid, it is no real-name authentication
        assertEquals(listOf(11, false), listOf(gridSize(), auth()))
        send("real_name_auth_success_string")
        assertEquals(true, auth())
        // Switching role again changes the role description to the other role's text.
        send("switch_roler_broadcast")
        assertEquals("我是班组长", text(R.id.tv_role_desc))
    }

    @Test
    fun logoutClearsTheQueueAndLetsTheAdvertiseLoadAgain() {
        launch("13800000001")
        TestServer.waitFor { advertises().isNotEmpty() }
        // The advertise is shown first and then closed; the home is then hidden, so the guide
        // enqueued next is held.
        click(advertises().single(), R.id.tv_close)
        setHidden(true)
        queue.enqueueDialogAndShow(QueueData(RecordHomeDialogShowUtil.DIALOG_READ_NOVEL_GUIDE))

        // Keeps the sign-in preferences so they can be put back after the logout.
        val signedIn = listOf(UclientApplication.KEY_TOKEN, UclientApplication.KEY_UID, UclientApplication.KEY_ROLE).associateWith { SPUtils.get(it, "") }
        // Logging out empties the queue, which drops the held guide.
        UserManager.logout()
        TestServer.waitFor { true }
        signedIn.forEach { (key, value) -> SPUtils.put(key, value) } // signed in again, without the sign-in broadcast
        // Shown again, the home loads the advertise anew and shows it alone; the guide held before
        // the logout is gone.
        setHidden(false)
        TestServer.waitFor { advertises().isNotEmpty() }
        assertEquals(listOf(1, 0), listOf(showing().size, showing(ReadNovelGuideDialog::class.java).size))
    }

    @Test
    fun aDayWithoutARecordStartsRecordingOnItAndADayWithOneOpensTheWeekView() {
        launch("13800000003")
        // Picks a role, which takes the role chooser down before the calendar clicks.
        click(showing(DialogChooseRoler::class.java).single(), R.id.tv_left)
        // Reads the latest message ARouter logged, which names each navigation's path and extras.
        val route = { ShadowLog.getLogsForTag("ARouter").last().msg }
        val day = DateTime(2024, 3, 5, 0, 0)
        home.onCalendarItemClick(Cell(day, CalendarState.CURRENT_MONTH_DAY, 0, 0))
        TestServer.waitFor { ShadowToast.getTextOfLatestToast() == "✓ 创建成功" } // no project yet: the default one
        // Creating the project also stores an address row for the signed-in uid.
        assertNotNull(DBFactory.getAddressDbHelper().loadByLocalUid(UclientApplication.getUid()))
        val created = route()
        // A second day with no record must navigate anew; the wait compares against the first
        // route.
        home.onCalendarItemClick(Cell(day.plusDays(1), CalendarState.CURRENT_MONTH_DAY, 0, 1))
        TestServer.waitFor { route() != created }
        val proId = Regex("pro_id=(\\d+)").find(created)!!.groupValues[1]
        // Both routes go to /account/home with the same pro_id, so the project created by the
        // first click is reused, and each route carries its own day as BEAN.
        assertEquals(listOf(true, true), listOf(created, route()).map { it.contains("path = [/account/home]") && it.contains("pro_id=$proId") })
        assertEquals(listOf(true, true), listOf(created.contains("BEAN=$day"), route().contains("BEAN=${day.plusDays(1)}")))

        // Any non-null recordAccount marks the day as having a record, which sends it to the week
        // view with only the day as BEAN.
        home.onCalendarItemClick(Cell(day, CalendarState.CURRENT_MONTH_DAY, 0, 0).apply { recordAccount = Any() })
        assertEquals(true, route().contains("path = [/account/weekcalendar], extras = Bundle[{BEAN=$day}]"))
    }
}
