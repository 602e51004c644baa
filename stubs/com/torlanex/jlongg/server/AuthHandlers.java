// Part of the API server stand-in (see ApiServer): verification codes, account cancellation and
// the find-account check.
package com.torlanex.jlongg.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanex.userimpl.net.PathOfUser;

import java.util.Random;

final class AuthHandlers {
    private static final Random RANDOM = new Random();

    private AuthHandlers() {
    }

    static void register(ApiServer server) {
        server.handle(PathOfUser.ACCOUNT_CANCEL_REASON_LIST, call -> call.server.list("cancel_reasons"));
        server.handleOpen(PathOfUser.API_LOGIN_NOTE_CODE, AuthHandlers::sendCode);
        server.handle(PathOfUser.ACCOUNT_CANCELLATION, AuthHandlers::cancelAccount);
        server.handleOpen(PathOfUser.FIND_ACCOUNT_VALIDATION, AuthHandlers::checkFindAccount);
    }

    /** telephone (the signed-in user's when absent) → a new 6-digit code "sent" to it (printed here). */
    static Object sendCode(Call call) throws ApiServer.ApiError {
        String telephone = call.param("telephone");
        if (telephone == null && call.user() != null) {
            telephone = call.user().get("telephone").getAsString();
        }
        if (telephone == null || telephone.isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.BAD_PARAMS, "缺少参数：telephone");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        call.server.vcodes.put(telephone, code);
        System.out.println("SMS to " + telephone + ": 验证码 " + code);
        return null;
    }

    /** vcode: the code last sent to the user's phone → the user and its sign-ins are removed. */
    static Object cancelAccount(Call call) throws ApiServer.ApiError {
        JsonObject user = call.user();
        String telephone = user.get("telephone").getAsString();
        if (!call.require("vcode").equals(call.server.vcodes.get(telephone))) {
            throw new ApiServer.ApiError(ApiServer.BAD_PARAMS, "验证码错误，请重新输入");
        }
        call.server.vcodes.remove(telephone);
        call.server.list("users").remove(user);
        String uid = user.get("uid").getAsString();
        call.server.tokens.values().removeIf(uid::equals);
        return null;
    }

    /** token, cid, telephone → is_pass: the telephone is the one the question of that token holds. */
    static Object checkFindAccount(Call call) throws ApiServer.ApiError {
        String token = call.require("token");
        String cid = call.require("cid");
        for (JsonElement item : call.server.list("find_account_questions")) {
            JsonObject question = item.getAsJsonObject();
            if (token.equals(question.get("token").getAsString()) && cid.equals(question.get("cid").getAsString())) {
                JsonObject answer = new JsonObject();
                answer.addProperty("is_pass", question.get("telephone").getAsString().equals(call.require("telephone")));
                return answer;
            }
        }
        throw new ApiServer.ApiError(ApiServer.BAD_PARAMS, "验证已失效，请重新找回账号");
    }
}
