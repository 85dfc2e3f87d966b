/*
 * Backs the party room screen with two kinds of work: server calls from HttpHelper, and the
 * NetEase IM chat room tied to the current room. Most HTTP methods wrap their HttpHelper flow in
 * getCatchFlow with optional error callbacks, and applyOnSeat returns its flow as is. The chat
 * room side needs PartyRoomDataManager to already hold room info with a yxRoomId. loginYxChatRoom
 * enters the room and, on success, fetches room info, pulls history and registers the status and
 * message observers; exitYxChatRoom unregisters them and leaves. Parsed messages become
 * PartyRoomMsg objects posted on LiveEventBus keys, and userMedals from getSelfUserInfo is
 * attached to every text message sent.
 */
package com.dorrono.partyroom.viewmodel

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.dorrono.common.entity.Medal
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.utils.ActiveTycoonUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.app.LibApp
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.http.HttpResult
import com.dorrono.library.http.exception.ApiException
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.constant.PartyRoomMsgType
import com.dorrono.partyroom.entity.LuckyNumberDrawMsg
import com.dorrono.partyroom.entity.LuckyNumberWinNotifyMsg
import com.dorrono.partyroom.entity.Mention
import com.dorrono.partyroom.entity.MusicSetting
import com.dorrono.partyroom.entity.PartyRoomBackground
import com.dorrono.partyroom.entity.PartyRoomGiftMsg
import com.dorrono.partyroom.entity.PartyRoomGiftRecord
import com.dorrono.partyroom.entity.PartyRoomHistoryMsg
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.entity.PartyRoomMsg
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.entity.PartyRoomTextMsg
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.activity.PartyRoomActivity
import com.hjq.gson.factory.GsonFactory
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONArray

class PartyRoomVM : BaseViewModel() {

    /**
     * True once loadMikeList has been requested for the current chat room login. It is reset on
     * UNLOGIN and NET_BROKEN, so the next LOGINED event requests the seat list again.
     */
    private var mLoadMikeList = false

    /**
     * Filled by getSelfUserInfo. realSendTextMsg serializes it into the "medalList" field of each
     * outgoing text message; an empty list adds no field.
     */
    internal val userMedals = arrayListOf<Medal>()

    /** 对战相关的云信消息事件 */
    internal val _battleNimEvent = MutableSharedFlow<Pair<Int, Any?>>(extraBufferCapacity = 16)
    /**
     * Read-only view of _battleNimEvent. It has no replay, so a collector sees only events emitted
     * after it subscribes. The 16 extra buffer slots let emitters tryEmit up to 16 pending values
     * without suspending while collectors are slow.
     */
    val battleNimEvent: SharedFlow<Pair<Int, Any?>> = _battleNimEvent.asSharedFlow()

    /**
     * Kept as a field so registerRoomChatObservers passes the same object when registering and
     * unregistering. It forwards each batch to handleIncomingChatRoomMsgList.
     */
    private val incomingChatRoomMsg = Observer<List<ChatRoomMessage>> { messages ->
        handleIncomingChatRoomMsgList(messages)
    }

