package com.dorrono.common.base

import android.app.Application
import android.os.Looper
import com.dorrono.common.ktx.LoadingEvent
import com.dorrono.common.ktx.unwrapOrNull
import com.dorrono.library.http.HttpResult
import com.dorrono.library.http.exception.ApiException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A view model's request: a failed envelope reaches its onError with the server's code and the
 * request's name, and the loading state ends with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseLoadingViewModelTest {

    private class Model : BaseLoadingViewModel() {
        var error: ApiException? = null

        fun load(reply: HttpResult<String>) = launchApiWithLoading(onError = { error = it; true }) {
            reply.unwrapOrNull("loadRoom")
        }
    }

    @Test
    fun failedEnvelopeReachesOnError() {
        val model = Model()
        model.load(HttpResult("3008", "room frozen", null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3008", model.error?.errorCode)
        assertEquals("loadRoom", model.error?.apiTag)
        assertEquals(LoadingEvent.Hide, model.loading.state.value)
    }
}
