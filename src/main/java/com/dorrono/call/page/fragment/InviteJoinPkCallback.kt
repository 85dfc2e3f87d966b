/*
 * Hands a user id, duration and channel id straight to the fragment's joinPk.
 */
package com.dorrono.call.page.fragment

internal class InviteJoinPkCallback(
    private val fragment: LiveRoomMsgFragment
) : (Int, Long, String) -> Unit {
    override fun invoke(userId: Int, duration: Long, channelId: String) {
        fragment.joinPk(userId, duration, channelId)
    }
}
