/*
 * getSize reports the drawable's width and, when given metrics, resets the line's ascent and
 * descent so the drawable sits centred on the middle of the font. draw then shifts the canvas so
 * the drawable is centred between the line's top and bottom.
 */
package com.dorrono.library.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * ImageSpan drawn centred on the text line instead of on the baseline.
 */
open class CenterAlignImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        // fm is null when only the width is being measured.
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            // Measured from the baseline, where ascent is negative. Example: ascent -30 and
            // descent 10 give a height of 40 and a centre at -10; a 60 px drawable then gets an
            // ascent of -40 and a descent of 20.
            val centerY = fontMetrics.ascent + fontHeight / 2
            fm.ascent = centerY - rect.height() / 2
            fm.top = fm.ascent
            fm.descent = centerY + rect.height() / 2
            fm.bottom = fm.descent
        }
        // The width is the right edge of the bounds, which assumes those bounds start at 0.
        return rect.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        // save and restore keep the translation from affecting whatever is drawn after this span.
        canvas.save()
        // Example: top 0, bottom 50 and a drawable 30 high give an offset of 10.
        val transY = (bottom - top - d.bounds.height()) / 2 + top
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
