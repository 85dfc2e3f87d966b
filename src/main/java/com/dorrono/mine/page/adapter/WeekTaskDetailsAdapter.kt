/*
 * Binds weekly task rows with the task name, an icon chosen by reward type, the reward amount and
 * progress shown as current over target.
 */
package com.dorrono.mine.page.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.mine.R
import com.dorrono.mine.entity.TaskInfoEntity
import java.math.BigDecimal

class WeekTaskDetailsAdapter : BaseQuickAdapter<TaskInfoEntity.TaskVo, BaseViewHolder>(R.layout.item_task_details) {

    override fun convert(holder: BaseViewHolder, entity: TaskInfoEntity.TaskVo) {
        holder.setText(R.id.tvName, entity.taskName)

        val ivZuanshi: ImageView = holder.getView(R.id.ivZuanshi)
        val tvReward: TextView = holder.getView(R.id.tvReward)

        // 奖励类型 2 显示积分图标，其余显示钻石图标
        if (entity.rewardType == 2) {
            ivZuanshi.setImageResource(R.drawable.jifen)
        } else {
            ivZuanshi.setImageResource(R.drawable.ic_diamond)
        }
        // BigDecimal(Double) prints whole numbers without a trailing ".0", so a score of 5 shows
        // as "+5" rather than "+5.0".
        tvReward.text = "+${BigDecimal(entity.taskScore.toDouble())}"

        // Reads, for example, "3/10" when 3 of 10 are done.
        val progress = "${BigDecimal(entity.curScore.toDouble())}/${BigDecimal(entity.targetScore.toDouble())}"
        holder.setText(R.id.tvProgress, progress)
    }

}
