/*
 * Animator listener for the gift reward view that shows the view when the animation starts and,
 * 1.5 seconds after it ends, clears the gift layout through the activity's handler.
 */
package com.dorrono.call.agora.ui

import android.animation.Animator
import android.view.View

internal class RewardLayoutAnimatorListener(
    private val giftRewardView: View,
    private val activity: ShengWang1V1CallActivity
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        giftRewardView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        // No clear is scheduled once the activity is finishing.
        if (activity.isFinishing.not()) {
            activity.handler.postDelayed({
                activity.clearGiftLayout(giftRewardView)
            }, 1500)
        }
    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationRepeat(animation: Animator?) {

    }
}
