package com.dorrono.call.agora.ui

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.faceunity.core.faceunity.FURenderKit
import com.dorrono.call.R
import com.dorrono.call.agora.faceunity.FaceUnityBeautySDK
import com.dorrono.call.agora.service.CallServiceManager
import com.dorrono.call.databinding.ActivityShengwang1v1CallBinding
import com.dorrono.call.databinding.LayoutAvchatVideoBinding
import com.dorrono.call.msg.ChatProxy
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.AgoraCallEntity
import com.dorrono.common.helper.XXPermissionHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.app.LibApp
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.LogUtils
import com.dorrono.library.utils.ToastUtil
import com.trello.rxlifecycle2.android.ActivityEvent
import io.agora.beautyapi.faceunity.BeautyStats
import io.agora.beautyapi.faceunity.CameraConfig
import io.agora.beautyapi.faceunity.CaptureMode
import io.agora.beautyapi.faceunity.Config
import io.agora.beautyapi.faceunity.FaceUnityBeautyAPI
import io.agora.beautyapi.faceunity.IEventCallback
import io.agora.beautyapi.faceunity.createFaceUnityBeautyAPI
import io.agora.onetoone.AGError
import io.agora.onetoone.CallErrorCodeType
import io.agora.onetoone.CallErrorEvent
import io.agora.onetoone.CallEvent
import io.agora.onetoone.CallStateReason
import io.agora.onetoone.CallStateType
import io.agora.onetoone.ICallApiListener
import io.agora.rtc2.Constants
import io.agora.rtc2.video.BeautyOptions
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

