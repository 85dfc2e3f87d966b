/*
 * Collects a six-character password typed twice and submits it to the server. Every edit in either
 * field recomputes whether the confirm button is enabled. Confirm first compares the two entries
 * and shows the tip view on a mismatch. If they match, it posts the password through HttpHelper
 * while a loading indicator is shown. Success stores a boolean flag in SPUtils and dismisses the
 * dialog; failure shows the server's message and leaves the dialog open.
 */
package com.dorrono.mine.page.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SPUtils
import com.dorrono.common.http.RxObserver
import com.dorrono.library.base.BaseDialog
import com.dorrono.mine.R
import com.dorrono.mine.databinding.DialogSetProxyRechargeTransactionPwdBinding
import com.dorrono.mine.http.HttpHelper

class SetProxyRechargeTransactionPwdDialog : BaseDialog<DialogSetProxyRechargeTransactionPwdBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_set_proxy_recharge_transaction_pwd
    }

    /**
     * Both fields send changes to the same checkInputContent, so the button state always reflects
     * both fields together, whichever one changed last.
     */
    override fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            onCheckPwd()
        }
        binding.pwdView.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkInputContent()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.pwdAgainView.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkInputContent()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Length is already enforced by checkInputContent, so only equality is tested here; on a
     * mismatch nothing is sent and the dialog stays open with the tip shown.
     */
    private fun onCheckPwd() {
        val pwd = binding.pwdView.editText.text.toString()
        val pwdAgain = binding.pwdAgainView.editText.text.toString()
        if (pwd != pwdAgain) {
            binding.tvTip.visibility = View.VISIBLE
            return
        }
        // Hides the tip again so an earlier mismatch message does not linger after a matching
        // retry.
        binding.tvTip.visibility = View.GONE
        setProxyRechargeTransactionPwd(pwd)
    }

    private fun setProxyRechargeTransactionPwd(pwd: String) {
        // Both callbacks below call hideLoading, so the indicator is cleared whether the request
        // succeeds or fails.
        showLoading()
        val paramsMap = HashMap<String, Any>()
        paramsMap["password"] = pwd
        HttpHelper.setAgentTradePassWord(paramsMap)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(data: Any) {
                    hideLoading()
                    // The flag is written only after the server accepts the password; a failed
                    // request leaves it untouched.
                    SPUtils.getInstance().put("sp_is_set_proxy_recharge_transaction_pwd", true)
                    dismiss()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }

            })
    }

    private fun checkInputContent() {
        val pwd = binding.pwdView.editText.text.toString()
        val pwdAgain = binding.pwdAgainView.editText.text.toString()
        // For example, "123456" and "12345" give false, while two six-character entries give true
        // even if they differ, since the match is checked on confirm.
        binding.tvConfirm.isEnabled = pwd.length == 6 && pwdAgain.length == 6
    }

    override fun initData() {
        // Makes the window span the full screen width, with the height following the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
