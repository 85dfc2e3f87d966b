/*
 * Reports a mute or unmute event for a seat after a prohibit request, with mute choosing which
 * one. MuteOrUnmuteFlow creates one per request and collects the request flow into it.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.entity.PartyRoomSeat
import kotlinx.coroutines.flow.FlowCollector

/**
 * 禁麦或解除禁麦
 */
class MuteOrUnmuteCollector(
    private val mute: Boolean,
    private val roomInfo: PartyRoomInfo,
    private val partyRoomSeat: PartyRoomSeat
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The emitted value is never checked, so any emission, even null, is reported; unlike
        // LockOrUnlockCollector there is no failure toast.
        if (mute) {
            //禁麦
            ThinkingPonitEvent.partyRoomMuteMic(
                roomInfo.id,
                roomInfo.ownerId.toString(),
                partyRoomSeat.seatIndex,
                roomInfo.roomTempId
            )
        } else {
            //解除禁麦
            ThinkingPonitEvent.partyRoomUnMuteMic(
                roomInfo.id,
                roomInfo.ownerId.toString(),
                partyRoomSeat.seatIndex,
                roomInfo.roomTempId
            )
        }
    }

}
