/*
 * Binds each AnchorTaskRewardConfig row to a name and an icon, where the icon comes from a bundled
 * gem drawable or is loaded from the item's icon source, depending on the reward type.
 */
package com.dorrono.partyroom.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemAnchorTaskRewardConfigBinding
import com.dorrono.partyroom.entity.AnchorTaskRewardConfig

class AnchorTaskRewardConfigAdapter :
    BaseQuickAdapter<AnchorTaskRewardConfig, BaseDataBindingHolder<ItemAnchorTaskRewardConfigBinding>>(R.layout.item_anchor_task_reward_config) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemAnchorTaskRewardConfigBinding>,
        item: AnchorTaskRewardConfig
    ) {
        holder.dataBinding?.apply {
            ivRewardName.text = item.rewardName
            // Type 0 always uses the local gem image and ignores item.icon; every other type goes
            // through ImageLoader.
            if (item.rewardType == 0) { //diamond
                ivRewardIcon.setImageResource(R.drawable.icon_gem)
            } else {
                ImageLoader.load(ivRewardIcon, item.icon)
            }
        }
    }
}
