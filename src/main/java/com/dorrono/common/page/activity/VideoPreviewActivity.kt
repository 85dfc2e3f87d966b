/*
 * Plays one media URL with ExoPlayer. start stores the URL under KEY_MEDIA_URL, and initData
 * builds a player only when that extra is present, binds it to the player view and starts
 * playback. onPause pauses by clearing playWhenReady, and onDestroy stops and releases the player
 * and drops the reference. Every player call uses a null-safe call on the nullable field.
 */
package com.dorrono.common.page.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.dorrono.common.R
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.databinding.ActivityVideoPreviewBinding

class VideoPreviewActivity : BaseActivity<ActivityVideoPreviewBinding>() {
    private var player: SimpleExoPlayer? = null
    override fun attachLayoutRes(): Int {
        return R.layout.activity_video_preview
    }

    override fun initData(savedInstanceState: Bundle?) {
        val mediaUrl = intent.getStringExtra(KEY_MEDIA_URL)
        // With no URL no player exists, and the later null-safe calls do nothing.
        if (mediaUrl != null) initializePlayer(mediaUrl)
    }

    override fun initView() {
        binding.ivBack.drawable?.isAutoMirrored = true
        binding.ivBack.setOnClickListener { finish() }
    }

    private fun initializePlayer(mediaUrl: String) {
        player = SimpleExoPlayer.Builder(this).build()
        binding.previewPlayerView.player = player
        // The data source factory uses a user agent built from the app name.
        val dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, AppUtils.getAppName())
        )
        val uri = Uri.parse(mediaUrl)
        val media = MediaItem.Builder().setUri(uri).build()
        // A progressive source reads the URI as one media file, not as an adaptive stream
        // manifest.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(media)
        player?.setMediaSource(mediaSource)
        player?.prepare()
        // Playback starts by itself once prepare has buffered enough.
        player?.playWhenReady = true
    }


    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.stop()
        player?.release()
        // Once released the player cannot be reused, so clearing the field turns later calls into
        // no-ops.
        player = null
    }

    companion object {
        const val KEY_MEDIA_URL = "key_media_url"

        @JvmStatic
        fun start(context: Context, mediaUrl: String) {
            context.startActivity(
                Intent(context, VideoPreviewActivity::class.java)
                    .putExtra(KEY_MEDIA_URL, mediaUrl)
            )
        }
    }
}
