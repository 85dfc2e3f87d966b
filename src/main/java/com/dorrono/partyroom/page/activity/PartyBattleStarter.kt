/*
 * Starts a party battle at once for the given id by wrapping the request flow in the API exception
 * handler, showing loading while it runs.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyBattleManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * PK立即发起
 */
internal suspend fun PartyRoomActivity.startPartyBattleFlow(pkId: String) {
    ApiExceptionHandler.getCatchFlow(HttpHelper.partyBattleStartNow(pkId))
        .onStart { showLoading() }
        .onCompletion { hideLoading() }
        .collectLatest {
            // The result value is unused; success only forces the battle manager to refresh.
            PartyBattleManager.forceRefresh()
        }
}
