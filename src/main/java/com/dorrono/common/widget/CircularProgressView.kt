/*
 * Draws a translucent white track ring with a pink arc over it whose sweep follows progress;
 * setting progress clamps it and redraws.
 */
package com.dorrono.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring filled clockwise from the top by a progress of 0 to 100.
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidthPx = 3f * resources.displayMetrics.density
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

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The stroke is centred on the oval, so insetting by half its width keeps it inside the
        // view: 3 dp at density 2 is 6 px, so a 100 px view gets an oval from 3 to 97.
        val half = strokeWidthPx / 2
        rectF.set(half, half, w - half, h - half)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(rectF, 0f, 360f, false, trackPaint)
        // Starting at -90 degrees puts the arc's start at the top; progress 25 sweeps 90 degrees,
        // ending at the right.
        canvas.drawArc(rectF, -90f, 360f * progress / 100f, false, progressPaint)
    }
}
