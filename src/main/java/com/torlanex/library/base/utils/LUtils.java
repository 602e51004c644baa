/*
 * Writes info and error messages to Logcat under one fixed tag, so the app's lines can be filtered
 * together.
 */
package com.torlanex.library.base.utils;

import android.util.Log;

/**
 * The app's log.
 */
public class LUtils {
    private static final String TAG = "jlongg";

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
