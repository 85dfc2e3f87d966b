/*
 * Binds each CpRewardRow into a two-column item, with the host reward on the left and the user
 * reward on the right. Each column shows icon, name and duration, and is set to GONE when its side
 * of the row is null. The divider between them shows only when both sides are present.
 */
package com.dorrono.partyroom.page.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemCpRankRewardDialogBinding
import com.dorrono.partyroom.entity.CpRankItemReward

class CpRankRewardDialogAdapter :
    BaseQuickAdapter<CpRewardRow, BaseDataBindingHolder<ItemCpRankRewardDialogBinding>>(R.layout.item_cp_rank_reward_dialog) {

    override fun convert(holder: BaseDataBindingHolder<ItemCpRankRewardDialogBinding>, item: CpRewardRow) {
        // If the holder has no data binding, the row is left unbound.
        val binding = holder.dataBinding ?: return
        val host = item.hostReward
        val user = item.userReward
        // -- 左侧列：房主奖励 --
        if (host != null) {
            // Visibility is set in both branches because holders are recycled, so a column hidden
            // for an earlier row must be made visible again.
            binding.flLeft.visibility = View.VISIBLE
            ImageLoader.load(binding.ivLeftIcon, host.itemIcon, 0)
            binding.tvLeftName.text = host.itemName ?: ""
            binding.tvLeftDay.text = buildDuration(host)
        } else {
            binding.flLeft.visibility = View.GONE
        }
        // -- 右侧列：用户奖励 --
        if (user != null) {
            binding.flRight.visibility = View.VISIBLE
            ImageLoader.load(binding.ivRightIcon, user.itemIcon, 0)
            binding.tvRightName.text = user.itemName ?: ""
            binding.tvRightDay.text = buildDuration(user)
        } else {
            binding.flRight.visibility = View.GONE
        }
        // 分隔线：两边都有数据时显示
        binding.driverView.visibility = if (host != null && user != null) View.VISIBLE else View.GONE
    }

    private fun buildDuration(item: CpRankItemReward): String {
        val days = item.durationDays ?: 0
        // A positive durationDays gives, for example, 7 -> "* 7d". A null, zero or negative value
        // falls back to the R.string.perm text, with the same "* " prefix.
        return "* " + if (days > 0) "${days}d" else context.getString(R.string.perm)
    }
}
