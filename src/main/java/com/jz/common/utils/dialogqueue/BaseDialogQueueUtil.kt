/*
 * Provides a subclass queue with one replaceable listener, a stable sort by parentType, a type
 * lookup, and a screen state check. As a LifecycleEventObserver it is added to a page's lifecycle,
 * and the subclass reacts to its events. isScreenOn needs no context passed in, because it reaches
 * the process's Application by reflection.
 */
package com.jz.common.utils.dialogqueue

import android.content.Context
import android.os.PowerManager
import androidx.lifecycle.LifecycleEventObserver

/**
 * Base of a page's dialog queue: the page's lifecycle drives it, and the one listener is offered
 * the entry to show. The queue itself and its busy state belong to the subclass.
 */
abstract class BaseDialogQueueUtil : LifecycleEventObserver {

    /** Offered the entry to show next; it shows the dialog (or not) and tells the queue. */
    protected var onShowDialogListener: ((QueueData) -> Unit)? = null

    /** Sets the listener; a later call replaces the earlier one, so a page that is built again registers just once. */
    fun addOnShowDialogListener(listener: (QueueData) -> Unit) {
        onShowDialogListener = listener
    }

    /** Puts the queue in display order: the lower parentType first. */
    protected fun sortQueue(queue: MutableList<QueueData>) {
        // sortBy is stable: parentTypes [3, 1, 3] become [1, 3, 3], and the two 3s keep the order
        // they were queued in.
        queue.sortBy { it.parentType }
    }

    /**
     * True when any queued entry has the given parentType, so a subclass can check for a type
     * before adding it.
     */
    protected fun isContainsAssignType(queue: List<QueueData>, type: Int): Boolean {
        return queue.any { it.parentType == type }
    }

    /** Whether the screen is on; a stop that comes from the screen turning off is not a real leave of the page. */
    protected fun isScreenOn(): Boolean {
        // The queue is a process-wide singleton without a context of its own: ask the process's application.
        val application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        // isInteractive is true while the device is awake for the user, so it is false once the
        // screen has turned off.
        return (application.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
    }
}
