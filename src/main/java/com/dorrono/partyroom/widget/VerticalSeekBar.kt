/*
 * Draws a vertical slider whose progress fills a rounded track from the bottom up, with a circular
 * thumb at the top edge of the fill and an optional percentage label box to its left that follows
 * the thumb. Styled attributes are read once in init to set colors, sizes and the label
 * background, which is either a color or a drawable pre-rendered to a bitmap. The setters change
 * the same fields and call invalidate so that onDraw repaints. onDraw, isInTouchArea and
 * updateProgressFromTouch each rebuild the same geometry from padding, height and getThumbCenterX,
 * so the drawn thumb and the touch mapping agree. Touch input flows from onTouchEvent to
 * updateProgressFromTouch and then to setProgress, which clamps the value and notifies both
 * listeners.
 */
package com.dorrono.partyroom.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.core.content.ContextCompat

import com.dorrono.partyroom.R

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 自定义竖向SeekBar
 * 特点：
 * 1. 竖向显示
 * 2. 数字显示位置在滑块左侧
 * 3. 滑动栏颜色、进度颜色、滑块颜色均可自定义
 * 4. 支持设置进度变化监听器，
 * 5. 支持根据触摸区域控制滑动，避免误滑动
 */
class VerticalSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 基础属性
    private var maxProgress = 100
    /**
     * Kept within 0..maxProgress once it passes through setProgress or setMax; the value read from
     * XML in init is stored as given.
     */
    private var currentProgress = 0

    // 颜色属性
    private var trackColor = Color.parseColor("#666666")
    private var progressColor = Color.parseColor("#FF4081")
    private var thumbColor = Color.parseColor("#FF4081")
    /**
     * Null means no color background. drawLabelBackground then uses the bitmap if there is one,
     * and otherwise draws no background. The setters clear whichever of color or bitmap is not
     * chosen.
     */
    private var labelBackgroundColor: Int? = null
    private var labelTextColor = Color.WHITE

    // 标签背景
    private var labelBackgroundDrawable: Drawable? = null
    /**
     * Rendered once from the drawable so that each draw only scales the bitmap into labelRect.
     */
    private var labelBackgroundBitmap: Bitmap? = null

    // 文本属性
    private var labelTextSize = getDp(14)
    /**
     * labelWidth plus labelMargin is the horizontal room that onMeasure and getThumbCenterX
     * reserve to the left of the thumb.
     */
    private var labelWidth = getDp(56)
    private var labelHeight = getDp(32)
    private var labelMargin = getDp(12)
    private var labelPadding = getDp(8)
    private var showPercentSign = true

    // 尺寸属性
    private var trackWidth = getDp(6)
    /**
     * thumbWidth is used as the thumb circle's diameter for both drawing and hit-testing.
     */
    private var thumbWidth = getDp(20)
    private var thumbHeight = getDp(20)

    // 画笔
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val labelTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
    }

    // 标签区域
    private val labelRect = RectF()
    private val labelPath = Path()
    private val labelBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    // 控制属性
    private var showLabel = true
    private var isDragging = false
    /**
     * Distance in pixels that a move must exceed before a drag starts from a touch that missed the
     * thumb area.
     */
    private var touchSlop: Int = 0
    /**
     * Y of the latest ACTION_DOWN; moves are measured against this point, not against the previous
     * move.
     */
    private var lastTouchY = 0f

    // 监听器
    private var progressChangeListener: ((Int) -> Unit)? = null
    /**
     * Also receives whether the change came from touch; on release it is called once more with
     * false.
     */
    private var progressChangeListenerWithUser: ((Int, Boolean) -> Unit)? = null

    init {
        // The slop is already scaled for screen density by ViewConfiguration.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        // The returned TypedArray must be recycled once the attributes are read, which recycle()
        // does at the end of this block.
        context.obtainStyledAttributes(attrs, R.styleable.VerticalSeekBar, defStyleAttr, 0).apply {
            maxProgress = getInt(R.styleable.VerticalSeekBar_v_max, 100)
            currentProgress = getInt(R.styleable.VerticalSeekBar_v_progress, 0)
            trackColor = getColor(R.styleable.VerticalSeekBar_v_track_color, Color.parseColor("#666666"))
            progressColor = getColor(R.styleable.VerticalSeekBar_v_progress_color, Color.parseColor("#FF4081"))
            thumbColor = getColor(R.styleable.VerticalSeekBar_v_thumb_color, Color.parseColor("#FF4081"))
            trackWidth = getDimension(R.styleable.VerticalSeekBar_v_track_width, getDp(6))
            thumbWidth = getDimension(R.styleable.VerticalSeekBar_v_thumb_width, getDp(20))
            thumbHeight = getDimension(R.styleable.VerticalSeekBar_v_thumb_height, getDp(20))
            showLabel = getBoolean(R.styleable.VerticalSeekBar_v_show_label, true)

            // 处理label_background属性，可以是颜色或drawable
            val backgroundResId = getResourceId(R.styleable.VerticalSeekBar_v_label_background, -1)
            if (backgroundResId != -1) {
                // 如果是资源ID，先判断资源类型
                val typedValue = TypedValue()
                // Passing true resolves reference chains, so the type checked below is that of the
                // final value.
                context.resources.getValue(backgroundResId, typedValue, true)
                
                // 判断是否是颜色资源
                if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    labelBackgroundColor = getColor(R.styleable.VerticalSeekBar_v_label_background, 0)
                } else {
                    // 作为drawable加载
                    labelBackgroundDrawable = ContextCompat.getDrawable(context, backgroundResId)
                    labelBackgroundDrawable?.let { drawable ->
                        labelBackgroundBitmap = createBitmapFromDrawable(drawable)
                    }
                }
            } else {
                // 直接作为颜色获取
                labelBackgroundColor = getColor(R.styleable.VerticalSeekBar_v_label_background, Color.parseColor("#CCCCCC"))
            }

            labelTextColor = getColor(R.styleable.VerticalSeekBar_v_label_text_color, Color.WHITE)
            labelTextSize = getDimension(R.styleable.VerticalSeekBar_v_label_text_size, getDp(14))
            labelWidth = getDimension(R.styleable.VerticalSeekBar_v_label_width, getDp(56))
            labelHeight = getDimension(R.styleable.VerticalSeekBar_v_label_height, getDp(32))
            labelMargin = getDimension(R.styleable.VerticalSeekBar_v_label_margin, getDp(12))
            labelPadding = getDimension(R.styleable.VerticalSeekBar_v_label_padding, getDp(8))
            showPercentSign = getBoolean(R.styleable.VerticalSeekBar_v_show_percent_sign, true)

            recycle()
        }

        // The paint was created before init ran, so it takes its size and color from the resolved
        // attributes here.
        labelTextPaint.textSize = labelTextSize
        labelTextPaint.color = labelTextColor
    }

    /**
     * 从Drawable创建Bitmap
     */
    private fun createBitmapFromDrawable(drawable: Drawable): Bitmap {
        // Drawables that report no intrinsic size return -1, so they fall back to the label size.
        // For example, at density 2 a 56dp label gives a 112px-wide bitmap. toInt truncates
        // fractional pixels.
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else labelWidth.toInt()
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else labelHeight.toInt()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bounds cover the whole bitmap so the drawable fills it.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * 将dp转换为px
     */
    private fun getDp(dp: Number): Float {
        // Multiplies by the display density; for example, 14dp at density 3.0 gives 42px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
        )
    }

    /**
     * 轨道与滑块的水平中心，保证左侧标签有足够空间
     */
    private fun getThumbCenterX(): Float {
        val labelSpace = if (showLabel) labelWidth + labelMargin else 0f
        // Centres the thumb in the view unless that would leave too little room for the label.
        // Example: width 200, paddingLeft 0, label space 136, thumb 40 gives max(100, 136 + 20) =
        // 156.
        return maxOf(width / 2f, paddingLeft + labelSpace + maxOf(thumbWidth, trackWidth) / 2)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example without padding: thumb 40 plus label space 136 gives a desired width of 176.
        val desiredWidth = (Math.max(thumbWidth, trackWidth) +
                (if (showLabel) labelWidth + labelMargin else 0f) +
                        paddingLeft + paddingRight).toInt()
        // The height has no intrinsic value; it takes the spec size in every mode.
        val desiredHeight = MeasureSpec.getSize(heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            MeasureSpec.AT_MOST -> minOf(desiredWidth, MeasureSpec.getSize(widthMeasureSpec))
            else -> desiredWidth
        }

        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.AT_MOST -> minOf(desiredHeight, MeasureSpec.getSize(heightMeasureSpec))
            else -> desiredHeight
        }

        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()

        // 轨道位置 - 在控件中央
        val trackLeft = getThumbCenterX() - trackWidth / 2
        val trackTop = paddingTop.toFloat()
        val trackRight = trackLeft + trackWidth
        val trackBottom = height - paddingBottom.toFloat()

        // 计算进度位置
        val progressRatio = currentProgress.toFloat() / maxProgress
        val trackHeight = trackBottom - trackTop
        val progressHeight = progressRatio * trackHeight

        // 绘制轨道
        trackPaint.color = trackColor
        canvas.drawRoundRect(
            trackLeft, trackTop, trackRight, trackBottom,
            trackWidth / 2, trackWidth / 2, trackPaint
        )

        // 绘制进度条
        if (currentProgress > 0) {
            progressPaint.color = progressColor

            // 计算进度条位置（从底部向上填充）
            val progressTop = trackBottom - progressHeight

            canvas.drawRoundRect(
                trackLeft, progressTop, trackRight, trackBottom,
                trackWidth / 2, trackWidth / 2, progressPaint
            )
        }

        // 计算滑块位置
        val thumbX = getThumbCenterX()
        // The thumb centre sits at the top of the fill; at progress 0 it is centred on
        // trackBottom.
        val thumbY = trackBottom - progressHeight

        // 绘制滑块
        thumbPaint.color = thumbColor
        canvas.drawCircle(
            thumbX, thumbY,
            thumbWidth / 2, thumbPaint
        )

        // 绘制标签
        if (showLabel) {
            // The label is drawn last, so it appears over the track and the thumb.
            drawLabel(canvas, thumbX, thumbY)
        }
    }

    /**
     * 计算标签位置
     */
    private fun calculateLabelPosition(thumbY: Float): Float {
        // The label is centred on thumbY but kept inside the track's vertical range. Example:
        // thumbY at trackTop + 5 with a 64px label gives a raw top above trackTop, so it snaps to
        // trackTop.
        val trackTop = paddingTop.toFloat()
        val trackBottom = height - paddingBottom.toFloat()

        // 标签位置应该在滑块的左侧，垂直方向上跟随滑块位置
        var labelTop = thumbY - labelHeight / 2

        // 确保标签不会超出控件范围
        if (labelTop < trackTop) {
            labelTop = trackTop
        } else if (labelTop + labelHeight > trackBottom) {
            labelTop = trackBottom - labelHeight
        }

        return labelTop
    }

    /**
     * 绘制标签
     */
    private fun drawLabel(canvas: Canvas, thumbX: Float, thumbY: Float) {
        // 标签位置在滑块左侧，垂直方向跟随滑块
        val labelRight = thumbX - thumbWidth / 2 - labelMargin
        // The right edge sits labelMargin to the left of the thumb's left edge, and the box
        // extends labelWidth further left.
        val labelLeft = labelRight - labelWidth
        val labelTop = calculateLabelPosition(thumbY)
        val labelBottom = labelTop + labelHeight

        // 确保标签矩形在合理位置
        labelRect.set(labelLeft, labelTop, labelRight, labelBottom)

        // 绘制标签背景
        drawLabelBackground(canvas)

        // 绘制标签文本
        drawLabelText(canvas)
    }

    /**
     * 绘制标签背景
     */
    private fun drawLabelBackground(canvas: Canvas) {
        // A bitmap background takes priority over a color.
        if (labelBackgroundBitmap != null) {
            val bitmap = labelBackgroundBitmap!!
            val srcRect = Rect(0, 0, bitmap.width, bitmap.height)
            // The whole bitmap is stretched into labelRect regardless of aspect ratio; a null
            // paint uses default drawing.
            canvas.drawBitmap(bitmap, srcRect, labelRect, null)
        } else if (labelBackgroundColor != null) {
            labelBackgroundPaint.color = labelBackgroundColor!!
            val cornerRadius = getDp(4)
            canvas.drawRoundRect(labelRect, cornerRadius, cornerRadius, labelBackgroundPaint)
        }
    }

    /**
     * 绘制标签文字
     */
    private fun drawLabelText(canvas: Canvas) {
        // Divides to 10 decimal places, then rounds half-up to a whole percent. Example: 1/3
        // becomes 33, 2/3 becomes 67, and 1 of 200 (0.5) becomes 1.
        val progress = BigDecimal(currentProgress)
            .divide(BigDecimal(maxProgress), 10, RoundingMode.HALF_UP)
            .multiply(BigDecimal(100))
            .setScale(0, RoundingMode.HALF_UP)

        // Scale 0 means both branches show the same integer digits and differ only in the sign.
        val text = if (showPercentSign) "${progress.toInt()}%" else progress.toString()
        val textBounds = Rect()
        labelTextPaint.getTextBounds(text, 0, text.length, textBounds)
        // Text bounds are relative to the baseline (top is negative), so the baseline is shifted
        // by half of top + bottom. Example: top -30 and bottom 0 put the baseline 15px below
        // centerY.
        val textY = labelRect.centerY() - (textBounds.top + textBounds.bottom) / 2f
        canvas.drawText(text, labelRect.centerX(), textY, labelTextPaint)
    }

    /**
     * A drag starts on a down inside isInTouchArea, or on a vertical move beyond touchSlop. It
     * ends on up or cancel.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Recorded on every down, even when the touch misses the active area.
                lastTouchY = event.y

                // 检查触摸是否在有效区域内
                if (isInTouchArea(x, y)) {
                    isDragging = true
                    // Keeps a scrolling parent from taking over the vertical drag.
                    parent.requestDisallowInterceptTouchEvent(true) // 请求父View不拦截事件
                    // The value jumps to the touched position immediately rather than waiting for
                    // movement.
                    updateProgressFromTouch(event.y)
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    // 正在拖动，更新进度
                    updateProgressFromTouch(event.y)
                    return true
                } else {
                    // 检查移动距离是否超过阈值
                    val deltaY = Math.abs(event.y - lastTouchY)
                    if (deltaY > touchSlop) {
                        // 移动距离超过阈值，开始拖动
                        isDragging = true
                        updateProgressFromTouch(event.y)
                        return true
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    // 结束拖动
                    isDragging = false
                    // Fires on release even if the value did not change; the single-argument
                    // listener is not called here.
                    progressChangeListenerWithUser?.invoke(currentProgress, false)
                    invalidate()
                    return true
                }
            }
        }

        // Unconsumed events fall through to View's default handling.
        return super.onTouchEvent(event)
    }

    /**
     * 根据触摸位置更新进度
     */
    private fun updateProgressFromTouch(y: Float) {
        val trackTop = paddingTop.toFloat()
        val trackBottom = height - paddingBottom.toFloat()

        // 确保y在有效范围内
        val clampedY = y.coerceIn(trackTop, trackBottom)

        // 计算进度比例
        val ratio = 1 - (clampedY - trackTop) / (trackBottom - trackTop)

        // 计算进度值
        val newProgress = (ratio * maxProgress).toInt().coerceIn(0, maxProgress)

        // 处理边界情况：如果触摸位置接近顶部，设为maxProgress
        // 如果触摸位置接近底部，设为0
        val finalProgress = when {
            // 5px snap zones, in raw pixels rather than dp, let the ends reach exactly max and 0
            // despite truncation.
            clampedY <= trackTop + 5f -> maxProgress  // 接近顶部时设为最大值
            clampedY >= trackBottom - 5f -> 0         // 接近底部时设为最小值
            else -> newProgress
        }

        // 更新进度
        if (finalProgress != currentProgress) {
            setProgress(finalProgress, true)
        }
    }

    /**
     * 检查触摸是否在有效区域内
     */
    private fun isInTouchArea(x: Float, y: Float): Boolean {
        // 检查是否触摸到滑块
        val thumbX = getThumbCenterX()
        val trackTop = paddingTop.toFloat()
        val trackBottom = height - paddingBottom.toFloat()
        val progressRatio = currentProgress.toFloat() / maxProgress
        // Same thumb position formula as onDraw, so the hit area matches what is drawn.
        val thumbY = trackBottom - progressRatio * (trackBottom - trackTop)

        val thumbRadius = thumbWidth / 2
        val dx = x - thumbX
        val dy = y - thumbY
        val distanceSquared = dx * dx + dy * dy
        // Compares squared distances, so no square root is needed.
        if (distanceSquared <= thumbRadius * thumbRadius) {
            return true
        }

        // 检查是否触摸到标签区域
        if (showLabel) {
            val labelRight = thumbX - thumbWidth / 2 - labelMargin
            val labelLeft = labelRight - labelWidth
            // Uses the same clamping as drawLabel, so the label's hit box matches its drawn box.
            val labelTop = calculateLabelPosition(thumbY)
            val labelBottom = labelTop + labelHeight

            if (x >= labelLeft && x <= labelRight && y >= labelTop && y <= labelBottom) {
                return true
            }
        }

        // 检查是否触摸到轨道
        val trackLeft = thumbX - trackWidth / 2
        val trackRight = trackLeft + trackWidth

        // 允许触摸轨道附近区域
        return x >= trackLeft - thumbRadius && x <= trackRight + thumbRadius && y >= trackTop && y <= trackBottom
    }

    /**
     * 设置最大值
     */
    fun setMax(max: Int) {
        // Ignores values that are not positive or that are unchanged. A current value above the
        // new max is lowered without notifying listeners.
        if (max > 0 && max != maxProgress) {
            maxProgress = max
            if (currentProgress > maxProgress) {
                currentProgress = maxProgress
            }
            invalidate()
        }
    }

    /**
     * 获取最大值
     */
    fun getMax(): Int = maxProgress

    /**
     * 获取当前进度
     */
    fun getProgress(): Int = currentProgress

    /**
     * 设置当前进度
     */
    fun setProgress(progress: Int, fromUser: Boolean = false) {
        // Clamps to 0..maxProgress and acts only on a change. Both listeners get the new value,
        // with fromUser false for programmatic calls by default.
        val newProgress = progress.coerceIn(0, maxProgress)
        if (newProgress != currentProgress) {
            currentProgress = newProgress
            invalidate()
            progressChangeListener?.invoke(currentProgress)
            progressChangeListenerWithUser?.invoke(currentProgress, fromUser)
        }
    }

    /**
     * 设置进度变化监听器
     */
    fun setOnProgressChangeListener(listener: (Int) -> Unit) {
        // Replaces any earlier listener; only one of each kind is held.
        progressChangeListener = listener
    }

    /**
     * 设置带用户交互标志的进度变化监听器
     */
    fun setOnProgressChangeListenerWithUser(listener: (Int, Boolean) -> Unit) {
        progressChangeListenerWithUser = listener
    }

    /**
     * 设置进度颜色
     */
    fun setProgressColor(color: Int) {
        // onDraw resets the paint color from progressColor on each draw, so the field is what
        // decides the color.
        progressColor = color
        progressPaint.color = color
        invalidate()
    }

    /**
     * 设置轨道颜色
     */
    fun setTrackColor(color: Int) {
        trackColor = color
        trackPaint.color = color
        invalidate()
    }

    /**
     * 设置滑块颜色
     */
    fun setThumbColor(color: Int) {
        thumbColor = color
        thumbPaint.color = color
        invalidate()
    }

    /**
     * 设置标签背景颜色
     */
    fun setLabelBackgroundColor(color: Int) {
        // Drops the bitmap, because drawLabelBackground would otherwise prefer it over the color.
        labelBackgroundColor = color
        labelBackgroundBitmap = null
        labelBackgroundDrawable = null
        invalidate()
    }

    /**
     * 设置标签背景Drawable
     */
    fun setLabelBackgroundResource(resId: Int) {
        val drawable = ContextCompat.getDrawable(context, resId)
        // If the resource yields no drawable, the previous background stays but the view still
        // invalidates.
        if (drawable != null) {
            labelBackgroundDrawable = drawable
            // The bitmap is rendered at the drawable's intrinsic size, or at the current label
            // size if it has none.
            labelBackgroundBitmap = createBitmapFromDrawable(drawable)
            labelBackgroundColor = null
        }
        invalidate()
    }

    /**
     * 设置标签文字颜色
     */
    fun setLabelTextColor(color: Int) {
        labelTextColor = color
        // onDraw never resets the text paint, so it has to be updated here.
        labelTextPaint.color = color
        invalidate()
    }

    /**
     * 设置是否显示标签
     */
    fun setShowLabel(show: Boolean) {
        // getThumbCenterX reads showLabel on every call, so the track and thumb shift at the next
        // draw.
        showLabel = show
        invalidate()
    }

    /**
     * 设置是否显示%符号
     */
    fun setShowPercentSign(show: Boolean) {
        // Read in drawLabelText, so the change shows on the next draw.
        showPercentSign = show
        invalidate()
    }
}
