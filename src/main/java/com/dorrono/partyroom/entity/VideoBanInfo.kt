/*
 * Holds a video ban's countdown, message and code, all as strings.
 */
package com.dorrono.partyroom.entity

data class VideoBanInfo(
    var countdown: String,
    var msg: String,
    var code: String
)
