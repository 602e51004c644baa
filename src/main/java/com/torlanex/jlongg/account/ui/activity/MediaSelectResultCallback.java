/*
 * Result callback for a media picker. On RESULT_OK with data, it reads the selectedMedias list,
 * maps each item to its real path, and passes the paths to the activity's onMediaSelected for
 * upload and delivery to the H5 callback.
 */
package com.torlanex.jlongg.account.ui.activity;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jz.album.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

class MediaSelectResultCallback implements ActivityResultCallback<ActivityResult> {
    final WebViewForX5Activity activity;

    MediaSelectResultCallback(final WebViewForX5Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onActivityResult(final ActivityResult result) {
        // Cancelled results, and results without an Intent, are dropped silently.
        if (result != null && result.getData() != null) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                List<LocalMedia> medias = result.getData().getParcelableArrayListExtra("selectedMedias");
                List<String> paths = new ArrayList<>();
                // A missing or empty list still reaches onMediaSelected as an empty list, which
                // that method ignores.
                if (medias != null && !medias.isEmpty()) {
                    for (int i = 0; i < medias.size(); i++) {
                        paths.add(medias.get(i).getRealPath());
                    }
                }
                activity.onMediaSelected(paths);
            }
        }
    }
}
