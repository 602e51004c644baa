/*
 * Runs the account cancellation page against its own in-process server. JUnit makes a new instance
 * for each test, so the server field starts a fresh server each time and tearDown stops it. The
 * local helpers press the apply button or the code dialog's positive button and read the latest
 * toast. The sent code is taken from the server's vcodes map rather than from a phone.
 */
package com.torlanex.userimpl.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.jz.common.mamanger.UserManager
import com.jz.userimpl.R
import com.torlanex.jlongg.login.LoginActivity
import com.torlanex.jlongg.main.application.UclientApplication
import com.torlanex.jlongg.testing.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountCancellationActivityTest {
    private val server = TestServer.start()

    @After
    fun tearDown() = server.stop()

    /** Reasons from the server, the two input checks, a wrong code, then the right code cancels the account. */
    @Test
    fun cancelsTheAccountWithTheCodeSentToThePhone() {
        TestServer.signIn("13800000001")
        val page = Robolectric.buildActivity(AccountCancellationActivity::class.java).setup().get()
        val reasons = page.findViewById<RecyclerView>(R.id.rv_reason_view)!!
        val other = page.findViewById<EditText>(R.id.et_other)!!
        TestServer.waitFor { reasons.childCount == 4 }
        assertEquals(listOf("不再需要记工", "需要更换手机号", "担心隐私安全", "有多个账号"),
            (0 until 4).map { (reasons.getChildAt(it) as CheckBox).text.toString() })
        var clicks = 0
        fun apply(): CharSequence? {
            // clicks++ compares the old value, so only the first call skips the sleep.
            if (clicks++ > 0) Thread.sleep(1000) // the button ignores clicks within 1 s
            page.findViewById<android.view.View>(R.id.btn_apply)!!.performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        fun confirm(code: String) {
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.et_code)!!.setText(code)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }

        assertEquals("请反馈你的注销原因", apply())
        other.setText(" a ")
        // " a " has three characters but still gets the two-character minimum toast, so the blanks
        // are not counted.
        assertEquals("至少须填写2个字", apply())
        other.setText("")
        // With the text empty and the second reason ticked, both checks pass, so this apply opens
        // the code dialog instead of a toast.
        reasons.getChildAt(1).performClick()
        apply()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_get_code)!!.performClick()
        TestServer.waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        val code = server.vcodes["13800000001"]!!
        // A code other than the sent one gets the error toast and leaves the user signed in and
        // the page open.
        confirm("12345")
        TestServer.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误，请重新输入" }
        assertTrue(UserManager.isLogin())
        assertFalse(page.isFinishing)

        // apply runs again after its 1 s wait, so getLatestDialog in confirm finds the dialog of
        // this new attempt.
        apply()
        confirm(code)
        TestServer.waitFor { page.isFinishing }
        assertFalse(UserManager.isLogin())
        // The user row is gone from the server's users table as well as from the app's session.
        assertNull(server.find("users", "telephone", "13800000001"))
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals(LoginActivity::class.java.name,
            shadowOf(UclientApplication.getInstance()).nextStartedActivity.component!!.className)
    }
}
