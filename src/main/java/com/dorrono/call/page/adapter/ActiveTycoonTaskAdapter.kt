/*
 * Fills one task row with its title, a progress text, a gradient progress bar and a reward amount.
 * convert works out a whole-number percent from the progress and target values. It then hands that
 * percent to applyProgressFill, which sets the fill view's width and background. That call runs at
 * once if the parent already has a width, or else waits for the next pre-draw pass.
 */
package com.dorrono.call.page.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R
import com.dorrono.common.entity.ActiveTycoonTaskPanelEntity
import com.dorrono.library.utils.OtherUtil
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.ranges.coerceIn

/**
 * 活跃达人任务视图适配器（item_active_tycoon_task）
 */
class ActiveTycoonTaskAdapter :
    BaseQuickAdapter<ActiveTycoonTaskPanelEntity, BaseViewHolder>(R.layout.item_active_tycoon_task) {

    override fun convert(holder: BaseViewHolder, item: ActiveTycoonTaskPanelEntity) {
        holder.setText(R.id.tvTaskTitle, item.taskTitle ?: "")

        val target = item.targetValue ?: BigDecimal.ZERO
        val progress = item.progressValue ?: BigDecimal.ZERO

        val taskKind = item.taskKind
        // Task kind 2 cuts both values down to whole numbers with setScale DOWN, and every other
        // kind uses toInt. Both paths drop the fraction, so 3.7 of 10 shows "3/10".
        val progressText = if (taskKind == 2) {
            "${progress.setScale(0, RoundingMode.DOWN).toPlainString()}/${
                target.setScale(0, RoundingMode.DOWN).toPlainString()
            }"
        } else {
            "${progress.toInt()}/${target.toInt()}"
        }
        holder.setText(R.id.tvProgressText, progressText)

        // A target of zero or less gives 0, so there is no division by zero. For example, progress
        // 3 and target 7 gives 300/7 = 42.86, which HALF_UP rounds to 43.
        val percent = if (target.compareTo(BigDecimal.ZERO) > 0) {
            progress.multiply(BigDecimal.valueOf(100))
                .divide(target, 0, RoundingMode.HALF_UP)
                .toInt()
                .coerceIn(0, 100)
        } else {
            0
        }

        val progressFill = holder.getView<View>(R.id.viewProgress)
        // Clearing the background here stops a recycled row from showing the last item's gradient
        // before the new fill is drawn.
        progressFill.background = null
        val p = percent.coerceIn(0, 100)

        // This 14dp value is passed as barHeightPx and works as the smallest width for any fill
        // above zero.
        val minFillPx = SizeUtils.dp2px(14f)

        // Width of the parent is only known after layout; defer until the next pre-draw if needed
        val parent = progressFill.parent as? ViewGroup
        if (parent != null && parent.width > 0) {
            applyProgressFill(progressFill, parent.width, p, minFillPx)
        } else {
            progressFill.doOnPreDraw {
                (progressFill.parent as? ViewGroup)?.let { pp ->
                    applyProgressFill(progressFill, pp.width, p, minFillPx)
                }
            }
        }

        holder.setText(
            R.id.tvRewardAmount,
            OtherUtil.deleteZeroUtil("${(item.rewardAmount ?: BigDecimal.ZERO).toPlainString()}")
        )
    }

    /**
     * Example: maxW 300 and percent 2 give 6px, which is then raised to the 14dp minimum; percent
     * 0 gives a width of zero and no background.
     */
    internal fun applyProgressFill(fill: View, maxW: Int, percent: Int, barHeightPx: Int) {
        val fillPx = when {
            percent <= 0 -> 0
            else -> maxOf(maxW * percent / 100, barHeightPx)
        }
        fill.layoutParams = fill.layoutParams.apply {
            width = fillPx
        }
        if (fillPx <= 0) return
        // The radius is at most half of the 14dp minimum, so the ends of the bar come out rounded.
        val r = minOf(fillPx / 2f, barHeightPx / 2f)
        val g = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                Color.parseColor("#FF8515FF"),
                Color.parseColor("#FFE40132")
            )
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = r
        }
        fill.background = g
    }
}
