/*
 * Stores and clears the sign-in values in SPUtils under UclientApplication's keys. After each
 * change it announces the new state as a local broadcast, which CommonDataBusManager turns into
 * callbacks. isLogin is left to UclientApplication. The worker-card flag is kept under a key that
 * SPUtils.getKeyWithUid builds.
 */
package com.jz.common.mamanger

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.hcs.uclient.utils.SPUtils
import com.torlanex.jlongg.main.application.UclientApplication

/**
 * The sign-in state of the user, in the store that UclientApplication reads.
 */
object UserManager {
    const val ACTION_LOGIN_SUCCESS = "POST_LOGIN_SUCCESS"
    const val ACTION_LOGOUT_SUCCESS = "login_out_success"
    private const val KEY_HAVE_USER_CARD = "have_user_card"

    @JvmStatic
    fun isLogin(): Boolean = UclientApplication.isLogin()

    /** Whether the signed-in user has a worker card, as the user's own information last said (null: not known). */
    @JvmStatic
    fun isHaveUserCard(): Boolean? = SPUtils.get(SPUtils.getKeyWithUid(KEY_HAVE_USER_CARD), null) as Boolean?

    @JvmStatic
    fun setHaveUserCard(haveUserCard: Boolean) {
        SPUtils.put(SPUtils.getKeyWithUid(KEY_HAVE_USER_CARD), haveUserCard)
    }

    /**
     * Stores a sign-in (role 1 worker, 2 foreman, other: none chosen yet) and tells the app.
     */
    @JvmStatic
    fun login(token: String, uid: String, role: Int) {
        // Values are written before the broadcast goes out, so receivers reading the store see the
        // new sign-in.
        SPUtils.put(UclientApplication.KEY_TOKEN, token)
        SPUtils.put(UclientApplication.KEY_UID, uid)
        // Role is stored as text: 1 is stored as "1", while 0 or 3 store null.
        SPUtils.put(UclientApplication.KEY_ROLE, if (role == 1 || role == 2) role.toString() else null)
        send(ACTION_LOGIN_SUCCESS)
    }

    /**
     * Clears the sign-in and tells the app.
     */
    @JvmStatic
    fun logout() {
        SPUtils.remove(UclientApplication.KEY_TOKEN)
        SPUtils.remove(UclientApplication.KEY_UID)
        SPUtils.remove(UclientApplication.KEY_ROLE)
        // Safe to reach from an OkHttp thread, as RespSystemErrorInterceptor does:
        // LocalBroadcastManager queues delivery to the main thread.
        send(ACTION_LOGOUT_SUCCESS)
    }

    private fun send(action: String) {
        LocalBroadcastManager.getInstance(UclientApplication.getInstance()).sendBroadcast(Intent(action))
    }
}
