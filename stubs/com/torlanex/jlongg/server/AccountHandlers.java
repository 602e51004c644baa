// Part of the API server stand-in (see ApiServer): the record book (day records of work and accounts).
package com.torlanex.jlongg.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanex.jlongg.account.PathOfAccount;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Collections;

final class AccountHandlers {
    private AccountHandlers() {
    }

    static void register(ApiServer server) {
        server.handle(PathOfAccount.GET_MAIN_DAILY_RECORD_LIST, AccountHandlers::dailyRecordFlow);
    }

    /**
     * date (yyyyMMdd) and role (1 worker, 2 foreman, 0 the user's own role, -1 every role) → total:
     * the figures of the user's records of that day and role: duty and overtime hours and income
     * (the amount) of the work records, and the number of all records (work and accounts).
     */
    static Object dailyRecordFlow(Call call) throws ApiServer.ApiError {
        String date = call.require("date");
        try {
            LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            throw new ApiServer.ApiError(ApiServer.BAD_PARAMS, "日期格式错误：" + date);
        }
        int role = call.requireInt("role");
        if (role == 0) {
            role = call.user().get("role").getAsInt();
        } else if (role != -1 && role != 1 && role != 2) {
            throw new ApiServer.ApiError(ApiServer.BAD_PARAMS, "身份参数错误：" + role);
        }
        BigDecimal workHours = BigDecimal.ZERO;
        BigDecimal overtimeHours = BigDecimal.ZERO;
        BigDecimal amounts = BigDecimal.ZERO;
        int billNum = 0;
        String uid = call.uid();
        for (JsonElement item : call.server.list("records")) {
            JsonObject record = item.getAsJsonObject();
            if (!record.get("uid").getAsString().equals(uid) || !record.get("date").getAsString().equals(date)
                    || role != -1 && record.get("role").getAsInt() != role) {
                continue;
            }
            billNum++;
            if ("work".equals(record.get("type").getAsString())) {
                workHours = workHours.add(record.get("work_hours").getAsBigDecimal());
                overtimeHours = overtimeHours.add(record.get("overtime_hours").getAsBigDecimal());
                amounts = amounts.add(record.get("amount").getAsBigDecimal());
            }
        }
        JsonObject total = new JsonObject();
        total.addProperty("workHours", plain(workHours));
        total.addProperty("overtimeHours", plain(overtimeHours));
        total.addProperty("amounts", plain(amounts));
        total.addProperty("billNum", billNum);
        return Collections.singletonMap("total", Collections.singletonList(total));
    }

    static String plain(BigDecimal number) {
        return number.signum() == 0 ? "0" : number.stripTrailingZeros().toPlainString();
    }
}
