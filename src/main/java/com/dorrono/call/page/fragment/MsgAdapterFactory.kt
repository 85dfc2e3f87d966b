/*
 * Creates a new LiveRoomMsgAdapter on every call, so no two callers share one.
 */
package com.dorrono.call.page.fragment

import com.dorrono.call.page.adapter.LiveRoomMsgAdapter

private object MsgAdapterFactory : () -> LiveRoomMsgAdapter {
    override fun invoke(): LiveRoomMsgAdapter {
        return LiveRoomMsgAdapter()
    }
}
