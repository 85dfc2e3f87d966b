package com.dorrono.partyroom.entity

/** 语音 PK 对战状态响应 */
data class PartyBattleStateResp(
    var pkId: String = "",
    var roomId: Long = 0,
    var appId: String? = null,
    var templateId: Long = 0,
    var templateName: String? = null,
    var status: Int = 0,                 // 取值见 PartyBattleStatus
    var durationSec: Int = 0,
    var selectingDurationSec: Int = 60,  // 默认 60
    var redScore: Long = 0,
    var blueScore: Long = 0,
    var winnerTeam: Int? = null,
    var leftSec: Int? = null,
    var phaseEndAtMs: Long? = null,
    var redCrownUid: Long? = null,
    var blueCrownUid: Long? = null,
    var hostUid: Long = 0,
    var hostRole: Int = 1,
    var redTeam: PartyBattleMemberSnapshot? = null,
    var blueTeam: PartyBattleMemberSnapshot? = null,
    var neutral: PartyBattleMemberSnapshot? = null,
    var redTop: List<PartyBattleLeaderboardItem>? = null,
    var blueTop: List<PartyBattleLeaderboardItem>? = null,
    var currentUserTeam: Int,            // 取值见 PartyBattleTeam
)
