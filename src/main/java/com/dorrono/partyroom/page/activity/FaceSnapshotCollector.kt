/*
 * On every timer tick it receives, requests a local snapshot from the RTC engine manager and
 * ignores the tick count.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.manager.RtcEngineManager
import kotlinx.coroutines.flow.FlowCollector

internal object FaceSnapshotCollector : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        RtcEngineManager.takeLocalSnapshot()
    }
}
