/*
 * Holds one music track: name, URL, duration in seconds, like flag and type.
 */
package com.dorrono.partyroom.entity

data class NetMusic(
    var id: Long,
    var songName: String,
    var musicUrl: String,
    var durationSeconds: Long,
    var sortWeight: Long,
    var like: Boolean,
    var musicType: Int
)
