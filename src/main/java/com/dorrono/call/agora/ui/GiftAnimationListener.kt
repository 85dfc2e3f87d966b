/*
 * Animator listener for a gift animation. It shows the child view as the animation starts, and
 * once the animation ends it schedules the activity to clear that view from its parent.
 */
package com.dorrono.call.agora.ui

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.daimajia.androidanimations.library.Techniques

class GiftAnimationListener(
    private val childView: View,
    private val activity: LookLiveActivity,
    private val duration: Long,
    private val parentView: ViewGroup,
    private val techniques: Techniques
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        childView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        // No clearing is scheduled once the activity is finishing.
        if (!activity.isFinishing) {
            // duration is a delay in milliseconds on the activity handler; for example, 3000 keeps
            // the gift visible for 3 s after the animation ends.
            activity.handler.postDelayed({
                activity.clearGiftLayout(childView, parentView, techniques)
            }, duration)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
