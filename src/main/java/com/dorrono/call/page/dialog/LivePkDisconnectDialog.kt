/*
 * Shows a centered dialog with the avatar and nickname of a JoinPkEntity passed through fragment
 * arguments, plus close and disconnect buttons. newInstance packs the entity into the arguments
 * bundle, initData reads it back and fills the views, and onStart sizes and animates the window. A
 * disconnect tap dismisses the dialog first and then runs the callback stored in
 * mOnDisconnectHandle.
 */
package com.dorrono.call.page.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLivePkDisconnectBinding
import com.dorrono.call.entity.JoinPkEntity
import com.dorrono.common.constants.ParamConstants
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.DensityUtils
import com.dorrono.library.utils.ImageLoader

class LivePkDisconnectDialog : BaseDialog<DialogLivePkDisconnectBinding>() {
    /**
     * Runs after dismiss() on a disconnect tap and can be set directly or through
     * setOnHandleDisconnect; while it is null, a tap only dismisses.
     */
    var mOnDisconnectHandle: (() -> Unit)? = null
    private var mAttachment: JoinPkEntity? = null

    companion object {
        @JvmStatic
        fun newInstance(attachment: JoinPkEntity): LivePkDisconnectDialog {
            val args = Bundle()
            args.putParcelable(ParamConstants.ATTACHMENT, attachment)
            val fragment = LivePkDisconnectDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_live_pk_disconnect

    override fun initView() = Unit

    override fun initEvent() {
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            // Block repeated taps until the view is re-enabled
            ivClose.isClickable = false
            dismiss()
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }
        val tvDisconnect = binding.tvDisconnect
        tvDisconnect.setOnClickListener {
            // Uses the same 1000 ms lockout as the close button, so a fast double tap cannot
            // invoke the callback twice.
            tvDisconnect.isClickable = false
            dismiss()
            mOnDisconnectHandle?.invoke()
            tvDisconnect.postDelayed({ tvDisconnect.isClickable = true }, 1000L)
        }
    }

    override fun initData() {
        arguments?.let {
            mAttachment = it.getParcelable(ParamConstants.ATTACHMENT)
        }
        // If the arguments carried no entity, the avatar and nickname keep their layout defaults.
        mAttachment?.let {
            ImageLoader.load(binding.ivAvatar, it.avatar)
            binding.tvNickName.text = it.nickname
        }
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens here because the dialog's window exists by onStart.
        initParam()

    }

    private fun initParam() {
        val window = dialog?.window!!
        window.setGravity(Gravity.CENTER)
        val decorView = window.decorView
        // Clearing the decor padding makes the width set below the real content width instead of
        // being shrunk by the default window inset.
        decorView.setPadding(0, 0, 0, 0)
        val wl = window.attributes
        // For example, a 1080 px wide screen at density 3 turns 46 dp into 138 px, so the dialog
        // is 942 px wide with 69 px on each side once centered.
        wl.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(46.0f)
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = wl
        window.setWindowAnimations(com.dorrono.library.R.style.DialogWindowAnim)
    }

    fun setOnHandleDisconnect(handle: () -> Unit) {
        mOnDisconnectHandle = handle
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
