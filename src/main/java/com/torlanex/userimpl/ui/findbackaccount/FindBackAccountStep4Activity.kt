/*
 * Runs one step of account recovery: it shows the account phone passed in, asks the user to type
 * the phone number for the chosen option, and sends that number with the token and option id to
 * FindBackAccountViewModel. The view model's verify result decides what happens next: a pass opens
 * AccountUpdatePhoneActivity, and a fail shows a dialog to restart recovery or call support. All
 * three inputs are intent extras written by start, so the activity must be launched through it.
 */
package com.torlanex.userimpl.ui.findbackaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.torlanex.userimpl.bean.QuestionBean
import com.jz.basic.tools.ThemeUtils
import com.jz.common.mamanger.SetupConfigManager
import com.jz.common.utils.CallPhoneUtils
import com.jz.scaffold.extension.isMobile
import com.jz.scaffold.extension.showShortToast
import com.jz.scaffold.extension.viewBindings
import com.jz.scaffold.keel.ui.BasicUiActivity
import com.jz.scaffold.popup.dialog.TextContentDoubleUnfilledBtWctDialog
import com.jz.scaffold.tintFirstTarget
import com.jz.scaffold.tintPrimaryColor
import com.jz.scaffold.tintWeakColor
import com.jz.userimpl.databinding.UserActivityFindBackAccountStep4Binding

class FindBackAccountStep4Activity : BasicUiActivity() {

    private val mViewBinding by viewBindings<UserActivityFindBackAccountStep4Binding>()
    private val mViewModel by viewModels<FindBackAccountViewModel>()
    /**
     * This is the phone shown in the header and forwarded when verification passes, not the number
     * the user types.
     */
    private val phone by lazy {
        intent.getStringExtra("telephone")
    }
    /**
     * When this is null, the click handler sends no request and gives the user no feedback.
     */
    private val token by lazy {
        intent.getStringExtra("token")
    }
    /**
     * The cast throws if the extra is absent, so the prompt setup in onCreate fails unless start
     * supplied it.
     */
    private val option by lazy {
        intent.getSerializableExtra("option") as QuestionBean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        subscribeUI(mViewModel)
        mViewBinding.viewTitleBar.setOnNavbarLeftClickListener {
            finish()
        }
        mViewBinding.bottom.apply {
            btnBottom.text="开始验证"
        }
        mViewBinding.head.telephoneText.text=phone

        mViewBinding.head.tvQuestion.text=
            ("4:请输入 ${option.options} 的电话号码".tintFirstTarget(
                option.options,
                ThemeUtils.getThemeColor(this, com.jz.scaffold.R.attr.colorPrimary),
            ))

        mViewBinding.etPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text enables the button, even spaces only; for example "  "
                // enables it, and the click handler's trim check then rejects it.
                mViewBinding.bottom.btnBottom.isEnabled=!s?.toString().isNullOrEmpty()
            }
        })
        mViewBinding.bottom.btnBottom.setOnClickListener {
            // This shadows the phone property only inside this listener. The observer below still
            // uses the intent extra.
            val phone=mViewBinding.etPhone.text.toString().trim()
            // The checks run in order, empty first and then format, and each has its own toast and
            // early return.
            if(phone.isEmpty()){
                showShortToast("请输入手机号码", -2)
                return@setOnClickListener
            }
            if(!phone.isMobile()){
                showShortToast("请输入正确的电话号码", -2)
                return@setOnClickListener
            }
            token?.let {
                mViewModel.findAccountVerification(it,option.cid,phone)
            }
        }
        mViewModel.verify.observe(this){
            if(it.is_pass){
                // Either extra being null returns from the observer without navigating.
                AccountUpdatePhoneActivity.start(this,phone?:return@observe,token?:return@observe)
            }else {
                // The start button restarts recovery through FindBackAccountActivity. The end
                // button dials the support number from SetupConfigManager.
                TextContentDoubleUnfilledBtWctDialog.Builder{
                    TextContentDoubleUnfilledBtWctDialog(this)
                }
                    .setContentText("如有疑问，请联系工地记加班客服!")
                    .setBottomStartBtText("重新验证".tintWeakColor(this))
                    .setBottomEndBtText("联系客服".tintPrimaryColor(this))
                    .setTitleText("验证失败")
                    .setOnDialogViewClickListener { popup, view ->
                        when(view.id){
                            com.jz.scaffold.R.id.bt_bottom_start->{
                                FindBackAccountActivity.start(this)
                            }
                            com.jz.scaffold.R.id.bt_bottom_end->{
                                CallPhoneUtils.callPhone(this, SetupConfigManager.getCustomTelConfig())
                            }
                        }
                        // This runs after any click the dialog reports, so the dialog closes
                        // whichever button was pressed, while this activity stays open.
                        popup.dismissPopup()
                    }
                    .build()
                    .show()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            telephone:String,
            token: String,
            option: QuestionBean
        ) {
            // The keys match the ones the lazy properties read. The option must be Serializable,
            // because it is read back with getSerializableExtra.
            context.startActivity(
                Intent(context, FindBackAccountStep4Activity::class.java)
                    .putExtra("telephone",telephone)
                    .putExtra("token", token)
                    .putExtra("option",option)
            )
        }

    }

}
