/*
 * For each value emitted after a seat exchange, settles the user's timed on-mic session when the
 * seat type changes. It adds that session's seconds to the accumulated total, reports a leave
 * event and restarts the timer. It then reports a video change click for video seats and shows a
 * success toast. onMikeStartTime and accumulatedDuration in PartyRoomDataManager are shared state
 * that this collector reads and rewrites.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomSeatType
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.manager.PartyRoomDataManager

import kotlinx.coroutines.flow.FlowCollector

class SwitchSeatCollector<T>(
    private val partyRoomSeat: PartyRoomSeat,
    private val partyRoomId: String,
    private val ownerId: Long,
    private val activity: PartyRoomActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        PartyRoomDataManager.checkSelfOnMikeInfo()?.let {
            // Moving between seats of the same type leaves the running timer untouched.
            if (it.seatType != partyRoomSeat.seatType) {
                //座位类型变化时结算上一段上麦时长
                if (PartyRoomDataManager.onMikeStartTime > 0) {
                    val onMikeEndTime = System.currentTimeMillis()
                    // Whole seconds, truncated: 125,900 ms elapsed gives 125.
                    val onMikeDuration =
                        (onMikeEndTime - PartyRoomDataManager.onMikeStartTime) / 1000

                    PartyRoomDataManager.accumulatedDuration += onMikeDuration
                    // The event is chosen by the old seat's type, not the new one.
                    if (it.seatType == PartyRoomSeatType.VIDEO.value) {
                        ThinkingPonitEvent.partyRoomVideoLeave(
                            partyRoomId,
                            ownerId.toString(),
                            onMikeDuration,
                            "leave"
                        )
                    } else {
                        ThinkingPonitEvent.partyRoomVoiceLeave(
                            partyRoomId,
                            ownerId.toString(),
                            onMikeDuration,
                            "leave",
                            PartyRoomDataManager.isTopX,
                            PartyRoomDataManager.accumulatedDuration
                        )
                    }
                    // Restarting the clock makes the next settlement count only time spent on the
                    // new seat.
                    PartyRoomDataManager.onMikeStartTime = System.currentTimeMillis()
                }
            }
        }

        if (partyRoomSeat.seatType == PartyRoomSeatType.VIDEO.value) {
            ThinkingPonitEvent.partyRoomVideoClick(
                partyRoomId,
                ownerId.toString(),
                "change_mic",
                "success"
            )
        }

        ToastUtil.showToast(activity.getString(R.string.operation_successful))
    }
}
