/*
 * Draws a circular progress ring: a full track circle under an arc that starts at the top and
 * sweeps clockwise in proportion to progress. Setting progress redraws the view, and the arc
 * bounds are recomputed on each size change.
 */
package com.dorrono.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidthPx = dp(4f)
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        color = 0x33FFFFFF
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
        color = 0xFFFC3B8B.toInt()
    }

    private val rectF = RectF()
    /**
     * Out-of-range values are clamped, so 1.5 draws a full ring and -0.2 draws none.
     */
    var progress: Float = 0f  // 0f..1f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val half = strokeWidthPx / 2
        // Inset by half the stroke so the ring is not clipped: at density 2 the stroke is 8px, and
        // a 100px view gets the rect 4..96.
        rectF.set(half, half, w - half, h - half)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(rectF, 0f, 360f, false, trackPaint)
        // -90° is twelve o'clock, so progress 0.25 sweeps 90° to three o'clock.
        canvas.drawArc(rectF, -90f, 360f * progress, false, progressPaint)
    }

    private fun dp(v: Float) = v * resources.displayMetrics.density
}
