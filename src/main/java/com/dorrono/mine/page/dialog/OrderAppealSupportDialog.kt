/*
 * Shows a support WhatsApp number kept in SPUtils under "WhatsApp", with one button to copy it and
 * one to open a WhatsApp chat. initData fills the number label and the copy listener.
 * chatInWhatsApp reads the number back from that label, so the chat button depends on initData
 * having filled it.
 */
package com.dorrono.mine.page.dialog

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.DialogOrderAppealSupportBinding

class OrderAppealSupportDialog : BaseDialog<DialogOrderAppealSupportBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_order_appeal_support
    }

    override fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvSendMsg.setOnClickListener {
            chatInWhatsApp()
        }
    }

    override fun initData() {
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val whatsApp = SPUtils.getInstance().getString("WhatsApp")
        // With no stored number, the label keeps its layout text and the copy row gets no
        // listener.
        if (whatsApp.isNullOrEmpty()) {
            return
        }

        binding.tvContactPhone.text = whatsApp

        binding.llCopy.run {
            setOnClickListener {
                this.isClickable = false
                val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                cm!!.setText(whatsApp)
                showToast("Copy success")
                // The copy row stays disabled for one second so repeated taps do not copy and
                // toast again.
                postDelayed({
                    this.isClickable = true
                }, 1000)
            }
        }
    }

    /**
     * Opens a chat only when the WhatsApp package is installed, otherwise it shows a toast and
     * returns.
     */
    private fun chatInWhatsApp() {
        if (!AppUtils.isAppInstalled("com.whatsapp")) {
            ToastUtil.showToast("WhatsApp not installed")
            return
        }
        try {
            // The "+" is stripped because the send link expects the bare digits, so "+12" becomes
            // "12".
            val uri: Uri = Uri.parse("https://api.whatsapp.com/send?phone=" +
                    binding.tvContactPhone.text.toString().replace("+", "")
            )

            val i = Intent(Intent.ACTION_VIEW, uri)
            // Setting the package stops other apps from handling the link, and a failed start is
            // caught and its message shown as a toast.
            i.setPackage("com.whatsapp")
            this.requireContext().startActivity(i)
        } catch (t: Exception) {
            t.printStackTrace()
            LogUtils.d("chatInWhatsApp", t)
            ToastUtil.showToast(t.message)
        }
    }
}
