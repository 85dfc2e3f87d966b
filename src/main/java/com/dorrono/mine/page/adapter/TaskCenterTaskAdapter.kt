/*
 * Binds one task-center row, choosing between a single-tier layout (reward total plus
 * "(progress/target)" text) and a multi-tier layout (a TierProgressBar fed with the tiers sorted
 * by tier number). Tier status 1 is treated as claimable and status 2 as claimed; these values
 * drive the red dot and the claim button. Clicks go out through onClaim (one tier, from the bar)
 * and onClaimAll (the whole task, from the button). Both callbacks are read only at click time, so
 * they can be assigned after rows are bound.
 */
package com.dorrono.mine.page.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R
import com.dorrono.mine.entity.taskcenter.TaskCenterItemVO
import com.dorrono.mine.entity.taskcenter.TaskCenterTierVO
import com.dorrono.mine.widget.TierProgressBar
import com.hjq.shape.view.ShapeTextView
import com.hjq.shape.view.ShapeView

/**
 * 任务中心 - 任务列表适配器
 *
 * - 单档任务：图标 + 标题 + 描述 + 奖励 + (进度/目标) + 领取按钮
 * - 多档任务：图标 + 任务信息 + 领取按钮 + 档位阶梯进度条
 * - 小红点：有档位且全部已领取时隐藏，否则显示
 */
class TaskCenterTaskAdapter : BaseQuickAdapter<TaskCenterItemVO, BaseViewHolder>(R.layout.item_task_center_task) {

    /** 档位领取点击回调（多档任务内部进度条上领取） */
    var onClaim: ((task: TaskCenterItemVO, tier: TaskCenterTierVO) -> Unit)? = null

    /** 一键领取回调（单档/多档，领取该任务所有可领奖励） */
    var onClaimAll: ((task: TaskCenterItemVO) -> Unit)? = null

    /**
     * Rows are recycled, so every branch sets visibility, text and listeners explicitly. Otherwise
     * a row would keep the previous item's state.
     */
    override fun convert(holder: BaseViewHolder, item: TaskCenterItemVO) {
        val ivTaskIcon = holder.getView<ImageView>(R.id.ivTaskIcon)
        val dotTaskRed = holder.getView<ShapeView>(R.id.dotTaskRed)
        val tvTaskName = holder.getView<TextView>(R.id.tvTaskName)
        val tvTaskDesc = holder.getView<TextView>(R.id.tvTaskDesc)
        val llTaskReward = holder.getView<LinearLayout>(R.id.llTaskReward)
        val tvTaskReward = holder.getView<TextView>(R.id.tvTaskReward)
        val tvTaskProgress = holder.getView<TextView>(R.id.tvTaskProgress)
        val tvClaim = holder.getView<ShapeTextView>(R.id.tvClaim)
        val tierBar = holder.getView<TierProgressBar>(R.id.tierBar)
        val ivTaskReward = holder.getView<ImageView>(R.id.ivTaskReward)

        // 图标
        if (item.taskIcon.isNullOrEmpty()) {
            ivTaskIcon.setImageResource(R.drawable.default_pic)
        } else {
            ImageLoader.load(ivTaskIcon, item.taskIcon)
        }

        // 小红点：tiers 中存在 tierStatus != 2（未领取）的档位或无档位时显示；全部领完则隐藏
        val allClaimed = item.tiers?.let { it.isNotEmpty() && it.all { tier -> tier.tierStatus == 2 } } ?: false
        dotTaskRed.visibility = if (allClaimed) View.GONE else View.VISIBLE

        // 标题
        tvTaskName.text = item.taskName ?: ""

        // 描述
        if (item.taskDesc.isNullOrEmpty()) {
            tvTaskDesc.visibility = View.GONE
        } else {
            tvTaskDesc.visibility = View.VISIBLE
            tvTaskDesc.text = item.taskDesc
        }

        // 档位按 tier 升序
        val tiers = item.tiers?.sortedBy { it.tier } ?: emptyList()
        // Zero or one tier both count as single-tier. With no tiers, firstTier is null and the
        // reward area is hidden.
        val isSingleTier = tiers.size <= 1
        val firstTier = tiers.firstOrNull()

        // 奖励区：仅单档显示图标+数值；多档隐藏
        if (firstTier != null && firstTier.rewardValue > 0) {
            llTaskReward.visibility = if (isSingleTier) View.VISIBLE else View.GONE
            // 总奖励 = Σ 各档奖励值
            val totalReward = tiers.sumOf { it.rewardValue }
            tvTaskReward.text = "+" + String.format("%,d", totalReward)
            // The icon depends only on the first tier's rewardType, even when later tiers differ.
            when (firstTier.rewardType) {
                1 -> ivTaskReward.setImageResource(R.drawable.ic_diamond)      // 钻石
                2 -> ivTaskReward.setImageResource(R.drawable.icon_gem)        // 宝石
                6 -> ivTaskReward.setImageResource(R.drawable.jifen)           // 积分
                else -> ivTaskReward.setImageResource(R.drawable.default_pic)
            }
        } else {
            llTaskReward.visibility = View.GONE
        }

        // 一键领取按钮：
        // 可领取档位≥2 显示【一键领取】、==1 显示【领取】；全部领完置灰【已领取】；其余置灰【领取】
        tvClaim.visibility = View.VISIBLE
        bindClaimAll(tvClaim, item, tiers)

        if (isSingleTier) {
            // 单档：无进度条，显示"(当前进度/目标)"
            tierBar.visibility = View.GONE
            tvTaskProgress.visibility = View.VISIBLE
            val cur = item.progress
            // If the task has no tiers, the target falls back to 0, so the text shows something
            // like "(5/0)".
            val target = firstTier?.threshold ?: 0L
            tvTaskProgress.text = "($cur/$target)"
        } else {
            // 多档：显示档位进度条，隐藏进度文本
            tierBar.visibility = View.VISIBLE
            tvTaskProgress.visibility = View.GONE
            val cur = item.progress
            // 进度目标取最后一档的阈值
            val maxThreshold = tiers.lastOrNull()?.threshold ?: 0L
            tvTaskProgress.text = "($cur/$maxThreshold)"
            // The bar gets the sorted tiers and the raw task progress, so tier order here matches
            // the order used for the reward and target.
            tierBar.setData(tiers, cur)
            // The listener is replaced on every bind, so a recycled bar reports the item it
            // currently shows.
            tierBar.onClaimClick = { tier -> onClaim?.invoke(item, tier) }
        }
    }

