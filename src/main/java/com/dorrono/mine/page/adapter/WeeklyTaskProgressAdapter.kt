/*
 * Lays out weekly point milestones as rows sized by their points, each showing its reward and
 * point label. Once totalPoints and totalWidth are both above zero, each row is as wide as the gap
 * between its right edge and the previous row's, and the edges are cached in map by adapter
 * position. taskStatus 3 marks a row selected, and taskStatus 1 starts an endless shake on its
 * diamond, with the animator kept in the image's tag so later binds and recycling can reuse or
 * stop it.
 */
package com.dorrono.mine.page.adapter

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.mine.R
import com.dorrono.mine.entity.IntimacyPointTaskDetail
import java.math.BigDecimal
import java.math.RoundingMode

class WeeklyTaskProgressAdapter :
    BaseQuickAdapter<IntimacyPointTaskDetail, BaseViewHolder>(R.layout.item_weekly_task_progress) {
    /**
     * Both totals must be above zero before rows are bound, or the rows keep their layout width.
     */
    var totalWidth: Int = 0
    var totalPoints: Long = 0
    /**
     * Right edge in pixels of each bound row, keyed by adapter position.
     */
    val map = HashMap<Int, Int>()

    init {
        // Taps on ll_get_diamond go to the library's child click listener rather than the row's
        // item click.
        addChildClickViewIds(R.id.ll_get_diamond)
    }

    override fun convert(holder: BaseViewHolder, item: IntimacyPointTaskDetail) {
        val rlRootView:RelativeLayout = holder.getView(R.id.rl_root_view)
        val tvDiamondCount:TextView = holder.getView(R.id.tv_diamond_count)
        if (totalPoints > 0 && totalWidth > 0) {
            val middleWith = ConvertUtils.dp2px(25f)
            // Dividing with scale 10 and HALF_UP avoids the exception BigDecimal throws when a
            // quotient has no exact decimal form.
            val percentageWidth = BigDecimal(item.points).divide(
                BigDecimal(totalPoints),
                10,
                RoundingMode.HALF_UP
            ).multiply(
                BigDecimal(totalWidth)
            ).setScale(0, RoundingMode.HALF_UP)

            val layoutParams = rlRootView.layoutParams
            LogUtils.d("percentageWidth:${percentageWidth.toInt()}")
            // Each row's width is its edge minus the previous row's edge, capped to the space
            // left. A previous row not bound yet gets its edge from its own points.
            val previousEdge = if (holder.adapterPosition > 0) map.getOrPut(holder.adapterPosition - 1) {
                BigDecimal(getItem(holder.adapterPosition - 1).points).divide(BigDecimal(totalPoints), 10, RoundingMode.HALF_UP)
                    .multiply(BigDecimal(totalWidth)).setScale(0, RoundingMode.HALF_UP).toInt() + middleWith
            } else 0
            // For example, with totalPoints 100, totalWidth 1000 and middleWith 75 px, a first row
            // of 20 points has edge 275 and width 275. A next row of 50 points has edge 575 and
            // width 575 - 275 = 300, capped at 1000 - 275 = 725.
            layoutParams.width =
                (percentageWidth.toInt() + middleWith - previousEdge).coerceAtMost(
                    this.totalWidth - previousEdge
                )
            map[holder.adapterPosition] = percentageWidth.toInt() + middleWith
            rlRootView.layoutParams = layoutParams
        }

        val ivDiamond: ImageView = holder.getView(R.id.iv_diamond)
        tvDiamondCount.text = "+${item.reward}"
        holder.setText(R.id.tv_points,"${item.points} ${context.getString(R.string.Miles)}")

        ivDiamond.isSelected = item.taskStatus == 3
        tvDiamondCount.isSelected = item.taskStatus == 3
        holder.getView<TextView>(R.id.tv_points).isSelected = item.taskStatus == 3

        if (item.taskStatus == 1) {
            startShakeAnimation(ivDiamond)
        } else {
            stopShakeAnimation(ivDiamond)
        }
    }

    private fun startShakeAnimation(imageView: ImageView) {
        // A view that already holds an animator restarts it if it has stopped, instead of creating
        // a second one.
        if (imageView.tag is ObjectAnimator) {
            val existingAnimator = imageView.tag as ObjectAnimator
            if (!existingAnimator.isRunning) {
                existingAnimator.start()
            }
            return
        }

        // Swings from -15 to 15 and back to -15 degrees every 500 ms.
        val animator = ObjectAnimator.ofFloat(imageView, "rotation", -15f, 15f, -15f)
        animator.duration = 500 // 动画持续时间（毫秒）
        animator.repeatCount = ObjectAnimator.INFINITE // 无限循环
        animator.interpolator = LinearInterpolator() // 线性插值器，保持动画速度恒定
        animator.start()

        imageView.tag = animator // 保存动画实例以便后续停止
    }

    private fun stopShakeAnimation(imageView: ImageView) {
        if (imageView.tag is ObjectAnimator) {
            val animator = imageView.tag as ObjectAnimator
            animator.cancel()
            imageView.rotation = 0f // 重置旋转角度
            imageView.tag = null
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)

        // 停止动画
        val ivDiamond: ImageView = holder.getView(R.id.iv_diamond)
        // Stops the shake on views that leave the screen, so they do not keep animating.
        stopShakeAnimation(ivDiamond)
    }
}
