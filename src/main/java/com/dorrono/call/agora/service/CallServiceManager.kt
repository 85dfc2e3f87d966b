/*
 * Keeps one process-wide Agora one-to-one calling setup: an RTC engine, an RTM signalling manager
 * and a CallApi built on both. init creates the engine and the RTM manager once and then calls
 * rtmLogin. When the login succeeds, the CallApi is initialized again and prepared with fresh
 * local and remote FrameLayouts and a random room id. Several triggers lead to getAgoraToken,
 * which fetches new tokens and then either logs in again or renews them in place: an expired-token
 * RTM link event, login error -10009, a long RTM disconnection and the SDK's will-expire
 * callbacks. onCallStateChanged stores the call state and, for an incoming call, opens the call
 * screen, rejects the call as busy, or ignores it. deinitialize tears all of this down and clears
 * the references.
 */
package com.dorrono.call.agora.service

import android.os.Handler
import android.widget.FrameLayout
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.dorrono.call.agora.faceunity.FaceUnityBeautySDK
import com.dorrono.common.Const
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.AgoraTokenEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.app.LibApp
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.LogUtils
import com.dorrono.library.utils.ToastUtil
import io.agora.onetoone.CallApiImpl
import io.agora.onetoone.CallConfig
import io.agora.onetoone.CallErrorCodeType
import io.agora.onetoone.CallErrorEvent
import io.agora.onetoone.CallEvent
import io.agora.onetoone.CallLogLevel
import io.agora.onetoone.CallStateReason
import io.agora.onetoone.CallStateType
import io.agora.onetoone.ICallApi
import io.agora.onetoone.ICallApiListener
import io.agora.onetoone.PrepareConfig
import io.agora.onetoone.signalClient.CallRtmManager
import io.agora.onetoone.signalClient.ICallRtmManagerListener
import io.agora.onetoone.signalClient.createRtmSignalClient
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.agora.rtm.LinkStateEvent
import io.agora.rtm.RtmConstants
import io.agora.rtm.RtmEventListener
import java.util.UUID

class CallServiceManager : ICallApiListener, ICallRtmManagerListener, RtmEventListener {
    /**
     * Filled from the login entity in init and used as the RTM and CallApi user id. rtmLogin and
     * the token paths read it with !!, so they need init to have set it first.
     */
    var currentUid: Int? = null
    /**
     * The JvmName rename keeps the generated getter from clashing on the JVM with the explicit
     * getCallApi() below. callStateType uses the same rename for getCallStateType().
     */
    @get:JvmName("callApi")
    var callApi: ICallApi? = null
    var rtmManager: CallRtmManager? = null
    var rtcEngine: RtcEngineEx? = null
    @get:JvmName("callStateType")
    var callStateType: CallStateType? = null
    /**
     * Both state fields are written at the start of every onCallStateChanged; deinitialize resets
     * only callStateType.
     */
    var callStateReason: CallStateReason? = null

    /**
     * Both views are created again on every callApiInitialize and passed to prepareForCall as the
     * local and remote video views.
     */
    var localCanvas: FrameLayout? = null
    var remoteCanvas: FrameLayout? = null

    /**
     * Epoch millis of the last RTM onDisconnected, and 0 after onConnected. checkRtmConnect
     * measures the outage from it.
     */
    var lastDisconnectedTime: Long = 0

    /**
     * Set while an RTM login is in flight, so checkRtmConnect does not start a second one.
     */
    private var isLogining = false

    /**
     * Room id of the latest incoming Calling event, kept until the next Prepared state so that a
     * RemoteCancelled reason can be recorded against it.
     */
    private var channelId = ""
    companion object {
        @get:JvmName("instance")
        val instance: CallServiceManager by lazy { CallServiceManager() }

        /** Callers use both forms: instance and getInstance(). */
        @JvmStatic
        fun getInstance() = instance
    }

    fun getCallApi() = callApi

    fun getCallStateType() = callStateType

