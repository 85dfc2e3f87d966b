/*
 * Bottom dialog that collects a trimmed comment and passes it to the callback when send is tapped;
 * empty input shows a prompt toast instead.
 */
package com.dorrono.livehot.page.dialog

import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogCommentCircleBinding
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.interf.Callback

class CommentCircleDialog : BaseBottomDialog<DialogCommentCircleBinding>() {

    private var callback: Callback<String>? = null

    override fun initView() {
        binding.tvSendComment.setOnClickListener {
            // The button stays unclickable until the delayed reset below, so a quick double tap
            // cannot send the same comment twice.
            it.isClickable = false
            val content = binding.etComment.text.toString().trim()

            if (content.isEmpty()) {
                showToast(getString(R.string.please_enter))
            } else {
                callback?.onSuccess(content)
            }
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
    }

    override fun initData() {

    }

    /**
     * Returns this so the call can be chained; with no callback set, send does nothing.
     */
    fun setCallback(callback: Callback<String>): CommentCircleDialog {
        this.callback = callback
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_comment_circle
    }
}
