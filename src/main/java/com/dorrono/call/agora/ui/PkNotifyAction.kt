/*
 * Suspending action that passes a PK notification to the activity only when the attachment's room
 * id matches the activity's room; attachments for other rooms are dropped.
 */
package com.dorrono.call.agora.ui

import com.dorrono.common.entity.LivePkAttachment
import kotlinx.coroutines.CoroutineScope

class PkNotifyAction(
    private val activity: LookLiveActivity,
    private val attachment: LivePkAttachment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.mRoomId == attachment.roomId) {
            activity.handlePkNotify(attachment)
        }
    }
}
