/*
 * Shows the result of a reward claim. setData stores the claim and must be called before initData
 * runs. initData then shows the amount and picks an icon and a label from the reward type, and
 * onStart fixes the window size. If setData was never called, initData returns early and the views
 * keep their layout defaults.
 */
package com.dorrono.mine.page.dialog

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R
import com.dorrono.mine.databinding.DialogTaskCenterClaimBinding
import com.dorrono.mine.entity.taskcenter.TaskCenterClaimVO

class ClaimSuccessDialog : BaseDialog<DialogTaskCenterClaimBinding>() {

    private var data: TaskCenterClaimVO? = null

    fun setData(vo: TaskCenterClaimVO): ClaimSuccessDialog {
        this.data = vo
        return this
    }

    override fun getLayoutId(): Int = R.layout.dialog_task_center_claim

    override fun initView() {
        val confirm: View = binding.btnConfirm
        confirm.setOnClickListener {
            // Ignore further taps for one second
            confirm.isClickable = false
            dismiss()
            confirm.postDelayed({ confirm.isClickable = true }, 1000L)
        }
    }

    override fun initData() {
        val data = data ?: return

        // The value is always prefixed with "+", e.g. 50 is shown as "+50".
        binding.tvRewardValue.text = "+${data.rewardValue}"

        // Types 3 to 5 share a generic placeholder image and differ only in their label. Any
        // unknown type falls back to the diamond icon and label, the same as type 1.
        val (iconRes, nameRes) = when (data.rewardType) {
            1 -> R.drawable.ic_diamond to R.string.task_center_reward_diamond
            2 -> R.drawable.icon_gem to R.string.task_center_reward_gem
            3 -> R.drawable.default_pic to R.string.task_center_reward_prop
            4 -> R.drawable.default_pic to R.string.task_center_reward_mount
            5 -> R.drawable.default_pic to R.string.task_center_reward_avatar_frame
            6 -> R.drawable.jifen to R.string.task_center_reward_integral
            else -> R.drawable.ic_diamond to R.string.task_center_reward_diamond
        }

        ImageLoader.load(binding.ivRewardIcon, iconRes)
        binding.tvRewardDesc.setText(nameRes)
    }

    /**
     * Sizes the window to a fixed 280dp, converted to pixels for the device density, with the
     * height wrapping the content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ConvertUtils.dp2px(280f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
