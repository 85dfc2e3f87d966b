package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.RemoteSpeakerEvent

/**
 * 观察到远端扬声器事件的回调
 */
internal val ObserveRemoteSpeakerEventListener: (remoteSpeakerEvent: RemoteSpeakerEvent) -> Unit = {}
