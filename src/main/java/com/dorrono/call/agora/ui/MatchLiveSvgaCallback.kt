/*
 * Listener for the match SVGA animation where only finishing has an effect, stopping the animation
 * through the activity, while pause, repeat and each step are only logged.
 */
package com.dorrono.call.agora.ui

import com.dorrono.library.utils.LogUtils
import com.opensource.svgaplayer.SVGACallback

internal class MatchLiveSvgaCallback(
    private val activity: ShengWang1V1CallActivity
) : SVGACallback {
    override fun onPause() {
        LogUtils.d("动画 onPause")
    }

    override fun onFinished() {
        LogUtils.d("动画 onFinished")
        activity.stopMatchLiveSvga()
    }

    override fun onRepeat() {
        LogUtils.d("动画 onRepeat")
    }

    override fun onStep(frame: Int, percentage: Double) {
        LogUtils.d("动画 onStep:${percentage}")
    }
}
