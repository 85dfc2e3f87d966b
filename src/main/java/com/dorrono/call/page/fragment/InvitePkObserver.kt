/*
 * Handles the server's answer to an invite-handling request, hiding the loading state first in
 * either outcome. On success with type 1, it joins the PK once the attachment's user id, duration
 * and channel id are all non-null. Any other type clears the stored incoming invite and resets the
 * PK status to 0. A failure also clears the invite and resets the status, then tells other
 * listeners through a sync event.
 */
package com.dorrono.call.page.fragment

import com.dorrono.common.entity.LivePkAttachment
import com.dorrono.common.entity.MsgAttachment
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.notNull
import com.dorrono.library.helper.LiveEventBusHelper

internal class InvitePkObserver(
    private val fragment: LiveRoomMsgFragment,
    private val type: Int,
    private val attachment: MsgAttachment
) : RxObserver<Any>() {

    override fun onSuccess(bean: Any?) {
        fragment.hideLoading()
        if (type == 1) {
            notNull(
                attachment.userId,
                attachment.pkDuration,
                attachment.agoraChannelId,
                InviteJoinPkCallback(fragment)
            )
        } else {
            fragment.mBeInviteMsgAttachment = null
            fragment.updatePkStatus(0)
        }
    }

    override fun onFail(errorCode: String, errorMsg: String) {
        fragment.hideLoading()
        fragment.showToast(errorMsg)
        fragment.mBeInviteMsgAttachment = null
        fragment.updatePkStatus(0)
        // The sync event is built after updatePkStatus(0), so it reads mPkStatus as that call left
        // it.
        val data = LivePkAttachment(
            LivePkAttachment.TYPE_SYNC_STATUS,
            fragment.mRoomId,
            fragment.mPkStatus
        )
        LiveEventBusHelper.post("EVENT_LIVE_PK_CHANGED", data)
    }
}
