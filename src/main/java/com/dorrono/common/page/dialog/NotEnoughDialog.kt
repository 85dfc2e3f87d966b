/*
 * Shows a balance-shortfall dialog whose balance and message come from the fragment arguments that
 * newInstance stores. initView wires the close and get buttons, and each one locks itself for one
 * second after a tap. initData then fills in the balance and picks a description from the type
 * argument.
 */
package com.dorrono.common.page.dialog

import android.os.Bundle
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogNotEnoughBinding
import com.dorrono.library.base.BaseDialog

/**
 * 余额不足弹窗
 */
class NotEnoughDialog : BaseDialog<DialogNotEnoughBinding>() {
    companion object {
        private const val KEY_BALANCE = "balance"
        private const val KEY_TYPE = "type"

        /**
         * These are the type values passed to newInstance. Only call and msg map to a message in
         * initData, so gift or any other value leaves the description empty.
         */
        const val TYPE_MSG = "msg"
        const val TYPE_CALL = "call"
        const val TYPE_GIFT = "gift"
        @JvmStatic
        fun newInstance(balance: Int, type: String): NotEnoughDialog {
            val dialog = NotEnoughDialog()
            val bundle = Bundle()
            bundle.putInt(KEY_BALANCE, balance)
            bundle.putString(KEY_TYPE, type)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_not_enough

    override fun initView() {
        // 点击后 1 秒内禁止重复点击
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            // The button is disabled before dismiss runs and re-enabled by postDelayed on the
            // view's own queue, so a second tap within 1000 ms has no effect.
            ivClose.isClickable = false
            dismiss()
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }

        val btnGet = binding.btnGet
        btnGet.setOnClickListener {
            btnGet.isClickable = false
            toRecharge()
            btnGet.postDelayed({ btnGet.isClickable = true }, 1000L)
        }
    }

    private fun toRecharge() {
        dismiss()
    }

    override fun initData() {
        // If arguments are missing or have no balance, both fallbacks give 0, so the text reads
        // "0".
        binding.tvBalance.text = (arguments?.getInt(KEY_BALANCE, 0) ?: 0).toString()
        binding.tvDesc.text = when (arguments?.getString(KEY_TYPE, "")) {
            TYPE_CALL -> {
                getString(R.string.not_enough_to_video_chat)
            }
            TYPE_MSG -> {
                getString(R.string.not_enough_to_msg_chat)
            }
            else -> {
                ""
            }
        }
    }
}
