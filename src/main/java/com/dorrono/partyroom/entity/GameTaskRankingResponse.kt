/*
 * Carries one page of ranking rows, page 1 of 20 by default, plus the caller's own row in
 * myRanking.
 */
package com.dorrono.partyroom.entity

data class GameTaskRankingResponse(
    var type: String? = null,
    var statDate: String? = null,
    var currentPage: Int = 1,
    var pageSize: Int = 20,
    var total: Int = 0,
    var myRanking: GameTaskRankingItem? = null,
    var list: List<GameTaskRankingItem>? = null
)
