/*
 * Runnable that plays the slide-in-from-right gift animation for a child view inside the
 * activity's enter layout.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.dorrono.call.databinding.ActivityLookLiveBinding
import kotlin.jvm.internal.Ref

class EnterAnimationRunnable(
    private val targetView: View,
    private val activity: LookLiveActivity,
    private val childView: View,
    private val stayDur: Ref.LongRef
) : Runnable {

    override fun run() {
        val enterLayout = (activity.binding as ActivityLookLiveBinding).enterLayout
        // stayDur is read when the runnable runs, not when it is built, so later writes to the
        // shared LongRef change how long the view stays.
        activity.playGiftAnimation(
            childView,
            enterLayout,
            Techniques.SlideInRight,
            stayDur.element
        )
    }
}
