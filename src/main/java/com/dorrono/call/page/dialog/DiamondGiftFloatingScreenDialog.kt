/*
 * Shows a banner at the top of the screen announcing a diamond gift. initView reads the sender and
 * diamond count from the arguments Bundle built by newInstance, styles the text, and slides the
 * root in after layout. When the entrance ends, the main-looper handler waits, then exitAnimation
 * slides the root out and dismisses the dialog. onStart turns the window into a transparent,
 * undimmed, non-focusable strip near the top. onDestroyView stops both animations and drops
 * pending callbacks.
 */
package com.dorrono.call.page.dialog

import android.animation.Animator
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogDiamondGiftFloatingScreenBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.StatusBarUtil

class DiamondGiftFloatingScreenDialog : BaseDialog<DialogDiamondGiftFloatingScreenBinding>() {
    private var exitYoYoString: YoYo.YoYoString? = null
    val handler = Handler(Looper.getMainLooper())
    private var entranceYoYoString: YoYo.YoYoString? = null
    /**
     * Total seconds on screen, counting the two one-second slides. The hold between them is
     * showTime minus 2, so the default 5 gives a 3000 ms pause.
     */
    var showTime = 5
    override fun getLayoutId(): Int = R.layout.dialog_diamond_gift_floating_screen

    override fun initView() {

        // Hidden until the entrance animation starts, so the banner never flashes at its final
        // position before sliding in.
        binding.llRoot.visibility = View.INVISIBLE
        val sender = arguments?.getString(ARG_SENDER).orEmpty()
        // Names longer than six UTF-16 chars are cut, so an eight-char name becomes its first six
        // plus an ellipsis. A missing sender gives empty text.
        val displaySender = if (sender.length > 6) sender.substring(0, 6) + "..." else sender
        val diamonds = arguments?.getInt(ARG_DIAMONDS) ?: 0

        binding.tvSenderName.text = displaySender
        val gradientColor = intArrayOf(
            Color.parseColor("#FFC59C"),
            Color.parseColor("#C27F41")
        )
        binding.tvCountX.setStrokeWidth(1)
        binding.tvCountX.setStrokeGradient(gradientColor,GradientDrawable.Orientation.TOP_BOTTOM)
        binding.tvCountNum.text = diamonds.toString()
        binding.tvCountNum.setStrokeWidth(1)
        binding.tvCountNum.setStrokeGradient(gradientColor,GradientDrawable.Orientation.TOP_BOTTOM)
        // Posted because the height is 0 until layout. The vertical fill gradient spans exactly
        // the measured height and is skipped if that is still 0.
        binding.tvCountNum.post {
            val h = binding.tvCountNum.height.toFloat()
            if (h > 0f) {
                binding.tvCountNum.paint.shader = LinearGradient(
                    0f, 0f, 0f, h,
                    Color.parseColor("#FFF8DD"),
                    Color.parseColor("#FFB700"),
                    Shader.TileMode.CLAMP
                )
                binding.tvCountNum.invalidate()
            }
        }

        // 入场动画 & 自动退出动画
        val isRtl = binding.llRoot.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // In left-to-right layouts the banner enters from the right and leaves to the left.
        // Right-to-left swaps both, so the motion follows the layout direction.
        val entranceTech = if (isRtl) Techniques.SlideInLeft else Techniques.SlideInRight
        val exitTech = if (isRtl) Techniques.SlideOutRight else Techniques.SlideOutLeft

        binding.llRoot.post {
            entranceYoYoString = YoYo.with(entranceTech)
                .duration(1000)
                .withListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.llRoot.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {

                        // Scheduled on the shared handler so onDestroyView can cancel it if the
                        // dialog goes away during the hold.
                        handler.postDelayed({
                            exitAnimation(exitTech)
                        }, ((showTime-2)* 1000).toLong())
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }).playOn(binding.llRoot)
        }
    }

    override fun initData() {
    }

    fun exitAnimation(exitTech: Techniques) {
        // Skipped if the fragment is already being removed, is not visible, or is detached.
        if (!isRemoving && isVisible && isAdded) {
            exitYoYoString = YoYo.with(exitTech)
                .duration(1000)
                .withListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Rechecked because the one-second slide leaves time for the dialog to be
                        // removed elsewhere.
                        if (!isRemoving && isVisible && isAdded) dismiss()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }).playOn(binding.llRoot)
        }
    }

    override fun onStart() {
        super.onStart()
        // FLAG_NOT_FOCUSABLE keeps input focus and the keyboard with the window underneath, so the
        // banner does not take over typing.
        dialog?.window?.let { window ->
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            dialog?.setCanceledOnTouchOutside(true)

            val params = window.attributes
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.TOP)
            params.dimAmount = 0f
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            // 距顶部 90dp，减去状态栏高度
            val marginDp = 90
            val paddingPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                marginDp.toFloat(),
                resources.displayMetrics
            ).toInt()
            // With gravity TOP, y is an offset from the top of the screen. For example, 90 dp at
            // density 3 is 270 px; minus a 72 px status bar this gives y = 198.
            params.y = paddingPx - StatusBarUtil.getStatusBarHeight(activity)

            window.attributes = params
        }
    }



    override fun onDestroyView() {
        entranceYoYoString?.stop()
        exitYoYoString?.stop()
        binding.llRoot.clearAnimation()
        // A null token removes every pending callback, including the delayed exit, so
        // exitAnimation cannot fire after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        private const val ARG_SENDER = "sender"
        private const val ARG_DIAMONDS = "diamonds"

        fun newInstance(senderName: String, totalDiamonds: Int) =
            DiamondGiftFloatingScreenDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_SENDER, senderName)
                    putInt(ARG_DIAMONDS, totalDiamonds)
                }
            }
    }
}
