/*
 * Wires item clicks by giving click listeners to each item view as it attaches to the list and
 * removing them on detach, so recycled views keep no stale listener. One ItemClickSupport per
 * list, kept in a view tag, is both the attach listener and the click listener; at click time it
 * maps the clicked view back to its item view and adapter position.
 */
package com.jz.scaffold

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Delivers clicks on the list's items to listener (the list, the item's adapter position, the
 * clicked view); it returns whether the click was handled. With ids, only the item's child views
 * of those ids take the click, otherwise the whole item view. A later call replaces the earlier
 * listener.
 */
fun RecyclerView.attachOnItemClickListener(ids: IntArray? = null, listener: (RecyclerView, Int, View) -> Boolean) {
    (getTag(R.id.scaffold_item_click_support) as? ItemClickSupport)?.let { removeOnChildAttachStateChangeListener(it) }
    val support = ItemClickSupport(this, ids, listener)
    setTag(R.id.scaffold_item_click_support, support)
    addOnChildAttachStateChangeListener(support)
    // Views already attached fire no attach event, so they are wired by hand.
    for (i in 0 until childCount) {
        support.onChildViewAttachedToWindow(getChildAt(i))
    }
}

private class ItemClickSupport(
    private val recyclerView: RecyclerView,
    private val ids: IntArray?,
    private val listener: (RecyclerView, Int, View) -> Boolean
) : RecyclerView.OnChildAttachStateChangeListener, View.OnClickListener {

    override fun onChildViewAttachedToWindow(view: View) {
        clickTargets(view).forEach { it.setOnClickListener(this) }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        clickTargets(view).forEach { it.setOnClickListener(null) }
    }

    /**
     * Null or empty ids mean the whole item view; an id not found in the item is skipped.
     */
    private fun clickTargets(itemView: View): List<View> =
        if (ids == null || ids.isEmpty()) listOf(itemView) else ids.toList().mapNotNull { itemView.findViewById<View>(it) }

    override fun onClick(view: View) {
        val itemView = recyclerView.findContainingItemView(view) ?: return
        val position = recyclerView.getChildAdapterPosition(itemView)
        // NO_POSITION comes for an item that was removed or is not yet laid out; such clicks are
        // dropped.
        if (position != RecyclerView.NO_POSITION) {
            listener(recyclerView, position, view)
        }
    }
}
