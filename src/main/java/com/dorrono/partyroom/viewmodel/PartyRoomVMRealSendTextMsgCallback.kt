/*
 * Handles the result of sending a text chat-room message. On success it reports true to the
 * optional callback. It then posts a PartyRoomMsg under EVENT_PARTY_ROOM_RECEIVE_MSG, built from
 * the sender's login details, room role, the view model's medals and the sent message's id, time
 * and sender account. On failure or exception it reports false and shows a toast with the error
 * code or message.
 */
package com.dorrono.partyroom.viewmodel

import com.dorrono.common.entity.LoginEntity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.constant.PartyRoomMsgType
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.entity.PartyRoomMsg
import com.dorrono.partyroom.entity.PartyRoomTextMsg
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

class PartyRoomVMRealSendTextMsgCallback(
    private val callback: ((Boolean) -> Unit)?,
    private val text: String,
    private val loginEntity: LoginEntity,
    private val partyRoomInfo: PartyRoomInfo,
    private val message: ChatRoomMessage,
    private val vm: PartyRoomVM,
    private val chatBubble: String
) : RequestCallback<Void?> {
    override fun onSuccess(param: Void?) {
        // The callback runs before the bus post, so the caller hears of success before any
        // subscriber receives the message.
        callback?.invoke(true)
        // A null headFrame or fromAccount becomes an empty string. The medals are vm.userMedals as
        // they stand at the moment the send succeeds.
        LiveEventBusHelper.post(
            "EVENT_PARTY_ROOM_RECEIVE_MSG",
            PartyRoomMsg(
                PartyRoomMsgType.TYPE_TEXT.value,
                loginEntity.userId,
                loginEntity.nickname,
                loginEntity.icon,
                "",
                false,
                sendUserRoomRoleType = partyRoomInfo.roomRoleType,
                sendUserHeadFrame = loginEntity.headFrame ?: "",
                isPlatformAdmin = partyRoomInfo.isPlatformAdmin,
                data = PartyRoomTextMsg(
                    text
                ),
                messageId = message.uuid,
                medals = vm.userMedals,
                msgTimeTag = message.time,
                fromAccId = message.fromAccount ?: "",
                chatBubble = chatBubble
            )
        )
    }

    override fun onFailed(code: Int) {
        callback?.invoke(false)
        // The raw numeric code is shown, for example "send error code:408" when code is 408.
        ToastUtil.showToast("send error code:$code")
    }

    /**
     * A thrown error takes the same path as a failure. A null exception message appears as "send
     * error:null".
     */
    override fun onException(exception: Throwable) {
        callback?.invoke(false)
        ToastUtil.showToast("send error:${exception.message}")
    }
}
