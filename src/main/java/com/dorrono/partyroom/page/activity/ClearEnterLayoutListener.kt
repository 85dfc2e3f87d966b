/*
 * Tears down an entrance view once its animation finishes by detaching the child and hiding the
 * container.
 */
package com.dorrono.partyroom.page.activity

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

class ClearEnterLayoutListener(private val parentView: ViewGroup, private val childView: View) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    /**
     * Android also calls this after a cancel, so cancelled animations clean up too.
     */
    override fun onAnimationEnd(animation: Animator) {
        parentView.removeView(childView)
        parentView.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}
