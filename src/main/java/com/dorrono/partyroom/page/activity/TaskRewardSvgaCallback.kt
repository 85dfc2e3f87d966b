/*
 * When the diamond effect finishes playing, hides the effect view and opens a task reward dialog
 * built from the JSON string.
 */
package com.dorrono.partyroom.page.activity

import android.view.View

import com.dorrono.partyroom.page.dialog.TaskRewardDialog
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView

/**
 * SVGA动画回调
 */
internal class TaskRewardSvgaCallback(
    private val ivDiamondEffect: SVGAImageView,
    private val jsonString: String,
    private val activity: PartyRoomActivity,
) : SVGACallback {

    override fun onPause() {}

    override fun onFinished() {
        // Detaches this callback before hiding the view, so later playbacks on the same view do
        // not reopen the dialog.
        ivDiamondEffect.setCallback(null)
        ivDiamondEffect.visibility = View.GONE
        TaskRewardDialog.newInstance(jsonString).show(activity.supportFragmentManager, "")
    }

    override fun onRepeat() {}
    override fun onStep(frame: Int, percentage: Double) {}
}
