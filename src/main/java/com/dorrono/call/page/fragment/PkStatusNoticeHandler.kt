/*
 * Handles a PK status notice, and only a notice of type 1 does anything. Status 8 shows a
 * disconnect toast naming the opponent. Status 7 shows a win or lose toast and sends a notify
 * message with both nicknames. For any status, it then reports the PK end through
 * NestedPkEndReporter, provided start time, PK id, reason and result are all non-null. Toasts
 * appear only while canChat is true.
 */
package com.dorrono.call.page.fragment

import com.dorrono.call.R
import com.dorrono.common.entity.MsgAttachment
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.ktx.notNull
import com.dorrono.library.utils.ToastUtil
import kotlin.jvm.internal.Ref

internal class PkStatusNoticeHandler(
    private val fragment: LiveRoomMsgFragment,
    private val msgAttachment: Ref.ObjectRef<MsgAttachment>
) : (Int, Int, Int) -> Unit {
    override fun invoke(pkResult: Int, type: Int, status: Int) {
        if (type == 1) {
            when (status) {
                8 -> {
                    if (fragment.canChat) {
                        ToastUtil.showToast(
                            fragment.getString(
                                R.string.pk_placeholder_disconnect_notice,
                                fragment.mJoinPkEntity?.nickname
                            )
                        )
                    }
                }
                7 -> {
                    // Defaults to 2; only a lose result (2) seen while canChat is true sets 3, so
                    // with canChat false a loss is still sent as type 2.
                    var pkResultType = 2
                    if (fragment.canChat) {
                        when (pkResult) {
                            1 -> {
                                ToastUtil.showToast(fragment.getString(R.string.pk_interrupt_win_notice))
                            }
                            2 -> {
                                ToastUtil.showToast(fragment.getString(R.string.pk_interrupt_lose_notice))
                                pkResultType = 3
                            }
                        }
                    }
                    // The notify message is sent whatever canChat is, but only when the joined PK
                    // entity and its nickname both exist.
                    fragment.mJoinPkEntity?.let {
                        it.nickname?.let { oneNickname ->
                            val thisNickname = LoginHelper.get().loginEntity.nickname
                            fragment.sendPkNotifyMsg(pkResultType, thisNickname, oneNickname)
                        }
                    }
                }
            }
            notNull(
                fragment.mJoinPkEntity?.pkStartTime,
                fragment.mJoinPkEntity?.pkId,
                msgAttachment.element.reason,
                msgAttachment.element.result,
                NestedPkEndReporter(fragment)
            )
        }
    }
}
