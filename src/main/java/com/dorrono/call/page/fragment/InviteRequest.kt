/*
 * Sends the invite-handling request for a target user and anchor, and hands the answer to an
 * InvitePkObserver on the main thread.
 */
package com.dorrono.call.page.fragment

import com.dorrono.call.http.HttpHelper
import com.dorrono.common.entity.MsgAttachment
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers

internal class InviteRequest(
    private val type: Int,
    private val fragment: LiveRoomMsgFragment,
    private val attachment: MsgAttachment
) : (Int, Long) -> Unit {
    override fun invoke(targetUserId: Int, targetAnchorId: Long) {
        // Bound to DESTROY_VIEW, so the observer is not called after the fragment's view is
        // destroyed.
        HttpHelper.handleInvite(targetUserId, type, targetAnchorId)
            .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(InvitePkObserver(fragment, type, attachment))
    }
}
