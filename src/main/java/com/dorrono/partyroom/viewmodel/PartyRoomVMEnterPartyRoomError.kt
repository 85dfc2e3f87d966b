/*
 * An error handler that accepts any ApiException and discards it without effect.
 */
package com.dorrono.partyroom.viewmodel

import com.dorrono.library.http.exception.ApiException

internal object PartyRoomVMEnterPartyRoomError : (ApiException) -> Unit {

    override fun invoke(exception: ApiException) {
    }
}
