/*
 * Closes the profile dialog on any emitted result and ignores the value itself, even null.
 */
package com.dorrono.partyroom.page.dialog

import kotlinx.coroutines.flow.FlowCollector

internal class UpOrDownMicCollector(private val dialog: ProfileBottomDialog) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        dialog.dismiss()
    }
}
