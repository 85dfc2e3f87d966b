/*
 * Shows a prompt dialog whose title, message and button labels come from the arguments Bundle
 * filled by the companion newInstance overloads, while chained setters store display flags in
 * plain fields before the dialog is shown. initView applies the warn icon and single-button flags
 * and wires both buttons to dismiss and then report which side was pressed. initData sizes the
 * window, copies the texts from the arguments into the views and, with translation on, hands the
 * message and title to TranslateManager, whose results replace the texts later. onDestroyView
 * cancels pending translations. The setter flags are kept only in fields, not in the arguments.
 */
package com.dorrono.common.page.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogCommonBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.helper.TranslateManager
import com.dorrono.library.interf.Callback
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 通用弹窗
 * 1.提供多个切换型用法
 * - 标题文案设置 <br></br>
 * - 提示文案设置 <br></br>
 * - 左侧按钮设置 <br></br>
 * - 右侧按钮设置 <br></br>
 * - 警告图标显示 <br></br>
 * - 单双按钮模式显示切换 <br></br>
 * - 翻译模式开启
 */
@Deprecated("新增弹窗样式统一使用新的")
class CommonDialog : BaseDialog<DialogCommonBinding>() {
    private var listener: OnDialogButtonClickListener? = null
    private var isSingleButtonMode = false
    private var translate = false
    private var showWarnIcon = false
    /**
     * Null keeps the gravity defined in the layout; any Gravity value set here is applied in
     * initData.
     */
    var msgGravity: Int? = null

    /**
     * 监听弹窗按钮点击
     */
    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): CommonDialog {
        this.listener = listener
        return this
    }


    /**
     * 是否需要单按钮模式
     */
    fun isSingleButtonMode(isSingleButtonMode: Boolean): CommonDialog {
        this.isSingleButtonMode = isSingleButtonMode
        return this
    }

    /**
     * 需要翻译模式吗？
     *
     * @param enable 是否启用翻译
     */
    fun needTranslate(enable: Boolean): CommonDialog {
        this.translate = enable
        return this
    }

    /**
     * 显示警告图标
     */
    fun showWarnIcon(show: Boolean): CommonDialog {
        showWarnIcon = show
        return this
    }


    /**
     * 能否点击其他地方关闭弹窗
     * @param cancelable 能否关闭
     */
    fun isCancelable(cancelable: Boolean): CommonDialog {
        isCancelable = cancelable
        return this
    }

    /**
     * 设置文案对齐方式
     *
     * @param gravity 参照Gravity中属性设置对齐方向
     */
    fun setMsgGravity(gravity: Int): CommonDialog {
        msgGravity = gravity
        return this
    }

    /**
     * 弹窗按钮点击事件
     */
    fun interface OnDialogButtonClickListener {
        /**
         * 点击事件
         * @param rightClick true：右侧按钮 or 单按钮；false：左侧按钮
         */
        fun onDialogButtonClick(rightClick: Boolean)
    }

    /**
     * Sends the trimmed text the view currently holds. On success MoonUtil writes the translated
     * string back into the same view. On failure nothing happens, so the untranslated text stays.
     */
    private fun translate(tvText: TextView) {
        TranslateManager.getInstance().translate(tvText.text.toString().trim(), object : Callback<String> {
            override fun onSuccess(data: String) {
                MoonUtil.identifyFaceExpression(context, tvText, data, 0)
            }

            override fun onFailure(throwable: Throwable) {}
        })
    }


    override fun getLayoutId(): Int = R.layout.dialog_common


    override fun initView() {
        binding.ivWarn.visibility = if (showWarnIcon) View.VISIBLE else View.GONE
        // In single-button mode only the confirm button remains, so the listener can only receive
        // true.
        binding.tvCancel.visibility = if (isSingleButtonMode) View.GONE else View.VISIBLE
        binding.tvCancel.onClick {
            // Dismisses before calling the listener, for both buttons.
            dismiss()
            listener?.onDialogButtonClick(false)
        }
        binding.tvConfirm.onClick {
            dismiss()
            listener?.onDialogButtonClick(true)
        }
    }

    override fun initData() {
        // 设置dialog宽高
        dialog?.window?.setLayout((ScreenUtils.getScreenWidth() * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // An empty title, which is what the one-argument newInstance passes, leaves the layout's
        // own title text in place.
        val title = arguments?.getCharSequence(TITLE, "")
        if (!title.isNullOrEmpty()) {
            binding.tvTitle.text = title
        }
        val message = arguments?.getCharSequence(MESSAGE, "")
        // Applied only when a gravity was set through setMsgGravity or the property.
        msgGravity?.let {
            binding.tvMessage.gravity = it
        }
        val leftText = arguments?.getCharSequence(LEFTTEXT, "")
        if (!leftText.isNullOrEmpty()) {
            binding.tvCancel.text = leftText
        }
        val rightText = arguments?.getCharSequence(RIGHTTEXT, "")
        if (!rightText.isNullOrEmpty()) {
            binding.tvConfirm.text = rightText
        }
        // The message is always assigned, even when it is empty, unlike the title and button
        // labels.
        binding.tvMessage.text = message
        // Runs after every text is assigned because translate reads the view's current text; the
        // title is therefore translated from either the argument or the layout default.
        if (translate) {
            translate(binding.tvMessage)
            translate(binding.tvTitle)
        }
    }

    override fun onDestroyView() {
        //停止标题、提示文案翻译的任务
        TranslateManager.getInstance().cancelAll()
        super.onDestroyView()
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val LEFTTEXT = "leftText"
        private const val RIGHTTEXT = "rightText"

        /**
         * 创建简易样式dialog
         * @param message 提示文案
         * @return dialog
         */
        @JvmStatic
        fun newInstance(message: String): CommonDialog {
            // Passes an empty title so the layout default title is kept.
            return newInstance("", message)
        }

        /**
         * @param title   标题文案
         * @param message 提示文案
         * @return dialog
         */
        @JvmStatic
        fun newInstance(title: String?, message: String): CommonDialog {
            // Empty button texts keep the labels defined in the layout.
            return newInstance(title, message, "", "")
        }

        /**
         * 自定义dialog实例
         * @param leftText  左侧按钮文字
         * @param rightText 右侧按钮文字
         * @param title     标题文案
         * @param message   提示文案
         * @return dialog
         */
        @JvmStatic
        fun newInstance(title: String?, message: String, leftText: String, rightText: String): CommonDialog {
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(MESSAGE, message)
            bundle.putString(LEFTTEXT, leftText)
            bundle.putString(RIGHTTEXT, rightText)
            val commonDialog = CommonDialog()
            commonDialog.arguments = bundle
            return commonDialog
        }
    }
}
