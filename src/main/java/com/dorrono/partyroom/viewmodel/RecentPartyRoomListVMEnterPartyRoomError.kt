/*
 * The default error handler for RecentPartyRoomListVM.enterPartyRoom. It ignores every
 * ApiException.
 */
package com.dorrono.partyroom.viewmodel

import com.dorrono.library.http.exception.ApiException

internal object RecentPartyRoomListVMEnterPartyRoomError : (ApiException) -> Unit {
    override fun invoke(exception: ApiException) {
    }
}
