/*
 * Provides a reusable tip dialog with cancel and confirm buttons. Callers build it with
 * newInstance and chain setters that only store values in fields. initData reads those fields once
 * to fill in the views, and onStart sets the window to 320dp wide with a height that wraps its
 * content. Cancel only dismisses, while confirm dismisses and then notifies the CallBack.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogCommonTipBinding

class CommonTipDialog : BaseDialog<DialogCommonTipBinding>() {
    private var titleText: String? = null
    private var content: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null
    /**
     * The title is hidden by default and the content is shown by default, so callers must opt in
     * to a title with setIsShowTitle(true).
     */
    private var isShowTitle: Boolean = false
    private var isShowContent: Boolean = true

    /**
     * Invoked only by the confirm button. Cancel never reaches it.
     */
    private var callBack: CallBack? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_tip
    }

    companion object {
        /**
         * The arguments bundle stays empty, and all settings travel in the instance fields set by
         * the setters.
         */
        fun newInstance(): CommonTipDialog {
            val fragment = CommonTipDialog()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // Each button ignores clicks for one second after it dismisses the dialog, which stops
        // repeated taps.
        binding.tvCancel.setOnClickListener {
            it.isClickable = false
            dismiss()
            it.postDelayed({ it.isClickable = true }, 1 * 1000L)
        }

        binding.tvConfirm.setOnClickListener {
            it.isClickable = false
            dismiss()
            // onConfirm runs after dismiss has been called.
            callBack?.onConfirm()
            it.postDelayed({ it.isClickable = true }, 1 * 1000L)
        }
    }


    override fun initData() {
        // A null or empty title keeps whatever text the layout already has. The same rule applies
        // to the content and to both button labels below.
        if (titleText.isNullOrEmpty().not()) {
            binding.tvTitle.text = titleText
        }
        // Visibility is applied whatever the text, so a title set without setIsShowTitle(true)
        // stays hidden.
        binding.tvTitle.visibility = if (isShowTitle) View.VISIBLE else View.GONE
        binding.tvContent.visibility = if (isShowContent) View.VISIBLE else View.GONE
        if (content.isNullOrEmpty().not()) {
            binding.tvContent.text = content
        }

        if (cancelText.isNullOrEmpty().not()) {
            binding.tvCancel.text = cancelText
        }
        if (confirmText.isNullOrEmpty().not()) {
            binding.tvConfirm.text = confirmText
        }

    }

    override fun onStart() {
        super.onStart()
        // The window size is applied in onStart, where the dialog's window is available.
        initParam()
    }


    private fun initParam() {
        val window: Window? = dialog?.window
        val attributes: WindowManager.LayoutParams? = window?.attributes
        // The width is fixed at 320dp and the height wraps the content. Assigning the attributes
        // back is what makes the new size take effect.
        attributes?.width = ConvertUtils.dp2px(320F)
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
    }


    interface CallBack {
        fun onConfirm()
    }

    /**
     * Each setter returns this, so calls can be chained before the dialog is shown.
     */
    fun setCallBack(callBack: CallBack): CommonTipDialog {
        this.callBack = callBack
        return this
    }

    fun setConfirmText(confirmText: String): CommonTipDialog {
        this.confirmText = confirmText
        return this
    }

    fun setCancelText(cancelText: String): CommonTipDialog {
        this.cancelText = cancelText
        return this
    }

    fun setTitleText(titleText: String): CommonTipDialog {
        this.titleText = titleText
        return this
    }

    fun setContent(content: String): CommonTipDialog {
        this.content = content
        return this
    }

    fun setIsShowTitle(isShowTitle: Boolean): CommonTipDialog {
        this.isShowTitle = isShowTitle
        return this
    }

    fun setIsShowContent(isShowContent: Boolean): CommonTipDialog {
        this.isShowContent = isShowContent
        return this
    }
}
