/*
 * One user's ranking row; rank, onRank and onlineStatus can change later, while the other fields
 * stay fixed.
 */
package com.dorrono.livehot.entity

data class RankEntity(
    val userId: Long,
    val yxAccid: String,
    var rank: Int,
    var onRank: Boolean,
    val nickname: String,
    val gender: Int?,
    val icon: String?,
    val userType: Int?,
    var onlineStatus: Int,
    val countryId: String?,
    val age: Int?,
    val num: Double
)
