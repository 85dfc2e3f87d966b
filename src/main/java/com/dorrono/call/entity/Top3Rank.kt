/*
 * Holds one nullable avatar string, which the constructor requires even when null.
 */
package com.dorrono.call.entity

data class Top3Rank(
    var avatar: String?,
)
