/*
 * Adapts a plain LoadingState callback into a FlowCollector, so each emitted state goes straight
 * to it.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.constant.LoadingState
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateCollector(
    private val method: (LoadingState) -> Unit,
) : FlowCollector<LoadingState> {
    override suspend fun emit(msg: LoadingState) { method(msg) }
}
