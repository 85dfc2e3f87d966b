package com.dorrono.common.entity

/**
 * The statistics of a live session the server returns when it ends; timestamps in milliseconds.
 */
class EndLiveRoomEntity {
    var beginTimestamp: Long = 0
    var endTimestamp: Long = 0
    var viewLiveNum: Long = 0
    var joinRoomNum: Long = 0
    var receiverGiftTotal: Long = 0
    var livecalls: Long = 0
    var follows: Long = 0
    var dia: Long = 0
    var roundDia: Long = 0
    var giftDetails: List<Map<String, Any?>>? = null
    var userGiftDetails: List<Map<String, Any?>>? = null
}
