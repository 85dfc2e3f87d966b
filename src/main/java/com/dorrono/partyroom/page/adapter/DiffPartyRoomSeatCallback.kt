/*
 * Tells DiffUtil how to compare seat lists. Seats are matched by seatIndex, and a matched seat is
 * rebound only when one of the listed display fields differs.
 */
package com.dorrono.partyroom.page.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dorrono.partyroom.entity.PartyRoomSeat

class DiffPartyRoomSeatCallback : DiffUtil.ItemCallback<PartyRoomSeat>() {
    override fun areItemsTheSame(oldItem: PartyRoomSeat, newItem: PartyRoomSeat): Boolean {
        // Identity is the seat position, so a different user in the same index counts as the same
        // item with changed contents rather than a move.
        return oldItem.seatIndex == newItem.seatIndex
    }

    override fun areContentsTheSame(oldItem: PartyRoomSeat, newItem: PartyRoomSeat): Boolean {
        // Fields not named in this chain are ignored, so a change only in such a field does not
        // rebind the seat. A newly displayed field needs to be added here to refresh.
        return oldItem.isOccupied == newItem.isOccupied
            && oldItem.seatType == newItem.seatType
            && oldItem.userId == newItem.userId
            && oldItem.cameraEnabled == newItem.cameraEnabled
            && oldItem.microphoneEnabled == newItem.microphoneEnabled
            && oldItem.seatMicrophoneEnabled == newItem.seatMicrophoneEnabled
            && oldItem.nickname == newItem.nickname
            && oldItem.avatar == newItem.avatar
            && oldItem.roomRoleType == newItem.roomRoleType
            && oldItem.headFrame == newItem.headFrame
            && oldItem.lockFlag == newItem.lockFlag
            && oldItem.roomTempId == newItem.roomTempId
            && oldItem.giftValueCount == newItem.giftValueCount
            && oldItem.isHostSeat == newItem.isHostSeat
            && oldItem.showBubble == newItem.showBubble
    }
}
