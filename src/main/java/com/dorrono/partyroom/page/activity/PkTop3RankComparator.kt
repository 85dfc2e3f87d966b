/*
 * Stateless comparator; if rank can be null, compareValues sorts a null rank before every non-null
 * rank.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.entity.PartyBattleLeaderboardItem

/**
 * PK top3 排序比较器，按 rank 升序。
 */
internal class PkTop3RankComparator : Comparator<PartyBattleLeaderboardItem> {
    override fun compare(o1: PartyBattleLeaderboardItem, o2: PartyBattleLeaderboardItem): Int =
        compareValues(o1.rank, o2.rank)
}
