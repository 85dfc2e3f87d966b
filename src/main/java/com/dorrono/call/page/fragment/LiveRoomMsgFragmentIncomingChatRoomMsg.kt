/*
 * Turns one batch of incoming chat-room messages into rows for the live-room public screen and
 * sends event-bus signals for member changes, gifts, PK and other room events. Only messages whose
 * sessionId equals yxRoomId are handled. Each is routed by shape: a "pk_notification" extension, a
 * text message, a member enter or exit notification, or an extension-only signal keyed by
 * attachType. Rows go into one local list that is added to msgAdapter once, followed by
 * checkScrollToBottom. memberInTimeMap is written when a member enters and read when that user
 * sends a gift; the PK branches read and change mPkStatus, mJoinPkEntity and
 * mBeInviteMsgAttachment.
 */
package com.dorrono.call.page.fragment

import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.dorrono.call.R
import com.dorrono.call.entity.LiveMemberChageEntity
import com.dorrono.call.entity.LiveUserGiftChageEntity
import com.dorrono.call.manager.BulletMsgDispatcher
import com.dorrono.call.manager.DiamondGiftMsgDispatcher
import com.dorrono.call.manager.LiveMsgManager
import com.dorrono.call.manager.WishlistChatMsgManager
import com.dorrono.call.page.adapter.LiveRoomMsgItem
import com.dorrono.common.entity.ChatRoomEntity
import com.dorrono.common.entity.LivePkAttachment
import com.dorrono.common.entity.MsgAttachment
import kotlin.jvm.internal.Ref
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.ktx.notNull
import com.dorrono.common.nim.ReceiveGift
import com.dorrono.common.utils.ActiveTycoonUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.entity.VirtualItemEntity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ToastUtil
import com.hjq.gson.factory.GsonFactory
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.msg.constant.NotificationType
import org.json.JSONObject
import java.util.UUID

/**
 * 处理聊天室收到的消息，转换为公屏消息并分发各类信令
 */
