/*
 * Lists rank rewards, choosing a diamond icon by user type and describing the reward value and the
 * rank value needed to earn it.
 */
package com.dorrono.partyroom.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemBottomRankRewardBinding
import com.dorrono.partyroom.entity.RewardConfig

class BottomRankRewardAdapter : BaseQuickAdapter<RewardConfig, BaseDataBindingHolder<ItemBottomRankRewardBinding>>(
    R.layout.item_bottom_rank_reward,
) {
    override fun convert(holder: BaseDataBindingHolder<ItemBottomRankRewardBinding>, item: RewardConfig) {
        holder.dataBinding?.apply {
            if (item.userType == 1) {
                ivIcon.setImageResource(R.drawable.icon_party_room_diamond)
            } else {
                ivIcon.setImageResource(R.drawable.icon_new_diamond)
            }

            // The format receives rewardValue first and threshold second; swapping them would swap
            // the numbers in the sentence.
            tvDesc.text = context.getString(R.string.rewarded_when_rank_value_reaches, item.rewardValue.toString(), item.threshold.toString())
        }
    }
}
