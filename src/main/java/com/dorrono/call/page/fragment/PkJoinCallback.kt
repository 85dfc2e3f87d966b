/*
 * Joins the fragment's PK with the user id, the channel id, a fixed 300L and true.
 */
package com.dorrono.call.page.fragment

internal class PkJoinCallback(
    private val fragment: LiveRoomMsgFragment
) : (Int, String) -> Unit {
    override fun invoke(userId: Int, channelId: String) {
        fragment.joinPk(userId, 300L, channelId, true)
    }
}