    val TAG = "声网 CallServiceManager  "
    /**
     * Needs a logged-in user. The engine and RTM manager are created only if they are missing, so
     * calling this again only re-registers listeners and logs in with the new tokens.
     */
    fun init(rtmToken: String, rtcToken: String) {
        LoginHelper.get().loginEntity?.let {
            currentUid = it.userId.toInt()
        }
        LogUtils.d(TAG+"init开始 currentUid："+currentUid)
        // With no login entity nothing is created, and the later methods that use currentUid!!
        // must not run.
        if (currentUid == null) {
            return
        }

        // The same CallApi object is reused; rtmLogin deinitializes and initializes it again on
        // each successful login.
        if (callApi == null) {
            callApi = CallApiImpl(CommonApp.getContext())
        }

        // If creation throws, rtcEngine stays null, the RTM block below is skipped, and a later
        // init call retries the creation.
        if (rtcEngine == null) {
            val config = RtcEngineConfig().apply {
                mContext = CommonApp.getContext()
                mAppId = Const.AGORA_APPID

                mEventHandler = object : IRtcEngineEventHandler() {
                    override fun onLastmileQuality(quality: Int) {
                        super.onLastmileQuality(quality)
                        LogUtils.d("通话前网络质量${quality}")
                        LiveEventBusHelper.post("event_live_on_lastmile_quality", quality)
                    }
                }
                mChannelProfile = 1
                mAudioScenario = 3
            }

            try {
                rtcEngine = RtcEngine.create(config) as RtcEngineEx
                rtcEngine?.setVideoEncoderConfiguration(
                    VideoEncoderConfiguration(
                        VideoEncoderConfiguration.VideoDimensions(
                            Const.AGORA_WIDTH,
                            Const.AGORA_HEIGHT
                        ),
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                        0,
                        VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE,
                    )
                )
                LogUtils.d(TAG + "RtcEngine.create() called")
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(TAG+"RtcEngine.create() error: $e")
                ThinkingPonitEvent.hAgoraRtcEngineCreateError(
                    currentUid!!.toString(),
                    "RtcEngine.create() called error: ${e.message}"
                )
            }
        }

        if (rtcEngine != null) {
            // The raw RTM link listener is attached only when the manager is first built, so
            // repeated init calls do not stack it. The CallRtmManager listener is removed and then
            // added again for the same reason.
            val isNewManager = rtmManager == null
            if (rtmManager == null) {
                rtmManager = CallRtmManager(Const.AGORA_APPID, currentUid!!, null)
            } else {
                rtmManager?.removeListener(this)
            }

            rtmManager?.addListener(this)
            if (isNewManager) rtmManager?.rtmClient?.addEventListener(object : RtmEventListener {
                /**Occurs when RTM link state changed
                 *
                 * @param event Link state changed event
                 */
                override fun onLinkStateEvent(event: LinkStateEvent?) {
                    super.onLinkStateEvent(event)
                    event?.let {
                        ThinkingPonitEvent.hAgoraRtmOnLinkStateEvent(Gson().toJson(it))
                        // Only a FAILED link whose reason is one of these three expiry strings
                        // marks RTM as logged out. It then fetches tokens with loginAgain=true,
                        // which leads to a full rtmLogin.
                        if (it.currentState == RtmConstants.RtmLinkState.FAILED &&
                            (it.reason == "Token expired" ||
                                it.reason == "Token is expired" ||
                                it.reason == "Ticket expired")
                        ) {
                            rtmManager!!.isLoginedRtm=false
                            ThinkingPonitEvent.hAgoraTokenExpire("rtm Token expired")
                            getAgoraToken(true)
                        }
                    }
                }
            })

            rtmLogin(rtmToken, rtcToken)
        }
    }

