/*
 * A Dialog that hides its title and sets the given layout, then pins its window to the bottom at
 * full width and content height.
 */
package com.jz.scaffold.popup.bottomsheet

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes

/**
 * A popup at the bottom of the screen, as wide as the screen, showing the layout.
 */
abstract class BasicBottomSheet(context: Context, @LayoutRes layoutRes: Int) : Dialog(context) {

    init {
        // Must run before setContentView, because the Dialog rejects this call once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layoutRes)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** Sends the clicks on the views of ids to listener. */
    fun setOnViewsClick(listener: (View) -> Unit, vararg ids: Int) {
        // Each id must exist in the layout; a missing one throws at this call.
        ids.forEach { id -> findViewById<View>(id)!!.setOnClickListener { listener(it) } }
    }

    fun dismissPopup() {
        dismiss()
    }
}
