/*
 * Holds one party-room gift event: the gift's details, one sending PartyRoomGiftUser and a list of
 * receiving ones.
 */
package com.dorrono.partyroom.entity

import com.dorrono.common.entity.Medal
import java.math.BigDecimal

/**
 * Only userMedals is nullable; every other field is required.
 */
data class PartyRoomGiftRecord(
    var giftId: String,
    var giftIcon: String,
    var smallImg: String,
    var giftPrice: Long,
    var giftNum: Int,
    var giftType: Int,
    var receiveUserList: List<PartyRoomGiftUser>,
    var sendUser: PartyRoomGiftUser,
    var messageId: Long,
    var sendTime: Long,
    var gems: BigDecimal,
    var cost: Long,
    var isVip: Boolean,
    var roomRoleType: Int,
    var isPlatformAdmin: Boolean,
    var userMedals: List<Medal>?,
)