    /**
     * 检测当前rtm 网络是否连接了
     */
    fun checkRtmConnect() {
        // Nothing happens while a login is running or while RTM is connected.
        if (rtmManager != null && !isLogining) {
            LogUtils.e("声网 checkRtmConnect isConnected:" + rtmManager!!.isConnected())
            if (!rtmManager!!.isConnected()) {
                LogUtils.e("声网 checkRtmConnect rtmLogin")
                // A relogin needs a recorded disconnect more than 20 s old and the app in the
                // foreground. Example: disconnected at 10:00:00 and checked at 10:00:25 in the
                // foreground gives 25000 > 20000, so tokens are refetched with
                // failRestartApp=false, and a failed fetch only shows a toast.
                if (lastDisconnectedTime > 0) {
                    var time = System.currentTimeMillis() - lastDisconnectedTime
                    if (time > 20 * 1000 && AppUtils.isAppForeground()) {
                        rtmManager!!.isLoginedRtm=false
                        getAgoraToken(true, false)
                    }
                } else {
                    LogUtils.e("声网 checkRtmConnect rtmLogin" + "距离上次登录时间不足5秒，暂时不登录")
                }
            }
        }
    }

    /**
     *rtm 登录
     */
    fun rtmLogin(
        rtmToken: String,
        rtcToken: String,
    ) {
        // Precondition: init has set currentUid and rtmManager. isLogining is cleared in the
        // callback whether the login succeeds or fails.
        ThinkingPonitEvent.hAgoraLoginStart(rtmToken, currentUid!!.toString())
        isLogining = true
        rtmManager?.login(rtmToken) { e ->
            isLogining = false
            if (e == null) {
                LibApp.agoraRtmLoginSucceed = true
                ThinkingPonitEvent.hAgoraLoginResult(rtmToken, currentUid!!.toString(), true, "")
                LogUtils.d(TAG + "rtmManager登录成功")
                // Wraps the logged-in RTM client as the CallApi signal client. rtcEngine!! holds
                // because init calls this only after the engine exists.
                val signalClient = createRtmSignalClient(rtmManager!!.rtmClient)
                val callConfig =
                    CallConfig(Const.AGORA_APPID, currentUid!!, rtcEngine!!, signalClient)
                // An existing CallApi is deinitialized first, and the new initialize runs only in
                // that completion callback, so the old configuration is gone before the new one is
                // applied.
                if (callApi != null) {
                    callApi!!.deinitialize {
                        callApiInitialize(callConfig, rtmToken, rtcToken)
                    }
                } else {
                    callApiInitialize(callConfig, rtmToken, rtcToken)
                }
            } else {
                ThinkingPonitEvent.hAgoraLoginResult(rtmToken, currentUid!!.toString(), false, "${e.code}  ${e.msg}")
                LogUtils.d(TAG + "rtmManager login error：" + e.msg + "  code: " + e.code)
                // -10009 is treated as a token problem, so the code fetches tokens and logs in
                // again. Any other error just clears agoraRtmLoginSucceed and stops.
                if (e.code == -10009) {
                    ToastUtil.showToastLong("rtmManager login error：" + e.msg + "  code: " + e.code)
                    ThinkingPonitEvent.hAgoraTokenExpire("rtm login -10009")
                    getAgoraToken(true)
                } else {
                    ToastUtil.showToastLong("rtmManager login error：" + e.msg + "  code: " + e.code+",  please login again")
                    LibApp.agoraRtmLoginSucceed = false
                }
            }
        }
    }

    //初始化 callapi
    private fun callApiInitialize(
        callConfig: CallConfig, rtmToken: String, rtcToken: String
    ) {
        // The listener is removed before it is added, so repeated initialization keeps a single
        // registration of this manager.
        callApi?.initialize(callConfig)
        callApi?.removeListener(this@CallServiceManager)
        callApi?.addListener(this@CallServiceManager)
        val prepareConfig = PrepareConfig()
        prepareConfig.rtcToken = rtcToken
        // Builds "D-" plus the 32 hex digits of a UUID without its four dashes, giving 34
        // characters.
        prepareConfig.roomId = "D-" + UUID.randomUUID().toString().replace("-", "")
        // New views replace the previous ones; the old views are not detached here, which is what
        // retSetLocalRemoteCanvas is for.
        localCanvas = FrameLayout(CommonApp.getContext())
        prepareConfig.localView = localCanvas!!
        remoteCanvas = FrameLayout(CommonApp.getContext())
        prepareConfig.remoteView = remoteCanvas!!
        // Unanswered calls time out after 30000 ms.
        prepareConfig.callTimeoutMillisecond = 30 * 1000
        prepareConfig.firstFrameWaittingDisabled = true
        callApi?.prepareForCall(prepareConfig) { AGError ->
            if (AGError == null) {
                LogUtils.d(TAG + "prepareForCall 成功")
            } else {
                LogUtils.d(TAG + "prepareForCall 失败：" + AGError.msg)
            }
        }

        // 初始化并设置FaceUnity美颜
        FaceUnityBeautySDK.initBeauty(CommonApp.getContext())
    }

