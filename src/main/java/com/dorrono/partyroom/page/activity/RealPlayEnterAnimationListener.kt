/*
 * Makes the entry view visible when its animation starts. After the animation ends, it waits a
 * further delay on the activity handler and then clears the view from its parent.
 */
package com.dorrono.partyroom.page.activity

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

/**
 * RealPlay入场动画结束监听器
 */
internal class RealPlayEnterAnimationListener(
    private val childView: View,
    private val activity: PartyRoomActivity,
    private val duration: Long,
    private val parentView: ViewGroup,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        childView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        // Skipped while the activity is finishing, so no delayed clear is posted for a closing
        // screen.
        if (!activity.isFinishing) {
            // 添加延时，延迟清除动画效果
            activity.handler.postDelayed({
                activity.clearEnterLayout(childView, parentView)
            }, duration)
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
