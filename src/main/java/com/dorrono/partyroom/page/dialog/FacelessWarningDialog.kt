/*
 * A centered warning dialog that shows a message passed in at creation and closes from either its
 * confirm button or its close icon. The message travels through the fragment arguments:
 * newInstance stores it under "content", and initData reads it back into tvContent. Both click
 * handlers dismiss the dialog and lock their button for one second. The window is sized in onStart
 * to a fixed 320dp width with wrapped height.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogFacelessWarningBinding

class FacelessWarningDialog : BaseDialog<DialogFacelessWarningBinding>() {
    companion object {
        /**
         * Keeping the text in the arguments Bundle, not a field, lets initData read it from
         * arguments later.
         */
        fun newInstance(content: String): FacelessWarningDialog {
            val args = Bundle()
            args.putString("content", content)
            val fragment = FacelessWarningDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.dialog_faceless_warning

    override fun initView() {
        binding.apply {
            tvConfirm.setOnClickListener {
                // The button is locked before dismissing and unlocked 1000 ms later through a post
                // on the same view, so a quick second tap cannot call dismiss again.
                tvConfirm.isClickable = false
                dismiss()
                tvConfirm.postDelayed({
                    tvConfirm.isClickable = true
                }, 1000)
            }
            ivClose.setOnClickListener {
                ivClose.isClickable = false
                dismiss()
                ivClose.postDelayed({
                    ivClose.isClickable = true
                }, 1000)
            }
        }

    }

    override fun initData() {
        binding.apply {
            // The default "" covers a missing key, and the elvis covers null arguments, so the
            // view never gets null text.
            tvContent.text = arguments?.getString("content", "") ?: ""
        }
    }

    override fun onStart() {
        super.onStart()
        initParam()
    }

    /**
     * If either the window or its attributes are null, every step is skipped and the dialog keeps
     * its default size.
     */
    private fun initParam() {
        val mWindow: Window? = dialog?.window
        val lp: WindowManager.LayoutParams? = mWindow?.attributes
        lp?.width = ConvertUtils.dp2px(320f)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        mWindow?.attributes = lp
    }
}
