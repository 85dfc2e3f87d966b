/*
 * Dialog with a close button and two choice buttons. It reports the choice through
 * OnDialogButtonClickListener and sends analytics events via ThinkingPonitEvent. It also records,
 * per account and calendar day, that it has been shown, so the show event is sent at most once per
 * account per date.
 */
package com.dorrono.common.page.dialog

import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogSetToBusyBinding
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.AppCache
import java.text.SimpleDateFormat
import java.util.Locale

class SetToBusyDialog : BaseDialog<DialogSetToBusyBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): SetToBusyDialog {

            return SetToBusyDialog()
        }
    }


    private var listener: OnDialogButtonClickListener? = null
    /**
     * Returns the dialog itself so the listener can be chained onto newInstance.
     */
    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): SetToBusyDialog {
        this.listener = listener
        return this
    }

    var noRemind = false
    override fun getLayoutId(): Int {
        return R.layout.dialog_set_to_busy
    }

    override fun initView() {
        // Each button blocks repeated clicks for one second
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            ivClose.isClickable = false
            dismiss()
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }

        val llLive = binding.llLive
        llLive.setOnClickListener {
            llLive.isClickable = false
            //去live按钮点击
            ThinkingPonitEvent.setToBusyClickLive()
            // Passes false and leaves the dialog open, so closing is up to the listener.
            listener?.onDialogButtonClick(false)
            llLive.postDelayed({ llLive.isClickable = true }, 1000L)
        }


        val llMatch = binding.llMatch
        llMatch.setOnClickListener {
            llMatch.isClickable = false
            //去匹配点击
            ThinkingPonitEvent.setToBusyClickMatch()
            // Passes true and then dismisses the dialog itself.
            listener?.onDialogButtonClick(true)
            dismiss()
            llMatch.postDelayed({ llMatch.isClickable = true }, 1000L)
        }

        // The user id forms the account part of the per-day shown flag.
        val mAccount = LoginHelper.get().loginEntity.userId.toString()
        // A day-level pattern in Locale.US keeps the key stable for one calendar day and
        // independent of the device locale.
        val currDateStr = TimeUtils.millis2String(
            TimeUtils.getNowMills(), SimpleDateFormat(
                "yyyy-MM-dd", Locale.US
            )
        )
        // Sends the show event only when no flag exists yet for this account and date.
        if (!AppCache.getInstance().getToBusyDialogShowed(mAccount, currDateStr)) {
            ThinkingPonitEvent.setToBusyDiaShow()
        }
        // Written on every display, so later displays on the same day skip the event.
        AppCache.getInstance().setToBusyDialogShowed(mAccount, currDateStr, true)
    }

    override fun initData() {
        // Sizes the window to full width and content height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    interface OnDialogButtonClickListener {
        /**
         * rightClick is true for the match button and false for the live button.
         */
        fun onDialogButtonClick(rightClick: Boolean)
    }
}
