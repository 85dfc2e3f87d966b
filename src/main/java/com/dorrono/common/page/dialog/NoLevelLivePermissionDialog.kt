/*
 * Shows a message dialog that can be left only through its close icon or confirm button.
 * newInstance stores the message in the arguments, and initView puts it on screen. initView then
 * sends the title and message texts to TranslateManager and replaces each with the translated text
 * when it arrives. onDestroyView asks TranslateManager to cancel its pending work.
 */
package com.dorrono.common.page.dialog

import android.os.Bundle
import android.text.style.ImageSpan
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogNoLevelLivePermissionBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.helper.TranslateManager
import com.dorrono.library.interf.Callback
import com.netease.nim.uikit.business.session.emoji.MoonUtil

/**
 * 没有等级进入直播间的弹窗
 */
class NoLevelLivePermissionDialog : BaseDialog<DialogNoLevelLivePermissionBinding>() {

    var listener: OnDialogButtonClickListener? = null

    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): NoLevelLivePermissionDialog {
        this.listener = listener
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_no_level_live_permission
    }

    override fun initView() {
        binding.ivClose.setOnClickListener {
            binding.ivClose.isClickable = false
            dismiss()
            binding.ivClose.postDelayed({ binding.ivClose.isClickable = true }, 1000)
        }
        // The listener runs before dismiss, unlike NewCommonDialog, and always receives true. Taps
        // are blocked for 1000 ms.
        binding.tvConfirm.setOnClickListener {
            binding.tvConfirm.isClickable = false
            listener?.onDialogButtonClick(true)
            dismiss()
            binding.tvConfirm.postDelayed({ binding.tvConfirm.isClickable = true }, 1000)
        }
        // Reads the message as a CharSequence even though newInstance stored a String. An absent
        // key shows "".
        binding.tvMessage.setText(arguments?.getCharSequence(MESSAGE, ""))
        translate(binding.tvTitle)
        translate(binding.tvMessage)
        // Back presses and outside taps do not dismiss, so the two buttons are the only way out.
        isCancelable = false
    }

    /**
     * The text is trimmed before being sent. On failure nothing changes, so the untranslated text
     * stays. On success the result goes through MoonUtil.identifyFaceExpression, which gets the
     * view, the text and ImageSpan.ALIGN_BOTTOM.
     */
    private fun translate(tvText: TextView) {
        TranslateManager.getInstance().translate(tvText.text.toString().trim(), object : Callback<String> {
            override fun onSuccess(data: String) {
                MoonUtil.identifyFaceExpression(context, tvText, data, ImageSpan.ALIGN_BOTTOM)
            }

            override fun onFailure(throwable: Throwable) {
            }
        })
    }

    override fun initData() {
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        TranslateManager.getInstance().cancelAll()
        super.onDestroyView()
    }

    interface OnDialogButtonClickListener {
        //点击右边按钮回调rightClick=true
        fun onDialogButtonClick(rightClick: Boolean)
    }

    companion object {

        private const val MESSAGE = "message"

        @JvmStatic
        fun newInstance(message: String): NoLevelLivePermissionDialog {
            val bundle = Bundle()
            bundle.putString(MESSAGE, message)
            val dialog = NoLevelLivePermissionDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
