package com.dorrono.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

/**
 * Circles that grow from the centre and fade out, one after another, while started (the match
 * button's pulse).
 */
class RippleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFC3B8B.toInt() }
    private var startedAt = 0L

    var isStarting = false
        private set

    fun start() {
        if (isStarting) return
        isStarting = true
        startedAt = SystemClock.uptimeMillis()
        postInvalidateOnAnimation()
    }

    fun stop() {
        isStarting = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isStarting) return
        val maxRadius = minOf(width, height) / 2f
        val elapsed = SystemClock.uptimeMillis() - startedAt
        for (i in 0 until RIPPLES) {
            // Each ripple runs PERIOD_MS, the next one starting a third of a period later.
            val phase = ((elapsed + i * PERIOD_MS / RIPPLES) % PERIOD_MS) / PERIOD_MS.toFloat()
            paint.alpha = ((1f - phase) * 160).toInt()
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * phase, paint)
        }
        postInvalidateOnAnimation()
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val RIPPLES = 3
        const val PERIOD_MS = 2400L
    }
}
