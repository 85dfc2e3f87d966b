/*
 * Bottom dialog that shows the turntable rules from its layout. Its only behaviour is closing from
 * the close icon; setCallback stores a callback and returns the dialog for chaining.
 */
package com.dorrono.livehot.page.dialog

import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogTurntableRuleBinding
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.interf.Callback
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 转盘规则dialog
 */
class TurntableRuleDialog : BaseBottomDialog<DialogTurntableRuleBinding>() {
    private var callback: Callback<String>? = null
    override fun getLayoutId(): Int = R.layout.dialog_turntable_rule

    override fun initView() {
        binding.ivClose.onClick { dismiss() }
    }

    fun setCallback(callback: Callback<String>): TurntableRuleDialog {
        this.callback = callback
        return this
    }

    override fun initData() {}

    companion object {
        private const val BATCH_ID = "BATCH_ID"
        /**
         * Creates the dialog with no arguments.
         */
        fun newInstance(): TurntableRuleDialog = TurntableRuleDialog()
    }
}
