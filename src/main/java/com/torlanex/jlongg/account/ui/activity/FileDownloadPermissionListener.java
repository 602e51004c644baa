package com.torlanex.jlongg.account.ui.activity;

import com.jz.basic.tools.file.FileDirUtils;
import com.jz.basic.tools.permissionx.listener.PermissionResultListener;

import java.io.File;
import java.io.IOException;

class FileDownloadPermissionListener implements PermissionResultListener {
    final WebViewForX5Activity this$0;
    final String val$fileName;
    final String val$fileRemoteUrl;
    final int val$businessType;

    FileDownloadPermissionListener(final WebViewForX5Activity this$0, final String val$fileName, final String val$fileRemoteUrl, final int val$businessType) {
        super();
        this.this$0 = this$0;
        this.val$fileName = val$fileName;
        this.val$fileRemoteUrl = val$fileRemoteUrl;
        this.val$businessType = val$businessType;
    }

    @Override
    public void GrantedPermission() {
        String dirString = FileDirUtils.getDownloadDir() + "/" + "AndroidExcelDemo";
        String fileString = dirString + File.separator + val$fileName;
        try {
            File dir = new File(dirString);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File file = new File(fileString);
            if (!isInsideDir(dir, file)) {
                return;
            }
            if (file.exists()) {
                file.delete();
            } else {
                file.createNewFile();
            }

            this$0.downloadFile(val$fileRemoteUrl, fileString, val$businessType);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void DeniedPermission() {
    }

    private static boolean isInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(dirPath + File.separator);
    }
}
