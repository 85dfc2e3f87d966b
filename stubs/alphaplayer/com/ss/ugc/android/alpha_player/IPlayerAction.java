// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player): told when playback starts and ends
// and the size of the video.
package com.ss.ugc.android.alpha_player;

import com.ss.ugc.android.alpha_player.model.ScaleType;

public interface IPlayerAction {
    void startAction();

    void endAction();

    void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType);
}
