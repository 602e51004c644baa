/*
 * Binds the cells of a three-column grid, then hides each cell's edge dividers according to its
 * position. A cell shows either a bundled icon, title and subtitle, or a name and an icon taken
 * from the bean's configData, which is loaded through ImageLoaderHelper. The companion holds
 * integer constants used as type codes.
 */
package com.torlanex.userimpl.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlanex.userimpl.bean.MineGridBean
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.common.utils.ImageLoaderHelper
import com.jz.scaffold.adapter.CommonViewBindingAdapter
import com.jz.userimpl.databinding.UserItemFragmentMineGridBinding
import kotlin.math.ceil

class MineFragmentGridAdapter : CommonViewBindingAdapter<MineGridBean, UserItemFragmentMineGridBinding>() {
    companion object {
        const val MINE_MY_RECRUITMENT = 1
        const val MINE_REFRESH_CARD = 2
        const val MINE_MY_CONTACT = 3
        const val MINE_MY_COLLECT = 4
        const val MINE_CHARGE_BEAN = 6
        const val MINE_GET_INTEGRAL = 7
        const val MINE_DATA_NORM = 8
        const val MINE_MY_INVITE_PERSON = 9
        const val MINE_CONTACT_SERVICE = 10
        const val MINE_GROUP_BOMB = 11
        const val MINE_SETTING = 12
    }

    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<UserItemFragmentMineGridBinding> {
        // attachToParent is false because RecyclerView attaches the view itself.
        return ViewBindingHolder(UserItemFragmentMineGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun handleViewData(holder: ViewBindingHolder<UserItemFragmentMineGridBinding>, itemData: MineGridBean) {
        // Types above 0 use resource fields; 0 or below use configData, and if that is null the
        // icon and name keep whatever they were bound to before.
        if (itemData.type > 0) {
            holder.viewBinding.ivIcon.setImageResource(itemData.icon)
            holder.viewBinding.tvIconName.text = itemData.iconText
            holder.viewBinding.tvIconSubName.text = itemData.subText
        } else {
            itemData.configData?.let {
                holder.viewBinding.tvIconName.text = it.name()
                ImageLoaderHelper.loadFuncMainIcon(holder.viewBinding.ivIcon, it.iconCenter())
            }
        }
        // Hide the right divider on the last column and the bottom divider on the last row of the 3-column grid
        val position = holder.adapterPosition + 1
        // Example with 7 items: position 6 leaves remainder 0, which means column 3, so its right
        // divider is hidden. Position 7 is column 1 in row ceil(7/3)=3, which equals rowCount 3,
        // so its bottom divider is hidden.
        val columnRemainder = position % 3
        val column = if (columnRemainder == 0) 3 else columnRemainder
        val rowCount = ceil((itemCount / 3F).toDouble()).toInt()
        val currentRow = ceil(position / 3F).toInt()
        val currentIsGridLastRow = currentRow == rowCount
        holder.viewBinding.viewLineRight.visibility = if (column == 3) View.GONE else View.VISIBLE
        holder.viewBinding.viewLineBottom.visibility = if (currentIsGridLastRow) View.GONE else View.VISIBLE
    }
}
