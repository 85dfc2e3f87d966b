/*
 * Shows how many whole dollars a diamond balance converts to and how many leftover diamonds go
 * back, using a count and a rate passed as arguments. The confirm button reports to an optional
 * listener and closes. The listener is set through a chaining setter before the dialog is shown.
 */
package com.dorrono.mine.page.dialog

import android.os.Bundle
import com.dorrono.library.base.BaseDialog
import com.dorrono.mine.R
import com.dorrono.mine.databinding.DialogWithdrawCashBinding

class WithdrawCashDialog :
    BaseDialog<DialogWithdrawCashBinding>() {

    interface OnDialogButtonClickListener {
        fun onDialogButtonClick(rightClick: Boolean)
    }

    internal var listener: OnDialogButtonClickListener? = null

    /**
     * Returns the dialog so the call can be chained after newInstance.
     */
    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): WithdrawCashDialog {
        this.listener = listener
        return this
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_withdraw_cash
    }

    override fun initView() {
        // Reports false to the listener, closes allowing state loss, and blocks repeat clicks for
        // 1000 ms.
        binding.tvConfirm.setOnClickListener {
            it.isClickable = false
            listener?.onDialogButtonClick(false)
            dismissAllowingStateLoss()
            it.postDelayed(Runnable { it.isClickable = true }, 1000)
        }
    }

    override fun initData() {
        // Bundle.getInt returns 0 for a missing key, so a dialog built without these arguments
        // takes the rate-zero return below.
        var diamond = arguments?.getInt(DIAMOND)
        var diamondRate = arguments?.getInt(DIAMONDRATE)
        if (diamondRate == 0) return
        // Nothing is computed without a rate. Integer division gives whole dollars, e.g. 250 diamonds
        // at rate 100 gives 2, and 250 % 100 leaves 50 diamonds returned.
        var price = diamond!! / diamondRate!!
        binding.tvPrice.text = "$price" + "$"
        //钻石余额
        var leftDiamonds = diamond % diamondRate
        // Shows the remainder from the same integer split as the price.
        binding.tvDiamond.text =
            "$leftDiamonds diamonds less than $1 remaining will be returned to your host account."
    }

    companion object {
        private const val DIAMOND = "diamond"
        private const val DIAMONDRATE = "diamondRate"

        @JvmStatic
        fun newInstance(diamond: Int, diamondRate: Int): WithdrawCashDialog {
            val bundle = Bundle()
            val fragment = WithdrawCashDialog()
            bundle.putInt(DIAMOND, diamond)
            bundle.putInt(DIAMONDRATE, diamondRate)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(message: String): WithdrawCashDialog {
            val bundle = Bundle()
            val fragment = WithdrawCashDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
