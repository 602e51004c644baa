/*
 * Downloads one remote file to a local path on a plain thread started by the activity's
 * downloadFile. It streams the HTTP GET body into the file in 1 KB chunks, deletes the partial
 * file on any failure, and closes both streams. It always ends by calling onFileDownloaded, which
 * judges success only by whether the file is non-empty.
 */
package com.torlanex.jlongg.account.ui.activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class FileDownloadTask implements Runnable {
    final WebViewForX5Activity activity;
    final String fileRemoteUrl;
    final String fileLocalPath;
    final int businessType;

    FileDownloadTask(final WebViewForX5Activity activity, final String fileRemoteUrl, final String fileLocalPath, final int businessType) {
        super();
        this.activity = activity;
        this.fileRemoteUrl = fileRemoteUrl;
        this.fileLocalPath = fileLocalPath;
        this.businessType = businessType;
    }

    @Override
    public void run() {
        InputStream inputStream = null;
        FileOutputStream fos = null;

        try {
            URL url = new URL(fileRemoteUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(15 * 1000);// 设置连接超时时间为15秒
            conn.setRequestMethod("GET");// 设置请求方式为GET
            conn.setRequestProperty("Accept-Language", "zh-CN");// 设置客户端语言
            conn.setRequestProperty("Charset", "UTF-8");// 设置字符编码
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            conn.setRequestProperty("Connection", "Keep-Alive");
            // HttpURLConnection.getInputStream throws for error statuses such as 404, which lands
            // in the catch and removes the file.
            inputStream = conn.getInputStream();// 通过输入流获取文件数据

            fos = new FileOutputStream(fileLocalPath);
            byte[] buffer = new byte[1024];
            int len = 0;
            // read returns -1 at end of stream. Each pass writes only len bytes, so a final chunk
            // of, say, 300 bytes is written as 300 and not padded to 1024.
            while ((len = inputStream.read(buffer, 0, 1024)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // Removing the partial file makes onFileDownloaded see length 0 and report failure.
            new File(fileLocalPath).delete();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // This runs in finally, so the activity is notified on success and failure alike, and
            // the call happens on this download thread.
            activity.onFileDownloaded(businessType,fileLocalPath);
        }

    }
}
