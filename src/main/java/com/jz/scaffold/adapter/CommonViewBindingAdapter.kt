/*
 * Subclasses create the holder and fill it. The adapter keeps its own list, maps a position to its
 * item and hands both to handleViewData on each bind.
 */
package com.jz.scaffold.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder

/**
 * A list adapter over one data list whose items are shown through a view binding.
 */
abstract class CommonViewBindingAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<ViewBindingHolder<VB>>() {
    private val dataList = ArrayList<T>()

    abstract fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<VB>

    /** Shows itemData in the holder's views. */
    abstract fun handleViewData(holder: ViewBindingHolder<VB>, itemData: T)

    /** Replaces the data with list and redraws the items. */
    fun addNewDataList(list: List<T>) {
        // The items are copied into the adapter's list, so later changes to the caller's list do
        // not show until the next call.
        dataList.clear()
        dataList.addAll(list)
        // Redraws every item, with no per-item animation.
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = dataList[position]

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<VB> =
        onCreateViewBindingHolder(parent, viewType)

    override fun onBindViewHolder(holder: ViewBindingHolder<VB>, position: Int) {
        handleViewData(holder, getItem(position))
    }
}
