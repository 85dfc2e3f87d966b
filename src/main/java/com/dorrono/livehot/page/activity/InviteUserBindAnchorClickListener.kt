/*
 * Click handler that closes the private chat screen, opens a one-to-one chat with the account
 * stored under userYxAccid and logs a tracking event, then stays unclickable for one second.
 */
package com.dorrono.livehot.page.activity

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.netease.nim.uikit.api.NimUIKit
import kotlin.jvm.internal.Ref

class InviteUserBindAnchorClickListener(
    private val target: View,
    private val activity: MainActivity,
    private val mutableMap: MutableMap<String, Any?>,
    private val type: Ref.ObjectRef<String>,
    private val userId: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false

        //关闭私聊界面
        ActivityUtils.finishActivity(NIMMessageActivity::class.java)
        //联系用户
        ThinkingPonitEventKey.H_MSG_LEAVE_PATH = "user_bind_anchor_dia"
        // If the map has no userYxAccid entry, toString() yields the text "null" instead of
        // failing.
        NimUIKit.startP2PSession(
            activity.nowActivity,
            mutableMap["userYxAccid"].toString(),
            "user_bind_anchor_dia"
        )

        // type is read through its Ref holder at click time, so the value assigned most recently
        // is sent.
        ThinkingPonitEvent.inviteHostPushCardClick(type.element, userId)

        target.postDelayed({ target.isClickable = true }, 1000)
    }
}
