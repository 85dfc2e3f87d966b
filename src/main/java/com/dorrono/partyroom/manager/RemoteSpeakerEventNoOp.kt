/*
 * Accepts a RemoteSpeakerEvent and does nothing with it.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.RemoteSpeakerEvent

private object RemoteSpeakerEventNoOp : (RemoteSpeakerEvent)-> Unit {
    override fun invoke(p: RemoteSpeakerEvent) {}
}
