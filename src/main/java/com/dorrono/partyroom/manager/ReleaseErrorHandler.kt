/*
 * Ignores the collector and the error, and always calls manager.destroy with onComplete.
 */
package com.dorrono.partyroom.manager

import kotlinx.coroutines.flow.FlowCollector

private class ReleaseErrorHandler(
    private val manager: PartyRoomDataManager,
    private val onComplete: ()-> Unit
) {
    suspend fun handle(collector: FlowCollector<*>, e: Throwable?) {
        manager.destroy(onComplete)
    }
}
