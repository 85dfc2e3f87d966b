/*
 * Handles the result of a lock or unlock seat request. A true value reports a lock or unlock event
 * for the seat, chosen by lock, and anything else shows a failure toast. LockOrUnlockFlow builds
 * one per request and collects the request flow into it.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.entity.PartyRoomSeat
import kotlinx.coroutines.flow.FlowCollector

/**
 * 锁麦或者解锁麦
 */
class LockOrUnlockCollector(
    private val lock: Boolean,
    private val roomInfo: PartyRoomInfo,
    private val partyRoomSeat: PartyRoomSeat
) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        // Only an exact true counts as success, so false and null both go to the toast, whatever
        // lock is.
        if (value == true) {
            if (lock) {
                //锁麦
                ThinkingPonitEvent.partyRoomLockMic(
                    roomInfo.id,
                    roomInfo.ownerId.toString(),
                    partyRoomSeat.seatIndex,
                    roomInfo.roomTempId
                )
            } else {
                //解锁麦
                ThinkingPonitEvent.partyRoomUnLockMic(
                    roomInfo.id,
                    roomInfo.ownerId.toString(),
                    partyRoomSeat.seatIndex,
                    roomInfo.roomTempId
                )
            }
        } else {
            ToastUtil.showToast(R.string.operation_failed)
        }
    }

}
