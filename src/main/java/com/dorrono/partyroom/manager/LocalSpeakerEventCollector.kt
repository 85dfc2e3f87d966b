/*
 * Bridges a LocalSpeakerEvent flow to a plain callback: emit calls the wrapped function once for
 * each event.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.LocalSpeakerEvent
import kotlinx.coroutines.flow.FlowCollector

internal class LocalSpeakerEventCollector(
    private val method: (LocalSpeakerEvent) -> Unit,
) : FlowCollector<LocalSpeakerEvent> {
    override suspend fun emit(msg: LocalSpeakerEvent) { method(msg) }
}
