/*
 * Builds a GameWonPrizeFragment from one win message and adds it to the given FragmentManager
 * through FragmentUtils. Each call creates and adds a new fragment, and nothing here removes or
 * deduplicates earlier ones.
 */
package com.dorrono.partyroom.manager

import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.FragmentUtils
import com.dorrono.partyroom.entity.PartyRoomGameWinMsg
import com.dorrono.partyroom.page.fragment.GameWonPrizeFragment

/**
 * 在 android.R.id.content 上添加中奖浮层
 */
object GameWonPrizeFloatManager {
    fun showGameWonPrizeFloat(
        fm: FragmentManager, partyRoomGameWinMsg: PartyRoomGameWinMsg
    ) {
        val prizeFragment = GameWonPrizeFragment.newInstance(partyRoomGameWinMsg)
        FragmentUtils.add(fm, prizeFragment, android.R.id.content)
    }
}
