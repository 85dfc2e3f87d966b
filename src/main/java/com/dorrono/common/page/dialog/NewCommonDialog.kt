/*
 * Shows a confirm dialog with an optional title, optional content, confirm and cancel buttons, and
 * an optional close icon. The nested Builder writes every setting into the arguments Bundle under
 * fixed string keys. initData reads those keys back and applies them to the views and the dialog,
 * so the key strings in build and initData must stay identical. Button taps close the dialog and
 * then report to the shared listener. onStart resizes the window each time the dialog starts.
 */
package com.dorrono.common.page.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.dorrono.common.R
import com.dorrono.common.ktx.dp2px
import com.dorrono.common.ktx.gone
import com.dorrono.common.ktx.visible
import com.dorrono.common.databinding.DialogNewCommonBinding
import com.dorrono.library.base.BaseDialog


class NewCommonDialog : BaseDialog<DialogNewCommonBinding>() {
    private val TAG = javaClass.simpleName
    /**
     * Nullable, so taps still close the dialog when no listener was set. Set it directly or
     * through the chained setter.
     */
    var listener: OnDialogButtonClickListener? = null


    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): NewCommonDialog {
        this.listener = listener
        return this
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_new_common
    }

    override fun initView() {
        // Each button stops taking taps for 1000 ms so a quick double tap cannot dismiss or call
        // back twice. dismiss runs before the callback.
        binding.tvCancel.setOnClickListener {
            binding.tvCancel.isClickable = false
            dismiss()
            listener?.onCancel()
            binding.tvCancel.postDelayed({ binding.tvCancel.isClickable = true }, 1000)
        }
        binding.tvConfirm.setOnClickListener {
            binding.tvConfirm.isClickable = false
            dismiss()
            listener?.onConfirm()
            binding.tvConfirm.postDelayed({ binding.tvConfirm.isClickable = true }, 1000)
        }
        // The close icon only dismisses and never calls the listener, so a caller cannot tell it
        // apart from a dismissal with no tap.
        binding.ivClose.setOnClickListener {
            binding.ivClose.isClickable = false
            dismiss()
            binding.ivClose.postDelayed({ binding.ivClose.isClickable = true }, 1000)
        }
    }

    /**
     * With no arguments nothing is applied and the layout's own texts and visibility stay. The
     * fallbacks in the getters match the Builder defaults.
     */
    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            //标题
            val title = bundle.getCharSequence("title")
            //内容
            val content = bundle.getCharSequence("content")
            val confirmText = bundle.getString("confirmText")
            val contentGravity = bundle.getInt("contentGravity", Gravity.CENTER)
            val cancelText = bundle.getString("cancelText")
            //是否只显示一个按钮
            val oneButton = bundle.getBoolean("oneButton", false)
            //是否可以返回取消
            val cancelable = bundle.getBoolean("cancelable", true)
            //点击空白处是否可以取消
            val canceledOnTouchOutside = bundle.getBoolean("canceledOnTouchOutside", true)
            //是否显示关闭按钮
            val showCloseButton = bundle.getBoolean("showCloseButton", false)

            // An empty title hides its view entirely, so the Builder default of "" gives a dialog
            // with no title row.
            if (!TextUtils.isEmpty(title)) {
                binding.tvTitle.text = title
                binding.tvTitle.visibility = View.VISIBLE
            } else {
                binding.tvTitle.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(content)) {
                binding.tvContent.text = content
                binding.tvContent.visibility = View.VISIBLE
            } else {
                binding.tvContent.visibility = View.GONE
            }
            // Empty button texts keep the layout's text. For example, the Builder default
            // confirmText "" leaves the button text from R.layout.dialog_new_common.
            if (!TextUtils.isEmpty(confirmText)) {
                binding.tvConfirm.text = confirmText
            }
            binding.tvContent.gravity = contentGravity
            if (!TextUtils.isEmpty(cancelText)) {
                binding.tvCancel.text = cancelText
            }
            // oneButton hides only the cancel button. The confirm button is never hidden.
            if (oneButton) {
                binding.tvCancel.gone()
            } else {
                binding.tvCancel.visible()
            }
            if (showCloseButton) {
                binding.ivClose.visible()
            } else {
                binding.ivClose.gone()
            }
            // Both flags are applied only when dialog is non-null at this point. Otherwise they
            // are silently skipped.
            dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
            dialog?.setCancelable(cancelable)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the size is reapplied whenever the dialog comes back.
        initParam()
    }

    /**
     * Fixes the width to 320 passed through dp2px and the height to wrap content. The window's
     * existing attributes are changed in place and then assigned back so the window picks them up.
     */
    private fun initParam() {
        var params: WindowManager.LayoutParams? = null
        val window = dialog?.window
        if (window != null) {
            params = window.attributes
        }
        if (params != null) {
            params.width = 320.dp2px()
        }
        if (params != null) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = params
    }


    /**
     * Fields start at the same defaults that initData uses as fallbacks, so an unset option gives
     * the same result whether it was written or read as missing.
     */
    class Builder {
        private var title: CharSequence = ""
        private var content: CharSequence = ""
        private var confirmText = ""
        private var cancelText = ""
        private var contentGravity: Int = Gravity.CENTER
        private var oneButton: Boolean = false
        private var cancelable: Boolean = true
        private var canceledOnTouchOutside = true
        private var showCloseButton: Boolean = false

        /**
         * Each call creates a new dialog with a fresh Bundle, so one Builder can produce several
         * independent dialogs. The listener is not part of the Bundle and must be set on the
         * returned dialog.
         */
        fun build(): NewCommonDialog {
            val dialog = NewCommonDialog()
            val bundle = Bundle()
            bundle.putCharSequence("title", title)
            bundle.putCharSequence("content", content)
            bundle.putString("confirmText", confirmText)
            bundle.putString("cancelText", cancelText)
            bundle.putInt("contentGravity", contentGravity)
            bundle.putBoolean("oneButton", oneButton)
            bundle.putBoolean("cancelable", cancelable)
            bundle.putBoolean("canceledOnTouchOutside", canceledOnTouchOutside)
            bundle.putBoolean("showCloseButton", showCloseButton)
            dialog.arguments = bundle
            return dialog
        }

        fun setTitle(title: CharSequence): Builder {
            this.title = title
            return this
        }

        fun setContent(content: CharSequence): Builder {
            this.content = content
            return this
        }

        fun setContentGravity(contentGravity: Int): Builder {
            this.contentGravity = contentGravity
            return this
        }

        fun setConfirmText(confirmText: String): Builder {
            this.confirmText = confirmText
            return this
        }

        fun setCancelText(cancelText: String): Builder {
            this.cancelText = cancelText
            return this
        }

        fun setOneButton(oneButton: Boolean): Builder {
            this.oneButton = oneButton
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun setShowCloseButton(showCloseButton: Boolean): Builder {
            this.showCloseButton = showCloseButton
            return this
        }

    }

    interface OnDialogButtonClickListener {
        fun onConfirm()

        /**
         * Has an empty default body, so implementers only have to provide onConfirm.
         */
        fun onCancel() {

        }
    }
}
