/*
 * Runs when a flow emits after leaving a seat and ignores the emitted value. It converts the time
 * since manager.mOnMikeStartTime into whole seconds, adds them to manager.accumulatedDuration, and
 * reports a video or voice leave event with reason "fail_ban" when isBaned is set, else "leave".
 */
package com.dorrono.partyroom.manager

import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.partyroom.constant.PartyRoomSeatType

import kotlinx.coroutines.flow.FlowCollector

/**
 * 下麦后上报离开事件的收集者
 */
internal class ApplyDownSeatLeaveCollector<T>(
    private val manager: PartyRoomDataManager,
    private val seatType:Int,
    private val roomId:String,
    private val isBaned:Boolean
    ):FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Integer division truncates, so 2500 ms elapsed yields 2.
        val time=
            (System.currentTimeMillis() - manager.mOnMikeStartTime).div(1000)
        // A start time of 0 means no timed session, so nothing is added or reported.
        if(manager.mOnMikeStartTime>0) {
            manager.accumulatedDuration += time
            if (seatType == PartyRoomSeatType.VIDEO.value) {
                ThinkingPonitEvent.partyRoomVideoLeave(
                    roomId,
                    manager.mRoomInfo!!.ownerId.toString(),
                    time,
                    if (isBaned) {
                        "fail_ban"
                    } else {
                        "leave"
                    }
                )
            } else {
                ThinkingPonitEvent.partyRoomVoiceLeave(
                    roomId,
                    manager.mRoomInfo!!.ownerId.toString(),
                    time,
                    if (isBaned) {
                        "fail_ban"
                    } else {
                        "leave"
                    },
                    manager.isTopX,
                    manager.accumulatedDuration
                )
            }
        }

        // This reset also happens when reporting was skipped, so a later emission reports nothing
        // until the start time is set again.
        manager.mOnMikeStartTime=0L
    }

}
