/*
 * Builds request params for the signed-in user and attaches pictures to them for upload.
 * getExpandRequestParams gives params that carry the user headers. compressImageAndUpLoad shrinks
 * each picture into the cache and adds it as a file part. Those headers and files are what
 * CommonHttpRequest.upLoadImage copies into its multipart request.
 */
package com.torlanex.jlongg.main.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lidroid.xutils.http.RequestParams;
import com.torlanex.jlongg.main.application.UclientApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Request params of the signed-in user.
 */
public class RequestParamsToken {
    /** Longest side of an uploaded picture. */
    private static final int MAX_SIDE = 1280;

    /** New params with the signed-in user's token, uid and role as headers. */
    public static RequestParams getExpandRequestParams(Context context) {
        RequestParams params = new RequestParams();
        params.addHeader("token", UclientApplication.getToken());
        params.addHeader("uid", UclientApplication.getUid());
        params.addHeader("role", String.valueOf(UclientApplication.getRolerInt()));
        return params;
    }

    /**
     * Adds the pictures to the params as files to upload ("file0", "file1", …), each made at most
     * MAX_SIDE on its longest side and saved as JPEG in the cache; one that is no picture goes as it is.
     */
    public static void compressImageAndUpLoad(RequestParams params, List<String> paths, Context context) {
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds only the size is read and no pixels are allocated. For a
            // file that is no picture, outWidth and outHeight are -1, so the loop below never runs
            // and the full decode returns null.
            BitmapFactory.decodeFile(file.getPath(), options);
            options.inSampleSize = 1;
            // Doubles the sample size until the longest side fits. For 4000x3000 it tries 4000,
            // then 2000, then 1000, which is within 1280, so inSampleSize is 4 and the decode is
            // about 1000x750.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            if (bitmap != null) {
                // The time plus the index keeps the names apart within one call.
                File compressed = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + "_" + i + ".jpg");
                try (FileOutputStream out = new FileOutputStream(compressed)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    // The part switches to the JPEG only after the write completes; on an
                    // IOException the original file is sent.
                    file = compressed;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The pixels are freed at once, since only the file goes on.
                bitmap.recycle();
            }
            params.addBodyParameter("file" + i, file);
        }
    }
}
