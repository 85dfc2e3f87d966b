/*
 * A static explanation dialog with a single confirm button that dismisses it. No arguments or data
 * are read, so initData is empty. The confirm button is locked for one second after a tap. Once
 * started, the window is set to 320dp wide with wrapped height.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogGemExplainBinding

/**
 * @des 宝石说明弹窗
 */
class GemExplainDialog : BaseDialog<DialogGemExplainBinding>() {

    companion object {
        fun newInstance(): GemExplainDialog {
            val args = Bundle()
            val fragment = GemExplainDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.dialog_gem_explain

    override fun initView() {
        // `it` is the tapped view; disabling it and re-enabling it 1000 ms later blocks a repeated
        // dismiss during that second.
        binding.tvConfirm.setOnClickListener {
            it.isClickable = false
            dismiss()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
    }

    override fun onStart() {
        super.onStart()
        initParam()
    }

    /**
     * A null window or null attributes leaves the default size untouched.
     */
    private fun initParam() {
        val mWindow: Window? = dialog?.window
        val lp: WindowManager.LayoutParams? = mWindow?.attributes
        lp?.width = ConvertUtils.dp2px(320f)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        mWindow?.attributes = lp
    }
    override fun initData() {
    }
}
