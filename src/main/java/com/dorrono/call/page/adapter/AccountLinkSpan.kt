/*
 * Colours a clickable account name in a chat message and removes its underline; taps are ignored,
 * so the span only styles the text.
 */
package com.dorrono.call.page.adapter

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 账号链接Span
 */
class AccountLinkSpan(
    private val item: Map<String, String>,
    private val adapter: LiveRoomMsgAdapter
) : ClickableSpan() {

    override fun onClick(p0: View) {}

    override fun updateDrawState(paint: TextPaint) {
        // Anchor messages get their own colour; a missing fromAccount reads as null in this
        // comparison.
        if (item["fromAccount"] == adapter.anchorYxAccid) {
            paint.color = Color.parseColor("#FFFE00DE")
        } else {
            paint.color = Color.parseColor("#FF1AFFCD")
        }
        paint.isUnderlineText = false
    }
}
