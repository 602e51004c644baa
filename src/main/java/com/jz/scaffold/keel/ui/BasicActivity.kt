/*
 * Creates the status bar helper and the view model in onCreate after the base class has run, then
 * hands the view model to subscribeUI for its loading dialog.
 */
package com.jz.scaffold.keel.ui

import android.app.Activity
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel

/**
 * Base of a page with a view model: the view model is made by createViewModel when the page is
 * created, and the page is subscribed to its UI state.
 */
abstract class BasicActivity<VM : ViewModel> : BasicUiActivity() {

    lateinit var mViewModel: VM
    lateinit var mIStatusBar: IStatusBar

    /** The page's view model; called once, in onCreate. */
    abstract fun createViewModel(): VM?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIStatusBar = WindowStatusBar(this)
        // createViewModel must not return null; the assertion throws at creation.
        mViewModel = createViewModel()!!
        subscribeUI(mViewModel)
    }
}

/** The status bar of a page. */
interface IStatusBar {
    fun setStatusBarColor(@ColorRes colorRes: Int)
}

private class WindowStatusBar(private val activity: Activity) : IStatusBar {
    override fun setStatusBarColor(@ColorRes colorRes: Int) {
        // The value is looked up as a resource, so it must be a color resource id, not a color
        // value.
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }
}
