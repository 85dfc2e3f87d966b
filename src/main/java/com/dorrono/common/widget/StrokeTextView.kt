/*
 * Draws the text twice with the TextView's own paint: first as a stroke through a linear gradient,
 * then as normal filled text on top. setStrokeWidth and setStrokeGradient store the outline's
 * width and colours and redraw; until colours are given, the text draws as usual.
 */
package com.dorrono.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text with an outline drawn under it; the outline runs through the given colours, from top to
 * bottom unless another orientation is given.
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var strokeColors: IntArray? = null
    private var strokeOrientation = GradientDrawable.Orientation.TOP_BOTTOM
    private var strokeWidthPx = 2f * resources.displayMetrics.density

    /** The outline's width in dp. */
    fun setStrokeWidth(widthDp: Int) {
        strokeWidthPx = widthDp * resources.displayMetrics.density
        invalidate()
    }

    fun setStrokeGradient(
        colors: IntArray,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
    ) {
        strokeColors = colors
        strokeOrientation = orientation
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val colors = strokeColors
        if (colors == null || colors.isEmpty()) {
            super.onDraw(canvas)
            return
        }
        // This is the paint super.onDraw uses, so the style and shader set here change how the
        // first pass draws.
        val p = paint
        p.style = Paint.Style.STROKE
        p.strokeWidth = strokeWidthPx
        // A shader takes the place of the text colour; one colour is a gradient from it to itself.
        val stops = if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors
        val w = width.toFloat()
        val h = height.toFloat()
        // Start and end points of the gradient line for each orientation; TOP_BOTTOM and any other
        // value fall to the last branch, from (0, 0) down to (0, h).
        val (x0, y0, x1, y1) = when (strokeOrientation) {
            GradientDrawable.Orientation.BOTTOM_TOP -> floatArrayOf(0f, h, 0f, 0f)
            GradientDrawable.Orientation.LEFT_RIGHT -> floatArrayOf(0f, 0f, w, 0f)
            GradientDrawable.Orientation.RIGHT_LEFT -> floatArrayOf(w, 0f, 0f, 0f)
            GradientDrawable.Orientation.TL_BR -> floatArrayOf(0f, 0f, w, h)
            GradientDrawable.Orientation.BR_TL -> floatArrayOf(w, h, 0f, 0f)
            GradientDrawable.Orientation.TR_BL -> floatArrayOf(w, 0f, 0f, h)
            GradientDrawable.Orientation.BL_TR -> floatArrayOf(0f, h, w, 0f)
            else -> floatArrayOf(0f, 0f, 0f, h)
        }
        // Null positions spread the colours evenly along that line; CLAMP holds the end colours
        // beyond it.
        p.shader = LinearGradient(x0, y0, x1, y1, stops, null, Shader.TileMode.CLAMP)
        super.onDraw(canvas)
        // Clearing the shader and going back to FILL lets the second pass draw the glyphs in the
        // text colour, covering the inner half of the stroke, so about half the outline width
        // shows around them.
        p.shader = null
        p.style = Paint.Style.FILL
        super.onDraw(canvas)
    }
}
