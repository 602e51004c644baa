// Part of the API server stand-in (see ApiServer): one request, with its parameters from the
// query, a form, multipart or JSON body, and the signed-in user of its token.
package com.torlanex.jlongg.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Call {
    public final ApiServer server;
    /** The JSON body (empty when the request has none). */
    public final JsonObject body;
    /** The files of a multipart body by field name (its other fields are parameters). */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, String> params = new HashMap<>();
    private final String token;

    Call(ApiServer server, HttpExchange exchange) throws IOException, ApiServer.ApiError {
        this.server = server;
        addForm(exchange.getRequestURI().getRawQuery());
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String text = new String(raw, StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        JsonObject json = new JsonObject();
        if (type.startsWith("application/json") && !text.isEmpty()) {
            try {
                json = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiServer.ApiError(ApiServer.BAD_PARAMS, "请求数据格式错误");
            }
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            addForm(text);
        } else if (type.startsWith("multipart/form-data")) {
            addMultipart(new String(raw, StandardCharsets.ISO_8859_1), "--" + type.substring(type.indexOf("boundary=") + 9));
        }
        body = json;
        String header = exchange.getRequestHeaders().getFirst("token");
        token = header != null ? header : params.get("token");
    }

    private void addForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    /** Each part of the body (bytes as ISO-8859-1 chars): a file, or a field with a UTF-8 value. */
    private void addMultipart(String body, String boundary) {
        for (String part : body.split(Pattern.quote(boundary))) {
            int start = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part);
            if (start < 0 || !name.find() || name.start() > start) {
                continue;
            }
            byte[] value = part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, start).contains("filename=")) {
                files.put(name.group(1), value);
            } else {
                params.put(name.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
    }

    public String token() {
        return token;
    }

    /** The signed-in user of the token, or null. */
    public JsonObject user() {
        String uid = token == null ? null : server.tokens.get(token);
        return uid == null ? null : server.find("users", "uid", uid);
    }

    public String uid() {
        return user().get("uid").getAsString();
    }

    public String param(String name) {
        return params.get(name);
    }

    public String require(String name) throws ApiServer.ApiError {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.BAD_PARAMS, "缺少参数：" + name);
        }
        return value;
    }

    public int requireInt(String name) throws ApiServer.ApiError {
        String value = require(name);
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(ApiServer.BAD_PARAMS, "参数错误：" + name + "=" + value);
        }
    }
}
