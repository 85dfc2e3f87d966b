/*
 * Shows a prompt with a close icon, a confirm button and a "no remind" toggle; newInstance creates
 * it with no arguments, and a chained setter attaches the listener. Close and confirm each report
 * their side to the listener and then dismiss. The toggle flips noRemind and saves it in AppCache
 * under today's date string. Whenever the view is destroyed, the current time is written to
 * AppCache as lastEndInComingCallTime.
 */
package com.dorrono.common.page.dialog

import android.util.Log
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogMatchLeadBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.LogUtils
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.text.SimpleDateFormat
import java.util.Locale

class MatchLeadDialog : BaseDialog<DialogMatchLeadBinding>() {

    companion object {
        /**
         * 弹出提示对话框
         */
        @JvmStatic
        fun newInstance(
        ): MatchLeadDialog {
            return MatchLeadDialog()
        }
    }



    /**
     * Optional; without a listener the buttons still dismiss.
     */
    var listener: OnDialogButtonClickListener? = null

    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): MatchLeadDialog {
        this.listener = listener
        return this
    }

    override fun getLayoutId() = R.layout.dialog_match_lead
    /**
     * Starts false for every new instance and is not loaded from AppCache, so an earlier saved
     * choice does not pre-check the box.
     */
    var noRemind = false
    override fun initView() {
        // The locale is read only for the log line below.
        val locale = resources.configuration.locales[0]
        Log.d("多语言Language", "Current locale: $locale")

        // Buttons stay disabled for a second after a click to ignore repeated taps
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            ivClose.isClickable = false
            // The listener runs before dismiss is called.
            listener?.onDialogButtonClick(false)
            dismiss()
            ivClose.postDelayed({
                ivClose.isClickable = true
            }, 1000)
        }
        val tvConfirm = binding.tvConfirm
        tvConfirm.setOnClickListener {
            tvConfirm.isClickable = false
            listener?.onDialogButtonClick(true)
            dismiss()
            tvConfirm.postDelayed({
                tvConfirm.isClickable = true
            }, 1000)

        }
        binding.llNoRemind.onClick {
            // Each tap flips the flag and saves it at once, so two taps store false again.
            noRemind = !noRemind
            binding.ivNoRemind.setImageResource(
                if (noRemind) R.drawable.gouxuan else R.drawable.un_gouxuan
            )
            // Locale.US keeps the date digits ASCII whatever the device language, so a given day
            // always produces the same key string.
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val str = TimeUtils.millis2String(TimeUtils.getNowMills(), format)
            AppCache.getInstance().setMatchNoRemind(str, noRemind)
        }
    }

    override fun initData() {
        val layoutParams = binding.llRoot.layoutParams
        // The root is the screen width minus 80 dp, e.g. a 1080 px screen at density 3 gives 1080
        // - 240 = 840 px.
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f)
        binding.llRoot.layoutParams = layoutParams
    }

    interface OnDialogButtonClickListener {
        fun onDialogButtonClick(rightClick: Boolean)
    }

    override fun onDestroyView() {
        // Written on every destroy, whether the dialog closed through close, confirm or any other
        // way.
        AppCache.getInstance().lastEndInComingCallTime = System.currentTimeMillis()
        LogUtils.d("匹配：MatchLeadDialog onDestroyView" + (AppCache.getInstance().lastEndInComingCallTime))
        super.onDestroyView()
    }
}