    /**
     *获取 声网Token
     */
    @JvmOverloads
    fun getAgoraToken(loginAgain: Boolean, failRestartApp: Boolean = true) {
        // Both tokens come from one server call. The JSON is cached under a key suffixed with the
        // user id, the same key that deinitialize blanks. With loginAgain the code redoes the
        // whole rtmLogin and CallApi setup; otherwise both tokens are renewed in place.
        // JvmOverloads gives Java callers a one-argument form with failRestartApp=true.
        HttpHelper.getAgoraRtmToken()
            .subscribe(object : RxObserver<AgoraTokenEntity>() {
                override fun onSuccess(agoraTokenEntity: AgoraTokenEntity?) {
                    agoraTokenEntity?.let {
                        val userId = LoginHelper.get().loginEntity.userId
                        SPUtils.getInstance().put("sp_agora_token_key" + userId, Gson().toJson(it))
                        if (loginAgain) {
                            rtmLogin(it.rtmToken, it.rtcToken)
                        } else {
                            rtmManager?.renewToken(it.rtmToken)
                            callApi?.renewToken(it.rtcToken)
                        }
                    } ?: run {
                        val errorMsg = "getAgoraToken agoraToken isEmpty"
                        ThinkingPonitEvent.hAgoraGetAgoraRtmTokenError(errorMsg)
                        exitApp(loginAgain, failRestartApp, errorMsg)
                    }
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                    val errorText = "getAgoraRtmToken onFail:$errorMsg"
                    ThinkingPonitEvent.hAgoraGetAgoraRtmTokenError(errorText)
                    exitApp(loginAgain, failRestartApp, errorText)
                }
            })
    }
    /**
     * Always shows the message on the UI thread. Only loginAgain && failRestartApp ends the
     * process, after 3 s. So the expired-link and -10009 paths can exit, while the renew paths and
     * checkRtmConnect only show a toast.
     */
    private fun exitApp(loginAgain: Boolean, failRestartApp: Boolean, errorMsg: Any?) {
        ThreadUtils.runOnUiThread {
            ToastUtil.showToast(errorMsg.toString())
            if (loginAgain && failRestartApp) {
                // The no-argument Handler binds to the current looper, which here is the main
                // looper because of runOnUiThread.
                Handler().postDelayed(
                    {
                        System.exit(0)
                    }, 3 * 1000
                )
            }
        }
    }

