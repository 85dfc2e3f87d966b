/*
 * Lets the user report a user's video by picking a reason from a radio group and adding optional
 * text. newInstance puts the user id and video url into the arguments, and initData reads them
 * back. The report button sends them with the chosen reason's label and the trimmed text. A
 * loading indicator stays up until the request ends. On success it shows a toast and dismisses the
 * dialog. On failure it shows the server message and leaves the dialog open for another try.
 */
package com.dorrono.livehot.page.dialog

import android.os.Bundle
import android.widget.RadioButton
import com.dorrono.common.http.RxObserver
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogReportBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.livehot.http.HttpHelper
import kotlin.properties.Delegates

class ReportDialog : BaseDialog<DialogReportBinding>() {
    /**
     * Reading this before initData assigns it throws; a missing argument becomes 0.
     */
    private var userId:Long by Delegates.notNull()
    private lateinit var videoUrl:String

    override fun getLayoutId(): Int = R.layout.dialog_report

    override fun initView() {

        (binding.rgReport.getChildAt(0) as RadioButton).isChecked = true
        val ivClose = binding.ivClose
        // Blocks repeated taps for one second
        ivClose.setOnClickListener {
            ivClose.isClickable = false
            dismiss()
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }
        val btnReport = binding.btnReport
        // Uses the same one-second lock as the close button, so a double tap within that second
        // cannot send two reports.
        btnReport.setOnClickListener {
            btnReport.isClickable = false
            report()
            btnReport.postDelayed({ btnReport.isClickable = true }, 1000L)
        }

    }

    override fun initData() {
        userId = arguments?.getLong(KEY_USER_ID,0)?:0
        videoUrl = arguments?.getString(KEY_VIDEO_URL)?:""
    }

    fun report(){
        showLoading()
        HashMap<String, Any>().apply {
            put("beBlockUid", userId)
            put("block", 2)
            // The reason is sent as the checked button's displayed label, not as its view id.
            put("feedbackType", getReportType())
            put("suggestion", binding.etReport.text.toString().trim())
            put("url", videoUrl)
            HttpHelper.reportVideo(this).subscribe(object : RxObserver<Void?>() {
                override fun onFail(errorCode: String?, errorMsg: String?) {
                    hideLoading()
                    showToast(errorMsg)
                }

                override fun onSuccess(t: Void?) {
                    hideLoading()
                    showToast(R.string.report_success)
                    dismiss()
                }
            })
        }
    }

    private fun getReportType():String{
        val id = binding.rgReport.checkedRadioButtonId
        return binding.rgReport.findViewById<RadioButton>(id).text.toString()
    }
    companion object{
        private const val KEY_USER_ID = "userId"
        private const val KEY_VIDEO_URL = "videoUrl"
        /**
         * These keys must match the ones initData reads.
         */
        fun newInstance(userId:Long,videoUrl:String)= ReportDialog().also {
            it.arguments = Bundle().also {
                it.putLong(KEY_USER_ID,userId)
                it.putString(KEY_VIDEO_URL,videoUrl)
            }
        }
    }
}
