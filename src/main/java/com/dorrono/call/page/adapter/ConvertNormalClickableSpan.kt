/*
 * Clickable nickname span for live-room chat rows, built from one message map and the owning
 * LiveRoomMsgAdapter. A click on a message that has a userId first reports a profile-click
 * engagement event when the sender is an active tycoon. It then opens that user's info card
 * through the router-supplied BaseRoute. Drawing colors the nickname by whether fromAccount equals
 * the adapter's anchor account.
 */
package com.dorrono.call.page.adapter

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.dorrono.common.helper.TycoonEnterTimeManager
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.route.BaseRoute

class ConvertNormalClickableSpan(
    private val item: Map<String, String>, private val activeTycoon: Boolean, private val adapter: LiveRoomMsgAdapter
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // 点击昵称跳转用户信息卡片
        if (item["userId"] != null) {
            if (activeTycoon) {
                ThinkingPonitEvent.hTycoonEngage(
                    adapter.anchorUserId,
                    adapter.roomId,
                    item["userId"],
                    "profile_click",
                    "public_chat",
                    TycoonEnterTimeManager.getSecondsSinceEnter(item["userId"])
                )
            }
            // Both the router result cast and the context cast to FragmentActivity can throw. The
            // exception is only printed, so the click then does nothing.
            try {
                val route: BaseRoute = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
                route.toUserInfoCardDia((adapter.context as FragmentActivity).supportFragmentManager, item["userId"])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // 判断消息发送者是否为主播
        if (item["fromAccount"] == adapter.anchorYxAccid) {
            ds.color = Color.parseColor("#FFFE00DE")
        } else {
            ds.color = Color.parseColor("#FF1AFFCD")
        }
        ds.isUnderlineText = false
    }
}
