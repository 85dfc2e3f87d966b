/*
 * Emits an increasing counter forever, one value per minute, until the collecting coroutine is
 * cancelled.
 */
package com.dorrono.partyroom.page.activity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

@Suppress("INACCESSIBLE_TYPE")
internal suspend fun FlowCollector<Long>.emitHotTimerTicks() {
    var index = 0L
    while (true) {
        delay(60_000L)
        emit(index++)
    }
}
