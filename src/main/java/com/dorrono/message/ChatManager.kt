package com.dorrono.message

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/**
 * The chat state of the message module.
 */
object ChatManager {

    /**
     * Leaves the one-to-one chat with [targetYxAccid]: what arrived in it while it was open is
     * read, so its unread count is cleared. [myYxId] and [myYxId2] name the signed-in side.
     */
    @JvmStatic
    fun p2pExit(targetYxAccid: String, myYxId: String?, myYxId2: String?) {
        NIMClient.getService(MsgService::class.java).clearUnreadCount(targetYxAccid, SessionTypeEnum.P2P)
    }
}
