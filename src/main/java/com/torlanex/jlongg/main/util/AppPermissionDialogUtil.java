/*
 * A sign-in gate: callers go on only when it returns true.
 */
package com.torlanex.jlongg.main.util;

import android.app.Activity;

import com.torlanex.jlongg.login.LoginActivity;
import com.torlanex.jlongg.main.application.UclientApplication;

/**
 * Checks that must pass before a user may go on.
 */
public class AppPermissionDialogUtil {

    /**
     * Whether the user is signed in; if not, the sign-in page is opened.
     *
     * @param code where the check is made
     */
    public static boolean accessLogin(Activity activity, int code) {
        if (UclientApplication.isLogin()) {
            return true;
        }
        // A signed-out user is sent to the login page and the caller gets false, so the caller
        // must stop.
        LoginActivity.start(activity);
        return false;
    }
}
