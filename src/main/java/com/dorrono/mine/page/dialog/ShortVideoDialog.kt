/*
 * Lets the user pick a short video from the camera or the album, preview it inline with ExoPlayer,
 * then upload it and save its URL to the user profile. Results from either picker go through the
 * callbacks registered in onCreate to setVideoPath, which swaps the upload tile for the cover and
 * builds a prepared player. submit uploads the chosen file, and only when the upload returns a URL
 * does updateUserInfo send it on; a successful save reports true to the caller and closes the
 * dialog. Playback is paused in onPause, and the player is released in onDestroyView.
 */
package com.dorrono.mine.page.dialog

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.uploadOssIntlSiteFile
import com.dorrono.common.utils.VideoUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.interf.CallbackUpload
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.mine.R
import com.dorrono.mine.databinding.DialogShortVideoBinding
import com.dorrono.mine.http.HttpHelper

class ShortVideoDialog : BaseDialog<DialogShortVideoBinding>() {

    /**
     * Receives true once the video URL has been saved to the profile; the code here never passes
     * false.
     */
    private var callback: Callback<Boolean>? = null
    private var player: SimpleExoPlayer? = null
    /**
     * Path or URI of the picked video; it stays null until a picker result arrives, and submit
     * will not upload while it is null.
     */
    private var videoPath: String? = null

    fun setCallback(callback: Callback<Boolean>): ShortVideoDialog {
        this.callback = callback
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null result from either picker is ignored, so the dialog stays on the upload tile.
        VideoUtils.registerCameraResult(this, object : CallbackWrapper<String>() {
            override fun onSuccess(data: String?) {
                data?.run {
                    setVideoPath(this)
                }
            }
        })

        VideoUtils.registerAlbumResult(this, object : CallbackWrapper<String>() {
            override fun onSuccess(data: String?) {
                data?.run {
                    setVideoPath(this)
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_short_video
    }

    override fun initData() {
    }

    override fun initView() {
        // Each button is disabled for 1000 ms after a tap, so a double tap cannot start a second
        // picker, playback or upload.
        binding.flUpload.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                it.isClickable = false
                selectVideo()
                it.postDelayed({
                    it.isClickable = true
                }, 1000)
            }
        })

        binding.ivPlay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                it.isClickable = false
                play()
                it.postDelayed({
                    it.isClickable = true
                }, 1000)
            }
        })

        binding.btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                it.isClickable = false
                submit()
                it.postDelayed({
                    it.isClickable = true
                }, 1000)
            }
        })

        binding.btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                it.isClickable = false
                cancel()
                it.postDelayed({
                    it.isClickable = true
                }, 1000)
            }
        })
    }

    /**
     * 选择视频
     */
    fun selectVideo() {
        VideoUtils.selectVideo(this)
    }

    /**
     * 播放视频
     */
    fun play() {
        // Does nothing before a video is picked or after onDestroyView, because the player is null
        // then.
        player?.apply {
            when (playbackState) {
                // An idle player, for example one that has been stopped, must be prepared again
                // before it can play.
                Player.STATE_IDLE -> {
                    prepare()
                }
                Player.STATE_ENDED -> {
                    // After the clip has ended, seeking to C.TIME_UNSET in the current window
                    // moves back to the default start position, so a second tap replays the clip
                    // from the beginning.
                    seekTo(currentWindowIndex, C.TIME_UNSET)
                }
            }
            playWhenReady = true
            // The play icon reappears when playback ends (listener in setVideoPath) or when the
            // dialog pauses.
            binding.ivPlay.visibility = View.GONE
        }
    }

    fun submit() {
        videoPath?.run {
            // The upload runs first; the profile is updated only with the URL the upload returns.
            uploadVideoToOssIntl(this)
        } ?: run {
            showToast("You have not uploaded a video.")
        }
    }

    fun cancel() {
        dismiss()
    }

    fun setVideoPath(videoPath: String) {
        this.videoPath = videoPath
        binding.flCover.visibility = View.VISIBLE
        binding.flUpload.visibility = View.GONE
        // The new player reads videoPath, so the field must be set before this call.
        initializePlayer()
        player?.addListener(object : Player.EventListener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_ENDED -> {
                        // Shows the play icon again so the user can replay; play() handles the
                        // ended state by seeking back.
                        binding.ivPlay.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun initializePlayer() {
        // With no attached context no player is created, and player keeps its previous value.
        context?.run {
            player = SimpleExoPlayer.Builder(this)
                .build()
            binding.playerView.player = player
            // The user agent is built from the app name and is used for the data source's HTTP
            // requests.
            val dataSourceFactory = DefaultDataSourceFactory(
                this,
                Util.getUserAgent(this, AppUtils.getAppName())
            )
            val mediaItem = MediaItem.Builder()
                .setUri(videoPath)
                .build()
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)

            player?.apply {
                setMediaSource(mediaSource)
                prepare()
            }
        }
    }

    private fun uploadVideoToOssIntl(filePath: String) {
        val context = requireActivity()
        uploadOssIntlSiteFile(
            context,
            filePath,
            object : CallbackUpload<String> {
                override fun onSuccess(data: String?) {
                    hideLoading()
                    showToast(R.string.upload_success)
                    // A success with a null URL shows the toast but leaves the profile unchanged
                    // and the dialog open.
                    data?.run {
                        updateUserInfo(this)
                    }
                }

                override fun onFail(failString: String?) {
                    hideLoading()
                    showToast(failString)
                }

                override fun onProgress(currentPercent: Int) {
                }
            }
        )
    }

    /**
     * 修改用户信息
     */
    private fun updateUserInfo(callVideoUrl: String) {
        showLoading()
        val map = HashMap<String, Any>()
        map.put("callVideoUrl", callVideoUrl)
        HttpHelper.updateUserInfo(map)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    hideLoading()
                    // The event is posted with an empty payload, before the callback fires and the
                    // dialog is dismissed.
                    LiveEventBusHelper.post("REQUEST_LOGIN_INFO", "")
                    callback?.onSuccess(true)
                    dismiss()
                }

                override fun onFail(errCode: String, errMsg: String) {
                    hideLoading()
                    showToast(errMsg)
                }
            })
    }

    override fun onPause() {
        super.onPause()
        player?.apply {
            // Pausing without releasing keeps the playback position, so play() continues from the
            // point where the user left off.
            playWhenReady = false
            binding.ivPlay.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.apply {
            // Releasing frees the player's decoders, and nulling the field turns later play() and
            // onPause calls into no-ops.
            stop()
            release()
            this@ShortVideoDialog.player = null
        }
    }
}
