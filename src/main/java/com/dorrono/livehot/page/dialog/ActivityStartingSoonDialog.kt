/*
 * Shows a reminder for an upcoming activity. Four strings from newInstance are stored in the
 * arguments and shown by initData, while initView builds a subtitle with one coloured phrase. The
 * close icon and "got it" both dismiss the dialog with a one-second lock against repeat taps.
 * onStart sets the window width from the screen minus a margin and ignores outside taps.
 */
package com.dorrono.livehot.page.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogActivityStartingSoonBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.SpanBuilder

/**
 * 活动即将开始提醒弹窗
 */
class ActivityStartingSoonDialog : BaseDialog<DialogActivityStartingSoonBinding>() {

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_START_TIME = "startTime"
        private const val KEY_DURATION = "duration"
        private const val KEY_REMARKS = "remarks"
        /**
         * Color.parseColor reads this value for the highlighted phrase; a malformed value would
         * throw IllegalArgumentException when the subtitle is built.
         */
        private const val HIGHLIGHT_COLOR = "#FB923C"

        @JvmStatic
        fun newInstance(
            type: String,
            startTime: String,
            duration: String,
            remarks: String,
        ): ActivityStartingSoonDialog = ActivityStartingSoonDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_TYPE, type)
                putString(KEY_START_TIME, startTime)
                putString(KEY_DURATION, duration)
                putString(KEY_REMARKS, remarks)
            }
        }
    }

    override fun getLayoutId() = R.layout.dialog_activity_starting_soon

    override fun initView() {
        // The same highlight string is both formatted into the subtitle and passed to find, so the
        // coloured part follows whatever text the current locale supplies.
        val highlight = getString(R.string.activity_starting_soon_highlight)
        binding.tvSubtitle.text = SpanBuilder.with(requireContext())
            .setText(getString(R.string.activity_starting_soon_subtitle_fmt, highlight))
            .find(highlight)
            .color(Color.parseColor(HIGHLIGHT_COLOR))
            .build()
    }

    override fun initEvent() {
        super.initEvent()
        // 防止重复点击，1 秒后恢复可点击
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            // Clickability is turned off before dismissing and restored 1000 ms later by a
            // runnable posted to the view itself.
            ivClose.isClickable = false
            dismiss()
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }
        val tvGotIt = binding.tvGotIt
        tvGotIt.setOnClickListener {
            tvGotIt.isClickable = false
            dismiss()
            tvGotIt.postDelayed({ tvGotIt.isClickable = true }, 1000L)
        }
    }

    override fun initData() {
        val args = arguments ?: return
        binding.tvType.text = args.getString(KEY_TYPE).orEmpty()
        val startTime = args.getString(KEY_START_TIME).orEmpty()
        // A blank start time is shown unchanged; "09:30" would become "09:30(UTC+8)".
        binding.tvStartTime.text = if (startTime.isBlank()) startTime else "$startTime(UTC+8)"
        binding.tvDuration.text = args.getString(KEY_DURATION).orEmpty()
        binding.tvRemarks.text = args.getString(KEY_REMARKS).orEmpty()
    }

    override fun onStart() {
        super.onStart()
        val margin = SizeUtils.dp2px(16f)
        // This leaves 16 dp on each side; a 720 px screen at density 2 gives a 32 px margin and a
        // 656 px window.
        val width = resources.displayMetrics.widthPixels - margin * 2
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setCanceledOnTouchOutside(false)
    }
}
