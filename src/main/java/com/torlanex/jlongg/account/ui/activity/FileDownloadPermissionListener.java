/*
 * On storage permission grant, prepares the local target for a download. It ensures a fixed
 * subfolder of the download directory exists, checks that the file name does not resolve outside
 * it, clears any existing file, and then hands the URL, path and business type to the activity's
 * downloadFile. Any exception is printed and the download is skipped.
 */
package com.torlanex.jlongg.account.ui.activity;

import com.jz.basic.tools.file.FileDirUtils;
import com.jz.basic.tools.permissionx.listener.PermissionResultListener;

import java.io.File;
import java.io.IOException;

class FileDownloadPermissionListener implements PermissionResultListener {
    final WebViewForX5Activity activity;
    final String fileName;
    final String fileRemoteUrl;
    final int businessType;

    FileDownloadPermissionListener(final WebViewForX5Activity activity, final String fileName, final String fileRemoteUrl, final int businessType) {
        super();
        this.activity = activity;
        this.fileName = fileName;
        this.fileRemoteUrl = fileRemoteUrl;
        this.businessType = businessType;
    }

    @Override
    public void GrantedPermission() {
        String dirString = FileDirUtils.getDownloadDir() + "/" + "AndroidExcelDemo";
        String fileString = dirString + File.separator + fileName;
        try {
            File dir = new File(dirString);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File file = new File(fileString);
            // Canonical paths resolve ".." segments, so a fileName such as "../x" lands outside
            // dir, and the method returns without downloading.
            if (!isInsideDir(dir, file)) {
                return;
            }
            if (file.exists()) {
                // An existing file is deleted rather than recreated; the FileOutputStream in
                // FileDownloadTask creates it again.
                file.delete();
            } else {
                file.createNewFile();
            }

            activity.downloadFile(fileRemoteUrl, fileString, businessType);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void DeniedPermission() {
    }

    /**
     * Appending the separator stops a sibling such as "AndroidExcelDemoX" from matching, and a
     * file equal to dir itself also fails.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(dirPath + File.separator);
    }
}
