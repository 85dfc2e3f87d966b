// Stand-in for Agora RTC's io.agora.mediaplayer.IMediaPlayer, made by RtcEngine.createMediaPlayer.
package io.agora.mediaplayer;

public interface IMediaPlayer {
    int getMediaPlayerId();

    int open(String url, long startPos);

    int play();

    int stop();

    int destroy();

    int registerPlayerObserver(IMediaPlayerObserver observer);

    int unRegisterPlayerObserver(IMediaPlayerObserver observer);
}
