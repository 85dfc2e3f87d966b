/*
 * Glide target that places a loaded image at spanStart of a shared SpannableStringBuilder,
 * replacing any CenterAlignImageSpan already there, and then reassigns the builder to the
 * TextView. The caller must tag the view with url under tagKey.
 */
package com.dorrono.call.page.adapter

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrono.library.utils.CenterAlignImageSpan

class LoadImageIntoSpanTarget(
    private val target: TextView,
    private val tagKey: Int,
    private val url: String,
    private val circle: Boolean,
    private val height: Int,
    private val builder: SpannableStringBuilder,
    private val spanStart: Int
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // If the recycled view is now tagged with another url, this late result is dropped so it
        // never lands in the wrong message.
        if (target.getTag(tagKey) != url) {
            return
        }
        // Circle images are drawn square; others keep their aspect ratio at the given height. For
        // example, height 40 with a 120x60 image gives width 80.
        val drawWidth = if (circle) height else {
            val iw = resource.intrinsicWidth
            val ih = resource.intrinsicHeight
            if (iw <= 0 || ih <= 0) height else (height.toFloat() * iw / ih).toInt()
        }
        resource.setBounds(0, 0, drawWidth, height)
        // 清除原占位
        builder.getSpans(spanStart, spanStart + 1, CenterAlignImageSpan::class.java)
            .forEach { builder.removeSpan(it) }
        builder.setSpan(CenterAlignImageSpan(resource), spanStart, spanStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        target.text = builder
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
