/*
 * Runs for each seat after a gift record. Occupied seats whose user is among the receivers get
 * their index collected, the record's gems added to their income, and their view refreshed.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.entity.PartyRoomGiftRecord
import com.dorrono.partyroom.entity.PartyRoomSeat

internal class ReceiveGiftSeatUpdater(
    private val receiveGiftUserIds: List<Long>,
    private val indexList: ArrayList<Int>,
    private val record: PartyRoomGiftRecord,
    private val activity: PartyRoomActivity
) : (PartyRoomSeat) -> Unit {
    override fun invoke(item: PartyRoomSeat) {
        if (item.isOccupied == 1 && receiveGiftUserIds.contains(item.userId)) {
            // The caller passes this list in and keeps a reference to it, so it can read the
            // collected seat indices after iterating.
            indexList.add(item.seatIndex)
            item.giftValueCount = item.giftValueCount.add(record.gems)
            activity.binding.seatPanel.notifyPayloadBySeatIndex(
                item.seatIndex,
                "UPDATE_PARTY_ROOM_USER_GIFT_INCOME"
            )
        }
    }
}
