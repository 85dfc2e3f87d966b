/*
 * Plays an entrance animation when run. childView slides in from the right inside the activity's
 * enterLayout and stays for the time held in stayDur.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.daimajia.androidanimations.library.Techniques

import kotlin.jvm.internal.Ref

/**
 * 进场动画 doOnPreDraw 回调: 在 enterLayout 中以 SlideInRight 播放 childView, 停留 stayDur.
 */
class EnterAnimationRunnable(
    private val doOnPreDrawView: View,
    private val activity: LiveCallActivity,
    private val childView: View,
    private val stayDur: Ref.LongRef,
) : Runnable {

    override fun run() {
        // stayDur is read when run executes rather than at construction, so a change made to the
        // shared LongRef before then takes effect.
        activity.playGiftAnimation(
            childView,
            activity.binding.enterLayout,
            Techniques.SlideInRight,
            stayDur.element
        )
    }
}
