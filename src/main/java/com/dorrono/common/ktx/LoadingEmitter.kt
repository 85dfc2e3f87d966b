package com.dorrono.common.ktx

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.atomic.AtomicInteger

/**
 * The loading state of a LoadingOwner: Show while at least one tracked job runs, Hide after the
 * last one ends. Cancelling the shown dialog cancels the job that showed it.
 */
class LoadingEmitter {

    private val running = AtomicInteger()
    private val _state = MutableStateFlow<LoadingEvent>(LoadingEvent.Hide)
    val state: StateFlow<LoadingEvent> = _state.asStateFlow()

    fun track(job: Job, cancelable: Boolean = true) {
        running.incrementAndGet()
        _state.value = LoadingEvent.Show(cancelable) { job.cancel() }
        job.invokeOnCompletion {
            if (running.decrementAndGet() == 0) _state.value = LoadingEvent.Hide
        }
    }
}
