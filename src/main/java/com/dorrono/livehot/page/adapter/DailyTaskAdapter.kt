/*
 * Binds daily task rows with a name, an icon, a reward amount with its claim state, and a "current
 * / target" progress pair whose format depends on the task type. Scores arrive as strings, default
 * to "0" when null, and are parsed to numbers before formatting. Time-based types go through
 * seconds formatters, while counts and rates are printed as numbers. Load-more paging is supported
 * through LoadMoreModule.
 */
package com.dorrono.livehot.page.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.ktx.seconds2HMSStr
import com.dorrono.common.ktx.seconds2MSStrForTask
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.entity.DailyTaskEntity
import java.math.BigDecimal
import kotlin.math.roundToLong

class DailyTaskAdapter :
    BaseQuickAdapter<DailyTaskEntity, BaseViewHolder>(R.layout.item_daily_task,null), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DailyTaskEntity) {
        // Trailing zeros are dropped from the reward, so 10.0 shows as "+ 10" and 2.50 as "+ 2.5".
        holder
            .setText(R.id.tv_task_name, item.taskName)
            .setText(R.id.tv_task_reward, "+ ${BigDecimal.valueOf(item.taskReward.toDouble()).stripTrailingZeros().toPlainString()}")

        val ivUserAvatar = holder.getView<ImageView>(R.id.iv_task_icon)
        ImageLoader.loadAvatar(ivUserAvatar, item.icon)

        val actAll = holder.getView<TextView>(R.id.act_all)
        val actCurr = holder.getView<TextView>(R.id.act_curr)

        // Both sizes are reset to 13 on every bind because the time-based branches shrink them to
        // 10 and views are recycled.
        actAll.textSize = 13f
        actCurr.textSize = 13f

        // Status 1 shows an enabled reward, 2 shows it disabled and 3 hides it; any other value
        // leaves the visibility and enabled state the recycled view already had.
        when (item.rewardStatus) {
            1 -> holder.setEnabled(R.id.tv_task_reward, true).setVisible(R.id.tv_task_reward, true)
            2 -> holder.setEnabled(R.id.tv_task_reward, false).setVisible(R.id.tv_task_reward, true)
            3 -> holder.setVisible(R.id.tv_task_reward, false)
        }

        val scoreCurr = BigDecimal((item.curScore?: "0").toDouble())
        val scoreAll = BigDecimal((item.targetScore?: "0").toDouble())

        when (item.taskType) {
            "avgCallTime" -> {
                actCurr.text = scoreCurr.toLong().seconds2MSStrForTask()
                actAll.text = "/ ${scoreAll.toLong().seconds2MSStrForTask()}"
            }
            "connectionRate" -> {
                // The current rate is rounded to a whole percent, so 79.6 becomes "80%", while the
                // target is printed as its BigDecimal value.
                actCurr.text = "${scoreCurr.toDouble().roundToLong()}%"
                actAll.text = "/ $scoreAll%"
            }
            "callNum" -> {
                actCurr.text = "$scoreCurr"
                actAll.text = "/ $scoreAll"
            }
            "onlineTime" -> {
                actAll.textSize = 10f
                actCurr.textSize = 10f
                actCurr.text = scoreCurr.toLong().seconds2HMSStr()
                actAll.text = "/ ${scoreAll.toLong().seconds2HMSStr()}"
            }
            "receiverGift","liveGift" -> {
                actCurr.text = "$scoreCurr"
                actAll.text = "/ $scoreAll"
            }
            "livetime" -> {
                actAll.textSize = 10f
                actCurr.textSize = 10f

                // These scores are multiplied by 60 before seconds formatting, so a value of 1.5
                // becomes 90 seconds.
                val scoreCurrTime = (item.curScore?: "0").toDouble() * 60
                val scoreAllTime = (item.targetScore?: "0").toDouble() * 60
                actCurr.text = BigDecimal(scoreCurrTime).toLong().seconds2HMSStr()
                actAll.text = "/ ${BigDecimal(scoreAllTime).toLong().seconds2HMSStr()}"
            }
            else -> {
                actCurr.text = "$scoreCurr"
                actAll.text = "/ $scoreAll"
            }
        }
    }

    /**
     * The payload variant has an empty body, so rows notified with a payload keep their current
     * content.
     */
    override fun convert(holder: BaseViewHolder, item: DailyTaskEntity, payloads: List<Any>) {
    }

}
