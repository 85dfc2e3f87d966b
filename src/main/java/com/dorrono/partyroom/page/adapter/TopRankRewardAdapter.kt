/*
 * Binds the reward list for top rank positions, one row per reward config, split by rewardType
 * into currency rewards and item rewards.
 */
package com.dorrono.partyroom.page.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemTopRankRewardBinding
import com.dorrono.partyroom.entity.RewardConfig

class TopRankRewardAdapter : BaseQuickAdapter<RewardConfig,BaseDataBindingHolder<ItemTopRankRewardBinding>>(R.layout.item_top_rank_reward, null) {
    override fun convert(holder: BaseDataBindingHolder<ItemTopRankRewardBinding>, item: RewardConfig) {
        holder.dataBinding?.apply {
            if (item.rewardType == 1) { //奖励类型（0 背包道具，1 游戏币）
                ivIcon.isVisible = true
                // userType chooses the currency artwork: 1 gives the diamond pair, and any other
                // value gives the coin big icon with the icon_new_diamond small icon.
                if (item.userType == 1) {
                    ivBigIcon.setImageResource(R.drawable.icon_many_diamond)
                    ivIcon.setImageResource(R.drawable.icon_party_room_diamond)
                } else {
                    ivBigIcon.setImageResource(R.drawable.icon_many_coin)
                    ivIcon.setImageResource(R.drawable.icon_new_diamond)
                }
                // A rewardValue of 100 is shown as "x100".
                tvDesc.text = "x${item.rewardValue}"
            } else {
                ImageLoader.load(ivBigIcon, item.itemSmallImg)
                // The small icon is hidden here and shown again in the currency branch because
                // rows are recycled.
                ivIcon.isVisible = false
                // Item rewards show their duration instead of a count; for example, validityPeriod
                // 72 gives "*72H".
                tvDesc.text = "*${item.validityPeriod}H"
            }
        }
    }
}
