/*
 * Shows a notice with a message and an hours:minutes:seconds countdown toward the relieve time
 * passed in the arguments. newInstance stores both values in a Bundle, and initView reads them
 * back, starts the RxJava countdown and wires the confirm button. Each tick rewrites tvTime on the
 * main thread. On completion the dialog shows a toast and relaunches the app when a relieve time
 * was given. The subscription is held in disposable and disposed before each restart and when the
 * view is destroyed.
 */
package com.dorrono.common.page.dialog

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogForceOfflineBinding
import com.dorrono.common.ktx.seconds2HMSString
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ToastUtil
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 *
 * 功能描述：被封禁，抢登 时弹窗
 */
class ForceOfflineDialog : BaseDialog<DialogForceOfflineBinding>() {
    private val MESSAGE: String = "message"
    private val RELIEVETIME: String = "relieveTime"
    private var listener: OnDialogButtonClickListener? = null
    var relieveTime: Long = 0

    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): ForceOfflineDialog {
        this.listener = listener
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_force_offline
    }

    override fun initView() {
        val message = arguments?.getCharSequence(MESSAGE, "")
        binding.tvMessage.text = message
        // Throws if the dialog was created without arguments; newInstance always sets them. A
        // missing key reads as 0, which the countdown treats as a time already passed.
        relieveTime = arguments?.getLong(RELIEVETIME)!!
        countDownStart()
        binding.tvConfirm.onClick {
            listener?.onDialogButtonClick(true)
            dismiss()
        }
    }

    override fun initData() {

    }

    interface OnDialogButtonClickListener {
        /**
         * @param rightClick 右按钮被点击
         */
        fun onDialogButtonClick(rightClick: Boolean)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            message: String,
            relieveTime: Long,
        ): ForceOfflineDialog {
            val bundle = Bundle()
            bundle.putString("message", message)
            bundle.putLong("relieveTime", relieveTime)
            val dialog = ForceOfflineDialog()
            dialog.arguments = bundle
            return dialog
        }
    }


    /**
     * 倒计时
     */
    protected var disposable: Disposable? = null
    private fun countDownStart() {
        countDownStop()
        var timeSecond = 0L
        try {
            // Whole seconds left until relieveTime, negative once it has passed. Above 12 hours,
            // 12 hours are subtracted, so 50,000 s left gives a 6,800 s countdown while 40,000 s
            // stays 40,000 s.
            val difference = (relieveTime - System.currentTimeMillis()) / 1000
            timeSecond = if (difference > (12 * 3600)) {
                difference - (12 * 3600)
            } else {
                difference
            }
            // A past relieve time, including 0, falls back to a 10-second countdown.
            if (timeSecond < 0) {
                timeSecond = 10
            }
        } catch (e: java.lang.Exception) {
            timeSecond = 10
        }
        // Emits 0, 1, up to timeSecond-1, the first at once and then one each second, then
        // completes. A count of 0 completes immediately.
        val flowable: Flowable<Long> = Flowable.intervalRange(
            0L,
            timeSecond,
            0L,
            1L,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                binding.tvTime.text = "00:00:00"
                ToastUtil.showToast("Your account is back online, please log in again")
                if (relieveTime > 0) {
                    AppUtils.relaunchApp()
                }
            }
        disposable = flowable.subscribe { millisUntilFinished ->
            val seconds = millisUntilFinished
            // The emitted value is seconds elapsed, so the label counts from timeSecond down to 1
            // before the completion handler writes 00:00:00.
            binding.tvTime.text = (timeSecond - seconds).seconds2HMSString()
        }
    }

    /**
     * 停止倒计时
     */
    private fun countDownStop() {
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    /**
     * Returns the epoch milliseconds of the next local midnight. Any moment of a day gives
     * 00:00:00.000 of the following day in the default time zone.
     */
    fun getEndTimestamp(): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        return calendar.time.time
    }


    /**
     * Disposing here stops the ticks and the completion handler from touching the binding after
     * the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownStop()
    }

}
