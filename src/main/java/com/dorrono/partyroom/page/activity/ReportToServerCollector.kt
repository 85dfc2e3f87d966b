/*
 * Counts each emitted report result as a face error and shows a warning dialog every time.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.entity.TaskInfo

import kotlinx.coroutines.flow.FlowCollector

@Suppress("INACCESSIBLE_TYPE")
internal class ReportToServerCollector(private val activity: PartyRoomActivity) :
    FlowCollector<TaskInfo> {
    override suspend fun emit(value: TaskInfo) {
        activity.nowFaceErrorCount++
        activity.showFacelessWarningDialog()
        // With no taskInfo the timer keeps running; with a limit of 3, the fourth emission stops
        // it.
        if (null != activity.taskInfo && activity.nowFaceErrorCount > activity.taskInfo!!.screenFaceLimit) {
            activity.stopCheckFaceTimer()
        }
    }
}
