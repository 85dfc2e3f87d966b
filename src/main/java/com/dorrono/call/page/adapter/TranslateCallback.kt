/*
 * Receives the translation result: both outcomes hide pbTran, and only a success caches the text
 * in the adapter's translateMap under the source content and shows it with setTranText.
 */
package com.dorrono.call.page.adapter

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.dorrono.library.interf.Callback

/**
 * 翻译回调
 */
class TranslateCallback(
    private val pbTran: ProgressBar,
    private val adapter: LiveRoomMsgAdapter,
    private val content: String,
    private val tvTranslate: TextView
) : Callback<String> {

    override fun onSuccess(data: String) {
        pbTran.visibility = View.INVISIBLE
        adapter.translateMap[content] = data
        adapter.setTranText(tvTranslate, data)
    }

    override fun onFailure(throwable: Throwable) {
        pbTran.visibility = View.INVISIBLE
    }
}
