/*
 * Shows a forgot-password dialog offering the WhatsApp contact number stored in SPUtils under
 * "WhatsApp". The confirm button notifies the listener, opens a chat with that number in WhatsApp
 * and closes the dialog. The copy row puts the number on the clipboard. Every click goes through
 * onSingleClick, which blocks repeat taps for one second.
 */
package com.dorrono.common.page.dialog

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogForgetPwdBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ToastUtil

/**
 * 防重复点击：点击后 1 秒内不可再次点击
 */
private inline fun View.onSingleClick(crossinline action: (View) -> Unit) {
    // Clickability is dropped before the action runs and restored by a message posted to the view
    // a second later, so a second tap within that second is ignored.
    setOnClickListener {
        isClickable = false
        action(it)
        postDelayed({ isClickable = true }, 1000L)
    }
}

/**
 * 忘记密码弹窗
 */
class ForgetPwdDialog : BaseDialog<DialogForgetPwdBinding>() {
    var listener: OnDialogButtonClickListener? = null

    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): ForgetPwdDialog {
        this.listener = listener
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_forget_pwd
    }

    override fun initView() {
        binding.ivClose.onSingleClick {
            dismiss()
        }
        //设置WhatsApp号码
        val whatsApp = SPUtils.getInstance().getString("WhatsApp")
        // With no stored number the layout's own text stays, while the copy and chat buttons still
        // use the stored value.
        if (!whatsApp.isNullOrEmpty()) {
            binding.tvCopy.text = whatsApp
        }

        //跳转到whatsApp
        binding.tvConfirm.onSingleClick {
            listener?.onDialogButtonClick(true)
            chatInWhatsApp(whatsApp)
            dismiss()
        }
        //复制
        binding.llCopy.onSingleClick {
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setText(whatsApp)
            showToast("Copy success")
        }
    }

    override fun initData() {
        // Width is 80% of the screen, so 1080 px gives 864 px, and -2 is WRAP_CONTENT for the
        // height.
        dialog?.window?.setLayout((ScreenUtils.getScreenWidth() * 0.8f).toInt(), -2)
    }

    //跳转whatsapp
    fun chatInWhatsApp(whatsApp: String) {
        // Checked first so that a missing app gives a readable toast instead of an exception.
        if (!AppUtils.isAppInstalled("com.whatsapp")) {
            ToastUtil.showToast(getString(R.string.you_don_t_have_whatsapp_installed))
            return
        }
        try {
            val APPPACKAGKE = "com.whatsapp"
            val PHONENUMBER = whatsApp
            val URL = "https://api.whatsapp.com/send?phone=$PHONENUMBER"
            val intent: Intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(URL)
            )
            // Restricting the intent to the WhatsApp package keeps the link from opening in a
            // browser or a chooser.
            intent.setPackage(APPPACKAGKE)
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.d("chatInWhatsApp", e)
            ToastUtil.showToast(e.message)
        }
    }

    interface OnDialogButtonClickListener {
        /**
         * @param rightClick 右按钮被点击
         */
        fun onDialogButtonClick(rightClick: Boolean)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ForgetPwdDialog {
            return ForgetPwdDialog()
        }
    }
}
