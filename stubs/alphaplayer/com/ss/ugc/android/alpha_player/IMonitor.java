// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player): told whether a video could be played.
package com.ss.ugc.android.alpha_player;

public interface IMonitor {
    void monitor(boolean result, String playType, int what, int extra, String errorInfo);
}
