/*
 * Turns local broadcasts sent by UserManager into callbacks. The sign-in path bridges each
 * broadcast into a LiveData that is private to one observer, so delivery follows the owner's
 * lifecycle. The receiver is unregistered when the owner is destroyed. The sign-out path registers
 * a bare receiver that stays registered for the life of the process.
 */
package com.jz.common.mamanger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.torlanex.jlongg.main.application.UclientApplication

/**
 * The app-wide events (sign-in, …) that pages observe.
 */
object CommonDataBusManager {

    /**
     * Calls callback after each sign-in while owner is active; a sign-in while it is away (e.g.
     * behind the sign-in page) reaches it when it is back. Ends when owner is destroyed.
     */
    fun observeNotifyLoginSuccessDataBus(owner: LifecycleOwner, callback: () -> Unit) {
        // ACTION_LOGIN_SUCCESS is the action that UserManager.login broadcasts.
        observe(owner, UserManager.ACTION_LOGIN_SUCCESS, callback)
    }

    /** Calls callback after each sign-out, for as long as the app runs (it has no owner to end with). */
    @JvmStatic
    fun observeNotifyLoginOutDataBus(callback: () -> Unit) {
        // Each call adds a new receiver that is never unregistered, so two calls give two
        // callbacks per sign-out.
        LocalBroadcastManager.getInstance(UclientApplication.getInstance()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = callback()
        }, IntentFilter(UserManager.ACTION_LOGOUT_SUCCESS))
    }

    private fun observe(owner: LifecycleOwner, action: String, callback: () -> Unit) {
        // A fresh LiveData per observer starts with no value, so a sign-in that happened before
        // observe was called never triggers the callback.
        val event = MutableLiveData<Intent>()
        // LiveData delivers only while owner is at least STARTED and then hands over just the
        // latest value, so three sign-ins while away produce one callback on return.
        event.observe(owner) { callback() }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Setting value directly is allowed because LocalBroadcastManager delivers
                // broadcasts on the main thread.
                event.value = intent
            }
        }
        val broadcastManager = LocalBroadcastManager.getInstance(UclientApplication.getInstance())
        broadcastManager.registerReceiver(receiver, IntentFilter(action))
        owner.lifecycle.addObserver(LifecycleEventObserver { _, lifecycleEvent ->
            if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
                // The LiveData observer is removed by LiveData itself on destroy; only the
                // receiver needs removing here.
                broadcastManager.unregisterReceiver(receiver)
            }
        })
    }
}
