/*
 * Keeps a counter in shared preferences that marks each change of the stored login data.
 */
package com.torlanex.jlongg.main.util;

import android.content.Context;

import com.hcs.uclient.utils.SPUtils;

/**
 * The user's local data.
 */
public class DataUtil {
    /** The version of the stored login data: it goes up each time the login data changes. */
    public static final String LOGIN_VER = "LOGIN_VER";

    /** The stored login data changed (e.g. the H5 page updated the user's info): its version goes up. */
    public static void UpdateLoginver(Context context) {
        // A missing value reads as 0, so the first call stores 1 and the next stores 2.
        int version = (int) SPUtils.get(context, LOGIN_VER, 0);
        SPUtils.put(context, LOGIN_VER, version + 1, SPUtils.FILE_NAME);
    }
}
