/*
 * Turns each elapsed-seconds tick of a PK countdown into the remaining-time label on
 * LookLiveActivity's binding, subtracting the tick from a shared mutable offset. When exactly five
 * seconds remain, it shows the status SVGA view and loads the pre-end animation from assets
 * through Glide, then hides the view when playback finishes.
 */
package com.dorrono.call.agora.ui

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrono.call.databinding.ActivityLookLiveBinding
import com.dorrono.common.ktx.gone
import com.dorrono.common.ktx.seconds2ShortHMSString
import com.dorrono.common.ktx.visible
import com.opensource.svgaplayer.SVGACallback

import kotlin.jvm.internal.Ref

private class PkCountdownListener(
    private val offsetSecond: Ref.LongRef,
    private val activity: LookLiveActivity
) : (Long) -> Unit {
    override fun invoke(second: Long) {
        // The LongRef is read on every tick, so a change to the shared offset takes effect at
        // once; for example, an offset of 300 and a tick of 295 give 5.
        val residueSecond = offsetSecond.element - second
        activity.binding.tvPkProgressTimer.text = seconds2ShortHMSString(residueSecond)
        // Five seconds before the PK ends, play the pre-end animation once
        if (residueSecond == 5L) {
            activity.binding.svgaStatus.visible()
            // Only onFinished acts, so the view is hidden again after the animation plays.
            activity.binding.svgaStatus.callback = object : SVGACallback {
                override fun onFinished() {
                    activity.binding.svgaStatus.gone()
                }

                override fun onPause() {
                }

                override fun onRepeat() {
                }

                override fun onStep(frame: Int, percentage: Double) {
                }
            }

            Glide.with(activity).load("file:///android_asset/pk/pk_pre_end.svga")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(activity.binding.svgaStatus)
        }
    }
}
