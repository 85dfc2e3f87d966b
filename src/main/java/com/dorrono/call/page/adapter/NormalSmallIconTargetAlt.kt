/*
 * Glide target that puts the loaded drawable, as a centred square of dp2px pixels, on the
 * character at startPos of a shared SpannableStringBuilder. Any placeholder image span there is
 * removed first, and the builder is reassigned to tvMsg. Its code matches NormalSmallIconTarget
 * line for line.
 */
package com.dorrono.call.page.adapter

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrono.library.utils.CenterAlignImageSpan

/**
 * 小图标加载目标（与 NormalSmallIconTarget 相同）
 */
class NormalSmallIconTargetAlt(
    private val spannableBuilder: SpannableStringBuilder,
    private val startPos: Int,
    private val dp2px: Int,
    private val tvMsg: TextView
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // 先移除占位 span
        val holderSpans = spannableBuilder.getSpans(startPos, startPos + 1, CenterAlignImageSpan::class.java)
        for (span in holderSpans) {
            spannableBuilder.removeSpan(span)
        }

        resource.setBounds(0, 0, dp2px, dp2px)
        // The span covers one character, so startPos must lie inside the builder or setSpan
        // throws.
        spannableBuilder.setSpan(
            CenterAlignImageSpan(resource),
            startPos, startPos + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvMsg.text = spannableBuilder
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // do nothing
    }
}
