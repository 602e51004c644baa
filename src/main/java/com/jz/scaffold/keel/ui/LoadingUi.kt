/*
 * Observes the loading count and keeps at most one dialog per call: the first count above 0 shows
 * it, later rises leave it, and 0 dismisses it.
 */
package com.jz.scaffold.keel.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.jz.scaffold.keel.viewmodel.EasyAndroidViewModelKt
import com.jz.scaffold.popup.dialogfragment.LoadingDialogFragment

/**
 * Shows the loading dialog (in fragmentManager) while the view model has requests in flight; the
 * bases of the pages share it.
 */
internal fun LifecycleOwner.showLoadingOf(viewModel: ViewModel, fragmentManager: FragmentManager) {
    val loadingCount = (viewModel as? EasyAndroidViewModelKt)?.loadingCount ?: return
    var dialog: LoadingDialogFragment? = null
    loadingCount.observe(this) { count ->
        if (count > 0 && dialog == null) {
            // Example: counts 1, 2, 1, 0 show one dialog at 1 and dismiss it at 0.
            dialog = LoadingDialogFragment().also { it.show(fragmentManager, "loading") }
        } else if (count <= 0) {
            // Allowing state loss lets the dismiss run even after the page has saved its state.
            dialog?.dismissAllowingStateLoss()
            dialog = null
        }
    }
}
