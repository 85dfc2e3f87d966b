/*
 * Shows a message with a cancel and a confirm button and reports which one was pressed. The
 * factory methods put the message and optional button labels into the fragment arguments. The
 * chained setters keep the listener, single-button mode and cancelability in fields. initView
 * wires the buttons, initData fills the texts, and onStart sizes the window.
 */
package com.dorrono.common.page.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogConfirmBinding
import com.dorrono.library.base.BaseDialog
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * @Desc 公共信息dialog
 */
class ConfirmDialog : BaseDialog<DialogConfirmBinding>() {

    companion object {

        private const val KEY_MESSAGE = "message"
        private const val KEY_STARTTEXT = "startText"
        private const val KEY_ENDTEXT = "endText"

        @JvmStatic
        fun newInstance(message: CharSequence): ConfirmDialog {
            // Empty labels make initData keep the layout's own button texts.
            return newInstance(message, "", "")
        }

        @JvmStatic
        fun newInstance(message: CharSequence, startText: String?, endText: String?) =
            ConfirmDialog().apply {
                // The texts are stored in arguments so they can be read back when the view is
                // filled; a null label is stored too and later treated like an empty one.
                arguments = Bundle().apply {
                    putCharSequence(KEY_MESSAGE, message)
                    putCharSequence(KEY_STARTTEXT, startText)
                    putCharSequence(KEY_ENDTEXT, endText)
                }
            }
    }

    /**
     * Unlike the texts, these fields are not in arguments, so they must be set on each instance
     * before it is shown.
     */
    private var listener: OnDialogButtonClickListener? = null
    private var isSingleButtonMode: Boolean = false

    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): ConfirmDialog {
        this.listener = listener
        return this
    }

    fun isSingleButtonMode(isSingleButtonMode: Boolean): ConfirmDialog {
        this.isSingleButtonMode = isSingleButtonMode
        return this
    }

    fun isCancelable(cancelable: Boolean): ConfirmDialog {
        this.isCancelable = cancelable
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_confirm
    }

    override fun initView() {
        // Single-button mode hides cancel completely, and because the mode is read here it only
        // takes effect if set before the view is built.
        binding.tvCancel.visibility = if (isSingleButtonMode) View.GONE else View.VISIBLE
        // Cancel reports false and confirm reports true; both close the dialog whether or not a
        // listener is set.
        binding.tvCancel.onClick {
            listener?.onDialogButtonClick(false)
            dismiss()
        }
        binding.tvConfirm.onClick {
            listener?.onDialogButtonClick(true)
            dismiss()
        }
    }

    override fun initData() {
        val message = arguments?.getCharSequence(KEY_MESSAGE, "")
        binding.tvMessage.text = message
        val startText = arguments?.getCharSequence(KEY_STARTTEXT, "")
        // Only a non-empty label replaces the default, so passing "" or null keeps it.
        if (!startText.isNullOrEmpty()){
            binding.tvCancel.text = startText
        }
        val endText = arguments?.getCharSequence(KEY_ENDTEXT, "")
        if (!endText.isNullOrEmpty()){
            binding.tvConfirm.text = endText
        }
    }

    override fun onStart() {
        super.onStart()
        initParam()
    }

    /**
     * This runs in onStart because the dialog window exists by then; for example, a screen 1080 px
     * wide gives a window 864 px wide, with a height that fits its content.
     */
    private fun initParam() {
        val lp = dialog?.window?.attributes
        lp?.width = (ScreenUtils.getScreenWidth() * 0.8f).toInt()//设置宽度
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = lp
    }

    fun interface OnDialogButtonClickListener {
        fun onDialogButtonClick(isPositive: Boolean)
    }

}
