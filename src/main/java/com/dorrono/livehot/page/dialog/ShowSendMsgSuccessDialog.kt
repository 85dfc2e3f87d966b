/*
 * Transient confirmation dialog that closes itself two seconds after its view is set up, with no
 * buttons or data.
 */
package com.dorrono.livehot.page.dialog

import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogShowSendMsgSuccessBinding
import com.dorrono.library.base.BaseDialog

class ShowSendMsgSuccessDialog : BaseDialog<DialogShowSendMsgSuccessBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_show_send_msg_success
    }

    override fun initView() {
        binding.root.postDelayed({
            dismiss()
        }, 2000)
    }

    override fun initData() {
    }
}
