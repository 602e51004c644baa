/*
 * Starts the system picker with ACTION_PICK for images through a result launcher that is
 * registered for this one call. The callback receives an ActivityResult with the original result
 * code. On RESULT_OK its data carries LocalMedia built from file paths; otherwise the data is
 * null. Multiple picks come back in clipData and a single pick in data, and realPath turns each
 * address into a path where the media store has one.
 */
package com.jz.common.selector

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.jz.album.entity.AlbumParam
import com.jz.album.entity.LocalMedia
import java.util.UUID

/**
 * Picks pictures from the device's album (the system gallery).
 */
object AlbumHelper {
    /** The extra of the result: the picked pictures, ArrayList<LocalMedia>. */
    const val EXTRA_SELECTED_MEDIAS = "selectedMedias"

    /**
     * Opens the album; the callback gets its result, whose data holds at most
     * param.canSelectMediaCount picked pictures under [EXTRA_SELECTED_MEDIAS].
     */
    @JvmStatic
    fun openAlbum(activity: FragmentActivity, param: AlbumParam, callback: ActivityResultCallback<ActivityResult>) {
        // Multiple selection is only requested when more than one picture may be picked; the
        // picker may still ignore the flag.
        val intent = Intent(Intent.ACTION_PICK).setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, param.canSelectMediaCount > 1)
        // A one-element array lets the callback reach the launcher, which is only assigned after
        // register returns.
        val launcher = arrayOfNulls<ActivityResultLauncher<Intent>>(1)
        // A random key keeps repeated opens from colliding. Registering on the registry directly,
        // with no lifecycle owner, is not cleaned up automatically, so the callback unregisters
        // it.
        launcher[0] = activity.activityResultRegistry.register("album-" + UUID.randomUUID(),
            ActivityResultContracts.StartActivityForResult()) { result ->
            launcher[0]?.unregister()
            val data = result.data
            val uris = mutableListOf<Uri>()
            data?.clipData?.let { clip -> (0 until clip.itemCount).forEach { uris.add(clip.getItemAt(it).uri) } }
            // The single data address is only used when clipData gave nothing.
            if (uris.isEmpty()) data?.data?.let { uris.add(it) }
            // For example, with canSelectMediaCount 3 and five pictures picked, only the first
            // three are kept; a cancel yields an empty list.
            val medias = ArrayList(uris.take(param.canSelectMediaCount).map { LocalMedia(realPath(activity, it)) })
            callback.onActivityResult(ActivityResult(result.resultCode,
                if (result.resultCode == Activity.RESULT_OK) Intent().putParcelableArrayListExtra(EXTRA_SELECTED_MEDIAS, medias) else null))
        }
        // Launching synchronously after registering is needed because an unlaunched registration
        // would stay until unregistered.
        launcher[0]!!.launch(intent)
    }

    /** The file path of a picture's address (a file, or a media store entry). */
    private fun realPath(activity: Activity, uri: Uri): String {
        // file addresses already hold the path; if the path is null the address text is used.
        if (uri.scheme == "file") return uri.path ?: uri.toString()
        // A null cursor, no row or a null DATA column falls through to the address text.
        activity.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) return it.getString(0)
        }
        return uri.toString()
    }
}
