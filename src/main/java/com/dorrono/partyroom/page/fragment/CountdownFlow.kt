package com.dorrono.partyroom.page.fragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits the number of elapsed seconds, starting after the first second
fun countdownFlow(): Flow<Long> = flow {
    var count: Long = 0
    // Emits 0 at 1 s, 1 at 2 s, and so on. It never completes, so the collecting job must be
    // cancelled.
    delay(1000)
    while (true) {
        emit(count++)
        delay(1000)
    }
}
