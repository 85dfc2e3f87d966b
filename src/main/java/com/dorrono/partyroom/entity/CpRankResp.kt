/*
 * Wraps a ranking result: the ranked couples plus a separate myRank entry.
 */
package com.dorrono.partyroom.entity

import java.io.Serializable

data class CpRankResp(
    val list: List<CoupleRankingItem>? = null,
    val myRank: CoupleRankingItem? = null
):Serializable
