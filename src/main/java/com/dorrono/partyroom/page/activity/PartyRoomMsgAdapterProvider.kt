/*
 * Each invoke builds a new PartyRoomMsgAdapter, so no adapter instance is cached or shared between
 * callers.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.page.adapter.PartyRoomMsgAdapter

/**
 * 实例化聊天室消息list的adapter
 */
object PartyRoomMsgAdapterProvider : () -> PartyRoomMsgAdapter {
    override fun invoke(): PartyRoomMsgAdapter {
        return PartyRoomMsgAdapter()
    }

}
