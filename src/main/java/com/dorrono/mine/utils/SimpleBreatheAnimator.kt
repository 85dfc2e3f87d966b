/*
 * Makes a view pulse its scale in an endless loop with a ValueAnimator. If the view or its parent
 * has not been measured yet, it posts a retry and keeps a reference so that stopBreathe can cancel
 * it. At most one animator or pending retry exists at a time, because every start first calls
 * stopBreathe.
 */
package com.dorrono.mine.utils

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.min
import kotlin.math.sin

class SimpleBreatheAnimator {

    private var animator: ValueAnimator? = null
    private var pendingRetry: Runnable? = null
    /**
     * This is the view the retry was posted to (the view itself or its parent), so removeCallbacks
     * targets the right queue.
     */
    private var pendingView: View? = null

    fun startBreathe(view: View) {
        stopBreathe()
        // A zero size means layout has not happened yet, so the scale bounds cannot be computed.
        if (view.width == 0 || view.height == 0) {
            val retry = Runnable { startBreathe(view) }
            pendingRetry = retry
            pendingView = view
            view.post(retry)
            return
        }

        val parent = view.parent as? ViewGroup
        val minScale = 0.85f
        var maxScale = 1.15f

        // 最大缩放受父布局可用宽度限制，且不低于最小缩放
        if (parent != null) {
            if (parent.width <= 0 || parent.height <= 0) {
                val retry = Runnable { startBreathe(view) }
                pendingRetry = retry
                pendingView = parent
                parent.post(retry)
                return
            }
            val availW = parent.width.toFloat() - parent.paddingLeft - parent.paddingRight
            val availH = parent.height.toFloat() - parent.paddingTop - parent.paddingBottom
            val scaleW = availW / view.width
            val fitScale = min(scaleW, availH / view.height)
            // Only horizontal room caps the peak. For example, 300 px of parent width minus 40 px
            // of padding leaves 260; a 200 px view gets a cap of 1.15 and a 280 px view about
            // 0.93, while a 400 px view (0.65) is raised to 0.85.
            maxScale = min(scaleW, 1.15f)
            if (maxScale < minScale) {
                maxScale = minScale
            }
        }

        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            duration = 1600L
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener { anim ->
                val t = anim.animatedValue as Float
                // As t goes 0→0.5→1, eased goes 0.5→1→0.5, so with 0.85–1.15 the scale moves
                // between 1.0 and 1.15.
                val eased = (sin(t * Math.PI) + 1) / 2
                val s = (minScale + (maxScale - minScale) * eased).toFloat()
                view.scaleX = s
                view.scaleY = s
            }
            start()
        }
    }

    fun stopBreathe() {
        animator?.cancel()
        animator = null
        // This drops a retry that has not run yet, so a stopped animator cannot restart itself
        // later.
        pendingRetry?.let { pendingView?.removeCallbacks(it) }
        pendingRetry = null
        pendingView = null
    }
}
