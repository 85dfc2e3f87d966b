/*
 * Lists ways to gain intimacy experience, with the type choosing the text and icon: 1 is chat, 2
 * is video call, and 3 is a gift that also shows the spend count. Any other type leaves the text
 * and icon the recycled row already had.
 */
package com.dorrono.livehot.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.livehot.entity.IntimacyIncrease

class IntimacyIncreaseAdapter : BaseQuickAdapter<IntimacyIncrease, BaseViewHolder>(R.layout.item_intimacy_increase) {
    override fun convert(holder: BaseViewHolder, item: IntimacyIncrease) {

        when (item.type) {
            1 -> {
                holder.setText(R.id.tv_name, context.getString(R.string.daily_chat_exp_round, item.experienceAdd))
                holder.setImageResource(R.id.iv_icon, R.drawable.icon_increase_chat)
            }
            2 -> {
                holder.setText(R.id.tv_name, context.getString(R.string.video_call_exp_min, item.experienceAdd))
                holder.setImageResource(R.id.iv_icon, R.drawable.icon_incrate_call)
            }
            3 -> {
                holder.setText(R.id.tv_name, context.getString(R.string.send_gift_exp_dia, item.experienceAdd, item.needSpendCount))
                holder.setImageResource(R.id.iv_icon, R.drawable.icon_increase_gift)
            }
        }

        // The limit line is hidden when experienceLimit is zero or negative. Its text is still set
        // in every case.
        holder.setGone(R.id.tv_limit, item.experienceLimit <= 0)
        holder.setText(R.id.tv_limit, context.getString(R.string.daily_limit_exp, item.experienceLimit.toString()))
    }
}
