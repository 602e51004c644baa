/*
 * Tests the Mine tab inside MainActivity against an in-process server whose tables the tests read
 * and change. launch signs in or out, rebuilds the activity, selects tab 1 and waits for the
 * loads. The small helpers read the fragment's views, the adapter's cell names, started intents,
 * logs and showing dialogs. Many checks go through side effects: the ARouter tag log for routes
 * that no page declares, the jlongg tag log for banner and click reports, and server rows for
 * saved values. The tall screen qualifier gives the grid room, since clickCell only finds cells
 * that are laid out.
 */
package com.torlanex.userimpl.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jz.common.dialog.datepicker.CommonDatePickerDialog
import com.jz.common.mamanger.UserManager
import com.jz.scaffold.banner.common.CommonBannerViewContainer
import com.jz.scaffold.popup.bottomsheet.SingleSelectorBottomSheet
import com.jz.userimpl.R
import com.torlanex.jlongg.login.LoginActivity
import com.torlanex.jlongg.main.activity.MainActivity
import com.torlanex.jlongg.testing.TestServer
import com.torlanex.userimpl.ui.adapter.MineFragmentGridAdapter
import com.torlanex.userimpl.ui.dialog.ChooseAvatarBottomDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The Mine page as the launcher's second tab shows it, on the data of the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class MineFragmentForVariantsTest {
    private val server = TestServer.start()
    /**
     * Nullable because a test may launch several times, and tearDown must cope with a test that
     * never launched.
     */
    private var controller: ActivityController<MainActivity>? = null
    private lateinit var page: MainActivity
    private lateinit var mine: MineFragmentForVariants

    @After
    fun tearDown() {
        controller?.destroy()
        server.stop()
    }

    /** Opens the Mine tab signed in as the user of telephone (none: signed out); waits for its loads. */
    private fun launch(telephone: String?) {
        if (telephone != null) TestServer.signIn(telephone) else UserManager.logout()
        // The session is set first, so the page created next reads it. Destroying the previous
        // activity keeps only one MainActivity alive when a test switches users.
        controller?.destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        page = controller!!.get()
        page.selectTab(1)
        mine = page.supportFragmentManager.findFragmentByTag("tab1") as MineFragmentForVariants
        // && binds tighter than ||, so a signed-out launch waits for nothing, while a signed-in
        // one waits for the name, the grid cells and the rights info.
        TestServer.waitFor { telephone == null || text(R.id.tv_name).isNotEmpty() && grid().childCount > 0 && mine.mViewModel.userRightsInfoBean.value != null }
    }

    private fun <T : View> view(id: Int) = mine.requireView().findViewById<T>(id)!!
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun visible(id: Int) = view<View>(id).visibility == View.VISIBLE
    private fun grid() = view<RecyclerView>(R.id.rv_grid)
    /**
     * Cells with config data give its name(); the others give their iconText.
     */
    private fun gridNames() = (grid().adapter as MineFragmentGridAdapter).let { a -> (0 until a.itemCount).map { a.getItem(it).configData?.name() ?: a.getItem(it).iconText } }
    private fun click(v: View) {
        v.performClick()
        // waitFor { true } idles the main looper once, running what the click posted, and then
        // returns.
        TestServer.waitFor { true }
    }
    /**
     * findViewHolderForAdapterPosition gives null for a cell that is not laid out, which fails the
     * !!.
     */
    private fun clickCell(name: String) = click(grid().findViewHolderForAdapterPosition(gridNames().indexOf(name))!!.itemView.findViewById<View>(R.id.cl_parent)!!)
    /**
     * nextStartedActivity takes the intent off Robolectric's queue, so each call reads the next
     * start, and null once all have been read.
     */
    private fun started(): Intent = shadowOf(page).nextStartedActivity
    private fun h5Url() = started().let { assertEquals("com.torlanex.jlongg.account.ui.activity.WebViewForX5Activity", it.component!!.className); it.getStringExtra("web_url") }
    private fun lastLog(tag: String) = ShadowLog.getLogsForTag(tag).last().msg
    /**
     * last throws NoSuchElementException when no dialog of that type is showing.
     */
    private inline fun <reified T : Dialog> shown() = ShadowDialog.getShownDialogs().filterIsInstance<T>().last { it.isShowing }
    /**
     * Collects the texts of every showing dialog, so a dialog queued behind another one still
     * counts.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<TextView>(com.torlanex.jlongg.R.id.tv_content)?.text?.toString() }

    @Test
    fun userInfoAndBadgesFromTheServer() {
        launch("13800000001")
        assertEquals(listOf("张三", "13800000001"), listOf(text(R.id.tv_name), text(R.id.tv_telephone_number)))
        // The worker account has both badges; the foreman account checked next has neither.
        assertEquals(listOf(true, true), listOf(visible(R.id.iv_vip_icon), visible(R.id.tv_certification_real_name)))
        launch("13800000002")
        assertEquals(listOf("李四", "false", "false"), listOf(text(R.id.tv_name), "${visible(R.id.iv_vip_icon)}", "${visible(R.id.tv_certification_real_name)}"))
    }

    @Test
    fun gridHasTheBenefitCellsAfterTheFirstFourAndEachCellGoesItsWay() {
        launch("13800000001")
        assertEquals(listOf("我的招工", "刷新名片", "我联系过的", "我的收藏", "积分商城", "省钱套餐", "邀请送豆", "工作日历",
            "充值开工豆", "签到领积分", "资料及规范", "联系客服", "群发炸弹", "设置"), gridNames())
        val names = gridNames()
        // Detaching and then attaching destroys and rebuilds the fragment's view while the
        // fragment itself stays. The grid must come back with the same cells, neither empty nor
        // doubled.
        page.supportFragmentManager.beginTransaction().detach(mine).commitNow()
        page.supportFragmentManager.beginTransaction().attach(mine).commitNow() // a new view gets the benefits again
        TestServer.waitFor { grid().childCount > 0 }
        assertEquals(names, gridNames())
        clickCell("积分商城")
        assertEquals("/points/mall", h5Url())
        clickCell("省钱套餐")
        // This cell ends in a toast, not a start, so started() is not read for it.
        assertEquals("✗ 请在微信中打开小程序", ShadowToast.getTextOfLatestToast())
        clickCell("邀请送豆")
        assertEquals(Intent.ACTION_CHOOSER, started().action)
        clickCell("工作日历")
        // Routed pages start as a view intent whose data is the arouter route scheme followed by
        // the path.
        assertEquals("arouter://route/account/calendar", started().dataString)
        clickCell("刷新名片")
        assertEquals("jgjview/worker-card", h5Url())
        clickCell("我的收藏")
        // No page declares this path, so the router logs it under the ARouter tag and starts
        // nothing.
        assertTrue(lastLog("ARouter").contains("path = [/work_impl/my/collection]"))
    }

    @Test
    fun bothTopBannersShowTheirMediasClickJumpsExposureIsReportedAndAMissingGroupHidesTheRow() {
        launch("13800000001")
        TestServer.waitFor { visible(R.id.ll_top_banner) }
        val banners = listOf(view<CommonBannerViewContainer>(R.id.banner_1), view<CommonBannerViewContainer>(R.id.banner_2))
        // The first item of each banner is 31 in group 3 and 41 in group 4, as the report lines
        // below show.
        assertEquals(listOf(31, 41), banners.map { (it.bannerAdapter.getBannerData(0) as com.jz.common.keel.model.dto.banner.BannerInfoResult.MediasInfo).id })
        // Moving the clock on by 2 s lets the exposure reports run.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertTrue(ShadowLog.getLogsForTag("jlongg").any { it.msg == "meerkat displayBanner page=/user/index bannerId=41 groupId=4" })
        val exposures = { ShadowLog.getLogsForTag("jlongg").count { it.msg.startsWith("meerkat displayBanner") } }
        val before = exposures()
        page.selectTab(0)
        page.selectTab(1) // the tab shown again reports its visible banners again
        // One more report for each of the two banners.
        assertEquals(before + 2, exposures())
        click(banners[0].bannerView.getChildAt(0))
        assertEquals("jgjview/help", h5Url())
        assertEquals("meerkat clickBanner page=/user/index bannerId=31 groupId=3", lastLog("jlongg"))

        // Takes one entry out of the server's banner data. The resume makes the page load again,
        // and the test waits for the row to hide.
        server.list("banners").remove(3)
        controller!!.pause().resume()
        TestServer.waitFor { !visible(R.id.ll_top_banner) }
    }

    @Test
    fun workStatusLabelSelectorAndTheNextWorkDateSavedOnTheServer() {
        launch("13800000001")
        assertEquals("正在找活", text(R.id.tv_work_statue))
        click(view(R.id.tv_work_statue))
        val rows = shown<SingleSelectorBottomSheet>().findViewById<LinearLayout>(com.jz.scaffold.R.id.ll_optional)!!
        assertEquals(listOf("正在找活", "暂不找活", "有活干"), (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() })
        // Only the row of the current status is selected.
        assertEquals(listOf(true, false, false), (0 until rows.childCount).map { rows.getChildAt(it).isSelected })

        launch("13800000002")
        // Signing in as the foreman opens the next-work-date picker by itself, with no click.
        val picker = shown<CommonDatePickerDialog>()
        assertEquals("下一份工作开始时间", picker.title)
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 5) }
        picker.findViewById<DatePicker>(com.jz.scaffold.R.id.date_picker)!!.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        click(picker.findViewById(com.jz.scaffold.R.id.tv_confirm)!!)
        TestServer.waitFor { text(R.id.tv_work_statue).endsWith("可下一份工作") }
        // The server keeps the start of the chosen day: day with hour, minute, second and
        // millisecond zeroed, in epoch ms in the default time zone. day itself is changed here,
        // but its date stays the same.
        val start = day.apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        assertEquals(start, server.find("mine_users", "uid", "1002").get("work_start_time").asLong)
        // %tm and %td give two digits each, so the 7th of March reads 03月07日可下一份工作.
        assertEquals(String.format("%tm月%td日可下一份工作", day, day), text(R.id.tv_work_statue))

        launch("13800000003")
        assertEquals("发布找活名片", text(R.id.tv_work_statue))
        click(view(R.id.tv_work_statue))
        // A user with no role gets the publish-card entry, which routes with publish_type 0 and
        // source 5.
        assertTrue(lastLog("ARouter").contains("path = [/worker/card/publish], extras = Bundle[{publish_type=0, source=5}]"))
    }

    @Test
    fun savePackageEntryByRoleAndListAndTheQueuedDialogs() {
        launch("13800000001")
        // The label uses an ASCII comma and the dialog text a full-width one.
        assertEquals(listOf("true", "开通省钱套餐,立享拨打特权"), listOf("${visible(R.id.cl_save)}", text(R.id.tv_save)))
        assertTrue(dialogTexts().contains("开通省钱套餐，立享拨打特权"))
        launch("13800000002")
        // The foreman sees the expiry date, and a real-name dialog instead of the offer.
        assertEquals(listOf("true", "省钱套餐有效期至2030.12.31"), listOf("${visible(R.id.cl_save)}", text(R.id.tv_save)))
        assertTrue(dialogTexts().contains("完成实名认证，找活招工更可信"))
        click(view(R.id.cl_save))
        assertEquals("jgjview/save-money-package", h5Url())
        // The click report ends with the entry's title.
        assertTrue(lastLog("jlongg").endsWith("title=省钱套餐_去看看}"))
        launch("13800000003")
        assertEquals(false, visible(R.id.cl_save))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command runs: the picture is really decoded
    fun signedOutEditCardOpensTheLoginPageSignedInTheProfileAndTheAlbumPictureBecomesTheAvatar() {
        launch(null)
        click(view(R.id.tv_edit_card))
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        launch("13800000001")
        click(view(R.id.tv_edit_card))
        assertTrue(lastLog("ARouter").contains("path = [/user/base_info]"))

        mine.showChooseAvatarBottomDialog()
        click(shown<ChooseAvatarBottomDialog>().findViewById(R.id.tv_album)!!)
        // The album choice starts a pick intent, and the test answers it itself.
        val pick = started()
        assertEquals(Intent.ACTION_PICK, pick.action)
        // A real 40x30 JPEG is written to the cache dir, so the picked file can be decoded under
        // the native graphics mode.
        val picture = File(page.cacheDir, "avatar.jpg").apply { outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The test reads the loaded address from the avatar view's content description.
        TestServer.waitFor { view<View>(R.id.iv_avatar).contentDescription == "https://img.app.example/upload/1001/1.jpg" }
        assertEquals("https://img.app.example/upload/1001/1.jpg", server.find("mine_users", "uid", "1001").get("avatar").asString)
        assertTrue(page.cacheDir.list()!!.any { it.startsWith("upload_") }) // decoded and compressed for the upload
    }

    @Test
    fun loginAndLogoutBroadcastsReloadThePageAndTheUnreadCountsAddUp() {
        launch(null)
        assertEquals(listOf("", "0"), listOf(text(R.id.tv_name), "${grid().childCount}"))
        // Signing in while the page is already open; the page reloads without a new launch.
        TestServer.signIn("13800000001")
        TestServer.waitFor { text(R.id.tv_name) == "张三" && gridNames().size == 14 }
        UserManager.logout()
        TestServer.waitFor { !visible(R.id.iv_vip_icon) }

        mine.onMyRecruitmentUnreadChanged(2)
        mine.onMyCvUnreadChanged(3)
        mine.onFeedbackUnreadChanged(1)
        assertEquals(6, mine.mViewModel.unreadTotal.value)
        // 2 + 3 + 1 = 6. Passing null for the feedback count then gives 5, so null counts as 0 and
        // replaces the earlier 1.
        mine.onFeedbackUnreadChanged(null)
        assertEquals(5, mine.mViewModel.unreadTotal.value)
    }
}
