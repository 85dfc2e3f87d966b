/*
 * Lets the user enter a nickname while a counter shows the current length against 15. On confirm
 * the text is trimmed; empty input raises a toast, and anything else is passed to the success
 * callback before the dialog dismisses itself. A separate dismiss callback fires with an empty
 * string on every dismissal, including the one that follows a successful confirm.
 */
package com.dorrono.mine.page.dialog

import android.content.DialogInterface
import android.text.Editable
import android.view.ViewGroup
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.dorrono.common.listener.AbstractTextWatcher
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.ToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.DialogEditNicknameBinding

class EditNickNameDialog : BaseDialog<DialogEditNicknameBinding>() {

    private var callback: Callback<String>? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_edit_nickname
    }

    override fun initView() {
        // Each button ignores further clicks for one second after being clicked
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            ivClose.isClickable = false
            dismiss()
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }
        binding.etName.addTextChangedListener(object : AbstractTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Counts the untrimmed text, so "Al " shows 3/15 even though only "Al" would be
                // submitted.
                binding.tvCount.text = StringUtils.format("%d/%d", s.toString().length, 15)
            }
        })
        val applyBtnNext = binding.applyBtnNext
        applyBtnNext.setOnClickListener {
            applyBtnNext.isClickable = false
            val nickName = binding.etName.text.toString().trim()
            if (nickName.isEmpty()) {
                ToastUtil.showToast("Please enter your name")
            } else {
                KeyboardUtils.hideSoftInput(binding.applyBtnNext)
                // The callback runs before dismissal, so onDismiss and its callback follow after
                // it.
                callback?.onSuccess(nickName)
                // Allows dismissing even after the host's state has been saved, so a late tap does
                // not throw.
                dismissAllowingStateLoss()
            }
            applyBtnNext.postDelayed({ applyBtnNext.isClickable = true }, 1000L)
        }
    }

    override fun initData() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Returns this so the setters can be chained on a new instance before show.
     */
    fun setCallback(callback: Callback<String>): EditNickNameDialog {
        this.callback = callback
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private var dissMissCallback: Callback<String>? = null

    fun setDissMissCallback(callback: Callback<String>):EditNickNameDialog{
        this.dissMissCallback = callback
        return this
    }

    /**
     * Runs on any dismissal: close button, confirm, or the system dismissing the dialog; the
     * callback value is always empty.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dissMissCallback?.onSuccess("")
        super.onDismiss(dialog)
    }

}
