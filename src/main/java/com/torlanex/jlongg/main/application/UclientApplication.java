/*
 * Starts app-wide services once the process is up and answers sign-in questions from shared
 * preferences. onCreate stores the instance, initialises ARouter and registers the dialog queue
 * for every activity's lifecycle. The static getters read SPUtils on each call, so they always see
 * the latest stored values and nothing is cached.
 */
package com.torlanex.jlongg.main.application;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hcs.uclient.utils.SPUtils;
import com.torlanex.userimpl.ui.dialog.UserDialogQueueUtil;

/**
 * The app. Its sign-in state is in the one SharedPreferences store (SPUtils): the token and uid
 * of the signed-in user and the current role ("1" worker, "2" foreman, none otherwise).
 */
public class UclientApplication extends Application {
    public static final String KEY_TOKEN = "TOKEN";
    public static final String KEY_UID = "UID";
    /** Constance.enum_parameter.ROLETYPE */
    public static final String KEY_ROLE = "ROLETYPE";

    private static UclientApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getInstance returns null, so nothing may use it before the application
        // is created.
        instance = this;
        ARouter.init(this);
        registerActivityLifecycleCallbacks(UserDialogQueueUtil.getInstance());
    }

    public static UclientApplication getInstance() {
        return instance;
    }

    /**
     * Both the token and the uid must be non-empty; a stored token with an empty uid counts as
     * signed out.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken()) && !TextUtils.isEmpty(getUid());
    }

    public static String getToken() {
        return SPUtils.get(KEY_TOKEN, "").toString();
    }

    public static String getUid() {
        return SPUtils.get(KEY_UID, "").toString();
    }

    /**
     * @return "1" 工人, "2" 班组长, "" 未选择身份
     */
    public static String getRoler() {
        return SPUtils.get(KEY_ROLE, "").toString();
    }

    /**
     * @return 1 工人, 2 班组长, 0 未选择身份
     */
    public static int getRolerInt() {
        // Any stored value other than "1" or "2", such as "3", maps to 0.
        switch (getRoler()) {
            case "1":
                return 1;
            case "2":
                return 2;
            default:
                return 0;
        }
    }
}
