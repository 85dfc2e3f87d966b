package com.dorrono.library.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Builds styled text piece by piece: append (or find in text set with setText) selects a segment,
 * and color and onClick style the segment selected last.
 */
class SpanBuilder private constructor() {

    private val builder = SpannableStringBuilder()
    private var start = 0
    private var end = 0

    fun append(text: CharSequence): SpanBuilder {
        start = builder.length
        builder.append(text)
        end = builder.length
        return this
    }

    /**
     * Replaces the whole text; nothing is selected until find.
     */
    fun setText(text: CharSequence): SpanBuilder {
        builder.clear()
        builder.clearSpans()
        builder.append(text)
        start = 0
        end = 0
        return this
    }

    /**
     * Selects the first occurrence of part; selects nothing when it does not occur.
     */
    fun find(part: String): SpanBuilder {
        val index = if (part.isEmpty()) -1 else builder.indexOf(part)
        if (index >= 0) {
            start = index
            end = index + part.length
        } else {
            start = 0
            end = 0
        }
        return this
    }

    fun color(@ColorInt color: Int): SpanBuilder {
        if (end > start) {
            builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    /**
     * Makes the segment clickable, without the link underline or colour.
     */
    fun onClick(action: () -> Unit): SpanBuilder {
        if (end > start) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    action()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun build(): CharSequence = builder

    /**
     * Sets the text on the view and lets its click segments receive taps.
     */
    fun into(textView: TextView) {
        textView.text = builder
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = android.graphics.Color.TRANSPARENT
    }

    companion object {
        /**
         * A new builder; the text needs nothing from the context.
         */
        @JvmStatic
        fun with(@Suppress("UNUSED_PARAMETER") context: Context): SpanBuilder = SpanBuilder()
    }
}
