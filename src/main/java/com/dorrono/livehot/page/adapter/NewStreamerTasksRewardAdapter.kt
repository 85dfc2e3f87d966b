/*
 * Binds one reward cell inside a task group card. The parent adapter sets advanced before handing
 * over the list, and that flag picks one of two cell backgrounds. Type 1 rewards show the diamond
 * icon with an amount, and every other type shows the prop's own icon with a duration in hours.
 */
package com.dorrono.livehot.page.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.entity.NewStreamerTaskRewardsEntity

class NewStreamerTasksRewardAdapter : BaseQuickAdapter<NewStreamerTaskRewardsEntity, BaseViewHolder>(R.layout.item_new_streamer_tasks_reward) {

    // 是否第二期
    var advanced = true

    override fun convert(holder: BaseViewHolder, entity: NewStreamerTaskRewardsEntity) {
        val llBg = holder.getView<LinearLayout>(R.id.llBg)
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tvNum = holder.getView<TextView>(R.id.tvNum)
        // Because advanced is read on every bind, it must be set before setList for the first bind
        // to use the right background.
        llBg.setBackgroundResource(
            if (advanced) {
                R.drawable.new_streamer_tasks_reward_item_bg2
            } else {
                R.drawable.new_streamer_tasks_reward_item_bg
            }
        )
        // Type 1 with diamondAmount 50 shows "x 50", while any other type with validHours 24 shows
        // "x 24h".
        if (entity.type == 1) {
            ImageLoader.load(ivIcon, R.drawable.icon_new_diamond)
            tvNum.text = "x " + entity.diamondAmount
        } else {
            ImageLoader.load(ivIcon, entity.propIcon)
            tvNum.text = "x " + entity.validHours + "h"
        }
    }
}
