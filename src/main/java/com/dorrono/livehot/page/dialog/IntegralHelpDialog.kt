/*
 * Dialog that loads the rule text stored under the config key "integral_ranking_rule" and shows it
 * in its content view. Both the close icon and the OK button dismiss it.
 */
package com.dorrono.livehot.page.dialog

import com.dorrono.common.entity.ConfigByKeyEntity
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogIntegralHelpBinding
import com.dorrono.library.base.BaseDialog

class IntegralHelpDialog : BaseDialog<DialogIntegralHelpBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_integral_help
    }

    override fun initView() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnOk.setOnClickListener { dismiss() }
    }

    override fun initData() {
        getDesc()
    }

    private fun getDesc() {
        val param = hashMapOf<String, Any>(
            "searchValue" to "integral_ranking_rule"
        )

        // The request is tied to the dialog's lifecycle and ends when the dialog goes away.
        HttpHelper.getConfigByKey(param).compose(bindToLifecycle()).subscribe(object : RxObserver<ConfigByKeyEntity>() {
            override fun onSuccess(t: ConfigByKeyEntity?) {
                // A null body or field shows an empty string.
                binding.tvContent.text = t?.integral_ranking_rule ?: ""
            }

            // On failure the content view keeps its existing text, and no message is shown.
            override fun onFail(errorCode: String, errorMsg: String) {
            }
        })
    }
}
