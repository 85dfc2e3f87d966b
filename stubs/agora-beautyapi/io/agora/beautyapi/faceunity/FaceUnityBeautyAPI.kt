// Stand-in for Agora's BeautyAPI, FaceUnity variant (io.agora.beautyapi.faceunity, open-source
// sample code apps copy in): the API, its config and result types. It joins the RTC engine's
// camera frames to FaceUnity's render kit; see FaceUnityBeautyAPIImpl.
package io.agora.beautyapi.faceunity

import android.content.Context
import android.view.View
import com.faceunity.core.faceunity.FURenderKit
import io.agora.base.VideoFrame
import io.agora.rtc2.RtcEngine

fun createFaceUnityBeautyAPI(): FaceUnityBeautyAPI = FaceUnityBeautyAPIImpl()

interface FaceUnityBeautyAPI {
    fun initialize(config: Config): Int
    fun enable(enable: Boolean): Int
    fun setupLocalVideo(view: View, renderMode: Int): Int
    fun onFrame(videoFrame: VideoFrame): Int
    fun getMirrorApplied(): Boolean
    fun release(): Int
}

/** Agora: the API takes the engine's camera frames itself. Custom: the app hands frames to onFrame. */
enum class CaptureMode { Agora, Custom }

enum class MirrorMode { MIRROR_LOCAL_REMOTE, MIRROR_NONE }

class CameraConfig(
    val frontMirror: MirrorMode = MirrorMode.MIRROR_LOCAL_REMOTE,
    val backMirror: MirrorMode = MirrorMode.MIRROR_NONE
)

enum class ErrorCode(val value: Int) {
    ERROR_OK(0),
    ERROR_NOT_INITIALIZED(1),
    ERROR_ALREADY_INITIALIZED(2),
    ERROR_RELEASED(3),
    ERROR_FRAME_SKIPPED(4)
}

/** Time the beauty step took per frame over one stats period. */
data class BeautyStats(val minCostMs: Long, val maxCostMs: Long, val averageCostMs: Long)

interface IEventCallback {
    fun onBeautyStats(stats: BeautyStats)
}

class Config(
    val context: Context,
    val rtcEngine: RtcEngine,
    val fuRenderKit: FURenderKit,
    val eventCallback: IEventCallback?,
    val captureMode: CaptureMode,
    val statsDuration: Long,
    val statsEnable: Boolean,
    val cameraConfig: CameraConfig
)
