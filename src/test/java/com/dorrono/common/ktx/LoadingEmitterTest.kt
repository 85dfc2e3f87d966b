package com.dorrono.common.ktx

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The loading dialog follows the tracked requests: shown while any runs, hidden after the last,
 * and cancelling it cancels the request that showed it.
 */
class LoadingEmitterTest {

    @Test
    fun showsUntilTheLastOfOverlappingJobsEnds() {
        val emitter = LoadingEmitter()
        val first = Job()
        val second = Job()
        emitter.track(first, cancelable = false)
        emitter.track(second)
        first.complete()
        assertTrue(emitter.state.value is LoadingEvent.Show)
        second.complete()
        assertEquals(LoadingEvent.Hide, emitter.state.value)
    }

    @Test
    fun cancellingTheDialogCancelsItsJob() {
        val emitter = LoadingEmitter()
        val request = CompletableDeferred<Unit>()
        emitter.track(request, cancelable = true)
        val shown = emitter.state.value as LoadingEvent.Show
        assertTrue(shown.cancelable)
        shown.onCancel()
        assertTrue(request.isCancelled)
        assertEquals(LoadingEvent.Hide, emitter.state.value)
    }
}
