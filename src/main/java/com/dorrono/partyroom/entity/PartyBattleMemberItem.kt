package com.dorrono.partyroom.entity

/**
 * 队员列表单项
 *
 * @property uid 用户ID
 * @property nickname 昵称
 * @property avatar 头像URL
 * @property micId 麦位ID
 * @property micType 上麦类型
 * @property personalScore 个人PK分
 * @property isHost 房主
 * @property isAdmin 管理员
 * @property isCrownHolder 皇冠持有者
 */
data class PartyBattleMemberItem(
    var uid: Long = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    var micId: Int = 0,
    var micType: Int = 0,
    var personalScore: Long = 0,
    var isHost: Boolean = false,
    var isAdmin: Boolean = false,
    var isCrownHolder: Boolean = false,
)
