/*
 * Shows a no-title dialog with a title, a content text and two buttons whose clicks go to one
 * listener. The constructor sets the layout and wires both buttons at once. The Builder calls its
 * factory in build(), writes the four texts into the views, and then stores the listener on the
 * dialog, which the click handlers read when clicked.
 */
package com.jz.scaffold.popup.dialog

import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.jz.scaffold.R

/**
 * A dialog with a title, a content text and two outlined buttons at the bottom (bt_bottom_start,
 * bt_bottom_end). Made by its Builder.
 */
class TextContentDoubleUnfilledBtWctDialog(context: Context) : AppCompatDialog(context) {
    private var onDialogViewClickListener: ((TextContentDoubleUnfilledBtWctDialog, View) -> Unit)? = null

    init {
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.scaffold_dialog_text_content_double_unfilled_bt_wct)
        for (id in intArrayOf(R.id.bt_bottom_start, R.id.bt_bottom_end)) {
            // The handler reads the field at click time, so the listener that build() stores later
            // is the one used; until then clicks do nothing. The view passed tells which button
            // was clicked.
            findViewById<View>(id)!!.setOnClickListener { onDialogViewClickListener?.invoke(this, it) }
        }
    }

    fun dismissPopup() {
        dismiss()
    }

    class Builder(private val factory: () -> TextContentDoubleUnfilledBtWctDialog) {
        private var titleText: CharSequence? = null
        private var contentText: CharSequence? = null
        private var bottomStartBtText: CharSequence? = null
        private var bottomEndBtText: CharSequence? = null
        private var onDialogViewClickListener: ((TextContentDoubleUnfilledBtWctDialog, View) -> Unit)? = null

        fun setTitleText(text: CharSequence) = apply { titleText = text }

        fun setContentText(text: CharSequence) = apply { contentText = text }

        fun setBottomStartBtText(text: CharSequence) = apply { bottomStartBtText = text }

        fun setBottomEndBtText(text: CharSequence) = apply { bottomEndBtText = text }

        /** Called with the dialog and the clicked view (one of the two buttons). */
        fun setOnDialogViewClickListener(listener: (popup: TextContentDoubleUnfilledBtWctDialog, view: View) -> Unit) =
            apply { onDialogViewClickListener = listener }

        /**
         * Texts never set stay null and show as empty text.
         */
        fun build(): TextContentDoubleUnfilledBtWctDialog = factory().also { dialog ->
            dialog.findViewById<TextView>(R.id.tv_title)!!.text = titleText
            dialog.findViewById<TextView>(R.id.tv_content)!!.text = contentText
            dialog.findViewById<TextView>(R.id.bt_bottom_start)!!.text = bottomStartBtText
            dialog.findViewById<TextView>(R.id.bt_bottom_end)!!.text = bottomEndBtText
            dialog.onDialogViewClickListener = onDialogViewClickListener
        }
    }
}
