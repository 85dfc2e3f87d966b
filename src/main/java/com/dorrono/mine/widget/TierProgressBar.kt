/*
 * Draws a horizontal tier progress bar: evenly spaced dots across the padded width, a dark track
 * with a gradient fill up to the current progress, threshold labels above each dot and reward
 * labels with icons below, and it reports taps on claimable dots. setData sorts the tiers and
 * stores progress, then requests layout and a redraw. onDraw and onTouchEvent each compute the dot
 * centres and the dot row's y from width, padding, dotRadius and the top label size, so any layout
 * change must be made in both. Paints, the tick path and the icon rect are reused on every draw,
 * and reward bitmaps are decoded once per reward type.
 */
package com.dorrono.mine.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.mine.R
import com.dorrono.mine.entity.taskcenter.TaskCenterTierVO
import kotlin.math.max

class TierProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Invoked only on ACTION_UP inside the touch circle of a dot whose tierStatus is 1, just
     * before performClick.
     */
    var onClaimClick: ((TaskCenterTierVO) -> Unit)? = null

    private var tiers: List<TaskCenterTierVO> = emptyList()
    /**
     * Cumulative value compared against each tier's threshold in computeReachedEndX; both are
     * Long.
     */
    private var progress: Long = 0L

    // Dimension constants
    private val dotRadius = SizeUtils.dp2px(7f).toFloat()
    private val claimableInnerDotRadius = SizeUtils.dp2px(4f).toFloat()   // claimable: gold inner circle, same gradient outer
    private val colorClaimableInnerDot = Color.parseColor("#FFE000")
    private val unreachedInnerDotRadius = SizeUtils.dp2px(4f).toFloat()  // unreached: dark inner circle
    private val colorUnreachedInnerDot = Color.parseColor("#2E2344")
    private val lineHeight = SizeUtils.dp2px(4f).toFloat()
    private val labelGap = SizeUtils.dp2px(8f).toFloat()
    private val rewardIconSize = SizeUtils.dp2px(12f).toFloat()
    /**
     * Horizontal space between the reward icon and its text in drawReward.
     */
    private val rewardIconGap = SizeUtils.dp2px(1f).toFloat()

    // Colors
    private val gradientStart = Color.parseColor("#8515FF")
    private val gradientEnd = Color.parseColor("#E40132")
    private val colorUnreachedLine = Color.parseColor("#171025")
    private val colorUnreachedDot = Color.parseColor("#171025")

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = SizeUtils.dp2px(2f).toFloat()
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.WHITE
    }
    private val topLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = SizeUtils.dp2px(10f).toFloat()
        textAlign = Paint.Align.CENTER
        color = Color.WHITE
        typeface = Typeface.DEFAULT_BOLD
    }
    private val bottomLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = SizeUtils.dp2px(10f).toFloat()
        textAlign = Paint.Align.LEFT
        color = Color.parseColor("#FFE000")
        typeface = Typeface.DEFAULT_BOLD
    }
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val tickPath = Path()
    private val iconDstRect = RectF()
    /**
     * Keyed by reward type. getOrPut recomputes when the stored value is null, so a resource that
     * fails to decode is decoded again on every draw instead of being cached.
     */
    private val rewardIconCache = mutableMapOf<Int, Bitmap?>()

    /**
     * Maps a reward type to a drawable and decodes it once. Any type other than 1, 2 or 6 falls
     * back to default_pic.
     */
    private fun getRewardIcon(rewardType: Int): Bitmap? {
        return rewardIconCache.getOrPut(rewardType) {
            val resId = when (rewardType) {
                1 -> R.drawable.ic_diamond   // 钻石
                2 -> R.drawable.icon_gem
                6 -> R.drawable.jifen       // 积分
                else -> R.drawable.default_pic
            }
            BitmapFactory.decodeResource(resources, resId)
        }
    }

    /**
     * Set tier data and cumulative progress, then invalidate.
     */
    fun setData(tiers: List<TaskCenterTierVO>?, progress: Long) {
        // Sorted by tier number; a null list becomes empty, and onDraw and onTouchEvent then do
        // nothing. computeReachedEndX stops at the first unmet threshold, so thresholds must also
        // ascend in this order.
        this.tiers = tiers?.sortedBy { it.tier } ?: emptyList()
        this.progress = progress
        // A relayout followed by invalidate reruns onMeasure and onDraw with the new list and
        // progress.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val targetWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Row height for the reward label is the taller of the text size and the icon size, so it
        // matches the row that drawReward centres in.
        val rewardLabelHeight = max(bottomLabelPaint.textSize, rewardIconSize)
        // Height stacks padding, top label, gap, dot diameter, gap and reward row. With 10dp text,
        // 8dp gaps, a 14dp dot and a 12dp icon, that is 52dp plus padding. Width is taken from the
        // spec whatever its mode.
        val desiredHeight = (
                paddingTop + paddingBottom +
                topLabelPaint.textSize + labelGap +
                dotRadius * 2 + labelGap + rewardLabelHeight
        ).toInt()
        setMeasuredDimension(targetWidth, desiredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (tiers.isEmpty()) return

        val n = tiers.size
        // Centres are inset by dotRadius, so the first and last circles stay inside the padding.
        val contentLeft = paddingStart + dotRadius
        val contentRight = width - paddingEnd - dotRadius
        val dotSpacing = contentRight - contentLeft

        // ── Layout positions ─────────────────────────────────────────────────
        // Top label zone (threshold text)
        // Dot zone
        val cy = paddingTop + topLabelPaint.textSize + labelGap + dotRadius

        // ── Guard: no horizontal room for the dots ──
        if (dotSpacing <= 0f) return

        // ── Compute dot center X positions ───────────────────────────────────
        val centerX = FloatArray(n)
        // A single tier is centred. Otherwise the first and last dots sit at the content edges: a
        // 300px span with 4 tiers gives step 100 and centres at +0, +100, +200, +300.
        if (n == 1) {
            centerX[0] = (contentLeft + contentRight) / 2f
        } else {
            val step = dotSpacing / (n - 1)
            for (i in 0 until n) {
                centerX[i] = contentLeft + step * i
            }
        }

        // ── Shared gradient (full width) ─────────────────────────────────────
        val sharedGradient = LinearGradient(
            contentLeft, 0f, contentRight, 0f,
            gradientStart, gradientEnd, Shader.TileMode.CLAMP
        )

        // ── Draw background (unreached) line ─────────────────────────────────
        linePaint.shader = null
        // The shader is cleared first because a set shader overrides the paint colour.
        linePaint.color = colorUnreachedLine
        val bgRect = RectF(
            contentLeft,
            cy - lineHeight / 2f,
            contentRight,
            cy + lineHeight / 2f
        )
        canvas.drawRoundRect(bgRect, lineHeight / 2f, lineHeight / 2f, linePaint)

        // ── Draw progress (gradient) line up to current position ──────────────
        // Compute how far the gradient progress line should extend
        val progressEndX = computeReachedEndX(centerX)
        // computeReachedEndX returns 0 when no tier is reached, and 0 is below contentLeft, so no
        // gradient line is drawn.
        if (progressEndX > contentLeft) {
            linePaint.shader = sharedGradient
            val progressRect = RectF(
                contentLeft,
                cy - lineHeight / 2f,
                progressEndX,
                cy + lineHeight / 2f
            )
            canvas.drawRoundRect(progressRect, lineHeight / 2f, lineHeight / 2f, linePaint)
            linePaint.shader = null
        }

        // ── Draw dots, tick marks, top labels, bottom labels ─────────────────
        val topLabelBaseline = paddingTop + topLabelPaint.textSize

        for (i in 0 until n) {
            val tier = tiers[i]
            val cx = centerX[i]

            // Top label: threshold value
            val thresholdStr = formatThreshold(tier.threshold)
            val labelHalfWidth = topLabelPaint.measureText(thresholdStr) / 2f
            // Clamps the centred text so it stays inside the padding; a wide label on the first or
            // last dot shifts inward from its dot.
            val topLabelX = cx.coerceIn(paddingStart + labelHalfWidth, width - paddingEnd - labelHalfWidth)
            canvas.drawText(thresholdStr, topLabelX, topLabelBaseline, topLabelPaint)

            // Dot by tier status
            when (tier.tierStatus) {
                // Status 1 draws a gradient dot with a gold centre and is the only status
                // onTouchEvent reports. Status 2 draws a gradient dot with a tick. Any other value
                // draws the dark, unreached dot.
                1 -> {
                    // Filled outer gradient + gold inner circle → tappable claim
                    dotPaint.shader = buildDotGradient(cx)
                    canvas.drawCircle(cx, cy, dotRadius, dotPaint)
                    // The shader must be removed before the solid gold inner circle is drawn, or
                    // it would be painted with the gradient.
                    dotPaint.shader = null
                    dotPaint.color = colorClaimableInnerDot
                    canvas.drawCircle(cx, cy, claimableInnerDotRadius, dotPaint)
                }
                2 -> {
                    // Filled outer gradient + centered tick mark
                    dotPaint.shader = buildDotGradient(cx)
                    canvas.drawCircle(cx, cy, dotRadius, dotPaint)
                    dotPaint.shader = null
                    drawTick(canvas, cx, cy)
                }
                else -> {
                    // Unreached: dark outer circle + smaller dark inner circle
                    dotPaint.shader = null
                    dotPaint.color = colorUnreachedDot
                    canvas.drawCircle(cx, cy, dotRadius, dotPaint)
                    dotPaint.color = colorUnreachedInnerDot
                    canvas.drawCircle(cx, cy, unreachedInnerDotRadius, dotPaint)
                }
            }

            // Bottom label: +reward_value below the dot
            if (tier.rewardValue > 0) {
                val rewardTop = cy + dotRadius + labelGap
                drawReward(
                    canvas = canvas,
                    cx = cx,
                    top = rewardTop,
                    text = "+${formatThreshold(tier.rewardValue)}",
                    rewardType = tier.rewardType
                )
            }
        }
    }

    /**
     * Lays out the icon and text as one block centred on cx. The block shifts left if it overflows
     * the right padding, then right if it overflows the left, so the left bound wins when the
     * block is wider than the view. For example, cx 20, block width 60 and paddingStart 0 gives
     * contentLeft -10, which is clamped to 0.
     */
    private fun drawReward(
        canvas: Canvas,
        cx: Float,
        top: Float,
        text: String,
        rewardType: Int
    ) {
        val textWidth = bottomLabelPaint.measureText(text)
        val icon = getRewardIcon(rewardType)
        val iconSpace = if (icon != null) rewardIconSize + rewardIconGap else 0f
        val contentWidth = textWidth + iconSpace
        val leftBound = paddingStart.toFloat()
        val rightBound = width - paddingEnd.toFloat()
        var contentLeft = cx - contentWidth / 2f
        if (contentLeft + contentWidth > rightBound) {
            contentLeft = rightBound - contentWidth
        }
        if (contentLeft < leftBound) {
            contentLeft = leftBound
        }

        // This local name hides the track-height field. Here it is the reward row height, the
        // taller of the icon and the text.
        val lineHeight = max(rewardIconSize, bottomLabelPaint.textSize)
        val fontMetrics = bottomLabelPaint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        // Centres the text box (ascent to descent) in the row. Ascent is negative, so subtracting
        // it moves the baseline down from the box top.
        val baseline = top + (lineHeight - textHeight) / 2f - fontMetrics.ascent

        if (icon != null) {
            // The icon is centred vertically in the same row, and the text starts after the icon
            // plus the gap.
            val iconTop = top + (lineHeight - rewardIconSize) / 2f
            iconDstRect.set(contentLeft, iconTop, contentLeft + rewardIconSize, iconTop + rewardIconSize)
            // A null source rect draws the whole bitmap scaled into iconDstRect.
            canvas.drawBitmap(icon, null, iconDstRect, bitmapPaint)
            canvas.drawText(text, contentLeft + rewardIconSize + rewardIconGap, baseline, bottomLabelPaint)
        } else {
            canvas.drawText(text, contentLeft, baseline, bottomLabelPaint)
        }
    }

    /**
     * Compute how far the progress line should extend horizontally.
     *
     * Logic:
     *  - No tier achieved → no line at all (return 0)
     *  - Walk through tiers; find highest achieved tier (threshold <= progress).
     *  - Interpolate between that tier's centre and the next tier's centre based
     *    on how far progress has advanced within that segment.
     */
    private fun computeReachedEndX(centerX: FloatArray): Float {
        if (tiers.isEmpty()) return 0f

        val n = tiers.size
        // Find the last achieved tier index
        var lastAchievedIdx = -1
        // The walk stops at the first threshold above progress, so later tiers are never checked
        // even if their thresholds are lower.
        for (i in 0 until n) {
            if (progress >= tiers[i].threshold) {
                lastAchievedIdx = i
            } else {
                break
            }
        }

        // No tier achieved → no progress line
        if (lastAchievedIdx < 0) return 0f

        // All tiers achieved → draw line to last dot
        if (lastAchievedIdx >= n - 1) return centerX[centerX.size - 1]

        // Interpolate between lastAchievedIdx and lastAchievedIdx+1
        val threshCur = tiers[lastAchievedIdx].threshold
        val threshNext = tiers[lastAchievedIdx + 1].threshold
        // The floor of 1 avoids dividing by zero when two tiers share a threshold. Example:
        // thresholds 100 and 300 with progress 150 give 50 / 200 = 0.25, so the line ends a
        // quarter of the way to the next dot.
        val segmentRange = (threshNext - threshCur).toFloat().coerceAtLeast(1f)
        // The loop already guarantees progress is below threshNext; the clamp only bounds the
        // float result.
        val segmentFraction = ((progress - threshCur).toFloat() / segmentRange).coerceIn(0f, 1f)

        val xCur = centerX[lastAchievedIdx]
        val xNext = centerX[lastAchievedIdx + 1]
        return xCur + (xNext - xCur) * segmentFraction
    }

    /**
     * Build a per-dot horizontal gradient matching the progress bar gradient direction
     * (left → right, [gradientStart] → [gradientEnd]).
     */
    private fun buildDotGradient(cx: Float): LinearGradient =
        LinearGradient(
            cx - dotRadius, 0f,
            cx + dotRadius, 0f,
            gradientStart, gradientEnd, Shader.TileMode.CLAMP
        )

    /**
     * Draw a checkmark tick centred at (cx, cy).
     *
     * The tick is built from two line segments:
     *   short stroke: left-mid → bottom
     *   long  stroke: bottom   → right-top
     * sized relative to [dotRadius] so it fills the dot nicely.
     */
    private fun drawTick(canvas: Canvas, cx: Float, cy: Float) {
        tickPath.reset()
        // With a 7dp dot, s is about 3.15dp, so the tick stays well inside the circle.
        val s = dotRadius * 0.45f   // half-size of the tick bounding box
        // Short arm
        tickPath.moveTo(cx - s, cy)
        // Canvas y grows downward, so +0.7s is the low point of the tick and -0.7s is its upper
        // right tip.
        tickPath.lineTo(cx - s * 0.2f, cy + s * 0.7f)
        // Long arm
        tickPath.lineTo(cx + s, cy - s * 0.7f)
        tickPaint.color = Color.WHITE
        canvas.drawPath(tickPath, tickPaint)
    }

    /** Format threshold values: >= 10000 shows as "x.Xk", otherwise comma-separated. */
    private fun formatThreshold(value: Long): String {
        // 9999 gives "9,999" and 12345 gives "12.3k". No locale is passed, so the grouping and
        // decimal separators follow the device's default locale. Negative values take the grouping
        // branch.
        return if (value >= 10000L) {
            val k = value / 1000.0
            String.format("%.1fk", k)
        } else {
            String.format("%,d", value)
        }
    }

    /**
     * Called after a claim tap, so any OnClickListener and the accessibility click event also run.
     */
    override fun performClick(): Boolean {
        return super.performClick()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no tiers, all events go to the default View handling.
        if (tiers.isEmpty()) return super.onTouchEvent(event)

        // 仅在 ACTION_UP 时响应点击
        if (event.action != MotionEvent.ACTION_UP) {
            // Returning true on ACTION_DOWN keeps the gesture coming to this view until ACTION_UP.
            // Other actions such as move or cancel go to the default handler.
            return event.action == MotionEvent.ACTION_DOWN || super.onTouchEvent(event)
        }

        val n = tiers.size
        val contentLeft = paddingStart + dotRadius
        val contentRight = width - paddingEnd - dotRadius
        val topLabelBottom = paddingTop + topLabelPaint.textSize + labelGap
        val cy = topLabelBottom + dotRadius
        // The hit circle is 4dp larger than the dot, and it is tested by squared distance. With a
        // 7dp dot, a touch within 11dp of a centre counts.
        val touchRadius = dotRadius + SizeUtils.dp2px(4f)

        // Uses the same centre formula as onDraw, so a change to dot placement there must be
        // repeated here.
        val centerX = mutableListOf<Float>()
        if (n == 1) {
            centerX.add((contentLeft + contentRight) / 2f)
        } else {
            val dotSpacing = contentRight - contentLeft
            val step = dotSpacing / (n - 1)
            for (i in 0 until n) {
                centerX.add(contentLeft + step * i)
            }
        }

        for (i in 0 until n) {
            val cx = centerX[i]
            val dx = event.x - cx
            val dy = event.y - cy
            if (dx * dx + dy * dy <= touchRadius * touchRadius) {
                val tier = tiers[i]
                // A hit on a dot that is not claimable is still consumed and returns true, but
                // fires no callback.
                if (tier.tierStatus == 1) {
                    onClaimClick?.invoke(tier)
                    performClick()
                }
                return true
            }
        }
        // Touches outside every dot's circle fall through to the default View handling.
        return super.onTouchEvent(event)
    }

}
