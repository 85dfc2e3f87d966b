/*
 * Lets the user pick one of three options, coded 0, 1 and 2, and shows each option's price next to
 * the logged-in user's diamond balance. The prices travel in the argument Bundle built by
 * newInstance. The balance is read once from LoginHelper and then kept current by the
 * "REFRESH_USER_BALANCE" event. Build the dialog with newInstance and attach setCallback before
 * showing it; a tap reports the chosen code to that callback and dismisses the dialog.
 */
package com.dorrono.livehot.page.dialog

import android.os.Bundle
import android.view.View
import com.dorrono.common.app.CommonApp
import com.dorrono.common.helper.LoginHelper
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogSelectGenderBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.interf.Callback
import com.jeremyliao.liveeventbus.LiveEventBus

class SelectGenderDialog : BaseDialog<DialogSelectGenderBinding>() {
    /**
     * Lazy, so LoginHelper is read at the first access in initView rather than when the dialog
     * object is constructed.
     */
    private val loginEntity by lazy { LoginHelper.get().loginEntity }

    private var selectedItemView: View? = null
    /**
     * Holds the chosen code: 0 for lyBoth, 1 for lyBoy, 2 for lyGirl.
     */
    private var gender = 0

    private var callback: Callback<Int>? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_gender
    }

    override fun initView() {
        binding.tvBalance.text = loginEntity.diamondNum.toString()
        // When CommonApp's flag is true, all three price labels are hidden, while the balance
        // stays visible.
        val visible = if (CommonApp.isReview) View.GONE else View.VISIBLE
        binding.tvBothPrice.visibility = visible
        binding.tvGirlPrice.visibility = visible
        binding.tvBoyPrice.visibility = visible
        binding.lyBoth.setOnClickListener {
            // Turning clicks off and back on after 1000 ms drops repeated taps while the dialog
            // dismisses, so one press reports one selection.
            it.isClickable = false
            select(0, it)
            it.postDelayed({ it.isClickable = true }, 1000L)
        }
        binding.lyGirl.setOnClickListener {
            it.isClickable = false
            select(2, it)
            it.postDelayed({ it.isClickable = true }, 1000L)
        }
        binding.lyBoy.setOnClickListener {
            it.isClickable = false
            select(1, it)
            it.postDelayed({ it.isClickable = true }, 1000L)
        }
    }

    private fun select(gender: Int, v: View?) {
        this.gender = gender
        selectedItemView?.isSelected = false
        selectedItemView = v
        // The previous row is unmarked before the new one is marked, so at most one row shows as
        // selected.
        selectedItemView?.isSelected = true
        // If setCallback was never called, callback is null and the choice is not reported, but
        // the dialog still dismisses.
        callback?.onSuccess(gender)
        dismiss()
    }

    override fun initData() {
        setMatchPrice()
        // The dialog is the lifecycle owner here, so balance updates stop reaching the label once
        // that lifecycle ends.
        LiveEventBus.get(
            "REFRESH_USER_BALANCE",
            Int::class.java
        ).observe(this) {
            binding.tvBalance.text = it.toString()
        }
    }

    /**
     * 填充价格
     */
    private fun setMatchPrice() {
        // A missing key gives 0; dialogs built through newInstance carry all three keys.
        binding.tvBothPrice.text = arguments?.getInt(KEY_BOTH_PRICE, 0).toString()
        binding.tvBoyPrice.text = arguments?.getInt(KEY_BOY_PRICE, 0).toString()
        binding.tvGirlPrice.text = arguments?.getInt(KEY_GIRL_PRICE, 0).toString()
    }

    /**
     * Returns this so it can be chained directly after newInstance.
     */
    fun setCallback(callback: Callback<Int>): SelectGenderDialog {
        this.callback = callback
        return this
    }

    companion object {

        private const val KEY_BOTH_PRICE = "bothPrice"
        private const val KEY_BOY_PRICE = "boyPrice"
        private const val KEY_GIRL_PRICE = "girlPrice"

        fun newInstance(bothPrice: Int, boyPrice: Int, girlPrice: Int): SelectGenderDialog {
            return SelectGenderDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_BOTH_PRICE, bothPrice)
                    putInt(KEY_BOY_PRICE, boyPrice)
                    putInt(KEY_GIRL_PRICE, girlPrice)
                }
            }
        }
    }

}
