// Part of the API server stand-in (see ApiServer): the work calendar. The user's projects per role
// ("project_books": uid, role, pro_id, and end, the month yyyyMM from which it is no longer listed),
// their wage templates ("wage_templates"), month records, groups, and the project changes.
package com.torlanex.jlongg.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jz.bookkeepingimpl.repo.BookRepo;
import com.torlanex.jlongg.network.AccountApiService;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Map;
import java.util.TreeMap;

final class CalendarHandlers {
    private CalendarHandlers() {
    }

    static void register(ApiServer server) {
        server.handle(BookRepo.GET_LAST_BILL_RECORD, CalendarHandlers::lastBillRecord);
        server.handle(BookRepo.GET_MONTH_RECORD_LIST, CalendarHandlers::monthRecordList);
        server.handle(AccountApiService.GET_PROJECT_LIST, CalendarHandlers::projectList);
        server.handle(AccountApiService.CREATE_PROJECT, CalendarHandlers::createProject);
        server.handle(AccountApiService.UPDATE_PROJECT, CalendarHandlers::updateProject);
        server.handle(AccountApiService.DELETE_PROJECT, CalendarHandlers::deleteProject);
        server.handle(AccountApiService.GET_GROUP_INFO, CalendarHandlers::groupInfo);
    }

