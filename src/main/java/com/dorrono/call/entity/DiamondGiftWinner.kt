/*
 * A data record whose fields are all non-null, defaulting to zero, empty strings or false.
 */
package com.dorrono.call.entity

data class DiamondGiftWinner(
    val userId: Long = 0L,
    val userName: String = "",
    val userAvatar: String = "",
    val diamonds: Int = 0,
    val claimedAt: Long = 0L,
    val topShare: Boolean = false,
)
