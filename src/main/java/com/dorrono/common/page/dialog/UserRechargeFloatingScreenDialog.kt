/*
 * Shows the given text in a top-anchored, full-width dialog. newInstance stores the text in the
 * arguments, initView reads it back and starts the dismiss timer, onStart shapes the window, and
 * onDestroyView cancels the pending dismiss.
 */
package com.dorrono.common.page.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.dorrono.common.R
import com.dorrono.common.databinding.FragmentUserRechargeFloatingScreenBinding
import com.dorrono.library.base.BaseDialog

/**
 * Banner at the top of the live room announcing a user's recharge. It lets touches and keys pass
 * to the screen beneath, dismisses itself after showTime seconds, and on a tap.
 */
class UserRechargeFloatingScreenDialog : BaseDialog<FragmentUserRechargeFloatingScreenBinding>() {

    /**
     * In seconds; initView multiplies it by 1000, so 5 gives a 5000 ms delay.
     */
    private val showTime = 5
    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = R.layout.fragment_user_recharge_floating_screen

    companion object {
        private const val PARAM_TEXT = "param_text"

        @JvmStatic
        fun newInstance(text: String): UserRechargeFloatingScreenDialog {
            val fragment = UserRechargeFloatingScreenDialog()
            fragment.arguments = Bundle().apply { putString(PARAM_TEXT, text) }
            return fragment
        }
    }

    override fun initView() {
        binding.tvContent.text = arguments?.getString(PARAM_TEXT).orEmpty()
        binding.rootView.setOnClickListener { dismissAllowingStateLoss() }
        // The isAdded check skips dismissing once the fragment is detached;
        // dismissAllowingStateLoss also works after the state is saved.
        handler.postDelayed({ if (isAdded) dismissAllowingStateLoss() }, showTime * 1000L)
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Passing the flag as its own mask sets FLAG_NOT_FOCUSABLE alone, so the window cannot
            // take focus or open the keyboard.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.TOP)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                dimAmount = 0f
            }
        }
    }

    override fun onDestroyView() {
        // Drops the pending dismiss so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
