/*
 * Transparent full-screen tip that dismisses itself three seconds after initView, or sooner when
 * the root is tapped. onDestroyView clears the main-looper handler, so the delayed dismiss cannot
 * run after the view is gone.
 */
package com.dorrono.livehot.page.dialog

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogGroupMsgTipBinding
import com.dorrono.library.base.BaseDialog

class GropMsgTipDialog : BaseDialog<DialogGroupMsgTipBinding>() {

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun getLayoutId(): Int {
        return R.layout.dialog_group_msg_tip
    }

    override fun initView() {
        binding.apply {
            flRoot.setOnClickListener {
                it.isClickable = false
                dismiss()
                it.postDelayed({
                    it.isClickable = true
                }, 1000)
            }
        }
        handler.postDelayed({
            dismiss()
        }, 3000)
    }

    override fun onStart() {
        super.onStart()
        // Window attributes are set in onStart, when the dialog window exists. A dimAmount of 0
        // leaves the screen behind fully visible.
        val win = dialog?.window
        win?.let {
            val params = it.attributes
            params.dimAmount = 0f //完全透明
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = params
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun initData() {

    }
}
