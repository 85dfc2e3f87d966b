package com.dorrono.common.page.dialog

import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogIntimacyUpgradeAlertBinding
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ImageLoader

class IntimacyUpgradeAlertDialog(
    val giftId: Long,
    val giftPrice: String,
    val giftIcon: String,
) : BaseDialog<DialogIntimacyUpgradeAlertBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_intimacy_upgrade_alert
    }

    override fun initView() {
        // The tracking event fires each time the view is built, not only once per dialog instance.
        ThinkingPonitEvent.showCPUpdateView(giftId)
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun initData() {
        binding.tvGiftPrice.text = giftPrice
        ImageLoader.load(binding.ivGift, giftIcon)
    }
    override fun onStart() {
        super.onStart()
        // Back and outside taps are disabled, so only the confirm and close buttons dismiss it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.let {
            val layoutParams = it.attributes
            // The width is fixed at 320 dp, converted to pixels for the window.
            layoutParams.width = ConvertUtils.dp2px(320f)
            it.attributes = layoutParams
        }
    }
}
