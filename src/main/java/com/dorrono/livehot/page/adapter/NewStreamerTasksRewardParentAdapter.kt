/*
 * Binds one task group card: a gradient background and progress frame styled by the row's
 * position, a completed/total progress bar, a nested reward list, a chest icon, a claim button and
 * a nested task list. canComplete, the two callbacks, startTime and endTime are read during each
 * full bind and copied into the child task adapter. They need to be set before the list is bound,
 * and a change made later reaches a card only when it is bound again. A payload notify with the
 * countdown event refreshes just the claim area through updateCountdown, so it can tick without
 * rebuilding the nested lists.
 */
package com.dorrono.livehot.page.adapter

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.ktx.seconds2ShortHMSString
import com.dorrono.common.ktx.timeStamp2YYMMddHHmmss
import com.dorrono.hily.R
import com.dorrono.library.utils.LogUtils
import com.dorrono.mine.entity.NewStreamerTaskGroupsEntity
import com.dorrono.mine.entity.NewStreamerTaskItemEntity
import com.hjq.shape.drawable.ShapeDrawable
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.hjq.shape.layout.ShapeLinearLayout

class NewStreamerTasksRewardParentAdapter :
    BaseQuickAdapter<NewStreamerTaskGroupsEntity, BaseViewHolder>(R.layout.item_new_streamer_tasks_reward_parent) {

    /**
     * When false, no group can be claimed and the claim area shows the ended state. The same value
     * is also passed to each task adapter.
     */
    var canComplete = true
    /**
     * Called with the group's layout position when its claim button is tapped.
     */
    var onClaimClick: ((Int) -> Unit)? = null
    /**
     * Not used here; it is passed on unchanged to every nested task adapter.
     */
    var onGoClick: ((NewStreamerTaskItemEntity) -> Unit)? = null
    var startTime: Long = 0
    /**
     * endTime is compared with System.currentTimeMillis, so it is epoch milliseconds. startTime is
     * only forwarded to the task adapter.
     */
    var endTime: Long = 0
    override fun convert(holder: BaseViewHolder, entity: NewStreamerTaskGroupsEntity) {
        val ivTop = holder.getView<ImageView>(R.id.ivTop)
        val llBg = holder.getView<ShapeLinearLayout>(R.id.llBg)
        // A new drawable is built on every bind, so each card's colors come only from the current
        // position.
        val background = ShapeDrawable()
        background.setRadius(SizeUtils.dp2px(12F))
        background.solidGradientOrientation = ShapeGradientOrientation.TOP_TO_BOTTOM
        background.setStrokeSize(SizeUtils.dp2px(3F))
        background.strokeGradientOrientation = ShapeGradientOrientation.TOP_TO_BOTTOM


        // 第二期
        val advanced = when (holder.layoutPosition) {
            // Position 0 gets the first-stage purple style, hides ivTop and yields advanced =
            // false, and every later position gets the second-stage red style with ivTop shown.
            0 -> {
                ivTop.isVisible = false
                background.setSolidColor(Color.parseColor("#FF200433"), Color.parseColor("#FF390756"))
                background.setStrokeColor(Color.parseColor("#FFD6995A"), Color.parseColor("#FF4F037C"), Color.parseColor("#FF621193"))
                false
            }
            else -> {
                ivTop.isVisible = true
                background.setSolidColor(Color.parseColor("#FF3A0D10"), Color.parseColor("#FF560D32"))
                background.setStrokeColor(Color.parseColor("#FFF3A756"), Color.parseColor("#FFC63052"), Color.parseColor("#FF68153E"))
                true
            }
        }
        background.intoBackground(llBg)


        val flProgress = holder.getView<FrameLayout>(R.id.flProgress)
        val tvProgress = holder.getView<TextView>(R.id.tvProgress)
        val tvProgressText = holder.getView<TextView>(R.id.tvProgressText)
        val progressBackground = ShapeDrawable()
        progressBackground.setRadius(SizeUtils.dp2px(12F))
        progressBackground.solidGradientOrientation = ShapeGradientOrientation.START_TO_END
        // The same advanced flag picks the bar gradient and the frame drawable, so bar and card
        // always share a style.
        if (advanced) {
            progressBackground.setSolidColor(Color.parseColor("#FF9D332D"), Color.parseColor("#FFFA3A9D"))
            flProgress.setBackgroundResource(R.drawable.new_streamer_tasks_reward_parent_total_progress_two)
        } else {
            progressBackground.setSolidColor(Color.parseColor("#FFAE26E0"), Color.parseColor("#FFD64DEB"))
            flProgress.setBackgroundResource(R.drawable.new_streamer_tasks_reward_parent_total_progress_one)
        }
        progressBackground.intoBackground(tvProgress)
        // Posting the work defers it until tvProgressText has been laid out; read any earlier, its
        // width could still be 0 and the bar would stay empty.
        tvProgressText.post {
            var completedCount = entity.completedCount
            val totalCount = entity.totalCount
            // The label is set before clamping, so 5 of 4 completed still reads "5/4" while the
            // bar is only drawn full.
            tvProgressText.text = "$completedCount/$totalCount"

            if (completedCount > totalCount) {
                completedCount = totalCount
            }

            val progressLayoutParams = tvProgress.layoutParams
            // A total of 0 or less leaves the bar empty and avoids dividing by zero.
            if (totalCount <= 0) {
                progressLayoutParams.width = 0
            } else {
                val fraction = completedCount.toFloat() / totalCount.toFloat()
                // With 3 of 4 completed and a 200 px label, the fraction is 0.75 and the bar
                // becomes 150 px wide.
                progressLayoutParams.width = (fraction * tvProgressText.width).toInt()
            }
            tvProgress.layoutParams = progressLayoutParams
        }


        val rvReward = holder.getView<RecyclerView>(R.id.reReward)
        // A new reward adapter is created on each bind, and advanced is set before setList so its
        // first bind uses this card's style.
        val rewardAdapter = NewStreamerTasksRewardAdapter()
        rewardAdapter.advanced = advanced
        rvReward.adapter = rewardAdapter
        rewardAdapter.setList(entity.rewards)


        val ivBox = holder.getView<ImageView>(R.id.ivBox)
        // Four chest images cover open or closed crossed with the two styles. The chest opens only
        // when every task in the group is completed.
        if (entity.allCompleted) {
            if (advanced) {
                ivBox.setImageResource(R.drawable.new_streamer_tasks_reward_parent_progress_open_box2)
            } else {
                ivBox.setImageResource(R.drawable.new_streamer_tasks_reward_parent_progress_open_box1)
            }
        } else {
            if (advanced) {
                ivBox.setImageResource(R.drawable.new_streamer_tasks_reward_parent_progress_close_box2)
            } else {
                ivBox.setImageResource(R.drawable.new_streamer_tasks_reward_parent_progress_close_box1)
            }
        }


        val flClaim = holder.getView<FrameLayout>(R.id.flClaim)
        val ivClaim = holder.getView<ImageView>(R.id.ivClaim)
        val tvClaim = holder.getView<TextView>(R.id.tvClaim)
        val tvCountDown = holder.getView<TextView>(R.id.tvCountDown)
        val ivHand = holder.getView<ImageView>(R.id.ivHand)
        // The claim area shows only for a fully completed group. It can be tapped only while the
        // current time is before endTime, canComplete is true and the reward has not been claimed,
        // and every other case falls back to the claimed or ended look.
        val isClick = if (entity.allCompleted) {
            flClaim.isVisible = true
            if (System.currentTimeMillis() < endTime && canComplete) {
                if (entity.rewardClaimed) {
                    ivClaim.setImageResource(R.drawable.new_streamer_tasks_reward_parent_to_enable_reward)
                    tvClaim.text = context.getString(R.string.claimed)
                    tvCountDown.isInvisible = true
                    ivHand.isInvisible = true
                    false
                } else {
                    ivClaim.setImageResource(R.drawable.new_streamer_tasks_reward_parent_to_reward)
                    tvClaim.text = context.getString(R.string.claim)
                    tvCountDown.isVisible = true
                    ivHand.isVisible = true
                    true
                }
            } else {
                ivClaim.setImageResource(R.drawable.new_streamer_tasks_reward_parent_to_enable_reward)
                tvClaim.text = context.getString(R.string.End)
                tvCountDown.isInvisible = true
                ivHand.isInvisible = true
                false
            }
        } else {
            flClaim.isVisible = false
            false
        }


        if (isClick) {
            tvClaim.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Turning clicks off for 1000 ms stops repeated taps from firing onClaimClick
                    // several times; the posted runnable turns them back on.
                    tvClaim.isClickable = false
                    // The position is read when the tap happens, not when the card was bound, so
                    // it stays correct if rows have shifted.
                    onClaimClick?.invoke(holder.layoutPosition)
                    tvClaim.postDelayed(object : Runnable {
                        override fun run() {
                            tvClaim.isClickable = true
                        }
                    }, 1000)
                }
            })
        } else {
            // Removing the listener keeps a recycled view from carrying over a claim handler from
            // another group.
            tvClaim.setOnClickListener(null)
        }


        val rvTask = holder.getView<RecyclerView>(R.id.rvTask)
        // The task adapter takes copies of the parent's settings and this card's position at bind
        // time.
        val taskAdapter = NewStreamerTasksRewardTaskAdapter()
        taskAdapter.canComplete = canComplete
        taskAdapter.onGoClick = onGoClick
        taskAdapter.startTime = startTime
        taskAdapter.endTime = endTime
        taskAdapter.parentPosition = holder.layoutPosition
        rvTask.adapter = taskAdapter
        taskAdapter.setList(entity.tasks)
    }

    override fun convert(holder: BaseViewHolder, entity: NewStreamerTaskGroupsEntity, payloads: List<Any>) {
        // Only the first payload is checked, and any value other than the countdown event leaves
        // the row unchanged.
        when (payloads[0]) {
            "event_new_streamer_tasks_reward_countdown" -> {
                val ivClaim = holder.getView<ImageView>(R.id.ivClaim)
                val tvClaim = holder.getView<TextView>(R.id.tvClaim)
                val tvCountDown = holder.getView<TextView>(R.id.tvCountDown)
                val ivHand = holder.getView<ImageView>(R.id.ivHand)
                updateCountdown(entity, ivClaim, tvClaim, tvCountDown, ivHand)
            }
        }
    }

    /**
     * Recomputes the claim area from the current time without re-checking allCompleted, so whether
     * flClaim is visible still depends on the last full bind.
     */
    private fun updateCountdown(entity: NewStreamerTaskGroupsEntity, ivClaim: ImageView, tvClaim: TextView, tvCountDown: TextView, ivHand: ImageView) {
        val currentTimeMillis = System.currentTimeMillis()
        LogUtils.d("倒计时时间：${timeStamp2YYMMddHHmmss(currentTimeMillis.toString())}   ${timeStamp2YYMMddHHmmss(endTime.toString())}")
        // The time left is in milliseconds, for example 3,725,000 ms left becomes 3725 seconds
        // before formatting.
        val currentTime: Long = endTime - currentTimeMillis
        if (currentTime >= 0 && canComplete) {
            if (entity.rewardClaimed) {
                ivClaim.setImageResource(R.drawable.new_streamer_tasks_reward_parent_to_enable_reward)
                tvClaim.text = context.getString(R.string.claimed)
                tvCountDown.isInvisible = true
                ivHand.isInvisible = true
            } else {
                ivClaim.setImageResource(R.drawable.new_streamer_tasks_reward_parent_to_reward)
                tvClaim.text = context.getString(R.string.claim)
                tvCountDown.isVisible = true
                // Only an unclaimed, still-open group shows the countdown text, so the text first
                // appears on the first payload update after a full bind.
                tvCountDown.text = seconds2ShortHMSString(currentTime / 1000)
                ivHand.isVisible = true
            }
        } else {
            ivClaim.setImageResource(R.drawable.new_streamer_tasks_reward_parent_to_enable_reward)
            tvClaim.text = context.getString(R.string.End)
            tvCountDown.isInvisible = true
            ivHand.isInvisible = true
            // Once the time has run out or canComplete is false, the listener from the full bind
            // is removed so a tap can no longer trigger onClaimClick.
            tvClaim.setOnClickListener(null)
        }
    }
}
