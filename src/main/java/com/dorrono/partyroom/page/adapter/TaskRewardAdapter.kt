/*
 * Binds one row per task reward. rewardType 0 shows the built-in gem icon with a count, such as
 * "x50" for 50 gems. Any other type shows the reward's own icon and name with its validity in
 * hours.
 */
package com.dorrono.partyroom.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemTaskRewardBinding
import com.dorrono.partyroom.entity.TaskReward

class TaskRewardAdapter : BaseQuickAdapter<TaskReward, BaseDataBindingHolder<ItemTaskRewardBinding>>(
    R.layout.item_task_reward,
    null
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemTaskRewardBinding>,
        item: TaskReward
    ) {
        holder.dataBinding?.apply {
            if (item.rewardType == 0) {
                ivRewardIcon.setImageResource(R.drawable.icon_gem)
                tvDesc.text = "x${item.gems}"
                tvName.text = context.getString(R.string.party_room_gem)
            } else {
                // extendJson may be null, and in that case a null icon address is passed to the
                // loader.
                ImageLoader.load(ivRewardIcon, item.extendJson?.icon)
                // The hours reach the valid_h string resource as text; for example, effectiveHours
                // 24 is passed as "24".
                tvDesc.text = context.getString(R.string.valid_h, item.effectiveHours.toString())
                tvName.text = item.rewardName
            }
        }
    }
}
