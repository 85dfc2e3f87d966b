package com.dorrono.call.agora.ui

import com.dorrono.common.page.dialog.ContinueLiveDialog
import android.view.View

class ContinueLiveDialogListener(
    private val activity: LiveCallActivity
) : ContinueLiveDialog.OnDialogButtonClickListener {
    /**
     * rightClick is ignored. Either button removes the blur and sets up beauty, media publishing,
     * RTC and sticker looping.
     */
    override fun onDialogButtonClick(rightClick: Boolean) {
        activity.binding.ivBlur.visibility = View.GONE
        activity.initBeautyApi()
        activity.publishMedia(true)
        activity.initRtc()
        activity.publishCallEndEvent()
        activity.stickerPlayManager.playSingleLoop(activity.singleLoopPlayUrl)
    }
}
