/*
 * Handles seat request errors: an occupied or empty seat makes PartyRoomDataManager reload the
 * mike list, and every other error code is ignored.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.library.http.exception.ApiException
import com.dorrono.library.http.exception.ErrorStatus
import com.dorrono.partyroom.manager.PartyRoomDataManager

internal object UpOrDownMicErrorHandler : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        if (it.errorCode == ErrorStatus.ROOM_SEAT_IS_OCCUPIED ||
            it.errorCode == ErrorStatus.ROOM_SEAT_EMPTY
        ) {
            PartyRoomDataManager.loadMikeList()
        }
    }
}
