/*
 * Clickable span used only for styling: text is painted white without underline, and taps do
 * nothing.
 */
package com.dorrono.call.page.adapter

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 白色链接Span
 */
class WhiteLinkSpan : ClickableSpan() {

    override fun onClick(p0: View) {}

    override fun updateDrawState(paint: TextPaint) {
        paint.color = Color.WHITE
        paint.isUnderlineText = false
    }
}
