/*
 * Keeps one process-wide party room session. A lazily built singleton owns its own lifecycle,
 * ViewModel store and coroutine scope, so room state outlives any screen, and the companion object
 * forwards static calls to it. Entering a room posts the room info, loads music, background and
 * user data, then joins the RTC channel and chat room. Most state is held both as a last-value
 * field for direct reads and as a flow that observers collect. Seat-list posts drive local mic,
 * camera and remote mute state. release exits on the server and destroys the instance, so the next
 * getInstance builds a fresh one.
 */
package com.dorrono.partyroom.manager

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.coroutineScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.dorrono.call.agora.service.CallServiceManager
import com.dorrono.call.agora.service.ShengWangCallUtils
import com.dorrono.common.entity.AgoraTokenEntity
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.nim.NIMMsgAttachType
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.app.LibApp
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.LoadingState
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.constant.PartyRoomSeatType
import com.dorrono.partyroom.entity.AdministratorChanges
import com.dorrono.partyroom.entity.LocalSpeakerEvent
import com.dorrono.partyroom.entity.Mention
import com.dorrono.partyroom.entity.MusicSetting
import com.dorrono.partyroom.entity.PartyRoomBackground
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.entity.PartyRoomScreenNotify
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.entity.RemoteSpeakerEvent
import com.dorrono.partyroom.entity.VideoBanInfo
import com.dorrono.partyroom.page.dialog.AcceptVideoSeatInviteTipDialog
import com.dorrono.partyroom.page.dialog.VideoSeatTipDialog
import com.dorrono.partyroom.viewmodel.PartyRoomVM
import com.hjq.gson.factory.GsonFactory
import io.agora.onetoone.CallStateReason
import io.agora.onetoone.CallStateType
import io.agora.onetoone.ICallApiListener
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Acts as its own ViewModelStoreOwner and LifecycleOwner, so PartyRoomVM and coroutine scopes can
 * live without an Activity. The registry starts INITIALIZED and is moved to STARTED only by the
 * companion enterRoom overloads, and only when no floating window is being restored.
 */
