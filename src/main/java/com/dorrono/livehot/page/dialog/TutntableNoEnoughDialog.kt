/*
 * Prompts the user when the balance is too low for the turntable. Confirm reports 1 to the
 * callback registered with setCallback and then dismisses, while cancel and close only dismiss.
 */
package com.dorrono.livehot.page.dialog

import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogTurntableNoEnoughBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.interf.Callback
import org.jetbrains.anko.sdk27.coroutines.onClick

class TutntableNoEnoughDialog : BaseDialog<DialogTurntableNoEnoughBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_turntable_no_enough
    }

    override fun initView() {
        binding.tvConfirm.onClick {
            // With no callback set, confirm behaves like cancel.
            callback?.onSuccess(1)
            dismiss()
        }
        binding.tvCancel.onClick {
            dismiss()
        }
        binding.ivClose.onClick {
            dismiss()
        }
    }

    override fun initData() {

    }

    private var callback: Callback<Int>? = null
    /**
     * Returns the dialog itself so it can be chained after newInstance().
     */
    fun setCallback(callback: Callback<Int>): TutntableNoEnoughDialog {
        this.callback = callback
        return this
    }

    companion object {
        private const val KEY_PRICE = "KEY_PRICE"

        /**
         * No arguments are attached, so this dialog carries no price.
         */
        fun newInstance(): TutntableNoEnoughDialog {
            return TutntableNoEnoughDialog()
        }
    }
}
