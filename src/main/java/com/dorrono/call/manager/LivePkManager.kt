/*
 * Lets the local user watch another anchor's channel during a PK. It joins that channel as an
 * extra Agora connection in the audience role and renders the remote user into a TextureView
 * placed in a given container. joinRemoteRtc stores the connection, and stopRemoteRtc and
 * toggleRemoteAudio act on it. Before the first join and after a stop, those two methods do
 * nothing. Remote video state changes are reported to the single registered listener as
 * disconnects.
 */
package com.dorrono.call.manager

import android.app.Activity
import android.view.TextureView
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.dorrono.common.helper.LoginHelper
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.video.VideoCanvas

class LivePkManager {

    /**
     * Holds a single listener, which each setOnStateChangeListener call replaces. It is null until
     * set, and callbacks are then dropped.
     */
    private var mOnStateChangeListener: OnStateChangeListener? = null

    /**
     * Kept across joins so the next join can take the previous view out of the container.
     */
    private var pkAgainstView: TextureView? = null

    /**
     * Set by joinRemoteRtc and cleared by stopRemoteRtc.
     */
    private var pkRtcConnection: RtcConnection? = null

    fun joinRemoteRtc(
        context: Activity,
        rtcToken: String,
        channelId: String,
        remoteUid: Int,
        rtcEngine: RtcEngineEx,
        iBroadcasterBView: FrameLayout
    ) {

        //以观众身份加入另一主播对应频道
        pkRtcConnection = RtcConnection(channelId, LoginHelper.get().loginEntity.userId.toInt())
        // This connection only receives. It publishes no local tracks, subscribes to remote audio
        // and video, and joins as audience.
        val channelMediaOptionsEx = ChannelMediaOptions()
        channelMediaOptionsEx.publishCameraTrack = false
        channelMediaOptionsEx.publishMicrophoneTrack = false
        channelMediaOptionsEx.publishCustomAudioTrack = false
        channelMediaOptionsEx.autoSubscribeAudio = true
        channelMediaOptionsEx.autoSubscribeVideo = true
        channelMediaOptionsEx.audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_ULTRA_LOW_LATENCY
        channelMediaOptionsEx.clientRoleType = Constants.CLIENT_ROLE_AUDIENCE

        // The handler is tied to this connection only, not to the engine's main channel.
        val joinChannel: Int= rtcEngine.joinChannelEx(rtcToken, pkRtcConnection, channelMediaOptionsEx, object :IRtcEngineEventHandler() {
            override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
                LogUtils.d("pkRtcState---state:${state}--reason:${reason}")
                // State 0 or reason 7 from any uid on this connection is reported as onDisconnect.
                // Other states are only logged.
                if (state==0 || reason==7){
                    mOnStateChangeListener?.onDisconnect()
                }
            }

            override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
                LogUtils.d("onRemoteAudioStateChanged pk : uid=$uid, state=$state, reason=$reason")
            }
        })
        // Only the rejected code leads to reapplying the options. Other nonzero results are not
        // acted on.
        if (joinChannel == Constants.ERR_JOIN_CHANNEL_REJECTED){
            //已在频道中，更新频道选项
            rtcEngine.updateChannelMediaOptionsEx(channelMediaOptionsEx, pkRtcConnection)
        }

        //pk View
        pkAgainstView?.apply {
            // The old view is removed only if it is still a child of this container.
            if (iBroadcasterBView.indexOfChild(this) != -1) {
                iBroadcasterBView.removeView(this)
            }
        }
        // A new TextureView is created on every join, so repeated joins replace the view instead
        // of stacking views.
        pkAgainstView = TextureView(context)
        iBroadcasterBView.addView(pkAgainstView)
        // Binds remoteUid's video on the PK connection to the new view. Hidden render mode fills
        // the view and may crop.
        val pkRemoteContainer: VideoCanvas = VideoCanvas(pkAgainstView)
        pkRemoteContainer.uid = remoteUid
        pkRemoteContainer.renderMode = Constants.RENDER_MODE_HIDDEN
        pkRemoteContainer.mirrorMode = Constants.VIDEO_MIRROR_MODE_AUTO;
        rtcEngine.setupRemoteVideoEx(pkRemoteContainer, pkRtcConnection)
    }

    fun stopRemoteRtc(rtcEngine: RtcEngineEx) {
        // Leaving requires the stored connection. Nulling it afterwards makes later stop or mute
        // calls do nothing.
        pkRtcConnection?.let {
            rtcEngine.leaveChannelEx(it)
        }
        pkRtcConnection = null
    }

    fun toggleRemoteAudio(rtcEngine: RtcEngineEx, remoteUserId:Int, muteStatus: Int) {
        //开关远端音频流
        pkRtcConnection?.apply {
            // A muteStatus of 1 mutes the remote audio, and any other value unmutes it.
            rtcEngine.muteRemoteAudioStreamEx(remoteUserId, muteStatus == 1, this)
        }
    }

    fun setOnStateChangeListener(listener: OnStateChangeListener){
        mOnStateChangeListener = listener
    }

    interface OnStateChangeListener{
        fun onDisconnect()
    }
}
