/*
 * Reads and writes preference values; the short forms fill in the application instance and the
 * default store and then call the four-argument put or get, which do the work. remove is put with
 * null, and getKeyWithUid gives each signed-in user a separate key.
 */
package com.hcs.uclient.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.torlanex.jlongg.main.application.UclientApplication;

/**
 * SharedPreferences helper. The forms without a file name use the app's one store, FILE_NAME
 * ("jlongg"); a value is stored with its own type (String, Integer, Boolean, Long, Float), null removes it.
 */
public class SPUtils {
    public static final String FILE_NAME = "jlongg";

    public static void put(String key, Object value) {
        put(UclientApplication.getInstance(), key, value, FILE_NAME);
    }

    public static Object get(String key, Object defaultValue) {
        return get(UclientApplication.getInstance(), key, defaultValue, FILE_NAME);
    }

    /**
     * The stored value must be an Integer or absent, because the result is cast and unboxed; a
     * value of another type under the key throws ClassCastException.
     */
    public static int getInt(String key, int defaultValue) {
        return (int) get(key, defaultValue);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return get(context, key, defaultValue, FILE_NAME);
    }

    public static void remove(String key) {
        put(key, null);
    }

    /**
     * Each call opens a new editor. The instanceof chain picks the typed setter, and any other
     * object, such as a Double, is stored as its toString() text.
     */
    public static void put(Context context, String key, Object value, String fileName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue, String fileName) {
        // getAll holds only stored keys, so a missing key gives null and the default is returned;
        // the default's type is not checked against the stored value's type.
        Object value = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getAll().get(key);
        return value != null ? value : defaultValue;
    }

    /**
     * The key made for the signed-in user: the same mark keeps one value per user.
     */
    public static String getKeyWithUid(String mark) {
        return mark + "_" + UclientApplication.getUid();
    }
}
