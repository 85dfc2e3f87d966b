/*
 * Sends the set-admin request for the user on the dialog's roomInfoCard and shows loading until
 * the flow completes. Each emitted value goes to AdminChangeCollector, which updates the dialog.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun ProfileBottomDialog.addOrRemoveAdminFlow(
    partyRoomInfo: PartyRoomInfo,
    isAddAdmin: Boolean
){
    // roomInfoCard must be set before this call, or the !! throws before onStart shows loading.
    ApiExceptionHandler.getCatchFlow(
        HttpHelper.setAdmin(
            partyRoomInfo.id,
            roomInfoCard!!.userId,
            if (isAddAdmin) 1 else 2
        )
    ).onStart {
        addOrRemoveAdminStart(this)
    }
        .onCompletion { cause ->
            addOrRemoveAdminCompletion(this, cause)
        }.collect(AdminChangeCollector(isAddAdmin,partyRoomInfo,this))
}
