/*
 * Debounces the translate button: a click disables the target and shows pbTran. It then starts a
 * TranslateManager request for content with a TranslateCallback that hides the bar and shows the
 * result. The target is re-enabled after one second.
 */
package com.dorrono.call.page.adapter

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.dorrono.library.helper.TranslateManager

/**
 * 普通翻译按钮点击去抖监听
 */
class NormalTranslateClickListener(
    private val target: View,
    private val pbTran: ProgressBar,
    private val content: String,
    private val adapter: LiveRoomMsgAdapter,
    private val tvTranslate: TextView
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.isClickable = false
        pbTran.visibility = View.VISIBLE
        TranslateManager.getInstance().translate(
            content, TranslateCallback(pbTran, adapter, content, tvTranslate)
        )
        target.postDelayed(NormalTranslateResetRunnable(target), 1000)
    }
}
