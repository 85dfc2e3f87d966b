/*
 * Lets a user swipe a view upward to dismiss it. Each call keeps its own start position and
 * dragging flag inside the touch listener. Move events slide and fade the view as it is dragged.
 * On release, the view either animates off the top and runs onDismiss, or springs back into place.
 */
package com.dorrono.common.utils

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import kotlin.math.abs

object SwipeToDismissUtils {

    /**
     * Replaces any touch listener already set on the view. The activity parameter is not read.
     */
    fun setupSwipeToDismiss(
        activity: Activity,
        view: View,
        onDismiss: (() -> Unit)? = null
    ) {
        var startY = 0f
        var isDragging = false

        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.rawY
                    isDragging = true
                }

                MotionEvent.ACTION_MOVE -> {
                    if (isDragging) {
                        val currentY = event.rawY
                        val deltaY = currentY - startY
                        // Only upward drags move the view; a downward drag leaves it where it is.
                        if (deltaY < 0) {
                            v.translationY = deltaY
                            // For a view 400 pixels tall, a 100-pixel drag gives 100/200 = 0.5 and
                            // an alpha of 0.5. The fade is capped at 0.7, so alpha never falls
                            // below 0.3.
                            val alpha = 1f - (abs(deltaY) / (v.height * 0.5f)).coerceIn(0f, 0.7f)
                            v.alpha = alpha
                        }
                    }
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    isDragging = false
                    val deltaY = event.rawY - startY

                    // The release point is compared in raw screen pixels. Ending more than 100
                    // pixels above the touch-down point dismisses the view; anything less restores
                    // it.
                    if (deltaY < -100) {
                        v.animate()
                            .translationY(-v.height.toFloat())
                            .alpha(0f)
                            .setDuration(200)
                            .setInterpolator(AccelerateDecelerateInterpolator())
                            .withEndAction {
                                // The view is hidden and reset before onDismiss runs, so the
                                // callback sees it as GONE.
                                removeViewSafely(v)
                                onDismiss?.invoke()
                            }
                            .start()
                    } else {
                        v.animate()
                            .translationY(0f)
                            .alpha(1f)
                            .setDuration(200)
                            .setInterpolator(DecelerateInterpolator())
                            .start()
                    }
                }
            }
            // Returning true consumes every event, so the view's own click handling does not
            // receive these touches.
            true
        }
    }

    /**
     * Only hides the view and resets its transforms; it stays in its parent, so making it VISIBLE
     * again shows it back in place.
     */
    private fun removeViewSafely(view: View) {
        view.visibility = View.GONE
        view.translationY = 0f
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
        view.rotation = 0f
    }
}
