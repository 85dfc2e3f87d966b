/*
 * Shows childView when the gift animation starts. After the animation ends, it waits duration
 * milliseconds and then asks the activity to clear the view from parentView using techniques.
 * Cancel and repeat events are ignored.
 */
package com.dorrono.call.agora.ui

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.daimajia.androidanimations.library.Techniques

/**
 * 礼物动画监听器, start 显示 child, end 后延时 duration 回收.
 */
class GiftAnimatorListener(
    private val childView: View,
    private val activity: LiveCallActivity,
    private val duration: Long,
    private val parentView: ViewGroup,
    private val techniques: Techniques
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        childView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animator: Animator) {
        // Once the activity is finishing, no delayed clear is queued.
        if (!activity.isFinishing) {
            activity.handler.postDelayed({
                activity.clearGiftLayout(childView, parentView, techniques)
            }, duration)
        }
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
