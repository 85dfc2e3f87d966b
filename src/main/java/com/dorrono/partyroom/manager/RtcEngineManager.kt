/*
 * Wraps the Agora engine, one channel connection and an optional FaceUnity beauty pipeline for the
 * party room. initRtcEngine must run before anything else, and joinChannel must run before any
 * per-channel call; methods called earlier return without effect. joinChannel opens the connection
 * as an audience member. upperSeat and downSeat then switch the role and the microphone publishing
 * through updateOptions, which every channel-option change goes through. isOnSeat decides whether
 * the camera may be published. closeEngin leaves the channel and drops every reference, so a later
 * visit has to call initRtcEngine again.
 */
package com.dorrono.partyroom.manager

import android.view.TextureView
import com.blankj.utilcode.util.LogUtils
import com.dorrono.call.agora.faceunity.FaceUnityBeautySDK
import com.dorrono.common.Const
import com.dorrono.library.app.LibApp
import com.faceunity.core.faceunity.FURenderKit
import io.agora.beautyapi.faceunity.BeautyStats
import io.agora.beautyapi.faceunity.CameraConfig
import io.agora.beautyapi.faceunity.CaptureMode
import io.agora.beautyapi.faceunity.Config
import io.agora.beautyapi.faceunity.FaceUnityBeautyAPI
import io.agora.beautyapi.faceunity.IEventCallback
import io.agora.beautyapi.faceunity.createFaceUnityBeautyAPI
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.video.VideoCanvas
import java.io.File

/**
 * 派对房的声网封装：进出频道、上下麦（主播/观众角色）、本地与远端的音视频开关、截图和美颜。
 * 引擎是进程内唯一的那个（与 1v1 通话共用），派对房只管自己加入的频道连接。
 */
object RtcEngineManager {
    private const val TAG = "RtcEngineManager"

    /**
     * Null until RtcEngine.create succeeds, and null again after closeEngin; every method checks
     * it first.
     */
    private var rtcEngine: RtcEngineEx? = null
    private var eventHandler: IRtcEngineEventHandler? = null
    /**
     * The one channel this manager works on; joinChannel sets it and closeEngin clears it, so
     * per-channel calls in between need no channel name.
     */
    private var connection: RtcConnection? = null
    private var beautyAPI: FaceUnityBeautyAPI? = null

    /** 上麦后才推流；没有麦位时是观众 */
    private var isOnSeat = false

    fun initRtcEngine(handler: IRtcEngineEventHandler) {
        // The handler is stored before the early return, so a second call keeps the existing
        // engine but joinChannel still passes the newest handler to joinChannelEx.
        eventHandler = handler
        if (rtcEngine != null) return
        val config = RtcEngineConfig().apply {
            mContext = LibApp.getContext()
            mAppId = Const.AGORA_APPID
            mEventHandler = handler
            mChannelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
        }
        // If creation throws, the error is only logged and rtcEngine stays null, so every later
        // call does nothing.
        try {
            rtcEngine = RtcEngine.create(config) as RtcEngineEx
            rtcEngine?.enableVideo()
            // 说话波纹：每 300ms 回调一次音量，带本地人声检测
            rtcEngine?.enableAudioVolumeIndication(300, 3, true)
        } catch (e: Exception) {
            LogUtils.e(TAG, "RtcEngine.create() error: $e")
        }
    }

    fun initBeauty() {
        // Needs the engine from initRtcEngine; a second call while an instance exists is ignored.
        val engine = rtcEngine ?: return
        if (beautyAPI != null) return
        beautyAPI = createFaceUnityBeautyAPI().also {
            it.initialize(
                Config(
                    LibApp.getContext(), engine, FURenderKit.getInstance(), object : IEventCallback {
                        override fun onBeautyStats(stats: BeautyStats) {}
                    },
                    CaptureMode.Agora, 1000, false, CameraConfig()
                )
            )
        }
        // The new instance is also published to FaceUnityBeautySDK, and releaseBeauty clears it
        // there again.
        FaceUnityBeautySDK.beautyAPI = beautyAPI
        FaceUnityBeautySDK.setData(null)
    }

    fun releaseBeauty() {
        beautyAPI?.let {
            // The shared reference is cleared before release so nothing reaches the API through
            // FaceUnityBeautySDK after it is released.
            FaceUnityBeautySDK.beautyAPI = null
            it.release()
            FURenderKit.getInstance().release()
        }
        beautyAPI = null
    }

    /** 以观众身份进频道，房间声音先静音，进频道成功后再打开 */
    fun joinChannel(token: String, channel: String, uid: Int) {
        val engine = rtcEngine ?: return
        // A connection left from an earlier join is left first, so only one party channel is ever
        // held here.
        connection?.let { engine.leaveChannelEx(it) }
        val newConnection = RtcConnection(channel, uid)
        connection = newConnection
        // A fresh join always starts off the seat, matching the audience role set just below.
        isOnSeat = false
        val options = ChannelMediaOptions().apply {
            clientRoleType = Constants.CLIENT_ROLE_AUDIENCE
            publishMicrophoneTrack = false
            publishCameraTrack = false
            autoSubscribeAudio = false
            autoSubscribeVideo = true
        }
        engine.joinChannelEx(token, newConnection, options, eventHandler)
    }

