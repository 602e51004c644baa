/*
 * Starts the camera's capture intent without an output address or a result callback, so nothing
 * comes back to the caller. It throws ActivityNotFoundException if no app handles the intent.
 */
package com.jz.common.selector

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity

/**
 * Takes a picture with the device's camera app.
 */
object TakePhotoHelper {

    /** Opens the system camera; the picture goes to the camera's own album. */
    @JvmStatic
    fun openSystemCamera(activity: FragmentActivity) {
        activity.startActivity(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
    }
}