    override fun onCallStateChanged(
        state: CallStateType, stateReason: CallStateReason, eventReason: String, eventInfo: Map<String, Any>
    ) {
        callStateType = state
        callStateReason = stateReason
        // eventInfo values are read with safe casts. A missing room id becomes "" and missing user
        // ids become 0.
        val fromRoomId = (eventInfo["fromRoomId"] as? String) ?: ""
        LogUtils.d(TAG + "onCallStateChanged :" + state + "  fromRoomId:" + fromRoomId)
        when (state) {
            CallStateType.Calling -> {
                // Each new incoming state clears the previous remote-cancel record and room id
                // before recording this call.
                AppCache.getInstance().channelRemoteCancelEntity = null;
                channelId = ""
                val fromUserId = (eventInfo["fromUserId"] as? Int) ?: 0
                if (fromRoomId.isNotEmpty()) {
                    channelId = fromRoomId
                }
                val toUserId = (eventInfo["remoteUserId"] as? Int) ?: 0
                LogUtils.d(
                    TAG + "呼叫中" + " fromUserId：" + fromUserId + "  fromRoomId: " + fromRoomId + "  toUserId: " + toUserId
                )
                // Callee branch: this device is the remoteUserId of the call.
                if (currentUid != null && currentUid == toUserId) {
                    AppCache.getInstance().lastReceiveCallTime = System.currentTimeMillis()
                    LiveEventBusHelper.post("event_agora_be_called", true)
                    ThinkingPonitEvent.hAgoraOnCallStateChanged(
                        fromRoomId,
                        fromUserId.toString(),
                        toUserId.toString(),
                        true,
                        "$state  $stateReason"
                    )
                    LogUtils.d(TAG + "呼叫中 ：自己被叫")
                    val isOnForegroundApp = AppUtils.isAppForeground()
                    LogUtils.d(TAG + "是否在前台 ：" + isOnForegroundApp)
                    if (LibApp.isTest) {
                        ToastUtil.showToast("声网 received call")
                    }
                    ThinkingPonitEvent.hAgoraBeCalled(
                        fromRoomId,
                        fromUserId.toString(),
                        toUserId.toString(),
                        isOnForegroundApp,
                        LibApp.isCalling,
                        LibApp.isLiveing
                    )
                    // Checked in order: an active call leads to a busy rejection after 2000 ms,
                    // and live or party mode returns without answering or rejecting. Only an idle
                    // app in the foreground opens the call screen; in the background nothing
                    // further happens here.
                    if (LibApp.isCalling) {
                        if (LibApp.isTest) {
                            ToastUtil.showToast("isCalling, do not answer call")
                        }
                        Handler().postDelayed({
                            rejectByBusy(fromUserId, "reject by user be called isCalling")
                        }, 2000)
                        return
                    } else if (LibApp.isLiveing) {
                        return
                    }
                    else if (LibApp.isPartying) {
                        return
                    } else if (isOnForegroundApp) {
                        LogUtils.d("全局的拉起通话界面")
                        ShengWangCallUtils.joinCall(fromUserId, fromRoomId)
                    }
                } else if (currentUid != null && currentUid == fromUserId) {
                    LogUtils.d(TAG + "呼叫中 ：自己主叫")
                }
            }

            CallStateType.Connecting -> {
                LogUtils.d(TAG + "连接中")

            }

            CallStateType.Connected -> {
                LogUtils.d(TAG + "通话中 进入通话页面4")
            }

            CallStateType.Prepared -> {
                LogUtils.d(TAG + "Prepared: $stateReason")
                // When the call falls back to Prepared because the caller cancelled, and a room id
                // was recorded during Calling, the cancellation is stored in AppCache with
                // fromYunXin=false. Any other reason clears the record.
                if (stateReason == CallStateReason.RemoteCancelled) {
                    LogUtils.d("通话界面被拉起前该通话已经被对方取消:RemoteCancelled")
                    if (channelId.isNotEmpty()) {
                        val channelRemoteCancelEntity = AppCache.getInstance().channelRemoteCancelEntity
                        channelRemoteCancelEntity.channelId = channelId
                        channelRemoteCancelEntity.remoteCancelled = true
                        channelRemoteCancelEntity.fromYunXin =false
                        AppCache.getInstance().channelRemoteCancelEntity = channelRemoteCancelEntity
                    }

                } else {
                    AppCache.getInstance().channelRemoteCancelEntity = null
                }
                // Cleared in both branches, so the room id never outlives one call.
                channelId = ""
            }

            CallStateType.Failed -> {
                ToastUtil.showToast(eventReason)
            }

            else -> {}
        }
    }

    /**
     * Does nothing when callApi is null. Failures are shown as a long toast, and success is only
     * logged.
     */
    fun rejectByBusy(fromUserId: Int, reason: String) {
        LogUtils.d(TAG + "通话中 rejectByBusy:" + reason)
        callApi?.reject(fromUserId, reason) { e ->
            if (e != null) {
                ToastUtil.showToastLong("reject error: " + e.msg)
                LogUtils.d(TAG + "通话中 reject报错:" + e.msg)
            } else {
                LogUtils.d(TAG + "通话中 reject成功:")
            }
        }
    }

    /**
     * 取消通话
     */
    fun cancelCallByBusy() {
        // Cancels the outgoing call. Does nothing without callApi, and reports only failures.
        callApi?.cancelCall { e ->
            if (e != null) {
                ToastUtil.showToastLong("cancelCall error: " + e.msg)
            }
        }
    }

