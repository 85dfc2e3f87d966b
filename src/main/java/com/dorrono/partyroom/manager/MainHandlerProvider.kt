/*
 * Supplies main-thread Handlers: the shared INSTANCE builds a new Handler on the main looper on
 * every call.
 */
package com.dorrono.partyroom.manager

import android.os.Handler
import android.os.Looper

internal class MainHandlerProvider private constructor() : () -> Handler {

    override fun invoke(): Handler = Handler(Looper.getMainLooper())
    companion object {
        val INSTANCE: MainHandlerProvider = MainHandlerProvider()
    }
}
