/*
 * Shows a read-only breakdown of one gem amount and two diamond amounts, supplied through the
 * fragment's arguments Bundle. newInstance packs five values under private keys, and initView
 * reads them back and formats them for display. The values are fixed when the instance is built,
 * so showing different numbers means creating a new dialog through newInstance.
 */
package com.dorrono.mine.page.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.dorrono.library.base.BaseDialog
import com.dorrono.mine.R
import com.dorrono.mine.databinding.DialogBigRDetailBinding
import java.text.DecimalFormat

class BigRDetailDialog : BaseDialog<DialogBigRDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_big_r_detail

    override fun initView() {
        // Stretches the window to the full screen width and lets its height wrap the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val args = arguments
        binding.tvTitle.text = args?.getString(KEY_TITLE) ?: ""
        binding.tvSubtitle.text = args?.getString(KEY_SUBTITLE) ?: ""
        // If the arguments are null or a key is missing, the value falls back to 0, which the
        // formatters render as "0".
        binding.tvPartyRoomsGem.text = formatGem(args?.getDouble(KEY_PARTY_ROOMS_GEM, 0.0) ?: 0.0)
        binding.tvLiveStreamDiamond.text = formatAmount(args?.getLong(KEY_LIVE_STREAM_DIAMOND, 0L) ?: 0L)
        binding.tvPrivateCallDiamond.text = formatAmount(args?.getLong(KEY_PRIVATE_CALL_DIAMOND, 0L) ?: 0L)
        val confirm: View = binding.tvConfirm
        confirm.setOnClickListener {
            // Ignore further taps for one second
            confirm.isClickable = false
            dismiss()
            confirm.postDelayed({ confirm.isClickable = true }, 1000L)
        }
    }

    override fun initData() {}

    /**
     * Zero and negative amounts both show as "0". Other values get grouping separators for the
     * default locale, e.g. 1234567 becomes "1,234,567" under an English locale.
     */
    private fun formatAmount(value: Long): String {
        return if (value <= 0L) "0" else String.format("%,d", value)
    }

    /**
     * Keeps at most two decimals and drops trailing zeros, e.g. 1234.5 becomes "1,234.5" and 3.456
     * becomes "3.46". Zero and negative values show as "0".
     */
    private fun formatGem(value: Double): String {
        if (value <= 0.0) return "0"
        return DecimalFormat("#,##0.##").format(value)
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_SUBTITLE = "subtitle"
        private const val KEY_PARTY_ROOMS_GEM = "partyRoomsGem"
        private const val KEY_LIVE_STREAM_DIAMOND = "liveStreamDiamond"
        private const val KEY_PRIVATE_CALL_DIAMOND = "privateCallDiamond"

        @JvmStatic
        fun newInstance(
            title: String,
            subtitle: String,
            partyRoomsGem: Double,
            liveStreamDiamond: Long,
            privateCallDiamond: Long
        ): BigRDetailDialog {
            return BigRDetailDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_SUBTITLE, subtitle)
                    putDouble(KEY_PARTY_ROOMS_GEM, partyRoomsGem)
                    putLong(KEY_LIVE_STREAM_DIAMOND, liveStreamDiamond)
                    putLong(KEY_PRIVATE_CALL_DIAMOND, privateCallDiamond)
                }
            }
        }
    }
}
