/*
 * Feeds refreshed room info cards into the profile dialog's user info, and skips null cards
 * without touching the UI.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.partyroom.entity.RoomInfoCard
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshDataCollector(private val dialog: ProfileBottomDialog) : FlowCollector<RoomInfoCard?> {
    override suspend fun emit(value: RoomInfoCard?) {
        value?.let {
            dialog.updateUserInfoUI(it)
        }
    }
}
