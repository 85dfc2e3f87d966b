/*
 * Extension on PartyRoomVM that takes a batch of NIM chat room messages and routes each one by its
 * shape. Text content goes to onHandlePartyRoomTextMsg. Notification attachments adjust the online
 * count or announce member entry and message recall. Any other message is dispatched on the
 * integer attachType in its remote extension map. Each attachType branch parses the "data" entry
 * (a map, plain JSON or gzip-compressed JSON), updates shared state in PartyRoomDataManager such
 * as the seat list, room info, music setting and on-mic timing, then posts a string-keyed
 * LiveEventBus event for the UI. In most branches the state is changed before the event is posted,
 * and an exception in one message is caught so the rest of the batch still runs.
 */
package com.dorrono.partyroom.viewmodel

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.utils.CompressionUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.app.LibApp
import com.dorrono.library.entity.VirtualItemEntity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.OperatorType
import com.dorrono.partyroom.constant.PartyRoomMsgType
import com.dorrono.partyroom.constant.PartyRoomSeatType
import com.dorrono.partyroom.entity.EmojiEffectEvent
import com.dorrono.partyroom.entity.LuckyNumberDrawMsg
import com.dorrono.partyroom.entity.LuckyNumberWinNotifyMsg
import com.dorrono.partyroom.entity.PartyRoomBackground
import com.dorrono.partyroom.entity.PartyRoomEnter
import com.dorrono.partyroom.entity.PartyRoomGameWinMsg
import com.dorrono.partyroom.entity.PartyRoomGiftRecord
import com.dorrono.partyroom.entity.PartyRoomMsg
import com.dorrono.partyroom.entity.PartyRoomSeatUpdateInfo
import com.dorrono.partyroom.entity.PartyRoomUpdateMedia
import com.dorrono.partyroom.entity.ProhibitMicEvent
import com.dorrono.partyroom.entity.SwitchSongEvent
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.manager.PartyRoomMinimizeHelper
import com.dorrono.partyroom.manager.RtcEngineManager
import com.dorrono.partyroom.page.activity.PartyRoomActivity
import com.dorrono.partyroom.page.activity.PartyRoomSettingActivity
import com.hjq.gson.factory.GsonFactory
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.chatroom.model.ChatRoomRecallAttachment
import com.netease.nimlib.sdk.msg.constant.NotificationType
import org.json.JSONObject

/**
 * Processes messages in list order; the notification branch and the remote-extension branch
 * exclude each other, so a message is handled by at most one path.
 */
