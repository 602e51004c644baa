package com.torlanex.jlongg.main.util;

import android.content.Context;

import com.hcs.uclient.utils.SPUtils;

/**
 * Changes of the user's role.
 */
public class RoleUtils {

    /** Makes the user a foreman (班组长). */
    public static void switchFmRole(Context context) {
        SPUtils.put(context, Constance.enum_parameter.ROLETYPE.toString(), "2", SPUtils.FILE_NAME);
    }
}
