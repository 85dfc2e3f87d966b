/*
 * Bottom dialog that takes a batch id, fetches that turntable draw's result, shows whether the
 * user won and up to three winners, then closes itself on a countdown. newInstance puts the id in
 * the arguments, and initData reads it and sends the request; success and failure both start
 * countDownClose. The countdown Disposable lives in gameCurrentCountdown, which the cancel and
 * stop helpers share. Closing goes through the overridden dismiss, which then notifies the
 * Callback with 1.
 */
package com.dorrono.livehot.page.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.dorrono.common.http.RxObserver
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogTurntableCurrentResultBinding
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.LogUtils
import com.dorrono.livehot.entity.TurntableCurrResultEntity
import com.dorrono.livehot.http.HttpHelper

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.HashMap
import java.util.concurrent.TimeUnit

class TurntableCurrResultDialog : BaseBottomDialog<DialogTurntableCurrentResultBinding>() {
    companion object {
        private const val BATCH_ID = "BATCH_ID"
        fun newInstance(batchId: Int): TurntableCurrResultDialog {
            val dialog = TurntableCurrResultDialog()
            val bundle = Bundle()
            bundle.putInt(BATCH_ID, batchId)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Optional listener set through setCallback and told onSuccess(1) after each dismiss that does
     * not throw.
     */
    private var callback: Callback<Int>? = null
    /**
     * Seconds left, as last written to tvCountdown; reset to 0 whenever a countdown starts.
     */
    var currentCountTimeSecond = 0

    /**
     * 自动关闭弹窗的倒计时
     */
    protected var gameCurrentCountdown: Disposable? = null
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    var mBatchId = -1
    override fun getLayoutId() = R.layout.dialog_turntable_current_result

    override fun initView() {
        // Back and outside touches cannot close the dialog, so it closes only through the
        // countdown or an explicit dismiss.
        setCancelable(false)
    }

    override fun initData() {
        // -1 marks a missing id, whether the arguments are null or lack the key.
        mBatchId = arguments?.getInt(BATCH_ID, -1) ?: -1
        queryTurntableResult(mBatchId)
    }

    fun setCallback(callback: Callback<Int>): TurntableCurrResultDialog {
        this.callback = callback
        return this
    }

    override fun dismiss() {
        // Any exception from closing is swallowed, and in that case the callback is not invoked.
        try {
            super.dismiss()
            LogUtils.d("通知EVENT_TURNTABLE_CURR_RESULT_DISMISS 发出")
            callback?.onSuccess(1)
        } catch (e: Exception) {
        }
    }

    private fun queryTurntableResult(batchId: Int) {
        // With no id, nothing is requested and no countdown starts, so the non-cancelable dialog
        // stays open until something else dismisses it.
        if (batchId == -1)
            return
        val map = HashMap<String, Any>(1)
        map["searchValue"] = batchId
        HttpHelper.queryTurntableResult(map).compose(bindToLifecycle())
            .subscribe(object : RxObserver<TurntableCurrResultEntity>() {
                override fun onSuccess(entity: TurntableCurrResultEntity?) {
                    if (entity == null) countDownClose(5 * 1000)
                    entity?.let {
                        // Every result, null or not, starts the 5 s auto-close, and so does onFail.
                        countDownClose(5 * 1000)
                        // winFlag 1 shows the win icon and thanks text; any other non-null value
                        // shows the miss icon and text; null leaves both as laid out.
                        it.winFlag?.let {
                            if (it == 1) {
                                with(binding) {
                                    ImageLoader.loadCircle(ivResultIcon, R.drawable.icon_turntable_result_ok)
                                    tvTips.text = "Thank you, for winning the lottery"

                                }
                            } else {
                                with(binding) {
                                    ImageLoader.loadCircle(ivResultIcon, R.drawable.icon_turntable_result_no)
                                    tvTips.text = "Unfortunately\nyou missed the jackpot~"
                                }
                            }
                        }
                        ImageLoader.loadCircle(binding.ivBingoIcon, it.lotteryPrizeIcon)
                        binding.tvWinTimes.text = "Round ${it.winFlag} winning"
                        // Fills one row for each of the first three entries: a list of 2 makes
                        // rows 1 and 2 visible and leaves row 3 as laid out, and entries past the
                        // third are ignored.
                        it.userSimpleVos?.let {
                            if (it.size > 0) {
                                val userSimpleDto = it[0]
                                binding.rlResult1.visibility = View.VISIBLE
                                ImageLoader.loadCircle(binding.ivResultIcon1, userSimpleDto.icon)
                                binding.tvResultName1.text = userSimpleDto.nickname
                                binding.tvDiaNum1.text = "${userSimpleDto.bonus}"
                            }
                            if (it.size > 1) {
                                val userSimpleDto = it[1]
                                binding.rlResult2.visibility = View.VISIBLE
                                ImageLoader.loadCircle(binding.ivResultIcon2, userSimpleDto.icon)
                                binding.tvResultName2.text = userSimpleDto.nickname
                                binding.tvDiaNum2.text = "${userSimpleDto.bonus}"
                            }
                            if (it.size > 2) {
                                val userSimpleDto = it[2]
                                binding.rlResult3.visibility = View.VISIBLE
                                ImageLoader.loadCircle(binding.ivResultIcon3, userSimpleDto.icon)
                                binding.tvResultName3.text = userSimpleDto.nickname
                                binding.tvDiaNum3.text = "${userSimpleDto.bonus}"
                            }
                        }
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    countDownClose(5 * 1000)
                }

            })
    }

    private fun countDownClose(timeHowLong: Long) {
        currentCountTimeSecond = 0
        val timeHowLongSecond = timeHowLong / 1000L
        // intervalRange emits 0 through timeHowLongSecond-1, one each second starting at once,
        // then completes; for 5000 ms the ticks 0..4 show 4s down to 0s.
        gameCurrentCountdown = Flowable
            .intervalRange(0, timeHowLongSecond, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // On completion the text is set to 0s and the close is posted 500 ms later on the
                // main-looper handler, so the final value stays visible briefly.
                binding.tvCountdown.text = "0s"
                handler.postDelayed( {
                    cancelCountdownUserSelf()
                    dismiss()
                } , 500)

            }
            .subscribe { time: Long ->
                val delt = (timeHowLongSecond - time).toInt()
                val currentResidueTime = delt - 1
                currentCountTimeSecond = currentResidueTime
                binding.tvCountdown.text = "${currentResidueTime}s"
            }
    }

    /**
     * 取消自己管理的Disposable
     */
    protected fun cancelCountdownUserSelf() {
        // Disposes the Disposable and clears the field whether or not it was already disposed.
        if (gameCurrentCountdown != null) {
            gameCurrentCountdown!!.dispose()
            gameCurrentCountdown = null
        }
    }

    /**
     * 取消尚未释放的Disposable
     */
    protected fun stopTimingUserSelf() {
        if (gameCurrentCountdown != null) {
            // Unlike cancelCountdownUserSelf, this leaves an already disposed Disposable in the
            // field.
            if (!gameCurrentCountdown!!.isDisposed()) {
                gameCurrentCountdown!!.dispose()
                gameCurrentCountdown = null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker so its subscriber no longer writes to binding after destruction.
        stopTimingUserSelf()
    }


}
