/*
 * A single shared instance serves every caller, because the object holds no state.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.entity.PartyBattleSettleResp

/**
 * 战局结算结果的空回调。
 */
internal object PartyBattleForceEndConfirmCallback : (PartyBattleSettleResp) -> Unit {
    override fun invoke(resp: PartyBattleSettleResp) {
    }
}
