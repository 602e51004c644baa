// Part of the API server stand-in (see ApiServer): sign-in and the user's account.
package com.torlanex.jlongg.server;

import com.google.gson.JsonObject;
import com.torlanex.userimpl.net.PathOfUser;

import java.util.UUID;

final class UserHandlers {
    private UserHandlers() {
    }

    static void register(ApiServer server) {
        server.handleOpen(PathOfUser.AUTH_LOGIN, UserHandlers::signIn);
        server.handle(PathOfUser.ACCOUNT_LOGOUT, UserHandlers::logout);
    }

    /** telephone of a user of the data → a new token for that user, uid and role. */
    static Object signIn(Call call) throws ApiServer.ApiError {
        String telephone = call.require("telephone");
        JsonObject user = call.server.find("users", "telephone", telephone);
        if (user == null) {
            throw new ApiServer.ApiError(ApiServer.BAD_PARAMS, "该手机号未注册：" + telephone);
        }
        String token = UUID.randomUUID().toString();
        call.server.tokens.put(token, user.get("uid").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.add("uid", user.get("uid"));
        answer.add("role", user.get("role"));
        return answer;
    }

    /** The token is no longer valid. */
    static Object logout(Call call) {
        call.server.tokens.remove(call.token());
        return null;
    }
}
