/*
 * Click handler that opens the live settings dialog. If the tool-tip flag is set, it clears the
 * flag first.
 */
package com.dorrono.call.page.fragment

import android.view.View

private class ToolTipClickListener(
    private val clickedView: View,
    private val fragment: LiveRoomMsgFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isClickable = false

        if (fragment.isShowLiveTool) {
            fragment.isShowLiveTool = false
            // Cancels the pending delayed-hide runnable, because the tip state has already been
            // cleared here.
            fragment.binding.tvSettingTip.removeCallbacks(fragment.delayHideLiveToolTipRunnable)
            fragment.onCheckShowEffectSwitch()
        }

        fragment.showLivingSettingDialog()

        clickedView.postDelayed({
            clickedView.isClickable = true
        }, 1000)
    }
}
