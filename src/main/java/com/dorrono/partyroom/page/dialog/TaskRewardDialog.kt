/*
 * Shows a reward summary for time spent on the mic, built from a JSON payload string. newInstance
 * puts the payload into the arguments. initView wires the confirm button and attaches a horizontal
 * list to a lazily created adapter. initData parses the payload with Gson into TaskRewardInfo,
 * writes a title with the minute count in a highlight colour, and hands the rewards to the
 * adapter. If parsing fails, the exception is caught and printed, and the title and list stay as
 * the layout defines them.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogTaskRewardBinding
import com.dorrono.partyroom.entity.TaskRewardInfo
import com.dorrono.partyroom.page.adapter.TaskRewardAdapter
import com.hjq.gson.factory.GsonFactory

/**
 * 任务奖励弹窗
 */
class TaskRewardDialog : BaseDialog<DialogTaskRewardBinding>() {

    companion object {
        /**
         * newInstance writes the JSON under this key and initData reads it back.
         */
        private const val KEY_PAYLOAD = "payload"
        private const val ICON_URL_KEY = "iconUrl"

        fun newInstance(jsonString: String): TaskRewardDialog {
            val args = Bundle()
            args.putString(KEY_PAYLOAD, jsonString)
            val fragment = TaskRewardDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The adapter is created on its first use in initView, and the same instance later receives
     * the reward list.
     */
    private val taskRewardAdapter by lazy {
        TaskRewardAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_task_reward
    }

    override fun initView() {
        binding.tvConfirm.setOnClickListener {
            it.isClickable = false
            dismiss()
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        // The list scrolls horizontally in normal order, not reversed.
        binding.rvList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvList.adapter = taskRewardAdapter
    }


    override fun initData() {
        arguments?.getString(KEY_PAYLOAD)?.let { payloadString ->
            Log.e("payloadString", payloadString)
            try {
                val taskRewardInfo = GsonFactory.getSingletonGson().fromJson(payloadString, TaskRewardInfo::class.java)
                // SpanUtils applies the colour to the last appended segment, the minutes. The
                // count uses integer division, so a liveTime of 150 shows "2".
                SpanUtils.with(binding.tvTitle)
                    .append(getString(R.string.congratulations_you_ve_stayed_on_mic_for))
                    .append(" ")
                    .append(getString(R.string.x_mins, (taskRewardInfo.liveTime / 60).toString()))
                    .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_FFE600))
                    .create()

                taskRewardAdapter.setList(taskRewardInfo.rewards)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 重写 onStart 方法以设置弹窗大小
    override fun onStart() {
        super.onStart()
        initParam()
    }

    private fun initParam() {
        val window = dialog?.window
        val params = window?.attributes
        // The width is 320 dp converted to pixels, and the height wraps its content.
        params?.width = ConvertUtils.dp2px(320f)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

}
