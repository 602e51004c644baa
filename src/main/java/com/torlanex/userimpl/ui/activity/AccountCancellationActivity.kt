/*
 * Shows a screen for cancelling an account, with a notice, a list of selectable reasons, a
 * free-text field and an apply button. onCreate sets up the views, asks the view model for the
 * reason list, then observes two LiveData streams. The reason list fills the adapter. The
 * cancellation result either logs out and opens login, or shows the returned message. Apply checks
 * the input and opens a code dialog, and the request is sent only from that dialog's callback.
 */
package com.torlanex.userimpl.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.userimpl.ui.adapter.CancelAccountReasonAdapter
import com.torlanex.userimpl.ui.dialog.DialogAccountCancel
import com.torlanex.userimpl.viewmodel.AccountCancellationViewModel
import com.jz.basic.tools.ThemeUtils
import com.jz.common.compat.service.ILogoutService
import com.jz.common.compat.service.LoginNavigationService
import com.jz.scaffold.keel.service.ServiceHelper
import com.jz.scaffold.keel.ui.BasicActivity
import com.jz.scaffold.popup.toast.JgjCommonToast
import com.jz.userimpl.databinding.UserActivityAccountCancellationBinding

@Deprecated(message = "从来没用过", replaceWith = ReplaceWith("AccountUnsubscribeActivity"))
class AccountCancellationActivity : BasicActivity<AccountCancellationViewModel>() {
    private val reasonAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CancelAccountReasonAdapter(this)
    }
    private val mViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        UserActivityAccountCancellationBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): AccountCancellationViewModel {
        return AccountCancellationViewModel(getApplication())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        mIStatusBar.setStatusBarColor(android.R.color.white)
        initView()
        // The fetch starts before the observers are added, but LiveData delivers its latest value
        // to an observer added later, so the list is still shown.
        initData()
        observerData()
    }

    private fun initView() {
        mViewBinding.navbarView.setOnNavbarLeftClickListener {
            finish()
        }
        val color = ThemeUtils.themeColor2String(this)
        mViewBinding.tvContent.text = Html.fromHtml("<font color='${color}'>·</font> 注销账号不可恢复" +
                "<br><font color='${color}'>·</font> 注销账号后该账号所有相关数据，包括记工数据、个人找活名片、招工信息等都会被清空，请谨慎处理" +
                "<br><font color='${color}'>·</font> 广大工友都在使用工地记加班，工地记加班的功能将会越来越完善，服务也会越做越好，期待你的继续使用！")
        mViewBinding.rvReasonView.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvReasonView.adapter = reasonAdapter
        // Ignore repeated clicks within 1000 ms
        mViewBinding.btnApply.setOnClickListener(object : View.OnClickListener {
            // Each listener holds its own state, and the starting value of 0 lets the first click
            // through.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime >= 1000) {
                    lastClickTime = now
                    apply()
                }
            }
        })
    }

    private fun initData() {
        mViewModel.getAccountCancelReasonList()
    }

    private fun observerData() {
        mViewModel.cancelReasonListLive.observe(this) {
            // This replaces the whole list, and getSelectUnSubscribeCodes later reads isCheck from
            // the beans set here.
            reasonAdapter.data = it
            reasonAdapter.notifyDataSetChanged()
        }
        mViewModel.cancelAccountResult.observe(this) {
            if (it.success()) {
                logOut()
            } else {
                JgjCommonToast.instance().showShortToast(this, it.msg, -2)
            }
        }
    }

    private fun logOut() {
        // If either provider lookup returns null, that step is skipped, but the result is still
        // set and the activity still finishes.
        ServiceHelper.getServiceProvider(ILogoutService::class.java)?.logout()
        ServiceHelper.getServiceProvider(LoginNavigationService::class.java)?.startLoginActivity()
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun apply() {
        val otherContent = mViewBinding.etOther.text.toString().trim()
        val reasonStr = getSelectUnSubscribeCodes()
        // At least one checked reason or some non-blank text is needed; nothing checked gives ""
        // (null for an empty list), and blank text trims to "", so the toast shows and no dialog
        // opens.
        if (TextUtils.isEmpty(otherContent) && TextUtils.isEmpty(reasonStr)) {
            JgjCommonToast.instance().showShortToast(this, "请反馈你的注销原因", -2)
            return
        }
        if (!TextUtils.isEmpty(otherContent) && otherContent.length < 2) {
            JgjCommonToast.instance().showShortToast(this, "至少须填写2个字", -2)
            return
        }
        DialogAccountCancel.showDialog(
            this
        ) { code -> cancelAccount(reasonStr, otherContent, code) }
    }

    /**
     * Joins the names of checked items with commas, so checking A and C in [A,B,C] gives "A,C".
     */
    private fun getSelectUnSubscribeCodes(): String? {
        val data = reasonAdapter.data
        if (data.size == 0) return null
        val sb = StringBuilder()
        for (bean in data) {
            if (bean.isCheck) {
                sb.append(if (TextUtils.isEmpty(sb.toString())) bean.name else "," + bean.name)
            }
        }
        return sb.toString()
    }

    private fun cancelAccount(selectReason: String?, otherReason: String, code: String) {
        val params = HashMap<String, String>()
        params["code"] = "0"
        params["vcode"] = code
        // Example: "A,C" with text "slow" gives "A,C;slow", no selection with text gives ";slow",
        // and a selection without text gives "A,C".
        params["reason"] = (selectReason ?: "") + if (otherReason.isNotEmpty()) ";$otherReason" else ""
        mViewModel.accountCancellation(params)
    }
}
