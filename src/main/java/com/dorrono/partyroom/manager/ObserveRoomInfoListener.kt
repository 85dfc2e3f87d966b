package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.PartyRoomInfo

/**
 * 观察到Room信息时的回调
 */
internal val ObserveRoomInfoListener: (roomInfo: PartyRoomInfo) -> Unit = {}
