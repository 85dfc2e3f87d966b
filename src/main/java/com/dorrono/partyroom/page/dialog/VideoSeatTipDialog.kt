/*
 * Shows a tip dialog with a title, a message and, when a duration in seconds is passed, a live
 * days/hours/minutes/seconds countdown. newInstance packs the values into arguments, and initData
 * reads them back and decides whether to start the timer. startTimeTiming runs a once-per-second
 * RxJava interval that computes the remaining time off the main thread and posts the text to the
 * views. The interval's Disposable is the shared state: stopTimeTiming clears it before a new run,
 * when the count reaches zero, and in onDestroyView. onStart sizes the window to 320dp wide.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogVideoSeatTipBinding
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class VideoSeatTipDialog : BaseDialog<DialogVideoSeatTipBinding>() {

    /**
     * Remaining duration in seconds, as read from the "time" argument; 0 and -1 mean no countdown
     * is shown.
     */
    private var countdownTime: Long = 0
    /**
     * Holds the running interval so it can be disposed; null when no countdown is active.
     */
    private var timeDisposable: Disposable? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_video_seat_tip
    }


    override fun initView() {
        // Disable the view for a second after a click to ignore repeated taps
        binding.tvConfirm.setOnClickListener {
            it.isClickable = false
            dismiss()
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.ivClose.setOnClickListener {
            it.isClickable = false
            dismiss()
            it.postDelayed({ it.isClickable = true }, 1000)
        }
    }

    override fun initData() {
        // Keys must match those written in newInstance; missing arguments fall back to an empty
        // title and content and a time of 0.
        val msgTitle = arguments?.getString("msgTitle") ?: ""
        val content = arguments?.getString("content") ?: ""
        countdownTime = arguments?.getLong("time")?:0
        // An empty title keeps whatever text the layout already provides.
        if (msgTitle.isNotEmpty()) {
            binding.tvTitle.text = msgTitle
        }
        binding.tvContent.text = content

        // Both 0 and -1 hide the duration row; any other value shows it and starts the countdown.
        if(countdownTime == 0L||countdownTime==-1L){
            binding.llBanDurationInfo.visibility = View.GONE
        }else{
            binding.llBanDurationInfo.visibility = View.VISIBLE
            startTimeTiming()
        }

    }

    companion object {
        /**
         * Puts the values in an arguments Bundle so they survive fragment re-creation and are read
         * back in initData.
         */
        fun newInstance(msgTitle: String, content: String, time: Long): VideoSeatTipDialog {
            val bundle = Bundle()
            bundle.putString("msgTitle", msgTitle)
            bundle.putString("content", content)
            bundle.putLong("time", time)
            val videoSeatTipDialog = VideoSeatTipDialog()
            videoSeatTipDialog.arguments = bundle
            return videoSeatTipDialog
        }
    }

    override fun onStart() {
        super.onStart()
        initParam()
    }

    private fun initParam() {
        val window = dialog?.window
        val lp = window?.attributes
        if (lp != null) {
            // Set in onStart because the dialog window exists by then; the width is 320dp
            // converted to pixels and the height wraps the content.
            lp.width = ConvertUtils.dp2px(320f)
        }
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = lp
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops ticks from touching the binding after the view is gone.
        stopTimeTiming()
    }

    private fun startTimeTiming() {

        // Disposing any previous subscription first keeps only one interval updating the views.
        stopTimeTiming()
        if(countdownTime == 0L){
            binding.tvTimeD.visibility = View.GONE
            binding.tvTimeD.text = "0" + getString(R.string.days) + " "
            binding.tvTimeH.text = "00"
            binding.tvTimeM.text = "00"
            binding.tvTimeS.text = "00"
            return
        }

        // Emits 0 at once, then 1, 2, ... each second on an io thread; errors go to RxJava's
        // default error consumer.
        timeDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe({

                // Remaining milliseconds are the start duration minus the elapsed ticks; e.g.
                // countdownTime 90061 at tick 0 gives 90061000.
                val ban = countdownTime * 1000 - it * 1000
                if (ban <= 0) {
                    // Stops the interval once time runs out, then shows zeros with the day field
                    // hidden.
                    stopTimeTiming()
                    requireActivity().runOnUiThread {
                        binding.tvTimeD.visibility = View.GONE
                        // 更新UI
                        binding.tvTimeD.text = "0" + getString(R.string.days) + " "
                        binding.tvTimeH.text = "00"
                        binding.tvTimeM.text = "00"
                        binding.tvTimeS.text = "00"
                    }
                } else {
                    // Peels off days, then hours, minutes and seconds from what remains; 90061000
                    // ms gives 1 day, 01, 01 and 01.
                    var day = ban / (60 * 60 * 1000 * 24)
                    var hour = (ban - day * (60 * 60 * 1000 * 24)) / (60 * 60 * 1000)
                    var hourStr: String = "" + hour
                    // Pads single digits to two characters, so 1 becomes "01".
                    if (hourStr.length < 2) {
                        hourStr = 0.toString() + hourStr
                    }
                    var minute =
                        (ban - day * (60 * 60 * 1000 * 24) - hour * (60 * 60 * 1000)) / (60 * 1000)
                    var minuteStr = "" + minute
                    if (minuteStr.length < 2) {
                        minuteStr = 0.toString() + minuteStr
                    }
                    var second =
                        (ban - day * (60 * 60 * 1000 * 24) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000
                    var secondStr = "" + second
                    if (secondStr.length < 2) {
                        secondStr = 0.toString() + secondStr
                    }
                    // The tick runs on a background thread, so view updates are posted to the main
                    // thread.
                    requireActivity().runOnUiThread {
                        // 更新UI
                        binding.tvTimeD.visibility =
                            if (day > 0) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        binding.tvTimeD.text = day.toString() + getString(R.string.days) + " "
                        binding.tvTimeH.text = hourStr
                        binding.tvTimeM.text = minuteStr
                        binding.tvTimeS.text = secondStr
                    }
                }


            }, Functions.ERROR_CONSUMER)

    }

    private fun stopTimeTiming() {
        if (timeDisposable != null) {
            timeDisposable!!.dispose()
            timeDisposable = null
        }
    }

}
