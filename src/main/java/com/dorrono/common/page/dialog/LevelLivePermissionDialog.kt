/*
 * Shows a non-cancelable dialog whose preset title and message are sent to TranslateManager and
 * rewritten in place when a translation arrives. The close icon only dismisses the dialog. The
 * confirm button reports true to the optional listener and then dismisses. Both buttons make
 * themselves unclickable for one second around the dismiss. Callers create the dialog with
 * newInstance and attach the listener through the chained setter.
 */
package com.dorrono.common.page.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogLevelLivePermissionBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.helper.TranslateManager
import com.dorrono.library.interf.Callback
import com.netease.nim.uikit.business.session.emoji.MoonUtil

class LevelLivePermissionDialog : BaseDialog<DialogLevelLivePermissionBinding>() {
    var listener: OnDialogButtonClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_level_live_permission
    }

    override fun initView() {
        binding.ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The view is disabled before dismiss and re-enabled one second later through
                // postDelayed on itself, so a quick second tap cannot run the handler twice.
                binding.ivClose.isClickable = false
                dismiss()
                binding.ivClose.postDelayed({ binding.ivClose.isClickable = true }, 1000)
            }
        })
        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                binding.tvConfirm.isClickable = false
                // Only true is ever reported; the close icon bypasses the listener, so no path
                // sends false.
                if (listener != null) {
                    listener!!.onDialogButtonClick(true)
                }
                dismiss()
                binding.tvConfirm.postDelayed({ binding.tvConfirm.isClickable = true }, 1000)
            }
        })
        // The layout's preset text is the translation source, so these calls need the binding's
        // views already filled; on failure the original text stays.
        translate(binding.tvTitle)
        translate(binding.tvMessage)
        setCancelable(false)
    }

    private fun translate(tvText: TextView) {
        TranslateManager.getInstance().translate(
            tvText.text.toString().trim(),
            object : Callback<String> {
                override fun onSuccess(data: String) {
                    // The translated string is written back into the same view through MoonUtil
                    // rather than a plain setText.
                    MoonUtil.identifyFaceExpression(context, tvText, data, 0)
                }

                override fun onFailure(throwable: Throwable) {}
            })
    }

    override fun initData() {
        // Stretches the window to full width with height fitting its content; nothing happens if
        // the dialog or its window is null.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    interface OnDialogButtonClickListener {
        /**
         * @param rightClick true是确定按钮 false是取消按钮
         */
        fun onDialogButtonClick(rightClick: Boolean)
    }

    /**
     * 自定义监听
     */
    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): LevelLivePermissionDialog {
        this.listener = listener
        return this
    }

    companion object {
        @JvmStatic
        fun newInstance(): LevelLivePermissionDialog {
            return LevelLivePermissionDialog()
        }
    }
}
