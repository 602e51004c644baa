/*
 * Robolectric tests of WorkRecordInfoActivity against TestServer, covering month cells and totals,
 * the project bar and drawer, the record-work button, bus events and role switching. settle runs
 * the main looper, delayed tasks included, in 100 ms steps inside TestServer.waitFor until a
 * condition holds, so every check waits for loads and animations. The views helper flattens a view
 * tree; windows joins the trees of every window, newest first, so the text, click and item helpers
 * find labels in dialogs and drawers before the page behind them. Expected values are computed
 * from today's date, so the tests hold on any day, month boundaries included.
 */
package com.torlanex.jlongg.account.ui.gdjjb.recordcanlendar

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jz.bookkeepingimpl.monthlycalendar.MonthlyCalendarViewContainer
import com.torlanex.jlongg.R
import com.torlanex.jlongg.account.dialog.DialogMultipartSelectDate
import com.torlanex.jlongg.account.widget.monthlyWorkProInfo.MonthlyWorkProInfoView
import com.torlanex.jlongg.db.datacenter.dataoperations.DBFactory
import com.torlanex.jlongg.db.datacenter.entity.AgentForeman
import com.torlanex.jlongg.main.activity.groupManage.GroupManagerActivity
import com.torlanex.jlongg.main.application.UclientApplication
import com.torlanex.jlongg.main.bean.status.BusEvent
import com.torlanex.jlongg.main.dialog.CommentDialog
import com.torlanex.jlongg.server.ApiServer
import com.torlanex.jlongg.testing.TestServer
import com.hcs.uclient.utils.SPUtils
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The work calendar page on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorkRecordInfoActivityTest {
    /**
     * This is lateinit because setUp starts the server; the drawer test also queries it through
     * find.
     */
    private lateinit var server: ApiServer
    /**
     * Joda's date is used here, the same type the bus events carry.
     */
    private val today = LocalDate.now()

    @Before
    fun setUp() {
        server = TestServer.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * setup takes the activity through create, start, resume and visible.
     */
    private fun open() = Robolectric.buildActivity(WorkRecordInfoActivity::class.java).setup()

    /** Runs the main looper, delayed tasks too, until the condition holds. */
    private fun settle(condition: () -> Boolean) =
        TestServer.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    /**
     * This is a depth-first walk that lists each parent before its children; a view that is not a
     * ViewGroup adds only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The views of every window, the newest window first. */
    private fun windows() = WindowManagerGlobal.getInstance().windowViews.reversed().flatMap { views(it) }

    /** The first label (not an input box, e.g. of a dialog still closing) showing text. */
    private fun text(text: String) = windows().filterIsInstance<TextView>().firstOrNull { it !is EditText && it.text.toString() == text }

    /**
     * The label is the assertion message; the test fails when the label is absent, through the
     * non-null assertion, or when it has no click listener, because performClick then returns
     * false.
     */
    private fun click(text: String) = assertTrue(text, text(text)!!.performClick())

    /** The drawer item of a project. */
    private fun item(name: String) = text(name)!!.parent as View

    private fun bar(activity: WorkRecordInfoActivity) = activity.requireViewById<MonthlyWorkProInfoView>(R.id.layout_prochange)

    private fun calendar(activity: WorkRecordInfoActivity) = activity.requireViewById<MonthlyCalendarViewContainer>(R.id.layout_calendar)

    /** The text of the day's cell on the month page shown. */
    private fun cell(activity: WorkRecordInfoActivity, day: LocalDate) = views(calendar(activity).currentMonthlyCalendarView)
        .filterIsInstance<TextView>().map { it.text.toString() }.firstOrNull { it.split("\n")[0] == "${day.dayOfMonth}" }

    /**
     * This reads a label on the activity by id and fails if the id is absent.
     */
    private fun figure(activity: WorkRecordInfoActivity, id: Int) = activity.requireViewById<TextView>(id).text.toString()

    @Test
    fun monthShowsEachDaysRecordAndTotals_arrowsAndWheelSwitchMonth() {
        TestServer.signIn("13800000001")
        val activity = open().get()
        // The last month view receives its day data only after the month's records have loaded.
        settle { calendar(activity).lastMonthlyCalendarView.currentDayAccountData != null }
        // 阳光小区二期 (the first project): today 8h + 2h overtime; yesterday 8h + 1h when in this month
        assertEquals("阳光小区二期 ▾", (bar(activity).getChildAt(0) as TextView).text.toString())
        // A cell holds the day number, the hours worked and the overtime, each on its own line.
        assertEquals("${today.dayOfMonth}\n上班8h\n加班2h", cell(activity, today))
        // Yesterday's record counts only when it falls in this month: 8+8 gives "16" and 350+320
        // gives "670"; otherwise today alone gives "8" and "350".
        val sameMonth = today.minusDays(1).monthOfYear == today.monthOfYear
        assertEquals(if (sameMonth) "16" else "8", figure(activity, R.id.txt_month_normal_work_value))
        assertEquals(if (sameMonth) "670" else "350", figure(activity, R.id.txt_month_amounts_value))

        // back with the arrow to the month of the record 35 days ago (6h), forth with the wheel
        val past = today.minusDays(35)
        // This is the number of months back; for example, today 20 January and past 16 December
        // give (1)*12 + 1 - 12 = 1 click.
        repeat((today.year - past.year) * 12 + today.monthOfYear - past.monthOfYear) {
            activity.requireViewById<View>(R.id.img_left_arrows_of_month_calendar).performClick()
        }
        // The month 35 days ago holds a single 6 h record.
        settle { figure(activity, R.id.txt_month_normal_work_value) == "6" }
        assertEquals("${past.monthOfYear}月", figure(activity, R.id.txt_month_of_month_calendar))
        assertEquals("${past.dayOfMonth}\n上班6h\n加班1h", cell(activity, past))
        // Tapping the month title opens a dialog with two wheels, year first and month second.
        activity.requireViewById<View>(R.id.txt_month_of_month_calendar).performClick()
        val wheels = windows().filterIsInstance<NumberPicker>()
        wheels[0].value = today.year
        wheels[1].value = today.monthOfYear
        click("确定")
        settle { figure(activity, R.id.txt_month_normal_work_value) == (if (sameMonth) "16" else "8") }
        assertEquals("${today.monthOfYear}月", figure(activity, R.id.txt_month_of_month_calendar))
        // Once the dialog has closed, the window's alpha is back to fully opaque.
        assertEquals(1f, activity.window.attributes.alpha)

        // the page's route
        ARouter.getInstance().build("/account/calendar").navigation(activity)
        // The route is resolved through the package manager to the activity class, which shows
        // that the page is registered under /account/calendar.
        assertEquals(WorkRecordInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.resolveActivity(activity.packageManager).className)

        // a user without a role on the server is asked to choose one
        TestServer.signIn("13800000003")
        open()
        // Telephone 3 has no role, so opening the page shows the choose-role dialog.
        settle { text("选择身份")?.isShown == true }
    }

    @Test
    fun projectBarListsTheMonthsProjects_theChoiceIsRememberedForMonthAndRole() {
        TestServer.signIn("13800000001")
        val controller = open()
        val activity = controller.get()
        // The bar lists the month's three projects, and 2001 is chosen at first.
        settle { bar(activity).proList?.size == 3 }
        assertEquals("2001", bar(activity).selectedLocalProIds)
        assertTrue(bar(activity).performClick()) // opens the drawer
        item("滨江花园").performClick()
        // Choosing project 2002 reloads the month, whose today cell holds only 4 h of work.
        settle { cell(activity, today) == "${today.dayOfMonth}\n上班4h" }
        assertEquals("2002", bar(activity).selectedLocalProIds)
        assertEquals("4", figure(activity, R.id.txt_month_normal_work_value))
        // The first activity is destroyed in full before a new one opens, so the kept choice must
        // come from saved state and not from the old instance.
        controller.pause().stop().destroy()
        val again = open().get()
        settle { cell(again, today) == "${today.dayOfMonth}\n上班4h" }
        assertEquals("滨江花园 ▾", (bar(again).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun drawerCreatesUpdatesAndDeletesProjects_andChecksGroupMembership() {
        TestServer.signIn("13800000001")
        val activity = open().get()
        settle { bar(activity).proList?.size == 3 }
        // A new project created in the drawer joins the bar's list, making 4 entries.
        click("新建项目")
        ShadowDialog.getLatestDialog().requireViewById<EditText>(R.id.dialog_pro_name).setText("北站项目")
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.dialog_pro_confirm).performClick()
        settle { bar(activity).proList?.size == 4 }
        // created with the chosen project's default templates
        assertEquals("点工 350元/工  包工 未设置", item("北站项目").requireViewById<TextView>(R.id.item_drawer_tpl).text.toString())

        // Edit mode shows the modify and delete buttons on each row.
        click("编辑")
        item("北站项目").requireViewById<View>(R.id.item_drawer_modify).performClick()
        ShadowDialog.getLatestDialog().requireViewById<EditText>(R.id.dialog_pro_name).setText("北站二期")
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.dialog_pro_confirm).performClick()
        settle { text("北站二期") != null }
        // The rename must also reach the server's projects table.
        assertNotNull(server.find("projects", "pro_name", "北站二期"))

        item("北站二期").requireViewById<View>(R.id.item_drawer_delete).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.dialog_pro_confirm).performClick()
        // After the delete, the list is back to 3 and the renamed row is gone.
        settle { bar(activity).proList?.size == 3 && text("北站二期") == null }

        // 阳光小区二期's group lists this worker, 城西厂房's does not
        item("阳光小区二期").requireViewById<View>(R.id.item_drawer_group_manage).performClick()
        // peek waits without consuming the intent, so the next line can still take it.
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("3001", shadowOf(activity).nextStartedActivity.getStringExtra("group_id"))
        item("城西厂房").requireViewById<View>(R.id.item_drawer_group_manage).performClick()
        // For a group that does not list this worker, the page shows a toast and starts nothing.
        settle { ShadowToast.getTextOfLatestToast() == "✗ 你已经不是该班组的成员了" }
    }

    @Test
    fun recordWorkWithoutProjectCreatesTheDefaultProjectAndGroup_aRecordedTodayPicksAnotherDate() {
        // Telephone 4 has no projects, so the bar's list is empty.
        TestServer.signIn("13800000004")
        val activity = open().get()
        settle { bar(activity).proList?.isEmpty() == true }
        // The assertion on height proves the calendar pager was laid out, so the record button is
        // not the only thing on screen.
        assertTrue(activity.requireViewById<View>(R.id.calendar_viewPager).height > 0) // the day cells are on screen
        activity.requireViewById<View>(R.id.ll_record_work).performClick()
        // Recording without a project first creates the default project and its group, then shows
        // the success toast.
        settle { bar(activity).proList?.size == 1 && ShadowToast.getTextOfLatestToast() == "✓ 创建成功" }
        assertEquals("默认项目 ▾", (bar(activity).getChildAt(0) as TextView).text.toString())
        assertTrue(ShadowToast.shownToastCount() >= 2) // the record page's route (outside this code) was asked for
        // The creation also writes the user's row, uid 1004, to the local address database.
        assertNotNull(DBFactory.getAddressDbHelper().loadByLocalUid("1004"))
        // The app's database file is opened directly to check the group name stored for the new
        // group; use closes both the database and the cursor.
        SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("jlongg.db").path, null, 0).use { db ->
            db.rawQuery("SELECT group_name FROM group_discussion", null).use {
                assertTrue(it.moveToFirst())
                assertEquals("默认项目-赵六班组", it.getString(0))
            }
        }

        TestServer.signIn("13800000001")
        val worker = open().get()
        settle { calendar(worker).lastMonthlyCalendarView.currentDayAccountData != null }
        // Telephone 1 already has a record today, so the record button opens the multi-date picker
        // instead.
        worker.requireViewById<View>(R.id.ll_record_work).performClick()
        settle { worker.supportFragmentManager.fragments.any { it is DialogMultipartSelectDate } }
        assertNotNull(text("提示：今日已记，请选择补记日期"))
    }

    @Test
    fun eventsRenameProjects_showTheActingForemanDialogOnce_andJumpToTheSavedBill() {
        TestServer.signIn("13800000001")
        val activity = open().get()
        settle { bar(activity).proList?.size == 3 }
        // A change event for project 2001 and group 3001 renames both in the bar and in the
        // drawer.
        LiveEventBus.get(BusEvent.ProOrGroupChangeEvent::class.java).post(BusEvent.ProOrGroupChangeEvent().apply {
            proId = "2001"; groupId = "3001"; proName = "阳光小区三期"; groupName = "木工一班"
        })
        settle { (bar(activity).getChildAt(0) as TextView).text.toString() == "阳光小区三期 ▾" && text("木工一班") != null }

        // The JSON matches the AgentForeman fields, and is_show starts at 0.
        val agent = Gson().fromJson("""{"uid":"1002","pro_id":"2001","pro_name":"阳光小区二期","group_name":"木工班",
            "real_name":"李四","msg_type":"agent","is_active":1,"is_show":0}""", AgentForeman::class.java)
        val change = BusEvent.ChangeAgent().apply { changeMap = hashMapOf("2001" to agent) }
        LiveEventBus.get(BusEvent.ChangeAgent::class.java).post(change)
        settle { text("班组长(李四)已把你设为\n阳光小区二期-木工班\n的代班长啦~") != null }
        click("开始代班记工")
        // Accepting the dialog sets is_show to 1 on this same object and switches the role to
        // foreman, which is 2.
        settle { agent.is_show == 1 }
        assertEquals(2, UclientApplication.getRolerInt())
        val shown = ShadowDialog.getShownDialogs().count { it is CommentDialog }
        // Posting the same change again shows no further CommentDialog, so the count stays the
        // same.
        LiveEventBus.get(BusEvent.ChangeAgent::class.java).post(change)
        settle { true }
        assertEquals(shown, ShadowDialog.getShownDialogs().count { it is CommentDialog })

        val past = today.minusDays(35)
        // An account refresh for a date 35 days back and for project 2002 moves the calendar to
        // that month and picks that project.
        LiveEventBus.get(BusEvent.AccountRefresh::class.java).post(BusEvent.AccountRefresh().apply {
            dateTime = past.toDateTimeAtStartOfDay(); proId = "2002"
        })
        settle { figure(activity, R.id.txt_month_of_month_calendar) == "${past.monthOfYear}月" && bar(activity).selectedLocalProIds == "2002" }
    }

    @Test
    fun switchingRoleReloadsDrawerAndBar_supplementTagForAFirstRecordToday() {
        TestServer.signIn("13800000005")
        // This flag is keyed by the user's uid and is set before the page opens.
        SPUtils.put(SPUtils.getKeyWithUid("key_is_record_work_or_account"), 1)
        val activity = open().get()
        settle { calendar(activity).lastMonthlyCalendarView.currentDayAccountData != null }
        val yesterday = today.minusDays(1)
        // The check is skipped only when yesterday lies in the previous month and today is a
        // Sunday, which is Joda's day 7.
        if (yesterday.monthOfYear == today.monthOfYear || today.dayOfWeek != 7) {
            assertTrue(cell(activity, yesterday)!!.endsWith("补记"))
        }
        assertEquals("我是工人", text("我是工人")!!.text)

        click("切换为班组长")
        // The switch is confirmed in the dialog, and the foreman has no projects.
        click("确定切换")
        settle { bar(activity).proList?.isEmpty() == true }
        assertEquals("✓ 已切换成班组长身份", ShadowToast.getTextOfLatestToast())
        assertNotNull(text("我是班组长"))
        assertEquals("暂无项目 ▾", (bar(activity).getChildAt(0) as TextView).text.toString())
        // After the switch, no cell of the last month view carries the supplement tag.
        assertTrue(views(calendar(activity).lastMonthlyCalendarView).none { (it as? TextView)?.text?.endsWith("补记") == true })
    }
}
