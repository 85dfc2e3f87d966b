/*
 * Glide target that puts the loaded drawable, as a centred square of iconSize pixels, over the
 * single character at iconStart in a shared SpannableStringBuilder, then reassigns the builder to
 * the TextView so the new span is drawn.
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
 * 活动奖励内嵌图标加载目标
 */
class ActivityAwardSpanTarget(
    private val iconSize: Int,
    private val spannableBuilder: SpannableStringBuilder,
    private val iconStart: Int,
    private val tvContent: TextView
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        resource.setBounds(0, 0, iconSize, iconSize)
        // The old image span on iconStart..iconStart+1 is removed first; iconStart must fall
        // inside the builder or setSpan throws.
        val existingSpans = spannableBuilder.getSpans(iconStart, iconStart + 1, CenterAlignImageSpan::class.java)
        for (span in existingSpans) {
            spannableBuilder.removeSpan(span)
        }
        spannableBuilder.setSpan(
            CenterAlignImageSpan(resource),
            iconStart, iconStart + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvContent.text = spannableBuilder
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
