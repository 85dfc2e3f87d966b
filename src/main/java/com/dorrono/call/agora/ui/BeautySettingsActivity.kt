/*
 * Shows a camera preview through an RTC engine with FaceUnity beauty filters, and lets the user
 * adjust and save those filters. The companion start method opens the screen only after a
 * permission check passes. initView wires the buttons and calls initRtc, which creates the engine
 * and then calls initBeautyApi. initBeautyApi binds the beauty API to that engine, hands it to
 * FaceUnityBeautySDK, feeds every captured frame through it with a frame observer, and starts the
 * local preview. Back, close and the incoming-call event all go through myFinish, which saves and
 * tears down. onPause and onDestroy repeat the teardown only while the recycled flag is still
 * false.
 */
package com.dorrono.call.agora.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.TextureView
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.ui.control.FaceBeautyControlView
import com.dorrono.call.agora.faceunity.FaceUnityBeautySDK
import com.dorrono.call.databinding.ActivityBeautySettingBinding
import com.dorrono.common.Const
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.helper.XXPermissionHelper
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.app.LibApp
import com.dorrono.library.utils.ToastUtil
import com.dorrono.call.R
import io.agora.base.VideoFrame
import io.agora.beautyapi.faceunity.BeautyStats
import io.agora.beautyapi.faceunity.CameraConfig
import io.agora.beautyapi.faceunity.CaptureMode
import io.agora.beautyapi.faceunity.Config
import io.agora.beautyapi.faceunity.ErrorCode
import io.agora.beautyapi.faceunity.FaceUnityBeautyAPI
import io.agora.beautyapi.faceunity.IEventCallback
import io.agora.beautyapi.faceunity.createFaceUnityBeautyAPI
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.IVideoFrameObserver

class BeautySettingsActivity : BaseActivity<ActivityBeautySettingBinding>() {

    companion object {

        /**
         * Opens the screen only after the permission check succeeds and only while
         * LibApp.isCalling is false. The context must be an Activity, or the cast throws.
         */
        @JvmStatic
        fun start(context: Context) {
            XXPermissionHelper.getInstance()
                .checkAllPermission(context as Activity, object : CallbackWrapper<Boolean>() {
                    override fun onFailure(throwable: Throwable) {
                        ToastUtil.showToast(R.string.Permission_denied)

                    }

                    override fun onSuccess(data: Boolean?) {
                        super.onSuccess(data)

                        // While a call is in progress, the method returns without showing any
                        // message.
                        if (LibApp.isCalling) {
                            return
                        }
                        val intent = Intent(context, BeautySettingsActivity::class.java)
                        context.startActivity(intent)
                    }
                })
        }
    }

    private val TAG = javaClass.simpleName
    private var rtcEngine: RtcEngine? = null  // rtc引擎
    private var mFaceUnityApi: FaceUnityBeautyAPI? = null  //fu美颜api
    var faceUnityControllerView: FaceBeautyControlView? = null
    /**
     * recycleAll sets this flag, so onPause and onDestroy skip releasing the engine and beauty API
     * a second time.
     */
    var recycled = false

    override fun attachLayoutRes(): Int {
        return R.layout.activity_beauty_setting
    }

    override fun initView() {
        // Whatever value the event carries, it closes this screen through myFinish, so settings
        // are saved and resources released.
        LiveEventBusHelper.observe("event_agora_be_called", Boolean::class.java, this) {
            myFinish()
        }

        // Switches the beauty panel between VISIBLE and INVISIBLE. INVISIBLE keeps the panel's
        // layout space.
        binding.ivBeauty.setOnClickListener {
            faceUnityControllerView?.apply {

                if (visibility == View.VISIBLE) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                }
            }

        }

        binding.ivClose.apply {
            setOnClickListener {
                // Clicks stay blocked for 1000 ms, so rapid taps can't trigger the close or save
                // logic more than once.
                this.isClickable = false
                onBackPressed()
                it.postDelayed({
                    this.isClickable = true
                }, 1000)
            }
        }

        binding.tvSave.apply {
            setOnClickListener {
                this.isClickable = false
                saveBeauty()
                it.postDelayed({
                    this.isClickable = true

                }, 1000)
            }
        }

