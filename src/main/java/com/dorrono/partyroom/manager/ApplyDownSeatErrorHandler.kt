/*
 * Handles a failed API call: only the seat-occupied and seat-empty error codes reload the seat
 * list, and other codes do nothing.
 */
package com.dorrono.partyroom.manager

import com.dorrono.library.http.exception.ApiException
import com.dorrono.library.http.exception.ErrorStatus

/**
 * Implementing the function type lets an instance be passed directly as an (ApiException) -> Unit
 * callback.
 */
internal class ApplyDownSeatErrorHandler(private val manager: PartyRoomDataManager) : (ApiException) -> Unit {



    override fun invoke(it: ApiException) {
        //麦位已被占用或为空时重新加载麦序
        if (it.errorCode == ErrorStatus.ROOM_SEAT_IS_OCCUPIED || it.errorCode == ErrorStatus.ROOM_SEAT_EMPTY) {
            manager.loadMikeList()
        }
    }

}
