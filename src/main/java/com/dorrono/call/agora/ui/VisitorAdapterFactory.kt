/*
 * Supplies a new, empty gift adapter each time the singleton is invoked.
 */
package com.dorrono.call.agora.ui

import com.dorrono.call.page.adapter.LiveUserGiftAdapter

internal object VisitorAdapterFactory : () -> LiveUserGiftAdapter {

    override fun invoke(): LiveUserGiftAdapter = LiveUserGiftAdapter()
}
