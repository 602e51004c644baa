/*
 * Builds a plain Dialog from the common_dialog_advertise layout and shows the banner's first
 * picture in it. The picture itself is not loaded: its address is only set as the view's content
 * description. A click on the picture closes the dialog, reports onClick and then hands the media
 * to ActionStartUtils, which follows its link. The three callbacks let the caller record the
 * dialog's lifetime, and the Boolean result tells whether anything was shown at all.
 */
package com.jz.common.dialog.advertise

import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.jz.common.keel.model.dto.banner.BannerInfoResult
import com.jz.scaffold.R
import com.torlanex.jlongg.main.util.ActionStartUtils

/**
 * The advertise popup of a page: the first picture of the banner's first position; a click on it
 * follows its link, the close button just closes.
 */
object DialogCommonForAdvertise {

    /** Shows the popup over the fragment's page; false when there is nothing to show (or no page). */
    @JvmStatic
    fun showDialog(fragment: Fragment, banner: BannerInfoResult?): Boolean = showDialog(fragment, banner, null, null, null)

    /** The same, telling onShow when it is shown, onDismiss when it ends and onClick when the picture is clicked. */
    @JvmStatic
    fun showDialog(fragment: Fragment, banner: BannerInfoResult?, onShow: (() -> Unit)?, onDismiss: (() -> Unit)?, onClick: (() -> Unit)?): Boolean {
        // A fragment that is not attached to an activity has no page to show over, so nothing is
        // shown.
        val activity = fragment.activity ?: return false
        // Only the first media of the first position is used; a null banner, list or medias, or an
        // empty one, returns false before any dialog is built.
        val media = banner?.banner_list?.firstOrNull()?.medias?.firstOrNull() ?: return false
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.common_dialog_advertise)
        (dialog.findViewById<ImageView>(R.id.iv_advertise) as ImageView).apply {
            contentDescription = media.img_url
            setOnClickListener {
                // The dialog closes before the link is followed, so the popup is gone by the time
                // the target page opens.
                dialog.dismiss()
                onClick?.invoke()
                ActionStartUtils.actionStartBannerJump(activity, media)
            }
        }
        (dialog.findViewById<View>(R.id.tv_close) as View).setOnClickListener { dialog.dismiss() }
        // Fires for every way the dialog ends: the picture click, the close button, or a cancel
        // through back or a touch outside.
        dialog.setOnDismissListener { onDismiss?.invoke() }
        dialog.show()
        // onShow runs after show(), so it is only called once the dialog is on screen.
        onShow?.invoke()
        return true
    }
}
