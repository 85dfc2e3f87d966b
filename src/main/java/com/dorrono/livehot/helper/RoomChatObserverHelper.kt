/*
 * Listens to NIM chat room message batches for one room and turns each message's remoteExtension
 * into UI effects. Some attachType values show a floating dialog over the top activity, and the
 * others post a converted payload on a LiveEventBus key. register must be called with the room id
 * before any message is handled, and unregister removes the same observer. Each message is handled
 * in its own try block, so a bad payload or an unexpected activity type drops only that message.
 */
package com.dorrono.livehot.helper

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.dorrono.call.agora.ui.LiveCallActivity
import com.dorrono.call.agora.ui.LookLiveActivity
import com.dorrono.common.page.dialog.LiveBigGiftFloatingScreenDialog
import com.dorrono.common.page.dialog.LiveLuckyGiftFloatingScreenDialog
import com.dorrono.common.page.dialog.UserRechargeFloatingScreenDialog
import com.dorrono.common.utils.CompressionUtils
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.partyroom.constant.PartyRoomMsgType
import com.dorrono.partyroom.entity.PartyRoomGameWinMsg
import com.dorrono.partyroom.entity.PartyRoomMsg
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.hjq.gson.factory.GsonFactory
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

/**
 * 房间内 NIM 聊天室消息处理 Helper
 *
 * 职责：
 * 1. 注册/注销 NIM 消息监听
 * 2. 解析 remoteExtension 中的消息类型（attachType）
 * 3. 将处理结果 post 到 EventBus 事件
 * 4. 管理弹窗展示
 */
class RoomChatObserverHelper {

    /**
     * Empty until register runs; incoming messages whose sessionId differs from this value are
     * skipped.
     */
    private var chatRoomId: String = ""

    fun register(chatRoomId: String) {
        this.chatRoomId = chatRoomId
        // Passing true subscribes the observer; the false in unregister removes this same
        // instance.
        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeReceiveMessage(messageObserver, true)
    }

    fun unregister() {
        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeReceiveMessage(messageObserver, false)
    }

