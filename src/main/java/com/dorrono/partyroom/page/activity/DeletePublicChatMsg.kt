/*
 * Deletes one public chat message on the server for the given room, with a loading indicator
 * around the request. Each emitted result shows a toast and logs an analytics event that names the
 * deleter's role.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.entity.PartyRoomMsg
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun PartyRoomActivity.deletePublicChatMsg(partyRoomInfo: PartyRoomInfo, item: PartyRoomMsg) {
    // onCompletion runs whether the flow ends normally, fails or is cancelled, so the loading
    // indicator is hidden in each case.
    ApiExceptionHandler.getCatchFlow(
        HttpHelper.deletePartyMsg(
            partyRoomInfo.id,
            item.messageId,
            item.msgTimeTag,
            item.fromAccId
        )
    )
        .onStart { showLoading() }
        .onCompletion { hideLoading() }
        .collect {
            ToastUtil.showToast(getString(R.string.message_deleted))
            // Any role other than OWNER is labelled roomAdmin.
            val deleter = if (partyRoomInfo.roomRoleType == PartyRoomRoleType.OWNER.value) {
                "roomOwner"
            } else {
                "roomAdmin"
            }
            ThinkingPonitEvent.partySingleMsgDelete(partyRoomInfo.id, deleter, partyRoomInfo.isPlatformAdmin)
        }
}
