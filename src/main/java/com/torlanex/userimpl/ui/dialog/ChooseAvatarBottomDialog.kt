/*
 * Builds the avatar-source bottom sheet: Builder collects the outside-touch setting and one click
 * callback, then build creates the popup through the factory and applies both.
 */
package com.torlanex.userimpl.ui.dialog

import android.content.Context
import android.view.View
import com.jz.scaffold.popup.bottomsheet.BasicBottomSheet
import com.jz.userimpl.R

/**
 * The bottom popup to choose where a new avatar comes from: take a photo, the album, or cancel.
 */
class ChooseAvatarBottomDialog(context: Context) : BasicBottomSheet(context, R.layout.user_dialog_choose_avatar) {

    /**
     * Each build calls the factory, giving a new popup with the same settings.
     */
    class Builder(private val factory: () -> ChooseAvatarBottomDialog) {
        private var cancelableOnTouchOutside = true
        private var onDialogViewClickListener: ((ChooseAvatarBottomDialog, View) -> Unit)? = null

        fun setCancelableOnTouchOutside(cancelable: Boolean) = apply { cancelableOnTouchOutside = cancelable }

        /** Called with the clicked view (tv_take_photo, tv_album, tv_cancel). */
        fun setOnDialogViewClickListener(listener: (popup: ChooseAvatarBottomDialog, view: View) -> Unit) =
            apply { onDialogViewClickListener = listener }

        fun build(): ChooseAvatarBottomDialog = factory().also { popup ->
            popup.setCanceledOnTouchOutside(cancelableOnTouchOutside)
            // One callback serves all three views and gets the clicked view to tell them apart;
            // with no listener set, the clicks are ignored here.
            popup.setOnViewsClick({ onDialogViewClickListener?.invoke(popup, it) }, R.id.tv_take_photo, R.id.tv_album, R.id.tv_cancel)
        }
    }
}