    /**
     * 观查云信聊天室在线状态
     */
    private val onlineStatus = object : Observer<ChatRoomStatusChangeData?> {
        // Only logs for the transient states. LOGINED triggers the seat list request once per
        // login, and UNLOGIN or NET_BROKEN clears the guard.
        override fun onEvent(chatRoomStatusChangeData: ChatRoomStatusChangeData?) {
            chatRoomStatusChangeData ?: return
            // Events for other rooms are ignored. With no room info the right side is null, so
            // every event returns here.
            if (chatRoomStatusChangeData.roomId != PartyRoomDataManager.getRoomInfo()?.yxRoomId) return
            if (chatRoomStatusChangeData.status == StatusCode.CONNECTING) {
                LogUtils.dTag(TAG, "云信聊天室连接中")
            } else if (chatRoomStatusChangeData.status == StatusCode.LOGINING) {
                LogUtils.dTag(TAG, "云信聊天室登录中")
            } else if (chatRoomStatusChangeData.status == StatusCode.LOGINED) {
                // 已登陆
                LogUtils.dTag(TAG, "云信聊天室已登陆")
                // 请求麦位数据
                if (!mLoadMikeList) {
                    // The flag is set before the request, so repeated LOGINED events without an
                    // UNLOGIN or NET_BROKEN in between do not request the seats again.
                    mLoadMikeList = true
                    PartyRoomDataManager.loadMikeList()
                }
            } else if (chatRoomStatusChangeData.status == StatusCode.UNLOGIN) {
                // 登陆聊天室失败
                val code = NIMClient.getService(ChatRoomService::class.java).getEnterErrorCode(PartyRoomDataManager.getRoomInfo()?.yxRoomId)
                LogUtils.dTag(TAG, "云信聊天室登录失败，code:$code")
                // 重置，下次重新登录聊天室成功需要再次请求麦位数据
                mLoadMikeList = false
            } else if (chatRoomStatusChangeData.status == StatusCode.NET_BROKEN) {
                LogUtils.dTag(TAG, "云信聊天室当前网络不可用")
                // 重置，下次重新登录聊天室成功需要再次请求麦位数据
                mLoadMikeList = false
            }
        }
    }

    /**
     * 进入派对房
     */
    fun enterPartyRoom(
        roomId: String,
        password: String,
        onError: ApiException.() -> Unit = {},
        isShowToast: Boolean = true,
    ): Flow<PartyRoomInfo> {
        // Passes onError and isShowToast through to getCatchFlow together with the HttpHelper
        // flow.
        return getCatchFlow(HttpHelper.enterPartyRoom(roomId, password), onError, isShowToast)
    }

    /**
     * 申请上麦
     */
    fun applyOnSeat(
        roomId: String,
        seatIndex: Int,
        yxRoomId: String,
        roomTempId: Long,
    ): Flow<HttpResult<String>> {
        // Unlike the neighbouring calls, this is not wrapped in getCatchFlow, so the caller gets
        // the HttpResult wrapper straight from HttpHelper.
        return HttpHelper.applyOnSeat(roomId, seatIndex, yxRoomId, roomTempId)
    }

    /**
     * 申请下麦
     */
    fun applyDownSeat(
        roomId: String,
        seatIndex: Int,
        yxRoomId: String,
        roomTempId: Long,
        onError: (ApiException.() -> Unit)? = {},
    ): Flow<Any?> {
        // onError is nullable here and defaults to an empty lambda, unlike enterPartyRoom's
        // non-null parameter.
        return getCatchFlow(HttpHelper.applyDownSeat(roomId, seatIndex, yxRoomId, roomTempId), onError)
    }

    /**
     * 退出派对房
     */
    fun exitPartyRoom(
        roomId: String,
        seatIndex: Int,
        yxRoomId: String,
    ): Flow<Any?> {
        return getCatchFlow(HttpHelper.exitPartyRoom(roomId, seatIndex, yxRoomId))
    }

    /**
     * 获取房间麦位列表
     */
    fun getPartyRoomSeatList(roomId: String): Flow<List<PartyRoomSeat>?> {
        return getCatchFlow(HttpHelper.getPartyRoomSeatList(roomId))
    }

    fun getMusicSettings(roomId: String): Flow<MusicSetting?> {
        return getCatchFlow(HttpHelper.getMusicSettings(roomId))
    }

    fun getRoomBgImage(roomId: String): Flow<PartyRoomBackground?> {
        return getCatchFlow(HttpHelper.getRoomBgImage(roomId))
    }

    /**
     * 获取用户信息
     */
    fun getSelfUserInfo() {
        // Uses ApiExceptionHandler.getCatchFlow rather than the inherited helper. Each emission
        // clears userMedals before refilling it, so a user with null medals ends with an empty
        // list.
        viewModelScope.launch {
            ApiExceptionHandler.getCatchFlow(HttpHelper.getUserInfo(LoginHelper.get().loginEntity.userId)).collect { userInfo ->
                userMedals.clear()
                userInfo?.medals?.let { userMedals.addAll(it) }
            }
        }
    }

