// Stand-in for Agora RTC's io.agora.rtc2.RtcEngine. The real engine is native media code (camera,
// encoder, network, renderer); this one is a plain in-process engine: one instance per process,
// channels are the connections joined on it, and it calls the app's handlers on its own callback
// thread as the real engine does: join success, users joining and leaving, the remote audio and
// video they publish, mutes, the local camera's state. It captures, sends and draws no media.
package io.agora.rtc2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import io.agora.mediaplayer.IMediaPlayer;
import io.agora.rtc2.internal.LastmileProbeConfig;
import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * getErrorDescription returns fixed text for five codes and "error " plus the number for any other
 * code, whereas the real engine looks up the description in its native SDK.
 */
public abstract class RtcEngine {
    private static RtcEngineEx instance;

    /**
     * Returns the process's engine, creating it on first use. A later create adds the config's
     * handler to the existing engine, so every caller's handler hears the engine's events.
     */
    public static synchronized RtcEngine create(RtcEngineConfig config) {
        if (config == null || config.mContext == null || config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context and an app id");
        }
        if (instance == null) {
            instance = new RtcEngineEx(config);
        } else {
            instance.addMainHandler(config.mEventHandler);
        }
        return instance;
    }

    /** Leaves every channel and releases the engine; the next create makes a new one. */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.release();
            instance = null;
        }
    }

    public static String getErrorDescription(int error) {
        switch (error) {
            case Constants.ERR_OK: return "no error";
            case Constants.ERR_FAILED: return "general failure";
            case Constants.ERR_INVALID_ARGUMENT: return "invalid argument";
            case Constants.ERR_NOT_INITIALIZED: return "engine not initialized";
            case Constants.ERR_JOIN_CHANNEL_REJECTED: return "already in the channel";
            default: return "error " + error;
        }
    }

    /** One joined connection, with what its handlers were last told about the others. */
    static final class Member {
        final RtcConnection connection;
        final IRtcEngineEventHandler joinHandler;
        final long joinedAt = SystemClock.elapsedRealtime();
        int role;
        boolean publishCamera = true;
        boolean publishMicrophone = true;
        boolean subscribeVideo = true;
        boolean subscribeAudio = true;
        boolean microphoneMuted;
        final Set<Integer> mutedRemoteAudio = new HashSet<>();
        final Set<Integer> seenUsers = new HashSet<>();
        final Set<Integer> videoFrom = new HashSet<>();
        final Set<Integer> audioFrom = new HashSet<>();
        final Map<Integer, Boolean> videoMutedOf = new HashMap<>();
        boolean videoPublished;
        boolean audioPublished;

        Member(RtcConnection connection, IRtcEngineEventHandler joinHandler, int role) {
            this.connection = new RtcConnection(connection.channelId, connection.localUid);
            this.joinHandler = joinHandler;
            this.role = role;
        }

        int elapsed() {
            return (int) (SystemClock.elapsedRealtime() - joinedAt);
        }

        void apply(ChannelMediaOptions options) {
            if (options == null) return;
            if (options.clientRoleType != null) role = options.clientRoleType;
            if (options.publishCameraTrack != null) publishCamera = options.publishCameraTrack;
            if (options.publishMicrophoneTrack != null) publishMicrophone = options.publishMicrophoneTrack;
            if (options.autoSubscribeVideo != null) subscribeVideo = options.autoSubscribeVideo;
            if (options.autoSubscribeAudio != null) subscribeAudio = options.autoSubscribeAudio;
        }
    }

    private final HandlerThread callbackThread = new HandlerThread("RtcEngine-callbacks");
    final Handler callbacks;
    private final int channelProfile;
    private final List<IRtcEngineEventHandler> mainHandlers = new ArrayList<>();
    private final Map<RtcConnection, List<IRtcEngineEventHandler>> exHandlers = new HashMap<>();
    final Map<RtcConnection, Member> joined = new LinkedHashMap<>();
    private int defaultRole;
    private int audioScenario;
    private boolean videoEnabled;
    private boolean localVideoEnabled = true;
    private boolean localAudioEnabled = true;
    private boolean previewing;
    private int localVideoState = Constants.LOCAL_VIDEO_STREAM_STATE_STOPPED;
    private VideoEncoderConfiguration encoderConfiguration;
    private BeautyOptions beautyOptions;
    private IVideoFrameObserver videoFrameObserver;
    private int nextMediaPlayerId = 1;
    private boolean released;

    RtcEngine(RtcEngineConfig config) {
        callbackThread.start();
        callbacks = new Handler(callbackThread.getLooper());
        channelProfile = config.mChannelProfile;
        audioScenario = config.mAudioScenario;
        defaultRole = channelProfile == Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
                ? Constants.CLIENT_ROLE_AUDIENCE : Constants.CLIENT_ROLE_BROADCASTER;
        addMainHandler(config.mEventHandler);
    }

    synchronized void addMainHandler(IRtcEngineEventHandler handler) {
        if (handler != null && !mainHandlers.contains(handler)) mainHandlers.add(handler);
    }

    synchronized void release() {
        joined.clear();
        sync();
        released = true;
        callbackThread.quitSafely();
    }

    public synchronized int enableVideo() {
        videoEnabled = true;
        sync();
        return Constants.ERR_OK;
    }

    public synchronized int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        sync();
        return Constants.ERR_OK;
    }

    public synchronized int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        sync();
        return Constants.ERR_OK;
    }

    public synchronized int startPreview() {
        previewing = true;
        sync();
        return Constants.ERR_OK;
    }

    public synchronized int stopPreview() {
        previewing = false;
        sync();
        return Constants.ERR_OK;
    }

    /** The canvas is accepted; no video is drawn into it. */
    public int setupLocalVideo(VideoCanvas canvas) {
        return Constants.ERR_OK;
    }

    public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        if (configuration == null) return Constants.ERR_INVALID_ARGUMENT;
        // The configuration is only stored and no encoder uses it, unlike the real engine, which
        // encodes the camera stream at this size, frame rate and bitrate.
        encoderConfiguration = configuration;
        return Constants.ERR_OK;
    }

    public synchronized int setAudioScenario(int scenario) {
        // The scenario is only stored, while the real engine tunes its audio processing to it.
        audioScenario = scenario;
        return Constants.ERR_OK;
    }

    /** The role of channels joined later without a role of their own. */
    public synchronized int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        // Channels already joined keep their role and no onClientRoleChanged is sent, unlike the
        // real engine, which switches the joined channel's role and reports the change.
        defaultRole = role;
        return Constants.ERR_OK;
    }

    public synchronized int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        // The options are only stored and no picture is filtered, unlike the real engine, which
        // applies the beauty filter to the local camera video.
        beautyOptions = enabled ? options : null;
        return Constants.ERR_OK;
    }

    /**
     * Turns the speaker reports on (interval > 0) or off. No audio is captured or received here,
     * so there is no volume to report and onAudioVolumeIndication is never called.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        if (smooth < 0 || smooth > 10) return Constants.ERR_INVALID_ARGUMENT;
        return Constants.ERR_OK;
    }

    /** Kept until replaced or unregistered with null; the engine has no frames to hand it. */
    public synchronized int registerVideoFrameObserver(IVideoFrameObserver observer) {
        videoFrameObserver = observer;
        return Constants.ERR_OK;
    }

    /** The last mile here is this process, so the probe reports it as excellent. */
    public synchronized int startLastmileProbeTest(LastmileProbeConfig config) {
        if (config == null || !(config.probeUplink || config.probeDownlink)) return Constants.ERR_INVALID_ARGUMENT;
        post(allHandlers(), h -> h.onLastmileQuality(Constants.QUALITY_EXCELLENT));
        return Constants.ERR_OK;
    }

    public int stopLastmileProbeTest() {
        return Constants.ERR_OK;
    }

    /** Leaves every channel this engine joined. */
    public synchronized int leaveChannel() {
        for (RtcConnection connection : new ArrayList<>(joined.keySet())) {
            leave(connection);
        }
        return Constants.ERR_OK;
    }

    public synchronized IMediaPlayer createMediaPlayer() {
        return new RtcMediaPlayer(nextMediaPlayerId++, callbacks);
    }

    // ---- channel work shared with RtcEngineEx ----

    synchronized int join(RtcConnection connection, ChannelMediaOptions options, IRtcEngineEventHandler handler) {
        if (released) return Constants.ERR_NOT_INITIALIZED;
        if (connection == null || connection.channelId == null || connection.channelId.isEmpty()) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        if (joined.containsKey(connection)) return Constants.ERR_JOIN_CHANNEL_REJECTED;
        Member member = new Member(connection, handler, defaultRole);
        member.apply(options);
        joined.put(member.connection, member);
        String channel = member.connection.channelId;
        int uid = member.connection.localUid;
        post(handlersOf(member), h -> {
            // The elapsed time is 0 because the join completes within this call, whereas the real
            // engine reports how long the join took over the network.
            h.onJoinChannelSuccess(channel, uid, 0);
            h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
        });
        sync();
        return Constants.ERR_OK;
    }

    synchronized int leave(RtcConnection connection) {
        Member member = connection == null ? null : joined.get(connection);
        if (member == null) return Constants.ERR_OK;
        List<IRtcEngineEventHandler> handlers = handlersOf(member);
        joined.remove(connection);
        // Only the connection state change is told here, whereas the real engine also calls
        // onLeaveChannel with the session's statistics.
        post(handlers, h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED,
                Constants.CONNECTION_CHANGED_LEAVE_CHANNEL));
        sync();
        return Constants.ERR_OK;
    }

    synchronized int update(RtcConnection connection, ChannelMediaOptions options) {
        Member member = connection == null ? null : joined.get(connection);
        if (member == null) return Constants.ERR_FAILED;
        member.apply(options);
        sync();
        return Constants.ERR_OK;
    }

    synchronized int muteMicrophone(RtcConnection connection, boolean muted) {
        Member member = connection == null ? null : joined.get(connection);
        if (member == null) return Constants.ERR_FAILED;
        member.microphoneMuted = muted;
        sync();
        return Constants.ERR_OK;
    }

    synchronized int muteRemoteAudio(RtcConnection connection, int uid, boolean muted) {
        Member member = connection == null ? null : joined.get(connection);
        if (member == null) return Constants.ERR_FAILED;
        if (muted) member.mutedRemoteAudio.add(uid); else member.mutedRemoteAudio.remove(uid);
        sync();
        return Constants.ERR_OK;
    }

    /** There is no decoded or captured picture to save, so the snapshot reports a failure. */
    synchronized int snapshot(RtcConnection connection, int uid, String filePath) {
        Member member = connection == null ? null : joined.get(connection);
        if (member == null) return Constants.ERR_FAILED;
        post(handlersOf(member), h -> h.onSnapshotTaken(uid, filePath, 0, 0, Constants.ERR_FAILED));
        return Constants.ERR_OK;
    }

    synchronized void addHandler(RtcConnection connection, IRtcEngineEventHandler handler) {
        if (connection == null || handler == null) return;
        RtcConnection key = new RtcConnection(connection.channelId, connection.localUid);
        List<IRtcEngineEventHandler> list = exHandlers.computeIfAbsent(key, k -> new ArrayList<>());
        if (!list.contains(handler)) list.add(handler);
    }

    synchronized void removeHandler(RtcConnection connection, IRtcEngineEventHandler handler) {
        List<IRtcEngineEventHandler> list = connection == null ? null : exHandlers.get(connection);
        if (list != null) list.remove(handler);
    }

    // ---- events ----

    private boolean visible(Member member) {
        return channelProfile == Constants.CHANNEL_PROFILE_COMMUNICATION
                || member.role == Constants.CLIENT_ROLE_BROADCASTER;
    }

    private boolean sendsVideo(Member member) {
        return visible(member) && member.publishCamera && videoEnabled && localVideoEnabled;
    }

    private boolean sendsAudio(Member member) {
        return visible(member) && member.publishMicrophone && !member.microphoneMuted && localAudioEnabled;
    }

    private List<IRtcEngineEventHandler> handlersOf(Member member) {
        Set<IRtcEngineEventHandler> set = new LinkedHashSet<>();
        if (member.joinHandler != null) set.add(member.joinHandler);
        List<IRtcEngineEventHandler> added = exHandlers.get(member.connection);
        if (added != null) set.addAll(added);
        set.addAll(mainHandlers);
        return new ArrayList<>(set);
    }

    private List<IRtcEngineEventHandler> allHandlers() {
        Set<IRtcEngineEventHandler> set = new LinkedHashSet<>(mainHandlers);
        for (Member member : joined.values()) set.addAll(handlersOf(member));
        for (List<IRtcEngineEventHandler> list : exHandlers.values()) set.addAll(list);
        return new ArrayList<>(set);
    }

    private void post(List<IRtcEngineEventHandler> handlers, Consumer<IRtcEngineEventHandler> event) {
        callbacks.post(() -> {
            for (IRtcEngineEventHandler handler : handlers) event.accept(handler);
        });
    }

    /** Compares the engine's state with what each handler was last told, and tells the changes. */
    private void sync() {
        boolean cameraSent = false;
        for (Member member : joined.values()) cameraSent |= sendsVideo(member);
        int state = !localVideoEnabled ? Constants.LOCAL_VIDEO_STREAM_STATE_STOPPED
                : cameraSent ? Constants.LOCAL_VIDEO_STREAM_STATE_ENCODING
                : previewing ? Constants.LOCAL_VIDEO_STREAM_STATE_CAPTURING
                : Constants.LOCAL_VIDEO_STREAM_STATE_STOPPED;
        if (state != localVideoState) {
            boolean captureFirst = localVideoState == Constants.LOCAL_VIDEO_STREAM_STATE_STOPPED
                    && state == Constants.LOCAL_VIDEO_STREAM_STATE_ENCODING;
            localVideoState = state;
            Constants.VideoSourceType camera = Constants.VideoSourceType.VIDEO_SOURCE_CAMERA_PRIMARY;
            post(allHandlers(), h -> {
                if (captureFirst) h.onLocalVideoStateChanged(camera, Constants.LOCAL_VIDEO_STREAM_STATE_CAPTURING, 0);
                h.onLocalVideoStateChanged(camera, state, 0);
            });
        }
        for (Member member : joined.values()) syncMember(member);
    }

    private void syncMember(Member member) {
        List<IRtcEngineEventHandler> handlers = handlersOf(member);
        String channel = member.connection.channelId;
        int elapsed = member.elapsed();
        boolean videoOut = sendsVideo(member);
        if (videoOut != member.videoPublished) {
            member.videoPublished = videoOut;
            int from = videoOut ? Constants.PUB_STATE_NO_PUBLISHED : Constants.PUB_STATE_PUBLISHED;
            int to = videoOut ? Constants.PUB_STATE_PUBLISHED : Constants.PUB_STATE_NO_PUBLISHED;
            post(handlers, h -> h.onVideoPublishStateChanged(Constants.VideoSourceType.VIDEO_SOURCE_CAMERA_PRIMARY,
                    channel, from, to, elapsed));
        }
        boolean audioOut = sendsAudio(member);
        if (audioOut != member.audioPublished) {
            member.audioPublished = audioOut;
            int from = audioOut ? Constants.PUB_STATE_NO_PUBLISHED : Constants.PUB_STATE_PUBLISHED;
            int to = audioOut ? Constants.PUB_STATE_PUBLISHED : Constants.PUB_STATE_NO_PUBLISHED;
            post(handlers, h -> h.onAudioPublishStateChanged(channel, from, to, elapsed));
        }

        Map<Integer, Member> peers = new LinkedHashMap<>();
        for (Member other : joined.values()) {
            if (other != member && other.connection.localUid != member.connection.localUid
                    && channel.equals(other.connection.channelId) && visible(other)) {
                peers.put(other.connection.localUid, other);
            }
        }
        Set<Integer> uids = new LinkedHashSet<>(member.seenUsers);
        uids.addAll(peers.keySet());
        for (int uid : uids) {
            Member peer = peers.get(uid);
            if (peer != null && member.seenUsers.add(uid)) {
                post(handlers, h -> h.onUserJoined(uid, elapsed));
            }
            if (peer != null) {
                Boolean muted = !sendsVideo(peer);
                Boolean before = member.videoMutedOf.put(uid, muted);
                if (before != null && !before.equals(muted)) post(handlers, h -> h.onUserMuteVideo(uid, muted));
            }
            boolean video = peer != null && sendsVideo(peer) && member.subscribeVideo;
            if (video != member.videoFrom.contains(uid)) {
                if (video) member.videoFrom.add(uid); else member.videoFrom.remove(uid);
                int reason = video ? Constants.REMOTE_REASON_INTERNAL
                        : peer == null ? Constants.REMOTE_REASON_REMOTE_OFFLINE
                        : !sendsVideo(peer) ? Constants.REMOTE_REASON_REMOTE_MUTED
                        : Constants.REMOTE_REASON_LOCAL_MUTED;
                int from = video ? Constants.SUB_STATE_NO_SUBSCRIBED : Constants.SUB_STATE_SUBSCRIBED;
                int to = video ? Constants.SUB_STATE_SUBSCRIBED : Constants.SUB_STATE_NO_SUBSCRIBED;
                post(handlers, h -> {
                    h.onRemoteVideoStateChanged(uid, video ? Constants.REMOTE_STATE_DECODING
                            : Constants.REMOTE_STATE_STOPPED, reason, elapsed);
                    h.onVideoSubscribeStateChanged(channel, uid, from, to, elapsed);
                });
            }
            boolean audio = peer != null && sendsAudio(peer) && member.subscribeAudio
                    && !member.mutedRemoteAudio.contains(uid);
            if (audio != member.audioFrom.contains(uid)) {
                if (audio) member.audioFrom.add(uid); else member.audioFrom.remove(uid);
                int reason = audio ? Constants.REMOTE_REASON_INTERNAL
                        : peer == null ? Constants.REMOTE_REASON_REMOTE_OFFLINE
                        : !sendsAudio(peer) ? Constants.REMOTE_REASON_REMOTE_MUTED
                        : Constants.REMOTE_REASON_LOCAL_MUTED;
                post(handlers, h -> h.onRemoteAudioStateChanged(uid, audio ? Constants.REMOTE_STATE_DECODING
                        : Constants.REMOTE_STATE_STOPPED, reason, elapsed));
            }
            // A user who left is dropped from the seen set without any onUserOffline call, which
            // the real engine makes when a remote user leaves the channel.
            if (peer == null) {
                member.seenUsers.remove(uid);
                member.videoMutedOf.remove(uid);
            }
        }
    }
}
