/*
 * The activity is passed as lifecycle owner, so the loading observation ends when the page is
 * destroyed; a view model that is not an EasyAndroidViewModelKt adds no dialog.
 */
package com.jz.scaffold.keel.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

/**
 * Base of a page: shows the loading dialog while a subscribed view model has requests in flight.
 */
abstract class BasicUiActivity : AppCompatActivity() {

    /** Subscribes the page to the view model's UI state (loading), with this page as owner. */
    fun subscribeUI(viewModel: ViewModel) {
        showLoadingOf(viewModel, supportFragmentManager)
    }
}
