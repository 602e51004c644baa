/*
 * Builds and shows a bottom sheet that lists options as text rows and reports the row that is
 * clicked. The Builder holds a factory; build() calls it for a fresh sheet, writes the title and
 * bottom action text into the sheet's views, and hands over the options and both listeners.
 * show(selected) must come after build(), because it reads the options stored by the Builder and
 * inflates one row per option into ll_optional before showing the sheet. Clicks on the bottom
 * action go to the dialog-view listener, and clicks on a row go to the option listener.
 */
package com.jz.scaffold.popup.bottomsheet

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jz.basic.tools.ThemeUtils
import com.jz.scaffold.R

/**
 * A bottom popup to pick one of a list of options: a title, one row per option (the selected one
 * marked in the theme colour) and a bottom action (e.g. cancel).
 */
class SingleSelectorBottomSheet(context: Context) : BasicBottomSheet(context, R.layout.scaffold_popup_single_selector) {

    /** An option of the list. */
    interface SelectorOptional {
        /** The text of the option's row. */
        fun optionalText(): CharSequence?

        /** What tells options apart: the row of the selected option is the one with its id. */
        fun optionalId(): Any?
    }

    /**
     * Filled only by Builder.build() and empty until then, so show() on a sheet not made by the
     * Builder lists no rows.
     */
    private var optionals: List<SelectorOptional> = emptyList()
    private var onOptionalSelectListener: ((SingleSelectorBottomSheet, SelectorOptional) -> Unit)? = null

    /** Shows the options, the one with the id of selected (if any) marked. */
    fun show(selected: SelectorOptional?) {
        val list = findViewById<LinearLayout>(R.id.ll_optional)!!
        // Clears the rows from an earlier show(), so calling it again does not add the options
        // twice.
        list.removeAllViews()
        optionals.forEach { optional ->
            val row = layoutInflater.inflate(R.layout.scaffold_popup_single_selector_item, list, false) as TextView
            row.text = optional.optionalText()
            // == on Any? is equals(), so distinct objects with equal ids match. If several options
            // share the selected id, all of them are marked, and a selected option with a null id
            // marks every option whose id is null.
            if (selected != null && optional.optionalId() == selected.optionalId()) {
                row.setTextColor(ThemeUtils.getThemeColor(context, R.attr.colorPrimary))
                row.typeface = Typeface.DEFAULT_BOLD
                row.isSelected = true
            }
            // Inside this lambda, this is the sheet, not the Builder. The listener field is read
            // at click time.
            row.setOnClickListener { onOptionalSelectListener?.invoke(this, optional) }
            list.addView(row)
        }
        show()
    }

    /**
     * The factory is called once per build(), so each build gives a new sheet with the settings
     * held at that moment.
     */
    class Builder(private val factory: () -> SingleSelectorBottomSheet) {
        private var titleText: CharSequence = ""
        private var bottomActionText: CharSequence = ""
        private var optionals: List<SelectorOptional>? = null
        private var onOptionalSelectListener: ((SingleSelectorBottomSheet, SelectorOptional) -> Unit)? = null
        private var onDialogViewClickListener: ((SingleSelectorBottomSheet, View) -> Unit)? = null

        fun setTitleText(text: CharSequence) = apply { titleText = text }

        fun setBottomActionText(text: CharSequence) = apply { bottomActionText = text }

        fun setOptional(list: List<SelectorOptional>?) = apply { optionals = list }

        /** Called with the option whose row is clicked. */
        fun setOnOptionalSelectListener(listener: (popup: SingleSelectorBottomSheet, data: SelectorOptional) -> Unit) =
            apply { onOptionalSelectListener = listener }

        /** Called with the clicked view of the popup (the bottom action). */
        fun setOnDialogViewClickListener(listener: (popup: SingleSelectorBottomSheet, view: View) -> Unit) =
            apply { onDialogViewClickListener = listener }

        fun build(): SingleSelectorBottomSheet = factory().also { popup ->
            popup.findViewById<TextView>(R.id.tv_title)!!.text = titleText
            popup.findViewById<TextView>(R.id.tv_bottom_action)!!.text = bottomActionText
            // A null list from setOptional becomes empty, and show() then adds no rows.
            popup.optionals = optionals ?: emptyList()
            popup.onOptionalSelectListener = onOptionalSelectListener
            // Only tv_bottom_action is wired. The lambda reads the Builder's field at click time,
            // so a later setOnDialogViewClickListener on the same Builder changes what this sheet
            // calls, while the option listener above was copied once.
            popup.setOnViewsClick({ onDialogViewClickListener?.invoke(popup, it) }, R.id.tv_bottom_action)
        }
    }
}
