/*
 * Binds each DailyTaskEntity into one task row: its name, reward icon and amount, progress, claim
 * button and an optional effective-time range. Rows whose taskType is "matchNum" get a tinted help
 * icon on the name, and tapping the name opens a single-button CommonDialog. The claim button
 * calls getRewardListen with parentPosition, the row's layout position and the item, but only
 * while rewardStatus is 1. The owner sets parentPosition, and every row reports that same value.
 * Both tap handlers disable their view for one second to absorb repeated taps.
 */
package com.dorrono.mine.page.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.library.utils.OtherUtil
import com.dorrono.mine.R
import com.dorrono.mine.entity.DailyTaskEntity
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

class TaskDetailsAdapter : BaseQuickAdapter<DailyTaskEntity, BaseViewHolder>(R.layout.item_day_task_details) {

    /**
     * Passed unchanged as the first argument of getRewardListen; it stays 0 unless the owner
     * assigns it.
     */
    var parentPosition: Int = 0
    /**
     * Arguments are parentPosition, the tapped row's layout position and the bound item.
     */
    var getRewardListen: ((Int, Int, DailyTaskEntity) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: DailyTaskEntity) {

        val tvName = holder.getView<TextView>(R.id.tvName)
        tvName.text = item.taskName

        // 匹配时长需要描述时间
        if (item.taskType == "matchNum") {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // users of the same resource.
            val drawable =
                ContextCompat.getDrawable(context, com.dorrono.mine.R.drawable.help)?.mutate()?.apply {
                    setTint(Color.parseColor("#B3FFFFFF"))
                }
            // The relative end slot puts the icon after the text, which is on the left in
            // right-to-left layouts.
            tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
            tvName.compoundDrawablePadding = SizeUtils.dp2px(7F)

            tvName.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    v.isClickable = false
                    try {
//                        Match call must last 20s to complete the task
                        CommonDialog.newInstance(context.getString(com.dorrono.mine.R.string.Match_call_must_last_20s_to_complete_the_task))
                            .apply {
                                setMsgGravity(Gravity.START)
                                isSingleButtonMode(true)
                            }.also {
                                // If context is not a FragmentActivity, the cast throws and the
                                // catch below absorbs it, so no dialog appears.
                                it.show((context as FragmentActivity).supportFragmentManager, "")
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Scheduled outside the try, so the view is clickable again after 1000 ms even
                    // when showing the dialog failed.
                    v.postDelayed(object : Runnable {
                        override fun run() {
                            v.isClickable = true
                        }
                    }, 1000)
                }
            })
        } else {
            // Rows are recycled, so non-matchNum rows must clear the icon, padding and help tap a
            // previous matchNum binding may have left.
            tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            tvName.compoundDrawablePadding = 0
            tvName.setOnClickListener(null)
        }

        val ivZuanshi = holder.getView<ImageView>(R.id.ivZuanshi)
        val tvReward = holder.getView<TextView>(R.id.tvReward)

        // 1: 钻石  2：积分
        if (item.rewardType == 2) {
            ivZuanshi.setImageResource(R.drawable.jifen)
        } else {
            ivZuanshi.setImageResource(R.drawable.ic_diamond)
        }

        // For example, a taskReward of 10.50 prints "+10.5", and 100.0 prints "+100" because
        // toPlainString avoids the 1E+2 form that stripTrailingZeros yields.
        tvReward.text = "+${BigDecimal.valueOf(item.taskReward.toDouble()).stripTrailingZeros().toPlainString()}"

        // A null score becomes "0" before it is passed to deleteZeroUtil.
        val curValue = OtherUtil.deleteZeroUtil(item.curScore ?: "0")
        val targetValue = OtherUtil.deleteZeroUtil(item.targetScore ?: "0")
        holder.setText(R.id.tvProgress, "$curValue/$targetValue")

        val tvGetReward = holder.getView<TextView>(R.id.tvGetReward)

        // Statuses 1 and 2 draw the same claim style, but only status 1 fires the callback in the
        // click handler below.
        when (item.rewardStatus) {
            1 -> {
                tvGetReward.text = context.getString(R.string.claim)
                tvGetReward.setTextColor(Color.WHITE)
                tvGetReward.setBackgroundResource(com.dorrono.mine.R.drawable.shape61)
            }

            2 -> {
                // 领取
                tvGetReward.text = context.getString(R.string.claim)
                tvGetReward.setTextColor(Color.WHITE)
                tvGetReward.setBackgroundResource(com.dorrono.mine.R.drawable.shape61)
            }

            3 -> {
                // 已领取
                tvGetReward.text = context.getString(R.string.claimed)
                tvGetReward.setTextColor(Color.parseColor("#B3FFFFFF"))
                tvGetReward.setBackgroundResource(com.dorrono.mine.R.drawable.shape62)
            }
        }

        val llEffectiveTime = holder.getView<LinearLayout>(R.id.llEffectiveTime)
        val tvEffectiveTime = holder.getView<TextView>(R.id.tvEffectiveTime)
        // A valid start/end pair takes priority over effectiveTime; if either timestamp is 0 or
        // less, the free text is used, and a null or empty string hides the whole row.
        if (item.startDate > 0 && item.endDate > 0) {
            llEffectiveTime.visibility = View.VISIBLE
            // Both ends use "MM-dd HH:mm" in the device's default time zone and are joined with
            // "~".
            tvEffectiveTime.text = "${
                TimeUtils.millis2String(
                    item.startDate, SimpleDateFormat(
                        "MM-dd HH:mm",
                        Locale.US
                    )
                )
            }~${
                TimeUtils.millis2String(
                    item.endDate, SimpleDateFormat(
                        "MM-dd HH:mm",
                        Locale.US
                    )
                )
            }"
        } else if (item.effectiveTime.isNullOrEmpty()) {
            llEffectiveTime.visibility = View.GONE
        } else {
            llEffectiveTime.visibility = View.VISIBLE
            tvEffectiveTime.text = item.effectiveTime
        }

        tvGetReward.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                v.isClickable = false
                if (item.rewardStatus == 1) {
                    // layoutPosition is read at tap time, so it reflects any moves since binding.
                    getRewardListen?.invoke(parentPosition, holder.layoutPosition, item)
                }
                v.postDelayed(object : Runnable {
                    override fun run() {
                        v.isClickable = true
                    }
                }, 1000)
            }
        })

    }


}
