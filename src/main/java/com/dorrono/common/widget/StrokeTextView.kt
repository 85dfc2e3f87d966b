package com.dorrono.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text with an outline drawn under it; the outline runs through the given colours from top to
 * bottom.
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var strokeColors: IntArray? = null
    private val strokeWidthPx = 2f * resources.displayMetrics.density

    fun setStrokeGradient(colors: IntArray) {
        strokeColors = colors
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val colors = strokeColors
        if (colors == null || colors.isEmpty()) {
            super.onDraw(canvas)
            return
        }
        val p = paint
        p.style = Paint.Style.STROKE
        p.strokeWidth = strokeWidthPx
        // A shader takes the place of the text colour; one colour is a gradient from it to itself.
        val stops = if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors
        p.shader = LinearGradient(0f, 0f, 0f, height.toFloat(), stops, null, Shader.TileMode.CLAMP)
        super.onDraw(canvas)
        p.shader = null
        p.style = Paint.Style.FILL
        super.onDraw(canvas)
    }
}
