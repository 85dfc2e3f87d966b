package com.dorrono.common.entity

/**
 * The tokens for Agora: RTM for signalling, RTC for the media channel.
 */
class AgoraTokenEntity {
    var rtcToken: String = ""
    var rtmToken: String = ""
}
