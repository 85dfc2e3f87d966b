/*
 * Shows a bottom sheet that asks whether media is ordinary or paid. The ordinary button passes
 * false to onDialogIsPaid and the paid button passes true, each only when a listener is set, and
 * both then dismiss; cancel only dismisses. newInstance stores a message in the arguments under
 * KEY_MESSAGE. initData reads it back with an empty default.
 */
package com.dorrono.common.page.dialog

import android.os.Bundle
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogIsSecretMediaBinding
import com.dorrono.library.base.BaseBottomDialog
import org.jetbrains.anko.sdk27.coroutines.onClick

class MediaIsSecretDialog : BaseBottomDialog<DialogIsSecretMediaBinding>() {

    private var listener: OnDialogButtonClickListener? = null

    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): MediaIsSecretDialog {
        this.listener = listener
        return this
    }

    override fun getLayoutId() = R.layout.dialog_is_secret_media

    override fun initView() {
        //取消按钮
        binding.btnCancel.onClick {
            dismiss()
        }
        binding.btnOrdinary.onClick {
            listener?.onDialogIsPaid(false)
            dismiss()
        }
        binding.btnPaid.onClick {
            listener?.onDialogIsPaid(true)
            dismiss()
        }
    }

    override fun initData() {
        val message = arguments?.getCharSequence(KEY_MESSAGE, "") ?: return

    }

    interface OnDialogButtonClickListener {
        /**
         * isPaidSecret is true only when the paid button was clicked.
         */
        fun onDialogIsPaid(isPaidSecret: Boolean)

    }

    companion object {
        private const val KEY_MESSAGE = "message"

        @JvmStatic
        fun newInstance(message: CharSequence): MediaIsSecretDialog {
            val bundle = Bundle()
            bundle.putCharSequence(KEY_MESSAGE, message)
            val dialog = MediaIsSecretDialog ()
            dialog.arguments = bundle
            return dialog
        }
    }
}
