/*
 * Handles the reply to cancelling a PK invite sent to another host. On success, the host is
 * dropped from the fragment's pending-invite map and the change is broadcast on the event bus.
 * Failures are ignored.
 */
package com.dorrono.call.page.fragment

import com.dorrono.call.entity.LivePkHostListBean
import com.dorrono.common.entity.LivePkAttachment
import com.dorrono.common.http.RxObserver
import com.dorrono.library.helper.LiveEventBusHelper

class CancelInviteObserver(private val fragment: LiveRoomMsgFragment, private val bean: LivePkHostListBean) : RxObserver<Any>() {

    override fun onSuccess(t: Any?) {
        // The removal comes first, so the map no longer holds this host when the event is posted.
        fragment.mInvitePkHashMap.remove(bean.userId)
        // The attachment carries the room's current PK status and the cancelled host's id.
        val attachment = LivePkAttachment(type = LivePkAttachment.TYPE_REMOTE_INVITE_CHANGED,
            roomId = fragment.mRoomId,
            pkStatus = fragment.mPkStatus,
            4,
            remoteUserId = bean.userId)
        LiveEventBusHelper.post("EVENT_LIVE_PK_CHANGED", attachment)
    }

    override fun onFail(errorCode: String?, errorMsg: String?) {
    }
}
