/*
 * Drives the fourth find-back step. A plain activity calls the page's start helper, and the intent
 * that start recorded builds the page, so the telephone, token and question arrive as start put
 * them. The question asks for the phone number of the person in QuestionBean. A number that is not
 * theirs brings the failure dialog, whose two buttons are checked in turn, and their number moves
 * on to the next page.
 */
package com.torlanex.userimpl.ui.findbackaccount

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.jz.scaffold.popup.dialog.TextContentDoubleUnfilledBtWctDialog
import com.jz.userimpl.R
import com.torlanex.jlongg.testing.TestServer
import com.torlanex.userimpl.bean.QuestionBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FindBackAccountStep4ActivityTest {
    private val server = TestServer.start()

    @After
    fun tearDown() = server.stop()

    /** Question shown, input checks, a wrong number gives the dialog (retry / call), the right one goes on. */
    @Test
    fun verifiesThePhoneNumberOfTheQuestion() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        FindBackAccountStep4Activity.start(caller, "13800000001", "find-1001", QuestionBean("1", "李四"))
        val page = Robolectric.buildActivity(FindBackAccountStep4Activity::class.java,
            shadowOf(caller).nextStartedActivity).setup().get()
        assertEquals(listOf("13800000001", "4:请输入 李四 的电话号码"), listOf(R.id.telephone_text, R.id.tv_question)
            .map { page.findViewById<TextView>(it)!!.text.toString() })
        val button = page.findViewById<TextView>(R.id.btn_bottom)!!
        // performClick calls the listener even on a disabled view, so submit reaches the input
        // checks whatever state the button is in.
        assertFalse(button.isEnabled)
        fun submit(phone: String) {
            page.findViewById<EditText>(R.id.et_phone)!!.setText(phone)
            button.performClick()
        }
        fun failDialog(): TextContentDoubleUnfilledBtWctDialog {
            // the request's loading dialog may be shown after this one, so it need not be the latest
            fun shown() = ShadowDialog.getShownDialogs().filterIsInstance<TextContentDoubleUnfilledBtWctDialog>().lastOrNull { it.isShowing }
            TestServer.waitFor { shown() != null }
            return shown()!!
        }

        submit("  ")
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast())
        // Blank input and a three-digit number each get their own toast.
        submit("123")
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast())
        // 13900000000 is well-formed but is not the asked person's number.
        submit("13900000000")
        val dialog = failDialog()
        assertEquals("验证失败", dialog.findViewById<TextView>(com.jz.scaffold.R.id.tv_title)!!.text.toString())
        dialog.findViewById<TextView>(com.jz.scaffold.R.id.bt_bottom_start)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(FindBackAccountActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // The first dialog was closed by its start button, so a second wrong answer is needed to
        // bring up a new one for the dial button.
        submit("13900000000")
        failDialog().findViewById<TextView>(com.jz.scaffold.R.id.bt_bottom_end)!!.performClick()
        shadowOf(page).nextStartedActivity.run { assertEquals(listOf(Intent.ACTION_DIAL, "tel:400-000-0000"), listOf(action, dataString)) }

        // 13800000002 is the asked person's number in the server data. The next page gets the
        // account telephone 13800000001 and the token find-1001 from the start extras, not the
        // number just typed.
        submit("13800000002")
        TestServer.waitFor { shadowOf(page).peekNextStartedActivity() != null }
        val next = shadowOf(page).nextStartedActivity
        assertEquals(listOf(AccountUpdatePhoneActivity::class.java.name, "13800000001", "find-1001"),
            listOf(next.component!!.className, next.getStringExtra("telephone"), next.getStringExtra("token")))
    }
}
