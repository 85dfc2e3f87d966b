/*
 * Shows a list of CpRankItemReward entries as icons only. Each item loads its itemIcon through
 * ImageLoader with 0 as the third argument, and name and duration are not bound here.
 */
package com.dorrono.partyroom.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemCpRewardBinding
import com.dorrono.partyroom.entity.CpRankItemReward

class CpRewardAdapter : BaseQuickAdapter<CpRankItemReward, BaseDataBindingHolder<ItemCpRewardBinding>>(R.layout.item_cp_reward) {

    override fun convert(holder: BaseDataBindingHolder<ItemCpRewardBinding>, item: CpRankItemReward) {
        // Nothing is bound when the holder has no data binding.
        val binding = holder.dataBinding ?: return
        ImageLoader.load(binding.ivIcon, item.itemIcon, 0)
    }
}
