/*
 * Animator listener that, when an animation ends, removes a gift view from its container and hides
 * the container; the start, cancel and repeat callbacks do nothing.
 */
package com.dorrono.call.agora.ui

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

class ClearGiftLayoutListener(
    private val parentView: ViewGroup,
    private val childView: View
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // The container is set to GONE after the removal, even if it still holds other children.
        parentView.removeView(childView)
        parentView.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
