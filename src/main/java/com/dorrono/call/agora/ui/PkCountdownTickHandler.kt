/*
 * Each tick gets a value, subtracts it from the shared offset to get the remaining seconds, and
 * shows that count as a short time string. When exactly five seconds remain, it shows the status
 * view and plays the pre-end animation from assets, then hides the view when playback finishes.
 * The offset is held in a Ref.LongRef, so its current value is read on every tick.
 */
package com.dorrono.call.agora.ui

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrono.common.ktx.gone
import com.dorrono.common.ktx.seconds2ShortHMSString
import com.dorrono.common.ktx.visible
import com.opensource.svgaplayer.SVGACallback
import kotlin.jvm.internal.Ref

internal class PkCountdownTickHandler(
    private val offsetSecond: Ref.LongRef,
    private val activity: LiveCallActivity,
) : Function1<Long, Unit> {
    override fun invoke(value: Long) {
        val second = offsetSecond.element - value
        activity.binding.tvPkProgressTimer.text = second.seconds2ShortHMSString()
        // Five seconds before the end, play the pre-end animation once
        if (second == 5L) {
            val pagViewRtc = activity.binding.svgaStatus
            visible(pagViewRtc)
            pagViewRtc.callback = object : SVGACallback {
                override fun onPause() {

                }

                override fun onFinished() {
                    gone(activity.binding.svgaStatus)
                }

                override fun onRepeat() {

                }

                override fun onStep(frame: Int, percentage: Double) {

                }

            }
            Glide.with(activity)
                .load("file:///android_asset/pk/pk_pre_end.svga")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(pagViewRtc)
        }
    }
}
