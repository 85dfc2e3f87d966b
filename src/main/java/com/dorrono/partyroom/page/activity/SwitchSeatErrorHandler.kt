/*
 * Handles a failed seat switch by API error code. For video-type seats it reports a change_mic
 * click event with a failure reason. For occupied or empty seat errors it also reloads the mic
 * list for any seat type.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.http.exception.ApiException
import com.dorrono.library.http.exception.ErrorStatus
import com.dorrono.partyroom.constant.PartyRoomSeatType
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.manager.PartyRoomDataManager

/**
 * Holds the target seat plus the room and owner ids the event needs, and serves as a plain
 * (ApiException) -> Unit callback.
 */
internal class SwitchSeatErrorHandler(
    private val partyRoomSeat: PartyRoomSeat, // 麦位信息
    private val roomId: String, // 房间id
    private val ownerId: Long, // 房主id
) : (ApiException) -> Unit {

    override fun invoke(it: ApiException) {
        when (it.errorCode) {
            // Seat occupancy did not match the request, so the reason is fail_other and the list
            // is refreshed.
            ErrorStatus.ROOM_SEAT_IS_OCCUPIED, ErrorStatus.ROOM_SEAT_EMPTY -> {
                // Events go out only for video seats; other seat types send nothing.
                if (partyRoomSeat.seatType == PartyRoomSeatType.VIDEO.value) {
                    ThinkingPonitEvent.partyRoomVideoClick(
                        roomId,
                        ownerId.toString(),
                        "change_mic",
                        "fail_other"
                    )
                }
                // Runs for every seat type, unlike the event above.
                PartyRoomDataManager.loadMikeList()
            }

            // Both ban codes report fail_ban and do not reload the list.
            ErrorStatus.USER_BAN_PERMISSION, ErrorStatus.PERMANENT_BAN_USER -> {
                if (partyRoomSeat.seatType == PartyRoomSeatType.VIDEO.value) {
                    ThinkingPonitEvent.partyRoomVideoClick(
                        roomId,
                        ownerId.toString(),
                        "change_mic",
                        "fail_ban"
                    )
                }
            }

            // The reason sent is fail_lv.
            ErrorStatus.USER_LEVEL_INSUFFICIENT -> {
                //等级低，换麦失败
                if (partyRoomSeat.seatType == PartyRoomSeatType.VIDEO.value) {
                    ThinkingPonitEvent.partyRoomVideoClick(
                        roomId,
                        ownerId.toString(),
                        "change_mic",
                        "fail_lv"
                    )
                }
            }

            else -> {
                // Any unlisted code reports fail_other without reloading.
                if (partyRoomSeat.seatType == PartyRoomSeatType.VIDEO.value) {
                    ThinkingPonitEvent.partyRoomVideoClick(
                        roomId,
                        ownerId.toString(),
                        "change_mic",
                        "fail_other"
                    )
                }
            }
        }
    }

}
