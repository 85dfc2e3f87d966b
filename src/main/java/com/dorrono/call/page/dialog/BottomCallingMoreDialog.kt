/*
 * Bottom-anchored dialog offering a single feedback action during a call. The host registers a
 * FunctionClickListener through setFunctionClickListener before the user taps. The click handler
 * dismisses the dialog first and then forwards the tap. Each time the dialog starts, initParam
 * pins its window to the bottom edge at full width and 86 dp tall, with a slide animation style.
 */
package com.dorrono.call.page.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogBottomCallingMoreBinding
import com.dorrono.library.base.BaseBottomDialog

class BottomCallingMoreDialog : BaseBottomDialog<DialogBottomCallingMoreBinding>() {
    private var functionClickListener: FunctionClickListener? = null
    override fun getLayoutId() = R.layout.dialog_bottom_calling_more

    override fun initView() {
        val llFeedBack = binding.llFeedBack
        llFeedBack.setOnClickListener {
            // Ignore further taps for one second
            llFeedBack.isClickable = false
            dismiss()
            // The listener is nullable, so with none registered a tap only dismisses the dialog.
            functionClickListener?.onFeedBackClick()
            llFeedBack.postDelayed({ llFeedBack.isClickable = true }, 1000L)
        }
    }

    override fun initData() {

    }

    fun setFunctionClickListener(functionClickListener: FunctionClickListener) {
        this.functionClickListener = functionClickListener
    }

    interface FunctionClickListener {
        fun onFeedBackClick()
    }

    override fun onStart() {
        super.onStart()
        // The window is configured in onStart, after super has run, so the dialog window exists
        // and the layout is reapplied every time the dialog becomes visible.
        initParam()
    }

    private fun initParam() {
        dialog?.window!!.apply {
            setGravity(Gravity.BOTTOM)
            // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ConvertUtils.dp2px(86f)
            // Reassigning attributes is what pushes the edited params back to the window.
            attributes = lp
            setWindowAnimations(com.dorrono.library.R.style.DialogWindowAnim)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): BottomCallingMoreDialog {
            val args = Bundle()
            val fragment = BottomCallingMoreDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
