/*
 * Collects an email address in a dialog and passes it to a caller-supplied callback once it passes
 * validation. The "next" button runs the check, and the "no" button only closes the dialog. If
 * setCallback was never called, a valid email is dropped silently.
 */
package com.dorrono.mine.page.dialog

import android.text.TextUtils
import com.blankj.utilcode.util.RegexUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.interf.Callback
import com.dorrono.mine.R
import com.dorrono.mine.databinding.DialogApplyEmailBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

class ApplyEmailDialog : BaseDialog<DialogApplyEmailBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_apply_email

    private var callback: Callback<String>? = null

    override fun initView() {
        binding.applyBtnNo.onClick {
            dismiss()
        }

        binding.applyBtnNext.onClick {
            checkEmail()
        }
    }

    override fun initData() {
    }

    private fun checkEmail() {
        val email: String = binding.applyEtEmail.text.toString().trim()
        when {
            TextUtils.isEmpty(email) -> showToast(getString(R.string.email_empty))
            !RegexUtils.isEmail(email) -> showToast(R.string.email_error)
            else -> {
                callback?.onSuccess(email)
                dismiss()
            }
        }
    }

    fun setCallback(callback: Callback<String>): ApplyEmailDialog {
        this.callback = callback
        return this
    }
}
