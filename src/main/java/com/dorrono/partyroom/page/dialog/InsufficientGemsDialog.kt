/*
 * Shows a two-button prompt that takes no arguments. Cancel only closes the dialog. The
 * back-to-party button closes it and then posts "EVENT_OPEN_GAME_DIALOG" through
 * LiveEventBusHelper, so whichever component observes that event can react. onStart sets the
 * window to 320 dp wide with wrapped height.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogInsufficientGemsBinding

class InsufficientGemsDialog : BaseDialog<DialogInsufficientGemsBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.dialog_insufficient_gems
    }

    override fun initView() {
        // Single click: the view is disabled and re-enabled 1000 ms later
        val tvCancel = binding.tvCancel
        tvCancel.setOnClickListener {
            tvCancel.isClickable = false
            this.dismiss()
            tvCancel.postDelayed({ tvCancel.isClickable = true }, 1000L)
        }

        val tvBackToParty = binding.tvBackToParty
        tvBackToParty.setOnClickListener {
            tvBackToParty.isClickable = false
            this.dismiss()
            // Posted after dismiss with an empty payload; the event name alone carries the
            // meaning.
            LiveEventBusHelper.post("EVENT_OPEN_GAME_DIALOG", "")
            tvBackToParty.postDelayed({ tvBackToParty.isClickable = true }, 1000L)
        }
    }

    override fun initData() {

    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        val lp = dialogWindow?.attributes
        lp?.width = ConvertUtils.dp2px(320f)//宽高可设置具体大小
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow?.attributes = lp
    }

    companion object {
        /**
         * The Bundle stays empty because the dialog reads no arguments.
         */
        fun newInstance(): InsufficientGemsDialog {
            val args = Bundle()
            val fragment = InsufficientGemsDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
