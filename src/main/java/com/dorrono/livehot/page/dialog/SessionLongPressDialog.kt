/*
 * Bottom menu for a long-pressed chat session with one contact, offering unpin and delete. It asks
 * the NetEase IM MsgService whether the P2P session for the contact id in its arguments is pinned,
 * and hides the unpin row and its divider when it is not. Either button passes its own label text
 * to the listener and closes the dialog, so callers tell the actions apart by that text.
 */
package com.dorrono.livehot.page.dialog

import android.os.Bundle
import android.view.View
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogSessionLongPressBinding
import com.dorrono.library.base.BaseBottomDialog
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

class SessionLongPressDialog : BaseBottomDialog<DialogSessionLongPressBinding>() {

    /**
     * Set only through setOnSendListener; with none set, a tap just closes the dialog.
     */
    private var onSendListener: ((String) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(contactId: String) =
            SessionLongPressDialog().apply {
                arguments = Bundle().apply {
                    putString("contactId", contactId)
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_session_long_press
    }

    override fun initView() {
        val stickTopSession = NIMClient.getService(MsgService::class.java)
            .isStickTopSession(arguments?.getString("contactId"), SessionTypeEnum.P2P)

        if (stickTopSession.not()) {
            binding.tvUnpin.visibility = View.GONE
            binding.driver1.visibility = View.GONE
        }

        // Each button ignores repeated taps for one second
        val tvUnpin = binding.tvUnpin
        tvUnpin.setOnClickListener {
            tvUnpin.isClickable = false
            onSendListener?.invoke(binding.tvUnpin.text.toString())
            dismiss()
            tvUnpin.postDelayed({ tvUnpin.isClickable = true }, 1000L)
        }

        val tvDel = binding.tvDel
        tvDel.setOnClickListener {
            tvDel.isClickable = false
            onSendListener?.invoke(binding.tvDel.text.toString())
            dismiss()
            tvDel.postDelayed({ tvDel.isClickable = true }, 1000L)
        }
    }

    override fun initData() {
    }

    fun setOnSendListener(listener: ((String) -> Unit)?) {
        this.onSendListener = listener
    }

    fun getOnSendListener(): ((String) -> Unit)? {
        return onSendListener
    }

}
