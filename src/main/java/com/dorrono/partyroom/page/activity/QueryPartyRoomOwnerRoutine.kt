/*
 * Loads the owner's user info through the error-catching flow wrapper and feeds its results to
 * QueryPartyRoomOwnerCollector for the activity.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper

@Suppress("INACCESSIBLE_TYPE")
suspend fun queryPartyRoomOwnerRoutine(ownerId: Long, activity: PartyRoomActivity) {
    ApiExceptionHandler.getCatchFlow(HttpHelper.getUserInfo(ownerId))
        .collect(QueryPartyRoomOwnerCollector(activity))
}
