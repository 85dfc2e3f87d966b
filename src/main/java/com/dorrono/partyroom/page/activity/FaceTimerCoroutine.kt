/*
 * Feeds an endless tick count into the snapshot collector, first after one full minute and then
 * every 60 seconds; the call suspends until its coroutine is cancelled.
 */
package com.dorrono.partyroom.page.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun startCheckFaceTimerCoroutine() {
    flow {
        var count = 0L
        delay(60000) // 每60秒发送一个信号
        while (true) {
            emit(count)
            count++
            delay(60000) // 每60秒发送一个信号
        }
    }.flowOn(Dispatchers.IO)
        .collect(FaceSnapshotCollector)
}
