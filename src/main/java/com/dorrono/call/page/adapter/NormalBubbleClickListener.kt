/*
 * Debounces the action button of a chat bubble: a click disables the target, opens a
 * CustomBubbleAttachPopup above ivAction and re-enables the target after one second. The menu
 * choice goes to NormalBubbleListener with the tycoon flag and the message map.
 */
package com.dorrono.call.page.adapter

import android.view.View
import android.widget.ImageView
import com.dorrono.call.widget.CustomBubbleAttachPopup
import com.dorrono.library.utils.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

/**
 * 普通气泡按钮点击去抖监听
 */
class NormalBubbleClickListener(
    private val target: View,
    private val adapter: LiveRoomMsgAdapter,
    private val ivAction: ImageView,
    private val activeTycoon: Boolean,
    private val item: Map<String, String>
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.isClickable = false
        LogUtils.d("点击按钮：")
        // The popup is centred on ivAction with no shadow, animation or touch pass-through, and is
        // destroyed on dismiss, so each click builds a new one.
        XPopup.Builder(adapter.context)
            .popupPosition(PopupPosition.Top)
            .isTouchThrough(false)
            .isDestroyOnDismiss(true)
            .animationDuration(0)
            .atView(ivAction)
            .isCenterHorizontal(true)
            .hasShadowBg(false)
            .asCustom(
                CustomBubbleAttachPopup(
                    adapter.context,
                    NormalBubbleListener(activeTycoon, adapter, item)
                )
            )
            .show()
        target.postDelayed(NormalBubbleResetRunnable(target), 1000)
    }
}
