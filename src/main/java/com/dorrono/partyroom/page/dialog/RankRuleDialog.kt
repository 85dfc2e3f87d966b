/*
 * Shows a plain text rule in a dialog: newInstance puts the text into the arguments Bundle,
 * initData writes it into tvContent, and onStart sizes the window to 320dp wide with content
 * height.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogRankRuleBinding

class RankRuleDialog : BaseDialog<DialogRankRuleBinding>() {

    companion object {
        fun newInstance(content: String): RankRuleDialog {
            val bundle = Bundle()
            bundle.putString("content", content)
            val dialog = RankRuleDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_rank_rule
    }

    override fun initView() {
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            // Block repeated clicks for one second
            ivClose.isClickable = false
            dismiss()
            // Tapping close again within 1000 ms is ignored, since the button only turns clickable
            // again through the delayed post.
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }
    }

    override fun initData() {
        // A missing Bundle or key shows empty text.
        val content = arguments?.getString("content") ?: ""
        binding.tvContent.text = content
    }

    override fun onStart() {
        super.onStart()
        initParam()
    }

    private fun initParam() {
        val window: Window? = dialog?.window
        window?.let {
            val params = window.attributes
            // dp2px converts by screen density, so on a density of 3.0 the width becomes 960
            // pixels.
            params.width = ConvertUtils.dp2px(320f)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
    }
}
