// Stand-in for the app's API server (its backend, outside this code): a small HTTP server for
// 127.0.0.1 that serves the endpoints the app's jobs reach. Its data lives in memory, seeded from
// server-data.json beside this file; each path has one handler (UserHandlers, AccountHandlers,
// CommonHandlers, …) that computes its answer from that data. Every answer is the envelope
// {"code", "msg", "data"}: code 0 is success, other codes carry a message a client can show.
// Start it with main(port), or in a test with new ApiServer().start(0) (a free port).
package com.torlanex.jlongg.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ApiServer {
    public static final int OK = 0;
    public static final int BAD_PARAMS = 400;
    public static final int LOGIN_INVALID = 401;
    public static final int NOT_FOUND = 404;
    public static final int SERVER_ERROR = 500;

    /** The answer (the envelope's data) of one path. */
    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    /** A failed request: its code and the message the client shows. */
    public static class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The data: the lists of server-data.json by name (users, projects, records, banners, …). */
    public final JsonObject data = loadData();
    /** Signed-in users: token → uid. */
    final Map<String, String> tokens = new HashMap<>();
    /** Verification codes sent: telephone → the last code. */
    public final Map<String, String> vcodes = new HashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> openPaths = new HashSet<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    public ApiServer() {
        UserHandlers.register(this);
        AccountHandlers.register(this);
        CommonHandlers.register(this);
        MineHandlers.register(this);
        WebHandlers.register(this);
        AuthHandlers.register(this);
        CalendarHandlers.register(this);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server stand-in on " + server.getBaseUrl());
    }

    /** A path that needs a signed-in user (a valid token). */
    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** A path open to anyone (sign-in). */
    public void handleOpen(String path, Handler handler) {
        handle(path, handler);
        openPaths.add(path);
    }

    public ApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The first item of a list whose field has this value, or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement item : list(list)) {
            JsonElement v = item.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** A day as the data holds it: yyyyMMdd. */
    public static String day(LocalDate date) {
        return date.format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Handler handler = handlers.get(path);
        JsonObject answer = new JsonObject();
        int status = handler == null ? 404 : 200;
        try {
            if (handler == null) {
                throw new ApiError(NOT_FOUND, "接口不存在：" + path);
            }
            Call call = new Call(this, exchange);
            if (!openPaths.contains(path) && call.user() == null) {
                throw new ApiError(LOGIN_INVALID, "登录已失效，请重新登录");
            }
            Object result;
            synchronized (this) {
                result = handler.handle(call);
            }
            answer.addProperty("code", OK);
            answer.addProperty("msg", "success");
            answer.add("data", gson.toJsonTree(result));
        } catch (ApiError e) {
            answer.addProperty("code", e.code);
            answer.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("code", SERVER_ERROR);
            answer.addProperty("msg", "服务器异常：" + e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Reads server-data.json; a "date" given as a number is that many days from today. */
    private static JsonObject loadData() {
        JsonObject data = JsonParser.parseReader(new InputStreamReader(
                ApiServer.class.getResourceAsStream("server-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> list : data.entrySet()) {
            for (JsonElement item : list.getValue().getAsJsonArray()) {
                JsonElement date = item.isJsonObject() ? item.getAsJsonObject().get("date") : null;
                if (date != null && date.getAsJsonPrimitive().isNumber()) {
                    item.getAsJsonObject().addProperty("date", day(LocalDate.now().plusDays(date.getAsInt())));
                }
            }
        }
        return data;
    }
}
