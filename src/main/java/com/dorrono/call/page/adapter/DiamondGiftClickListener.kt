/*
 * Debounces the diamond gift button: a click disables the target, passes the message map to the
 * adapter's onDiamondGiftClick and re-enables the target after one second.
 */
package com.dorrono.call.page.adapter

import android.view.View

/**
 * 钻石礼物按钮点击去抖监听
 */
class DiamondGiftClickListener(
    private val target: View,
    private val adapter: LiveRoomMsgAdapter,
    private val item: Map<String, String>
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.isClickable = false
        adapter.onDiamondGiftClick?.invoke(item)
        target.postDelayed(DiamondGiftResetRunnable(target), 1000)
    }
}
