/*
 * Shows an AlertDialog holding a code field and a get-code button: each button press requests a
 * new code and toasts the outcome, and the positive button passes the field's text to onConfirm.
 * Pending requests live in a CompositeDisposable that is cleared when the dialog is dismissed.
 */
package com.torlanex.userimpl.ui.dialog

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jz.basic.network.ApiManager
import com.jz.scaffold.popup.toast.JgjCommonToast
import com.jz.userimpl.R
import com.torlanex.userimpl.net.MApiOfUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The last step of the account cancellation: asks the server to send a verification code to the
 * signed-in user's phone, takes the typed code and hands it to onConfirm.
 */
object DialogAccountCancel {

    @JvmStatic
    fun showDialog(activity: Activity, onConfirm: (code: String) -> Unit) {
        val view = activity.layoutInflater.inflate(R.layout.user_dialog_account_cancel, null)
        val etCode = view.findViewById<EditText>(R.id.et_code)!!
        // Cleared in the dismiss listener, so a code request still running when the dialog closes
        // is dropped and shows no toast.
        val requests = CompositeDisposable()
        view.findViewById<TextView>(R.id.tv_get_code)!!.setOnClickListener {
            // Sends an empty parameter map; a failed business result toasts the server's msg, and
            // any stream error toasts the fixed network message.
            requests.add(ApiManager.getAnnotationApiService(MApiOfUser::class.java).getNoteCode(HashMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ toast(activity, if (it.success()) "验证码已发送" else it.msg) },
                    { toast(activity, "网络异常，请检查网络后重试") }))
        }
        AlertDialog.Builder(activity)
            .setTitle("注销账号")
            .setView(view)
            .setNegativeButton("取消", null)
            .setPositiveButton("确认注销") { _, _ -> onConfirm(etCode.text.toString().trim()) }
            .setOnDismissListener { requests.clear() }
            .show()
    }

    private fun toast(activity: Activity, msg: String?) {
        JgjCommonToast.instance().showShortToast(activity, msg, -2)
    }
}
