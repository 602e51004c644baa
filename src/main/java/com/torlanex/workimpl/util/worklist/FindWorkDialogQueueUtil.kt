/*
 * Keeps one process-wide instance, reached through getInstance, that remembers the one dialog the
 * find-work tab has open, so other code can dismiss it and forget it in a single call.
 */
package com.torlanex.workimpl.util.worklist

import android.app.Dialog

/**
 * Dialog queue of the find-work tab. That tab is not part of this code; the record home only asks
 * it to take down the dialog it shows, so that the dialog does not cover the record tab.
 */
class FindWorkDialogQueueUtil private constructor() {

    companion object {
        /**
         * Created on first use; Kotlin's lazy is synchronized by default.
         */
        private val mInstance: FindWorkDialogQueueUtil by lazy { FindWorkDialogQueueUtil() }

        @JvmStatic
        fun getInstance(): FindWorkDialogQueueUtil {
            return mInstance
        }
    }

    /** The dialog the find-work tab shows now, set by that tab. */
    var showingDialog: Dialog? = null

    fun dismissShowDialog() {
        showingDialog?.dismiss()
        showingDialog = null
    }
}
