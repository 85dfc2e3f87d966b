/*
 * Shows one image, loaded from a URL passed through newInstance, in a dialog sized from the screen
 * dimensions. initView sets the window to the screen width minus 56dp and to 70% of the screen
 * height. On a 2000px-tall screen, the height works out to 1400px.
 */
package com.dorrono.mine.page.dialog

import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.DensityUtils
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R
import com.dorrono.mine.databinding.DialogRobotTaskRuleBinding

class RobotTaskRuleDialog : BaseDialog<DialogRobotTaskRuleBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(url: String): RobotTaskRuleDialog {
            val args = Bundle()
            args.putString("url", url)
            val fragment = RobotTaskRuleDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_robot_task_rule
    }

    override fun initView() {
        val window = dialog?.window
        val params = window?.attributes
        params?.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(56f)
        params?.height = (ScreenUtils.getScreenHeight() * 0.7).toInt()
        // The attributes are written back, since changing the fields alone does not resize the
        // window.
        window?.attributes = params

        val url = arguments?.getString("url")

        binding.ivClose.run {
            // The close button is disabled for one second after a tap, so double taps during
            // dismissal are ignored.
            setOnClickListener {
                isClickable = false
                dismiss()
                postDelayed({
                    isClickable = true
                }, 1000)
            }
        }

        binding.ivContent.run {
            ImageLoader.load(this, url)
        }
    }

    override fun initData() {

    }
}
