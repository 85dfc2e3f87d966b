/*
 * Shows the become-VIP dialog; the close icon and the become-VIP button both only dismiss it, and
 * initData loads nothing.
 */
package com.dorrono.livehot.page.dialog

import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogBecomeVipBinding
import com.dorrono.library.base.BaseDialog

class BecomeVipDialog : BaseDialog<DialogBecomeVipBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_become_vip
    }

    override fun initView() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnBecomeVip.setOnClickListener { dismiss() }
    }

    override fun initData() {
    }
}
