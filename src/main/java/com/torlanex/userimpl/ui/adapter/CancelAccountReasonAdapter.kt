/*
 * Lists the cancellation reasons as CheckBox rows and keeps each row's checked state in the
 * isCheck of its CancellationReasonList, so the chosen reasons are read back from data rather than
 * from the views.
 */
package com.torlanex.userimpl.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.jz.userimpl.R
import com.torlanex.userimpl.bean.CancellationReasonList

/**
 * The cancellation reasons, one checkable row each; a click checks or unchecks the reason.
 */
class CancelAccountReasonAdapter(context: Context) : RecyclerView.Adapter<CancelAccountReasonAdapter.ReasonHolder>() {
    private val inflater = LayoutInflater.from(context)
    var data: MutableList<CancellationReasonList> = mutableListOf()

    class ReasonHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonHolder {
        val holder = ReasonHolder(inflater.inflate(R.layout.user_item_cancel_account_reason, parent, false) as CheckBox)
        // Set once per holder; the position is read at click time, so a recycled row updates the
        // reason it now shows, and the box has already toggled itself when this runs.
        holder.checkBox.setOnClickListener { data[holder.adapterPosition].isCheck = holder.checkBox.isChecked }
        return holder
    }

    override fun onBindViewHolder(holder: ReasonHolder, position: Int) {
        holder.checkBox.text = data[position].name
        holder.checkBox.isChecked = data[position].isCheck
    }

    override fun getItemCount(): Int = data.size
}
