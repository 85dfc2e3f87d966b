/*
 * Handles the server reply to a request to take a seat. It toasts most failures, reports a
 * video-seat tracking outcome chosen by result code, and updates the room manager. Seat conflicts
 * reload the seat list, and ban codes decrypt the payload and pass it to the manager's ban
 * parsing. Success records when the user went on the seat.
 */
package com.dorrono.partyroom.manager

import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseConst
import com.dorrono.library.http.HttpResult
import com.dorrono.library.http.exception.ErrorStatus
import com.dorrono.library.utils.BaseAESUtil
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.constant.PartyRoomSeatType

import kotlinx.coroutines.flow.FlowCollector

class ApplyOnSeatResultCollector(
    private val seatType: Int,
    private val roomId: String,
    private val manager: PartyRoomDataManager
) : FlowCollector<HttpResult<String>> {

    override suspend fun emit(value: HttpResult<String>) {
        // Ban failures skip the generic toast; their payload goes to parseBanInfo further down
        // instead.
        if (!value.success() && value.code != ErrorStatus.USER_BAN_PERMISSION && value.code != ErrorStatus.PERMANENT_BAN_USER) {
            ToastUtil.showToast(value.message)
        }
        when (value.code) {
            ErrorStatus.ROOM_SEAT_IS_OCCUPIED, ErrorStatus.ROOM_SEAT_EMPTY -> {
                if (seatType == PartyRoomSeatType.VIDEO.value) {
                    // Every tracking call dereferences mRoomInfo with !!, so room info must be
                    // loaded before a video-seat reply arrives.
                    ThinkingPonitEvent.partyRoomVideoClick(roomId, manager.mRoomInfo!!.ownerId.toString(), "proactive", "fail_other")
                }
                // Reloads the seat list so the local copy reflects the server's current occupancy
                // after the conflict.
                manager.loadMikeList()
            }
            ErrorStatus.USER_BAN_PERMISSION, ErrorStatus.PERMANENT_BAN_USER -> {
                if (seatType == PartyRoomSeatType.VIDEO.value) {
                    ThinkingPonitEvent.partyRoomVideoClick(roomId, manager.mRoomInfo!!.ownerId.toString(), "proactive", "fail_ban")
                }
                // The result string holds AES-encrypted ban data, decrypted with the shared key
                // and IV before parsing.
                val decryptedData = BaseAESUtil.decrypt(value.result, BaseConst.AES_KEY, BaseConst.AES_IV)
                manager.parseBanInfo(decryptedData)
            }
            ErrorStatus.USER_LEVEL_INSUFFICIENT -> {
                if (seatType == PartyRoomSeatType.VIDEO.value) {
                    ThinkingPonitEvent.partyRoomVideoClick(roomId, manager.mRoomInfo!!.ownerId.toString(), "proactive", "fail_lv")
                }
            }
            else -> {
                // Any code not matched above lands here, so a failure with an unlisted code is
                // still tracked as "fail_other".
                if (value.success()) {
                    manager.mOnMikeStartTime = System.currentTimeMillis()
                    if (seatType == PartyRoomSeatType.VIDEO.value) {
                        ThinkingPonitEvent.partyRoomVideoClick(roomId, manager.mRoomInfo!!.ownerId.toString(), "proactive", "success")
                    }
                } else {
                    if (seatType == PartyRoomSeatType.VIDEO.value) {
                        ThinkingPonitEvent.partyRoomVideoClick(roomId, manager.mRoomInfo!!.ownerId.toString(), "proactive", "fail_other")
                    }
                }
            }
        }
    }
}
