/*
 * Shows one robot task's progress and reward in a dialog and sends the user on to the matching
 * page. newInstance stores a serializable RobotTaskEntity in the arguments, and initView reads it
 * back, so the dialog must be built through newInstance. initView then picks the progress target,
 * highlights the digits in the task name, sizes the progress bar and wires both buttons. The Go
 * button posts a LiveEventBus event chosen by taskType and dismisses the dialog, and onGoClick is
 * not called anywhere in this class.
 */
package com.dorrono.mine.page.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.mine.R
import com.dorrono.mine.databinding.DialogNewbiePlatformTaskBinding
import com.dorrono.mine.entity.RobotTaskEntity

class NewbiePlatformTaskDialog : BaseDialog<DialogNewbiePlatformTaskBinding>() {

    private lateinit var taskEntity: RobotTaskEntity

    var onGoClick: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(taskEntity: RobotTaskEntity): NewbiePlatformTaskDialog {
            val args = Bundle()
            args.putSerializable("taskEntity", taskEntity)
            val fragment = NewbiePlatformTaskDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_newbie_platform_task
    }

    override fun initView() {
        // Task types 1 and 3 measure progress against phoneCount rather than taskTarget, and the
        // progress label uses the same target.
        taskEntity = arguments?.getSerializable("taskEntity") as RobotTaskEntity
        var taskTarget = taskEntity.taskTarget
        if (taskEntity.taskType == 1 || taskEntity.taskType == 3) {
            taskTarget = taskEntity.phoneCount
        }
        val progress = taskEntity.progress
        val rewardValue = taskEntity.rewardValue
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val ivClose = binding.ivClose

        // Each button is disabled for one second after a tap, so quick repeated taps during
        // dismissal are ignored.
        ivClose.setOnClickListener {
            ivClose.isClickable = false
            dismiss()
            ivClose.postDelayed({
                ivClose.isClickable = true
            }, 1000)
        }

        val btnGo = binding.btnGo

        btnGo.setOnClickListener {
            btnGo.isClickable = false
            // Types 1 and 2 post the same list-page event, and any type other than 0 to 3 posts
            // nothing but still dismisses.
            when (taskEntity.taskType) {
                0 -> {
                    LiveEventBusHelper.post("event_to_work_online", "")
                }

                1 -> {
                    LiveEventBusHelper.post("event_to_home_list_page", "")
                }

                2 -> {
                    LiveEventBusHelper.post("event_to_home_list_page", "")
                }

                3 -> {
                    LiveEventBusHelper.post("event_to_home_match_page", "")
                }
            }
            dismiss()
            btnGo.postDelayed({
                btnGo.isClickable = true
            }, 1000)
        }
        // A status of 2 only changes the label to the claimed text, and the click handler still
        // runs.
        btnGo.setText(if (taskEntity.status == 2) R.string.claimed else R.string.Go)

        val source = taskEntity.taskName

        val spannableString = SpannableStringBuilder(source)
        val regex = "\\d+".toRegex()
        val yellowColor = Color.parseColor("#FFF4B454")

        // Each run of digits gets its own yellow span, so "Invite 10 users" colours only "10".
        for (matchResult in regex.findAll(source)) {
            val start = matchResult.range.first
            // range.last is inclusive while setSpan takes an exclusive end, hence end + 1: "10" at
            // 7..8 spans 7 to 9.
            val end = matchResult.range.last
            spannableString.setSpan(
                ForegroundColorSpan(yellowColor),
                start,
                end + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvSubtitle.text = spannableString

        var progressPercent = 0

        // A target of zero or below leaves the bar at 0 and avoids dividing by zero.
        if (taskTarget > 0) {
            // Integer division truncates, so progress 3 of 4 gives 75, and 5 of 4 gives 125, which
            // coerceIn clamps to 100.
            progressPercent = (progress * 100) / taskTarget
            progressPercent = progressPercent.coerceIn(0, 100)
        }

        binding.progressBar.max = 100
        binding.progressBar.setProgress(progressPercent)

        binding.tvProgressCount.text = "${progress}/${taskTarget}"
        binding.tvRewardAmount.text = rewardValue.toString()
    }

    override fun initData() {

    }
}
