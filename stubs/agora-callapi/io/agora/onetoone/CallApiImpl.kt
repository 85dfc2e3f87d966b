// Stand-in for CallAPI's io.agora.onetoone.CallApiImpl (Agora's open-source 1v1 call sample, which
// apps copy in). Two call APIs signal each other over RTM: call, accept, reject, cancel, hang-up,
// busy and timeout messages move both through Prepared, Calling, Connecting and Connected, and each
// side joins the caller's room on the RTC engine. Listeners and completions are called on the main
// thread. The call connects as soon as it is accepted: the stand-in engine has no first frame to
// wait for.
package io.agora.onetoone

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Nothing here raises onCallEventChanged, callDebugInfo or tokenPrivilegeWillExpire, while
 * CallAPI's implementation reports call events such as RemoteLeft and its debug log through these
 * callbacks.
 */
class CallApiImpl(context: Context) : ICallApi {
    private val main = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArrayList<ICallApiListener>()
    private var config: CallConfig? = null
    private var prepareConfig: PrepareConfig? = null
    private var state = CallStateType.Idle
    private var isCaller = false
    private var remoteUserId = 0
    private var callerUserId = 0
    private var calleeUserId = 0
    private var roomId = ""
    private var connection: RtcConnection? = null
    private var connectedAt = 0L
    private val receiver: (String, String) -> Unit = { from, text -> onMain { receive(from, text) } }
    private val timeout = Runnable {
        if (isCaller && state == CallStateType.Calling) {
            send(remoteUserId, "timeout", null, null)
            end(CallStateReason.CallingTimeout, "", callerUserId)
        }
    }

    override fun initialize(config: CallConfig) = onMain {
        this.config?.signalClient?.removeListener(receiver)
        this.config = config
        config.signalClient.addListener(receiver)
        state = CallStateType.Idle
    }

    override fun deinitialize(completion: () -> Unit) = onMain {
        if (isActive()) {
            val action = if (state == CallStateType.Calling && isCaller) "cancel" else "hangup"
            send(remoteUserId, action, null, null)
            end(if (action == "cancel") CallStateReason.LocalCancelled else CallStateReason.LocalHangup, "", localUserId())
        }
        config?.signalClient?.removeListener(receiver)
        config = null
        prepareConfig = null
        if (state != CallStateType.Idle) setState(CallStateType.Idle, CallStateReason.None, "")
        completion()
    }

    override fun renewToken(rtcToken: String) = onMain {
        prepareConfig?.rtcToken = rtcToken
    }

    override fun prepareForCall(prepareConfig: PrepareConfig, completion: ((AGError?) -> Unit)?) = onMain {
        val error = when {
            config == null -> AGError("the call API is not initialized", -1)
            isActive() -> AGError("a call is in progress ($state)", -1)
            prepareConfig.roomId.isNullOrEmpty() -> AGError("the room id is empty", -1)
            else -> null
        }
        if (error == null) {
            this.prepareConfig = prepareConfig
            if (state != CallStateType.Prepared) setState(CallStateType.Prepared, CallStateReason.None, "")
        }
        completion?.invoke(error)
    }

    override fun addListener(listener: ICallApiListener) {
        listeners.addIfAbsent(listener)
    }

    override fun removeListener(listener: ICallApiListener) {
        listeners.remove(listener)
    }

    override fun call(remoteUserId: Int, completion: ((AGError?) -> Unit)?) = onMain {
        val prepared = prepareConfig
        if (config == null || prepared == null || state != CallStateType.Prepared) {
            completion?.invoke(AGError("a call needs the Prepared state, not $state", -1))
            return@onMain
        }
        isCaller = true
        this.remoteUserId = remoteUserId
        callerUserId = localUserId()
        calleeUserId = remoteUserId
        roomId = prepared.roomId
        send(remoteUserId, "call", null, completion)
        setState(CallStateType.Calling, CallStateReason.LocalVideoCall, "")
        if (prepared.callTimeoutMillisecond > 0) main.postDelayed(timeout, prepared.callTimeoutMillisecond)
        if (mayJoinWhileCalling()) joinRtc()
    }

    override fun cancelCall(completion: ((AGError?) -> Unit)?) = onMain {
        if (!isCaller || state != CallStateType.Calling) {
            completion?.invoke(AGError("there is no outgoing call to cancel", -1))
            return@onMain
        }
        send(remoteUserId, "cancel", null, completion)
        end(CallStateReason.LocalCancelled, "", callerUserId)
    }

    override fun accept(remoteUserId: Int, completion: ((AGError?) -> Unit)?) = onMain {
        if (isCaller || state != CallStateType.Calling || remoteUserId != this.remoteUserId) {
            completion?.invoke(AGError("there is no incoming call from $remoteUserId", -1))
            return@onMain
        }
        send(remoteUserId, "accept", null, completion)
        connect(CallStateReason.LocalAccepted)
    }

    /** The rejection is sent even when it is not about the current call, so that caller stops. */
    override fun reject(remoteUserId: Int, reason: String?, completion: ((AGError?) -> Unit)?) = onMain {
        send(remoteUserId, "reject", reason, completion)
        if (!isCaller && state == CallStateType.Calling && remoteUserId == this.remoteUserId) {
            end(CallStateReason.LocalRejected, reason ?: "", localUserId())
        }
    }

    override fun hangup(remoteUserId: Int, reason: String?, completion: ((AGError?) -> Unit)?) = onMain {
        send(remoteUserId, "hangup", reason, completion)
        if (isActive() && remoteUserId == this.remoteUserId) end(CallStateReason.LocalHangup, reason ?: "", localUserId())
    }

