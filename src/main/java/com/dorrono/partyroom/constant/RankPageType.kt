package com.dorrono.partyroom.constant

/**
 * <p>
 * 房间设置里面的榜单类型的类型
 */

enum class RankPageType {
    // 普通的房间
    NORMAL,
    // party的房间
    PARTY_ROOM,
    // 游戏的房间
    GAME_TASK
}
