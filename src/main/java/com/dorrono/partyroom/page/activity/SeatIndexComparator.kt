/*
 * Orders PartyRoomSeat elements by ascending seatIndex, so seat 2 sorts before seat 5.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.entity.PartyRoomSeat

import kotlin.comparisons.compareValues

class SeatIndexComparator<T> : Comparator<T> {
    override fun compare(a: T?, b: T?): Int = compareValues((a as PartyRoomSeat).seatIndex, (b as PartyRoomSeat).seatIndex)
}