    private fun receive(from: String, text: String) {
        val sender = from.toIntOrNull() ?: return
        val message = try {
            JSONObject(text)
        } catch (e: org.json.JSONException) {
            return
        }
        val room = message.optString("roomId")
        val reason = message.optString("reason")
        if (message.optString("action") == "call") {
            receiveCall(sender, room)
            return
        }
        if (sender != remoteUserId || room != roomId || !isActive()) return
        val calling = state == CallStateType.Calling
        when (message.optString("action")) {
            "accept" -> if (isCaller && calling) connect(CallStateReason.RemoteAccepted)
            "reject" -> if (isCaller && calling) end(CallStateReason.RemoteRejected, reason, sender)
            "busy" -> if (isCaller && calling) end(CallStateReason.RemoteCallBusy, reason, sender)
            "cancel" -> if (!isCaller && calling) end(CallStateReason.RemoteCancelled, reason, sender)
            "timeout" -> if (!isCaller && calling) end(CallStateReason.RemoteCallingTimeout, reason, sender)
            "hangup" -> end(
                when {
                    !calling -> CallStateReason.RemoteHangup
                    isCaller -> CallStateReason.RemoteRejected
                    else -> CallStateReason.RemoteCancelled
                }, reason, sender
            )
        }
    }

    private fun receiveCall(caller: Int, room: String) {
        if (config == null || prepareConfig == null) return
        if (state != CallStateType.Prepared) {
            sendTo(caller, "busy", room, "busy ($state)", null)
            return
        }
        isCaller = false
        remoteUserId = caller
        callerUserId = caller
        calleeUserId = localUserId()
        roomId = room
        setState(CallStateType.Calling, CallStateReason.RemoteVideoCall, "")
        if (mayJoinWhileCalling()) joinRtc()
    }

    private fun connect(reason: CallStateReason) {
        main.removeCallbacks(timeout)
        setState(CallStateType.Connecting, reason, "")
        joinRtc()
        val joined = connection ?: return
        val engine = config?.rtcEngine ?: return
        val options = ChannelMediaOptions()
        options.publishCameraTrack = true
        options.publishMicrophoneTrack = true
        engine.updateChannelMediaOptionsEx(options, joined)
        engine.setupRemoteVideoEx(VideoCanvas(prepareConfig?.remoteView, Constants.RENDER_MODE_HIDDEN, remoteUserId), joined)
        connectedAt = System.currentTimeMillis()
        setState(CallStateType.Connected, reason, "")
        listeners.forEach { it.onCallConnected(roomId, callerUserId, calleeUserId, connectedAt) }
    }

    /** Ends the current call on this side and goes back to Prepared. */
    private fun end(reason: CallStateReason, eventReason: String, hangupUserId: Int) {
        val wasConnected = state == CallStateType.Connected
        main.removeCallbacks(timeout)
        connection?.let { config?.rtcEngine?.leaveChannelEx(it) }
        connection = null
        setState(CallStateType.Prepared, reason, eventReason)
        if (wasConnected) {
            val now = System.currentTimeMillis()
            listeners.forEach { it.onCallDisconnected(roomId, hangupUserId, localUserId(), now, now - connectedAt) }
        }
    }

    /** Joins the caller's room without publishing; publishing starts when the call connects. */
    private fun joinRtc() {
        if (connection != null) return
        val engine = config?.rtcEngine ?: return
        val joining = RtcConnection(roomId, localUserId())
        val options = ChannelMediaOptions()
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
        options.publishCameraTrack = false
        options.publishMicrophoneTrack = false
        options.autoSubscribeAudio = true
        options.autoSubscribeVideo = true
        val result = engine.joinChannelEx(prepareConfig?.rtcToken, joining, options, null)
        if (result != Constants.ERR_OK && result != Constants.ERR_JOIN_CHANNEL_REJECTED) {
            listeners.forEach {
                it.onCallError(CallErrorEvent.RtcOccurError, CallErrorCodeType.Rtc, result, RtcEngine.getErrorDescription(result))
            }
            return
        }
        connection = joining
        engine.setupLocalVideo(VideoCanvas(prepareConfig?.localView, Constants.RENDER_MODE_HIDDEN, 0))
    }

    private fun mayJoinWhileCalling(): Boolean {
        val info = eventInfo()
        return listeners.none { it.canJoinRtcOnCalling(info) == false }
    }

    private fun send(userId: Int, action: String, reason: String?, completion: ((AGError?) -> Unit)?) =
        sendTo(userId, action, roomId, reason, completion)

    private fun sendTo(userId: Int, action: String, room: String, reason: String?, completion: ((AGError?) -> Unit)?) {
        val client = config?.signalClient
        if (client == null) {
            completion?.invoke(AGError("the call API is not initialized", -1))
            return
        }
        val message = JSONObject().put("action", action).put("roomId", room).put("reason", reason ?: "")
        client.sendMessage(userId.toString(), message.toString()) { completion?.invoke(it) }
    }

    private fun setState(newState: CallStateType, reason: CallStateReason, eventReason: String) {
        state = newState
        val info = eventInfo()
        listeners.forEach { it.onCallStateChanged(newState, reason, eventReason, info) }
    }

    private fun eventInfo(): Map<String, Any> =
        mapOf("fromUserId" to callerUserId, "remoteUserId" to calleeUserId, "fromRoomId" to roomId)

    private fun isActive() = state == CallStateType.Calling || state == CallStateType.Connecting ||
        state == CallStateType.Connected

    private fun localUserId() = config?.userId ?: 0

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }
}
