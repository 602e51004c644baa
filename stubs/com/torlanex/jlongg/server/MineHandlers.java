// Part of the API server stand-in (see ApiServer): the Mine page (the user's own information with
// the work status, the function cells, the rights, saving the work status and the user's info).
package com.torlanex.jlongg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jz.common.keel.repo.CommonRepository;
import com.torlanex.userimpl.net.PathOfUser;

import java.util.concurrent.TimeUnit;

final class MineHandlers {
    private MineHandlers() {
    }

    static void register(ApiServer server) {
        server.handle(PathOfUser.QUERY_USER_INFO_EXTRA, MineHandlers::selfInfo);
        server.handle(PathOfUser.QUERY_MINE_BLOCK_FUNC, MineHandlers::myServices);
        server.handle(PathOfUser.SET_WORKER_STATUS, MineHandlers::setWorkerStatus);
        server.handle(PathOfUser.UPDATE_USER_INFO, MineHandlers::updateUserInfo);
        server.handle(CommonRepository.PATH_USER_RIGHTS_INFO, MineHandlers::userRights);
    }

    /** The user's Mine entry of the data ("mine_users"), made when the user has none. */
    private static JsonObject mine(Call call) {
        JsonObject mine = call.server.find("mine_users", "uid", call.uid());
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("uid", call.uid());
            call.server.list("mine_users").add(mine);
        }
        return mine;
    }

    private static long number(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    private static boolean flag(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    /** A status of "work_statuses" with the start of the next job. */
    private static JsonObject status(Call call, int code, long startTime) {
        JsonObject status = call.server.find("work_statuses", "code", String.valueOf(code)).deepCopy();
        status.remove("selectable");
        status.addProperty("start_time", startTime);
        return status;
    }

    /**
     * The user and the Mine entry: registered registered_days ago (create_time, s); the work status is
     * -2 without a worker card, -1 when shielded, else the saved one; the statuses the user can pick.
     */
    static Object selfInfo(Call call) {
        JsonObject user = call.user();
        JsonObject mine = mine(call);
        JsonObject answer = new JsonObject();
        for (String field : new String[]{"uid", "real_name", "telephone", "role"}) {
            answer.add(field, user.get(field));
        }
        for (String field : new String[]{"avatar", "is_vip", "certification", "verified", "has_worker_card"}) {
            if (mine.has(field)) {
                answer.add(field, mine.get(field));
            }
        }
        answer.addProperty("create_time", System.currentTimeMillis() / 1000 - TimeUnit.DAYS.toSeconds(number(mine, "registered_days")));
        long startTime = number(mine, "work_start_time");
        answer.addProperty("approach_time", startTime);
        int code = !flag(mine, "has_worker_card") ? -2 : flag(mine, "shielded") ? -1 : (int) number(mine, "work_status");
        answer.add("work_status", status(call, code, code == 2 ? startTime : 0));
        JsonArray options = new JsonArray();
        for (JsonElement status : call.server.list("work_statuses")) {
            if (flag(status.getAsJsonObject(), "selectable")) {
                options.add(status(call, status.getAsJsonObject().get("code").getAsInt(), 0));
            }
        }
        answer.add("work_status_options", options);
        return answer;
    }

    /** The cells of "function_cells" by their group: [{type: "service", cells}, {type: "benefit", cells}]. */
    static Object myServices(Call call) {
        JsonArray groups = new JsonArray();
        for (String type : new String[]{"service", "benefit"}) {
            JsonArray cells = new JsonArray();
            for (JsonElement cell : call.server.list("function_cells")) {
                if (type.equals(cell.getAsJsonObject().get("group").getAsString())) {
                    cells.add(cell);
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("type", type);
            group.add("cells", cells);
            groups.add(group);
        }
        JsonObject answer = new JsonObject();
        answer.add("groups", groups);
        return answer;
    }

    /** status (one the user can pick) and start_time (ms; kept for status 2 only) → saved. */
    static Object setWorkerStatus(Call call) throws ApiServer.ApiError {
        int code = call.requireInt("status");
        JsonObject status = call.server.find("work_statuses", "code", String.valueOf(code));
        if (status == null || !flag(status, "selectable")) {
            throw new ApiServer.ApiError(ApiServer.BAD_PARAMS, "工作状态不可选：" + code);
        }
        String startTime = call.param("start_time");
        JsonObject mine = mine(call);
        mine.addProperty("work_status", code);
        mine.addProperty("work_start_time", code == 2 && startTime != null ? Long.parseLong(startTime) : 0);
        return null;
    }

    /** avatar (an address) → saved as the user's avatar. */
    static Object updateUserInfo(Call call) throws ApiServer.ApiError {
        mine(call).addProperty("avatar", call.require("avatar"));
        return null;
    }

    /** The user's rights of "mine_rights" (none: no save-money package). */
    static Object userRights(Call call) {
        JsonObject rights = call.server.find("mine_rights", "uid", call.uid());
        return rights == null ? new JsonObject() : rights;
    }
}
