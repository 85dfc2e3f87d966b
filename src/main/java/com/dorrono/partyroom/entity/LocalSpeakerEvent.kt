package com.dorrono.partyroom.entity

/**
 * 语音发言人状态
 */
data class LocalSpeakerEvent(var isSpeaking: Boolean)
