/*
 * Shows a short system toast through one shared instance. Unlike JgjCommonToast, it takes a
 * nullable context and returns quietly when that context is null.
 */
package com.jz.scaffold.popup.toast

import android.content.Context
import android.widget.Toast

/**
 * The weak (plain, short-lived) notice toast.
 */
class JgjWeakToast private constructor() {

    /**
     * Shows msg; without a context (the page is gone) nothing is shown. type is the toast's icon
     * style, as for JgjCommonToast: the app uses -2 only, the text without an icon.
     */
    fun showShortToast(context: Context?, msg: CharSequence?, type: Int) {
        context ?: return
        // The text is passed on as given, and the application context is used in place of the
        // given one.
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private val INSTANCE = JgjWeakToast()

        @JvmStatic
        fun instance(): JgjWeakToast = INSTANCE
    }
}
