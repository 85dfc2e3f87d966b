/*
 * Clickable span used only for styling: it paints text in the colour AccountLinkSpan gives
 * non-anchor names, without underline, and ignores taps.
 */
package com.dorrono.call.page.adapter

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 绿色链接Span
 */
class GreenLinkSpan : ClickableSpan() {

    override fun onClick(p0: View) {}

    override fun updateDrawState(paint: TextPaint) {
        paint.color = Color.parseColor("#FF1AFFCD")
        paint.isUnderlineText = false
    }
}
