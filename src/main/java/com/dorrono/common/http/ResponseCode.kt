package com.dorrono.common.http

/**
 * Envelope codes the app reacts to by name. The server's values are not in the sources, so a
 * server the app talks to must use these; OTHER_ERROR marks a failure that is not the server's.
 */
enum class ResponseCode(val code: String) {
    UNAUTHORIZED("401"),
    TOKEN_EXPIRED("1002"),
    DIAMOND_NOT_ENOUGH("1003"),
    AOS_ON_REVIEW("1004"),
    OTHER_ERROR("-1"),
}
