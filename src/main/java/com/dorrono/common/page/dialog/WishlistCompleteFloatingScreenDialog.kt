/*
 * Shows a transparent, non-focusable banner near the top of the screen that slides in from one
 * side, stays briefly, then slides out and dismisses itself. initView keeps the root hidden and
 * posts the entrance animation, picking the slide directions from the layout direction. When the
 * entrance starts, the root becomes visible and tappable to dismiss; when it ends, the shared
 * main-thread handler schedules exitAnimation, which dismisses once the exit finishes. onStart
 * sizes and places the dialog window, and onDestroyView stops both animations and drops the
 * pending exit.
 */
package com.dorrono.common.page.dialog

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dorrono.common.R
import com.dorrono.common.databinding.FragmentWishlistCompleteFloatingScreenBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.StatusBarUtil

class WishlistCompleteFloatingScreenDialog : BaseDialog<FragmentWishlistCompleteFloatingScreenBinding>() {
    /**
     * Handles to the running animations are kept so onDestroyView can stop them.
     */
    private var entranceYoYoString: YoYo.YoYoString? = null
    private var exitYoYoString: YoYo.YoYoString? = null

    private var nickname: String = ""
    /**
     * Total time on screen in seconds; the pause between the entrance and exit animations is
     * derived from it.
     */
    val showTime = 5
    /**
     * Holds only the delayed exit callback, so clearing it in onDestroyView cancels the automatic
     * exit.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = R.layout.fragment_wishlist_complete_floating_screen

    companion object {
        private const val PARAM_NICKNAME = "param_nickname"
        private const val PARAM_GIFT_ICON = "param_gift_icon"

        @JvmStatic
        @JvmOverloads
        fun newInstance(nickname: String = "", giftIcon: String = ""): WishlistCompleteFloatingScreenDialog {
            // Both values go into the fragment arguments, so they are still available if the
            // fragment is recreated.
            val args = Bundle()
            args.putString(PARAM_NICKNAME, nickname)
            args.putString(PARAM_GIFT_ICON, giftIcon)
            val fragment = WishlistCompleteFloatingScreenDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        // Hidden until the entrance animation starts, so the banner does not flash in its final
        // position before sliding in.
        binding.llRoot.visibility = View.INVISIBLE
        // A missing argument falls back to an empty string.
        nickname = arguments?.getString(PARAM_NICKNAME) ?: ""
        arguments?.getString(PARAM_GIFT_ICON)
        binding.llRoot.post {
            // The block runs after the view is attached, so layoutDirection reflects the resolved
            // direction.
            val isRtl = binding.llRoot.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // In LTR the banner enters from the right and leaves to the left; in RTL both
            // directions are mirrored.
            val enterTechnique = if (isRtl) Techniques.SlideInLeft else Techniques.SlideInRight
            val exitTechnique = if (isRtl) Techniques.SlideOutRight else Techniques.SlideOutLeft
            entranceYoYoString = YoYo.with(enterTechnique)
                    .duration(1000)
                    .withListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                            binding.llRoot.visibility = View.VISIBLE
                            binding.llRoot.setOnClickListener {
                                // Tapping is disabled for 1000 ms so repeated taps during
                                // dismissal do not call dismiss again.
                                binding.llRoot.isClickable = false
                                dismiss()
                                binding.llRoot.postDelayed({
                                    binding.llRoot.isClickable = true
                                }, 1000)
                            }
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            // The delay is (5 - 2) * 1000 = 3000 ms. Added to the 1000 ms entrance
                            // and 1000 ms exit, the banner is visible for about showTime seconds.
                            handler.postDelayed({
                                exitAnimation(exitTechnique)
                            }, (showTime - 2) * 1000L)
                        }

                        override fun onAnimationCancel(animator: Animator) {

                        }

                        override fun onAnimationRepeat(animator: Animator) {

                        }

                    })
                    .playOn(binding.llRoot)
        }
    }

    fun exitAnimation(exitTechnique: Techniques) {
        // Skips the exit if the dialog was already dismissed, for example by a tap, or is no
        // longer shown.
        if (isRemoving || !isVisible || !isAdded) return
        exitYoYoString = YoYo.with(exitTechnique)
                .duration(1000)
                .withListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // Checked again because a second has passed and the dialog may have been
                        // closed during the exit animation.
                        if (isRemoving || !isVisible || !isAdded) return
                        dismiss()
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                })
                .playOn(binding.llRoot)
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.apply {
                // The window never takes input focus, so keyboard and focus stay with the window
                // underneath.
                setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
                it.setCanceledOnTouchOutside(true)
                val windowParams = this.attributes
                windowParams?.let {
                    // Full width with wrap-content height, a transparent background and no
                    // dimming, so the content behind stays visible.
                    windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    this.setGravity(Gravity.TOP)
                    windowParams.dimAmount = 0f
                    // The offset is 180dp converted to pixels minus the status bar height. For
                    // example, at density 3 with a 72 px status bar, 540 - 72 puts the banner 468
                    // px from the top.
                    windowParams.y = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            180f,
                            resources.displayMetrics
                    ).toInt() - StatusBarUtil.getStatusBarHeight(activity)
                    this.attributes = windowParams
                }
            }
        }
    }

    override fun onDestroyView() {
        // Stops the animations and removes the pending exit before super, so no callback touches
        // the binding after the view is gone.
        entranceYoYoString?.stop()
        exitYoYoString?.stop()
        binding.llRoot.clearAnimation()
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
