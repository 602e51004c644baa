/*
 * Sends an image upload with OkHttp, built from xUtils RequestParams, and answers through
 * CommonRequestCallBack. upLoadImage copies the params' form fields, files and headers into a
 * multipart POST and enqueues it on the shared client. It parses the body as a RespRoot of address
 * strings and posts the result or failure to the main thread, so callers may start it from any
 * thread.
 */
package com.torlanex.jlongg.main.util.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jz.basic.network.ApiHost;
import com.jz.scaffold.keel.bean.RespRoot;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Requests shared by several pages.
 */
public class CommonHttpRequest {
    public static final String PATH_UPLOAD_IMAGE = "service/file/upload-image";
    private static final String BASE_URL = "https://api.example/";
    /**
     * One client serves all uploads, so they share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The answer of a request: its result, or the failure and its message. */
    public interface CommonRequestCallBack<T> {
        void onSuccess(T object);

        void onFailure(HttpException exception, String errormsg);
    }

    /**
     * Uploads the files of the params (with their headers and fields). The answer, on the main
     * thread, is the ArrayList<String> of the files' addresses, in order.
     */
    public static void upLoadImage(RequestParams params, CommonRequestCallBack<Object> callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> field : params.getBodyParams().entrySet()) {
            body.addFormDataPart(field.getKey(), field.getValue());
        }
        for (Map.Entry<String, File> file : params.getFileParams().entrySet()) {
            // Every file is labelled image/jpeg and sent under its own file name, whatever its
            // content.
            body.addFormDataPart(file.getKey(), file.getValue().getName(),
                    RequestBody.create(MediaType.get("image/jpeg"), file.getValue()));
        }
        Request.Builder request = new Request.Builder().url(ApiHost.baseUrl(BASE_URL) + PATH_UPLOAD_IMAGE).post(body.build());
        for (Map.Entry<String, String> header : params.getHeaders().entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        // The handler is bound to the main looper, not to the calling thread, so both callbacks
        // arrive on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures such as no connection or a timeout carry code 0 and a fixed
                // network tip; the exception's message holds OkHttp's cause.
                main.post(() -> callBack.onFailure(new HttpException(0, e.getMessage()), "网络异常，请检查网络后重试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on OkHttp's worker thread; only the callback is
                // moved to the main thread.
                String text = response.body().string();
                RespRoot<ArrayList<String>> root = new Gson().fromJson(text, new TypeToken<RespRoot<ArrayList<String>>>() {
                }.getType());
                main.post(() -> {
                    // A null root or one whose success() is false goes to onFailure with the HTTP
                    // status code. The message is the server's msg or a fixed upload-failed text.
                    if (root != null && root.success()) {
                        // data is an ArrayList<String> typed as Object for the callback, so
                        // callers cast it.
                        callBack.onSuccess(root.data);
                    } else {
                        String msg = root != null ? root.msg : "上传失败";
                        callBack.onFailure(new HttpException(response.code(), msg), msg);
                    }
                });
            }
        });
    }
}
