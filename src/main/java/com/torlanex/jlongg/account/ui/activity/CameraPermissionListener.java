/*
 * Runs after the camera permission request. On grant, it builds a system image-capture intent that
 * writes into a fresh temp file, stores that file in the activity's shared mTmpFile, and launches
 * one of the activity's two result launchers. The launchers read mTmpFile back when the camera
 * returns, so the file must be set before launch.
 */
package com.torlanex.jlongg.account.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.torlanex.jlongg.R;
import com.jz.basic.tools.permissionx.listener.PermissionResultListener;

import java.io.IOException;

import me.nereo.multi_image_selector.utils.FileUtils;

class CameraPermissionListener implements PermissionResultListener {
    final WebViewForX5Activity activity;
    final Activity hostActivity;
    /**
     * True selects newPictureLauncher, which hands uploaded URLs to the H5 callback; false selects
     * pictureLauncher, which reloads the page with the picture.
     */
    final boolean fromNew;

    CameraPermissionListener(final WebViewForX5Activity activity, final Activity hostActivity, final boolean fromNew) {
        super();
        this.activity = activity;
        this.hostActivity = hostActivity;
        this.fromNew = fromNew;
    }

    @Override
    public void GrantedPermission() {
        // 调用系统相机
        final Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
// 将拍照结果保存至临时文件的Uri中
        if (intentCamera.resolveActivity(hostActivity.getPackageManager()) != null) {
            try {
                // This is stored on the activity rather than locally because the result launchers
                // check it after the camera app returns.
                activity.mTmpFile = FileUtils.createTmpFile(hostActivity);
                if (activity.mTmpFile != null && activity.mTmpFile.exists()) {
                    final Uri uri = Uri.fromFile(activity.mTmpFile);
                    intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);// 这样就将文件的存储方式和uri指定到了Camera应用中
                    // This lets the camera app write into the output URI.
                    intentCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    if (fromNew) {
                        activity.newPictureLauncher.launch(intentCamera);
                    } else {
                        activity.pictureLauncher.launch(intentCamera);
                    }

                } else {
                    Toast.makeText(hostActivity, "图片错误", Toast.LENGTH_SHORT).show();
                }

            } catch (IOException e) {
                // A failed temp-file creation only prints the trace; nothing is launched and no
                // toast appears.
                e.printStackTrace();
            }
        } else {
            // resolveActivity returned null, meaning no installed app handles image capture.
            Toast.makeText(hostActivity, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void DeniedPermission() {
    }
}
