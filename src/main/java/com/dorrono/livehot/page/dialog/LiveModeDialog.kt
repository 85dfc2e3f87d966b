/*
 * Confirmation dialog: Cancel just dismisses, while OK dismisses and then passes an empty string
 * to the callback set through `setCallback`.
 */
package com.dorrono.livehot.page.dialog

import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogLiveModeBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.interf.Callback

class LiveModeDialog : BaseDialog<DialogLiveModeBinding>() {
    private var callback: Callback<String>? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_live_mode
    }

    override fun initView() {
        binding.tvCancel.setOnClickListener { dismiss() }

        // Block repeated taps for one second after a click
        binding.tvOK.setOnClickListener {
            val tvOK = it
            tvOK.setClickable(false)
            dismiss()
            // With no callback set, OK only dismisses.
            callback?.onSuccess("")
            tvOK.postDelayed(Runnable { tvOK.setClickable(true) }, 1000)
        }
    }

    override fun initData() {}

    /**
     * Returns this dialog so the call can be chained right after construction.
     */
    fun setCallback(callback: Callback<String>): LiveModeDialog {
        this.callback = callback
        return this
    }
}
