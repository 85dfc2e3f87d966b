/*
 * Lists beginner friend tasks, each with a name, a completed or in-progress status, an optional
 * remark, a reward in miles and an optional progress limit. Status 3 counts as completed and also
 * puts the status view in its selected state, so its selected-state styling applies.
 */
package com.dorrono.mine.page.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.mine.R
import com.dorrono.mine.entity.IntimacyTaskDetail

/**
 * @desc 新手亲友任务适配器
 */
class NewFriendsTaskAdapter :
    BaseQuickAdapter<IntimacyTaskDetail, BaseViewHolder>(R.layout.item_new_friends_task) {
    override fun convert(holder: BaseViewHolder, item: IntimacyTaskDetail) {
        holder.setText(R.id.tv_task_name, item.taskName)
        holder.getView<TextView>(R.id.tv_task_status).isSelected = item.taskStatus == 3
        holder.setText(
            R.id.tv_task_status,
            if (item.taskStatus == 3) context.getString(R.string.Completed) else context.getString(
                R.string.In_progress
            )
        )
        // A null or empty remark removes the detail line from the layout.
        if (item.remark.isNullOrEmpty()) {
            holder.setGone(R.id.tv_task_detail, true)
        } else {
            holder.setGone(R.id.tv_task_detail, false)
            holder.setText(R.id.tv_task_detail, item.remark)
        }
        // Hides the divider under the last row; with 4 items, only position 3 loses its divider.
        if (holder.layoutPosition == itemCount - 1) {
            holder.setGone(R.id.view_divider, true)
        } else {
            holder.setGone(R.id.view_divider, false)
        }
        holder.setText(R.id.tv_reward, "+" + item.reward + " " + context.getString(R.string.Miles))
        // A maxReward of zero or less hides the limit; otherwise it shows successCount over
        // maxReward, for example "2/5".
        if (item.maxReward <= 0L) {
            holder.setGone(R.id.tv_limit, true)
        } else {
            holder.setGone(R.id.tv_limit, false)
            holder.setText(R.id.tv_limit, item.successCount.toString() + "/" + item.maxReward)
        }
    }
}
