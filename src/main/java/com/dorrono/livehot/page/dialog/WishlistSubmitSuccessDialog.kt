/*
 * Shows a success notice that back presses and outside taps cannot cancel, closing only through
 * its close icon or its acknowledge button.
 */
package com.dorrono.livehot.page.dialog

import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogWishlistSubmitSuccessBinding
import com.dorrono.library.base.BaseDialog

class WishlistSubmitSuccessDialog(
) : BaseDialog<DialogWishlistSubmitSuccessBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_wishlist_submit_success

    override fun initView() {
        setCancelable(false)
    }

    override fun initEvent() {
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            // Ignore further clicks for one second
            ivClose.isClickable = false
            dismiss()
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }
        val tvKnow = binding.tvKnow
        // Same pattern as the close icon: disable, dismiss, then re-enable after 1000 ms through
        // the view's own handler, so extra taps in that second do nothing.
        tvKnow.setOnClickListener {
            tvKnow.isClickable = false
            dismiss()
            tvKnow.postDelayed({ tvKnow.isClickable = true }, 1000L)
        }
    }

    override fun initData() {

    }

}
