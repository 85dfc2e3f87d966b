// Stand-in for AlphaPlayer (com.ss.ugc.android.alpha_player): plays an alpha video into a view
// attached to a container. The stand-in is a renderer that draws nothing: it reads the video's
// metadata, reports the start, the size (half the width: the alpha half is beside the colour half)
// and, after the video's length, the end (again and again when looping). A video whose metadata
// cannot be read is reported to the monitor as failed and ends at once. It is released when its
// life cycle is destroyed.
package com.ss.ugc.android.alpha_player.controller;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.ugc.android.alpha_player.IMonitor;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.model.DataSource;
import com.ss.ugc.android.alpha_player.player.DefaultSystemPlayer;

public class PlayerController implements DefaultLifecycleObserver {
    private final com.ss.ugc.android.alpha_player.model.Configuration configuration;
    private final DefaultSystemPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View alphaView;
    private IPlayerAction playerAction;
    private IMonitor monitor;
    private Runnable pendingEnd;

    private PlayerController(com.ss.ugc.android.alpha_player.model.Configuration configuration,
                             DefaultSystemPlayer player) {
        this.configuration = configuration;
        this.player = player;
        alphaView = new View(configuration.getContext());
        configuration.getLifecycleOwner().getLifecycle().addObserver(this);
    }

    public static PlayerController get(com.ss.ugc.android.alpha_player.model.Configuration configuration,
                                       DefaultSystemPlayer player) {
        return new PlayerController(configuration, player);
    }

    public void setPlayerAction(IPlayerAction playerAction) {
        this.playerAction = playerAction;
    }

    public void setMonitor(IMonitor monitor) {
        this.monitor = monitor;
    }

    public void attachAlphaView(ViewGroup parent) {
        if (alphaView.getParent() != null) return;
        parent.addView(alphaView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void detachAlphaView(ViewGroup parent) {
        parent.removeView(alphaView);
    }

    public void start(DataSource dataSource) {
        stop();
        boolean portrait = configuration.getContext().getResources().getConfiguration().orientation
                != Configuration.ORIENTATION_LANDSCAPE;
        String path = dataSource.getPath(portrait);
        long[] info = path == null ? null : player.probe(path);
        if (info == null) {
            if (monitor != null) monitor.monitor(false, player.getPlayerType(), -1, 0, "cannot read video " + path);
            if (playerAction != null) playerAction.endAction();
            return;
        }
        if (monitor != null) monitor.monitor(true, player.getPlayerType(), 0, 0, "");
        if (playerAction != null) {
            playerAction.onVideoSizeChanged((int) info[0] / 2, (int) info[1], dataSource.getScaleType(portrait));
            playerAction.startAction();
        }
        long duration = Math.max(1, info[2]);
        pendingEnd = new Runnable() {
            @Override
            public void run() {
                if (dataSource.isLooping()) {
                    handler.postDelayed(this, duration);
                    return;
                }
                pendingEnd = null;
                if (playerAction != null) playerAction.endAction();
            }
        };
        handler.postDelayed(pendingEnd, duration);
    }

    public void stop() {
        if (pendingEnd != null) handler.removeCallbacks(pendingEnd);
        pendingEnd = null;
    }

    public void release() {
        stop();
        ViewGroup parent = (ViewGroup) alphaView.getParent();
        if (parent != null) parent.removeView(alphaView);
        configuration.getLifecycleOwner().getLifecycle().removeObserver(this);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        release();
    }
}
