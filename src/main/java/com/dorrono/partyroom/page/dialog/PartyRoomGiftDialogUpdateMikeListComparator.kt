/*
 * Orders mike seats ascending by seatIndex; elements must be PartyRoomSeat instances, or compare
 * throws ClassCastException.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.partyroom.entity.PartyRoomSeat

/**
 * 更新麦位list, 按麦位序号从小到大排序
 */
class PartyRoomGiftDialogUpdateMikeListComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o1 as PartyRoomSeat).seatIndex, (o2 as PartyRoomSeat).seatIndex)
    }

}
