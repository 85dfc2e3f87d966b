// Stand-in for the media player inside Agora's RTC engine (io.agora.mediaplayer.IMediaPlayer made
// by RtcEngine.createMediaPlayer). It moves through the player's states and tells its observers on
// the engine's callback thread; it fetches, decodes and draws nothing.
package io.agora.rtc2;

import android.os.Handler;

import io.agora.mediaplayer.Constants.MediaPlayerError;
import io.agora.mediaplayer.Constants.MediaPlayerState;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class RtcMediaPlayer implements IMediaPlayer {
    private final int id;
    private final Handler callbacks;
    private final List<IMediaPlayerObserver> observers = new CopyOnWriteArrayList<>();
    private MediaPlayerState state = MediaPlayerState.PLAYER_STATE_IDLE;
    private boolean destroyed;

    RtcMediaPlayer(int id, Handler callbacks) {
        this.id = id;
        this.callbacks = callbacks;
    }

    @Override
    public int getMediaPlayerId() {
        return id;
    }

    @Override
    public synchronized int open(String url, long startPos) {
        if (destroyed) return Constants.ERR_NOT_INITIALIZED;
        if (url == null || url.isEmpty() || startPos < 0) {
            moveTo(MediaPlayerState.PLAYER_STATE_FAILED, MediaPlayerError.PLAYER_ERROR_INVALID_ARGUMENTS);
            return Constants.ERR_INVALID_ARGUMENT;
        }
        moveTo(MediaPlayerState.PLAYER_STATE_OPENING, MediaPlayerError.PLAYER_ERROR_NONE);
        // Opening completes at once whatever the url names, while the real player reports
        // OPEN_COMPLETED only after loading the media, or FAILED.
        moveTo(MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED, MediaPlayerError.PLAYER_ERROR_NONE);
        return Constants.ERR_OK;
    }

    @Override
    public synchronized int play() {
        if (state != MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED) {
            return state == MediaPlayerState.PLAYER_STATE_PLAYING ? Constants.ERR_OK : Constants.ERR_FAILED;
        }
        // The player stays in PLAYING with no position or completion events, since nothing is
        // played, unlike the real player, which reaches PLAYBACK_COMPLETED at the end.
        moveTo(MediaPlayerState.PLAYER_STATE_PLAYING, MediaPlayerError.PLAYER_ERROR_NONE);
        return Constants.ERR_OK;
    }

    @Override
    public synchronized int stop() {
        if (state != MediaPlayerState.PLAYER_STATE_IDLE && state != MediaPlayerState.PLAYER_STATE_STOPPED) {
            moveTo(MediaPlayerState.PLAYER_STATE_STOPPED, MediaPlayerError.PLAYER_ERROR_NONE);
        }
        return Constants.ERR_OK;
    }

    @Override
    public synchronized int destroy() {
        stop();
        destroyed = true;
        observers.clear();
        return Constants.ERR_OK;
    }

    @Override
    public int registerPlayerObserver(IMediaPlayerObserver observer) {
        if (observer == null) return Constants.ERR_INVALID_ARGUMENT;
        if (!observers.contains(observer)) observers.add(observer);
        return Constants.ERR_OK;
    }

    @Override
    public int unRegisterPlayerObserver(IMediaPlayerObserver observer) {
        observers.remove(observer);
        return Constants.ERR_OK;
    }

    private void moveTo(MediaPlayerState newState, MediaPlayerError error) {
        state = newState;
        callbacks.post(() -> {
            for (IMediaPlayerObserver observer : observers) observer.onPlayerStateChanged(newState, error);
        });
    }
}
