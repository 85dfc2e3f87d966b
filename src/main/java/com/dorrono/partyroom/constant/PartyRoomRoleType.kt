package com.dorrono.partyroom.constant

/**
 * <p> 房间角色>
 */
enum class PartyRoomRoleType(val value: Int){
    // 房主
    OWNER(1),
    // 管理员
    ADMIN(2),
    // 观众
    AUDIENCE(3)
}