fun PartyRoomVM.processIncomingChatRoomMsgList(
    messages: List<ChatRoomMessage>?,
) {
    // A null list does nothing. The try sits inside the loop, so a parse failure skips only the
    // current message.
    messages?.forEach { msg ->
        try {
            // Room info is read again for every message, so a room switch partway through a batch
            // takes effect for the following messages.
            val roomInfo = PartyRoomDataManager.getRoomInfo()
            // If no room info is loaded, the right side is null, so any message with a non-null
            // sessionId is skipped.
            if (msg.sessionId != roomInfo?.yxRoomId) {
                return@forEach // 不是当前会话消息，直接跳过
            }

            val content = msg.content
            // Non-empty text content wins over any attachment or extension the message also
            // carries.
            if (!content.isNullOrEmpty()) {
                // 是一条文本消息
                onHandlePartyRoomTextMsg(msg, true)
                return@forEach // 文本消息处理完成，跳过后续解析
            }

            if (msg.attachment is ChatRoomNotificationAttachment) {
                val attachment = msg.attachment as ChatRoomNotificationAttachment
                // The login entity is read once here and shared by the member in and member exit
                // checks below.
                val loginEntity: LoginEntity = LoginHelper.get().loginEntity
                if (attachment.type == NotificationType.ChatRoomMemberIn) { //成员进入聊天室提醒
                    // The user's own join is not counted, so the online count moves only for other
                    // members. Exit at 84 follows the same rule.
                    if (msg.fromAccount != loginEntity.getYxAccid()) {
                        PartyRoomDataManager.incrementOnlineUserCount()
                    }
                    // The entry event is posted only when the notification carries an extension.
                    // The online count above changes either way.
                    val extension = attachment.extension
                    if (extension != null) {
                        val gson: Gson = GsonFactory.getSingletonGson()
                        // The extension object is serialized back to JSON and parsed again into
                        // PartyRoomEnter. This round trip turns the untyped extension into the
                        // typed entity that observers of EVENT_ENTER_PARTY_ROOM expect.
                        val json: String = gson.toJson(extension)
                        LogUtils.d("ChatRoomMemberIn toJson=" + json)
                        val roomUserEntity: PartyRoomEnter = gson.fromJson(
                            json,
                            PartyRoomEnter::class.java
                        )
                        LiveEventBusHelper.post(
                            "EVENT_ENTER_PARTY_ROOM",
                            roomUserEntity
                        )
                    } else {
                        LogUtils.d("ChatRoomMemberIn toJson= is null")
                    }
                } else if (attachment.type == NotificationType.ChatRoomMemberExit) { //成员退出聊天室提醒
                    if (msg.fromAccount != loginEntity.getYxAccid()) {
                        PartyRoomDataManager.reduceOnlineUserCount()
                    }
                } else if (attachment.type == NotificationType.ChatRoomRecall) {
                    // The recall notification is treated as a ChatRoomRecallAttachment to read the
                    // uuid of the withdrawn message. That uuid is what observers use to find and
                    // remove the message.
                    val attach = attachment as ChatRoomRecallAttachment
                    val msgUuid = attach.getMsgUuid()
                    // A null or empty uuid is not posted, so observers never get a recall they
                    // cannot match.
                    if (!msgUuid.isNullOrEmpty()) {
                        LiveEventBusHelper.post("EVENT_PARTY_ROOM_MSG_REVOKED", msgUuid)
                    }
                }
            } else if (msg.getRemoteExtension() != null) {
                val remoteExtension = msg.getRemoteExtension()
                LogUtils.dTag(TAG, "remoteExtension:" + remoteExtension)
                LogUtils.dTag(TAG, "toJson:" + remoteExtension["data"])
                val rawAttachType = remoteExtension["attachType"]
                // Normalizes attachType whether the map holds a number or a string. For example
                // 1001.0 gives 1001, "1001" gives 1001, and "abc" or a missing key gives null,
                // which matches no branch below.
                val attachType =
                    when (rawAttachType) {
                        is Number -> rawAttachType.toInt()
                        is String -> rawAttachType.toIntOrNull()
                        else -> null
                    }
                // The range is inclusive, covering 13 ids. It is checked before the when, so an id
                // such as 1105 reaches only the battle flow.
                val battleEventIds = 1100..1112
                // The raw data entry is emitted unparsed, paired with its attachType. Consumers of
                // battleNimEvent decide how to decode each id.
                if (attachType != null && attachType in battleEventIds) {
                    // 战场事件：远程扩展只投递 data，由 battleNimEvent 统一派发
                    _battleNimEvent.tryEmit(attachType to remoteExtension["data"])
                } else when (attachType) {
                    140 -> { // 开心赚活动奖励消息
                        val data = remoteExtension["data"]
                        if (data is Map<*, *>) {
                            // Going through toString and Double accepts both integral and decimal
                            // encodings. For example a value of 2.0 becomes "2.0", then 2.0, then
                            // 2; "2" also becomes 2. Non-numeric values become null and fail the
                            // check below.
                            val userType = data["userType"]?.toString()?.toDoubleOrNull()?.toInt()
                            val roomType = data["roomType"]?.toString()?.toDoubleOrNull()?.toInt()
                            // 只转发 userType=2 且 roomType=1 的消息
                            if (userType == 2 && roomType == 1) {
                                val extraMap = HashMap<String, String?>()
                                // Every entry of the data map is copied as a string into extraMap.
                                // Null values stay null and keys are stringified, so the
                                // activity-award message carries the whole payload.
                                data.forEach { (k, v) -> extraMap[k.toString()] = v?.toString() }
                                LiveEventBusHelper.post(
                                    "EVENT_PARTY_ROOM_RECEIVE_MSG",
                                    PartyRoomMsg(
                                        PartyRoomMsgType.TYPE_ACTIVITY_AWARD.value,
                                        0L, "", "", "", false, 0, "", false,
                                        extraMap
                                    )
                                )
                            }
                        }
                    }
                    1001 -> {
                        // The data entry is a gzip-compressed string. An empty result after
                        // decompression means nothing to apply, and the branch does nothing.
                        val jsonStr = remoteExtension["data"].toString()
                        LogUtils.dTag("enCodeJson", jsonStr)
                        //解压gzip
                        val deCompressGzipJson: String = CompressionUtils.decompressGzip(jsonStr)
                        LogUtils.dTag("deCodeJson", deCompressGzipJson)
                        if (deCompressGzipJson.isNotEmpty()) {
                            val systemMsg: PartyRoomSeatUpdateInfo =
                                GsonFactory.getSingletonGson().fromJson(
                                    deCompressGzipJson,
                                    PartyRoomSeatUpdateInfo::class.java
                                )
                            // The full seat list is replaced before the self checks. Observers of
                            // the mike list therefore see the new seats no matter which operation
                            // occurred.
                            PartyRoomDataManager.postMikeList(systemMsg.seats)
                            val loginEntity = LoginHelper.get().loginEntity
                            // Only the operation's target user reacts. Recording the start time
                            // here is what the off-mic branch and the 1017 branch later subtract
                            // from to get on-mic seconds.
                            if (systemMsg.seatOperate == OperatorType.HOLD_ON_MIKE.value && systemMsg.currentUserId == loginEntity.getUserId()) {
                                //自己上麦了
                                PartyRoomDataManager.setOnMikeStartTime(System.currentTimeMillis())
                                ToastUtil.showToast(LibApp.getContext().getString(R.string.you_re_on_mic))
                                // Passes the seat index the user was placed on so local media can
                                // be set up for that seat.
                                updateMedia(systemMsg.currentSeatIndex)
                            } else if (systemMsg.seatOperate == OperatorType.HOLD_DOWN_MIKE.value && systemMsg.currentUserId == loginEntity.getUserId()) {
                                //自己下麦了
                                val roomInfo = PartyRoomDataManager.getRoomInfo()
                                if (roomInfo != null) {
                                    // A start time of 0 means no session is open, so no duration
                                    // is reported. Worked example: a start of 10,000 ms and a
                                    // current time of 75,500 ms give 65,500 ms, which integer
                                    // division turns into 65 seconds, added to the running
                                    // accumulated total.
                                    if (PartyRoomDataManager.getOnMikeStartTime() > 0) {
                                        val durationMs = System.currentTimeMillis() - PartyRoomDataManager.getOnMikeStartTime()
                                        val durationSeconds = durationMs / 1000
                                        val accumulatedDuration = PartyRoomDataManager.getAccumulatedDuration() + durationSeconds
                                        PartyRoomDataManager.setAccumulatedDuration(accumulatedDuration)
                                        // The seat type decides which leave event is reported.
                                        // Only the voice event also carries the top-X flag and the
                                        // accumulated total.
                                        if (systemMsg.currentSeatType == PartyRoomSeatType.VIDEO.value) {
                                            ThinkingPonitEvent.partyRoomVideoLeave(roomInfo.id, roomInfo.ownerId.toString(), durationSeconds, "Removed")
                                        } else {
                                            ThinkingPonitEvent.partyRoomVoiceLeave(roomInfo.id, roomInfo.ownerId.toString(), durationSeconds, "Removed", PartyRoomDataManager.getIsTopX(), accumulatedDuration)
                                        }
                                    }
                                }
                                // The start time is reset even when room info was null. This keeps
                                // a later leave from counting the same session again.
                                PartyRoomDataManager.setOnMikeStartTime(0)
                                ToastUtil.showToast(LibApp.getContext().getString(R.string.you_re_off_mic))
                            } else if (systemMsg.seatOperate == OperatorType.REMOVE_ADMIN_AND_HOLD_DOWN_MIKE.value && systemMsg.currentUserId == loginEntity.userId) {
                                ToastUtil.showToast(LibApp.getContext().getString(R.string.role_change_has_revoked_your_access_to_the_mc_seat))
                            }
                        }
                    }
                    1003 -> {
                        val jsonStr = remoteExtension["data"].toString()
                        val jsonObject = JSONObject(jsonStr)
                        // Missing userId or roomId default to 0. With 0 the comparison below can
                        // only match if the ids really are 0.
                        val userId = if (jsonObject.has("userId")) jsonObject.getLong("userId") else 0L
                        val roomId = if (jsonObject.has("roomId")) jsonObject.getLong("roomId") else 0L
                        val roomInfo = PartyRoomDataManager.getRoomInfo()
                        // Room id is compared as a string because room info stores it as text.
                        // Both the room and the target user must match before the user is forced
                        // out.
                        if (roomInfo?.id == roomId.toString() && userId == LoginHelper.get().loginEntity.getUserId()) {
                            ToastUtil.showToast(LibApp.getContext().getString(R.string.the_host_has_blocked_you_from_joining))
                            // Closes the settings screen, posts the kick-out event for the room
                            // screen to handle, and removes the minimized float window. This way
                            // no part of the room stays visible.
                            ActivityUtils.finishActivity(PartyRoomSettingActivity::class.java)
                            LiveEventBusHelper.post("PARTY_ROOM_KICK_OUT_SELF", "")
                            PartyRoomMinimizeHelper.destroyFloatWindow()
                        }
                    }
                    1008 -> {
                        // Media updates are ignored while LibApp.isCalling is true, so the room
                        // cannot change media state during a call.
                        if (!LibApp.isCalling) {
                            val jsonStr = remoteExtension["data"].toString()
                            val updateMedia: PartyRoomUpdateMedia =
                                GsonFactory.getSingletonGson().fromJson(
                                    jsonStr,
                                    PartyRoomUpdateMedia::class.java
                                )
                            LiveEventBusHelper.post(
                                "EVENT_PARTY_ROOM_UPDATE_MEDIA",
                                updateMedia
                            )
                        }
                    }
                    1009 -> {
                        // The data entry is shown as is as toast text. Both room screens and the
                        // float window are then closed, with no room or user check.
                        ToastUtil.showToast(remoteExtension["data"].toString())
                        ActivityUtils.finishActivity(PartyRoomSettingActivity::class.java)
                        ActivityUtils.finishActivity(PartyRoomActivity::class.java)
                        PartyRoomMinimizeHelper.destroyFloatWindow()
                    }
                    2049 -> {
                        // This branch has its own try, so a gzip or JSON failure here is only
                        // logged, with no toast from the outer catch.
                        try {
                            val jsonStr = remoteExtension["data"].toString()
                            val deCompressGzipJson = CompressionUtils.decompressGzip(jsonStr)
                            // An empty decompression result ends handling of this message only;
                            // the loop moves on to the next one.
                            if (deCompressGzipJson.isEmpty()) return@forEach
                            val giftRecord = GsonFactory.getSingletonGson().fromJson(
                                deCompressGzipJson,
                                PartyRoomGiftRecord::class.java
                            )
                            // The server id and message time are passed along with the record so
                            // the receiver can identify and order the gift.
                            dispatchPartyRoomGiftRecord(giftRecord, msg.serverId, msg.time)
                        } catch (e: Exception) { LogUtils.e("[PartyRoomVM] 2049 解压失败: ${e.message}") }
                    }
                    1012 -> {
                        // The payload is ignored; the seat list is fetched again through the data
                        // manager instead.
                        PartyRoomDataManager.loadMikeList()
                    }
                    1013 -> {
                        val jsonStr = remoteExtension["data"].toString()
                        val jsonObject = JSONObject(jsonStr)
                        // A missing key yields -1, which the check below rejects, so an absent
                        // flag never changes the setting.
                        val isEnable = if (jsonObject.has("isEnable")) jsonObject.getInt("isEnable") else -1
                        val setting = PartyRoomDataManager.getMusicSetting()
                        if (isEnable >= 0 && setting != null) {
                            setting.isEnabled = isEnable
                            // Enabling music also marks it as playing. Disabling leaves playStatus
                            // as it was.
                            if (isEnable == 1) {
                                setting.playStatus = 1
                            }
                            PartyRoomDataManager.postMusicSetting(setting)
                        }
                    }
                    1011 -> {
                        val jsonStr = remoteExtension["data"].toString()
                        val gson = GsonFactory.getSingletonGson()
                        val switchSongEvent = gson.fromJson(jsonStr, SwitchSongEvent::class.java)
                        val setting = PartyRoomDataManager.getMusicSetting()
                        if (setting != null) {
                            // Song name and id are overwritten only while playing, and only with a
                            // non-empty name or positive id; otherwise the previous values are
                            // kept. playStatus and musicType are always copied when a setting
                            // exists.
                            if (switchSongEvent.playStatus == 1) {
                                if (!switchSongEvent.songName.isNullOrEmpty()) {
                                    setting.songName = switchSongEvent.songName
                                }
                                if (switchSongEvent.currentSongId > 0) {
                                    setting.currentSongId = switchSongEvent.currentSongId
                                }
                            }
                            setting.playStatus = switchSongEvent.playStatus
                            setting.musicType = switchSongEvent.musicType
                        }
                        // The switch event is posted even when no music setting is loaded, so
                        // observers get the change without local state.
                        LiveEventBusHelper.post("SWITCH_SONG_EVENT", switchSongEvent)
                    }
                    1015 -> {
                        val jsonStr = remoteExtension["data"].toString()
                        val gson = GsonFactory.getSingletonGson()
                        val prohibitEvent = gson.fromJson(jsonStr, ProhibitMicEvent::class.java)
                        val mikeList = PartyRoomDataManager.getMikeList()
                        // The seat is matched by index. If the list is null or has no such seat,
                        // nothing is changed locally, but the RTC and event steps below still run.
                        val targetSeat = mikeList?.find { it.seatIndex == prohibitEvent.seatIndex }
                        targetSeat?.seatMicrophoneEnabled = prohibitEvent.seatMicrophoneEnabled
                        // When the target is the local user, the local mic is muted for 0 and
                        // unmuted for any other value, except during a call. Another user with a
                        // positive id is muted or unmuted on the RTC side instead.
                        if (LoginHelper.get().loginEntity.getUserId() == prohibitEvent.userId && !LibApp.isCalling) {
                            if (prohibitEvent.seatMicrophoneEnabled == 0) {
                                RtcEngineManager.switchSelfMicMute(true)
                            } else {
                                RtcEngineManager.switchSelfMicMute(false)
                            }
                        } else if (LoginHelper.get().loginEntity.getUserId() != prohibitEvent.userId && prohibitEvent.userId > 0) {
                            if (prohibitEvent.seatMicrophoneEnabled == 0) {
                                // The RTC engine takes the user id as Int, so the Long id is
                                // converted before the call.
                                RtcEngineManager.muteUser(prohibitEvent.userId.toInt())
                            } else {
                                RtcEngineManager.unmuteUser(prohibitEvent.userId.toInt())
                            }
                        }
                        LiveEventBusHelper.post("EVENT_PARTY_ROOM_PROHIBIT_MIC", prohibitEvent)
                    }
                    1004 -> {
                        // 进入聊天室房间载具广播
                        val roomPlayVehicleMap = remoteExtension["data"] as Map<String, Any?>
                        if (roomPlayVehicleMap.isNotEmpty()) {
                            // The map's "list" holds JSON strings, each parsed separately into a
                            // VirtualItemEntity.
                            val vehicleJsonList: ArrayList<String> = roomPlayVehicleMap["list"] as ArrayList<String>
                            for (vehicleJson in vehicleJsonList) {
                                val virtualItemEntity: VirtualItemEntity =
                                    GsonFactory.getSingletonGson().fromJson(
                                        vehicleJson,
                                        VirtualItemEntity::class.java
                                    )
                                // Only items of type 1 get an effect. They are given the sender's
                                // icon and username from the outer map before posting, so the
                                // animation can show who entered.
                                if (virtualItemEntity.getItemType() == 1) {
                                    virtualItemEntity.setUserIcon(roomPlayVehicleMap["icon"].toString())
                                    virtualItemEntity.setUserName(roomPlayVehicleMap["username"].toString())
                                    LiveEventBusHelper.post(
                                        "EVENT_PARTY_ROOM_VEHICLE_EFFECT_ENTER",
                                        virtualItemEntity
                                    )
                                }
                            }
                        }
                    }

                    // 表情动画
                    -10, -11 -> {
                        // Both ids share one handler. The data entry is parsed into an
                        // EmojiEffectEvent and played by the observer.
                        val emojiEvent: EmojiEffectEvent = GsonFactory.getSingletonGson().fromJson(
                            remoteExtension["data"].toString(),
                            EmojiEffectEvent::class.java
                        )
                        LiveEventBusHelper.post("EVENT_EMOJI_EFFECT_PLAY", emojiEvent)
                    }
                    1021 -> {
                        val applySwitchMap = remoteExtension["data"] as Map<*, *>
                        // Both keys are required, and the room id must match the current room,
                        // before anything changes.
                        if (applySwitchMap.containsKey("roomId") && applySwitchMap.containsKey("enable")) {
                            val roomId = applySwitchMap["roomId"].toString()
                            val enable = applySwitchMap["enable"].toString().toInt()
                            PartyRoomDataManager.getRoomInfo()?.let { currentRoom ->
                                if (currentRoom.id == roomId) {
                                    // Turning applications off also clears the queue count and the
                                    // user's own pending-apply flag, since pending requests no
                                    // longer apply. onSeatApplySwitch is true only when enable is
                                    // exactly 1.
                                    if(enable == 0) {
                                        currentRoom.queueSeatNum = 0
                                        PartyRoomDataManager.setIsApplyMic(false)
                                    }
                                    currentRoom.onSeatApplySwitch = enable == 1
                                    LiveEventBusHelper.post(
                                        "EVENT_PARTY_ROOM_MIC_APPLY_SWITCH",
                                        enable
                                    )
                                }
                            }
                        }
                    }
                    1018 -> {
                        val applyNumMap = remoteExtension["data"] as Map<*, *>
                        // roomId and num are required. userId and operation are optional and
                        // handled only when both are present.
                        if (applyNumMap.containsKey("roomId") && applyNumMap.containsKey("num")) {
                            val roomId = applyNumMap["roomId"].toString()
                            val num = applyNumMap["num"].toString().toLong()
                            PartyRoomDataManager.getRoomInfo()?.let { currentRoom ->
                                if (currentRoom.id == roomId) {
                                    // The queue count is stored on room info and posted first, for
                                    // every operation type.
                                    currentRoom.queueSeatNum = num
                                    LiveEventBusHelper.post(
                                        "EVENT_PARTY_ROOM_QUEUE_ON_SEAT",
                                        num
                                    )
                                    if (applyNumMap.containsKey("userId") && applyNumMap.containsKey("operation")) {
                                        val userId = applyNumMap["userId"].toString().toLong()
                                        val operation = applyNumMap["operation"].toString().toInt()
                                        // Operation 2 for the local user starts the on-mic timer
                                        // and clears the apply state. Operation 3 clears the apply
                                        // state and shows a rejection toast. Other operations only
                                        // update the count.
                                        if (operation == 2 && userId == LoginHelper.get().loginEntity.getUserId()) {
                                            PartyRoomDataManager.setOnMikeStartTime(System.currentTimeMillis())
                                            PartyRoomDataManager.setIsApplyMic(false)
                                            LiveEventBusHelper.post("EVENT_APPLY_ON_SEAT_SWITCH", false)
                                        } else if(operation == 3 && userId == LoginHelper.get().loginEntity.getUserId()) {
                                            PartyRoomDataManager.setIsApplyMic(false)
                                            LiveEventBusHelper.post("EVENT_APPLY_ON_SEAT_SWITCH", false)
                                            ToastUtil.showToast(LibApp.getContext().getString(R.string.sorry_your_request_for_a_seat_has_been_rejected))
                                        }
                                    }
                                }
                            }
                        }
                    }
                    1017 -> {
                        val roomInfo = PartyRoomDataManager.getRoomInfo()

                        // Before the new seat layout is applied, the user's current on-mic
                        // session, if any, is closed and reported with reason "modeChange". The
                        // same seconds arithmetic as the off-mic branch is used.
                        val onMikeSeat = PartyRoomDataManager.checkSelfOnMikeInfo()
                        if (onMikeSeat != null && roomInfo != null && PartyRoomDataManager.getOnMikeStartTime() > 0) {
                            val durationMs = System.currentTimeMillis() - PartyRoomDataManager.getOnMikeStartTime()
                            val durationSeconds = durationMs / 1000
                            val accumulatedDuration = PartyRoomDataManager.getAccumulatedDuration() + durationSeconds
                            PartyRoomDataManager.setAccumulatedDuration(accumulatedDuration)

                            if (onMikeSeat.seatType == PartyRoomSeatType.VIDEO.value) {
                                ThinkingPonitEvent.partyRoomVideoLeave(roomInfo.id, roomInfo.ownerId.toString(), durationSeconds, "modeChange")
                            } else {
                                ThinkingPonitEvent.partyRoomVoiceLeave(roomInfo.id, roomInfo.ownerId.toString(), durationSeconds, "modeChange", PartyRoomDataManager.getIsTopX(), accumulatedDuration)

                            }
                        }
                        // The timer is reset even if the user was not on a seat, and before
                        // decompression. An empty payload that returns early still leaves the
                        // timer cleared.
                        PartyRoomDataManager.setOnMikeStartTime(0)

                        val jsonStr = remoteExtension["data"].toString()
                        //解压gzip
                        val deCompressGzipJson: String = CompressionUtils.decompressGzip(jsonStr)
                        if (deCompressGzipJson.isEmpty()) return@forEach
                        val partyRoomSeatUpdateInfo: PartyRoomSeatUpdateInfo =
                            GsonFactory.getSingletonGson().fromJson(
                                deCompressGzipJson,
                                PartyRoomSeatUpdateInfo::class.java
                            )
                        // The room template id is taken from the first seat, and the switch event
                        // is posted only when seats exist. postMikeList below runs either way.
                        if (!partyRoomSeatUpdateInfo.seats.isNullOrEmpty()) {
                            PartyRoomDataManager.getRoomInfo()?.let {
                                it.roomTempId = partyRoomSeatUpdateInfo.seats!![0].roomTempId
                            }
                            LiveEventBusHelper.post(
                                "EVENT_SWITCH_ROOM_TEMP",
                                ""
                            )
                        }
                        PartyRoomDataManager.postMikeList(partyRoomSeatUpdateInfo.seats)
                    }
                    1025 -> {
                        // The data entry is parsed into a PartyRoomBackground inline and posted
                        // for the screen to redraw its background.
                        val partyRoomBackground = remoteExtension["data"].toString()
                        LiveEventBusHelper.post(
                            "EVENT_UPDATE_PARTY_ROOM_BG",
                            GsonFactory.getSingletonGson()
                                .fromJson(partyRoomBackground, PartyRoomBackground::class.java)
                        )
                    }
                    // Both ids are handled the same way and shown as a game-win line in the room
                    // message list.
                    136, 138 -> {
                        val gameWinMsgJson = remoteExtension["data"].toString()
                        val gameWinMsg = GsonFactory.getSingletonGson().fromJson(
                            gameWinMsgJson,
                            PartyRoomGameWinMsg::class.java
                        )
                        // Messages built by the system here use placeholder sender fields (0,
                        // empty strings, false); the payload goes in the extra slot.
                        val partyRoomMsg = PartyRoomMsg(
                            PartyRoomMsgType.TYPE_GAME_WIN_NOTIFY.value,
                            0L, "", "", "", false, 0, "", false,
                            gameWinMsg
                        )
                        LiveEventBusHelper.post(
                            "EVENT_PARTY_ROOM_RECEIVE_MSG",
                            partyRoomMsg
                        )
                    }
                    1029 -> { // PC号召通知
                        // The data entry is forwarded as a raw string; its parsing is left to the
                        // observer.
                        val partyCallMsg = remoteExtension["data"].toString()
                        LiveEventBusHelper.post(
                            "EVENT_PARTY_CALL_NOTIFY",
                            partyCallMsg
                        )
                    }
                    1047 -> { // 连麦邀请
                        val jsonStr = remoteExtension["data"].toString()
                        val jsonObject = JSONObject(jsonStr)
                        val text = if (jsonObject.has("text")) jsonObject.getString("text") else ""
                        val roomId = if (jsonObject.has("roomId")) jsonObject.getLong("roomId") else 0L
                        val roomInfo = PartyRoomDataManager.getRoomInfo()
                        // Both a room match and non-empty text are needed. A missing roomId
                        // defaults to 0 and so does not match a real room.
                        if (roomId.toString() == roomInfo?.id && text.isNotEmpty()) {
                            val partyRoomMsg = PartyRoomMsg(
                                PartyRoomMsgType.TYPE_VIDEO_SEAT_INVITE_ACCEPT.value,
                                0L, "", "", "", false, 0, "", false,
                                text
                            )
                            LiveEventBusHelper.post(
                                "EVENT_PARTY_ROOM_RECEIVE_MSG",
                                partyRoomMsg
                            )
                        }
                    }
                    1050 -> {
                        val event = remoteExtension["data"].toString()
                        val luckyNumberDrawMsg = GsonFactory.getSingletonGson().fromJson(
                            event,
                            LuckyNumberDrawMsg::class.java
                        )
                        // Gson can return null, for example for a "null" payload. The let guard
                        // skips such messages.
                        luckyNumberDrawMsg?.let { drawMsg ->
                            val roomInfo = PartyRoomDataManager.getRoomInfo()
                            // Unlike the placeholder messages above, this one carries the sender's
                            // profile from the payload plus the NIM uuid, time and account. A null
                            // account becomes an empty string.
                            if (drawMsg.roomId.toString() == roomInfo?.id) {
                                LiveEventBusHelper.post(
                                    "EVENT_PARTY_ROOM_RECEIVE_MSG",
                                    PartyRoomMsg(
                                        PartyRoomMsgType.TYPE_LUCKY_NUMBER_DRAW.value,
                                        drawMsg.userId,
                                        drawMsg.nickname,
                                        drawMsg.avatar,
                                        drawMsg.userLevel,
                                        drawMsg.isVip,
                                        drawMsg.role,
                                        drawMsg.headFrame,
                                        drawMsg.isPlatformAdmin,
                                        drawMsg,
                                        msg.uuid,
                                        parseMedalList(drawMsg.medalList),
                                        msg.time,
                                        msg.fromAccount ?: "",
                                    )
                                )
                            }
                        }
                    }
                    1051 -> {
                        val event = remoteExtension["data"].toString()
                        val luckyNumberWinNotifyMsg = GsonFactory.getSingletonGson().fromJson(
                            event,
                            LuckyNumberWinNotifyMsg::class.java
                        )
                        // Mirrors the draw branch: a null parse is skipped, and only wins for the
                        // current room are posted with the sender's profile.
                        luckyNumberWinNotifyMsg?.let { winMsg ->
                            val roomInfo = PartyRoomDataManager.getRoomInfo()
                            if (winMsg.roomId.toString() == roomInfo?.id) {
                                LiveEventBusHelper.post(
                                    "EVENT_PARTY_ROOM_RECEIVE_MSG",
                                    PartyRoomMsg(
                                        PartyRoomMsgType.TYPE_LUCKY_NUMBER_WIN.value,
                                        winMsg.userId,
                                        winMsg.nickname,
                                        winMsg.avatar,
                                        winMsg.userLevel,
                                        winMsg.isVip,
                                        winMsg.role,
                                        winMsg.headFrame,
                                        winMsg.isPlatformAdmin,
                                        winMsg,
                                        msg.uuid,
                                        parseMedalList(winMsg.medalList),
                                        msg.time,
                                        msg.fromAccount ?: "",
                                    )
                                )
                            }
                        }
                    }
                    1049 -> { // 房间更新公告通知
                        val jsonStr = remoteExtension["data"].toString()
                        val jsonObject = JSONObject(jsonStr)
                        val text = if (jsonObject.has("text")) jsonObject.getString("text") else ""
                        val roomId = if (jsonObject.has("roomId")) jsonObject.getLong("roomId") else 0L
                        val roomInfo = PartyRoomDataManager.getRoomInfo()
                        // The announcement on room info is updated before the message is posted,
                        // so observers reading room info see the new text.
                        if (roomId.toString() == roomInfo?.id && text.isNotEmpty()) {
                            PartyRoomDataManager.getRoomInfo()?.let {
                               it.announcement = text
                            }
                            val partyRoomMsg = PartyRoomMsg(
                                PartyRoomMsgType.TYPE_ROOM_ANNOUNCEMENT.value,
                                0L, "", "", "", false, 0, "", false,
                                text
                            )
                            LiveEventBusHelper.post(
                                "EVENT_PARTY_ROOM_RECEIVE_MSG",
                                partyRoomMsg
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from one message, such as malformed JSON, a failed cast or a number
            // format error, is logged and shown as a toast. The loop then continues with the next
            // message.
            e.printStackTrace()
            LogUtils.dTag(TAG, "parse json error:" + e.message)
            ToastUtil.showToast(e.message)
        }
    }
}
