/*
 * Glide target that turns a loaded bubble bitmap into the view's background: it stores the raw
 * bitmap in NinePatchMarker under chatBubbleUrl, then asks NinePatchMarker for a drawable built
 * from that bitmap with the given insets, padding and source density.
 */
package com.dorrono.call.page.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrono.library.utils.ninepatch.NinePatchMarker

/**
 * 气泡背景加载目标
 */
class ChatBubbleBackgroundTarget(
    private val chatBubbleUrl: String,
    private val view: View,
    private val adapter: LiveRoomMsgAdapter,
    private val insetPx: IntArray,
    private val paddingPx: IntArray,
    private val sourceDensity: Int
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        NinePatchMarker.putRaw(chatBubbleUrl, bitmap)
        view.background = NinePatchMarker.createDirectDrawable(
            adapter.context, chatBubbleUrl, bitmap, insetPx, paddingPx, sourceDensity
        )
    }

    /**
     * On failure the view keeps whatever background it already had.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
    }
}
