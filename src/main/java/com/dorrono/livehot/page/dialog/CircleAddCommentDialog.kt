/*
 * Bottom dialog for writing a comment. It focuses the input and raises the keyboard after a short
 * delay. When send is tapped it passes the trimmed text to the listener set by setOnSendListener.
 * It closes itself once the keyboard is hidden, using a listener on the activity window that
 * initView registers and onDestroyView removes.
 */
package com.dorrono.livehot.page.dialog

import android.os.Bundle
import com.blankj.utilcode.util.KeyboardUtils
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogAddCommentBinding
import com.dorrono.library.base.BaseBottomDialog

class CircleAddCommentDialog : BaseBottomDialog<DialogAddCommentBinding>() {

    // 发送评论回调
    private var onSendListener: ((String) -> Unit)? = null

    fun setOnSendListener(listener: (String) -> Unit) {
        onSendListener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance(): CircleAddCommentDialog {
            val args = Bundle()
            val dialog = CircleAddCommentDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_add_comment

    override fun initView() {

        // 键盘收起 -> 关闭 dialog
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) {
            if (!KeyboardUtils.isSoftInputVisible(requireActivity())) {
                dismiss()
            }
        }

        // 发送按钮点击，1 秒内防止重复点击
        val tvSendComment = binding.tvSendComment
        tvSendComment.setOnClickListener {
            tvSendComment.isClickable = false
            // Only surrounding whitespace is removed, so an empty string still reaches the
            // listener. The dialog stays open after sending.
            val text = binding.etComment.text.toString().trim()
            onSendListener?.invoke(text)
            tvSendComment.postDelayed({ tvSendComment.isClickable = true }, 1000L)
        }

        // Focus and the keyboard are requested 200 ms later instead of during initView itself.
        binding.etComment.postDelayed(
            {
                binding.etComment.requestFocus()
                KeyboardUtils.showSoftInput(binding.etComment)
            },
            200
        )
    }

    override fun onStart() {
        super.onStart()
        // 禁用背景遮罩
        val window = dialog?.window
        if (window != null) {
            val attributes = window.attributes
            attributes.dimAmount = 0f
            window.attributes = attributes
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        KeyboardUtils.hideSoftInput(binding.etComment)
        // This pairs with the registration in initView; without it the keyboard listener would
        // stay attached to the activity window after this view is destroyed.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
    }

    override fun initData() {
    }
}
