/*
 * Shows a face recognition error with an optional title and one confirm button, without taking
 * input focus from the window behind. The factory methods store the title and message in
 * arguments. The chained setters keep the listener, cancelability and message gravity in fields
 * that are read when the view is filled. Tapping confirm reports true and dismisses the dialog.
 */
package com.dorrono.common.page.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogFaceWarnBinding
import com.dorrono.library.base.BaseDialog
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * @Desc 人脸识别异常
 */
class FaceWarnDialog : BaseDialog<DialogFaceWarnBinding>() {

    private var listener: OnDialogButtonClickListener? = null
    private var isSingleButtonMode: Boolean = false
    /**
     * This is the default alignment of the message; setMsgGravity only changes what is shown if it
     * is called before initData runs.
     */
    private var msgGravity: Int = Gravity.CENTER

    companion object {

        private const val TITLE = "title"
        private const val MESSAGE = "message"

        @JvmStatic
        fun newInstance(message: String): FaceWarnDialog {
            // An empty title makes initData keep the layout's own title.
            return newInstance("", message)
        }

        @JvmStatic
        fun newInstance(title: String?, message: String): FaceWarnDialog {
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(MESSAGE, message)
            val fragment = FaceWarnDialog()
            fragment.arguments = args
            return fragment
        }
    }

    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): FaceWarnDialog {
        this.listener = listener
        return this
    }

    fun isSingleButtonMode(isSingleButtonMode: Boolean): FaceWarnDialog {
        this.isSingleButtonMode = isSingleButtonMode
        return this
    }

    fun isCancelable(cancelable: Boolean): FaceWarnDialog {
        this.isCancelable = cancelable
        return this
    }

    fun setMsgGravity(msgGravity: Int): FaceWarnDialog {
        this.msgGravity = msgGravity
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_face_warn
    }

    // 弹窗不获取焦点
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.let {
            val window = it.window
            if (window != null) {
                // With FLAG_NOT_FOCUSABLE, key input stays with the window underneath and the
                // dialog does not need the soft keyboard.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
            }
        }
        return dialog
    }

    override fun initView() {
        binding.tvConfirm.onClick {
            listener?.onDialogButtonClick(true)
            dismiss()
        }
    }

    override fun initData() {
        // The title is stored as a String but read as a CharSequence, which works because String
        // implements it; an empty or null title keeps the default.
        val title = arguments?.getCharSequence(TITLE, "")
        if (!title.isNullOrEmpty()){
            binding.tvTitle.text = title
        }
        val message = arguments?.getCharSequence(MESSAGE, "")
        binding.tvMessage.gravity = msgGravity
        // Unlike the title, the message is always set, even when it is empty.
        binding.tvMessage.text = message
    }


    /**
     * Only the confirm button calls this, and it always passes true.
     */
    interface OnDialogButtonClickListener {
        fun onDialogButtonClick(isPositive: Boolean)
    }

}