open class ShengWang1V1CallActivity : BaseActivity<ActivityShengwang1v1CallBinding>(), ICallApiListener  ,
    ChatProxy {

    companion object {
        fun start(context: Context, fromUserId: Int, agoraCallEntity: AgoraCallEntity) {
            // Closes these screens before the call screen opens, so they are not left beneath it.
            ActivityUtils.finishActivity(BeautySettingsActivity::class.java)
            ActivityUtils.finishActivity(LookLiveActivity::class.java)
            val intent = Intent(context, ShengWang1V1CallActivity::class.java)
            intent.putExtra("fromUserId", fromUserId)
            intent.putExtra("agoraCallEntity", agoraCallEntity)
            context.startActivity(intent)
        }
    }

    /**
     * Start time in ms for measuring how long an incoming call rang before being rejected.
     */
    internal var inComingCallTime: Long = 0
    internal lateinit var TAG: String
    /**
     * Main-looper handler, so delayed hangups run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var localUserId: Int = 0
    private var otherUserId: Int = 0
    private var channelId: String? = null
    private var mFaceUnityApi: FaceUnityBeautyAPI? = null
    private var otherBinding: LayoutAvchatVideoBinding? = null

    private var isInComingCall = false
    private var isOlOddHangUp = false
    private var isUserRecharging = false
    private var fromUserId: Int =0

    /** 美颜相机配置 */
    private val mCameraConfig = CameraConfig()

    /** 默认的视频编码参数  */
    private val mVideoEncoderConfigurationDelegate = lazy {
        // 640x480 at 15 fps with an 800 Kbps bitrate. Adaptive orientation follows the capture
        // orientation.
        VideoEncoderConfiguration(
            VideoEncoderConfiguration.VD_640x480,
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
            800,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
        )
    }

    /**
     * Built on first read, which is the Connected state.
     */
    private val mVideoEncoderConfiguration by mVideoEncoderConfigurationDelegate

    /**
     *
     * 权限管理
     */
    private fun requestPermissions() {
        XXPermissionHelper.getInstance().checkAllPermission(
            nowActivity, object : CallbackWrapper<Boolean?>() {
                // Only denial is handled. The toast shows immediately and the hangup comes 3 s
                // later.
                override fun onFailure(throwable: Throwable) {
                    ToastUtil.showToast(R.string.Permission_denied)
                    hangupActionDelayed("The app permission is denied")
                }
            }
        )
    }

    override fun onCallStateChanged(
        state: CallStateType,
        stateReason: CallStateReason,
        eventReason: String,
        eventInfo: Map<String, Any>
    ) {
        LogUtils.d(TAG + "onCallStateChanged：" + state)
        when (state) {
            CallStateType.Calling -> {
                // This local shadows the `fromUserId` field inside the Calling branch.
                val fromUserId = (eventInfo["fromUserId"] as? Int) ?: 0
                val remoteUserId = (eventInfo["remoteUserId"] as? Int) ?: 0
                binding.connectLayout.root.visibility = View.VISIBLE
                // Ringback and the no-answer countdown start only on the caller side: local id
                // equals fromUserId and differs from remoteUserId. A missing or non-Int id reads
                // as 0, so neither check matches a real id.
                if (localUserId != remoteUserId) {
                    if (localUserId == fromUserId) {
                        startCallingMusic()
                        startNoAnswerCountdown()
                    }
                }
            }
            CallStateType.Failed -> {
                ToastUtil.showToastLong("CallStateType.Failed: $eventReason")
            }
            CallStateType.Connected -> {
                LogUtils.d(TAG + "通话中 进入通话页面")
                val rtcEngineExx = CallServiceManager.getInstance().rtcEngine
                // `!!` throws if the engine is gone by the time the call connects. First access
                // here builds the lazy encoder config.
                rtcEngineExx!!.setVideoEncoderConfiguration(mVideoEncoderConfiguration)
                //双方进入通话界面
                Connected()
                //上报服务器连接成功
                callRate(1, 0)
                requestUserDetail()
            }
            CallStateType.Prepared -> {
                LogUtils.d(TAG + "Prepared: " + stateReason)
                when (stateReason) {
                    CallStateReason.LocalCancelled -> {
                        myFinish()
                    }
                    CallStateReason.RemoteCancelled -> {
                        callRate(4, 0)
                        remoteCancelled(false)
                    }
                    CallStateReason.LocalHangup -> {
                        // Tag priority is isOlOddHangUp first, then isUserRecharging, then plain
                        // "hostend".
                        hVideocallFns(if (isOlOddHangUp) "oloddhostend" else if (isUserRecharging) "olhostend" else "hostend")
                        myFinish()
                    }
                    CallStateReason.RemoteHangup -> {
                        remoteHangup(false)
                    }
                    CallStateReason.LocalRejected -> {
                        if (isInComingCall) {
                            // Reject latency in ms, measured from inComingCallTime.
                            ThinkingPonitEvent.hInccallReject(System.currentTimeMillis() - inComingCallTime)
                            ThinkingPonitEvent.hInccallEnd("reject")
                        }
                        myFinish()
                    }
                    CallStateReason.RemoteRejected -> {
                        callRate(2, 0)
                        remoteRejected(false)
                    }
                    CallStateReason.CallingTimeout -> {
                        // callRate codes used here are 1 connected, 2 remote rejected, 3 timeout,
                        // 4 remote cancelled. missCall takes 2 for timeouts and 1 for a remote
                        // rejection.
                        setTimeOutCount()
                        callRate(3, 0)
                        missCall(channelId, 2)
                        ToastUtil.showToast(getString(R.string.Calling_timeout_because_the_other_party_didn_t_answer_the_call))
                        if (isInComingCall) {
                            ThinkingPonitEvent.hInccallEnd("autoend")
                        }
                        hAgoraOnCallStateChanged(CallStateReason.CallingTimeout.toString())
                        myFinish()
                    }
                    CallStateReason.RemoteCallingTimeout -> {
                        setTimeOutCount()
                        callRate(3, 0)
                        missCall(channelId, 2)
                        ToastUtil.showToast(getString(R.string.Remote_calling_timeout_because_you_didn_t_answer_the_call))
                        if (isInComingCall) {
                            ThinkingPonitEvent.hInccallEnd("autoend")
                        }
                        hAgoraOnCallStateChanged(CallStateReason.RemoteCallingTimeout.toString())
                        myFinish()
                    }
                    CallStateReason.RemoteCallBusy -> {
                        ToastUtil.showToastLong(getString(R.string.The_other_party_is_busy))
                        hAgoraOnCallStateChanged(CallStateReason.RemoteCallBusy.toString())
                        myFinish()
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only incoming timeouts are counted. Connected() resets the counter to 0.
     */
    private fun setTimeOutCount() {
        if (isInComingCall) {
            LibApp.callTimeOutCount++
        }
    }

    /**
     * onCallStateChanged事件上报 声网
     */
    private fun hAgoraOnCallStateChanged(callStateType: String) {
        // The third argument is the called side's id: our own id on an incoming call, the peer's
        // id on an outgoing one.
        ThinkingPonitEvent.hAgoraOnCallStateChanged(
            channelId,
            fromUserId.toString(),
            (if (isInComingCall) localUserId else otherUserId).toString(),
            isInComingCall, callStateType
        )
    }

    private fun yunXinHangup(reason: String) {
        // The result is only logged. A failed hangup does not stop the local finish that follows.
        CallServiceManager.getInstance().callApi?.hangup(otherUserId, reason) { error: AGError? ->
            if(error == null){
                LogUtils.d(TAG + "hangup Success")
            }else{
                LogUtils.d(TAG + "hangup fail: "+error.msg)
            }
        }
    }

    var remoteRejectedReceiveed = false
    private fun remoteRejected(isYunXin: Boolean) {
        //判断isYunXin的意义是判断，当前回调是否是声网SDK回调。
        // 如果是不管，如果不是需要调用云信的API主动将通道关闭释放资源。
        LogUtils.d("声网云信 remoteRejected isYunXin:$isYunXin  remoteRejectedReceiveed:$remoteRejectedReceiveed")
        if (remoteRejectedReceiveed)
            return
        // The flag is set before anything else and is never reset, so whichever path arrives
        // first, the SDK callback (false) or the other channel (true), does the toast, report and
        // finish. Later arrivals return early.
        remoteRejectedReceiveed = true
        ToastUtil.showToastLong(getString(R.string.The_other_party_has_refused))
        // Only the non-SDK path sends its own hangup.
        if (isYunXin) {
            yunXinHangup("YunXin remoteRejected")
        }
        hAgoraOnCallStateChanged(CallStateReason.RemoteRejected.toString())
        missCall(channelId, 1)
        myFinish()
    }

    var remoteHangupReceiveed = false
    private fun remoteHangup(isYunXin: Boolean) {
        LogUtils.d("声网云信 remoteHangup isYunXin:$isYunXin  remoteHangupReceiveed:$remoteHangupReceiveed")
        if (remoteHangupReceiveed)
            return
        remoteHangupReceiveed = true
        ToastUtil.showToastLong(getString(R.string.The_other_party_has_hung_up))
        if (isYunXin) {
            yunXinHangup("YunXin remoteHangup")
        }
        hVideocallFns("userend")
        hAgoraOnCallStateChanged(CallStateReason.RemoteHangup.toString())
        myFinish()
    }

    var remoteCancelledReceiveed = false
    private fun remoteCancelled(isYunXin: Boolean) {
        LogUtils.d("声网云信 remoteCancelled isYunXin:$isYunXin  remoteCancelledReceiveed:$remoteCancelledReceiveed")
        if (remoteCancelledReceiveed)
            return
        remoteCancelledReceiveed = true
        ToastUtil.showToast(getString(R.string.The_other_party_has_canceled_the_call))
        if (isYunXin) {
            yunXinHangup("YunXin remoteCancelled")
        }
        if (isInComingCall) {
            ThinkingPonitEvent.hInccallEnd("hangup")
        }
        hAgoraOnCallStateChanged(CallStateReason.RemoteCancelled.toString())
        myFinish()
    }

    var connected = false
    /**
     * The `connected` flag makes this run once per activity. It is set only at the end, after
     * timers, music and countdowns have switched over.
     */
    private fun Connected() {
        if (connected)
            return
        openEffect()
        LogUtils.d(TAG + "已连接验证：Connected()")
        val rtcEngine = CallServiceManager.getInstance().rtcEngine
        rtcEngine?.setAudioScenario(5)
        hAgoraOnCallStateChanged(CallStateType.Connected.toString())
        setConnectedViewEvent()
        stopCallingMusic()
        stopNoAnswerCountdown()
        stopAcceptCountdown()
        startCallTimeTiming()
        startCheckFaceTiming()
        hVideocallView()
        LibApp.callTimeOutCount = 0
        connected = true
        // Party calls switch both currency icons to the gem drawable. Either view may be absent,
        // so each is null-checked.
        if (isPartyCall()) {
            otherBinding?.apply {
                ivCallCurrencyIcon?.setImageResource(R.drawable.icon_gem)
            }
            otherBinding?.apply {
                ivGiftCurrencyIcon?.setImageResource(R.drawable.icon_gem)
            }
        }
    }

    /**
     * 开启特效
     */
    private fun openEffect() {
        val map = HashMap<String, Any?>()
        map["searchValue"] = otherUserId
        map["channelId"] = channelId
        map["type"] = 1
        // The result and errors are ignored. The request is disposed when the activity is
        // destroyed.
        HttpHelper.openEffect(map).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Any) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    override fun onCallEventChanged(event: CallEvent, eventReason: String?) {
        LogUtils.d(TAG + "onCallEventChanged: " + event + ", eventReason: " + eventReason)
        // Every event is reported before it is handled, with event and reason joined by three
        // spaces.
        ThinkingPonitEvent.hAgoraOnCallEventChanged(
            channelId,
            fromUserId.toString(),
            (if (isInComingCall) localUserId else otherUserId).toString(),
            isInComingCall, event.toString() + "   " + eventReason
        )
        when (event) {
            CallEvent.RemoteLeft -> {
                // A remote leave does not end the call at once. The hangup is delayed by 3 s.
                hangupActionDelayed("CallEvent.RemoteLeft")
            }
            else -> {
            }
        }
    }

    /**
     * 美颜
     */
    private fun setBeauty() {
        val beautyOptions = BeautyOptions()
        //设置美白
        beautyOptions.lighteningContrastLevel = BeautyOptions.LIGHTENING_CONTRAST_NORMAL
        val rtcEngine = CallServiceManager.getInstance().rtcEngine
        rtcEngine?.setBeautyEffectOptions(true, beautyOptions)
    }

    /**
     * 初始化
     */
    private fun initBeautyApi() {
        mFaceUnityApi = createFaceUnityBeautyAPI()
        // Both the engine and the local canvas are dereferenced with `!!`, so this must run after
        // CallServiceManager has created them.
        mFaceUnityApi!!.initialize(
            Config(
                applicationContext,
                CallServiceManager.getInstance().rtcEngine!!,
                FURenderKit.getInstance(),
                object: IEventCallback {
                    override fun onBeautyStats(stats: BeautyStats) {
                        com.blankj.utilcode.util.LogUtils.d(TAG, "BeautyStats stats = $stats")
                    }
                },
                CaptureMode.Agora,
                1000L,
                false,
                mCameraConfig
            )
        )
        FaceUnityBeautySDK.setBeautyAPI(mFaceUnityApi)
        FaceUnityBeautySDK.setData(null)
        // Video is enabled before the local view is bound through the beauty API.
        // RENDER_MODE_HIDDEN fills the view and crops overflow.
        CallServiceManager.getInstance().rtcEngine!!.enableVideo()
        CallServiceManager.getInstance().localCanvas!!.apply {
            mFaceUnityApi!!.setupLocalVideo(this@apply, Constants.RENDER_MODE_HIDDEN)
        }
        ThinkingPonitEvent.hFaceunityConfig(channelId)
    }

    private fun hangupActionDelayed(reason: String) {
        // Runs hangupAction on the main looper 3000 ms later, so a toast shown just before can
        // still be seen.
        handler.postDelayed({ hangupAction(reason) }, 3000)
    }

    override fun onCallError(
        errorEvent: CallErrorEvent,
        errorType: CallErrorCodeType,
        errorCode: Int,
        message: String?
    ) {
        LogUtils.d(TAG + "onCallError: " + errorEvent)
        // Error code 123 on an Rtc-type RtcOccurError is treated as being kicked out of the RTC
        // channel and hangs up at once, without the 3 s delay. Every other error is only reported,
        // and the call goes on.
        if ((errorEvent == CallErrorEvent.RtcOccurError) && (errorType == CallErrorCodeType.Rtc) && (errorCode == 123)) {
            ThinkingPonitEvent.hAgoraOnCallError(
                channelId, fromUserId.toString(),
                (if (isInComingCall) localUserId else otherUserId).toString(), CallServiceManager.getInstance().callStateType.toString(), isInComingCall, "被踢出 RTC 频道"
            )
            LogUtils.d(TAG + "onCallError: " + "被踢出 RTC 频道")
            ToastUtil.showToastLong("The other party is kicked out of the room")
            hangupAction("The other party is kicked out of the room")
        } else {
            val errorMessage =
                "errorEvent:$errorEvent errorType:$errorType errorCode:$errorCode message:$message"
            ThinkingPonitEvent.hAgoraOnCallError(
                channelId, fromUserId.toString(),
                (if (isInComingCall) localUserId else otherUserId).toString(),
                CallServiceManager.getInstance().callStateType.toString(), isInComingCall, errorMessage
            )
        }
    }
}
