/*
 * Glide target that replaces the placeholder image span at startPos in a shared
 * SpannableStringBuilder with the loaded gift drawable. The drawable is a centred square of
 * giftSize pixels. The builder is then set back on tvMsg so the text redraws. A cleared load
 * leaves the last drawn span in place.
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
 * 礼物图标加载目标
 */
class NormalGiftIconTarget(
    private val spannableBuilder: SpannableStringBuilder,
    private val startPos: Int,
    private val giftSize: Int,
    private val tvMsg: TextView
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // 先移除占位 span
        val holderSpans = spannableBuilder.getSpans(startPos, startPos + 1, CenterAlignImageSpan::class.java)
        for (span in holderSpans) {
            spannableBuilder.removeSpan(span)
        }

        resource.setBounds(0, 0, giftSize, giftSize)
        // startPos must index a character inside the builder, otherwise setSpan throws.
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
