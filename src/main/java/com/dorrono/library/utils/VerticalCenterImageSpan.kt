/*
 * Draws the span's drawable with its middle on the middle of the font's ascent-descent band, and
 * widens the line metrics when the image is taller than the font.
 */
package com.dorrono.library.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * ImageSpan centred on the font's ascent and descent around the baseline.
 */
class VerticalCenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            // Ascent is negative, so centerY lies above the baseline; e.g. ascent -40 and descent
            // 10 give -15, and a 60 px image makes fm.ascent -45 and fm.descent 15.
            val centerY = (pfm.ascent + pfm.descent) / 2
            fm.ascent = minOf(pfm.ascent, centerY - rect.height() / 2)
            fm.descent = maxOf(pfm.descent, centerY + rect.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return rect.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        val fm = paint.fontMetricsInt
        // The same centre as in getSize, taken from the baseline y; the drawable's top goes half
        // its height above that centre.
        val transY = y + (fm.ascent + fm.descent) / 2 - d.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
