/*
 * View helpers for checking full visibility and toggling visibility.
 */
package com.jz.scaffold

import android.graphics.Rect
import android.view.View

/** Whether the whole view is on screen now: shown, laid out, and none of it cut off. */
fun fullyWithinScreen(view: View): Boolean {
    val rect = Rect()
    // The size check rules out an unlaid 0x0 view; a 100x50 view half scrolled off gives a 100x25
    // rect and fails.
    return view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(rect) &&
            rect.width() == view.width && rect.height() == view.height
}

/** Shows the view (VISIBLE) or takes it out of the layout (GONE). */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
