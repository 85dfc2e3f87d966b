package com.dorrono.partyroom.entity

/** 语音 PK 对战状态 */
object PartyBattleStatus {
    /**
     * PartyBattleStateResp.status defaults to 0, which matches none of these values.
     */
    const val SELECTING = 1    // 选人阶段
    const val RUNNING = 2      // 进行中
    const val ENDED = 3        // 结算
    const val COOLDOWN = 4     // 冷却
    const val FORCE_ENDED = 5  // 强制结束
}
