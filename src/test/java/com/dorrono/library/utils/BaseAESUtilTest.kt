/*
 * Encrypts a JSON body containing non-ASCII characters with the app key and IV. It checks that the
 * output is lowercase hex in 32-character blocks and that it decrypts back, from uppercase hex as
 * well.
 */
package com.dorrono.library.utils

import com.dorrono.library.base.BaseConst
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BaseAESUtilTest {

    @Test
    fun bodyEncryptedWithTheAppKeyIsHexAndDecryptsBack() {
        val body = """{"userId":12,"nickname":"Łucja 🌙"}"""
        val cipher = BaseAESUtil.encrypt(body, BaseConst.AES_KEY, BaseConst.AES_IV)
        assertTrue(cipher.matches(Regex("([0-9a-f]{32})+")))
        assertEquals(body, BaseAESUtil.decrypt(cipher, BaseConst.AES_KEY, BaseConst.AES_IV))
        assertEquals(body, BaseAESUtil.decrypt(cipher.uppercase(), BaseConst.AES_KEY, BaseConst.AES_IV))
    }
}
