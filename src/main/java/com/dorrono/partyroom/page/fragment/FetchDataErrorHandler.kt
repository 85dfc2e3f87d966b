/*
 * Function object that turns any ApiException into a fetchDataError call on the ranking fragment.
 */
package com.dorrono.partyroom.page.fragment

import com.dorrono.library.http.exception.ApiException

class FetchDataErrorHandler(private val fragment: PartyRoomRankingFragment) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        fragment.fetchDataError()
    }
}
