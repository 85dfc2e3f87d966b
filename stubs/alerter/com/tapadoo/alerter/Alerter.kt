// Stand-in for Alerter (com.tapadoo.alerter): a custom-layout alert that slides in at the top of an
// activity, stays for its duration and goes; one shows at a time.
package com.tapadoo.alerter

import android.app.Activity
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

class Alerter private constructor(private val activity: Activity, @LayoutRes layoutId: Int) {
    private val alert = FrameLayout(activity)
    private val hideRunnable = Runnable { remove() }
    private var duration = 3000L
    private var vibrate = true

    /** The alert's own layout, inflated from the layout id it was created with. */
    val layoutContainer: View? = LayoutInflater.from(activity).inflate(layoutId, alert, false)

    init {
        alert.addView(layoutContainer)
        alert.setBackgroundColor(0xFF3F51B5.toInt())
    }

    fun enableVibration(enable: Boolean): Alerter = apply { vibrate = enable }

    fun setBackgroundColorRes(@ColorRes colorResId: Int): Alerter = apply {
        alert.setBackgroundColor(ContextCompat.getColor(activity, colorResId))
    }

    fun setDuration(milliseconds: Long): Alerter = apply { duration = milliseconds }

    fun setOnClickListener(listener: View.OnClickListener): Alerter = apply { alert.setOnClickListener(listener) }

    /** Shows the alert in place of any other; it goes by itself after its duration. */
    fun show(): Alerter? {
        if (activity.isFinishing) return null
        current?.remove()
        current = this
        val decor = activity.window.decorView as ViewGroup
        decor.addView(alert, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        alert.post {
            alert.translationY = -alert.height.toFloat()
            alert.animate().translationY(0f).setDuration(ANIMATION_MS)
        }
        if (vibrate) alert.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        alert.postDelayed(hideRunnable, duration + ANIMATION_MS)
        return this
    }

    private fun remove() {
        alert.removeCallbacks(hideRunnable)
        (alert.parent as? ViewGroup)?.removeView(alert)
        if (current === this) current = null
    }

    companion object {
        private const val ANIMATION_MS = 300L
        private var current: Alerter? = null

        @JvmStatic
        fun create(activity: Activity, @LayoutRes layoutId: Int): Alerter = Alerter(activity, layoutId)

        /** Takes the alert showing, if any, off the screen. */
        @JvmStatic
        fun hide() {
            current?.remove()
        }

        @JvmStatic
        val isShowing: Boolean
            get() = current != null
    }
}
