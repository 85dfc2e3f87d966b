/*
 * A reminder dialog with fixed layout content and one confirm button. Tapping confirm dismisses it
 * and locks the button for one second. In onStart the window is sized directly to 320dp wide and
 * wraps its height. No arguments are read, so initData does nothing.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogGiftDoubledBinding

/**
 * @des 礼物双倍提醒
 */
class GiftDoubledDialog : BaseDialog<DialogGiftDoubledBinding>() {

    companion object {
        fun newInstance(): GiftDoubledDialog {
            val args = Bundle()
            val fragment = GiftDoubledDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.dialog_gift_doubled

    override fun initView() {
        // The one-second click lock stops a second tap from calling dismiss again while the dialog
        // closes.
        binding.tvConfirm.setOnClickListener {
            it.isClickable = false
            dismiss()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        // Each step is null-safe, so a missing window leaves the dialog at its default size.
        val mWindow: Window? = dialog?.window
        val lp: WindowManager.LayoutParams? = mWindow?.attributes
        lp?.width = ConvertUtils.dp2px(320f)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        mWindow?.attributes = lp
    }
}
