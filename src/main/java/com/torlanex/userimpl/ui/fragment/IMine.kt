/*
 * Declares two no-argument operations, refreshData and showChooseAvatarBottomDialog, for
 * implementers.
 */
package com.torlanex.userimpl.ui.fragment

interface IMine {
    fun refreshData()
    fun showChooseAvatarBottomDialog()
}
