/*
 * A FlowCollector of Long counts that passes each emitted value to the wrapped callback.
 */
package com.dorrono.partyroom.manager

import kotlinx.coroutines.flow.FlowCollector

internal class OnlineUserCountCollector(
    private val method: (Long) -> Unit,
) : FlowCollector<Long> {
    override suspend fun emit(msg: Long) { method(msg) }
}
