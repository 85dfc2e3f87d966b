package com.dorrono.partyroom.entity

/**
 * <p
 * 管理员变动下发过来的信息模型
 */
data class AdministratorChanges(
        // 变动类型
        var type: Int,
        // 管理员用户的id
        var content: String,
        // 变动的房间id
        var roomId: String
)
