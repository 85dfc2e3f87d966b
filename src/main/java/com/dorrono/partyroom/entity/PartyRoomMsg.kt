/*
 * Carries one party-room chat message: sender profile fields, an untyped payload in data, and
 * optional medals, chat bubble and timestamp, with defaults for the trailing fields.
 */
package com.dorrono.partyroom.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dorrono.common.entity.Medal

data class PartyRoomMsg(
    var type: Int,
    /** 消息发送用户Id */
    var sendUserId: Long,
    var sendUserName: String,
    var sendUserIcon: String,
    var sendUserLevel: String,
    var sendUserIsVip: Boolean,
    var sendUserRoomRoleType: Int,
    /** 用户头像框 */
    var sendUserHeadFrame: String,
    /** 用户是否是平台账号 */
    var isPlatformAdmin: Boolean,

    var data: Any,

    var messageId: String = "-1L",
    /** 用户勋章信息 */
    var medals: List<Medal>? = null,
    var msgTimeTag: Long = 0,
    var fromAccId: String = "",

    /** 聊天气泡 */
    var chatBubble: String? = null,
    var activeTycoon: Boolean = false
) : MultiItemEntity {
    /**
     * Returns type unchanged, so a multi-type list adapter chooses the row layout from the message
     * kind.
     */
    override val itemType: Int get() {
        return type
    }
}
