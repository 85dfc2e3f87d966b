/*
 * Attached to a gift animator with the container and the animated child; only the end callback has
 * a body.
 */
package com.dorrono.call.agora.ui

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

/**
 * 礼物动画结束后移除子布局并隐藏父布局
 */
class ClearGiftLayoutListener(
    val parentView: ViewGroup,
    val childView: View
) :
    Animator.AnimatorListener {
    /**
     * Start, cancel and repeat events change nothing here.
     */
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        parentView.removeView(childView)
        parentView.visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
