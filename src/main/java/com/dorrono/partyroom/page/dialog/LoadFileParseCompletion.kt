package com.dorrono.partyroom.page.dialog

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Plays the parsed profile frame on the dialog's ivHeadFrame. A result that arrives after the
 * dialog's view is gone is dropped.
 */
internal fun loadFileParseCompletion(dialog: ProfileBottomDialog) = object : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        if (dialog.view == null) return
        dialog.binding.ivHeadFrame.setVideoItem(videoItem)
        dialog.binding.ivHeadFrame.startAnimation()
    }

    override fun onError() {}
}