internal suspend fun LiveRoomMsgFragment.handleIncomingChatRoomMsgs(
    messages: List<ChatRoomMessage>?
) {
    // An empty or null batch returns before anything is allocated, so the adapter is not touched
    // and no scroll check runs.
    if (messages.isNullOrEmpty()) return
    // Each map becomes one screen row once the loop ends; collecting them first lets the adapter
    // get a single batch insert instead of one insert per message.
    val datas = mutableListOf<HashMap<String, String?>>()
    for (item in messages) {
        // Messages from any other session are skipped whole: no row, no event, no counter change.
        if (item.sessionId == yxRoomId) {
            val map = HashMap<String, String?>()
            // A row takes the message uuid as its id; every other row built from this message
            // shares the same map, except the lucky-reward row, which gets its own id.
            map["id"] = item.uuid;
            val remoteExtension = item.remoteExtension
            // type stays "" when there is no remote extension, and a missing "type" key turns into
            // the text "null", so neither case matches "pk_notification".
            var type = ""
            remoteExtension?.let {
                type = it["type"].toString()
            }
            // This check runs before the content check, so a PK notification becomes a
            // "pk_notification" row even if the message also carries text content.
            if (type == "pk_notification") {
                // remoteExtension cannot be null here, because type can only become
                // "pk_notification" inside the let block above.
                val content = remoteExtension["content"]
                if (content != null) {
                    map["content"] = content.toString()
                }
                map["type"] = type
                datas.add(map)
            } else if (item.content.isNullOrEmpty().not()) {

                // Plain text branch: the message text is shown as is, with sender nick and avatar
                // taken from the chat-room message extension.
                map["content"] = item.content
                map["fromAccount"] = item.fromAccount
                val chatRoomMessageExtension = item.chatRoomMessageExtension
                map["nick"] = chatRoomMessageExtension.senderNick
                map["avatar"] = chatRoomMessageExtension.senderAvatar
                map["type"] = "msg"
                // Without a remote extension the row keeps only content, account, nick, avatar and
                // type "msg", and receiveTextCount is not raised.
                if (item.remoteExtension != null) {
                    // userId uses a plain toString, so a missing key gives the text "null";
                    // userLevel uses a safe call and stays null when the key is missing.
                    val userId = item.remoteExtension["userId"].toString()
                    val userLevel = item.remoteExtension["userLevel"]?.toString()
                    map["userId"] = userId
                    map["isVip"] = item.remoteExtension["isVip"].toString()
                    map["isNewUser"] = item.remoteExtension["isNewUser"].toString()
                    map["userLevel"] = userLevel
                    map["activeTycoon"] =
                        ActiveTycoonUtils.isActiveTycoon(item.remoteExtension).toString()
                    // Concatenating with "" turns a missing bubble value into the text "null"
                    // instead of a null entry.
                    map["chatBubble"] = "" + item.remoteExtension["chatBubble"]
                    val chatType = item.remoteExtension["type"]
                    // A wheel result is still shown as a row, but its type is changed to
                    // "wheelResult" and it does not count toward receiveTextCount.
                    if (chatType == "wheelRes") {
                        //转盘结果消息埋点
                        val json = JSONObject()
                        LogUtils.d("wheelResult", item.remoteExtension)
                        map["type"] = "wheelResult"
                        val number = item.remoteExtension["number"]?.toString()
                        val dia = item.remoteExtension["dia"]?.toString()
                        val anchorId = item.remoteExtension["anchorId"]?.toString()
                        val setdia = item.remoteExtension["incomeDiamondNum"]?.toString()

                        // The wheel income is posted only when present; text that is not a whole
                        // number is posted as 0, so "abc" posts 0 and "250" posts 250.
                        if (!setdia.isNullOrEmpty()) {
                            json.put("setdia", setdia)
                            LiveEventBusHelper.post("live_room_wheel_income", setdia.toIntOrNull() ?: 0)
                        }
                        json.put("userid", userId)
                        json.put("userlvl", userLevel)
                        json.put("number", number)
                        json.put("dia", dia)
                        json.put("anchorid", anchorId)
                        // viewanchorid is the id of the logged-in user, taken from LoginHelper,
                        // and not a value read from the message.
                        json.put("viewanchorid", LoginHelper.get().loginEntity.userId.toString())
                        ThinkingPonitEvent.showTurntableResult(json)
                    } else {
                        // Only text messages that have a remote extension and are not wheel
                        // results raise the received-text counter.
                        LiveMsgManager.receiveTextCount += 1
                    }
                }
                datas.add(map)
            } else {
                // Reached when the message has no text content and is not a PK notification;
                // notification attachments are handled here, and anything else is handled by its
                // remote extension.
                if (item.attachment != null) {
                    if (item.attachment is ChatRoomNotificationAttachment) {
                        val notificationAttachment = item.attachment as ChatRoomNotificationAttachment
                        // A member-enter notification makes a row only when the message extension
                        // and the attachment extension are both present; otherwise nothing is
                        // posted.
                        if (notificationAttachment.type == NotificationType.ChatRoomMemberIn) {
                            if (item.chatRoomMessageExtension != null) {
                                if (notificationAttachment.extension != null) {
                                    val gson = GsonFactory.getSingletonGson()
                                    // The attachment extension is serialized and read back so Gson
                                    // can map its keys onto ChatRoomEntity.
                                    val json = gson.toJson(notificationAttachment.extension)
                                    LogUtils.d("ChatRoomMemberIn toJson=" + json)
                                    val chatRoomEntity =
                                        gson.fromJson(json, ChatRoomEntity::class.java)
                                    if (chatRoomEntity != null) {
                                        // userId is written before the repeat-entry check; if the
                                        // entry is then skipped, this map is dropped and never
                                        // added.
                                        map["userId"] = chatRoomEntity.userId.toString()
                                        val entity = LiveMemberChageEntity()
                                        entity.add = true
                                        entity.entity = chatRoomEntity
                                        entity.resetCount = 0
                                        // The member-change event is posted before the repeat
                                        // check, so the member list is updated on every entry,
                                        // even when the screen row is held back.
                                        LiveEventBusHelper.post("live_room_memberchage", entity)
                                        //处理同一用户短时间进房间多次入场公屏提示重复的问题
                                        val lastInMemberItem =
                                            memberInTimeMap[chatRoomEntity.userId.toString()]
                                        // Repeat entries within five minutes are hidden: if a user
                                        // was last shown at T and enters again at T+3 min, 180000
                                        // < 300000 and the loop moves on; at T+6 min the row is
                                        // shown.
                                        if (lastInMemberItem != null) {
                                            val lastInMemberTime = lastInMemberItem.time
                                            val currentTimeMillis = System.currentTimeMillis()
                                            if ((currentTimeMillis - lastInMemberTime) < (60L * 5 * 1000)) {
                                                // The map entry is not refreshed on a skipped entry,
                                                // so the five-minute window is counted from the last
                                                // entry that was shown, not from the latest one.
                                                continue
                                            }
                                        }
                                        // The entry time is stored on the entity itself, and the
                                        // entity is kept in memberInTimeMap; the gift branch later
                                        // reads VIP, new-user, level and tycoon flags from it.
                                        chatRoomEntity.time = System.currentTimeMillis()
                                        memberInTimeMap[chatRoomEntity.userId.toString()] =
                                            chatRoomEntity

                                        map["fromAccount"] = chatRoomEntity.yxAccid
                                        map["nick"] = chatRoomEntity.nickname
                                        map["avatar"] = chatRoomEntity.icon
                                        map["type"] = "memberIn"
                                        map["isVip"] = chatRoomEntity.isVip.toString()
                                        map["isNewUser"] = chatRoomEntity.isNewUser.toString()
                                        map["userLevel"] = chatRoomEntity.userLevel?.toString()
                                        map["activeTycoon"] =
                                            chatRoomEntity.isActiveTycoon.toString()
                                        // itemSmallImg is added only when non-empty, so rows
                                        // without it have no such key at all.
                                        if (chatRoomEntity.itemSmallImg.isNullOrEmpty().not()) {
                                            map["itemSmallImg"] = chatRoomEntity.itemSmallImg
                                        }
                                        map["inLiveChannel"] = "" + chatRoomEntity.inLiveChannel
                                        datas.add(map)
                                    }
                                }
                            }
                        } else if (notificationAttachment.type == NotificationType.ChatRoomMemberExit) {
                            // A member exit posts only a member-change event with add set to false
                            // and an entity holding just the account id; no screen row is made,
                            // and an empty operator posts nothing.
                            val operator = notificationAttachment.operator
                            if (operator.isNullOrEmpty().not()) {
                                val newEntity = ChatRoomEntity()
                                newEntity.yxAccid = operator
                                val entity = LiveMemberChageEntity()
                                entity.add = false
                                entity.entity = newEntity
                                entity.resetCount = 0
                                LiveEventBusHelper.post("live_room_memberchage", entity)
                            }
                        }
                    }
                } else {
                    // Extension-only messages carry custom room signals; most of them post events
                    // instead of adding rows.
                    if (item.remoteExtension != null) {
                        //已被分发器消费的消息不再继续处理
                        if (DiamondGiftMsgDispatcher.handleChatRoom(item)) continue
                        if (BulletMsgDispatcher.handleChatRoom(item)) continue
                        // attachType is the raw extension value compared with Int literals, so a
                        // branch matches only when the stored value equals that Int.
                        val attachType = item.remoteExtension["attachType"]
                        val jGson = GsonFactory.getSingletonGson()
                        // "data" is serialized back to JSON; when the key is missing Gson writes
                        // "null", which parses to a null attachment, and a parse failure is logged
                        // and also leaves notAttachment null.
                        val data = jGson.toJson(item.remoteExtension["data"])
                        var notAttachment: MsgAttachment? = null
                        if (!data.isNullOrEmpty()) {
                            try {
                                notAttachment =
                                    jGson.fromJson(data, MsgAttachment::class.java)
                            } catch (e: Exception) {
                                LogUtils.e(e)
                            }
                        }
                        // A rock-paper-scissors win notice becomes a row that holds every key of
                        // "data" as text, plus its type.
                        if (attachType == 144) { //猜拳获胜通知
                            if (item.remoteExtension["data"] != null) {
                                // Gson reads an untyped JSON object into a map, so nested values
                                // are turned into text with toString before they go into the row.
                                val linkedTreeMapData: MutableMap<*, *> =
                                    jGson.fromJson(
                                        data,
                                        MutableMap::class.java
                                    )
                                map["type"] = "rps_win_notification"
                                for ((key, value) in linkedTreeMapData) {
                                    map[key.toString()] = value?.toString()
                                }
                                datas.add(map)
                            }
                        } else if (attachType == 195) {
                            //房间公告
                            if (item.remoteExtension["data"] != null) {
                                // Room announcement: the text is shown only in the room it names,
                                // or in every room when no room id is given.
                                val linkedTreeMapData: MutableMap<*, *> =
                                    jGson.fromJson(
                                        data,
                                        MutableMap::class.java
                                    )
                                // A room id sent as a fraction, such as "1001.0", is cut at the
                                // dot to "1001" before it is compared with mRoomId.
                                val msgRoomId =
                                    linkedTreeMapData["roomId"]?.toString()
                                        ?.substringBefore(".")
                                // A missing or empty roomId means the announcement is shown
                                // whatever mRoomId is; a different id drops the message.
                                if (msgRoomId.isNullOrEmpty() || msgRoomId == mRoomId.toString()) {
                                    val text = linkedTreeMapData["text"]?.toString()
                                    // A blank or missing text adds no row, even when the room id
                                    // matches.
                                    if (text.isNullOrBlank().not()) {
                                        map["type"] = "live_announcement_notification"
                                        map["content"] = text
                                        datas.add(map)
                                    }
                                }
                            }
                        } else if (attachType == 156) { //礼物馆点亮数量刷新
                            // Gift museum lit-count refresh: no row is added; the pair is posted
                            // as (lit, total), for example litCount 3 and totalCount 20 post
                            // Pair(3, 20), and a missing key counts as 0.
                            item.remoteExtension["data"]?.let {
                                val json = jGson.toJson(it)
                                val json4Obj = JSONObject(json)
                                val totalCount =
                                    if (json4Obj.has("totalCount")) json4Obj.getLong("totalCount") else 0L
                                val litCount =
                                    if (json4Obj.has("litCount")) json4Obj.getLong("litCount") else 0L
                                LiveEventBusHelper.post(
                                    "live_room_gift_museum_lit_refresh",
                                    Pair(litCount, totalCount)
                                )
                            }
                        } else if (attachType == 140) { //活动奖励通知
                            if (item.remoteExtension["data"] != null) {
                                val linkedTreeMapData: MutableMap<*, *> =
                                    jGson.fromJson(
                                        data,
                                        MutableMap::class.java
                                    )
                                val userType =
                                    linkedTreeMapData["userType"]?.toString()?.toDoubleOrNull()
                                        ?.toInt()
                                val roomType =
                                    linkedTreeMapData["roomType"]?.toString()?.toDoubleOrNull()?.toInt()
                                // Only a reward notice with userType 2 and roomType 0 becomes a
                                // row; all other combinations, or missing values, are dropped.
                                if (userType == 2 && roomType == 0) {
                                    map["type"] = "activity_reward_notification"
                                    for ((key, value) in linkedTreeMapData) {
                                        map[key.toString()] = value?.toString()
                                    }
                                    datas.add(map)
                                }
                            }
                        } else if (attachType == 50) { //礼物
                            if (item.remoteExtension["data"] != null) {
                                val jsonData = jGson.toJson(item.remoteExtension["data"])
                                // The gift payload is mapped onto ReceiveGift; a row and the
                                // receive-gift event are made only for the "LIVE" and "NEW_LIVE"
                                // scenes.
                                val gift: ReceiveGift =
                                    jGson.fromJson(
                                        jsonData,
                                        ReceiveGift::class.java
                                    )
                                // Gifts from other scenes make no row and no receive-gift event,
                                // but their gift-list change below is still posted.
                                if (gift.scene == "LIVE" || gift.scene == "NEW_LIVE") {
                                    val ext = item.chatRoomMessageExtension
                                    // Sender nick and avatar come from the chat-room message
                                    // extension; without it the gift makes no row and no event.
                                    if (ext != null) {
                                        gift.senderNick = ext.getSenderNick()
                                        gift.senderAvatar = ext.getSenderAvatar()
                                        LiveEventBusHelper.post("live_room_receivegift", gift)
                                        map["fromAccount"] = gift.sendYxAccid
                                        map["userId"] = gift.sendUserId
                                        // For gift rows, content holds the gift's small image
                                        // instead of message text.
                                        map["content"] = gift.smallImg
                                        map["nick"] = gift.senderNick
                                        map["giftNum"] = gift.giftNum.toString()
                                        map["type"] = "gift"
                                        // 根据发送者Id设置对应属性
                                        val member = memberInTimeMap[gift.sendUserId]
                                        if (member != null) {
                                            map["isVip"] = member.isVip.toString()
                                            map["isNewUser"] = member.isNewUser.toString()
                                            map["userLevel"] = member.userLevel?.toString()
                                            map["activeTycoon"] = member.isActiveTycoon.toString()
                                        }
                                        datas.add(map)
                                        // A gift with totalReward above 0 adds a second row right
                                        // after the gift row; for example totalReward 500 adds a
                                        // "LuckReward" row with totalReward "500".
                                        if (gift.totalReward > 0) {
                                            //幸运礼物中奖
                                            val luckMap = HashMap<String, String?>()
                                            // The lucky row needs its own id, because it comes
                                            // from the same message as the gift row, which already
                                            // uses the message uuid.
                                            luckMap["id"] = UUID.randomUUID().toString().replace("-", "") //生成不重复的id
                                            luckMap["type"] = "LuckReward"
                                            luckMap["fromAccount"] = gift.sendYxAccid
                                            luckMap["userId"] = gift.sendUserId
                                            luckMap["content"] = gift.smallImg
                                            luckMap["giftNum"] = gift.giftNum.toString()
                                            luckMap["nick"] = gift.senderNick
                                            luckMap["totalReward"] = gift.totalReward.toString()
                                            // 根据发送者Id设置对应属性
                                            val member = memberInTimeMap[gift.sendUserId]
                                            if (member != null) {
                                                luckMap["activeTycoon"] =
                                                    member.isActiveTycoon.toString()
                                            }
                                            datas.add(luckMap)
                                        }
                                    }
                                }
                                // The gift-list change is posted for any scene, whenever the gift
                                // carries a non-empty msg.
                                val msg = gift.msg
                                if (!msg.isNullOrEmpty()) {
                                    val entity = LiveUserGiftChageEntity()
                                    entity.list = gift.msg
                                    LiveEventBusHelper.post(
                                        "live_room_usergiftchage",
                                        entity
                                    )
                                }
                            }
                        } else if (attachType == 56) {
                            if (item.remoteExtension["data"] != null) {
                                val jsonData = jGson.toJson(item.remoteExtension["data"])
                                // This payload is posted only as a gift-list change with the "msg"
                                // entry; no row is added, and a missing "msg" posts an entity with
                                // a null list.
                                val mapData: MutableMap<*, *>? =
                                    jGson.fromJson(
                                        jsonData,
                                        MutableMap::class.java
                                    )
                                if (mapData != null) {
                                    val msg = mapData["msg"] as List<Map<String, Any>>?
                                    val entity = LiveUserGiftChageEntity()
                                    entity.list = msg
                                    LiveEventBusHelper.post(
                                        "live_room_usergiftchage",
                                        entity
                                    )
                                }
                            }
                        } else if (attachType == -1) {
                            // Posts an empty string on the private-call channel; no row is made
                            // and "data" is not read.
                            LiveEventBusHelper.post("live_room_to_private_call", "")
                        } else if (attachType == 71) {//人气值变化
                            if (item.remoteExtension["data"] != null) {
                                val jsonData = jGson.toJson(item.remoteExtension["data"])
                                val mapData: MutableMap<*, *> =
                                    jGson.fromJson(
                                        jsonData,
                                        MutableMap::class.java
                                    )
                                // The score comes from a Gson map, so a whole number is posted as
                                // text such as "1234", and a missing score as "null".
                                LiveEventBusHelper.post("event_live_hotscore_change", mapData["hotScore"].toString())
                            }
                        } else if (attachType == 80) {//虚拟道具特效
                            // The whole virtual-item branch sits in a try, so a payload of the
                            // wrong shape is printed and the rest of that message's list is
                            // skipped.
                            try {
                                val mapData =
                                    item.remoteExtension["data"] as Map<String, Any?>
                                if (mapData.isNotEmpty()) {
                                    // Each list entry is a JSON string that is parsed on its own
                                    // into a VirtualItemEntity.
                                    val virtualData = mapData["list"] as ArrayList<String>
                                    virtualData.forEach { info ->
                                        val mapType = object : TypeToken<VirtualItemEntity>() {}.type
                                        val entity: VirtualItemEntity = jGson.fromJson(
                                            info,
                                            mapType
                                        )
                                        // Only item type 1 is queued for effects; icon and
                                        // username come from the outer payload, and a missing key
                                        // turns into the text "null".
                                        if (entity.itemType == 1) {
                                            entity.userIcon = mapData["icon"].toString()
                                            entity.userName = mapData["username"].toString()
                                            // With the effect switch off, items are dropped and
                                            // not queued for later.
                                            if (isOpenVirtualItemEffect) {
                                                //特效播放队列积压达到10条时，首次提示特效开关
                                                if (canChat && virtualItemPlayManager.getPlayQueue().size >= 10 && !isFirstShowEffectSwitch) {
                                                    isFirstShowEffectSwitch = true
                                                    isShowEffectSwitch = true
                                                    // While the live tool is showing, the tip is not
                                                    // shown here, but isShowEffectSwitch is still set.
                                                    if (!isShowLiveTool) showEffectSwitchTip()
                                                }
                                                virtualItemPlayManager.addPlayQueue(entity)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else if (attachType == 97) { //PK 被邀请（1v1对邀请）
                            // When canChat is false the invitation is ignored, and the loop goes
                            // on to the next message.
                            if (!canChat) continue
                            if (notAttachment != null) {
                                // The countdown deadline is counted from the message's own
                                // timestamp plus INVITE_WAIT_TIME seconds, so a message that
                                // arrives late leaves a shorter countdown.
                                notAttachment.countDownDeadlineTimeMills =
                                    item.time + (INVITE_WAIT_TIME * 1000) // 毫秒
                                // The invitation is stored in mBeInviteMsgAttachment before the
                                // status moves to 6 and the invite dialog is shown.
                                mBeInviteMsgAttachment = notAttachment
                                updatePkStatus(6)
                                showBeInviteDialog()
                            }
                        } else if (attachType == 99) { //PK 邀请回复（1v1对邀请）
                            if (!canChat) continue
                            if (notAttachment != null) {
                                // The invitation reply is handled only with both inviteStatus and
                                // userId; the attachment is passed to the handler wrapped in a
                                // Ref.ObjectRef.
                                notNull(notAttachment.inviteStatus, notAttachment.userId) { inviteStatus, inviteUserId ->
                                    IncomingPkStatusHandler(Ref.ObjectRef<MsgAttachment>().apply { element = notAttachment }, this)(inviteStatus, inviteUserId)
                                }
                            }
                        } else if (attachType == 100) { //PK 连线通知
                            if (notAttachment != null) {
                                // A null pkStatus does nothing, and status values other than -1,
                                // 7, 8, 9 and 10 are logged but otherwise ignored.
                                notAttachment.pkStatus?.let { pkStatus ->
                                    LogUtils.d("pk 状态：$pkStatus")
                                    when (pkStatus) {
                                        -1 -> {// 断开连接
                                            pkRemoteUserDisconnect()
                                        }
                                        7 -> {// PK开始
                                            // The PK-start event is posted only when canChat is
                                            // false; otherwise this status is ignored here.
                                            if (!canChat) {
                                                updatePkStatus(7)
                                                LiveEventBusHelper.post(
                                                    "EVENT_LIVE_PK_CHANGED",
                                                    LivePkAttachment(
                                                        type = LivePkAttachment.TYPE_PK_START,
                                                        roomId = mRoomId,
                                                        pkStatus = mPkStatus,
                                                        remoteAvatar = notAttachment.avatar
                                                    )
                                                )
                                            }
                                        }
                                        8 -> {// PK结束，进入惩罚阶段
                                            mPkEndDialog?.dismiss()
                                            // The punishment lasts 120 s when no duration is sent;
                                            // with a known PK entity the end time is pkEndTime +
                                            // duration, for example 1,000,000 + 120 × 1000 =
                                            // 1,120,000 ms.
                                            val punishingDuration = notAttachment.pkPunishingDuration ?: 120L
                                            // With no mJoinPkEntity the end time is counted from
                                            // the local clock at the moment the message is
                                            // handled.
                                            var completePunishTimeMills =
                                                System.currentTimeMillis() + punishingDuration * 1000
                                            mJoinPkEntity?.let {
                                                completePunishTimeMills = it.pkEndTime + punishingDuration * 1000
                                                // The computed end time is also written back into
                                                // mJoinPkEntity, so it matches the value sent in the
                                                // event below.
                                                mJoinPkEntity?.completePunishTimeMills = completePunishTimeMills
                                            }
                                            // The status changes to 8 before the event is built,
                                            // and the event reads mPkStatus.
                                            updatePkStatus(8)
                                            LiveEventBusHelper.post(
                                                "EVENT_LIVE_PK_CHANGED",
                                                LivePkAttachment(
                                                    type = LivePkAttachment.TYPE_PK_END,
                                                    roomId = mRoomId,
                                                    pkStatus = mPkStatus,
                                                    remoteNickname = mJoinPkEntity?.nickname,
                                                    remoteUserId = mJoinPkEntity?.oppositeAnchorId,
                                                    pkId = mJoinPkEntity?.pkId,
                                                    endPkPunishTimeMills = completePunishTimeMills,
                                                    pkPunishingDuration = punishingDuration,
                                                    result = notAttachment.result,
                                                    reason = notAttachment.reason,
                                                    isActiveInterrupt = notAttachment.isActiveInterrupt,
                                                    oppositePkCounter = notAttachment.oppositePkCounter,
                                                    pkCounter = notAttachment.pkCounter
                                                )
                                            )
                                            // The result notice runs only when the attachment has
                                            // a result and the joined PK entity has a nickname.
                                            notNull(
                                                notAttachment.result,
                                                mJoinPkEntity?.nickname
                                            ) { result, nickname ->
                                                PkNotifyCallback(this)(result, nickname)
                                            }
                                            // The PK-end report needs the start time, the PK id,
                                            // the reason and the result; if any one is missing, no
                                            // report is made.
                                            notNull(
                                                mJoinPkEntity?.pkStartTime,
                                                mJoinPkEntity?.pkId,
                                                notAttachment.reason,
                                                notAttachment.result
                                            ) { pkStartTime, pkId, reason, result ->
                                                PkEndReporter(this)(pkStartTime, pkId, reason, result)
                                            }
                                        }
                                        9 -> {// 连线结束
                                            mPkEndDialog?.dismiss()
                                            mPkDisconnectDialog?.dismiss()
                                            notAttachment.disconnectFromStatus?.let {
                                                // The disconnect toast appears only when the link
                                                // ended from status 8 with no result, and only when
                                                // canChat is set.
                                                if (it == 8
                                                    && notAttachment.result == null && canChat
                                                ) {
                                                    val nickName = mJoinPkEntity?.nickname
                                                    ToastUtil.showToast(
                                                        getString(
                                                            R.string.pk_placeholder_disconnect_notice,
                                                            nickName
                                                        )
                                                    )
                                                }
                                            }
                                            // The status notice needs result, reason and
                                            // disconnectFromStatus all present, and it reads
                                            // mJoinPkEntity before that field is cleared below.
                                            notNull(
                                                notAttachment.result,
                                                notAttachment.reason,
                                                notAttachment.disconnectFromStatus
                                            ) { result, reason, disconnectFromStatus ->
                                                PkStatusNoticeHandler(this, Ref.ObjectRef<MsgAttachment>().apply { element = notAttachment })(result, reason, disconnectFromStatus)
                                            }
                                            // The status goes back to 0 and the connect-finish
                                            // event is posted before mJoinPkEntity is cleared;
                                            // everything above that reads the opponent's data
                                            // relies on this order.
                                            updatePkStatus(0)
                                            LiveEventBusHelper.post(
                                                "EVENT_LIVE_PK_CHANGED",
                                                LivePkAttachment(
                                                    type = LivePkAttachment.TYPE_PK_CONNECT_FINISH,
                                                    roomId = mRoomId,
                                                    pkStatus = mPkStatus
                                                )
                                            )
                                            mJoinPkEntity = null
                                        }
                                        10 -> {// 匹配成功
                                            // Matching is cancelled before the status moves to 10
                                            // and the match-success event is posted.
                                            cancelMatch()
                                            updatePkStatus(10)
                                            LiveEventBusHelper.post(
                                                "EVENT_LIVE_PK_CHANGED",
                                                LivePkAttachment(
                                                    type = LivePkAttachment.TYPE_MATCH_SUCCEED,
                                                    roomId = mRoomId,
                                                    pkStatus = mPkStatus,
                                                    remoteAvatar = notAttachment.avatar
                                                )
                                            )
                                            // The join callback runs only when both the opponent's
                                            // user id and the channel id are present.
                                            notNull(
                                                notAttachment.userId,
                                                notAttachment.agoraChannelId
                                            ) { uid, channelId ->
                                                PkJoinCallback(this)(uid, channelId)
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (attachType == 98) { //PK 票数、排行榜变化
                            if (notAttachment != null) {
                                // PK scores and top-3 lists are applied only when all four values
                                // are present, so a partial update is dropped as a whole.
                                notNull(
                                    notAttachment.pkCounter,
                                    notAttachment.oppositePkCounter,
                                    notAttachment.top3User,
                                    notAttachment.oppositeTop3User
                                ) { pkCounter, oppositePkCounter, top3User, oppositeTop3User ->
                                    PkChangedFunction(this)(pkCounter, oppositePkCounter, top3User, oppositeTop3User)
                                }
                            }
                        }
                        else if (attachType == -8) {
                            //同步对方主播静音状态
                            if (!canChat) {
                                // muteOppositeAnchor stays 0 when the key is missing or its value
                                // is not an Int; the sync is posted only when canChat is false.
                                var muteOppositeAnchor = 0
                                try {
                                    muteOppositeAnchor = item.remoteExtension["muteOppositeAnchor"] as Int
                                } catch (e: Exception) {
                                    // 取值失败时按未静音处理
                                }
                                LiveEventBusHelper.post(
                                    "EVENT_LIVE_PK_CHANGED",
                                    LivePkAttachment(
                                        type = LivePkAttachment.TYPE_SYNC_CUSTOM_MUTE_REMOTE,
                                        roomId = mRoomId, pkStatus = mPkStatus,
                                        muteStatus = muteOppositeAnchor
                                    )
                                )
                            }
                        }
                        else if (attachType == 250 ||
                            attachType == 251 ||
                            attachType == 252 ||
                            attachType == 253) {
                            // The four wishlist codes are passed on whole, with the shared Gson
                            // instance; no row is added here.
                            WishlistChatMsgManager.handleChatroomMsg(item, jGson)
                        }
                    }
                }
            }
        }
    }
    // The adapter gets one batch for all rows, in the order the messages came, and the scroll
    // check runs only when at least one row was added.
    if (datas.isNotEmpty()) {
        msgAdapter.addData(datas.map { LiveRoomMsgItem(it as Map<String, String>) })
        checkScrollToBottom()
    }

}