    /**
     * role, pro_id, date (yyyyMMdd; each optional) → the user's role, proId of the last record
     * (of that role and project, up to that day) and accountsType, how many records the user made
     * before today.
     */
    static Object lastBillRecord(Call call) {
        String role = call.param("role"), proId = call.param("pro_id"), date = call.param("date");
        String today = ApiServer.day(LocalDate.now());
        JsonObject last = null;
        int before = 0;
        for (JsonElement item : call.server.list("records")) {
            JsonObject record = item.getAsJsonObject();
            if (!record.get("uid").getAsString().equals(call.uid())) {
                continue;
            }
            String day = record.get("date").getAsString();
            before += day.compareTo(today) < 0 ? 1 : 0;
            if (("1".equals(role) || "2".equals(role)) && !record.get("role").getAsString().equals(role)
                    || proId != null && !record.get("pro_id").getAsString().equals(proId)
                    || date != null && day.compareTo(date) > 0) {
                continue;
            }
            if (last == null || day.compareTo(last.get("date").getAsString()) >= 0) {
                last = record;
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("role", call.user().get("role"));
        answer.add("proId", last == null ? null : last.get("pro_id"));
        answer.addProperty("accountsType", before);
        return answer;
    }

    /**
     * role (0: the user's own), date (yyyyMM), pid (optional: all projects) → list, the figures of
     * each day with records (date yyyyMMdd), and total, those of the month.
     */
    static Object monthRecordList(Call call) throws ApiServer.ApiError {
        int role = role(call);
        String month = month(call), pid = call.param("pid");
        Map<String, JsonObject> days = new TreeMap<>();
        JsonObject total = figures(null);
        for (JsonElement item : call.server.list("records")) {
            JsonObject record = item.getAsJsonObject();
            String date = record.get("date").getAsString();
            if (record.get("uid").getAsString().equals(call.uid()) && record.get("role").getAsInt() == role
                    && date.startsWith(month) && (pid == null || record.get("pro_id").getAsString().equals(pid))) {
                add(days.computeIfAbsent(date, CalendarHandlers::figures), record);
                add(total, record);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("total", total);
        JsonArray list = new JsonArray();
        days.values().forEach(list::add);
        answer.add("list", list);
        return answer;
    }

    private static JsonObject figures(String date) {
        JsonObject figures = new JsonObject();
        figures.addProperty("date", date);
        for (String name : new String[]{"workHours", "overtimeHours", "amounts", "billNum", "workNum"}) {
            figures.addProperty(name, 0);
        }
        return figures;
    }

    private static void add(JsonObject figures, JsonObject record) {
        figures.addProperty("billNum", figures.get("billNum").getAsInt() + 1);
        if ("work".equals(record.get("type").getAsString())) {
            figures.addProperty("workNum", figures.get("workNum").getAsInt() + 1);
            for (String[] pair : new String[][]{{"workHours", "work_hours"}, {"overtimeHours", "overtime_hours"}, {"amounts", "amount"}}) {
                BigDecimal sum = figures.get(pair[0]).getAsBigDecimal().add(record.get(pair[1]).getAsBigDecimal());
                figures.addProperty(pair[0], AccountHandlers.plain(sum));
            }
        }
    }

    /** role (0: the user's own), date (yyyyMM) → the user's projects of the role listed in that month. */
    static Object projectList(Call call) throws ApiServer.ApiError {
        int role = role(call);
        String month = month(call);
        JsonArray list = new JsonArray();
        for (JsonElement item : call.server.list("project_books")) {
            JsonObject book = item.getAsJsonObject();
            if (book.get("uid").getAsString().equals(call.uid()) && book.get("role").getAsInt() == role
                    && (!book.has("end") || month.compareTo(book.get("end").getAsString()) < 0)) {
                list.add(proList(call, book.get("pro_id").getAsString(), role, month));
            }
        }
        return list;
    }

    /**
     * role (1 or 2), pro_name and group_name (or auto_create 1: the default project, its group
     * named after the user), wage_templates (a JSON list of account_type and money) → the new
     * project, with its group, in the user's list of the role.
     */
    static Object createProject(Call call) throws ApiServer.ApiError {
        int role = call.requireInt("role");
        if (role != 1 && role != 2) {
            throw new ApiServer.ApiError(ApiServer.BAD_PARAMS, "请先选择身份");
        }
        boolean auto = "1".equals(call.param("auto_create"));
        String proName = auto ? "默认项目" : call.require("pro_name");
        String groupName = call.param("group_name");
        JsonObject project = new JsonObject();
        project.addProperty("pro_id", String.valueOf(nextId(call, "pro_id")));
        project.addProperty("pro_name", proName);
        project.addProperty("uid", call.uid());
        project.addProperty("group_id", String.valueOf(nextId(call, "group_id")));
        project.addProperty("group_name", groupName == null || groupName.isEmpty()
                ? call.user().get("real_name").getAsString() + "班组" : groupName);
        JsonArray members = new JsonArray();
        members.add(call.uid());
        project.add("members", members);
        project.addProperty("is_active", 1);
        call.server.list("projects").add(project);
        JsonObject book = new JsonObject();
        book.addProperty("uid", call.uid());
        book.addProperty("role", role);
        book.add("pro_id", project.get("pro_id"));
        call.server.list("project_books").add(book);
        if (call.param("wage_templates") != null) {
            for (JsonElement item : JsonParser.parseString(call.param("wage_templates")).getAsJsonArray()) {
                JsonObject tpl = item.getAsJsonObject();
                tpl.addProperty("uid", call.uid());
                tpl.addProperty("role", role);
                tpl.add("pro_id", project.get("pro_id"));
                call.server.list("wage_templates").add(tpl);
            }
        }
        return proList(call, project.get("pro_id").getAsString(), role, thisMonth());
    }

    /** pro_id of a project of the user, pro_name, group_name (each optional) → the project renamed. */
    static Object updateProject(Call call) throws ApiServer.ApiError {
        JsonObject project = listedProject(call);
        for (String name : new String[]{"pro_name", "group_name"}) {
            String value = call.param(name);
            if (value != null && !value.isEmpty()) {
                project.addProperty(name, value);
            }
        }
        return proList(call, project.get("pro_id").getAsString(), role(call), thisMonth());
    }

    /** pro_id of a project of the user's role, end_time (yyyyMM) → no longer listed from that month on. */
    static Object deleteProject(Call call) throws ApiServer.ApiError {
        String proId = listedProject(call).get("pro_id").getAsString(), end = call.require("end_time");
        int role = role(call);
        for (JsonElement item : call.server.list("project_books")) {
            JsonObject book = item.getAsJsonObject();
            if (book.get("uid").getAsString().equals(call.uid()) && book.get("role").getAsInt() == role
                    && book.get("pro_id").getAsString().equals(proId)) {
                book.addProperty("end", end);
            }
        }
        return proList(call, proId, role, end);
    }

    /** group_id → the group: its name, is_active and member_list (uid, real_name). */
    static Object groupInfo(Call call) throws ApiServer.ApiError {
        JsonObject project = call.server.find("projects", "group_id", call.require("group_id"));
        if (project == null) {
            throw new ApiServer.ApiError(ApiServer.NOT_FOUND, "班组不存在");
        }
        JsonObject group = new JsonObject();
        group.add("group_id", project.get("group_id"));
        group.add("group_name", project.get("group_name"));
        group.add("is_active", project.get("is_active"));
        JsonArray members = new JsonArray();
        for (JsonElement uid : project.getAsJsonArray("members")) {
            JsonObject member = new JsonObject();
            member.add("uid", uid);
            member.add("real_name", call.server.find("users", "uid", uid.getAsString()).get("real_name"));
            members.add(member);
        }
        group.add("member_list", members);
        return group;
    }

    private static JsonObject listedProject(Call call) throws ApiServer.ApiError {
        String proId = call.require("pro_id");
        JsonObject book = null;
        for (JsonElement item : call.server.list("project_books")) {
            JsonObject entry = item.getAsJsonObject();
            if (entry.get("uid").getAsString().equals(call.uid()) && entry.get("pro_id").getAsString().equals(proId)) {
                book = entry;
            }
        }
        if (book == null) {
            throw new ApiServer.ApiError(ApiServer.NOT_FOUND, "项目不存在");
        }
        return call.server.find("projects", "pro_id", proId);
    }

    /** The project as the app's ProList: with the month (work_year, work_month) and the user's templates of the role. */
    private static JsonObject proList(Call call, String proId, int role, String month) {
        JsonObject project = call.server.find("projects", "pro_id", proId);
        JsonObject pro = new JsonObject();
        for (String name : new String[]{"pro_id", "pro_name", "uid", "group_id", "group_name"}) {
            pro.add(name, project.get(name));
        }
        pro.addProperty("work_year", month.substring(0, 4));
        pro.addProperty("work_month", month.substring(4, 6));
        JsonArray templates = new JsonArray();
        for (JsonElement item : call.server.list("wage_templates")) {
            JsonObject tpl = item.getAsJsonObject();
            if (tpl.get("uid").getAsString().equals(call.uid()) && tpl.get("role").getAsInt() == role
                    && tpl.get("pro_id").getAsString().equals(proId)) {
                templates.add(tpl);
            }
        }
        pro.add("tpl_list", templates);
        return pro;
    }

    private static int nextId(Call call, String field) {
        int max = 0;
        for (JsonElement item : call.server.list("projects")) {
            max = Math.max(max, item.getAsJsonObject().get(field).getAsInt());
        }
        return max + 1;
    }

    private static int role(Call call) throws ApiServer.ApiError {
        int role = call.requireInt("role");
        if (role == 0) {
            role = call.user().get("role").getAsInt();
        } else if (role != 1 && role != 2) {
            throw new ApiServer.ApiError(ApiServer.BAD_PARAMS, "身份参数错误：" + role);
        }
        return role;
    }

    private static String month(Call call) throws ApiServer.ApiError {
        String month = call.require("date");
        if (!month.matches("\\d{4}(0[1-9]|1[0-2])")) {
            throw new ApiServer.ApiError(ApiServer.BAD_PARAMS, "月份格式错误：" + month);
        }
        return month;
    }

    private static String thisMonth() {
        return ApiServer.day(LocalDate.now()).substring(0, 6);
    }
}
