package com.torlanex.jlongg.account.ui.fragment.model

/**
 * The record home's view model as the home's pages use it.
 */
interface AccountViewModel {
    /** Whether the advertise popup has been loaded; false lets it load again. */
    fun setLoadedAdvertiseBanner(loadedAdvertiseBanner: Boolean)
}
