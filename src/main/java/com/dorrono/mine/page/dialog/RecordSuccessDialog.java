/*
 * Previews a recorded video from a local path with ExoPlayer and lets the user close, re-record or
 * submit it. newInstance stores the path in the arguments, and initData reads it and builds the
 * player. The listener and onPause bring back the play icon, and onDestroyView releases the
 * player. Close and re-record both delete the file, and re-record also calls onFailure. Submit
 * keeps the file and calls onSuccess(true).
 */
package com.dorrono.mine.page.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.dorrono.library.base.BaseDialog;
import com.dorrono.library.interf.Callback;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.DialogRecordSuccessBinding;
import com.netease.nim.uikit.common.util.file.AttachmentStore;

/**
 * @Function 显示录像页面弹窗
 */
public class RecordSuccessDialog extends BaseDialog<DialogRecordSuccessBinding>
        implements View.OnClickListener {
    private static final String KEY_VIDEO_PATH = "videoPath";
    private SimpleExoPlayer player;
    private String videoPath;
    private Callback<Boolean> callback;
    /**
     * Shows the play icon again once playback reaches the end, so the next tap restarts the video
     * through play().
     */
    private final Player.EventListener listener = new Player.EventListener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_ENDED) {
                binding.applyIvPlay.setVisibility(View.VISIBLE);
            }
        }
    };

    public static RecordSuccessDialog newInstance(String videoPath) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_VIDEO_PATH, videoPath);
        RecordSuccessDialog recordSuccessDlg = new RecordSuccessDialog();
        recordSuccessDlg.setArguments(bundle);
        return recordSuccessDlg;
    }

    public RecordSuccessDialog setCallback(Callback<Boolean> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_record_success;
    }

    @Override
    public void initView() {
        // Back presses and outside touches are blocked, so the dialog can only be left through its
        // buttons, and each button decides whether the video file is deleted.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        binding.applyIvClose.setOnClickListener(this);
        binding.applyIvPlay.setOnClickListener(this);
        binding.applyBtnAgain.setOnClickListener(this);
        binding.applyBtnSubmit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        videoPath = getArguments().getString(KEY_VIDEO_PATH, "");
        // The player is built only when a context is present; onPause and onDestroyView check for
        // a null player.
        if (getContext() != null) {
            initializePlayer(getContext());
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.apply_iv_close) {
            // Close deletes the file and dismisses without notifying the callback.
            AttachmentStore.delete(videoPath);
            dismiss();
        } else if (vId == R.id.apply_iv_play) {
            play();
        } else if (vId == R.id.apply_btn_again) {
            AttachmentStore.delete(videoPath);
            if (callback != null) {
                // A bare Throwable signals a re-record request rather than a real error, and it
                // carries no message for the caller.
                callback.onFailure(new Throwable());
            }
            dismiss();
        } else if (vId == R.id.apply_btn_submit) {
            if (callback != null) {
                callback.onSuccess(true);
            }
            dismiss();
        }
    }

    private void play() {
        int playbackState = player.getPlaybackState();
        // IDLE means the player is not prepared, so it is prepared again. ENDED seeks with
        // C.TIME_UNSET to the current window's default position to restart. In any other state
        // playback simply resumes.
        if (playbackState == Player.STATE_IDLE) {
            player.prepare();
        } else if (playbackState == Player.STATE_ENDED) {
            player.seekTo(player.getCurrentWindowIndex(), C.TIME_UNSET);
        }
        player.setPlayWhenReady(true);
        binding.applyIvPlay.setVisibility(View.GONE);
    }

    private void initializePlayer(Context context) {
        player = new SimpleExoPlayer.Builder(context).build();
        binding.applyPlayerView.setPlayer(player);
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, AppUtils.getAppName()));
        MediaItem mediaItem = new MediaItem.Builder().setUri(videoPath).build();
        MediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem);
        player.setMediaSource(videoSource);
        player.addListener(listener);
        // Preparing here loads the media without starting playback, because play-when-ready stays
        // unset until the play icon is tapped.
        player.prepare();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
            // Showing the play icon on pause lets the user resume after returning to the dialog.
            binding.applyIvPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (player != null) {
            // The listener is removed before release and the field is cleared, so any later
            // onPause skips the player.
            player.stop();
            player.removeListener(listener);
            player.release();
            player = null;
        }
    }
}
