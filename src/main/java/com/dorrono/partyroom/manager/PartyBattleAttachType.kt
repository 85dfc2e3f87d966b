/*
 * Integer codes for PK battle events, numbered in phase order: sign-up (1100–1102), then battle,
 * scoring, gifts, end and broadcast (1103–1110), then apply-pending and cooldown notices
 * (1111–1112).
 */
package com.dorrono.partyroom.manager

/**
 * Each constant has its own value, so a new type needs an unused code such as 1113 to stay
 * distinct.
 */
object PartyBattleAttachType {

    /** PK报名阶段-开始 */
    const val BATTLE_SELECTING_START = 1100
    /** PK报名阶段-切换 */
    const val BATTLE_SELECTING_SWITCH = 1101
    /** PK报名阶段-报名更新 */
    const val BATTLE_SELECTING_APPLY = 1102
    /** 对战阶段开始 */
    const val BATTLE_RUNNING_START   = 1103
    /** 心跳 */
    const val BATTLE_HEARTBEAT       = 1104
    /** PK积分榜更新 */
    const val BATTLE_LEADERBOARD_UPDATE = 1105
    /** PK王冠持有变化 */
    const val BATTLE_CROWN_HOLDER_UPDATE = 1106
    /** PK礼物通知 */
    const val BATTLE_GIFT_NOTIFY = 1107
    /** PK强制结束确认 */
    const val BATTLE_FORCE_END_CONFIRM = 1108
    /** PK对战结束 */
    const val BATTLE_END = 1109
    /** PK广播 */
    const val BATTLE_BROADCAST = 1110

    /** 报名待处理通知 */
    const val BATTLE_APPLY_PENDING_NOTICE = 1111
    /** 冷却结束 */
    const val BATTLE_COOLDOWN_END = 1112
}