    /**
     * 绑定一键领取按钮状态
     * - 可领取档位 ≥2：【一键领取】可点
     * - 可领取档位 ==1：【领取】可点
     * - 全部领完（已领取）：【已领取】不可点
     * - 其余情况：【领取】置灰不可点
     */
    private fun bindClaimAll(
        tvClaim: ShapeTextView,
        item: TaskCenterItemVO,
        tiers: List<TaskCenterTierVO>
    ) {
        // Both values come from the same sorted list. Example: [1,1,2] gives count 2 and "claim
        // all"; [1,2] gives count 1 and a plain "claim".
        val claimableCount = tiers.count { it.tierStatus == 1 }
        val allClaimed = tiers.isNotEmpty() && tiers.all { it.tierStatus == 2 }
        when {
            // This case is checked first. Any claimable tier already makes allClaimed false, so
            // the order only matters for readability.
            claimableCount > 0 -> {
                tvClaim.text = if (claimableCount >= 2) context.getString(R.string.task_center_claim_all) else context.getString(R.string.claim)
                tvClaim.setTextColor(Color.WHITE)
                tvClaim.setBackgroundResource(R.drawable.bg_task_center_claim_enabled)
                // 防重复点击：点击后 1 秒内不可再次点击
                tvClaim.setOnClickListener {
                    // The button blocks taps until a 1000 ms postDelayed turns it clickable again.
                    // That re-enable still runs if the row is rebound within that second.
                    tvClaim.isClickable = false
                    onClaimAll?.invoke(item)
                    tvClaim.postDelayed({ tvClaim.isClickable = true }, 1000)
                }
            }
            allClaimed -> {
                tvClaim.text = context.getString(R.string.claimed)
                tvClaim.setTextColor(Color.parseColor("#B3FFFFFF"))
                tvClaim.setBackgroundResource(R.drawable.bg_task_center_claim_done)
                // Clearing the listener stops a recycled button from firing a claim for an earlier
                // item.
                tvClaim.setOnClickListener(null)
            }
            else -> {
                // Covers empty tier lists and tiers with no status 1 that are not all status 2,
                // such as tasks still in progress.
                tvClaim.text = context.getString(R.string.claim)
                tvClaim.setTextColor(Color.parseColor("#80FFFFFF"))
                tvClaim.setBackgroundResource(R.drawable.bg_task_center_claim_disabled)
                tvClaim.setOnClickListener(null)
            }
        }
    }

}
