package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.LocalSpeakerEvent

/**
 * 观察到语音活动时的回调
 */
internal val ObserveLocalSpeakerEventListener: (localSpeakerEvent: LocalSpeakerEvent) -> Unit = {}
