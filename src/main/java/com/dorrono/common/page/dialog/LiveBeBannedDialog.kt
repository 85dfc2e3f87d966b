/*
 * Shows a non-cancelable ban notice built from the message and end time that newInstance stores in
 * the arguments. initData fills the message and requests translations. For an end time of "-1" it
 * shows an indefinite label. Otherwise it starts a one-second RxJava countdown that updates the
 * remaining time on the main thread and dismisses the dialog when it finishes. The disposable
 * field holds the running countdown; countDownStart and onDestroyView both dispose it first. The
 * confirm button dismisses and then reports true to the optional listener.
 */
package com.dorrono.common.page.dialog

import android.os.Bundle
import android.widget.TextView
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogLiveBeBannedBinding
import com.dorrono.common.ktx.seconds2HMSString
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.helper.TranslateManager
import com.dorrono.library.interf.Callback
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.sdk27.coroutines.onClick

class LiveBeBannedDialog : BaseDialog<DialogLiveBeBannedBinding>() {
    protected var disposable: Disposable? = null
    private var listener: OnDialogButtonClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_live_be_banned
    }

    override fun initView() {
        binding.tvConfirm.onClick {
            dismiss()
            // The dismiss comes before the listener call here, the reverse order of
            // LevelLivePermissionDialog's confirm handler.
            listener?.onDialogButtonClick(true)
        }
        setCancelable(false)
    }

    override fun initData() {
        // A missing key or a stored null yields the empty default, which skips the block below.
        val msgStr: String = arguments?.getCharSequence(MSG, "").toString()
        val endtime: String = arguments?.getCharSequence(ENDTIME, "").toString()

        // The time row is only handled inside this branch, so without a message neither the label
        // nor the countdown is set.
        if (msgStr.isNotEmpty()) {
            binding.tvMessage.text = msgStr
            translate(binding.tvMessage)
            translate(binding.tvBanDuration)

            if (endtime.isNotEmpty()) {
                //封禁剩余时间
                if (endtime == "-1") {
                    binding.tvTime.text = "Indefinitely"
                    translate(binding.tvTime)
                } else {
                    // Any other value is parsed as an end time in epoch milliseconds. The first
                    // tick is delivered through the main-thread scheduler, so it arrives after the
                    // placeholder below and replaces it.
                    countDownStart(endtime.toLong())
                    binding.tvTime.text = "00:00:00"
                }
            }
        }
    }

    private fun translate(tvText: TextView) {
        TranslateManager.getInstance().translate(
            tvText.text.toString().trim(),
            object : Callback<String> {
                override fun onSuccess(data: String) {
                    MoonUtil.identifyFaceExpression(context, tvText, data, 0)
                }

                override fun onFailure(throwable: Throwable) {}
            })
    }

    private fun countDownStart(endTimeLong: Long) {
        countDownStop()
        // When more than 12 hours remain, 12 hours are subtracted: 50,000 s left becomes 6,800 s.
        // At or under 12 hours the value is used as is, and an end time in the past falls back to
        // 10 seconds.
        val timeSecond: Long = try {
            val secondsToEnd = (endTimeLong - System.currentTimeMillis()) / 1000
            val remain = if (secondsToEnd > 12 * 60 * 60L) {
                secondsToEnd - 12 * 60 * 60L
            } else {
                secondsToEnd
            }
            if (remain < 0) 10L else remain
        } catch (e: Exception) {
            10L
        }

        // intervalRange emits 0 to timeSecond-1, one per second starting immediately. With
        // timeSecond 3 the label shows 3, 2 and 1 seconds; then doOnComplete sets zeros and
        // dismisses. A timeSecond of 0 completes at once.
        disposable =
            Flowable.intervalRange(0, timeSecond, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    binding.tvTime.text = "00:00:00"
                    dismiss()
                }
                .subscribe { l ->
                    val surplusTime = timeSecond - l
                    binding.tvTime.text = seconds2HMSString(surplusTime)
                }
    }


    private fun countDownStop() {
        // Disposing an already disposed subscription has no further effect, so both countDownStart
        // and onDestroyView can call this.
        if (disposable != null) disposable!!.dispose()
    }

    override fun onDestroyView() {
        // Pending translation requests are cancelled and the countdown stopped before the base
        // class tears down the view.
        TranslateManager.getInstance().cancelAll()
        countDownStop()
        super.onDestroyView()
    }


    interface OnDialogButtonClickListener {
        /**
         * @param rightClick true是确定按钮 false是取消按钮
         */
        fun onDialogButtonClick(rightClick: Boolean)
    }


    /**
     * 自定义监听
     */
    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): LiveBeBannedDialog {
        this.listener = listener
        return this
    }

    companion object {
        private const val MSG = "msg"
        private const val ENDTIME = "endTime"

        @JvmStatic
        fun newInstance(msg: String?, endTime: String?): LiveBeBannedDialog {
            // Both values are stored as Strings and read back as CharSequence; a null argument is
            // read back as empty.
            val args = Bundle()
            args.putString(MSG, msg)
            args.putString(ENDTIME, endTime)
            val dialog = LiveBeBannedDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
