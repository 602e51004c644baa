/*
 * Gives the absolute path of the app's download folder, using the application instance as the
 * context.
 */
package com.jz.basic.tools.file;

import android.content.Context;
import android.os.Environment;

import com.torlanex.jlongg.main.application.UclientApplication;

import java.io.File;

/**
 * The app's folders.
 */
public class FileDirUtils {

    /** The folder of downloaded files: the app's external Download folder, else its own files. */
    public static String getDownloadDir() {
        Context context = UclientApplication.getInstance();
        // This is null when external storage is not available, and then the path points to a
        // Download folder under the app's internal files.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return (dir != null ? dir : new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS)).getAbsolutePath();
    }
}
