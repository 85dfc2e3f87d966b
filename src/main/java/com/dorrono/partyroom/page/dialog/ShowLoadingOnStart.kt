/*
 * Builds an onStart action that shows the dialog's loading indicator; closeHostSeatFlow passes it
 * to its request flow.
 */
package com.dorrono.partyroom.page.dialog

import kotlinx.coroutines.flow.FlowCollector

internal fun <T> PartyRoomManagerToolDialog.showLoadingOnStart(): suspend FlowCollector<T>.() -> Unit =
    {
        showLoading()
    }
