package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.PartyRoomBackground

/**
 * 观察到房间背景的回调
 */
internal val ObservePartyRoomBackgroundListener: (partyRoomBackground: PartyRoomBackground) -> Unit =
    {}
