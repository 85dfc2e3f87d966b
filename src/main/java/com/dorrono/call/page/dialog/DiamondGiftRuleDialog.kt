/*
 * Shows the diamond gift rule layout as a fixed-size dialog whose close button dismisses it and
 * then ignores taps for one second.
 */
package com.dorrono.call.page.dialog

import com.blankj.utilcode.util.SizeUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogDiamondGiftRuleBinding
import com.dorrono.library.base.BaseDialog

/**
 * 钻石礼物规则弹框
 */
class DiamondGiftRuleDialog : BaseDialog<DialogDiamondGiftRuleBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_diamond_gift_rule
    }

    override fun initView() {
        binding.ivClose.setOnClickListener { view ->
            // 防重复点击：1 秒内不可再次点击
            view.isClickable = false
            dismiss()
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        // Both sizes are converted from dp to pixels for the device density, so at density 3 the
        // window is 960 by 1332 px.
        dialog?.window?.setLayout(SizeUtils.dp2px(320f), SizeUtils.dp2px(444f))
    }
}
