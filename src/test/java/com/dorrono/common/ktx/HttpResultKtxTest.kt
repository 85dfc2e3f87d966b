package com.dorrono.common.ktx

import com.dorrono.library.http.HttpResult
import com.dorrono.library.http.exception.ApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test

/**
 * unwrapOrNull: the suspend requests' envelope check. A failed envelope must reach launchApi's
 * handler as an ApiException carrying the server's code and the request's name.
 */
class HttpResultKtxTest {

    @Test
    fun successGivesTheResultEvenWhenItIsNull() {
        assertEquals("data", HttpResult("200", "ok", "data").unwrapOrNull("getData"))
        assertNull(unwrapOrNull(HttpResult<String>("200", "ok", null), "getData"))
    }

    @Test
    fun failedEnvelopeThrowsWithServerCodeMessageAndTag() {
        try {
            unwrapOrNull(HttpResult<String>("3005", "level too low", null), "luckyNumberSaveConfig")
            fail("a failed envelope must throw")
        } catch (e: ApiException) {
            assertEquals("3005", e.errorCode)
            assertEquals("level too low", e.message)
            assertEquals("luckyNumberSaveConfig", e.apiTag)
        }
    }
}