class PartyRoomDataManager private constructor() : ViewModelStoreOwner, LifecycleOwner, ICallApiListener {
    companion object {
        @Volatile
        private var instance: PartyRoomDataManager? = null

        /**
         * Double-checked locking: the second null test inside synchronized stops two threads from
         * each building a manager. After destroy this returns a new manager with empty fields and
         * a fresh ViewModelStore.
         */
        fun getInstance(): PartyRoomDataManager {
            return instance ?: synchronized(this) {
                instance ?: PartyRoomDataManager().also { instance = it }
            }
        }

        /**
         * Each forwarder resolves the instance at call time, so after a release the call reaches
         * the newly built manager, not the destroyed one.
         */
        fun observeRoomInfo(scope: CoroutineScope?, method: (PartyRoomInfo) -> Unit = {}) {
            getInstance().observeRoomInfo(scope, method)
        }

        fun observeBattleNimEvent(
            scope: CoroutineScope?, method: (Pair<Int, Any?>) -> Unit = {}
        ) {
            getInstance().observeBattleNimEvent(scope, method)
        }

        fun getRoomInfo() = getInstance().mRoomInfo

        /**
         * The getter is renamed because its default JVM name, getRoomInfo, would clash with the
         * getRoomInfo function above; Java callers use roomInfo().
         */
        val roomInfo: PartyRoomInfo?
            @JvmName("roomInfo") get() = getInstance().mRoomInfo

        fun getOnMikeStartTime() = getInstance().mOnMikeStartTime

        /**
         * Both accessors are renamed for the same reason: the defaults would clash with
         * getOnMikeStartTime and setOnMikeStartTime. Values are epoch milliseconds, and 0 means
         * not on a seat; release reads this.
         */
        var onMikeStartTime: Long
            @JvmName("onMikeStartTime") get() = getInstance().mOnMikeStartTime
            @JvmName("onMikeStartTime") set(value) {
                getInstance().mOnMikeStartTime = value
            }

        fun setOnMikeStartTime(onMikeStartTime: Long) {
            getInstance().mOnMikeStartTime = onMikeStartTime
        }

        fun getMusicSetting() = getInstance().mMusicSetting

        /**
         * Renamed getter, so it does not clash with getMusicSetting.
         */
        val musicSetting: MusicSetting?
            @JvmName("musicSetting") get() = getInstance().mMusicSetting
        fun getPartyRoomBackground() = getInstance().mPartyRoomBackground

        fun observeLocalSpeakerEvent(
            scope: CoroutineScope?, method: (LocalSpeakerEvent) -> Unit = {}
        ) {
            getInstance().observeLocalSpeakerEvent(scope, method)
        }

        fun observeRemoteSpeakerEvent(
            scope: CoroutineScope?, method: (RemoteSpeakerEvent) -> Unit = {}
        ) {
            getInstance().observeRemoteSpeakerEvent(scope, method)
        }

        fun getMikeList() = getInstance().mMikeList

        /**
         * Renamed getter, so it does not clash with getMikeList; this returns the last posted seat
         * list, which may be null before the first load.
         */
        val mikeList: List<PartyRoomSeat>?
            @JvmName("mikeList") get() = getInstance().mMikeList
        fun loadMikeList() = getInstance().loadMikeList()
        fun observeMikeList(scope: CoroutineScope?, method: (List<PartyRoomSeat>) -> Unit = {}) {
            getInstance().observeMikeList(scope, method)
        }

        fun sendText(text: String, mentions: List<Mention>?) {
            getInstance().sendText(text, mentions)
        }

        fun sendText(text: String, mentions: List<Mention>?, callback: (Boolean) -> Unit) {
            getInstance().sendText(text, mentions, callback)
        }

        fun observeLoadingState(scope: CoroutineScope?, method: (LoadingState) -> Unit = {}) {
            getInstance().observeLoadingState(scope, method)
        }

        fun observeOnlineUserCount(scope: CoroutineScope?, method: (Long) -> Unit = {}) {
            getInstance().observeOnlineUserCount(scope, method)
        }

        fun postOnlineUserCount(onlineUserCount: Long) {
            getInstance().postOnlineUserCount(onlineUserCount)
        }

        fun incrementOnlineUserCount() {
            getInstance().incrementOnlineUserCount()
        }

        fun reduceOnlineUserCount() {
            getInstance().reduceOnlineUserCount()
        }

        fun applyOnSeat(roomId: String, seatIndex: Int, seatType: Int) {
            getInstance().applyOnSeat(roomId, seatIndex, seatType)
        }

        fun applyDownSeat(roomId: String, seatIndex: Int, seatType: Int) {
            getInstance().applyDownSeat(roomId, seatIndex, seatType)
        }

        fun postMikeList(partyRoomSeatList: List<PartyRoomSeat>?) {
            getInstance().postMikeList(partyRoomSeatList)
        }

        fun postRoomInfo(partyRoomInfo: PartyRoomInfo?) {
            getInstance().postRoomInfo(partyRoomInfo)
        }

        fun postMusicSetting(musicSetting: MusicSetting?) {
            getInstance().postMusicSetting(musicSetting)
        }

        fun observeMusicSetting(scope: CoroutineScope?, method: (MusicSetting) -> Unit = {}) {
            getInstance().observeMusicSetting(scope, method)
        }

        fun postPartyRoomBackground(partyRoomBackground: PartyRoomBackground?) {
            getInstance().postPartyRoomBackground(partyRoomBackground)
        }

        fun observePartyRoomBackground(
            scope: CoroutineScope?, method: (PartyRoomBackground) -> Unit = {}
        ) {
            getInstance().observePartyRoomBackground(scope, method)
        }

        fun checkSelfOnMikeInfo(): PartyRoomSeat? {
            return getInstance().checkSelfOnMikeInfo()
        }

        /**
         * isApplyMic is only stored here; release resets it to false once the exit request ends.
         */
        fun getIsApplyMic() = getInstance().isApplyMic
        fun setIsApplyMic(isApplyMic: Boolean) {
            getInstance().isApplyMic = isApplyMic
        }

        fun observeLocalSnapshotPath(scope: CoroutineScope?, method: (String) -> Unit = {}) {
            getInstance().observeLocalSnapshotPath(scope, method)
        }

        fun setIsTopX(isTopX: Boolean) {
            getInstance().isTopX = isTopX
        }

        fun getIsTopX(): Boolean {
            return getInstance().isTopX
        }

        /**
         * Renamed getter, so it does not clash with the getIsTopX-style accessors; the flag is
         * sent with voice seat tracking events.
         */
        val isTopX: Boolean
            @JvmName("isTopX") get() = getInstance().isTopX

        fun setAccumulatedDuration(accumulatedDuration: Long) {
            getInstance().accumulatedDuration = accumulatedDuration
        }

        fun getAccumulatedDuration(): Long {
            return getInstance().accumulatedDuration
        }

        /**
         * Renamed accessors, so they do not clash with setAccumulatedDuration and
         * getAccumulatedDuration.
         */
        var accumulatedDuration: Long
            @JvmName("accumulatedDuration") get() = getInstance().accumulatedDuration
            @JvmName("accumulatedDuration") set(value) {
                getInstance().accumulatedDuration = value
            }

        /**
         * 释放所有资源
         * @param onComplete 释放完成后的回调
         */
        fun release(onComplete: () -> Unit = {}) {
            getInstance().release(onComplete)
        }

        /**
         * 设置邀请冷却
         * @param userId 被邀请用户 UID
         * @param ttlSec 冷却时长（秒）
         */
        fun setInviteCooldown(userId: Long, ttlSec: Int = 30) {
            // Ids of zero or below are ignored. The expiry is an absolute time in milliseconds:
            // with the default 30, an invite at time T blocks until T + 30000. Multiplying by
            // 1000L makes the arithmetic Long, so large ttlSec values do not overflow Int.
            if (userId <= 0) return
            getInstance().mInviteCooldownMap[userId] = System.currentTimeMillis() + ttlSec * 1000L
        }

        /**
         * 判断是否处于邀请冷却期
         */
        fun isInInviteCooldown(userId: Long): Boolean {
            // Expired entries are removed lazily on lookup. An expiry equal to the current time
            // already counts as expired, and an unknown user is never in cooldown.
            val expireAt = getInstance().mInviteCooldownMap[userId] ?: return false
            if (expireAt <= System.currentTimeMillis()) {
                getInstance().mInviteCooldownMap.remove(userId)
                return false
            }
            return true
        }

        /**
         * 清除邀请冷却
         */
        fun clearInviteCooldown(userId: Long) {
            // Also called when a host-side invite feedback arrives, so the host can invite the
            // same user again at once.
            getInstance().mInviteCooldownMap.remove(userId)
        }

        /**
         * 记录视频邀请上下文，用于端内打点。
         */
        fun saveVideoInviteTrackContext(
            roomId: String,
            hostId: String,
            inviteeId: Long,
            seatIndex: Int,
            inviteeIdentity: String,
        ) {
            // Keyed by invitee, so a second invite to the same user replaces the earlier pending
            // context. Each context is consumed once by reportVideoInviteResult, which uses sentAt
            // to measure the response time.
            if (inviteeId <= 0L) return
            getInstance().mVideoInviteTrackMap[inviteeId] = VideoInviteTrackContext(
                roomId = roomId,
                hostId = hostId,
                inviteeId = inviteeId,
                seatIndex = seatIndex,
                inviteeIdentity = inviteeIdentity,
                sentAt = System.currentTimeMillis(),
            )
        }

        // 进入聊天室
        fun enterRoom(
            partyRoomInfo: PartyRoomInfo,
        ) {
            // When restoring from the floating window, the manager is already STARTED with its bus
            // observers registered, so both steps are skipped and observers are not added twice.
            // The instance enterRoom path then checks the same flag in
            // setUpRtcEngineManagerAndYxChatRoom.
            if (!LibApp.isShowPartyRoomFloatWindow) {
                getInstance().lifecycleRegistry.currentState = Lifecycle.State.STARTED
                getInstance().initObserver()
            }
            getInstance().enterRoom(partyRoomInfo)
        }

        // 进入聊天室
        fun enterRoom(roomId: String, password: String) {
            // Same guard as the overload above. This variant has the ViewModel fetch the room by
            // id and password before any room info exists.
            if (!LibApp.isShowPartyRoomFloatWindow) {
                getInstance().lifecycleRegistry.currentState = Lifecycle.State.STARTED
                getInstance().initObserver()
            }
            getInstance().enterRoom(roomId, password)
        }
    }

    /**
     * Every bus subscription passes the manager as its lifecycle owner, so the subscriptions
     * follow the manager's lifecycle rather than any screen's. The two invite events carry HashMap
     * payloads; the others carry JSON strings.
     */
    private fun initObserver() {
        val lifecycleOwner: LifecycleOwner = this
        LiveEventBusHelper.observe(
            "PARTY_ROOM_SCREEN_NOTIFY",
            String::class.java,
            lifecycleOwner
        ) {
            receiveScreenNotify(it)
        }

        LiveEventBusHelper.observe(
            "EVENT_PARTY_ROOM_ADMINISTRATOR_CHANGES",
            String::class.java,
            lifecycleOwner
        ) {
            receiveAdministratorChanges(it)
        }

        LiveEventBusHelper.observe(
            "EVENT_PARTY_ROOM_PLATFORM_ADMIN_CHANGES",
            String::class.java,
            lifecycleOwner
        ) {
            receivePlatformAdminChanges(it)
        }

        LiveEventBusHelper.observe(
            "EVENT_PARTY_ROOM_TASK_PROGRESS",
            String::class.java,
            lifecycleOwner
        ) {
            parseTaskProgress(it)
        }

        LiveEventBusHelper.observe(
            "event_1v1_call_end",
            String::class.java,
            lifecycleOwner
        ) {
            onCallEnd()
        }

        LiveEventBusHelper.observe(
            "EVENT_VIDEO_SEAT_INVITE_FEEDBACK",
            HashMap::class.java,
            lifecycleOwner
        ) { payload ->
            handleVideoSeatInviteFeedback(payload)
        }

        LiveEventBusHelper.observe(
            "EVENT_VIDEO_SEAT_INVITE_BE_ACCEPTED",
            HashMap::class.java,
            lifecycleOwner
        ) { payload ->
            handleVideoSeatInviteBeAccepted(payload)
        }

        // Removing before adding leaves exactly one registration of this listener when
        // initObserver runs again for a later room.
        CallServiceManager.getInstance().getCallApi()?.removeListener(this)
        CallServiceManager.getInstance().getCallApi()?.addListener(this)
    }

