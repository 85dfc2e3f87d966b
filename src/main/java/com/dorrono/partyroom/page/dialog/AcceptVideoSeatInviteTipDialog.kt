/*
 * A tip dialog that takes no arguments and loads no data. The confirm text and the close icon both
 * just dismiss it, and each briefly locks itself against repeat taps. onStart then sizes the
 * window to a fixed width with a content-driven height.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogAcceptVideoSeatInviteTipBinding

class AcceptVideoSeatInviteTipDialog : BaseDialog<DialogAcceptVideoSeatInviteTipBinding>() {

    companion object {
        /**
         * The empty Bundle only makes arguments non-null; nothing reads from it.
         */
        fun newInstance(): AcceptVideoSeatInviteTipDialog {
            val args = Bundle()
            val fragment = AcceptVideoSeatInviteTipDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_accept_video_seat_invite_tip
    }

    override fun initView() {
        // Single click: the view stays disabled for one second after a click
        binding.tvConfirm.apply {
            setOnClickListener {
                isClickable = false
                dismiss()
                postDelayed({
                    isClickable = true
                }, 1000)
            }
        }

        binding.ivClose.apply {
            // The close icon behaves exactly like confirm: it dismisses and then locks itself for
            // one second.
            setOnClickListener {
                isClickable = false
                dismiss()
                postDelayed({
                    isClickable = true
                }, 1000)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        initParam()
    }

    /**
     * Runs from onStart because the window exists only then. Width is fixed at 320dp in pixels;
     * the height follows the layout.
     */
    private fun initParam() {
        val params = dialog?.window?.attributes
        params?.width = ConvertUtils.dp2px(320f)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back is what makes the window apply the new width and height;
        // editing the object alone does not.
        dialog?.window?.attributes = params
    }

    /**
     * There is nothing to load, so this stays empty.
     */
    override fun initData() {

    }
}
