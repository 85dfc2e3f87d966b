/*
 * Produces a new LiveUserGiftAdapter each time it is invoked.
 */
package com.dorrono.call.agora.ui

import com.dorrono.call.page.adapter.LiveUserGiftAdapter

private object VisitorAdapterFactory : () -> LiveUserGiftAdapter {
    override fun invoke(): LiveUserGiftAdapter = LiveUserGiftAdapter()
}
