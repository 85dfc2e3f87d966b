/*
 * An error handler that takes an ApiException and does nothing with it.
 */
package com.dorrono.partyroom.viewmodel

import com.dorrono.library.http.exception.ApiException

internal object PartyRoomVMApplyDownSeatError : (ApiException) -> Unit {

    override fun invoke(exception: ApiException) {
    }
}
