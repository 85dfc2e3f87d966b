/*
 * A yes/no dialog: cancel reports false and confirm reports true to an optional Callback, and each
 * then dismisses. setCallback returns the dialog so it can be chained after construction.
 */
package com.dorrono.livehot.page.dialog

import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogNoCreateCircleBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.interf.Callback
import org.jetbrains.anko.sdk27.coroutines.onClick

class NoCreateCircleDialog : BaseDialog<DialogNoCreateCircleBinding>() {
    /**
     * Null until setCallback is called; the safe calls let both buttons still dismiss without a
     * callback.
     */
    private var callback: Callback<Boolean>? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_no_create_circle
    }

    override fun initView() {
        binding.apply {
            tvCancel.onClick {
                callback?.onSuccess(false)
                dismiss()
            }

            tvConfirm.onClick {
                callback?.onSuccess(true)
                dismiss()
            }
        }
    }

    override fun initData() {}

    fun setCallback(callback: Callback<Boolean>): NoCreateCircleDialog {
        this.callback = callback
        return this
    }
}