    /**
     * A payload without isPlatformAdmin resolves to false, so it revokes the flag. Malformed JSON
     * is logged and changes nothing. The room info is changed in place and not re-emitted, so
     * observers learn of it only on the next postRoomInfo.
     */
    private fun receivePlatformAdminChanges(jsonString: String) {
        try {
            val jsonObject = JSONObject(jsonString)
            val isPlatformAdmin =
                if (jsonObject.has("isPlatformAdmin")) jsonObject.getBoolean("isPlatformAdmin") else false

            mRoomInfo?.isPlatformAdmin = isPlatformAdmin
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overwrites the accumulated duration rather than adding to it. A payload without liveTime
     * throws inside the try, so the old value stays.
     */
    private fun parseTaskProgress(jsonString: String) {
        try {
            accumulatedDuration = JSONObject(jsonString).getLong("liveTime")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ==================== 视频席邀请回调处理 ====================

    private fun handleVideoSeatInviteBeAccepted(payload: HashMap<*, *>) {
        // The numeric room id is compared as text, for example 123 becomes "123" and is checked
        // against mRoomInfo.id. A missing id becomes "0" and fails the check, and with no current
        // room the handler returns at once.
        try {
            // 1. 房间校验
            val roomId = (payload["roomId"] as? Number)?.toLong() ?: 0L
            if (roomId.toString() != (mRoomInfo?.id ?: return)) return

            // 2. 取当前顶部 Activity
            val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity() ?: return
            // The dialog needs a FragmentManager, so the event is dropped when the top Activity
            // cannot supply one.
            if (activity !is androidx.fragment.app.FragmentActivity) return

            // 3. 显示提示 Dialog
            AcceptVideoSeatInviteTipDialog.newInstance().show(activity.supportFragmentManager, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 处理视频席邀请主持人侧反馈
     */
    private fun handleVideoSeatInviteFeedback(payload: HashMap<*, *>) {
        // Order matters: the room check comes first, then the cooldown is cleared for every
        // feedback type. The tracking result is reported before any toast is chosen.
        try {
            // 1. 房间校验
            val roomId = (payload["roomId"] as? Number)?.toLong() ?: 0L
            if (roomId.toString() != (mRoomInfo?.id ?: return)) return

            val targetUserId = (payload["targetUserId"] as? Number)?.toLong() ?: 0L
            // 清除该被邀请者的冷却标记，避免主持人无法立即再次邀请
            if (targetUserId > 0L) {
                clearInviteCooldown(targetUserId)
            }

            // A payload without attachType returns here, after the cooldown is already cleared but
            // before anything is reported.
            val attachType = (payload["attachType"] as? Number)?.toInt() ?: return
            reportVideoInviteResult(targetUserId, attachType)
            // Only failure types map to a toast. An accept, for example, is still reported as
            // "Accept" on the line above, then reaches else and returns without a message.
            val msgResId = when (attachType) {
                NIMMsgAttachType.INVITE_VIDEO_SEAT_REJECT -> R.string.video_seat_invite_rejected
                NIMMsgAttachType.INVITE_VIDEO_SEAT_TIMEOUT -> R.string.video_seat_invite_timeout
                NIMMsgAttachType.INVITE_VIDEO_SEAT_LEAVE -> R.string.video_seat_invite_leave
                NIMMsgAttachType.INVITE_VIDEO_SEAT_OCCUPIED -> R.string.video_seat_invite_occupied
                NIMMsgAttachType.INVITE_VIDEO_SEAT_ALREADY_ON -> R.string.video_seat_invite_already_on
                NIMMsgAttachType.INVITE_VIDEO_SEAT_JOIN_FAILED -> R.string.video_seat_invite_join_failed
                else -> return
            }

            ToastUtil.showToast(LibApp.getContext().getString(msgResId))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The context is removed before the type is checked, so each invite is reported at most once.
     * An unrecognised type drops the context without sending anything. Elapsed time is now minus
     * sentAt: an invite sent at 1000 and answered at 6500 reports 5500 ms.
     */
    private fun reportVideoInviteResult(inviteeId: Long, attachType: Int) {
        val trackContext = mVideoInviteTrackMap.remove(inviteeId) ?: return
        val inviteResult = when (attachType) {
            NIMMsgAttachType.INVITE_VIDEO_SEAT_ACCEPT -> "Accept"
            NIMMsgAttachType.INVITE_VIDEO_SEAT_REJECT -> "Reject"
            NIMMsgAttachType.INVITE_VIDEO_SEAT_TIMEOUT -> "Timeout"
            NIMMsgAttachType.INVITE_VIDEO_SEAT_LEAVE -> "Offline"
            NIMMsgAttachType.INVITE_VIDEO_SEAT_OCCUPIED -> "PositionTaken"
            NIMMsgAttachType.INVITE_VIDEO_SEAT_ALREADY_ON -> "InPosition"
            NIMMsgAttachType.INVITE_VIDEO_SEAT_JOIN_FAILED -> "JoinFailed"
            else -> return
        }

        ThinkingPonitEvent.hVideoInviteResult(
            trackContext.roomId,
            trackContext.hostId,
            trackContext.inviteeId,
            trackContext.seatIndex,
            inviteResult,
            System.currentTimeMillis() - trackContext.sentAt,
            trackContext.inviteeIdentity,
        )
    }

    /**
     * 1v1 结束，重新加入Party
     * */
    private fun onCallEnd() {
        // Rebuilds what handlePartyCallIncoming tore down. It re-adds the call listener, restores
        // beauty, rejoins the channel and resumes auto-subscribe, then replays the seat list.
        isPartyCallHandled = false
        CallServiceManager.getInstance().getCallApi()?.addListener(this)

        RtcEngineManager.initBeauty()
        joinPartyRoomChannel()

        RtcEngineManager.updateAutoSubscribe(true)

        // Subscribers clear their seat state first; the repost below then rebuilds it and
        // reapplies local mic, camera and remote mute from mMikeList.
        LiveEventBusHelper.post("EVENT_CLEAR_MIKE_LIST", "")

        postMikeList(mMikeList)
    }

    /**
     * 获取token，加入party声网频道
     */
    private fun joinPartyRoomChannel() {
        // Does nothing before room info exists. The RTC token is read from SPUtils under a key
        // built from the current user id; an absent or unparsable entry gives a null entity, and
        // the join then goes ahead with an empty token. The user id doubles as the RTC uid, which
        // onJoinChannelSuccess compares against.
        if (mRoomInfo == null) return
        val loginEntity: LoginEntity = LoginHelper.get().loginEntity
        val agoraTokenEntity = Gson().fromJson(
            SPUtils.getInstance().getString("sp_agora_token_key" + loginEntity.userId),
            AgoraTokenEntity::class.java
        )
        val rtcToken: String = if (agoraTokenEntity != null) agoraTokenEntity.rtcToken else ""
        RtcEngineManager.joinChannel(
            rtcToken,
            mRoomInfo!!.agoraChannelId,
            loginEntity.userId.toInt(),
        )
    }

    /**
     * 1v1呼叫状态回调
     */
    override fun onCallStateChanged(
        state: CallStateType,
        stateReason: CallStateReason,
        eventReason: String,
        eventInfo: Map<String, Any>,
    ) {
        // The call state is handled on the UI thread of the top Activity. If no FragmentActivity
        // is on top, the event is dropped entirely.
        val runningActivity = ActivityUtils.getTopActivity() ?: return
        if (runningActivity !is FragmentActivity) return
        runningActivity.runOnUiThread {
            when (state) {
                /**
                 * 收到来电，被叫为自己时查询PartyCall信息
                 */
                CallStateType.Calling -> {
                    // eventInfo values are read with safe casts, so a missing or differently typed
                    // value becomes 0 or an empty string. A remoteUserId of 0 never matches a real
                    // self id.
                    val fromUserId = eventInfo["fromUserId"] as? Int ?: 0
                    val fromRoomId = eventInfo["fromRoomId"] as? String ?: ""
                    val remoteUserId = eventInfo["remoteUserId"] as? Int ?: 0
                    val selfUserId = LoginHelper.get().loginEntity.userId.toInt()
                    // 仅处理被叫为自己的来电
                    if (selfUserId == remoteUserId) {
                        queryPartyCall(fromUserId, fromRoomId)
                    }
                }

                /**
                 * 对方取消呼叫
                 */
                CallStateType.Prepared -> {
                    // Only a remote cancel is handled here; every other reason, and every other
                    // state, is ignored.
                    when (stateReason) {
                        CallStateReason.RemoteCancelled -> {
                            remoteCancelled()
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

    private fun remoteCancelled() {
        // If the cancel arrives before handlePartyCallIncoming ran, nothing was left, so there is
        // nothing to rejoin.
        if (isPartyCallHandled) onCallEnd()
    }

    /**
     * Always allows the call API to join RTC while a call is in progress.
     */
    override fun canJoinRtcOnCalling(eventInfo: Map<String, Any>): Boolean? {
        return true
    }

    /**
     * 查询PartyCall信息：callerType 为 5 且应用在前台、未在通话中时接听，否则延时拒绝
     */
    private fun queryPartyCall(fromUserId: Int, fromRoomId: String) {
        // The caller's room id is the search value. Rejections go through the main-thread handler
        // 1000 ms later; releaseAllResources clears that handler, so a pending reject is dropped
        // if the room is released within that second.
        val params = HashMap<String, Any>()
        params["searchValue"] = fromRoomId
        HttpHelper.queryCall(params).subscribe(object : RxObserver<Map<String, Any>>() {
            override fun onSuccess(data: Map<String, Any>) {
                val callerType = (data["callerType"] as? Number)?.toInt() ?: 0
                val isAppForeground = AppUtils.isAppForeground()

                // For example, callerType 5 with the app in front and no call running leaves the
                // party media before joining the call. A missing callerType reads as 0 and is
                // rejected with reason "callerType:0".
                if (5 == callerType && isAppForeground && !LibApp.isCalling) {
                    handlePartyCallIncoming()
                    ShengWangCallUtils.joinCall(fromUserId, fromRoomId)
                } else {
                    handler.postDelayed({
                        CallServiceManager.getInstance().getCallApi()?.reject(
                            fromUserId,
                            "reject by user in party room, callerType:$callerType"
                        ) { }
                    }, 1000)
                }
            }

            // A failed lookup also rejects the call after the same delay, with the error code in
            // the reason.
            override fun onFail(errorCode: String, errorMsg: String) {
                LogUtils.e("queryPartyCall failed: $errorCode $errorMsg")
                handler.postDelayed({
                    CallServiceManager.getInstance().getCallApi()?.reject(
                        fromUserId,
                        "reject by user in party room, errorCode:$errorCode"
                    ) { }
                }, 1000)
            }
        })
    }

    /**
     * 主播侧接到PartyCall来电的处理：
     * 1. 移除1v1监听，停止美颜/预览并下麦
     * 2. 停止自动订阅
     * 3. 仍在麦位时 updateMedia 并释放服务端麦位
     */
    private fun handlePartyCallIncoming() {
        try {
            LogUtils.d("handlePartyCallIncoming: 主播接到PartyCall来电，停止预览")
            // The flag is set first, so a remote cancel from this point on triggers onCallEnd to
            // rejoin.
            isPartyCallHandled = true
            CallServiceManager.getInstance().getCallApi()?.removeListener(this)
            RtcEngineManager.releaseBeauty()
            RtcEngineManager.stopPreview()
            RtcEngineManager.downSeat()
            RtcEngineManager.updateAutoSubscribe(false)

            // 3. 确认当前仍在麦位且 mRoomInfo 存在，才做 updateMedia 和下麦；
            //    否则跳过这两步
            val mikeInfo = checkSelfOnMikeInfo()
            // The local copy shadows the property so the null check smart-casts. The values below
            // are read before launching, so later room changes do not reach the coroutines.
            val mRoomInfo = this@PartyRoomDataManager.mRoomInfo
            if (mikeInfo != null && mRoomInfo != null) {
                val roomId = mRoomInfo.id
                val neteaseRoomId = mRoomInfo.yxRoomId
                val roomTempId = mRoomInfo.roomTempId
                val seatIndex = mikeInfo.seatIndex
                val isVideo = mikeInfo.seatType == PartyRoomSeatType.VIDEO.value

                // 4. updateMedia
                getLifecycleScope(this@PartyRoomDataManager).launch {
                    handlePartyCallIncoming(isVideo, roomId, neteaseRoomId, seatIndex)
                }
                // 5. 释放房间麦位
                getLifecycleScope(this@PartyRoomDataManager).launch {
                    handlePartyCallIncomingDownSeat(seatIndex, roomId, neteaseRoomId, roomTempId)
                }
            } else {
                LogUtils.d("handlePartyCallIncoming: 主播未在麦位(currentSeat=$mikeInfo, mRoomInfo=$mRoomInfo)，跳过updateMedia和下麦")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies only when the change targets the current room. Type 1 sets ADMIN, and any other type
     * sets AUDIENCE whatever the previous role. The room info is changed in place without
     * re-emitting.
     */
    private fun receiveAdministratorChanges(jsonString: String) {
        try {
            val changes = GsonFactory.getSingletonGson().fromJson(
                jsonString, AdministratorChanges::class.java
            )
            mRoomInfo?.let {
                if (changes.roomId == it.id) {
                    if (changes.type == 1) {
                        it.roomRoleType = PartyRoomRoleType.ADMIN.value
                    } else {
                        it.roomRoleType = PartyRoomRoleType.AUDIENCE.value
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The tip dialog is always shown. If the notice carries a non-zero time and the user holds a
     * seat, that seat is also released as a ban. For example, time 0 gives a tip only, while time
     * 60 for a seated user also forces them off.
     */
    private fun receiveScreenNotify(jsonString: String) {
        try {
            val notify = GsonFactory.getSingletonGson().fromJson(
                jsonString, PartyRoomScreenNotify::class.java
            )
            showVideoSeatTipDialog("", notify.content, notify.time)

            val mikeData = checkSelfOnMikeInfo()
            if (notify.time != 0L && mikeData != null) {
                applyDownSeat(mikeData.roomId, mikeData.seatIndex, mikeData.seatType, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Silently skipped when the top Activity is not a FragmentActivity.
     */
    private fun showVideoSeatTipDialog(msgTitle: String, content: String, time: Long) {
        val activity = ActivityUtils.getTopActivity() ?: return
        if (activity is FragmentActivity) {
            val dialog = VideoSeatTipDialog.newInstance(msgTitle, content, time)
            dialog.show(activity.supportFragmentManager, "")
        }
    }

    private fun applyOnSeat(
        roomId: String,
        seatIndex: Int,
        seatType: Int
    ) {
        // Does nothing without room info. Voice seats also send a click tracking event marked
        // "proactive".
        val roomInfo = mRoomInfo ?: return
        val neteaseRoomId = roomInfo.yxRoomId

        if (seatType == PartyRoomSeatType.VOICE.value) {
            ThinkingPonitEvent.partyRoomVoiceClick(
                roomId, mRoomInfo!!.ownerId.toString(), mRoomInfo!!.rangIndex,
                seatIndex, isTopX, "proactive",
            )
        }

        getLifecycleScope(this).launch {
            // onCompletion sits upstream of catch, so it runs on failure too and sees the
            // exception before handleApplyOnSeatError handles it.
            mViewModel.applyOnSeat(roomId, seatIndex, neteaseRoomId, roomInfo.roomTempId)
                .onStart { postStartLoadingStateForOnSeat() }
                .onCompletion { onApplyOnSeatFinished() }
                .catch { handleApplyOnSeatError(seatType, roomId, it) }
                .collect(ApplyOnSeatResultCollector(seatType, roomId, this@PartyRoomDataManager))
        }
    }

    // 解析视频席封禁信息
    internal fun parseBanInfo(decryptedData: String) {
        try {
            Log.d("parseBanInfo", decryptedData)
            val banInfo =
                GsonFactory.getSingletonGson().fromJson(decryptedData, VideoBanInfo::class.java)

            val time = if (banInfo.countdown.isNullOrEmpty()) {
                0L
            } else {
                banInfo.countdown.toLong()
            }

            showVideoSeatTipDialog("", banInfo.msg, time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyDownSeat(
        roomId: String,
        seatIndex: Int,
        seatType: Int,
        isBaned: Boolean = false
    ) {
        // Errors go to the handler passed into the ViewModel call rather than through catch.
        // isBaned travels to the collector, so a forced removal can be told apart from a voluntary
        // one.
        val roomInfo = mRoomInfo ?: return
        val neteaseRoomId = roomInfo.yxRoomId
        getLifecycleScope(this).launch {
            mViewModel.applyDownSeat(
                roomId,
                seatIndex,
                neteaseRoomId,
                roomInfo.roomTempId,
                ApplyDownSeatErrorHandler(this@PartyRoomDataManager)
            ).onStart {
                postStartLoadingStateForDownSeat()
            }.onCompletion {
                postCompleteLoadingStateForDownSeat()
            }.collect(ApplyDownSeatLeaveCollector(this@PartyRoomDataManager, seatType, roomId, isBaned))
        }
    }

    private fun enterRoom(
        roomId: String,
        password: String,
    ) {
        // The flow runs in the manager's scope, so it survives the screen that started it and is
        // cancelled only when the manager is destroyed.
        getLifecycleScope(this).launch {
            mViewModel.enterPartyRoom(
                roomId, password, EnterRoomErrorHandler, true
            ).onStart { onEnterRoomStarted() }.onCompletion { onEnterRoomFinished() }
                .collect(EnterRoomInfoCollector(this@PartyRoomDataManager))
        }
    }

    private fun enterRoom(partyRoomInfo: PartyRoomInfo) {
        // postRoomInfo must come first, because the setup call below reads mRoomInfo. The seat
        // list is assigned directly, not posted, so no mute changes or emissions happen before the
        // channel is joined; onJoinChannelSuccess posts it then.
        postRoomInfo(partyRoomInfo)
        loadMusicSetting(partyRoomInfo.id)
        loadSelfUserInfo()
        mMikeList = partyRoomInfo.roomSeatList
        setUpRtcEngineManagerAndYxChatRoom()
    }

    internal fun loadMusicSetting(id: String) {
        // A null music setting posts nothing, and the background is then not loaded either.
        getLifecycleScope(this).launch {
            mViewModel.getMusicSettings(id)
                .collect {
                    it?.let {
                        postMusicSetting(it)
                        // The background is loaded only after music settings arrive.
                        loadRoomBgImage(id)
                    }
                }
        }
    }

    internal fun loadSelfUserInfo() {
        mViewModel.getSelfUserInfo()
    }

    private fun loadRoomBgImage(id: String) {
        getLifecycleScope(this).launch {
            mViewModel.getRoomBgImage(id)
                .collect {
                    it?.let {
                        postPartyRoomBackground(it)
                    }
                }
        }
    }

    internal fun setUpRtcEngineManagerAndYxChatRoom() {
        // Restoring from the floating window reuses the running engine and chat room. It resets
        // the flag, replays the cached seats and count, refreshes seats from the server and pulls
        // missed messages. The other path needs room info and starts the engine, joins the channel
        // and logs in to the chat room.
        if (LibApp.isShowPartyRoomFloatWindow) {
            LibApp.isShowPartyRoomFloatWindow = false

            // 从悬浮窗恢复时，同步麦位、在线人数和历史消息
            postMikeList(mMikeList)
            loadMikeList()
            postOnlineUserCount(mOnlineUserCountFlow.value)
            mViewModel.pullMessageHistory()
        } else {
            mRoomInfo?.let {
                LibApp.partyRoomId = it.id
                RtcEngineManager.initRtcEngine(rtcEngineEventHandler)
                RtcEngineManager.initBeauty()
                joinPartyRoomChannel()
                mViewModel.loginYxChatRoom()
            }
        }
    }

    // 拍照数据
    private val mLocalSnapshotPathFlow: MutableSharedFlow<String> = MutableSharedFlow()

    /**
     * Null or empty paths, such as from a failed snapshot, are dropped.
     */
    fun postLocalSnapshotPath(snapshotPath: String?) {
        if (!snapshotPath.isNullOrEmpty()) {
            getLifecycleScope(this).launch {
                mLocalSnapshotPathFlow.emit(snapshotPath)
            }
        }
    }

    /**
     * A null scope falls back to the manager's scope, which keeps collecting until release
     * destroys the manager. The same fallback applies to every observe function below.
     */
    fun observeLocalSnapshotPath(
        scope: CoroutineScope?,
        method: (String) -> Unit = {},
    ) {
        val lifecycleScope = scope ?: getLifecycleScope(this)
        lifecycleScope.launch {
            mLocalSnapshotPathFlow.collect {
                method(it)
            }
        }
    }

    // 房间信息
    private val mInfoFlow: MutableSharedFlow<PartyRoomInfo> =
        MutableSharedFlow(replay = 1)

    internal var mRoomInfo: PartyRoomInfo? = null

    /**
     * A null argument clears the field without emitting, so observers keep the last room they saw.
     */
    fun postRoomInfo(partyRoomInfo: PartyRoomInfo?) {
        mRoomInfo = partyRoomInfo
        if (partyRoomInfo != null) {
            getLifecycleScope(this).launch {
                mInfoFlow.emit(partyRoomInfo)
            }
        }
    }

    fun observeRoomInfo(
        scope: CoroutineScope?, method: (PartyRoomInfo) -> Unit = {},
    ) {
        val lifecycleScope = scope ?: getLifecycleScope(this)
        lifecycleScope.launch {
            mInfoFlow.collect {
                method(it)
            }
        }
    }

    // 对战消息事件
    fun observeBattleNimEvent(
        scope: CoroutineScope?, method: (Pair<Int, Any?>) -> Unit = {},
    ) {
        val lifecycleScope = scope ?: getLifecycleScope(this)
        lifecycleScope.launch {
            mViewModel.battleNimEvent
                .collect {
                    method(it)
                }
        }
    }

    // 音乐设置信息
    private var mMusicSetting: MusicSetting? = null
    private val mMusicSettingFlow: MutableSharedFlow<MusicSetting> = MutableSharedFlow()

    fun postMusicSetting(musicSetting: MusicSetting?) {
        mMusicSetting = musicSetting
        if (musicSetting != null) {
            getLifecycleScope(this).launch {
                mMusicSettingFlow.emit(musicSetting)
            }
        }
    }

    fun observeMusicSetting(
        scope: CoroutineScope?, method: (MusicSetting) -> Unit = {},
    ) {
        val lifecycleScope = scope ?: getLifecycleScope(this)
        lifecycleScope.launch {
            mMusicSettingFlow.collect {
                method(it)
            }
        }
    }

    // 聊天室底部背景
    private var mPartyRoomBackground: PartyRoomBackground? = null
    private val mPartyRoomBackgroundFlow: MutableSharedFlow<PartyRoomBackground> =
        MutableSharedFlow()

    fun postPartyRoomBackground(partyRoomBackground: PartyRoomBackground?) {
        mPartyRoomBackground = partyRoomBackground
        if (partyRoomBackground != null) {
            getLifecycleScope(this).launch {
                mPartyRoomBackgroundFlow.emit(partyRoomBackground)
            }
        }
    }

    fun observePartyRoomBackground(
        scope: CoroutineScope?, method: (PartyRoomBackground) -> Unit = {},
    ) {
        val lifecycleScope = scope ?: getLifecycleScope(this)
        lifecycleScope.launch {
            mPartyRoomBackgroundFlow.collect {
                method(it)
            }
        }
    }

    // 房间内用户说话信息
    private val mRemoteSpeakerEventFlow: MutableSharedFlow<RemoteSpeakerEvent> =
        MutableSharedFlow()

    /**
     * Called from RTC callbacks; launching in the manager's scope hands the emit to that scope's
     * main-thread dispatcher.
     */
    fun postRemoteSpeakerEvent(partyRoomSpeakerEvent: RemoteSpeakerEvent) {
        getLifecycleScope(this).launch {
            mRemoteSpeakerEventFlow.emit(partyRoomSpeakerEvent)
        }
    }

    fun observeRemoteSpeakerEvent(
        scope: CoroutineScope?, method: (RemoteSpeakerEvent) -> Unit = {},
    ) {
        val lifecycleScope = scope ?: getLifecycleScope(this)
        lifecycleScope.launch {
            mRemoteSpeakerEventFlow.collect {
                method(it)
            }
        }
    }

    // 本地用户说话事件
    private val mLocalSpeakerEventFlow: MutableSharedFlow<LocalSpeakerEvent> =
        MutableSharedFlow()

    fun postLocalSpeakerEvent(localSpeakerEvent: LocalSpeakerEvent) {
        getLifecycleScope(this).launch {
            mLocalSpeakerEventFlow.emit(localSpeakerEvent)
        }
    }

    fun observeLocalSpeakerEvent(
        scope: CoroutineScope?, method: (LocalSpeakerEvent) -> Unit = {},
    ) {
        val lifecycleScope = scope ?: getLifecycleScope(this)
        lifecycleScope.launch {
            mLocalSpeakerEventFlow.collect {
                method(it)
            }
        }
    }

    // 麦位列表
    internal var mMikeList: List<PartyRoomSeat>? = null
    private val mMikeListFlow: MutableSharedFlow<List<PartyRoomSeat>> =
        MutableSharedFlow()

    /**
     * Skipped when room info is missing or has an empty id; a null server result posts nothing.
     */
    fun loadMikeList() {
        val roomId = mRoomInfo?.id
        if (roomId.isNullOrEmpty()) {
            return
        }
        getLifecycleScope(this).launch {
            mViewModel.getPartyRoomSeatList(roomId)
                .collect {
                    it?.let {
                        postMikeList(it)
                    }
                }
        }
    }

    /**
     * Field and room info are always updated, and LibApp.partyRoomSeatIndex becomes null when the
     * user is not seated. While LibApp.isCalling is set, the method returns before touching RTC or
     * emitting; onCallEnd reposts the list afterwards.
     */
    fun postMikeList(partyRoomSeatList: List<PartyRoomSeat>?) {
        mMikeList = partyRoomSeatList
        mRoomInfo?.roomSeatList = partyRoomSeatList?.toMutableList()
        val selfTempPartyRoomSeat = checkSelfOnMikeInfo()
        LibApp.partyRoomSeatIndex = selfTempPartyRoomSeat?.seatIndex
        if (LibApp.isCalling) {
            return
        }

        var selfUserMikeInfo: PartyRoomSeat? = null

        mMikeList?.forEach {
            if (it.isOccupied == 1 && it.userId == LoginHelper.get().loginEntity.userId) {
                selfUserMikeInfo = it
            } else if (it.isOccupied == 1 && it.userId != LoginHelper.get().loginEntity.userId) {
                // Each other occupied seat is muted or unmuted by its seat microphone flag, for
                // example 1 unmutes that uid and 0 mutes it.
                if (it.seatMicrophoneEnabled == 1) {
                    RtcEngineManager.unmuteUser(it.userId.toInt())
                } else {
                    RtcEngineManager.muteUser(it.userId.toInt())
                }
            }
        }
        selfUserMikeInfo?.let {
            RtcEngineManager.upperSeat()

            // 根据麦位权限状态设置本地音频发送
            val muted = it.seatMicrophoneEnabled == 0 || it.microphoneEnabled == 0
            RtcEngineManager.switchSelfMicMute(muted)

            // 只有视频麦位才开启摄像头
            if (it.seatType == PartyRoomSeatType.VIDEO.value) {
                val cameraMuted = it.cameraEnabled == 0
                RtcEngineManager.switchSelfCameraMute(cameraMuted)
            } else {
                RtcEngineManager.switchSelfCameraMute(true)
            }
        } ?: run {
            // 没有麦位：停止预览并下麦
            RtcEngineManager.stopPreview()
            RtcEngineManager.downSeat()
        }

        // Nothing is emitted for a null list, though the fields above were still cleared.
        mMikeList?.let {
            getLifecycleScope(this).launch {
                mMikeListFlow.emit(it)
            }
        }
    }

    fun observeMikeList(
        scope: CoroutineScope?, method: (List<PartyRoomSeat>) -> Unit = {},
    ) {
        val lifecycleScope = scope ?: getLifecycleScope(this)
        lifecycleScope.launch {
            mMikeListFlow.collect {
                method(it)
            }
        }
    }

    // 加载框
    private val mLoadingStateFlow: MutableSharedFlow<LoadingState> =
        MutableSharedFlow()

    fun observeLoadingState(
        scope: CoroutineScope?, method: (LoadingState) -> Unit = {},
    ) {
        val lifecycleScope = scope ?: getLifecycleScope(this)
        lifecycleScope.launch {
            mLoadingStateFlow.collect {
                method(it)
            }
        }
    }

    /**
     * Emits in the manager's scope and, with no replay, is lost if no screen is collecting.
     */
    fun postLoadingState(loadingState: LoadingState) {
        getLifecycleScope(this).launch {
            mLoadingStateFlow.emit(loadingState)
        }
    }

    // 在线用户
    private val mOnlineUserCountFlow: MutableStateFlow<Long> =
        MutableStateFlow(0)

    fun observeOnlineUserCount(
        scope: CoroutineScope?, method: (Long) -> Unit = {},
    ) {
        val lifecycleScope = scope ?: getLifecycleScope(this)
        lifecycleScope.launch {
            mOnlineUserCountFlow.collect {
                method(it)
            }
        }
    }

    fun postOnlineUserCount(onlineUserCount: Long) {
        mOnlineUserCountFlow.value = onlineUserCount
    }

    /**
     * update retries compare-and-set, so concurrent join and leave events are not lost.
     */
    fun incrementOnlineUserCount() {
        mOnlineUserCountFlow.update { it + 1 }
    }

    fun reduceOnlineUserCount() {
        mOnlineUserCountFlow.update { it - 1 }
    }

    // 发送消息
    fun sendText(text: String, mentions: List<Mention>?) {
        mViewModel.realSendTextMsg(text, mentions)
    }

    fun sendText(text: String, mentions: List<Mention>?, callback: (Boolean) -> Unit) {
        mViewModel.realSendTextMsg(text, mentions, callback)
    }

    // 查询自己是否在麦位中
    fun checkSelfOnMikeInfo(): PartyRoomSeat? {
        // Returns the first occupied seat holding the current user; a null or empty list, or no
        // match, gives null.
        val selfUserInfo =
            mMikeList?.filter { it.isOccupied == 1 && it.userId == LoginHelper.get().loginEntity.userId }
        return if (selfUserInfo.isNullOrEmpty()) {
            null
        } else {
            selfUserInfo.first()
        }
    }

    // 是否申请上麦
    private var isApplyMic: Boolean = false

    // Set when handlePartyCallIncoming has left the party media; a call cancelled before that
    // left nothing to rejoin. Cleared by onCallEnd.
    private var isPartyCallHandled: Boolean = false

    // 上麦开始时间
    internal var mOnMikeStartTime: Long = 0L

    // 房间业务 ViewModel
    private val mViewModel: PartyRoomVM by lazy {
        ViewModelProvider(this)[PartyRoomVM::class.java]
    }

    // LifecycleRegistry
    private val lifecycleRegistry = LifecycleRegistry(this)

    // ViewModelStore（用于 ViewModelStoreOwner）
    override val viewModelStore: ViewModelStore = ViewModelStore()

    // 延时任务 Handler
    private val handler by lazy {
        // Main-thread handler used only for delayed call rejects; releaseAllResources removes all
        // its pending callbacks.
        Handler(Looper.getMainLooper())
    }

    /**
     * 释放所有资源（对外API）
     * @param onComplete 释放完成后的回调
     */
    fun release(onComplete: () -> Unit = {}) {
        // 先释放本地资源
        releaseAllResources()

        // 如果已进入房间，则退出房间并清理服务端麦位
        if (mRoomInfo != null) {
            // Read after releaseAllResources, which leaves mMikeList untouched, so the server
            // still learns which seat to free; -1 marks not seated.
            val mikeInfo = checkSelfOnMikeInfo()
            val currentSeatIndex = mikeInfo?.seatIndex ?: -1
            val seatType = mikeInfo?.seatType ?: -1

            // 只有真正上过麦位（seatIndex > 0 且 onMikeStartTime > 0）才上报 leave
            var leaveDuration = 0L
            // Seat index 0 and not seated (-1) both skip the report. For example, start 10000 ms
            // and now 75500 ms give 65500 ms, or 65 s after integer division drops the remainder,
            // and that is added to accumulatedDuration.
            if (currentSeatIndex > 0 && mOnMikeStartTime > 0) {
                val currentTime = System.currentTimeMillis()
                val duration = currentTime - mOnMikeStartTime // 毫秒
                leaveDuration = duration / 1000 // 转换为秒
                accumulatedDuration = accumulatedDuration.plus(leaveDuration) // 累计时间

                if (seatType == PartyRoomSeatType.VIDEO.value) {
                    ThinkingPonitEvent.partyRoomVideoLeave(
                        mRoomInfo!!.id,
                        mRoomInfo!!.ownerId.toString(),
                        leaveDuration,
                        "leave",
                    )
                } else {
                    ThinkingPonitEvent.partyRoomVoiceLeave(
                        mRoomInfo!!.id,
                        mRoomInfo!!.ownerId.toString(),
                        leaveDuration,
                        "leave",
                        isTopX,
                        accumulatedDuration,
                    )
                }
            }
            // Reset before the exit request, so a second release cannot report the same session
            // again.
            mOnMikeStartTime = 0L

            getLifecycleScope(this).launch {
                mViewModel.exitPartyRoom(mRoomInfo!!.id, currentSeatIndex, mRoomInfo!!.yxRoomId)
                    .onCompletion {
                        // onCompletion runs on success, error or cancellation, so the manager is
                        // always destroyed and onComplete always fires once the exit request
                        // finishes; the next room gets a fresh manager, as a room left without
                        // info does. Destroying cancels the scope this block runs in. The
                        // remaining lines still execute because nothing after this line suspends.
                        isApplyMic = false
                        destroy(onComplete)
                    }
                    .collect {
                        // 退房完成，资源已在 releaseAllResources 中释放
                    }
            }
        } else {
            // 没有房间信息，直接释放资源
            destroy(onComplete)
        }
    }


    // 邀请冷却与视频邀请打点上下文
    private val mInviteCooldownMap = mutableMapOf<Long, Long>()
    private val mVideoInviteTrackMap = mutableMapOf<Long, VideoInviteTrackContext>()

    /**
     * 销毁当前实例，释放资源并重置所有状态（内部方法）
     */
    internal fun destroy(onComplete: (() -> Unit)? = {}) {
        // Clearing the store calls onCleared on PartyRoomVM before the lifecycle ends.
        viewModelStore.clear()
        // LifecycleRegistry rejects moving straight from INITIALIZED to DESTROYED, so a manager
        // that never entered a room is stepped through CREATED first.
        if (lifecycleRegistry.currentState == Lifecycle.State.INITIALIZED) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }
        // Reaching DESTROYED cancels the lifecycle coroutine scope, stopping every collector that
        // used the fallback scope, and ends the lifecycle-bound bus subscriptions.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        // Cleared before the callback, so code in onComplete that calls getInstance already gets a
        // new manager.
        instance = null
        onComplete?.invoke()
    }

    /**
     * 释放所有本地资源（包括 RTC、IM、定时任务等）
     */
    private fun releaseAllResources() {
        // Pending delayed rejects are dropped first, so none runs against a closed engine.
        handler.removeCallbacksAndMessages(null)
        // 移除1v1呼叫接口监听
        CallServiceManager.getInstance().getCallApi()?.removeListener(this)

        // The seat is left before the engine closes, and the global room and seat markers are
        // cleared so other modules stop treating the user as in a party room.
        RtcEngineManager.downSeat()
        RtcEngineManager.closeEngin()
        LibApp.partyRoomId = null
        LibApp.partyRoomSeatIndex = null

        mViewModel.exitYxChatRoom()
        mInviteCooldownMap.clear()
        mVideoInviteTrackMap.clear()
    }

    /**
     * Guards the one-time unmute and seat repost in onJoinChannelSuccess. It stays true for this
     * manager's lifetime, which is why onCallEnd posts the seat list itself after rejoining.
     */
    private var isJoinedChannel = false

    // 声网回调
    private val rtcEngineEventHandler = object : IRtcEngineEventHandler() {
        // 音频推流状态回调
        @Suppress("DEPRECATION")
        override fun onAudioPublishStateChanged(
            channel: String?,
            oldState: Int,
            newState: Int,
            elapseSinceLastState: Int
        ) {
            super.onAudioPublishStateChanged(channel, oldState, newState, elapseSinceLastState)
            LogUtils.d("onAudioPublishStateChanged---oldState:$oldState--newState:$newState")
        }

        override fun onAudioVolumeIndication(
            speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            LogUtils.d("onAudioVolumeIndication is called")
            // uid 0 is the local user. If any entry is local, only a local event is posted for
            // this callback and remote uids are dropped. For example, [0 with vad 1, 1234] posts
            // LocalSpeakerEvent(true), while [1234, 5678] posts a remote event with both uids.
            var hasLocalUser = false
            var vad = false
            val speakersList = mutableListOf<Int>()
            speakers?.forEach { speaker ->
                LogUtils.d("onAudioVolumeIndication---uid:${speaker?.uid}--vad:${speaker?.vad}")
                // uid 为 0 表示本地用户
                if (speaker?.uid == 0) {
                    hasLocalUser = true
                    vad = speaker.vad == 1
                    return@forEach
                }
                speaker?.uid?.let {
                    speakersList.add(it)
                }
            }
            if (hasLocalUser) {
                LogUtils.d("onAudioVolumeIndication is called 本地用户回调")
                postLocalSpeakerEvent(LocalSpeakerEvent(vad))
            } else {
                LogUtils.d("onAudioVolumeIndication is called 远端用户回调 speakerUids $speakersList  size:${speakersList.size}")
                // A null or empty speakers array still posts a remote event with an empty list.
                postRemoteSpeakerEvent(RemoteSpeakerEvent(speakersList))
            }
        }

        // 视频推流状态回调
        @Suppress("DEPRECATION")
        override fun onVideoPublishStateChanged(
            source: Constants.VideoSourceType?,
            channel: String?,
            oldState: Int,
            newState: Int,
            elapseSinceLastState: Int
        ) {
            super.onVideoPublishStateChanged(
                source,
                channel,
                oldState,
                newState,
                elapseSinceLastState
            )
            LogUtils.d("onVideoPublishStateChanged---oldState:$oldState--newState:$newState")
        }

        // 角色切换回调
        override fun onClientRoleChanged(
            oldRole: Int,
            newRole: Int,
            newRoleOptions: ClientRoleOptions?
        ) {
            super.onClientRoleChanged(oldRole, newRole, newRoleOptions)
            LogUtils.d("onClientRoleChanged---oldRole:$oldRole--newRole:$newRole")
        }

        // 错误回调
        override fun onError(err: Int) {
            super.onError(err)
            LogUtils.d(
                "Error code:$err, msg:${RtcEngine.getErrorDescription(err)}"
            )
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            LogUtils.d("onUserJoined uid:$uid")
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            LogUtils.d("onJoinChannelSuccess uid:$uid")
            // Only the first successful join under the user's own uid unmutes room sound and
            // applies the seat list, which was stored without being posted on entry.
            if (!isJoinedChannel &&
                uid == LoginHelper.get().loginEntity.userId.toInt()
            ) {
                isJoinedChannel = true
                RtcEngineManager.switchRoomSoundSilent(false)
                postMikeList(mMikeList)
            }
        }

        // 连接状态回调
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            LogUtils.d("rtcState---state:$state--reason:$reason")
        }

        // 截图回调
        override fun onSnapshotTaken(
            uid: Int,
            filePath: String?,
            width: Int,
            height: Int,
            errCode: Int
        ) {
            super.onSnapshotTaken(uid, filePath, width, height, errCode)
            // Only local snapshots (uid 0) are forwarded.
            if (uid == 0) {
                postLocalSnapshotPath(filePath)
            }
        }
    }

    /**
     * The registry itself, so getLifecycleScope(this) is tied to the transitions driven by
     * enterRoom and destroy.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * lifecycle.coroutineScope runs on the main dispatcher and is cancelled when the owner reaches
     * DESTROYED; every launch in this class passes the manager as the owner.
     */
    fun getLifecycleScope(
        lifecycleOwner: LifecycleOwner,
    ): LifecycleCoroutineScope {
        return lifecycleOwner.lifecycle.coroutineScope
    }

    // 是不是top-X
    internal var isTopX: Boolean = false

    // 累计在麦时长
    internal var accumulatedDuration: Long = 0L

    /**
     * Context saved per invitee when a video seat invite is sent. sentAt is epoch milliseconds and
     * gives the response time reported with the result.
     */
    data class VideoInviteTrackContext(
        val roomId: String,
        val hostId: String,
        val inviteeId: Long,
        val seatIndex: Int,
        val inviteeIdentity: String,
        val sentAt: Long,
    )
}
