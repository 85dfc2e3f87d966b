/*
 * Wraps a String callback as a FlowCollector and hands it each emitted path unchanged.
 */
package com.dorrono.partyroom.manager

import kotlinx.coroutines.flow.FlowCollector

internal class LocalSnapshotPathCollector(
    private val method: (String) -> Unit,
) : FlowCollector<String> {
    override suspend fun emit(msg: String) { method(msg) }
}
