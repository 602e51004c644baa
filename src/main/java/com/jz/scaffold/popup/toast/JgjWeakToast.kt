package com.jz.scaffold.popup.toast

import android.content.Context
import android.widget.Toast

/**
 * The weak (plain, short-lived) notice: a toast with the message only.
 */
class JgjWeakToast private constructor() {

    companion object {
        private val mInstance by lazy { JgjWeakToast() }

        @JvmStatic
        fun instance(): JgjWeakToast = mInstance
    }

    /**
     * Shows msg briefly; without a context (the page is gone) nothing is shown. type is the notice's
     * mark before the text: 1 success (✓), -1 failure (✗), any other (e.g. -2) none.
     */
    fun showShortToast(context: Context?, msg: CharSequence?, type: Int) {
        context ?: return
        val mark = when (type) {
            1 -> "✓ "
            -1 -> "✗ "
            else -> ""
        }
        Toast.makeText(context, "$mark${msg ?: ""}", Toast.LENGTH_SHORT).show()
    }
}
