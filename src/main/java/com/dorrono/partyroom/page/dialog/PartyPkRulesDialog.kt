/*
 * Shows a static rules dialog 320 dp wide, closed by its single acknowledge button, and loads no
 * data.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogPartyPkRulesBinding

class PartyPkRulesDialog : BaseDialog<DialogPartyPkRulesBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_party_pk_rules

    override fun initView() {
        binding.btnIKnow.let { button ->
            // 防止重复点击，1 秒后恢复可点击
            button.setOnClickListener {
                // Disabled before dismiss so repeated taps within one second do not dismiss again.
                button.isClickable = false
                dismiss()
                button.postDelayed({ button.isClickable = true }, 1000L)
            }
        }
    }

    override fun initData() {}

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            params.width = ConvertUtils.dp2px(320f)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The modified params are assigned back so the window applies the new size.
            attributes = params
        }
    }

    companion object {
        fun newInstance(): PartyPkRulesDialog = PartyPkRulesDialog().apply {
            // An empty Bundle, because this dialog reads no arguments.
            arguments = Bundle()
        }
    }
}
