/*
 * Adapts a function into a FlowCollector, passing each emitted RemoteSpeakerEvent to it in
 * emission order.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.RemoteSpeakerEvent

import kotlinx.coroutines.flow.FlowCollector

private class RemoteSpeakerEventCollector <T: RemoteSpeakerEvent?>(private val method: (RemoteSpeakerEvent)-> Unit) : FlowCollector<RemoteSpeakerEvent> {
    override suspend fun emit(value: RemoteSpeakerEvent) {
        method.invoke(value)
    }
}
