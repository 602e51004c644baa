/*
 * The view model is set in onCreate, before onCreateView, so the views can use it. The loading
 * dialog is tied to the fragment's own lifecycle and shown through its child fragment manager.
 */
package com.jz.scaffold.keel.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * Base of a page fragment with a view model: the view model is made once the fragment is
 * created (before its views), then the page subscribes to its data; the loading dialog shows
 * while the view model's requests are in flight.
 */
abstract class BasicFragment<VM : ViewModel> : Fragment() {

    lateinit var mViewModel: VM

    /** The page's view model; called once, when the fragment is created. */
    abstract fun createViewModel(): VM?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null from createViewModel throws here, before subscribeData runs.
        mViewModel = createViewModel()!!
        showLoadingOf(mViewModel, childFragmentManager)
        subscribeData()
    }

    /** Subscribes to the view model's data (owner: this fragment); runs once after mViewModel is set. */
    open fun subscribeData() {
    }
}
