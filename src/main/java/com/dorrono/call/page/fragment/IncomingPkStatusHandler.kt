/*
 * Reacts to a change in a PK invite's status, reading the message attachment through a
 * Ref.ObjectRef, so it uses whatever attachment the reference holds at call time. Status 1 joins
 * the PK, but only once user id, duration and channel id all pass notNull. Statuses 2 and 3 show a
 * toast with the sender's nickname and report a failure event. Status 4 lets the fragment handle a
 * cancelled invite. Whatever the status, including values no branch matches, it then posts a
 * remote-invite-changed attachment on the live PK event bus.
 */
package com.dorrono.call.page.fragment

import com.dorrono.call.R
import com.dorrono.common.entity.LivePkAttachment
import com.dorrono.common.entity.MsgAttachment
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.ktx.notNull
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ToastUtil
import kotlin.jvm.internal.Ref

internal class IncomingPkStatusHandler(
    private val msgAttachment: Ref.ObjectRef<MsgAttachment>,
    private val fragment: LiveRoomMsgFragment
) : (Int, Int) -> Unit {
    override fun invoke(pkStatus: Int, inviteId: Int) {
        when (pkStatus) {
            1 -> {
                notNull(
                    msgAttachment.element.userId,
                    msgAttachment.element.pkDuration,
                    msgAttachment.element.agoraChannelId,
                    IncomingJoinPkCallback(fragment)
                )
            }
            2 -> {
                // Only a refusal drops the user's entry from the pending invite map; the
                // no-response case (3) leaves it in place.
                fragment.mInvitePkHashMap.remove(msgAttachment.element.userId)
                msgAttachment.element.nickname?.let {
                    ToastUtil.showToast(fragment.getString(R.string.RANDOM_PK_NOTICE11, it))
                }
                ThinkingPonitEvent.inpkFail(
                    LoginHelper.get().loginEntity.userId.toInt(),
                    "refused"
                )
            }
            3 -> {
                msgAttachment.element.nickname?.let {
                    ToastUtil.showToast(fragment.getString(R.string.RANDOM_PK_NOTICE12, it))
                }
                ThinkingPonitEvent.inpkFail(
                    LoginHelper.get().loginEntity.userId.toInt(),
                    "noResponse"
                )
            }
            4 -> {
                fragment.onInviteBeCancel()
            }
        }
        val livePkAttachment = LivePkAttachment(
            LivePkAttachment.TYPE_REMOTE_INVITE_CHANGED,
            fragment.mRoomId,
            fragment.mPkStatus,
            pkStatus,
            null,
            null,
            msgAttachment.element.agoraChannelId,
            inviteId
        )
        // Only a cancel also stores the invite id as inviteCancelId, besides passing it to the
        // constructor.
        if (pkStatus == 4) {
            livePkAttachment.inviteCancelId = inviteId
        }
        LiveEventBusHelper.post("EVENT_LIVE_PK_CHANGED", livePkAttachment)
    }
}