    override fun canJoinRtcOnCalling(eventInfo: Map<String, Any>): Boolean {
        // Always allows joining the RTC channel while the call is still ringing.
        return true
    }

    override fun callDebugInfo(message: String, logLevel: CallLogLevel) {
        super.callDebugInfo(message, logLevel)
    }

    override fun onCallError(event: CallErrorEvent, errorType: CallErrorCodeType, errorCode: Int, message: String) {
        super.onCallError(event, errorType, errorCode, message)
    }

    override fun onCallConnected(
        fromRoomId: String, fromUserId: Int, toUserId: Int, elapsed: Long
    ) {
        super.onCallConnected(fromRoomId, fromUserId, toUserId,elapsed)
    }

    override fun onCallDisconnected(
        fromRoomId: String, fromUserId: Int, toUserId: Int, elapsed: Long, reason: Long
    ) {
        super.onCallDisconnected(fromRoomId, fromUserId, toUserId, elapsed, reason)
    }

    override fun onCallEventChanged(event: CallEvent, fromRoomId: String) {
        super.onCallEventChanged(event, fromRoomId)
    }

    override fun tokenPrivilegeWillExpire() {
        super.tokenPrivilegeWillExpire()
        // SDK-side RTC token expiry renews both tokens in place without logging in again.
        getAgoraToken(false)
    }

    /**
     * 注销通话相关
     */
    fun deinitialize() {
        currentUid?.let {
            // Blanks the token cached by getAgoraToken for this user.
            SPUtils.getInstance().put("sp_agora_token_key" + currentUid, "")
        }
        // All teardown runs inside this completion callback, so with no callApi none of the
        // references below are cleared.
        callApi?.deinitialize {
            callApi?.removeListener(this)
            // 手动停止预览和离开频道以释放资源
            rtcEngine?.stopPreview()
            rtcEngine?.leaveChannel()
            
            // 销毁RTC引擎实例
            RtcEngine.destroy()
            
            // 登出RTM客户端
            rtmManager?.logout()
            
            // 清空所有引用
            rtmManager = null
            // Clearing these lets a later init build the engine, the RTM manager and the CallApi
            // from scratch.
            rtcEngine = null
            callApi = null
            currentUid = null
            callStateType = null
            localCanvas = null
            remoteCanvas = null
            
            LogUtils.d(TAG + "deinitialize完成")
        }
    }

    override fun onConnected() {
        LogUtils.d(TAG + "rtmManager onConnected: 网络连接上，可以正常收发信令")
        // Resetting to 0 stops checkRtmConnect from triggering a relogin.
        lastDisconnectedTime = 0
    }

    override fun onDisconnected() {
        LogUtils.d(TAG + "rtmManager onDisconnected: 网络未连接，此时无法收发信令，业务层可以根据当前状态处理异常")
        // Starts the outage clock that checkRtmConnect compares against 20 s.
        lastDisconnectedTime = System.currentTimeMillis()
    }

    override fun onTokenPrivilegeWillExpire(channelName: String) {
        LogUtils.d(TAG + "rtmManager onTokenPrivilegeWillExpire: Token 过期，需要重新更新 RTM Token")
        ThinkingPonitEvent.hAgoraTokenExpire("rtc onTokenPrivilegeWillExpire channelName: $channelName")
        // Renews both tokens in place, as tokenPrivilegeWillExpire does.
        getAgoraToken(false)
    }

    /**
     * Detaches each canvas by clearing all children of its parent, which also removes any sibling
     * views. A parent that is not a FrameLayout throws at the cast; the exception is caught and
     * printed, and the other canvas is still handled.
     */
    fun retSetLocalRemoteCanvas() {
        try {
            localCanvas?.let { localCanvas ->
                if (localCanvas != null && localCanvas.parent != null) {
                    (localCanvas.parent as FrameLayout).removeAllViews()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            remoteCanvas?.let { remoteCanvas ->
                if (remoteCanvas != null && remoteCanvas.parent != null) {
                    (remoteCanvas.parent as FrameLayout).removeAllViews()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