    fun updateAutoSubscribe(autoSubscribe: Boolean) {
        // Sets audio and video subscription together; switchRoomSoundSilent sets the audio flag
        // alone, so the later of the two calls wins for audio.
        updateOptions {
            autoSubscribeAudio = autoSubscribe
            autoSubscribeVideo = autoSubscribe
        }
    }

    /** 上麦：切成主播，推麦克风 */
    fun upperSeat() {
        // The flag makes repeated calls a no-op; it changes even when updateOptions finds no
        // engine or connection.
        if (isOnSeat) return
        isOnSeat = true
        updateOptions {
            clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
            publishMicrophoneTrack = true
        }
    }

    /** 下麦：切回观众，停止推流 */
    fun downSeat() {
        if (!isOnSeat) return
        isOnSeat = false
        updateOptions {
            clientRoleType = Constants.CLIENT_ROLE_AUDIENCE
            publishMicrophoneTrack = false
            // Camera publishing is turned off too, so a camera switched on while seated stops
            // being sent.
            publishCameraTrack = false
        }
    }

    fun stopPreview() {
        rtcEngine?.stopPreview()
    }

    /** 离开派对房频道；引擎与 1v1 通话共用，不销毁 */
    fun closeEngin() {
        // Beauty is released first, so it runs even when no engine exists.
        releaseBeauty()
        val engine = rtcEngine ?: return
        connection?.let {
            eventHandler?.let { handler -> engine.removeHandlerEx(handler, it) }
            engine.leaveChannelEx(it)
        }
        engine.stopPreview()
        connection = null
        eventHandler = null
        // The engine reference is dropped without destroying the engine, so initRtcEngine must run
        // again before the next join.
        rtcEngine = null
        isOnSeat = false
    }

    fun switchSelfMicMute(mute: Boolean) {
        val engine = rtcEngine ?: return
        connection?.let { engine.muteLocalAudioStreamEx(mute, it) }
    }

    fun switchSelfCameraMute(mute: Boolean) {
        val engine = rtcEngine ?: return
        // Preview and local capture follow the mute flag. The camera is published only while on a
        // seat, so an audience member who unmutes still sends no video.
        if (mute) engine.stopPreview() else engine.startPreview()
        engine.enableLocalVideo(!mute)
        updateOptions { publishCameraTrack = isOnSeat && !mute }
    }

    /** 整个房间的声音开关（只影响自己听到的） */
    fun switchRoomSoundSilent(silent: Boolean) {
        updateOptions { autoSubscribeAudio = !silent }
    }

    fun muteUser(uid: Int) {
        val engine = rtcEngine ?: return
        // Affects only what this client hears of that uid on this connection; unmuteUser reverses
        // it.
        connection?.let { engine.muteRemoteAudioStreamEx(uid, true, it) }
    }

    fun unmuteUser(uid: Int) {
        val engine = rtcEngine ?: return
        connection?.let { engine.muteRemoteAudioStreamEx(uid, false, it) }
    }

    fun addLocalVideo(textureView: TextureView) {
        val api = beautyAPI
        // When beauty is active, the local view is set up through the beauty API so the processed
        // frames are shown; otherwise a plain canvas with uid 0 is used.
        if (api != null) {
            api.setupLocalVideo(textureView, Constants.RENDER_MODE_HIDDEN)
        } else {
            rtcEngine?.setupLocalVideo(VideoCanvas(textureView, VideoCanvas.RENDER_MODE_HIDDEN, 0))
        }
    }

    fun addRemoteVideo(uid: Int, textureView: TextureView) {
        val engine = rtcEngine ?: return
        connection?.let { engine.setupRemoteVideoEx(VideoCanvas(textureView, VideoCanvas.RENDER_MODE_HIDDEN, uid), it) }
    }

    /** 本地画面截图（uid 0），结果由 onSnapshotTaken 回调 */
    fun takeLocalSnapshot() {
        val engine = rtcEngine ?: return
        val conn = connection ?: return
        // Each snapshot gets a new timestamped file in a cache subfolder, which is created if it
        // is missing.
        val dir = File(LibApp.getContext().cacheDir, "partyroom_snapshot").apply { mkdirs() }
        engine.takeSnapshotEx(conn, 0, File(dir, "snapshot_${System.currentTimeMillis()}.jpg").absolutePath)
    }

    /**
     * Each change builds a new ChannelMediaOptions and sets only the fields assigned in the block.
     * Callers pass just what they change, and the call is dropped when the engine or the
     * connection is missing.
     */
    private fun updateOptions(block: ChannelMediaOptions.() -> Unit) {
        val engine = rtcEngine ?: return
        val conn = connection ?: return
        engine.updateChannelMediaOptionsEx(ChannelMediaOptions().apply(block), conn)
    }
}
