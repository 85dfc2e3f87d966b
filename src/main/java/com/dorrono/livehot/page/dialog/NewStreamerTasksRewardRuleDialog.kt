/*
 * Shows a dialog that is as wide as the screen, closed by its OK button, with its background block
 * pushed down by a fraction of the top image's height once that image has been measured. The
 * overridden methods are hooks of BaseDialog, which supplies the binding for the returned layout.
 * initData sets only the window size.
 */
package com.dorrono.livehot.page.dialog

import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogNewStreamerTasksRewardRuleBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.livehot.page.adapter.NewStreamerTasksRewardRecordAdapter

class NewStreamerTasksRewardRuleDialog :
    BaseDialog<DialogNewStreamerTasksRewardRuleBinding>() {



    companion object {
        fun newInstance() = NewStreamerTasksRewardRuleDialog().apply {
            arguments = Bundle()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_new_streamer_tasks_reward_rule

    val adapter by lazy { NewStreamerTasksRewardRecordAdapter() }


    override fun initView() {
        binding.flOk.apply {
            setOnClickListener {
                // Disabling the button blocks repeat taps while the dialog dismisses; it is
                // re-enabled 1000 ms later.
                isClickable = false
                dismiss()
                postDelayed({ isClickable = true }, 1000)
            }
        }

        binding.ivTop.apply {
            // Deferred with post so ivTop has been laid out and its height is known, not zero.
            post {
                // The background starts 31/64 of the way down the top image
                val targetWidth = height
                // For a 640 px tall image, 640 * 31 / 64 = 310 px top margin; integer division
                // drops any remainder.
                val targetHeight = targetWidth * 31 / 64
                // The cast requires llBg's parent to supply MarginLayoutParams; assigning
                // layoutParams back requests a new layout.
                binding.llBg.layoutParams = (binding.llBg.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = targetHeight
                }
            }
        }
    }

    override fun initData() {
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }


}
