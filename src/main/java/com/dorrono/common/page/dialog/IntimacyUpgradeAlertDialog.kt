/*
 * Shows an intimacy upgrade notice with a gift's price and icon, and reports the display with the
 * gift id through ThinkingPonitEvent. The three constructor values go into the arguments at
 * construction and are read back through getters, so initView and initData see the stored copy.
 */
package com.dorrono.common.page.dialog

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogIntimacyUpgradeAlertBinding
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ImageLoader

class IntimacyUpgradeAlertDialog(
    giftId: Long = 0,
    giftPrice: String = "",
    giftIcon: String = "",
) : BaseDialog<DialogIntimacyUpgradeAlertBinding>() {
    init {
        // Kept in the arguments, so a dialog the system recreates (rotation, process restore) gets
        // them back.
        arguments = bundleOf("giftId" to giftId, "giftPrice" to giftPrice, "giftIcon" to giftIcon)
    }

    /**
     * Each getter reads the arguments on every access. The strings are non-null because the init
     * block stores them as given.
     */
    val giftId: Long get() = requireArguments().getLong("giftId")
    val giftPrice: String get() = requireArguments().getString("giftPrice")!!
    val giftIcon: String get() = requireArguments().getString("giftIcon")!!

    override fun getLayoutId(): Int {
        return R.layout.dialog_intimacy_upgrade_alert
    }

    override fun initView() {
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
        // Back press and outside taps cannot cancel it, so it closes through its confirm and close
        // buttons. The width is fixed at 320 dp converted to pixels.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.let {
            val layoutParams = it.attributes
            layoutParams.width = ConvertUtils.dp2px(320f)
            it.attributes = layoutParams
        }
    }
}
