// Part of the API server stand-in (see ApiServer): what every module shares (banners).
package com.torlanex.jlongg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jz.common.keel.repo.CommonRepository;

import java.util.Arrays;
import java.util.List;

final class CommonHandlers {
    private CommonHandlers() {
    }

    static void register(ApiServer server) {
        server.handle(CommonRepository.PATH_BANNER_INFO, CommonHandlers::bannerInfo);
    }

    /** position (several joined by commas) → banner_list: the banners of those positions. */
    static Object bannerInfo(Call call) throws ApiServer.ApiError {
        List<String> positions = Arrays.asList(call.require("position").split(","));
        JsonArray list = new JsonArray();
        for (JsonElement banner : call.server.list("banners")) {
            if (positions.contains(banner.getAsJsonObject().get("position").getAsString())) {
                list.add(banner);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("banner_list", list);
        return answer;
    }
}
