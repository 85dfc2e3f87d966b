package com.dorrono.call.page.fragment

import com.dorrono.common.entity.LivePkAttachment
import com.dorrono.library.helper.LiveEventBusHelper

/**
 * Forwards a PK score change to the event bus: this room's score and top three, then the
 * opposite room's.
 */
internal class PkChangedFunction(
    private val fragment: LiveRoomMsgFragment
) : (Long, Long, ArrayList<String>, ArrayList<String>) -> Unit {
    override fun invoke(
        pkCounter: Long,
        oppositePkCounter: Long,
        top3User: ArrayList<String>,
        oppositeTop3User: ArrayList<String>
    ) {
        LiveEventBusHelper.post(
            "EVENT_LIVE_PK_CHANGED",
            LivePkAttachment(
                type = LivePkAttachment.TYPE_PK_GIFT,
                roomId = fragment.mRoomId,
                pkStatus = fragment.mPkStatus,
                pkCounter = pkCounter,
                oppositePkCounter = oppositePkCounter,
                top3User = top3User,
                oppositeTop3User = oppositeTop3User,
            )
        )
    }
}
