/*
 * Binds the ledger home grid cells, setting each cell's icon, title and subtitle from a
 * RecordGridBean and hiding the right divider on cells in the last of three columns; the companion
 * constants number the grid entries.
 */
package com.torlanex.jlongg.account.ui.gdjjb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlanex.jlongg.databinding.AppItemFragmentRecordGridBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.scaffold.adapter.CommonViewBindingAdapter

/**
 * description：岗点计工宝_记账主界面宫格Adapter
 */
class RecordFragmentGridAdapter : CommonViewBindingAdapter<RecordGridBean, AppItemFragmentRecordGridBinding>() {

    companion object {
        const val RECORD_CALENDAR = 1//日历
        const val RECORD_FLOW = 2//流水
        const val RECORD_STATISTICS = 3//统计
        const val RECORD_LIFE_ACCOUNT = 4//生活账
        const val RECORD_ATTENDANCE_SHEET = 5//考勤表
        const val RECORD_ACCOUNT_EN_ROUTE = 6//账在途
        const val RECORD_MANAGE = 7//岗点管理
        const val RECORD_PUNCH_CAMERA = 8//考勤拍照
        const val RECORD_SPONSOR_WORK = 9//我发起的
        const val RECORD_HEEP = 10//工程资料
        const val RECORD_NOTE_BOOK = 11//笔记本
    }

    override fun handleViewData(holder: ViewBindingHolder<AppItemFragmentRecordGridBinding>, itemData: RecordGridBean) {
        holder.viewBinding.run {
            ivIcon.setImageResource(itemData.icon)
            tvIconName.text = itemData.iconText
            tvIconSubName.text = itemData.subText
            // pos is 1-based and col is 0 for every third cell. For example, position 5 gives pos
            // 6 and col 0, so the divider is hidden, while position 3 gives pos 4 and col 1, so it
            // shows. An unbound holder with position -1 gives pos 0 and also hides it.
            val pos = holder.adapterPosition + 1
            val col = pos % 3

            if (pos == 3 || col == 0) {//最后一列不显示右侧分割线
                viewLineRight.visibility = View.GONE
            } else {
                viewLineRight.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<AppItemFragmentRecordGridBinding> {
        // attachToParent is false because RecyclerView attaches the item view itself.
        return ViewBindingHolder(AppItemFragmentRecordGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
