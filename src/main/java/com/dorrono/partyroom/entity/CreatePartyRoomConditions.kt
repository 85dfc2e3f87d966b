/*
 * Carries one mutable flag that says whether a party room may be created.
 */
package com.dorrono.partyroom.entity

data class CreatePartyRoomConditions(
    // 是否可以创建房间
    var canCreateRoom: Boolean
)
