/*
 * Glide target that draws the loaded drawable as a centred square image span, avatarSize pixels a
 * side, over the first character of a shared SpannableStringBuilder, then sets the builder back on
 * the TextView so the change shows. The builder must hold at least one character, or setSpan on
 * 0..1 throws.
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
 * 活动奖励图标加载目标
 */
class ActivityAwardIconTarget(
    private val avatarSize: Int,
    private val spannableBuilder: SpannableStringBuilder,
    private val tvContent: TextView
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        resource.setBounds(0, 0, avatarSize, avatarSize)
        // Drops any earlier image span on that character so repeated loads never stack icons.
        val existingSpans = spannableBuilder.getSpans(0, 1, CenterAlignImageSpan::class.java)
        for (span in existingSpans) {
            spannableBuilder.removeSpan(span)
        }
        spannableBuilder.setSpan(
            CenterAlignImageSpan(resource),
            0, 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvContent.text = spannableBuilder
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
