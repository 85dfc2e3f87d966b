/*
 * Shows a confirmation that joining the turntable game costs the price passed to newInstance,
 * which travels in the fragment arguments and is read back in initData. Confirm stores the
 * checkbox state in SPUtils under KEY_TURNTABLE_AFFARN_TIP_SHOW, reports 1 through the callback
 * and dismisses. Cancel and close only dismiss. Set the callback with setCallback before showing,
 * because confirm does nothing but save and dismiss when it is null.
 */
package com.dorrono.livehot.page.dialog

import android.os.Bundle
import android.widget.CompoundButton
import com.blankj.utilcode.util.SPUtils
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogTurntableJoinAffirmBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.interf.Callback
import org.jetbrains.anko.sdk27.coroutines.onClick

class TutntableJoinAffirmDialog : BaseDialog<DialogTurntableJoinAffirmBinding>() {
    /**
     * -1 marks that no price argument was found.
     */
    var mPrice = -1
    override fun getLayoutId(): Int {
        return R.layout.dialog_turntable_join_affirm
    }

    override fun initView() {

        binding.tvConfirm.onClick {
            //选择了，本次不在需要弹框
            SPUtils.getInstance().put("KEY_TURNTABLE_AFFARN_TIP_SHOW", binding.checkBox.isChecked)
            callback?.onSuccess(1)
            dismiss()
        }
        binding.tvCancel.onClick {
            dismiss()
        }
        binding.ivClose.onClick {
            dismiss()
        }
        binding.checkBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundButton: CompoundButton, bool: Boolean) {
            }
        })


    }

    override fun initData() {
        // A missing bundle or key yields -1, so newInstance(50) shows "You will spend 50 diamonds"
        // and a bare constructor shows -1.
        mPrice = arguments?.getInt(KEY_PRICE, -1) ?: -1
        binding.tvTips.text = "You will spend ${mPrice} diamonds to\n" +
                "play a game"
    }

    private var callback: Callback<Int>? = null
    fun setCallback(callback: Callback<Int>): TutntableJoinAffirmDialog {
        this.callback = callback
        return this
    }

    companion object {
        private const val KEY_PRICE = "KEY_PRICE"

        /**
         * Create the dialog through this method; the constructor alone sets no price.
         */
        fun newInstance(price: Int): TutntableJoinAffirmDialog {
            return TutntableJoinAffirmDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_PRICE, price)
                }
            }
        }
    }
}
