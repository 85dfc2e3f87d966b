/*
 * Shows a bottom dialog with a hint sentence in which the embedded duration text is drawn in
 * white. It also has a close button and a go-record button. The go-record button dismisses the
 * dialog, then fires onGoRecord.
 */
package com.dorrono.login.page.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.login.R
import com.dorrono.login.databinding.DialogRecordVideoTipBinding

class RecordVideoTipDialog:BaseBottomDialog<DialogRecordVideoTipBinding>() {
    /**
     * Assigned by the caller before the dialog is shown. It is invoked only from the go-record
     * button, after dismiss().
     */
    var onGoRecord:(()->Unit)?=null

    override fun getLayoutId(): Int=R.layout.dialog_record_video_tip

    override fun initView() {
        setContentText()
        binding.run {
            ivClose.setOnClickListener {
                // The button stays unclickable for 1000 ms, so a fast double tap cannot run the
                // handler twice.
                ivClose.isClickable = false
                dismiss()
                ivClose.postDelayed({ ivClose.isClickable = true }, 1000)
            }
            tvGoRecord.setOnClickListener {
                tvGoRecord.isClickable = false
                dismiss()
                onGoRecord?.invoke()
                tvGoRecord.postDelayed({ tvGoRecord.isClickable = true }, 1000)
            }
        }
    }

    override fun initData() {

    }
    private fun setContentText() {
        val highlightedStr = getString(R.string.register_upload_video_duration)
        val text = getString(R.string.register_upload_video_hint, highlightedStr)

        val spannableString = SpannableString(text)
        // Finds the duration text inside the formatted hint. If a translation omits the
        // placeholder, indexOf gives -1 and the hint is shown without the white span.
        val startIndex = text.indexOf(highlightedStr)
        if (startIndex >= 0) {
            spannableString.setSpan(
                ForegroundColorSpan(Color.WHITE),
                startIndex,
                startIndex + highlightedStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvContent.text = spannableString
    }
}
