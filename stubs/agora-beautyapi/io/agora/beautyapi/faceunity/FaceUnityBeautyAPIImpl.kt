// Stand-in for the FaceUnity BeautyAPI's implementation (Agora's open-source sample). In Agora
// capture mode it registers itself as the engine's frame observer, so each captured frame goes
// through onFrame. FaceUnity's render kit here draws nothing and the stand-in engine captures no
// frames, so no picture is changed and no beauty stats are reported.
package io.agora.beautyapi.faceunity

import android.view.View
import io.agora.base.VideoFrame
import io.agora.rtc2.video.IVideoFrameObserver
import io.agora.rtc2.video.VideoCanvas

internal class FaceUnityBeautyAPIImpl : FaceUnityBeautyAPI {
    private var config: Config? = null
    private var released = false

    private val frameObserver = object : IVideoFrameObserver {
        override fun onCaptureVideoFrame(sourceType: Int, videoFrame: VideoFrame?) =
            videoFrame == null || onFrame(videoFrame) != ErrorCode.ERROR_FRAME_SKIPPED.value

        override fun onPreEncodeVideoFrame(sourceType: Int, videoFrame: VideoFrame?) = true
        override fun onMediaPlayerVideoFrame(videoFrame: VideoFrame?, mediaPlayerId: Int) = true
        override fun onRenderVideoFrame(channelId: String?, uid: Int, videoFrame: VideoFrame?) = true
        override fun getVideoFrameProcessMode() = 1
        override fun getVideoFormatPreference() = 0
        override fun getRotationApplied() = false
        override fun getMirrorApplied() = this@FaceUnityBeautyAPIImpl.getMirrorApplied()
        override fun getObservedFramePosition() = 1
    }

    override fun initialize(config: Config): Int {
        if (released) return ErrorCode.ERROR_RELEASED.value
        if (this.config != null) return ErrorCode.ERROR_ALREADY_INITIALIZED.value
        this.config = config
        if (config.captureMode == CaptureMode.Agora) config.rtcEngine.registerVideoFrameObserver(frameObserver)
        return ErrorCode.ERROR_OK.value
    }

    /** Beauty on or off looks the same here: the render kit draws nothing either way. */
    override fun enable(enable: Boolean): Int =
        if (config == null) ErrorCode.ERROR_NOT_INITIALIZED.value else ErrorCode.ERROR_OK.value

    override fun setupLocalVideo(view: View, renderMode: Int): Int {
        val config = config ?: return ErrorCode.ERROR_NOT_INITIALIZED.value
        return config.rtcEngine.setupLocalVideo(VideoCanvas(view, renderMode, 0))
    }

    /** FaceUnity's render kit draws nothing here, so every frame goes on as it came. */
    override fun onFrame(videoFrame: VideoFrame): Int =
        if (config == null) ErrorCode.ERROR_NOT_INITIALIZED.value else ErrorCode.ERROR_OK.value

    override fun getMirrorApplied() = config?.cameraConfig?.frontMirror == MirrorMode.MIRROR_LOCAL_REMOTE

    override fun release(): Int {
        if (released) return ErrorCode.ERROR_RELEASED.value
        config?.let { if (it.captureMode == CaptureMode.Agora) it.rtcEngine.registerVideoFrameObserver(null) }
        config = null
        released = true
        return ErrorCode.ERROR_OK.value
    }
}
