/*
 * Handles a failed on-seat request by logging a video click failure and showing the error message
 * as a toast.
 */
package com.dorrono.partyroom.manager

import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.constant.PartyRoomSeatType

internal fun PartyRoomDataManager.handleApplyOnSeatError(seatType:Int,roomId:String, e: Throwable) {
    if (seatType == PartyRoomSeatType.VIDEO.value) {
        ThinkingPonitEvent.partyRoomVideoClick(
            roomId,
            mRoomInfo!!.ownerId.toString(),
            "proactive","fail_other"
        )
    }
    // The toast is shown for every seat type, not only video.
    ToastUtil.showToast(e.message)
}
