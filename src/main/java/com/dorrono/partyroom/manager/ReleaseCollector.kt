/*
 * Collects any flow value and discards it, so collection runs without handling values.
 */
package com.dorrono.partyroom.manager

import kotlinx.coroutines.flow.FlowCollector

private object ReleaseCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
