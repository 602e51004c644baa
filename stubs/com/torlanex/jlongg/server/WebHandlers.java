// Part of the API server stand-in (see ApiServer): what the H5 page sends (pictures it uploads).
package com.torlanex.jlongg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlanex.jlongg.main.util.request.CommonHttpRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WebHandlers {
    private WebHandlers() {
    }

    static void register(ApiServer server) {
        server.handle(CommonHttpRequest.PATH_UPLOAD_IMAGE, WebHandlers::uploadImage);
    }

    /** The files of the request → their addresses, in order; each is kept in "uploads" (uid, field, size, url). */
    static Object uploadImage(Call call) throws ApiServer.ApiError {
        if (call.files.isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.BAD_PARAMS, "请选择要上传的图片");
        }
        if (!call.server.data.has("uploads")) {
            call.server.data.add("uploads", new JsonArray());
        }
        JsonArray uploads = call.server.list("uploads");
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> file : call.files.entrySet()) {
            String url = "https://img.app.example/upload/" + call.uid() + "/" + (uploads.size() + 1) + ".jpg";
            JsonObject upload = new JsonObject();
            upload.addProperty("uid", call.uid());
            upload.addProperty("field", file.getKey());
            upload.addProperty("size", file.getValue().length);
            upload.addProperty("url", url);
            uploads.add(upload);
            urls.add(url);
        }
        return urls;
    }
}
