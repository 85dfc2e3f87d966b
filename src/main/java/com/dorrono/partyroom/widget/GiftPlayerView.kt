/*
 * Plays a one-shot gift animation fetched from a URL, using either an SVGA renderer or an
 * alpha-channel video player stacked in the same transparent frame. startPlay gets a local file
 * through Glide and routes it by URL suffix to playSvgaAnim or playMp4Anim, each of which shows
 * its own child and hides the other. Results go to the single PlayCallBack: loadSuccess or
 * loadFailed once decoding or validation ends, and playComplete when either player finishes. The
 * view is its own lifecycle owner for the video controller, STARTED at construction and DESTROYED
 * only by destroy.
 */
package com.dorrono.partyroom.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrono.library.utils.ToastUtil
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.controller.PlayerController
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType
import com.ss.ugc.android.alpha_player.model.Configuration
import com.ss.ugc.android.alpha_player.model.DataSource
import com.ss.ugc.android.alpha_player.model.ScaleType
import com.ss.ugc.android.alpha_player.player.DefaultSystemPlayer
import java.io.File
import java.io.FileInputStream

class GiftPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner {

    private var playerController: PlayerController? = null
    private var playCallBack: PlayCallBack? = null
    private val svgaImageView by lazy { SVGAImageView(context) }

    private val videoFrameLayout by lazy { FrameLayout(context) }

    /**
     * PlayerController.get receives this view as its LifecycleOwner through Configuration, so the
     * controller follows this registry rather than a host screen.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * State moves to STARTED before setUpPlayers, so the controller is created with an already
     * started owner.
     */
    init {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        setUpView()
        setUpPlayers()
    }

    private fun setUpPlayers() {
        playerController = PlayerController.get(Configuration(context, this).apply {
            alphaVideoViewType = AlphaVideoViewType.GL_TEXTURE_VIEW
        }, DefaultSystemPlayer())
        playerController!!.setPlayerAction(object : IPlayerAction {
            override fun startAction() {
            }

            override fun endAction() {
                playCallBack?.playComplete()
            }

            override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int,
                                            scaleType: ScaleType) {

            }
        })
        playerController!!.setMonitor(object : IMonitor {
            override fun monitor(result: Boolean, playType: String, what: Int, extra: Int,
                                 errorInfo: String) {

            }
        })
        // The controller renders into videoFrameLayout, so that frame's visibility decides whether
        // video is seen.
        playerController!!.attachAlphaView(videoFrameLayout)
    }

    private fun setUpView() {
        setBackgroundColor(Color.TRANSPARENT)
        svgaImageView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT)
        // Added first, the SVGA view lies beneath the video frame, and both fill the whole view.
        addView(svgaImageView)
        videoFrameLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT)
        addView(videoFrameLayout)
        // Both players start hidden; playSvgaAnim and playMp4Anim each reveal exactly one.
        svgaImageView.visibility = View.GONE
        videoFrameLayout.visibility = View.GONE
    }

    fun startPlay(playUrl: String) {
        // The download is tied to this view and times out after 20 * 1000 = 20000 ms.
        Glide.with(this@GiftPlayerView)
            .asFile()
            .load(playUrl)
            .apply(RequestOptions().timeout(20 * 1000))
            .into(object : SimpleTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    // Only a URL ending in .svga takes the SVGA path; any other URL, for example
                    // one ending in .svga?v=2, is handed to the video player.
                    if (playUrl.endsWith(".svga")) {
                        playSvgaAnim(resource)
                    } else {
                        playMp4Anim(resource)
                    }
                }

                // A failed download shows a toast and reports loadFailed, and playComplete is
                // never sent for it.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    ToastUtil.showToast("play gift effect failed")
                    playCallBack?.loadFailed()
                }
            })
    }

    /**
     * 播放svga动画
     */
    fun playSvgaAnim(resource: File) {
        svgaImageView.visibility = View.VISIBLE
        videoFrameLayout.visibility = View.GONE
        // The absolute path is the parser's cache key, and the trailing true asks the parser to
        // close the stream itself.
        SVGAParser(context).decodeFromInputStream(FileInputStream(resource),
            resource.absolutePath, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // loadSuccess fires only after decoding succeeds, just before playback starts.
                    playCallBack?.loadSuccess()
                    svgaImageView.clearsAfterDetached = true
                    // Clearing on stop means stopPlay leaves no last frame behind.
                    svgaImageView.clearsAfterStop = true
                    //SVGA执行次数
                    svgaImageView.loops = 1
                    // onFinished is the only forwarded event, reporting playComplete after the
                    // single loop.
                    svgaImageView.callback = object : SVGACallback {
                        override fun onFinished() {
                            playCallBack?.playComplete()
                        }

                        override fun onPause() {

                        }

                        override fun onRepeat() {
                        }

                        override fun onStep(frame: Int, percentage: Double) {

                        }
                    }
                    svgaImageView.videoItem = videoItem
                    svgaImageView.startAnimation()
                }

                override fun onError() {
                    ToastUtil.showToast("play gift effect failed")
                    playCallBack?.loadFailed()
                }
            }, true)
    }

    /**
     * 播放MP4动画
     */
    fun playMp4Anim(resource: File) {
        svgaImageView.visibility = View.GONE
        videoFrameLayout.visibility = View.VISIBLE
        // The data source takes a directory and a file name separately, so the file is split into
        // parent and name, and the same file with TopFill, passed as its ordinal, serves both
        // orientations.
        val filePath = resource.name
        val scaleType = ScaleType.TopFill
        val dataSource =
                DataSource().setBaseDir_2(resource.parent).setPortraitPath(filePath, scaleType.ordinal)
                    .setLandscapePath(filePath,
                        scaleType.ordinal)
                    .setLooping_2(false)
        // An invalid source never reaches the controller; a valid one reports loadSuccess before
        // start is called.
        if (dataSource.isValid()) {
            playCallBack?.loadSuccess()
            playerController?.start(dataSource)
        } else {
            ToastUtil.showToast("file invalid")
            playCallBack?.loadFailed()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Stops both players, then detaches and releases the controller; nothing here rebuilds it, so
     * video cannot play after this.
     */
    fun destroy() {
        stopPlay()
        playerController?.detachAlphaView(videoFrameLayout)
        playerController?.release()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * 停止播放
     */
    fun stopPlay() {
        svgaImageView.stopAnimation()
        playerController?.stop()
    }

    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    fun setPlayCallBack(playCallBack: PlayCallBack) {
        this.playCallBack = playCallBack
    }

    /**
     * loadSuccess or loadFailed is sent once per play attempt, and playComplete follows only a
     * successful load.
     */
    interface PlayCallBack {
        fun loadSuccess()
        fun loadFailed()
        fun playComplete()
    }
}
