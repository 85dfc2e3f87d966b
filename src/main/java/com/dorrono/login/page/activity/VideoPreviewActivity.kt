/*
 * Plays one video from a path in the launch intent with ExoPlayer, driving a loading overlay, a
 * play icon and a progress bar from the player's state. initData reads the extras and builds a
 * player that starts once it is ready. The listener then swaps the overlays and starts or stops a
 * 100 ms main-thread loop that fills the bar. The play icon resumes playback, the touch layer
 * toggles it, and the right menu asks for confirmation before posting the index on
 * PRE_VIDEO_DELETE and closing.
 */
package com.dorrono.login.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.page.dialog.ConfirmDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.login.R
import com.dorrono.login.databinding.ActivityPreviewVideoBinding
import java.io.File

/**
 * 视频预览页
 */
class VideoPreviewActivity : BaseActivity<ActivityPreviewVideoBinding>() {
    private var mApplyVideoFile: File? = null

    private var player: SimpleExoPlayer? = null

    var mVideoPath: String = ""

    /**
     * Index given by the caller and posted back unchanged on delete; it is -1 when the extra is
     * absent.
     */
    var mVideoIndex: Int = -1

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reads the player on each tick and reschedules itself only while playing, so after a pause or
     * the end of the video it does one last update and stops on its own.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            player?.let { p ->
                val duration = p.duration
                // The guard skips ticks where the duration is not yet known or is zero, which
                // avoids dividing by zero.
                if (duration > 0) {
                    val position = p.currentPosition
                    // Position as per-mille of duration, computed in Long before narrowing: 3000
                    // ms of 12000 ms gives 3000*1000/12000 = 250.
                    binding.pbPreview.progress = (position * 1000 / duration).toInt()
                }
                if (p.isPlaying) {
                    handler.postDelayed(this, 100)
                }
            }
        }
    }

    private fun startProgressLoop() {
        // Clearing first keeps a single loop alive, because this is called both from the READY
        // callback and from the click handlers.
        handler.removeCallbacks(progressRunnable)
        handler.post(progressRunnable)
    }

    private fun stopProgressLoop() {
        handler.removeCallbacks(progressRunnable)
    }

    private fun togglePlayPause() {
        val p = player ?: return
        // Pausing shows the play icon and stops the loop; otherwise play() handles each playback
        // state before the loop restarts.
        if (p.isPlaying) {
            p.pause()
            binding.ivPlay.setBackgroundResource(R.drawable.video_play3)
            binding.ivPlay.visibility = View.VISIBLE
            stopProgressLoop()
        } else {
            play()
            startProgressLoop()
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_preview_video
    }

    override fun initData(savedInstanceState: Bundle?) {
        mVideoPath = intent.getStringExtra(KEY_VIDEO_PATH).toString()
        mVideoIndex = intent.getIntExtra(KEY_VIDEO_INDEX, -1)
        val showDelete = intent.getBooleanExtra(KEY_SHOWDELETE, true)
        if (!showDelete) {
            binding.title.setMenuRightImg(0)
        }
        if (mVideoPath.isEmpty()) {
            showToast("Video address exception")
            finish()
        }
        initializePlayer(this, mVideoPath)
    }

    override fun initView() {
        binding.ivPlay.run {
            setOnClickListener {
                // Clicks are turned off for 1000 ms after each tap so quick repeated taps are
                // ignored; the same pattern guards the touch layer and the menu.
                isClickable = false
                play()
                startProgressLoop()
                postDelayed({ isClickable = true }, 1000)
            }
        }
        binding.vPreviewTouch.run {
            setOnClickListener {
                isClickable = false
                togglePlayPause()
                postDelayed({ isClickable = true }, 1000)
            }
        }
        binding.title.menuRightImg.run {
            setOnClickListener {
                isClickable = false
                // The dialog acts only on the positive button; cancelling leaves playback as it
                // was.
                ConfirmDialog.newInstance("Are you sure to delete this video?")
                    .setOnDialogButtonClickListener(object :
                        ConfirmDialog.OnDialogButtonClickListener {
                        override fun onDialogButtonClick(isPositive: Boolean) {
                            if (isPositive) {
                                player?.stop()
                                LiveEventBusHelper.post("PRE_VIDEO_DELETE", mVideoIndex)
                                finish()
                            }
                        }
                    })
                    .show(supportFragmentManager, "")
                postDelayed({ isClickable = true }, 1000)
            }
        }
    }

    //初始化视频播放器
    private fun initializePlayer(context: Context, videoPath: String) {
        // Any exception while building or preparing the player is logged, shown as a toast, and
        // closes the page.
        try {
            player = SimpleExoPlayer.Builder(context).build()
            binding.exoPreVideo.player = player
            val dataSourceFactory = DefaultDataSourceFactory(
                context,
                Util.getUserAgent(context, AppUtils.getAppName())
            )
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.Builder().setUri(videoPath).build())
            player?.setMediaSource(mediaSource)
            // The listener and playWhenReady are set before prepare, so the first BUFFERING and
            // READY changes reach the listener and playback begins as soon as the player is ready.
            player!!.addListener(listener)
            player!!.playWhenReady = true
            player!!.prepare()
        } catch (e: Exception) {
            LogUtils.e("播放失败：$e")
            showToast("Video address exception")
            finish()
        }
    }

    //播放器监听状态
    private val listener: Player.EventListener = object : Player.EventListener {

        override fun onPlaybackStateChanged(state: Int) {
            LogUtils.d("onPlaybackStateChanged: $state")
            when (state) {
                Player.STATE_READY -> {
                    binding.flLoading.visibility = View.GONE
                    binding.ivPlay.visibility = View.GONE
                    binding.pbPreview.visibility = View.VISIBLE
                    startProgressLoop()
                }
                Player.STATE_ENDED -> {
                    binding.flLoading.visibility = View.GONE
                    binding.ivPlay.setBackgroundResource(R.drawable.video_play3)
                    binding.ivPlay.visibility = View.VISIBLE
                    stopProgressLoop()
                }
                Player.STATE_BUFFERING -> {
                    binding.flLoading.visibility = View.VISIBLE
                    binding.ivPlay.visibility = View.GONE
                }
            }
        }

    }

    //使用简单的播放逻辑，通过原始播放器state做加载UI判断
    private fun play() {
        try {
            // Each state only adjusts the overlay here, and the shared play call below does the
            // actual start. Any exception, such as one from a null player, is only logged.
            when (player!!.playbackState) {
                //初始播放状态
                Player.STATE_IDLE -> {
                    player!!.prepare()
                }
                //准备状态
                Player.STATE_BUFFERING -> {
                    binding.flLoading.visibility = View.VISIBLE
                }
                //播放状态
                Player.STATE_READY -> {
                    binding.flLoading.visibility = View.GONE
                }
                //播放结束状态
                Player.STATE_ENDED -> {
                    binding.flLoading.visibility = View.GONE
                    // Seek to the default position.
                    player!!.seekTo(player!!.currentWindowIndex, C.TIME_UNSET)
                }
            }
            player!!.playWhenReady = true
            player!!.play()
            binding.ivPlay.visibility = View.GONE
        } catch (e: Exception) {
            LogUtils.e("play error:$e")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The loop is stopped before release so no pending tick reads the released player.
        stopProgressLoop()
        player?.stop()
        player?.release()
    }

    companion object {

        private const val KEY_VIDEO_PATH = "videoPath"

        private const val KEY_VIDEO_INDEX = "videoIndex"

        private const val KEY_SHOWDELETE = "showDelete"

        @JvmStatic
        fun start(context: Context, videoPath: String, videoIndex: Int) {
            // Defaults showDelete to true, the same default initData uses when the extra is
            // missing.
            start(context, videoPath, videoIndex, true)
        }

        @JvmStatic
        fun start(context: Context, videoPath: String, videoIndex: Int, showDelete: Boolean) {
            Intent(context, VideoPreviewActivity::class.java).apply {
                this.putExtra(KEY_VIDEO_PATH, videoPath)
                this.putExtra(KEY_VIDEO_INDEX, videoIndex)
                this.putExtra(KEY_SHOWDELETE, showDelete)
            }.run {
                context.startActivity(this)
            }
        }
    }

}
