// Stand-in for the NERtc CallKit UI and ALog (com.netease.yunxin): calls reach no RTC server.
package com.netease.yunxin.nertc.ui.base;

import android.content.Context;
import android.media.MediaPlayer;

import com.netease.yunxin.nertc.ui.R;

/** Plays the ring of a call, over and over until it is stopped. */
public class HilyAVChatSoundPlayer {

    public enum RingerTypeEnum {
        /** Someone is calling us. */
        RING,
        /** We are calling and wait for an answer. */
        CONNECTING
    }

    private static final HilyAVChatSoundPlayer instance = new HilyAVChatSoundPlayer();

    private MediaPlayer player;
    private RingerTypeEnum playing;

    public static HilyAVChatSoundPlayer instance() {
        return instance;
    }

    public synchronized void play(Context context, RingerTypeEnum type) {
        stop(context);
        player = MediaPlayer.create(context, R.raw.avchat_ring);
        if (player == null) {
            return;
        }
        playing = type;
        player.setLooping(true);
        player.start();
    }

    public synchronized void stop(Context context) {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        playing = null;
    }

    /** Stops the sound only when it is of this type. */
    public synchronized void stop(RingerTypeEnum type, Context context) {
        if (playing == type) {
            stop(context);
        }
    }
}
