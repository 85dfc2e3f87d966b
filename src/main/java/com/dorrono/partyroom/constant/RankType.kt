package com.dorrono.partyroom.constant

/**
 * <p>
 * 排行榜单的类型
 */

enum class RankType {
    // 财富榜
    WEALTH,
    // 魅力榜
    CHARM,
    // 派对榜
    PARTY_RICH,
    // 房间榜
    ROOM,
    // 游戏榜
    GAME_TASK,
    // 甜蜜榜
    COUPLE,
}
