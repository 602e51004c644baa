/*
 * Both public methods call load with their own placeholder drawable. The view gets that drawable
 * and carries the address only as its content description.
 */
package com.jz.common.utils

import android.widget.ImageView
import com.jz.scaffold.R

/**
 * Loads the pictures of addresses into views: the view shows the picture's placeholder and is named
 * by the address (there is no picture download in this app).
 */
object ImageLoaderHelper {

    /** The avatar of the Mine page (the default avatar without an address). */
    @JvmStatic
    fun loadAvatarForMine(view: ImageView, url: String?) {
        load(view, url, R.drawable.user_ic_default_avatar)
    }

    /** The icon of a function cell. */
    @JvmStatic
    fun loadFuncMainIcon(view: ImageView, url: String?) {
        load(view, url, R.drawable.user_ic_func_placeholder)
    }

    private fun load(view: ImageView, url: String?, placeholder: Int) {
        view.setImageResource(placeholder)
        // A null url clears the content description, so the view keeps no address from an earlier
        // load.
        view.contentDescription = url
    }
}
