package com.dorrono.library.base

/**
 * Key and IV of the AES-CBC layer (BaseAESUtil) that wraps request and response bodies. The
 * production values are not in the sources, so these are made up; a server the app talks to must use them (16 bytes
 * each, as AES-128 needs).
 */
object BaseConst {
    const val AES_KEY = "dorrono-aes-key!"
    const val AES_IV = "dorrono-aes-iv!!"
}
