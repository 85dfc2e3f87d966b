/*
 * Shows a prompt with an optional warning icon, a title, a message and one or two buttons. The
 * newInstance overloads put the texts into a Bundle, and chained setters store flags that are read
 * only when the views are built. initView applies the icon and button visibility and wires the
 * clicks, and initData sizes the window, fills the texts from the arguments and can translate
 * them. Each button click dismisses the dialog first and then tells the listener which side was
 * tapped; confirm also reports the time elapsed since display through ThinkingPonitEvent.
 */
package com.dorrono.common.page.dialog

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogCommonBinding
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.helper.TranslateManager
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.LogUtils
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import org.jetbrains.anko.sdk27.coroutines.onClick

class LongTimeNoUseAppDialog : BaseDialog<DialogCommonBinding>() {

    companion object {
        /**
         * 弹出提示对话框
         */
        @JvmStatic
        fun newInstance(message: String): LongTimeNoUseAppDialog {
            // An empty title makes initData keep the title text already defined in the layout.
            return newInstance("", message)
        }

        @JvmStatic
        fun newInstance(title: String?, message: String): LongTimeNoUseAppDialog {
            // Empty button labels likewise leave the layout's own labels in place.
            return newInstance(title, message, "", "")
        }
        /**
         * 弹出提示对话框
         */
        @JvmStatic
        fun newInstance(
            title: String?,
            message: String,
            leftText: String,
            rightText: String
        ): LongTimeNoUseAppDialog {
            // The keys written here must match the ones initData reads back from arguments.
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(MESSAGE, message)
            args.putString(LEFTTEXT, leftText)
            args.putString(RIGHTTEXT, rightText)
            val dialog = LongTimeNoUseAppDialog()
            dialog.arguments = args
            return dialog
        }

        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val LEFTTEXT = "leftText"
        private const val RIGHTTEXT = "rightText"
    }


     /**
      * Set at the end of initView and subtracted on confirm, e.g. shown at 10000 ms and confirmed
      * at 13500 ms reports 3500 ms.
      */
     var showTime = 0L

    /**
     * Null keeps the layout's gravity; only a value passed to setMsgGravity is applied.
     */
    private var msgGravity: Int? = null

    private var listener: OnDialogButtonClickListener? = null

    /**
     * 只有一个按钮，且在右边
     */
    private var isSingleButtonMode = false

    /**
     * 是否显示警告图标
     */
    private var showWarnIcon = false

    /**
     * 是否翻译
     */
    private var translate = false

    /**
     * Like the setters below, this only stores a value and returns this for chaining; the value
     * matters only if set before initView or initData reads it.
     */
    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): LongTimeNoUseAppDialog {
        this.listener = listener
        return this
    }

    fun isSingleButtonMode(isSingleButtonMode: Boolean): LongTimeNoUseAppDialog {
        this.isSingleButtonMode = isSingleButtonMode
        return this
    }

    fun needTranslate(translate: Boolean): LongTimeNoUseAppDialog {
        this.translate = translate
        return this
    }

    fun showWarnIcon(show: Boolean): LongTimeNoUseAppDialog {
        this.showWarnIcon = show
        return this
    }

    /**
     * Sets the inherited isCancelable property, wrapped so it can join the chain.
     */
    fun isCancelable(cancelable: Boolean): LongTimeNoUseAppDialog {
        isCancelable = cancelable
        return this
    }

    fun setMsgGravity(gravity: Int): LongTimeNoUseAppDialog {
        msgGravity = gravity
        return this
    }


    interface OnDialogButtonClickListener {
        fun onDialogButtonClick(rightClick: Boolean)
    }

    override fun getLayoutId() = R.layout.dialog_common

    override fun initView() {
        binding.ivWarn.isVisible = showWarnIcon
        // Single-button mode hides only the cancel view, so confirm remains as the one button.
        binding.tvCancel.isGone = isSingleButtonMode
        binding.tvCancel.onClick {
            dismiss()
            listener?.onDialogButtonClick(false)
        }
        binding.tvConfirm.onClick {
            dismiss()
            listener?.onDialogButtonClick(true)
            // Runs after dismiss and the listener call, reporting elapsed milliseconds since
            // showTime.
            ThinkingPonitEvent.hActivecheckAnswer(System.currentTimeMillis()-showTime)
        }
        // The view event fires each time initView runs, and the timer for the confirm event starts
        // right after it.
        ThinkingPonitEvent.hActivecheckView(ThinkingPonitEventKey.H_LONG_TIME_UNUSE_TYPE)
        showTime = System.currentTimeMillis()
    }

    override fun initData() {
        // Width is 80% of the screen, e.g. 1080 px gives 864 px, and the height wraps the content.
        dialog?.window?.setLayout((ScreenUtils.getScreenWidth() * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        val title = arguments?.getCharSequence(TITLE, "")
        // A null or empty title leaves the default title untouched.
        if (!title.isNullOrEmpty()) {
            binding.tvTitle.text =
                 title
        }
        val message = arguments?.getCharSequence(MESSAGE, "")
        msgGravity?.let {
            binding.tvMessage.gravity = it
        }
        val leftText = arguments?.getCharSequence(LEFTTEXT, "")
        if (!leftText.isNullOrEmpty()) {
            binding.tvCancel.text =
                 leftText
        }
        val rightText = arguments?.getCharSequence(RIGHTTEXT, "")
        if (!rightText.isNullOrEmpty()) {
            binding.tvConfirm.text =
                 rightText
        }
        // The message is always assigned, even when empty.
        binding.tvMessage.text =
            message
        // Translation reads the text already on each view, so it has to come after the texts are
        // set; the title is skipped when it is empty.
        if (translate) {
            if (!title.isNullOrEmpty()) translate(binding.tvTitle)
            translate(binding.tvMessage)
        }
    }

    /**
     * Sends the trimmed current text and, on success, passes the result with the same TextView to
     * MoonUtil.identifyFaceExpression; on failure nothing happens and the shown text stays as it
     * was.
     */
    private fun translate(tvText: TextView) {
        TranslateManager.getInstance().translate(
            tvText.text.toString().trim(),
            object : Callback<String> {
                override fun onSuccess(data: String) {
                    MoonUtil.identifyFaceExpression(context, tvText, data, 0)
                }

                override fun onFailure(throwable: Throwable) {
                }
            })
    }

    override fun onDestroyView() {
        LogUtils.d("活跃弹窗：onDestroyView")
        // Cancels pending work on the shared TranslateManager before the views are released.
        TranslateManager.getInstance().cancelAll()
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
    }
}