    /**
     * 更新麦位媒体权限
     */
    fun updateMedia(seatIndex: Int) {
        // Without room info there is no room id to report against, so nothing is sent.
        val roomInfo = PartyRoomDataManager.getRoomInfo() ?: return
        // Below API 23 runtime permissions do not exist, so both permissions count as granted and
        // no update is sent.
        val cameraRequest =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ContextCompat.checkSelfPermission(
                LibApp.getContext().applicationContext, Manifest.permission.CAMERA
            ) else PackageManager.PERMISSION_GRANTED
        val micRequest =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ContextCompat.checkSelfPermission(
                LibApp.getContext().applicationContext, Manifest.permission.RECORD_AUDIO
            ) else PackageManager.PERMISSION_GRANTED
        // Each missing permission sends its own update for the seat: the microphone branch passes
        // 1 and the camera branch passes 2, both with 0. The two launches are independent, so both
        // requests may run at once; collect {} only drives the flow.
        if (micRequest != PackageManager.PERMISSION_GRANTED) {
            // 拒绝打开麦权限
            viewModelScope.launch {
                getCatchFlow(HttpHelper.updateMedia(roomInfo.id, roomInfo.yxRoomId, seatIndex, 1, 0)).collect { }
            }
        }
        if (cameraRequest != PackageManager.PERMISSION_GRANTED) {
            //拒绝打开相机权限
            viewModelScope.launch {
                getCatchFlow(HttpHelper.updateMedia(roomInfo.id, roomInfo.yxRoomId, seatIndex, 2, 0)).collect { }
            }
        }
    }

    /**
     * 登录云信聊天室
     */
    fun loginYxChatRoom() {
        // Without a chat room id there is nothing to enter, so the call returns silently.
        val yxRoomId = PartyRoomDataManager.getRoomInfo()?.yxRoomId
        if (yxRoomId.isNullOrEmpty()) return
        val enterChatRoomData = EnterChatRoomData(yxRoomId)
        val loginEntity = LoginHelper.get().loginEntity
        // The same map is sent as both the member extension and the notify extension, carrying
        // nickname, yxAccid and userId.
        val extension: MutableMap<String?, Any?> = HashMap()
        extension["nickname"] = loginEntity.nickname
        extension["yxAccid"] = loginEntity.yxAccid
        extension["userId"] = loginEntity.userId
        enterChatRoomData.extension = extension
        enterChatRoomData.nick = loginEntity.nickname
        enterChatRoomData.avatar = loginEntity.icon
        // Produces the JSON array string ["party_room"] as the member tags.
        enterChatRoomData.tags = JSONArray().put("party_room").toString()
        enterChatRoomData.notifyExtension = extension
        // Registers a callback for the enter request. On success it runs three follow-up steps. On
        // failure or exception it shows a toast, reports the error event and finishes
        // PartyRoomActivity.
        NIMClient.getService(ChatRoomService::class.java).enterChatRoomEx(enterChatRoomData, 3)
            .setCallback(object : RequestCallback<EnterChatRoomResultData?> {
                override fun onSuccess(enterChatRoomResultData: EnterChatRoomResultData?) {
                    LogUtils.dTag(TAG, "登录云信直播聊天室成功")
                    // The status and message observers are registered only after entry succeeds.
                    // Status changes and messages before this point never reach onlineStatus or
                    // incomingChatRoomMsg.
                    fetchRoomInfo()
                    pullMessageHistory()
                    registerRoomChatObservers(true)
                }

                override fun onFailed(code: Int) {
                    LogUtils.d(TAG, "登录云信聊天室 登录失败：$code")
                    ToastUtil.showToastLong("enter chat room error code:" + code + "  ,Please try again later")
                    ThinkingPonitEvent.hYxImRoomEnterError(loginEntity.yxAccid, yxRoomId, "onFailed code:$code")
                    // A failed entry closes the room screen instead of leaving it without chat.
                    ActivityUtils.finishActivity(PartyRoomActivity::class.java)
                }

                override fun onException(throwable: Throwable) {
                    LogUtils.d(TAG, "登录云信聊天室 登录错误：" + throwable.message)
                    ToastUtil.showToastLong("enter chat room error:" + throwable.message + "  ,Please try again later")
                    ThinkingPonitEvent.hYxImRoomEnterError(loginEntity.yxAccid, yxRoomId, throwable.localizedMessage)
                    ActivityUtils.finishActivity(PartyRoomActivity::class.java)
                }
            })
    }

