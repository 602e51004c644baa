/*
 * Binds the server's function cells into a four-column grid, setting each cell's name and icon and
 * hiding the divider lines on the grid's right and bottom edges.
 */
package com.torlanex.userimpl.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.common.utils.ImageLoaderHelper
import com.jz.scaffold.adapter.CommonViewBindingAdapter
import com.jz.userimpl.databinding.UserCellComonFuncOfMineBinding
import com.torlanex.userimpl.bean.vo.MineBlockFuncCellVo

/**
 * A block of the server's function cells (my services, my benefits) in rows of four: icon and name,
 * dividers between the cells.
 */
class MineBlockCommonFuncAdapter : CommonViewBindingAdapter<MineBlockFuncCellVo, UserCellComonFuncOfMineBinding>() {

    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<UserCellComonFuncOfMineBinding> =
        ViewBindingHolder(UserCellComonFuncOfMineBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun handleViewData(holder: ViewBindingHolder<UserCellComonFuncOfMineBinding>, itemData: MineBlockFuncCellVo) {
        holder.viewBinding.tvName.text = itemData.name()
        ImageLoaderHelper.loadFuncMainIcon(holder.viewBinding.ivIconCenter, itemData.iconCenter())
        val position = holder.adapterPosition
        // Cells in the last column (positions 3, 7, 11 and so on) drop the right line.
        holder.viewBinding.viewLineRight.visibility = if (position % 4 == 3) View.GONE else View.VISIBLE
        // Cells in the last row drop the bottom line: with 6 items the last row is (6 - 1) / 4 =
        // 1, so positions 4 and 5 lose it while positions 0 to 3 keep it.
        holder.viewBinding.viewLineBottom.visibility = if (position / 4 == (itemCount - 1) / 4) View.GONE else View.VISIBLE
    }
}
