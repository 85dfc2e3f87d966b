/*
 * Turns a PK result into a notify message carrying the local and remote nicknames.
 */
package com.dorrono.call.page.fragment

import com.dorrono.common.helper.LoginHelper

internal class PkNotifyCallback(
    private val fragment: LiveRoomMsgFragment
) : (Int, String) -> Unit {
    override fun invoke(result: Int, remoteNick: String) {
        // 1→2, 2→3, 3→4; any other result falls back to 2, the same as result 1.
        val type = when (result) {
            1 -> 2
            2 -> 3
            3 -> 4
            else -> 2
        }
        val localNick = LoginHelper.get().loginEntity.nickname
        fragment.sendPkNotifyMsg(type, localNick, remoteNick)
    }
}
