/*
 * Runs a simulated video call: the local camera and microphone are published into an Agora
 * channel, while a video file from the entity plays in the remote view as the other party.
 * initData reads the entity and a stored token. initView checks permissions, and on success
 * initRtc joins the channel, opens the media player and sets up beauty. The first local encoding
 * state reports the answer to the server, and success starts a per-second timer that ends the call
 * at autoHangupTime. Every ending passes through myFinish, then the end request, then recycleAll
 * and finish; the recycled and isCallOvering flags keep each step from running twice.
 */
package com.dorrono.call.agora.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.dorrono.common.nim.NIMOnlineStatus
import com.faceunity.core.faceunity.FURenderKit
import com.google.gson.Gson
import com.dorrono.call.R
import com.dorrono.call.agora.faceunity.FaceUnityBeautySDK
import com.dorrono.call.databinding.ActivityRobotCallBinding
import com.dorrono.call.entity.RobotCallEntity
import com.dorrono.call.http.HttpHelper
import com.dorrono.common.Const
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.AgoraTokenEntity
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.NIMEventPublishHelper
import com.dorrono.common.helper.XXPermissionHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.seconds2ShortHMSString
import com.dorrono.common.ktx.updateOnlineStatus
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.app.LibApp
import com.dorrono.library.http.HttpResult
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.trello.rxlifecycle2.android.ActivityEvent
import io.agora.beautyapi.faceunity.BeautyStats
import io.agora.beautyapi.faceunity.CameraConfig
import io.agora.beautyapi.faceunity.CaptureMode
import io.agora.beautyapi.faceunity.Config
import io.agora.beautyapi.faceunity.FaceUnityBeautyAPI
import io.agora.beautyapi.faceunity.IEventCallback
import io.agora.beautyapi.faceunity.createFaceUnityBeautyAPI
import io.agora.mediaplayer.IMediaPlayer
import io.agora.mediaplayer.IMediaPlayerObserver
import io.agora.mediaplayer.data.PlayerUpdatedInfo
import io.agora.mediaplayer.data.SrcInfo
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RobotCallActivity : BaseActivity<ActivityRobotCallBinding>(), IMediaPlayerObserver {


    /**
     * Seconds of talk after which the timer ends the call; initData replaces the default of 30
     * with the smaller of the entity's autoHangupTime and videoDuration.
     */
    var autoHangupTime = 30
    private var robotCallEntity: RobotCallEntity? = null
    private var rtcEngine: RtcEngineEx? = null
    private var mFaceUnityApi: FaceUnityBeautyAPI? = null

    /**
     * Set at the end of recycleAll so that onPause and onDestroy skip releasing again.
     */
    var recycled = false
    /**
     * Stays empty unless a stored token for the logged-in user is found; it is passed to
     * joinChannelEx.
     */
    var rtcToken = ""
    /**
     * Latest value from the timer, i.e. seconds since the answer request succeeded; it stays 0
     * before that and feeds the exit dialog's 10 second rule and the end event.
     */
    private var talkTime: Long = 0
    /**
     * Lets hostCallVirtualUser run only on the first encoding report, not on later ones.
     */
    private var localVideoVisible = false
    private var mediaPlayer: IMediaPlayer? = null
    private var callTimeDisposable: Disposable? = null
    private var mLocalConnection: RtcConnection? = null
    /**
     * Set once the end request starts and never cleared, so timer, dialog and failure paths send
     * at most one end request.
     */
    var isCallOvering = false


    /**
     * Built on first use in initRtc from the Const dimensions at 15 fps with adaptive orientation.
     */
    private val mVideoEncoderConfiguration by lazy {
        VideoEncoderConfiguration(
            VideoEncoderConfiguration.VideoDimensions(
                Const.AGORA_WIDTH, Const.AGORA_HEIGHT
            ),
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
            0,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
        )
    }

    companion object {
        /**
         * Passes the entity as a serializable extra under "robotCallEntity", the key initData
         * reads back.
         */
        fun start(context: Context, robotCallEntity: RobotCallEntity) {
            val starter = Intent(context, RobotCallActivity::class.java)
            starter.putExtra("robotCallEntity", robotCallEntity)
            context.startActivity(starter)
        }

    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_robot_call
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        MatchModeHelper.stopMatchModeIfNeedReSet()
        // The non-null cast throws if the extra is missing, so the activity depends on being
        // opened through start.
        robotCallEntity = intent.getSerializableExtra("robotCallEntity") as RobotCallEntity
        autoHangupTime = robotCallEntity!!.autoHangupTime
        // Example: autoHangupTime 30 and videoDuration 20 give 20, so the timer ends the call
        // after 20 seconds of talk.
        if (robotCallEntity!!.videoDuration < robotCallEntity!!.autoHangupTime) {
            autoHangupTime = robotCallEntity!!.videoDuration
        }
        val agoraTokenJson = SPUtils.getInstance()
            .getString("sp_agora_token_key" + LoginHelper.get().loginEntity.userId)
        // When nothing is stored for the key, fromJson yields null and rtcToken keeps its empty
        // default.
        val agoraTokenEntity = Gson().fromJson(agoraTokenJson, AgoraTokenEntity::class.java)
        if (agoraTokenEntity != null) {
            rtcToken = agoraTokenEntity.rtcToken
        }
    }

    override fun initView() {
        // RTC setup waits for the permission result; no engine exists until onSuccess runs.
        checkAllPermission()
        binding.ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Blocks repeated taps for one second so the exit dialog is not stacked.
                v.isClickable = false
                onBackPressed()
                v.postDelayed({ v.isClickable = true }, 1000)
            }
        })
        setSelfInfoData()
    }

    private fun checkAllPermission() {
        XXPermissionHelper.getInstance()
            .checkAllPermission(nowActivity, object : CallbackWrapper<Boolean>() {
                override fun onFailure(e: Throwable) {
                    ToastUtil.showToast(
                        resources.getString(R.string.Permission_denied)
                                + ", We need access to these permission in order to make the call"
                    )
                    // A denial still goes through myFinish, so the server gets an end request for
                    // this recordId before the activity closes.
                    myFinish()
                }

                override fun onSuccess(data: Boolean) {
                    super.onSuccess(data)
                    // Marks the user as calling before the engine is created.
                    publishCallingEvent()
                    initRtc()
                }

            })
    }

    private fun initBeautyApi() {
        mFaceUnityApi = createFaceUnityBeautyAPI()
        FaceUnityBeautySDK.beautyConfig.setData()
        // Needs rtcEngine to be set, which is why initRtc calls this method last.
        mFaceUnityApi?.initialize(
            Config(
                applicationContext,
                rtcEngine!!,
                FURenderKit.getInstance(),
                object : IEventCallback {
                    override fun onBeautyStats(beautyStats: BeautyStats) {

                    }

                },
                CaptureMode.Agora,
                1000, false,
                CameraConfig()
            )
        )
        FaceUnityBeautySDK.setBeautyAPI(mFaceUnityApi)
        // The cached flag decides whether beauty is on; the processed preview is rendered into
        // localVideo.
        mFaceUnityApi?.enable(AppCache.getInstance().isBeautyEnable)
        mFaceUnityApi?.setupLocalVideo(binding.localVideo, VideoCanvas.RENDER_MODE_HIDDEN)
    }

    private fun initRtc() {
        val config = RtcEngineConfig()
        config.mContext = applicationContext
        config.mAppId = Const.AGORA_APPID
        config.mEventHandler = object : IRtcEngineEventHandler() {
            override fun onLocalVideoStateChanged(
                source: Constants.VideoSourceType,
                state: Int,
                error: Int
            ) {
                super.onLocalVideoStateChanged(source, state, error)

                // local video has started encoding
                if (state == 2) {
                    // Only the first transition reports the answer; later state 2 events see
                    // localVideoVisible already true.
                    if (!localVideoVisible) {
                        hostCallVirtualUser()
                    }
                    localVideoVisible = true
                }
            }
        }
        // The engine is created only after permissions are granted, inside checkAllPermission's
        // success callback.
        rtcEngine = RtcEngineEx.create(config) as RtcEngineEx
        rtcEngine!!.setAudioScenario(5)
        rtcEngine!!.setVideoEncoderConfiguration(mVideoEncoderConfiguration)
        rtcEngine!!.enableVideo()
        rtcEngine!!.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        rtcEngine!!.enableLocalVideo(true)
        rtcEngine!!.enableLocalAudio(true)
        val channelOptions = ChannelMediaOptions()
        channelOptions.publishMicrophoneTrack = true
        channelOptions.publishCameraTrack = true
        // Nothing from other users is subscribed, because the remote view shows the media player
        // instead.
        channelOptions.autoSubscribeVideo = false
        channelOptions.autoSubscribeAudio = false
        channelOptions.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
        // The RTC uid is the login userId parsed with toInt, which throws if the id is not
        // numeric.
        mLocalConnection = RtcConnection(
            robotCallEntity!!.agoraChannelId,
            LoginHelper.get().loginEntity.userId.toInt()
        )
        rtcEngine!!.joinChannelEx(
            rtcToken,
            mLocalConnection,
            channelOptions, object : IRtcEngineEventHandler() {

            }
        )
        // The loading view stays until the player reports open completed or the activity pauses.
        showLoading()
        // Create a MediaPlayer
        mediaPlayer = rtcEngine!!.createMediaPlayer()
        mediaPlayer!!.registerPlayerObserver(this@RobotCallActivity)
        // render the media player source into the remote view
        val videoCanvas = VideoCanvas(
            binding.remoteVideo, VideoCanvas.RENDER_MODE_HIDDEN,
            0, 5, mediaPlayer!!.mediaPlayerId, 0)
        // The canvas carries the player's id, so the engine renders the player output into
        // remoteVideo instead of the camera.
        rtcEngine!!.setupLocalVideo(videoCanvas)

        // Opens from position 0; playback itself starts in onPlayerStateChanged once opening
        // completes.
        mediaPlayer!!.open(robotCallEntity!!.fileUrl,0)
        initBeautyApi()

    }

    private fun setSelfInfoData() {
        // Without a logged-in user, the self info views are left unchanged.
        val loginEntity = LoginHelper.get().loginEntity ?: return
        ImageLoader.load(
            binding.rivSelfUserHead,
            loginEntity.icon,
            R.drawable.ic_default_avatar_woman
        )
        binding.tvSelfNickName.text = loginEntity.nickname
        val entity = CountryHelper.get().getAreaEntity(loginEntity.countryId)
        binding.tvArea.text = entity.name
        ImageLoader.load(binding.ivArea, entity.icon)
        // S, SS and A show a badge, and B, C, D and NEW hide it; any other value leaves the view
        // as laid out.
        when (loginEntity.userLevel) {
            "S" -> {
                binding.ivSelfLevel.setImageResource(R.drawable.anchor_level_s)
            }
            "SS" -> {
                binding.ivSelfLevel.setImageResource(R.drawable.anchor_level_ss)
            }
            "A" -> {
                binding.ivSelfLevel.setImageResource(R.drawable.anchor_level_a)
            }
            "B", "C", "D", "NEW" -> {
                binding.ivSelfLevel.visibility = View.GONE
            }
        }
    }

    private fun startCallTimeTiming() {
        // Disposes any running timer first, so a second start cannot leave two intervals updating
        // talkTime.
        stopCallTimeTiming()
        // Emits 0, 1, 2 and so on, one per second and starting at once, on an io thread; UI work
        // is posted to the main thread.
        callTimeDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe({ aLong: Long ->
                talkTime = aLong
                runOnUiThread(Runnable {
                    val timeString = seconds2ShortHMSString(talkTime)
                    binding.tvVideoTime.text = timeString
                    // Exact equality: with autoHangupTime 20, the emission of 20 calls myFinish,
                    // and later values no longer match.
                    if (talkTime.toInt() == autoHangupTime) {
                        myFinish()
                    }
                })
            }, Functions.ERROR_CONSUMER)
    }

    private fun stopCallTimeTiming() {
        if (callTimeDisposable != null) {
            callTimeDisposable!!.dispose()
            callTimeDisposable = null
        }
    }

    private fun publishCallingEvent() {
        // The isCalling guard stops a second publish if the flag is already set.
        if (!LibApp.isCalling) {
            LibApp.isCalling = true
            NIMEventPublishHelper.get().publishCallingEvent()
            updateOnlineStatus(NIMOnlineStatus.CALLING)
        }
    }

    private fun publishCallEndEvent() {
        LibApp.isCalling = false
        NIMEventPublishHelper.get().publishCallEndEvent()
        updateOnlineStatus(NIMOnlineStatus.CALLEND)
    }

    override fun onBackPressed() {
        // Back never finishes directly; it opens the confirmation dialog.
        showExitDialog(true)
    }

    private fun showExitDialog(cancelable: Boolean) {
        val title: String? = ""
        val message: String = getString(R.string.whether_to_end_the_current_call)
        val commonDialog =
            CommonDialog.newInstance(title, message, getString(R.string.confirm), getString(R.string.cancel))
                .setOnDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                    override fun onDialogButtonClick(rightClick: Boolean) {
                        // Only a click that is not the right button tries to end the call, and
                        // only after 10 seconds: at talkTime 7 a toast is shown and the dialog
                        // result is dropped.
                        if (!rightClick) {
                            if (talkTime < 10) {
                                BaseToastUtil.showToastFail("The call duration must not be less than 10 seconds")
                                return
                            }
                            myFinish()
                        }
                    }
                })
        commonDialog.show(supportFragmentManager, "")
    }

    override fun onPause() {
        super.onPause()
        hideLoading()
        // Releases early while finishing, so the engine and player stop before onDestroy.
        if (isFinishing && !recycled) {
            recycleAll()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!recycled) {
            recycleAll()
        }
    }


    /**
     * Closing does not finish here; it posts the end request, whose completion runs cleanup and
     * finish.
     */
    private fun myFinish() {
        hostCallOverVirtualUser()
    }

    private fun hostCallVirtualUser() {
        //主播接听模拟用户
        val params = HashMap<String, Any>()
        // Reports the answer with the video id and the record id from the entity.
        params["isAnswered"] = 1
        params["videoId"] = robotCallEntity!!.id
        params["recordId"] = robotCallEntity!!.recordId
        val observable = HttpHelper.hostCallVirtualUser(params)
        // Bound to DESTROY, so a response that arrives after destruction is dropped and the timer
        // is not started.
        observable.compose<HttpResult<Any>>(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Any?>() {
            override fun onSuccess(aVoid: Any?) {
                startCallTimeTiming()
            }

            // A failed answer report shows the error and ends the call.
            override fun onFail(errorCode: String?, errorMsg: String) {
                BaseToastUtil.showToastFail(errorMsg)
                myFinish()
            }
        })
    }

    private fun hostCallOverVirtualUser() {
        // Repeated calls from the timer, the dialog or failure callbacks return here after the
        // first.
        if (isCallOvering) return
        isCallOvering = true
        //主播接通模拟用户 over
        val params = HashMap<String, Any>()
        params["recordId"] = robotCallEntity!!.recordId
        // Not bound to the lifecycle; cleanup and finish sit in onComplete, so they run when this
        // observer receives completion.
        HttpHelper.hostCallOverVirtualUser(params).subscribe(object : RxObserver<Any?>() {
            override fun onSuccess(aVoid: Any?) {}

            override fun onFail(errorCode: String?, errorMsg: String) {
                BaseToastUtil.showToastFail(errorMsg)
            }

            override fun onComplete() {
                super.onComplete()
                // Sends the end event with the talk time in seconds as a string, before cleanup
                // resets anything.
                ThinkingPonitEvent.officalRobotEnd(
                    robotCallEntity!!.id.toString(),
                    talkTime.toString(),
                    robotCallEntity!!.recordId
                )
                recycleAll()
                finish()
            }
        })
    }

    private fun recycleAll() {
        // Stops the timer first so no tick can call myFinish while the engine is being released.
        stopCallTimeTiming()
        if (rtcEngine != null) {
            rtcEngine!!.stopPreview()
            rtcEngine!!.leaveChannel()
            rtcEngine!!.setAudioScenario(3)
        }
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.unRegisterPlayerObserver(this@RobotCallActivity)
            mediaPlayer!!.destroy()
        }
        // The engine reference is dropped after leaving, so a later recycleAll skips the engine
        // block.
        rtcEngine = null
        mLocalConnection = null
        releaseBeauty()
        // Clears the calling flag and publishes call end in every cleanup path.
        publishCallEndEvent()
        recycled = true
    }

    private fun releaseBeauty() {
        // Only releases FaceUnity when initBeautyApi ran, that is, after permissions were granted.
        if (mFaceUnityApi != null) {
            FaceUnityBeautySDK.setBeautyAPI(null)
            mFaceUnityApi!!.release()
            FURenderKit.getInstance().release()
        }
    }

    override fun onPlayerSrcInfoChanged(from: SrcInfo, to: SrcInfo) {

    }

    override fun onPlayerInfoUpdated(info: PlayerUpdatedInfo?) {

    }

    override fun onPlayerStateChanged(
        state: io.agora.mediaplayer.Constants.MediaPlayerState?,
        error: io.agora.mediaplayer.Constants.MediaPlayerError?
    ) {
        // A null state is ignored.
        if (state == null) return
        // Playback starts only once opening completes, and the loading view from initRtc is hidden
        // at the same time.
        if (state == io.agora.mediaplayer.Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED) {
            hideLoading()
            mediaPlayer?.play()
        }
    }

    override fun onPositionChanged(positionMs: Long, timestampMs: Long) {

    }

    override fun onPlayerEvent(
        eventCode: io.agora.mediaplayer.Constants.MediaPlayerEvent?,
        elapsedTime: Long,
        message: String?
    ) {

    }

    override fun onMetaData(type: io.agora.mediaplayer.Constants.MediaPlayerMetadataType?, data: ByteArray?) {

    }

    override fun onPlayBufferUpdated(playCachedBuffer: Long) {

    }

    override fun onPreloadEvent(
        src: String?,
        event: io.agora.mediaplayer.Constants.MediaPlayerPreloadEvent?
    ) {

    }

    override fun onAgoraCDNTokenWillExpire() {

    }

    override fun onAudioVolumeIndication(volume: Int) {
    }
}
