// Stand-in for Agora RTC's io.agora.rtc2.RtcEngineEx: the engine's calls on one of several joined
// connections (channel + local uid). The work is RtcEngine's; see there.
package io.agora.rtc2;

import io.agora.rtc2.video.VideoCanvas;

public class RtcEngineEx extends RtcEngine {
    RtcEngineEx(RtcEngineConfig config) {
        super(config);
    }

    /** Joins at once; the handler hears this connection's events until it leaves. */
    public int joinChannelEx(String token, RtcConnection connection, ChannelMediaOptions options,
            IRtcEngineEventHandler eventHandler) {
        return join(connection, options, eventHandler);
    }

    public int leaveChannelEx(RtcConnection connection) {
        return leave(connection);
    }

    public int updateChannelMediaOptionsEx(ChannelMediaOptions options, RtcConnection connection) {
        return update(connection, options);
    }

    /** The canvas is accepted; no video is drawn into it. */
    public int setupRemoteVideoEx(VideoCanvas canvas, RtcConnection connection) {
        return Constants.ERR_OK;
    }

    public int muteLocalAudioStreamEx(boolean muted, RtcConnection connection) {
        return muteMicrophone(connection, muted);
    }

    public int muteRemoteAudioStreamEx(int uid, boolean muted, RtcConnection connection) {
        return muteRemoteAudio(connection, uid, muted);
    }

    public int takeSnapshotEx(RtcConnection connection, int uid, String filePath) {
        return snapshot(connection, uid, filePath);
    }

    /** Adds a handler for the connection's events, also before it is joined. */
    public int addHandlerEx(IRtcEngineEventHandler handler, RtcConnection connection) {
        addHandler(connection, handler);
        return Constants.ERR_OK;
    }

    public int removeHandlerEx(IRtcEngineEventHandler handler, RtcConnection connection) {
        removeHandler(connection, handler);
        return Constants.ERR_OK;
    }
}
