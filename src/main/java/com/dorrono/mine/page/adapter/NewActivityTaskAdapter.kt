/*
 * Lists beginner activity tasks, each with a name, diamond progress such as "(30/100)", a reward
 * and a claim button. The button is registered as a child click view, so its taps reach whatever
 * child click listener the host sets on this adapter.
 */
package com.dorrono.mine.page.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.mine.R
import com.dorrono.mine.entity.IntimacyTaskDetail

/**
 * @desc 新手活动任务适配器
 */
class NewActivityTaskAdapter :
    BaseQuickAdapter<IntimacyTaskDetail, BaseViewHolder>(R.layout.item_new_activity_task) {

    init {
        addChildClickViewIds(R.id.tv_get_reward)
    }

    override fun convert(holder: BaseViewHolder, item: IntimacyTaskDetail) {
        holder.setText(R.id.tv_task_name, item.taskName)
        holder.setText(
            R.id.tv_task_progress,
            "(${item.currentConsumDiamond}/${item.totalConsumDiamond})"
        )
        holder.setText(R.id.tv_reward, "+" + item.reward)
        // Status 3 counts as claimed, which disables the button and labels it claimed; any other
        // status leaves it enabled with the claim label.
        holder.getView<TextView>(R.id.tv_get_reward).isEnabled = item.taskStatus != 3
        holder.setText(
            R.id.tv_get_reward,
            if (item.taskStatus == 3) context.getString(R.string.claimed) else context.getString(R.string.claim)
        )
    }
}
