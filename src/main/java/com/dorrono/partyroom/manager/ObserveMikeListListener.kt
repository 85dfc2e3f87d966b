package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.PartyRoomSeat

/**
 * 观察到麦序列表数据时的回调
 */
internal val ObserveMikeListListener: (listMike: List<PartyRoomSeat>) -> Unit = {}