    /**
     * 处理接收到的聊天室消息列表
     */
    fun handleIncomingChatRoomMsgList(messages: List<ChatRoomMessage>?) {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch {
            processIncomingChatRoomMsgList(messages)
        }
    }

    /**
     * 真实发送文本消息
     */
    fun realSendTextMsg(text: String, mentions: List<Mention>?, callback: ((Boolean) -> Unit)? = null) {
        // A missing room or chat room id reports false to the callback and sends nothing.
        val roomInfo = PartyRoomDataManager.getRoomInfo() ?: run {
            callback?.invoke(false)
            return
        }
        val yxRoomId = roomInfo.yxRoomId
        if (yxRoomId.isNullOrEmpty()) {
            callback?.invoke(false)
            return
        }
        val msg = ChatRoomMessageBuilder.createChatRoomTextMessage(yxRoomId, text)
        // Any extension already on the built message is kept and extended rather than replaced.
        val remoteExtension = msg.remoteExtension ?: HashMap()
        val loginEntity = LoginHelper.get().loginEntity
        // userId is sent as a string. onHandlePartyRoomTextMsg reads it through
        // toString().toLongOrNull(), so string and number forms parse alike.
        remoteExtension["userId"] = loginEntity.userId.toString()
        remoteExtension["headFrame"] = loginEntity.headFrame
        remoteExtension["role"] = roomInfo.roomRoleType
        remoteExtension["isPlatformAdmin"] = roomInfo.isPlatformAdmin
        remoteExtension["userType"] = 2
        //添加气泡信息
        val chatBubble = AppCache.getInstance().chatBubble
        if (!chatBubble.isNullOrEmpty()) {
            remoteExtension["chatBubble"] = chatBubble
        }
        //添加勋章数据
        if (userMedals.isNotEmpty()) {
            // Medals travel as one JSON string. If serialization throws, the message is still sent
            // without medals.
            try {
                val json = GsonFactory.getSingletonGson().toJson(userMedals)
                remoteExtension["medalList"] = json
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The send result goes to PartyRoomVMRealSendTextMsgCallback, which receives the caller's
        // callback, the text, sender, room info, message, this view model and the bubble.
        msg.remoteExtension = remoteExtension
        //发送消息
        NIMClient.getService(ChatRoomService::class.java).sendMessage(msg, true)
            .setCallback(PartyRoomVMRealSendTextMsgCallback(callback, text, loginEntity, roomInfo, msg, this, chatBubble))
    }

    /**
     * 获取聊天室信息
     */
    private fun fetchRoomInfo() {
        // Only the online count is taken from the result; failures and exceptions are ignored.
        val yxRoomId = PartyRoomDataManager.getRoomInfo()?.yxRoomId
        if (yxRoomId.isNullOrEmpty()) return
        NIMClient.getService(ChatRoomService::class.java).fetchRoomInfo(yxRoomId)
            .setCallback(object : RequestCallback<ChatRoomInfo> {
                override fun onSuccess(roomInfo: ChatRoomInfo?) {
                    LogUtils.d(TAG, "party房云信聊天室信息 ：" +GsonFactory.getSingletonGson().toJson(roomInfo))
                    roomInfo?.let {
                        // Negative counts are clamped, so -1 is posted as 0 and 25 is posted as
                        // 25.
                        val userCount = if (roomInfo.onlineUserCount >= 0) roomInfo.onlineUserCount else 0
                        PartyRoomDataManager.postOnlineUserCount(userCount.toLong())
                    }
                }

                override fun onFailed(code: Int) {

                }

                override fun onException(throwable: Throwable) {

                }
            })
    }

    /**
     * 拉取历史记录
     */
    fun pullMessageHistory() {
        // Requests up to 30 text messages older than the current time for the current chat room.
        val yxRoomId = PartyRoomDataManager.getRoomInfo()?.yxRoomId
        if (yxRoomId.isNullOrEmpty()) return
        NIMClient.getService(ChatRoomService::class.java).pullMessageHistoryExType(
            yxRoomId,
            System.currentTimeMillis(),
            30,
            QueryDirectionEnum.QUERY_OLD,
            arrayOf(MsgTypeEnum.text)
        ).setCallback(object : RequestCallback<List<ChatRoomMessage>> {
            override fun onSuccess(result: List<ChatRoomMessage>?) {
                val list = mutableListOf<PartyRoomMsg>()
                result?.let { messages ->
                    messages.sortedBy { it.time }.forEach {
                        val msg = onHandlePartyRoomTextMsg(it, false)
                        if (msg != null) list.add(msg)
                    }
                }
                LiveEventBusHelper.post("EVENT_PARTY_ROOM_RECEIVE_HISTORY_MSG", PartyRoomHistoryMsg(list))
                val roomAnnouncement = PartyRoomDataManager.getRoomInfo()?.announcement?.trim().orEmpty()
                // The announcement is trimmed, so whitespace-only text is skipped. It is posted
                // after the history batch and at most once per view model, because
                // hasShownAnnouncement is never reset.
                if (!hasShownAnnouncement && roomAnnouncement.isNotEmpty()) {
                    hasShownAnnouncement = true
                    LiveEventBusHelper.post("EVENT_PARTY_ROOM_RECEIVE_MSG", PartyRoomMsg(
                        PartyRoomMsgType.TYPE_ROOM_ANNOUNCEMENT.value, 0, "", "", "",
                        false, 0, "", false, roomAnnouncement
                    ))
                }
            }

            override fun onFailed(code: Int) {

            }

            override fun onException(throwable: Throwable) {

            }
        })
    }

    /**
     * 准备并发送分发赠送礼物记录消息
     */
    internal fun dispatchPartyRoomGiftRecord(
        giftRecord: PartyRoomGiftRecord,
        messageServerId: Long, messageTime: Long
    ) {
        // Mutates the passed record with the server id and time before posting it, so receivers of
        // the gift event see those values.
        giftRecord.messageId = messageServerId
        giftRecord.sendTime = messageTime
        LiveEventBusHelper.post("EVENT_PARTY_ROOM_RECEIVE_GIFT", giftRecord)

        //发送消息
        val partyRoomGiftMsg = PartyRoomGiftMsg(
            giftRecord.giftId, giftRecord.giftIcon, giftRecord.smallImg, giftRecord.giftPrice,
            giftRecord.giftNum, giftRecord.giftType, giftRecord.receiveUserList.toMutableList()
        )
        val sendUser = giftRecord.sendUser
        // Level and VIP are shown only when userType is 1; otherwise they are "" and false. The
        // message id is the string "-1L".
        val content = PartyRoomMsg(
            PartyRoomMsgType.TYPE_GIFT.value, sendUser.userId, sendUser.nickname,
            sendUser.icon, if (sendUser.userType == 1) sendUser.levelName else "",
            if (sendUser.userType == 1) giftRecord.isVip else false, giftRecord.roomRoleType,
            sendUser.avatar, giftRecord.isPlatformAdmin, partyRoomGiftMsg, "-1L",
            giftRecord.userMedals
        )
        LiveEventBusHelper.post("EVENT_PARTY_ROOM_RECEIVE_MSG", content)
    }

    /**
     * 退出云信聊天室
     */
    fun exitYxChatRoom() {
        // Observers are removed first, even when no chat room id exists and the exit call is
        // skipped.
        registerRoomChatObservers(false)

        val yxRoomId = PartyRoomDataManager.getRoomInfo()?.yxRoomId
        if (yxRoomId.isNullOrEmpty()) return
        NIMClient.getService(ChatRoomService::class.java).exitChatRoom(yxRoomId)
    }

    /**
     * 解析勋章列表 JSON，为空或解析失败时返回空列表
     */
    internal fun parseMedalList(medalListJson: String?): List<Medal> {
        // Null or empty input gives an empty list. Gson yields null for the JSON literal null,
        // which the elvis also maps to an empty list.
        if (medalListJson.isNullOrEmpty()) return emptyList()
        return try {
            val listType = object : TypeToken<List<Medal>>() {}.type
            GsonFactory.getSingletonGson().fromJson<List<Medal>>(medalListJson, listType) ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * 将聊天室消息解析为 PartyRoomMsg，可选同时通过事件总线发送
     */
    internal fun onHandlePartyRoomTextMsg(msg: ChatRoomMessage?, isSendEventBus: Boolean): PartyRoomMsg? {
        // Builds a PartyRoomMsg from one chat room message and, when isSendEventBus is true, posts
        // it. Lucky number draw and win payloads return early with their own type; everything else
        // becomes a text message.
        msg ?: return null
        val medalList = arrayListOf<Medal>()
        var targetId = 0L
        var targetLevel = ""
        var isVip = false
        var targetUserRole = 0
        var headFrame: String? = null
        var isPlatformAdmin = false
        var chatBubble: String? = null
        var activeTycoon = false
        val extension: ChatRoomMessageExtension? = msg.chatRoomMessageExtension
        // Nickname and avatar come from the SDK's sender extension, not from remoteExtension.
        val nickname: String = extension?.senderNick.orEmpty()
        val avatar: String = extension?.senderAvatar.orEmpty()
        val remoteExtension = msg.remoteExtension
        if (remoteExtension != null) {
            LogUtils.dTag(TAG, "聊天消息 remoteExtension:$remoteExtension")
            // Each field is read through toString, so a value stored as the number 42 or the
            // string "42" gives 42. Anything unparsable falls back to 0 or false.
            if (remoteExtension.containsKey("userId"))
                targetId = remoteExtension["userId"].toString().toLongOrNull() ?: 0L
            if (remoteExtension.containsKey("userLevel"))
                targetLevel = remoteExtension["userLevel"].toString()
            if (remoteExtension.containsKey("isVip"))
                // toBoolean is true only for "true", ignoring case; "1" or "yes" gives false.
                isVip = remoteExtension["isVip"].toString().toBoolean()
            if (remoteExtension.containsKey("role"))
                targetUserRole = remoteExtension["role"].toString().toIntOrNull() ?: 0
            if (remoteExtension.containsKey("headFrame"))
                headFrame = remoteExtension["headFrame"].toString()
            if (remoteExtension.containsKey("isPlatformAdmin"))
                isPlatformAdmin = remoteExtension["isPlatformAdmin"].toString().toBoolean()
            if (remoteExtension.containsKey("chatBubble"))
                chatBubble = remoteExtension["chatBubble"].toString()
            activeTycoon = ActiveTycoonUtils.isActiveTycoon(remoteExtension)
            // attachType is accepted either as a Number or as a numeric string, so 1050 and "1050"
            // both select the draw branch.
            val attachTypeVal = remoteExtension["attachType"] as? Number
            val attachTypeInt = attachTypeVal?.toInt() ?: remoteExtension["attachType"]?.toString()?.toIntOrNull()
            when (attachTypeInt) {
                // 幸运数字开奖
                1050 -> {
                    val gson = GsonFactory.getSingletonGson()
                    // The payload comes from the "data" key, else the message body. Non-string
                    // values are turned back into JSON so Gson can map them to the typed class.
                    val dataJson = remoteExtension["data"] ?: msg.content
                    val jsonStr = when (dataJson) {
                        is String -> dataJson
                        else -> gson.toJson(dataJson)
                    }
                    val data = gson.fromJson(jsonStr, LuckyNumberDrawMsg::class.java) ?: return null
                    // Messages for other rooms yield null. The comparison is on strings, so roomId
                    // 42 matches a room id of "42". Medals here come from the payload, and the
                    // medalList parse below is skipped.
                    if (data.roomId.toString() != PartyRoomDataManager.getRoomInfo()?.id) return null
                    val partyRoomMsg = PartyRoomMsg(
                        PartyRoomMsgType.TYPE_LUCKY_NUMBER_DRAW.value, data.userId, data.nickname,
                        data.avatar, data.userLevel, data.isVip, data.role, data.headFrame, data.isPlatformAdmin,
                        data, msg.uuid, parseMedalList(data.medalList), msg.time, msg.fromAccount.orEmpty(),
                        chatBubble, activeTycoon
                    )
                    if (isSendEventBus) LiveEventBusHelper.post("EVENT_PARTY_ROOM_RECEIVE_MSG", partyRoomMsg)
                    return partyRoomMsg
                }
                // 幸运数字中奖通知
                1051 -> {
                    val gson = GsonFactory.getSingletonGson()
                    val dataJson = remoteExtension["data"] ?: msg.content
                    val jsonStr = when (dataJson) {
                        is String -> dataJson
                        else -> gson.toJson(dataJson)
                    }
                    val data = gson.fromJson(jsonStr, LuckyNumberWinNotifyMsg::class.java) ?: return null
                    if (data.roomId.toString() != PartyRoomDataManager.getRoomInfo()?.id) return null
                    val partyRoomMsg = PartyRoomMsg(
                        PartyRoomMsgType.TYPE_LUCKY_NUMBER_WIN.value, data.userId, data.nickname,
                        data.avatar, data.userLevel, data.isVip, data.role, data.headFrame, data.isPlatformAdmin,
                        data, msg.uuid, parseMedalList(data.medalList), msg.time, msg.fromAccount.orEmpty(),
                        chatBubble, activeTycoon
                    )
                    if (isSendEventBus) LiveEventBusHelper.post("EVENT_PARTY_ROOM_RECEIVE_MSG", partyRoomMsg)
                    return partyRoomMsg
                }
            }
            // A bad medal JSON is only printed; the message is still built with an empty medal
            // list.
            if (remoteExtension.containsKey("medalList")) {
                if (remoteExtension["medalList"] != null) {
                    try {
                        val medals =
                            GsonFactory.getSingletonGson().fromJson<List<Medal>>(
                                remoteExtension["medalList"].toString(),
                                object : TypeToken<List<Medal?>?>() {}.type
                            );
                        medalList.addAll(medals ?: emptyList());
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Unknown or missing attachType values fall through to a plain text message built from the
        // message content.
        val msgData = msg.content
        val textMsg = PartyRoomTextMsg(msgData)
        val partyRoomMsg = PartyRoomMsg(
            PartyRoomMsgType.TYPE_TEXT.value, targetId, nickname, avatar, targetLevel, isVip,
            targetUserRole, headFrame.orEmpty(), isPlatformAdmin, textMsg, msg.uuid, medalList,
            msg.time, msg.fromAccount.orEmpty(), chatBubble, activeTycoon
        )
        if (isSendEventBus) LiveEventBusHelper.post("EVENT_PARTY_ROOM_RECEIVE_MSG", partyRoomMsg)
        return partyRoomMsg
    }

    /** 房间公告是否已展示过 */
    private var hasShownAnnouncement = false

    /**
     * 注册消息监听
     */
    private fun registerRoomChatObservers(register: Boolean) {
        // One switch drives both observers, so registration and unregistration always happen in
        // pairs.
        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeOnlineStatus(onlineStatus, register)
        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeReceiveMessage(incomingChatRoomMsg, register)
    }

}
