/*
 * Shows a short system toast with the given text through one shared instance, got from instance().
 */
package com.jz.scaffold.popup.toast

import android.content.Context
import android.widget.Toast

/**
 * The app's short notice toast.
 */
class JgjCommonToast private constructor() {

    /**
     * Shows msg (nothing when it is empty). type is the toast's icon style; the app uses -2 only,
     * the text without an icon.
     */
    fun showShortToast(context: Context, msg: CharSequence?, type: Int) {
        // Both null and "" return before any toast is made.
        if (msg.isNullOrEmpty()) return
        // The toast is built on the application context rather than the context passed in.
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private val INSTANCE = JgjCommonToast()

        @JvmStatic
        fun instance(): JgjCommonToast = INSTANCE
    }
}