        initRtc()
    }

    private fun initRtc() {

        // The engine must exist before initBeautyApi runs, because that method dereferences
        // rtcEngine with !!.
        var config = RtcEngineConfig()
        config.mContext = nowActivity
        config.mAppId = Const.AGORA_APPID
        // The handler is empty, so no engine callbacks are handled here.
        config.mEventHandler = object : IRtcEngineEventHandler() {}
        rtcEngine = RtcEngine.create(config)
        initBeautyApi()
    }

    private fun initBeautyApi() {
        // In CaptureMode.Custom, frames reach the API only through the onFrame call in the
        // observer registered below.
        mFaceUnityApi = createFaceUnityBeautyAPI().apply {

            initialize(
                Config(
                    applicationContext,
                    rtcEngine!!,
                    FURenderKit.getInstance(),
                    object : IEventCallback {
                        override fun onBeautyStats(state: BeautyStats) {
                            LogUtils.d(TAG, "BeautyStats stats = $state")
                        }
                    },
                    CaptureMode.Custom,
                    1000L,
                    true,
                    CameraConfig(),
                )
            )
        }
        // The SDK helper gets the same instance that recycleAll later clears with
        // setBeautyAPI(null).
        FaceUnityBeautySDK.setBeautyAPI(mFaceUnityApi)
        faceUnityControllerView = FaceBeautyControlView(this)
        FaceUnityBeautySDK.setData(faceUnityControllerView!!)
        rtcEngine!!.apply {
            enableVideo()
            registerVideoFrameObserver(object : IVideoFrameObserver {
                override fun onCaptureVideoFrame(
                    sourceType: Int,
                    videoFrame: VideoFrame?
                ): Boolean {
                    // The frame passes on (true) unless onFrame returns ERROR_FRAME_SKIPPED. Any
                    // other code, including other errors, still lets the frame through. A null
                    // frame or API throws.
                    return mFaceUnityApi!!.onFrame(videoFrame!!) != ErrorCode.ERROR_FRAME_SKIPPED
                        .value
                }

                override fun onPreEncodeVideoFrame(
                    sourceType: Int,
                    videoFrame: VideoFrame?
                ): Boolean {
                    return true
                }

                override fun onMediaPlayerVideoFrame(
                    videoFrame: VideoFrame?,
                    mediaPlayerId: Int
                ): Boolean {
                    return true
                }

                override fun onRenderVideoFrame(
                    channelId: String?,
                    uid: Int,
                    videoFrame: VideoFrame?
                ): Boolean {
                    return true
                }

                override fun getObservedFramePosition(): Int {
                    return 1
                }

                override fun getVideoFrameProcessMode(): Int {
                    return 1
                }

                override fun getVideoFormatPreference(): Int {
                    return 0
                }

                override fun getRotationApplied(): Boolean {
                    return false
                }

                override fun getMirrorApplied(): Boolean {
                    // The mirror setting comes straight from the beauty API rather than being
                    // fixed here.
                    return mFaceUnityApi!!.getMirrorApplied()
                }
            })

            val local: TextureView = binding.textureVideo
            // The preview view is attached through the beauty API. startPreview then begins
            // capture, and the frames flow through the observer above.
            mFaceUnityApi!!.setupLocalVideo(local, 1)
            startPreview()


            faceUnityControllerView!!.apply {
                // Selects the skin-beauty tab before the panel is added to the layout.
                mBinding.beautyRadioGroup.check(R.id.beauty_radio_skin_beauty)
            }

            binding.llBottom.addView(faceUnityControllerView)

        }


    }

    fun saveBeauty() {
        // Saves the current beauty parameters to a file. This runs on Save and again on every exit
        // through myFinish.
        FaceUnityBeautySDK.saveFaceBeautyData2File()
    }

    override fun onResume() {
        super.onResume()
        // Permissions are checked again on each resume. Only failure is handled, with a toast, and
        // the screen stays open.
        XXPermissionHelper.getInstance()
            .checkAllPermission(nowActivity, object : CallbackWrapper<Boolean>() {
                override fun onFailure(throwable: Throwable) {
                    ToastUtil.showToast(R.string.Permission_denied)

                }
            })
    }

    override fun onBackPressed() {
        myFinish()
    }

    /**
     * Saving runs before recycleAll releases the beauty API and FURenderKit.
     */
    private fun myFinish() {
        saveBeauty()
        recycleAll()
        finish()

    }

    private fun recycleAll() {
        rtcEngine?.apply {
            leaveChannel()
            stopPreview()
            // Removing the observer stops frames from reaching mFaceUnityApi before it is released
            // below.
            registerVideoFrameObserver(null)
        }
        rtcEngine = null

        if (mFaceUnityApi != null) {
            // The helper's reference is cleared first, then the API and the shared FURenderKit
            // instance are released.
            FaceUnityBeautySDK.setBeautyAPI(null)
            mFaceUnityApi!!.release()
            FURenderKit.getInstance().release()
        }
        recycled = true
    }

    override fun onPause() {
        super.onPause()
        // This covers finishing through a route other than myFinish. onDestroy is the last
        // fallback.
        if (isFinishing() && !recycled) {
            recycleAll()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (!recycled) {
            recycleAll()
        }
    }
}
