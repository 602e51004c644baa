/*
 * Keeps one shared instance whose clearCache drops a role's stored last-used project from the
 * shared preferences.
 */
package com.torlanex.jlongg.main.util;

import android.content.Context;

import com.hcs.uclient.utils.SPUtils;

/**
 * The last project the user kept accounts in, per role (for the record pages).
 */
public class LastAccountUtil {
    private static final LastAccountUtil INSTANCE = new LastAccountUtil();

    public static LastAccountUtil getInstance(Context context) {
        return INSTANCE;
    }

    /** Forgets the last project of the role (when it has no project left). */
    public void clearCache(int role) {
        // The key is built per role, so role 2 gives "last_account_pro_2" before getKeyWithUid,
        // and the entries of other roles stay untouched.
        SPUtils.remove(SPUtils.getKeyWithUid("last_account_pro_" + role));
    }
}