    private val messageObserver: Observer<List<ChatRoomMessage>> =
        Observer { messages ->
            if (messages.isNullOrEmpty()) return@Observer
            for (message in messages) {
                // A message from another room is skipped, and the rest of the batch is still
                // handled.
                if (message.sessionId != chatRoomId) continue
                // The exceptions caught here include the ClassCastException thrown by the casts in
                // the handlers below.
                try {
                    handleMessage(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * 核心消息分发：解析 remoteExtension，根据 attachType 路由到不同处理方法
     */
    private fun handleMessage(msg: ChatRoomMessage) {
        val ext = msg.remoteExtension ?: return
        // Only an Int value passes this check; a missing key or a value of any other type drops
        // the message.
        val attachType = ext["attachType"] as? Int ?: return

        // attachType values that are not listed fall through, and the message is ignored.
        when (attachType) {
            // 邀请资金齐全浮屏
            45 -> handleInviteUserGetAwardFullNotify(ext)
            // 幸运礼物暴击/爆奖广播
            88 -> handleLiveLuckyGiftRewardFloat(ext)
            // 游戏中奖：玩家获胜
            136, 138 -> handleGameWinPartyNotify(ext)
            // 活动奖励通知
            140 -> handleActivityAwardsNotice(msg, ext)
            // 音乐房间背景音乐主开关（房间场景）
            1010 -> handlePartyRoomMusicMainSwitch(ext)
            // 房间背景过期
            1026 -> handlePartyRoomBgExpire(ext)
            // 大玩家中奖（全房广播）
            65 -> handleGameWinAllPartyNotify(ext)
            // 大额送礼浮屏广播
            66 -> handleBigLiveGiftFloat(ext)
        }
    }

    // ---- 1. 邀请资金齐全 ----
    private fun handleInviteUserGetAwardFullNotify(ext: Map<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val dataMap = ext["data"] as Map<String, Any?>
        // The text sits two levels down, at data.content.content. A missing level or a non-string
        // value throws, and the observer's catch handles it.
        val text = dataMap["content"].let { it as Map<String, Any?> }["content"] as String

        // This cast throws unless the top activity is an AppCompatActivity.
        val activity = ActivityUtils.getTopActivity() as AppCompatActivity
        val fm = activity.supportFragmentManager
        val key = "UserRechargeFloatingScreenDialog"

        // A dialog already shown under this tag is queued for removal before the new one, so
        // repeated notices replace each other instead of stacking.
        val oldFragment = fm.findFragmentByTag(key)
        if (oldFragment != null) {
            fm.beginTransaction().remove(oldFragment).commit()
        }

        UserRechargeFloatingScreenDialog.newInstance(text)
            .show(fm, key)
    }

    // ---- 2. 大额送礼浮屏 ----
    private fun handleBigLiveGiftFloat(ext: Map<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val dataMap = ext["data"] as Map<String, Any?>

        val activity = ActivityUtils.getTopActivity() as AppCompatActivity
        // Outside the two live screens, the broadcast is dropped without showing anything.
        if (activity !is LiveCallActivity && activity !is LookLiveActivity) return

        val fm = activity.supportFragmentManager
        val tag = "FloatingScreenDialog"
        val oldFragment = fm.findFragmentByTag(tag)
        if (oldFragment != null) {
            fm.beginTransaction().remove(oldFragment).commit()
        }

        // The payload map is passed to the dialog as a JSON string.
        LiveBigGiftFloatingScreenDialog.newInstance(GsonFactory.getSingletonGson().toJson(dataMap))
            .show(fm, tag)
    }

    // ---- 3. 游戏中奖（全房广播） ----
    private fun handleGameWinAllPartyNotify(ext: Map<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val dataMap = ext["data"] as Map<String, Any?>
        // The map is written to JSON and read back, which turns it into a typed
        // PartyRoomGameWinMsg.
        LiveEventBusHelper.post(
            "EVENT_ALL_PARTY_ROOM_GAME_WON_PRIZE",
            GsonFactory.getSingletonGson().fromJson(
                GsonFactory.getSingletonGson().toJson(dataMap),
                PartyRoomGameWinMsg::class.java
            )
        )
    }

    // ---- 4. 音乐主开关 ----
    private fun handlePartyRoomMusicMainSwitch(ext: Map<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val dataMap = ext["data"] as Map<String, Any?>
        if (!dataMap.containsKey("roomMusicSwitch")) return

        // A null value counts as 0. The cached room info is updated before the event is posted, so
        // listeners that read it see the new value.
        val switch = dataMap["roomMusicSwitch"]?.toString()?.toInt() ?: 0
        PartyRoomDataManager.getRoomInfo()?.roomMusicSwitc = switch
        LiveEventBusHelper.post("PARTY_ROOM_MUSIC_MAIN_SWITCH", switch)
    }

    // ---- 5. 房间背景过期 ----
    private fun handlePartyRoomBgExpire(ext: Map<String, Any?>) {
        // Here data is read as text and passed through CompressionUtils.decompressGzip, and the
        // event carries the result.
        val text = ext["data"].toString()
        LiveEventBusHelper.post(
            "EVENT_PARTY_ROOM_BG_EXPIRE",
            CompressionUtils.decompressGzip(text)
        )
    }

    // ---- 6. 游戏中奖 ----
    private fun handleGameWinPartyNotify(ext: Map<String, Any?>) {
        // Unlike attachType 65, where data is cast to a map, here data is treated as JSON text.
        val text = ext["data"].toString()
        val gameWinMsg =
            GsonFactory.getSingletonGson().fromJson(text, PartyRoomGameWinMsg::class.java)
        val msgType = PartyRoomMsgType.TYPE_GAME_WIN_NOTIFY.value
        // Posted as a room message with empty sender fields, and the win details travel in data.
        LiveEventBusHelper.post(
            "EVENT_PARTY_ROOM_RECEIVE_MSG",
            PartyRoomMsg(
                type = msgType,
                sendUserId = 0,
                sendUserName = "",
                sendUserIcon = "",
                sendUserLevel = "",
                sendUserIsVip = false,
                sendUserRoomRoleType = 0,
                sendUserHeadFrame = "",
                isPlatformAdmin = false,
                data = gameWinMsg
            )
        )
    }

    // ---- 7. 活动奖励通知 ----
    private fun handleActivityAwardsNotice(msg: ChatRoomMessage, ext: Map<String, Any?>) {
        // A missing data field posts nothing; otherwise its text is parsed as a JSON object into a
        // map.
        val data = ext["data"] ?: return
        // Gson parses into a generic map: whole numbers come back as Int or Long, others as Double.
        val dataMap: Map<String, Any> =
            GsonFactory.getSingletonGson().fromJson(data.toString(), Map::class.java) as Map<String, Any>
        LiveEventBusHelper.post("event_activity_awards_notice", dataMap)
    }

    // ---- 8. 幸运礼物大奖广播 ----
    private fun handleLiveLuckyGiftRewardFloat(ext: Map<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val dataMap = ext["data"] as Map<String, Any?>

        val activity = ActivityUtils.getTopActivity() as AppCompatActivity
        if (activity !is LiveCallActivity && activity !is LookLiveActivity) return

        val fm = activity.supportFragmentManager
        // Having its own tag lets a lucky-gift dialog sit alongside a big-gift one, while a second
        // lucky-gift notice replaces the first.
        val tag = "LiveLuckyGiftFloatingScreenDialog"
        val oldFragment = fm.findFragmentByTag(tag)
        if (oldFragment != null) {
            fm.beginTransaction().remove(oldFragment).commit()
        }

        LiveLuckyGiftFloatingScreenDialog.newInstance(GsonFactory.getSingletonGson().toJson(dataMap))
            .show(fm, tag)
    }
}
