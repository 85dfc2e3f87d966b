/*
 * Groups the ranked members with the current user's own entry, which may be null, and a time
 * string.
 */
package com.dorrono.livehot.entity

data class RankListEntity(
    val rankingMembers: List<RankEntity>,
    val rankingMineVo: RankEntity?,
    val currentTime: String?
)
