/*
 * Shows a rule image for a type passed in through the arguments Bundle. newInstance stores the
 * type, and initData reads it back. initData then collects HttpHelper.getRulePageConfigByAct
 * wrapped by ApiExceptionHandler.getCatchFlow in lifecycleScope, with a loading indicator around
 * the request. Each non-null result has its ruleContent loaded into ivContent. onStart sizes the
 * window to 320dp wide with content height.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogRankImageRuleBinding
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RankImageRuleDialog : BaseDialog<DialogRankImageRuleBinding>() {

    companion object {
        fun newInstance(type: Int): RankImageRuleDialog {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val dialog = RankImageRuleDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_rank_image_rule
    }

    override fun initView() {
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            // Block repeated clicks for one second
            ivClose.isClickable = false
            dismiss()
            // The view turns clickable again through its own message queue 1000 ms later, so a
            // second tap within that second does nothing.
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }
    }

    override fun initData() {
        // getInt yields 0 when the key is missing; the elvis fallback covers only a null arguments
        // Bundle.
        val type = arguments?.getInt("type") ?: 0

        lifecycleScope.launch {
            // onCompletion runs whether the flow ends normally or with an exception, so
            // hideLoading follows showLoading in both cases.
            ApiExceptionHandler.getCatchFlow(HttpHelper.getRulePageConfigByAct(type))
                .onStart { showLoading() }
                .onCompletion { hideLoading() }
                .collect {
                    // A null result leaves ivContent as it was.
                    it?.let {
                        ImageLoader.load(binding.ivContent, it.ruleContent)
                    }
                }
        }
    }

    override fun onStart() {
        super.onStart()
        initParam()
    }

    private fun initParam() {
        // When the dialog or its window is null, the size is left unchanged.
        val window: Window? = dialog?.window
        window?.let {
            val params = window.attributes
            params.width = ConvertUtils.dp2px(320f)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
    }
}
