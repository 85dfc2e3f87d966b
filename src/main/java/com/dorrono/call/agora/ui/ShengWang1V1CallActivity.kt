/*
 * Runs one Agora one-to-one video call page for both the caller and the callee, from ringing
 * through the connected call to teardown. initData decides the direction by comparing the
 * logged-in id with fromUserId. initView then either prepares and places the call, or shows the
 * answer screen, accepting match, live and party calls without a tap. Call progress arrives from
 * the call API listener methods, from the RTC handler added by addHandlerEx, and from NIM commands
 * relayed over LiveEventBus; one-shot flags make sure a remote reject, cancel or hangup is acted
 * on only once. Teardown runs through recycleAll, and the recycled flag limits it to a single run.
 */
package com.dorrono.call.agora.ui

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrono.common.nim.NIMOnlineStatus
import com.dorrono.library.route.BaseRoute
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.dorrono.call.agora.service.CallServiceManager
import com.dorrono.call.databinding.ActivityShengwang1v1CallBinding
import com.dorrono.call.databinding.LayoutAvchatConnectBinding
import com.dorrono.call.databinding.LayoutAvchatVideoBinding
import com.dorrono.call.databinding.LayoutShengwangAvchatSurfaceBinding
import com.dorrono.call.manager.StickerPlayManager
import com.dorrono.call.msg.ChatInputPanel
import com.dorrono.call.msg.ChatListPanel
import com.dorrono.call.msg.ChatProxy
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.AgoraCallEntity
import com.dorrono.common.manager.EffectPlayManager
import com.dorrono.common.manager.VirtualItemPlayManager
import com.dorrono.common.utils.CheckFaceUtil
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.utils.ToastUtil
import io.agora.beautyapi.faceunity.CameraConfig
import io.agora.beautyapi.faceunity.FaceUnityBeautyAPI
import io.agora.beautyapi.faceunity.MirrorMode
import io.agora.onetoone.CallLogLevel
import io.agora.onetoone.ICallApiListener
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.reactivex.disposables.Disposable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.dorrono.call.R
import com.dorrono.common.databinding.LayoutLeftMenuBinding
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.ktx.onSingleClick
import com.dorrono.common.ktx.removeParent
import com.dorrono.common.page.adapter.ViewPagerAdapter
import com.dorrono.library.app.LibApp
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.ImageLoader
import android.text.TextUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.dorrono.call.page.adapter.CallNetworkQualityAdapter
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.helper.XXPermissionHelper
import com.dorrono.library.helper.IntimacyConfigHelper
import com.dorrono.library.interf.CallbackWrapper
import com.makeramen.roundedimageview.RoundedImageView
import io.agora.onetoone.AGError
import io.agora.onetoone.CallStateReason
import java.math.BigDecimal
import java.math.RoundingMode
import android.animation.Animator
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.reflect.TypeToken
import com.dorrono.call.page.dialog.CallingGiveDiamondDialog
import com.dorrono.common.nim.NIMActiveIncome
import com.dorrono.common.nim.NIMAskForGift
import com.dorrono.common.nim.NIMReceiveGift
import com.dorrono.library.entity.IntimacyEntity
import com.dorrono.library.entity.IntimacyTip
import com.dorrono.library.entity.VirtualItemEntity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.LogUtils
import com.hjq.gson.factory.GsonFactory
import com.netease.nimlib.sdk.msg.model.CustomNotification
import java.util.HashMap
import android.annotation.SuppressLint
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrono.call.http.HttpHelper
import com.dorrono.call.msg.Container
import com.dorrono.common.entity.AgoraTokenEntity
import com.dorrono.common.nim.CustomMessage
import com.dorrono.common.utils.LevelUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.trello.rxlifecycle2.android.ActivityEvent
import io.agora.onetoone.CallStateType
import io.agora.onetoone.PrepareConfig
import io.agora.rtm.ErrorInfo
import io.agora.rtm.PublishOptions
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmConstants
import io.reactivex.Observer
import java.io.File
import java.io.FileInputStream
import com.faceunity.core.faceunity.FURenderKit
import com.dorrono.call.agora.faceunity.FaceUnityBeautySDK
import io.agora.beautyapi.faceunity.BeautyStats
import io.agora.beautyapi.faceunity.CaptureMode
import io.agora.beautyapi.faceunity.Config
import io.agora.beautyapi.faceunity.IEventCallback
import io.agora.beautyapi.faceunity.createFaceUnityBeautyAPI
import io.agora.onetoone.CallErrorCodeType
import io.agora.onetoone.CallErrorEvent
import io.agora.onetoone.CallEvent
import io.agora.rtc2.video.BeautyOptions
import io.agora.rtc2.video.VideoEncoderConfiguration
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.yunxin.nertc.ui.base.HilyAVChatSoundPlayer
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.ThreadLocalRandom
import java.util.concurrent.TimeUnit
import android.widget.FrameLayout
import com.dorrono.call.entity.UploadMsgBean
import com.dorrono.common.entity.UserEntity
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.seconds2ShortHMSString
import com.dorrono.common.page.dialog.IntimacyUpgradeAlertDialog
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dorrono.common.page.dialog.CallFeedbackDialog
import com.dorrono.common.page.dialog.ChooseGiftDialog
import com.dorrono.library.entity.GiftEntity
import com.dorrono.library.entity.IntimacyGift
import com.opensource.svgaplayer.SVGACallback
import kotlin.math.roundToInt
import android.animation.ObjectAnimator
import android.app.NotificationManager
import com.dorrono.call.page.dialog.BottomCallingMoreDialog
import com.dorrono.call.page.dialog.VideoCallBottomSendMsgDialog
import com.dorrono.common.helper.NIMEventPublishHelper
import com.dorrono.common.ktx.updateOnlineStatus
import com.dorrono.library.helper.TranslateManager
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.StatusCode

/**
 * The activity is its own call API listener and the ChatProxy for the chat panels, so call state
 * callbacks and chat sends both land on this instance. It must therefore be removed from the call
 * API in closeAgoraAction, or it would keep receiving events after it is finished.
 */
class ShengWang1V1CallActivity :
    BaseActivity<ActivityShengwang1v1CallBinding>() , ICallApiListener, ChatProxy {
    val TAG = "声网 ShengWang1V1Home   "
    /**
     * Set to true in acceptCall's permission-success branch just before accept is sent, and reset
     * in recycleAll. Other code reads it through the explicit getter and setter below.
     */
    private var accepting = false
    public fun getAccepting(): Boolean {
        return accepting
    }
    public fun setAccepting(accepting: Boolean) {
        this.accepting = accepting
    }

    /**
     * Three view groups make up the page. connectBinding is the ringing and answer layer.
     * surfaceBinding holds the full-size video container. otherBinding is an overlay inflated by
     * hand in initView and shown as the second page of vpConnect. All three are null until
     * initView runs.
     */
    var connectBinding: LayoutAvchatConnectBinding? = null
    var surfaceBinding: LayoutShengwangAvchatSurfaceBinding? = null
    var otherBinding: LayoutAvchatVideoBinding? = null

    /**
     * When this is positive, showExitDialog ignores a confirm that comes within
     * afterReceiveCanClickOtherTime milliseconds of this timestamp. At zero that guard is skipped.
     */
    private var receiveClickTime: Long = 0

    /**
     * Handles for the Rx timers. Each has a stop method that disposes it and sets it back to null,
     * and recycleAll calls every one of those stop methods, so a timer never outlives the page.
     */
    private var checkFaceDisposable: Disposable? = null
    private var noAnswerDisposable: Disposable? = null
    private var acceptDisposable: Disposable? = null
    private var callTimeDisposable: Disposable? = null
    private var userRechargeDisposable: Disposable? = null

    /**
     * Holds the set from the latest startMatchLiveAnimator call. stopMatchLiveSvga and recycleAll
     * cancel it.
     */
    private var animSet: AnimatorSet? = null
    private var chatInputPanel: ChatInputPanel? = null
    private var chatListPanel: ChatListPanel? = null

    /**
     * Set once the upgrade dialog has been shown, so showIntimacyUpgradeAlertDialog opens it at
     * most once per page.
     */
    private var isShowIntimacyUpgradeAlertDialog = false
    /**
     * Plays the ringbell for the match and live entry animation. stopMatchLiveSvgaRing stops and
     * releases it and then sets it back to null.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * 是否已收到「对方拒接」的透传信息
     */
    private var remoteRejectedReceiveed = false;

    /**
     * 是否已收到「对方取消」的透传信息
     */
    private var remoteCancelledReceiveed = false;

    /**
     * 收到「对方挂断」的指令
     */
    private var remoteHangupReceiveed = false;

    /**
     * 呼入-true
     * 呼出-false
     * */
    var isInComingCall = false
    /**
     * Set in initView on the callee path only. When the callee rejects, the LocalRejected branch
     * of onCallStateChanged subtracts this value to report how many milliseconds the call rang
     * before the reject.
     */
    var inComingCallTime: Long = 0

    /**
     * 是否结束拨号动画
     * */
    private var connected = false

    /**
     * 接单时间
     * */
    private var enterTime: Long? = null

    /**
     * 通话时长
     * */
    private var talkTime: Long = 0

    /**
     * 主播是否点击拒绝
     * */
    private var feedbacked = false

    /**
     * 主播首次收费多少秒
     * */
    private var liveFirstPaysecond = 0

    /**
     * Main-looper handler for delayed hangups, for hiding the gift tip and for starting the match
     * SVGA. recycleAll calls removeCallbacksAndMessages(null) on it, so a hangup still pending
     * when the page closes never runs.
     */
    var handler = Handler(Looper.getMainLooper())

    /**
     * Both stay at -1 until initData fills them. otherUserId is the Agora uid that the RTC
     * callbacks compare against to tell remote events from local ones.
     */
    var localUserId: Int = -1
    var otherUserId: Int = -1

    /**
     * 对方的云信accid
     * */
    var otherYxAccid = ""

    /**
     * 主播收到的金豆总数
     * */
    private var giveDiamondNum = 0L

    /**
     * Room id for the call and the key used to filter LiveEventBus commands. The lazy
     * rtcConnection captures it on first use, so that first use must come after initData.
     */
    var channelId: String = ""
    /**
     * Id of the side that placed the call, read from the intent. initData marks the call as
     * incoming when this differs from the local id. reject and accept also pass this id to the
     * call API.
     */
    var fromUserId = -1

    /**
     * 判断对方是否将摄像头关闭
     * */
    private var isUserTurnOffCamera = false

    /**
     * 距离上次发言时间
     * */
    private var lastTalkTime = 0L

    /**
     * 获取智能回复文本
     * */
    private var sendMsgRemainText: String = ""

    /**
     * 充值时长
     * */
    private var userRechargeTime = 60L

    /**
     * 判断是否是信令时离线的(1V1)
     * */
    private var isOlOddHangUp = false

    // 是否正在充值
    private var isUserRecharging = false
    /**
     * Kept so that a second recharge animation cancels the first, and so recycleAll can cancel one
     * that is still running.
     */
    private var rechargingValueAnimator: ValueAnimator? = null

    /**
     * One-shot guard so hVideocallFns reports the end of the call only once, even when several end
     * paths reach it.
     */
    private var hVideocallFnsPointing = false

    override fun attachLayoutRes(): Int {
        return com.dorrono.call.R.layout.activity_shengwang_1v1_call
    }

    companion object {

        /**
         * initData reads the extras with literal strings equal to these two values, so changing a
         * value here without changing those reads breaks the lookup.
         */
        private const val FROMUSERID = "fromUserId"
        private const val AGORACALLENTITY = "agoraCallEntity"
        /**
         * Starts the call page with the caller id and the call entity as extras.
         */
        fun start(
            context: Context,
            fromUserId: Int,
            agoraCallEntity: AgoraCallEntity
        ) {
            // Closes the beauty-settings and live-viewing screens before launching, so they are
            // not left in the back stack under the call.
            ActivityUtils.finishActivity(BeautySettingsActivity::class.java)
            ActivityUtils.finishActivity(LookLiveActivity::class.java)
            val starter = Intent(context, ShengWang1V1CallActivity::class.java)
                .putExtra(FROMUSERID, fromUserId)
                .putExtra(AGORACALLENTITY, agoraCallEntity)
            context.startActivity(starter)
        }

    }

    /**
     * Created on the first .bundle gift. recycleAll calls destroy on it, which creates the manager
     * at that point if no sticker was ever played; the same holds for the two managers below.
     */
    private val stickerPlayManager by lazy { StickerPlayManager(this) }

    /**
     * Set in initData and assumed non-null afterwards; many methods dereference it with !!.
     */
    var agoraCallEntity: AgoraCallEntity? = null

    /**
     * 控制「多少秒后可以点击其他」按钮的点击
     * */
    private var afterReceiveCanClickOtherTime = 1000L

    /**
     * 计算本次通话总变化的钻石（用户为付费变化的钻石，主播为收益变化的钻石）
     * */
    var activeGiftIncome = 0L

    /**
     * 作为用户方，付费的促销礼物变化的钻石
     * */
    var activeCallIncome = 0L

    /**
     * 记录通话结束后是否上报黄点消息
     * */
    var callRateUploaded = false
    /**
     * Tracks whether the live-call hint row is currently shown, so refreshTalkTime moves the
     * hangup button only when that visibility flips.
     */
    var isLiveCallTimeVisible = false
    /**
     * Set at the end of recycleAll. myFinish, onPause and onDestroy all check it, so cleanup runs
     * once whichever of them comes first.
     */
    var recycled = false

    //////自己网络采集率评级///////////////////////////////////////////////////////////////////////
    val myNetworkQualityAdapter by lazy { CallNetworkQualityAdapter() }

    //////对方网络采集率评级////////////////////////////////////////////////////////////////////////
    val otherNetworkQualityAdapter by lazy { CallNetworkQualityAdapter() }

    /**
     * Created in initBeautyApi. recycleAll releases it together with the shared FURenderKit
     * instance.
     */
    private var mFaceUnityApi: FaceUnityBeautyAPI? = null

    /**
     * Plays .mp4 gift effects and queued virtual items such as vehicle entries. Both managers are
     * destroyed in recycleAll.
     */
    private val effectPlayManager by lazy { EffectPlayManager(this) }
    private val virtualItemPlayManager by lazy { VirtualItemPlayManager(this) }

    /**
     * 该参数为本地摄像头和对端摄像头的镜像配置
     */
    private var mCameraConfig = CameraConfig(MirrorMode.MIRROR_LOCAL_REMOTE, MirrorMode.MIRROR_LOCAL_REMOTE)



    /**
     * 视频编码配置
     * */
    private val mVideoEncoderConfiguration by lazy { VideoEncoderConfigProvider() }


    /**
     * 规范化声网的所有声明周期及回调
     */
    private var rtcEngineEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        // The SDK calls this off the main thread, so the work is moved to the UI thread. The view
        // swap runs only when the muted flag actually changes for the remote uid, so a repeated
        // report causes no churn.
        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            super.onUserMuteVideo(uid, muted)
            runOnUiThread {
                com.blankj.utilcode.util.LogUtils.d("onUserMuteVideo is called,muted=$muted")
                if (otherUserId == uid) {
                    if (isUserTurnOffCamera != muted) {
                        isUserTurnOffCamera = muted
                        onUserOnOrOffCamera()
                    }
                }

            }
        }

        // Runs on the engine's callback thread, not the UI thread. It receives the snapshots that
        // takeLocalSnapshot requests and hands each bitmap to CheckFaceUtil together with the
        // channel id. A file that cannot be decoded into a bitmap is dropped.
        override fun onSnapshotTaken(
            uid: Int,
            filePath: String,
            width: Int,
            height: Int,
            errCode: Int
        ) {
            super.onSnapshotTaken(uid, filePath, width, height, errCode)
            // A snapshot that arrives after the page has started finishing is ignored.
            if (!isDestroyed && !isFinishing) {
                // 只检测本地画面的截图
                if (uid == 0) {
                    val bitmap = ImageUtils.getBitmap(filePath)
                    if (bitmap != null) {
                        CheckFaceUtil.checkFace(
                            bitmap,
                            channelId,
                            SnapshotTakenLambda(this@ShengWang1V1CallActivity)
                        )
                    }
                }
            }
        }

        // Keeps the two signal-bar lists up to date. uid 0 means the local user and uses its
        // uplink quality. The remote uid uses its downlink quality. Reports for any other uid are
        // ignored.
        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            super.onNetworkQuality(uid, txQuality, rxQuality)
            runOnUiThread {
                com.dorrono.library.utils.LogUtils.d(
                    "onNetworkQuality uid:" + uid +
                            " txQuality:" + txQuality + " rxQuality:" + rxQuality
                )


                // Each adapter stores the single quality value and redraws the six fixed rows that
                // setNetworkQuality added.
                if (uid == 0) {
                    myNetworkQualityAdapter.quality = txQuality
                    myNetworkQualityAdapter.notifyDataSetChanged()
                } else if (uid == otherUserId) {
                    otherNetworkQualityAdapter.quality = rxQuality
                    otherNetworkQualityAdapter.notifyDataSetChanged()

                }
            }
        }

        // Only reports the event and shows a toast. The call is not ended here; ending is left to
        // the call API's own state changes.
        override fun onConnectionLost() {
            super.onConnectionLost()
            com.dorrono.library.utils.LogUtils.d(TAG + "onConnectionLost")
            ThinkingPonitEvent.hAgoraOnCallError(
                channelId,
                fromUserId.toString(),
                if (isInComingCall) {
                    localUserId.toString()
                } else {
                    otherUserId.toString()
                },
                CallServiceManager.instance.getCallStateType().toString(),
                isInComingCall,
                "onConnectionLost"
            )
            runOnUiThread {
                ToastUtil.showToastLong("onConnectionLost")
            }
        }

        // Every connection change is reported with the current call state. Only the connecting,
        // reconnecting and failed states also show a toast; other states produce no UI.
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            com.dorrono.library.utils.LogUtils.d(TAG + "onConnectionStateChanged: state:" + state + "  reason:" + reason)
            ThinkingPonitEvent.hAgoraOncConnectionStateChanged(
                channelId,
                fromUserId.toString(),
                if (isInComingCall) {
                    localUserId.toString()
                } else {
                    otherUserId.toString()
                },
                CallServiceManager.instance.getCallStateType().toString(),
                isInComingCall,
                state.toString(),
                reason.toString()
            )
            runOnUiThread {
                when (state) {
                    //连接中
                    Constants.CONNECTION_STATE_CONNECTING -> {
                        ToastUtil.showToastLong("connection_state_connecting")
                    }

                    //重连中
                    Constants.CONNECTION_STATE_RECONNECTING -> {
                        ToastUtil.showToastLong("connection_state_reconnecting")
                    }
                    //连接失败
                    Constants.CONNECTION_STATE_FAILED -> {
                        ToastUtil.showToastLong("connection_state_failed")
                    }
                }
            }
        }

        /**
         * 本地视频采集失败时上报并提示，多数错误会结束通话
         */
        override fun onLocalVideoStateChanged(
            source: Constants.VideoSourceType,
            state: Int,
            error: Int
        ) {
            super.onLocalVideoStateChanged(source, state, error)
            runOnUiThread {
                com.dorrono.library.utils.LogUtils.d(TAG + "onLocalVideoStateChanged: state:" + state + "  error:" + error)
                // Only state 3 is handled here; any other state is just logged.
                if (state == 3) {
                    ThinkingPonitEvent.hAgoraOnCallError(
                        channelId,
                        fromUserId.toString(),
                        if (isInComingCall) {
                            localUserId.toString()
                        } else {
                            otherUserId.toString()
                        },
                        CallServiceManager.instance.getCallStateType().toString(),
                        isInComingCall,
                        "local_video_stream_state_failed: state: $state" + "error:$error"
                    )
                    // Of the error codes listed, all except 21 show a toast and close the page
                    // through myFinish, while 21 only shows a toast. Any code that is not listed
                    // is reported above but changes nothing on screen.
                    when (error) {
                        1 -> {

                            ToastUtil.showToastLong("The local video failed to start. The cause of the error is not clear. You can try restarting the app")
                            myFinish()
                        }
                        3 -> {

                            ToastUtil.showToastLong("Your camera is in busy, please check whether the camera is occupied by another App. You can try restarting the app")
                            myFinish()
                        }
                        4 -> {

                            ToastUtil.showToastLong("Your camera is not working properly, please check whether the camera is occupied by another App. You can try restarting the app")
                            myFinish()
                        }
                        15 -> {

                            ToastUtil.showToastLong("Your camera is malfunctioning. You can try restarting the app")
                            myFinish()
                        }
                        14 -> {

                            ToastUtil.showToastLong("The video capture is interrupted. Check whether the camera is occupied by another App. You can try restarting the app")
                            myFinish()
                        }
                        5 -> {

                            ToastUtil.showToastLong("The local video encoding failed")
                            myFinish()
                        }
                        8 -> {

                            ToastUtil.showToastLong("Local video capture device not found. Check whether the camera is properly connected to the device and works properly. You can try restarting the app")
                            myFinish()
                        }
                        21 -> {

                            ToastUtil.showToastLong("There is no data in the current collected window")
                        }
                    }
                }
            }
        }

        // Report only: the remote video's state changes are logged and sent to analytics without
        // touching any view.
        override fun onRemoteVideoStateChanged(
            uid: Int,
            state: Int,
            reason: Int,
            elapsed: Int
        ) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
            val msg = "uid:" + uid +
                    "  state:" + state + "  reason:" + reason + "  elapsed:" + elapsed
            com.dorrono.library.utils.LogUtils.d(TAG + "onRemoteVideoStateChanged: $msg")
            ThinkingPonitEvent.hAgoraOnRemoteVideoStateChanged(
                channelId,
                fromUserId.toString(),
                if (isInComingCall) {
                    localUserId.toString()
                } else {
                    otherUserId.toString()
                },
                CallServiceManager.instance.getCallStateType().toString(),
                isInComingCall,
                msg
            )

        }
    }

    /**
     * Created on first use, which is addHandlerEx, takeLocalSnapshot or closeAgoraAction. It keeps
     * the channelId and localUserId of that moment. The same object is passed to addHandlerEx and
     * to removeHandlerEx, so registration and removal refer to the same connection.
     */
    private val rtcConnection by lazy { RtcConnection(channelId, localUserId) }

    /**
     * These three listener hooks only defer to the interface defaults.
     */
    override fun callDebugInfo(msg: String, level: CallLogLevel) {
        super.callDebugInfo(msg, level)
    }

    override fun onCallConnected(channel: String, uid: Int, elapsed: Int, time: Long) {
        super.onCallConnected(channel, uid, elapsed, time)

    }

    override fun tokenPrivilegeWillExpire() {
        super.tokenPrivilegeWillExpire()
    }


    /**
     * Sets up the call before any view work: it records enterTime (later used for the answerTime
     * in callRate), reads the extras and resolves both user ids. It closes the page early when the
     * engine is missing or when the call is to oneself.
     */
    override fun initData(savedInstanceState: Bundle?) {
        MatchModeHelper.stopMatchModeIfNeedReSet()
        enterTime = System.currentTimeMillis()

        // A missing agoraCallEntity extra makes the !! below throw, so start() must always be used
        // to open this page.
        fromUserId = intent.getIntExtra("fromUserId", -1)
        agoraCallEntity = intent.getParcelableExtra("agoraCallEntity")

        channelId = agoraCallEntity!!.channelId
        otherUserId = agoraCallEntity!!.userId
        localUserId = LoginHelper.get().getLoginEntity().getUserId().toInt()

        // Checked before initBeautyApi, which dereferences the engine with !!. Without this check,
        // a page recreated after its process was killed would crash.
        if(CallServiceManager.getInstance().rtcEngine == null){
            com.dorrono.library.utils.LogUtils.e("rtcEngine 为空（进程重建/引擎未就绪），结束通话页")
            myFinish()
            return
        }
        initBeautyApi()
        com.dorrono.library.utils.LogUtils.d("进入声网的通话界面")
        // FLAG_SECURE blocks screenshots and screen recording of the call, and shows the window as
        // blank in the recents list.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SECURE
        )
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        // Clears the incoming-call notification that has the fixed id used in cancelNotification,
        // because the call is now shown on screen.
        cancelNotification()
        // isCalling must be true before publishCallingEvent, which does nothing without it. On the
        // self-call path below, myFinish then runs recycleAll, which publishes the call-end status
        // again.
        LibApp.isHide = false
        LibApp.isCalling = true
        AppCache.getInstance().lastReceiveCallTime = 0L
        publishCallingEvent()
        if (localUserId == otherUserId){
            ToastUtil.showToastLong("You can't call with yourself")
            myFinish()
            return
        }
        // A call is incoming when the logged-in user is not the caller. For example, local 100 and
        // fromUserId 200 make this true, and the callee path runs in initView.
        isInComingCall = localUserId != fromUserId
        //传入事件监听
        CallServiceManager.getInstance().callApi?.addListener(this)

        // Registers the LiveEventBus observers here, before initView, so commands posted while the
        // views are being built are already handled.
        initLiveEventBus()
    }


    /**
     * These checks compare the source string of the call entity. If the entity is null, all three
     * return false.
     */
    internal fun isMatchCall():Boolean{
        return agoraCallEntity?.source == "matchV4"
    }
    private fun isLiveCall():Boolean{
        return agoraCallEntity?.source == "liveCall"
    }
    private fun isPartyCall():Boolean{
        return agoraCallEntity?.source == "partyCall"
    }

    /**
     * Builds both the ringing layer and the call layer, then takes the caller path or the callee
     * path. setUserData must run before either path, because it sets otherYxAccid, which the NIM
     * commands and the chat panels need.
     */
    override fun initView() {
        // Only the denied case is handled, and it ends the call after 3 s. Granting permission
        // changes nothing here.
        requestPermissions()
        KeyboardUtils.fixAndroidBug5497(window)
        // Resets the shared local and remote canvases held by CallServiceManager before this page
        // attaches them to its own containers.
        CallServiceManager.getInstance().retSetLocalRemoteCanvas()
        //呼叫界面布局初始化
        connectBinding = binding.connectLayout
        // Consumes every touch, so nothing under the ringing layer reacts while it is showing.
        connectBinding!!.clRoot.setOnTouchListener { _, _ -> true }
        connectBinding!!.ivReceive.visibility = View.GONE
        connectBinding!!.ivRefuse.visibility = View.GONE

        //通话界面布局初始化
        surfaceBinding = binding.surfaceLayout

        // attachToRoot is false because ViewPagerAdapter adds the page view itself. Attaching it
        // here as well would make it end up with two parents.
        otherBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_avchat_video,
            binding.vpConnect,
            false
        )

        val leftMenuBinding = DataBindingUtil.inflate<LayoutLeftMenuBinding>(
            layoutInflater,
            R.layout.layout_left_menu,
            binding.vpConnect,
            false
        )
        // Hands the tap to the hangup button's click handling, which setConnectedViewEvent
        // installs.
        leftMenuBinding.ivExitClearScreen.onSingleClick {
            binding.hangupButton.performClick()
        }

        // Page 0 is the left menu and page 1 is the call overlay. The page moves to 1 in a post,
        // so the move happens after the adapter has laid out its pages.
        binding.vpConnect.adapter = ViewPagerAdapter(
            listOf(
                leftMenuBinding.root,
                otherBinding!!.root
            )
        )
        binding.vpConnect.post {  binding.vpConnect.setCurrentItem(1)  }

        setUserData()

        otherBinding!!.llUserInfo.visibility = View.VISIBLE

        setSelfInfoData()

        setRechargeWaitingInfoData()


        // The callee waits for accept. The caller prepares the room and places the call at once.
        if (isInComingCall) {
            // The callee registers the RTC handler right away. The caller registers it only after
            // prepareForCall has been requested.
            addHandlerEx()
            inComingCallTime = System.currentTimeMillis()
            // 被叫,接听界面
            connectBinding!!.root.visibility = View.VISIBLE
            connectBinding!!.lyUserInfo.visibility = View.VISIBLE
            connectBinding!!.tvNotify.text = getString(R.string.avchat_invite_call)
            // Only the plain direct-call case shows this button. Match, live and party calls
            // accept without a tap.
            connectBinding!!.ivReceive.onSingleClick {
                acceptCall()
            }
            // Before the call connects, hangUp sends this callee to reject, which tells the other
            // side over NIM and over the call API.
            connectBinding!!.ivRefuse.onSingleClick {
                hangUp(false, VideoCallFinish.Normal)
                ToastUtil.showToast(getString(R.string.toast_reject_call))
            }

            ThinkingPonitEvent.hInccallView()

            // 呼入，已连接验证 进来时已经收到对方在线
            val yunXinRemoteOnlineEntity = AppCache.getInstance().yunXinRemoteOnlineEntity
            // Only logged; whether the remote was already seen online changes nothing in this
            // flow.
            if (yunXinRemoteOnlineEntity != null) {
                if (yunXinRemoteOnlineEntity.channelId == channelId) {
                    com.dorrono.library.utils.LogUtils.d("已连接验证 进来时已经收到对方在线：")
                }
            }

            // A cancel can arrive before this page exists. If the cached cancel belongs to this
            // channel, the page ends at once without ringing. Passing true also hangs up on the
            // call API side.
            val remoteCancelEntity = AppCache.getInstance().channelRemoteCancelEntity
            com.dorrono.library.utils.LogUtils.d("声网进入通话页面时已被取消呼叫: ${Gson().toJson(remoteCancelEntity)}    channelId:${channelId}")
            if (remoteCancelEntity.channelId == channelId && remoteCancelEntity.remoteCancelled) {
                remoteCancelled(true)
            }else if (isMatchCall()){
                showMatchLiveSvg(R.drawable.invite_match_call)
                acceptCall()
            }else if (isLiveCall() || isPartyCall()){
                showMatchLiveSvg(R.drawable.private_call)
                acceptCall()
            }else{
                connectBinding!!.ivReceive.visibility = View.VISIBLE
                connectBinding!!.ivRefuse.visibility = View.VISIBLE
                //主动播放铃声
                startCallingMusic()
            }
        } else {
            // Caller path. The countdown layer shows seconds elapsed, and only the cancel button
            // is offered.
            hAgoraCreateCall()
            //主叫
            connectBinding!!.root.visibility = View.VISIBLE
            connectBinding!!.lyUserInfo.visibility = View.VISIBLE
            connectBinding!!.tvNotify.text = getString(R.string.avchat_wait_answer)
            connectBinding!!.flCountdown.visibility = View.VISIBLE
            connectBinding!!.ivReceive.visibility = View.GONE
            connectBinding!!.ivRefuse.visibility = View.VISIBLE
            // While not connected, hangUp sends the caller to cancelCall. cancelCall reports the
            // miss reason based on the countdown value at that moment.
            connectBinding!!.ivRefuse.onSingleClick {
                hangUp(false, VideoCallFinish.Other)
            }
            // Asynchronous. The call itself is placed from inside the prepare callback, once the
            // call API reports that it is ready.
            prepareForCall()
            addHandlerEx()
        }

        // A tap is ignored while any dialog fragment is showing, so repeated taps do not stack
        // intimacy dialogs.
        otherBinding!!.avchatBottomOptions.progressHeartView.onSingleClick {
            if (!progressHeartDialogShowing) initProgressHeartDialog()
        }

        // Both signal-bar lists start with the same six rows. onNetworkQuality then only updates
        // the quality value.
        otherBinding!!.rvYourNetwork.adapter = myNetworkQualityAdapter
        setNetworkQuality(myNetworkQualityAdapter)

        otherBinding!!.otherNetwork.adapter = otherNetworkQualityAdapter
        setNetworkQuality(otherNetworkQualityAdapter)


        ThinkingPonitEvent.hAgoraCallingPagePulledUp(
            channelId,
            fromUserId.toString(),
            if (isInComingCall) localUserId.toString() else otherUserId.toString(),
            isInComingCall
        )

        // Applies the current intimacy visibility setting; initLiveEventBus re-applies it whenever
        // event_is_show_intimacy is posted.
        setIsShowIntimacy()
    }

    /**
     * 接听页的挂断：已接通时挂断，未接通时被叫拒接、主叫取消。finish 为 true 时随即关闭页面。
     */
    private fun hangUp(finish: Boolean, reason: VideoCallFinish) {
        com.dorrono.library.utils.LogUtils.d(TAG + "hangUp: $reason")
        // connected is set only at the end of Connected(). Until then this method treats the call
        // as unanswered and rejects or cancels it instead of hanging up.
        if (connected) {
            hangupAction(reason.name)
        } else if (isInComingCall) {
            reject()
        } else {
            cancelCall()
        }
        if (finish) {
            myFinish()
        }
    }

    /**
     * 亲密度详情弹窗是否正在显示
     */
    private val progressHeartDialogShowing: Boolean
        get() = supportFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true }

    /**
     * 展示与对方的亲密度详情弹窗
     */
    private fun initProgressHeartDialog() {
        // The route is resolved by path, and the as-cast throws if navigation returns null or an
        // object that is not a BaseRoute.
        val route = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
        route.showIntimacyDetail(otherUserId.toLong(), supportFragmentManager)
    }


    /**
     * Handles the remote camera being switched on or off. While it is off, the remote canvas is
     * taken out of the small window, the local view fills the main area and a placeholder is
     * shown. During a recharge, the overlay owns these views, so only the placeholder flags
     * change.
     */
    private fun onUserOnOrOffCamera() {
        // switchToRemoteVideoView moves the remote canvas into the small window and the local
        // canvas into the main view. removeAllViews then empties the small window, leaving the
        // placeholder behind.
        if (isUserTurnOffCamera) {
            if (!isUserRecharging) {
                switchToRemoteVideoView()
                binding.localVideoView.removeAllViews()
            }
            binding.cvRemoteVideoUnEnable.visibility = View.VISIBLE
            if (!isUserRecharging){
                binding.ivTurnOffCamera.visibility = View.VISIBLE
            }
        } else {
            // removeParent comes first because addView throws if the canvas is still attached to
            // another container.
            if (!isUserRecharging){
                binding.cvRemoteVideoUnEnable.visibility = View.GONE
                CallServiceManager.getInstance().remoteCanvas?.removeParent()
                binding.localVideoView.addView(CallServiceManager.getInstance().remoteCanvas)
            }
            binding.ivTurnOffCamera.visibility = View.GONE
        }
    }

    /**
     * Fills the recharge overlay with the other user's avatar, and reads the wait time and the
     * reward amount from the call_config JSON stored in SPUtils.
     */
    private fun setRechargeWaitingInfoData() {
        // Lets the arrow icons flip for right-to-left layouts.
        binding.ivRechargeSuccessArrow.drawable.isAutoMirrored = true
        binding.ivAnchorUnlock.drawable.isAutoMirrored = true
        if (agoraCallEntity != null) {
            ImageLoader.loadAvatar(binding.rivUserAvatar, agoraCallEntity!!.icon)
            ImageLoader.loadAvatar(binding.rivUserAvatar2, agoraCallEntity!!.icon)
        }
        // 读取充值等待时长配置
        try {
            // If the key is missing or empty, the overlay keeps its layout text and
            // userRechargeTime stays at 60.
            val configJson = SPUtils.getInstance().getString("call_config")
            if (!configJson.isNullOrEmpty()) {
                val maps: Map<*, *>? = Gson().fromJson(configJson, Map::class.java)
                if (maps != null) {
                    // Gson turns JSON numbers in an untyped Map into Double, hence Number then
                    // toInt. For example, 30.0 becomes 30. A missing key throws at !!, and the
                    // catch then leaves the remaining values unset, so userRechargeTime keeps its
                    // 60 s default if this key is absent.
                    userRechargeTime = (maps["call_wait_time"]!! as Number).toInt().toLong()
                    //充值后给多少钻石后赠送
                    val rewardAmount = (maps["call_balance_reward_on_low"]!! as Number).toInt().toLong()
                    binding.tvGiveDia.text = rewardAmount.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds six rows, valued 6 down to 1, to whichever adapter is passed in. The same method seeds
     * both the local and the remote list.
     */
    private fun setNetworkQuality(otherNetworkQualityAdapter: CallNetworkQualityAdapter) {
        otherNetworkQualityAdapter.addData(6)
        otherNetworkQualityAdapter.addData(5)
        otherNetworkQualityAdapter.addData(4)
        otherNetworkQualityAdapter.addData(3)
        otherNetworkQualityAdapter.addData(2)
        otherNetworkQualityAdapter.addData(1)
    }

    /**
     * Shows the logged-in user's avatar, name, country and level on the overlay. It does nothing
     * if the overlay has not been inflated.
     */
    private fun setSelfInfoData() {
        if (otherBinding == null) {
            return
        }
        val loginActionEntity = LoginHelper.get().getLoginEntity()
        if (loginActionEntity != null) {
            ImageLoader.loadAvatar(otherBinding!!.rivSelfUserHead, loginActionEntity.icon)
            otherBinding!!.tvSelfNickName.setText(loginActionEntity.nickname)
            // Loads the gift button as an animated GIF from a drawable resource.
            Glide.with(this)
                .asGif()
                .load(com.dorrono.call.R.drawable.request_send_gift)
                .into(
                    otherBinding!!
                        .avchatBottomOptions.giftButton
                )
            val countryEntity = CountryHelper.get().getAreaEntity(loginActionEntity.countryId)
            otherBinding!!.tvArea.setText(countryEntity.name)
            ImageLoader.load(otherBinding!!.ivArea, countryEntity.icon)
            // SS, S and A each set a badge image. NEW, B, C and D hide the badge. Any other value
            // leaves the view as the layout defines it.
            when (loginActionEntity.userLevel) {
                "SS" -> otherBinding!!.ivSelfLevel.setImageResource(
                    com.dorrono.call.R.drawable.anchor_level_ss
                )

                "S" -> otherBinding!!.ivSelfLevel.setImageResource(
                    com.dorrono.call.R.drawable.anchor_level_s
                )

                "A" -> otherBinding!!.ivSelfLevel.setImageResource(
                    com.dorrono.call.R.drawable.anchor_level_a
                )

                "NEW", "B", "C", "D" -> otherBinding!!.ivSelfLevel.visibility = View.GONE
            }
        }
    }

    /**
     * Caller-side cancel before the call connects. It tells the callee over NIM, records a miss
     * reason for the server, then cancels through the call API and reports category 4 to callRate.
     */
    internal fun cancelCall() {
        ThinkingPonitEvent.hAgoraCancleClick(
            channelId,
            fromUserId.toString(),
            otherUserId.toString(),
            CallServiceManager.Companion.instance!!.callStateType.toString()
        )
        // Type "2" is the cancel command that the other side handles in call_uxiliary_command.
        sendYunXinMessage("2")
        // tvCountdown holds the seconds elapsed, as written by startNoAnswerCountdown. Text "8"
        // gives reason 3 and "15" gives reason 6. Empty text, before the first tick, sends no
        // missCall, and text that is not a number is caught.
        try {
            val s =
                connectBinding!!.tvCountdown.text.toString()
            if (!TextUtils.isEmpty(s)) {
                if (s.toInt() <= 10) {
                    missCall(channelId, 3)
                } else {
                    missCall(channelId, 6)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An error from the cancel is reported to callRate as abnormal 1, otherwise 0. Because
        // callRate sends only once, an earlier report wins.
        if (CallServiceManager.Companion.instance!!.callApi != null) {
            CallServiceManager.Companion.instance!!.callApi!!.cancelCall { err: AGError? ->
                if (err != null) {
                    ToastUtil.showToastLong("cancelCall error: " + err.msg)
                    callRate(4, 1)
                    return@cancelCall
                }
                callRate(4, 0)
            }
        }
    }

    /**
     * Callee-side refusal. It sends NIM command "1" and rejects through the call API, reporting
     * category 2 to callRate with abnormal 1 on error.
     */
    internal fun reject() {
        ThinkingPonitEvent.hAgoraRejectClick(
            channelId, fromUserId.toString(), localUserId.toString(), CallServiceManager.Companion.instance!!.callStateType.toString()
        )
        sendYunXinMessage("1")
        if (CallServiceManager.Companion.instance!!.callApi != null) {
            CallServiceManager.Companion.instance!!.callApi!!
                .reject(fromUserId, "reject by user") { err: AGError? ->
                    if (err != null) {
                        ToastUtil.showToastLong("reject error: " + err.msg)
                        callRate(2, 1)
                        return@reject
                    }
                    callRate(2, 0)
                }
        }
    }


    /**
     * Checks permissions again before answering, since the earlier request in initView may still
     * be pending or may have been denied.
     */
    internal fun acceptCall() {
        XXPermissionHelper.getInstance().checkAllPermission(this,
            object : CallbackWrapper<Boolean?>() {
                // Without permissions the call is hung up after 3 s, so the toast stays readable
                // before the page closes.
                override fun onFailure(throwable: Throwable) {
                    ToastUtil.showToast(
                        resources.getString(com.dorrono.call.R.string.Permission_denied) + ", We need access to these permission in order to make the call"
                    )
                    hangupActionDelayed("The app permission is denied")
                }

                // Hides the answer button, shows loading and starts the 15 s accept countdown,
                // then accepts the caller. Reaching the Connected state stops that countdown and
                // hides the loading.
                override fun onSuccess(data: Boolean?) {
                    super.onSuccess(data)
                    connectBinding!!.ivReceive.visibility = View.GONE
                    startAcceptCountdown()
                    showLoading(false)
                    setAccepting(true)
                    // Reported before accept is sent, so the analytics record exists even if
                    // accept fails.
                    hAgoraOnCallStateChanged(CallStateReason.LocalAccepted.toString())
                    if (CallServiceManager.Companion.instance!!.callApi != null) {
                        CallServiceManager.Companion.instance!!.callApi!!
                            .accept(fromUserId) { err: AGError? ->
                                if (err != null) {
                                    ToastUtil.showToastLong("accept error: " + err.msg)
                                }
                            }
                    }
                }
            })
    }


    private fun hAgoraCreateCall() {
        ThinkingPonitEvent.hAgoraCreateCall(channelId, fromUserId.toString(), otherUserId.toString())
    }

    /**
     * Shows or hides the intimacy entrance from the current config, and also hides the gift tip
     * when intimacy is turned off.
     */
    private fun setIsShowIntimacy() {
        otherBinding!!.avchatBottomOptions.flIntimacyEntrance.visibility =
            if (IntimacyConfigHelper.isShowIntimacy) View.VISIBLE else View.GONE
        if (!IntimacyConfigHelper.isShowIntimacy) {
            otherBinding!!.avchatBottomOptions.tvIntimacyGiftTip.visibility =
                View.GONE
        }
    }

    /**
     * Showing the tip also schedules it to hide after 3 s. Each call adds its own delayed hide to
     * the handler, and recycleAll clears any that are pending.
     */
    internal fun isShowIntimacyGiftTip(isShow: Boolean) {
        otherBinding!!.avchatBottomOptions.tvIntimacyGiftTip.visibility =
            if (isShow) View.VISIBLE else View.GONE

        if (isShow) {
            // handler is never null, so the !! here cannot throw.
            handler!!.postDelayed({
                otherBinding!!
                    .avchatBottomOptions.tvIntimacyGiftTip.visibility =
                    View.GONE
            }, 3000L)
        }
    }


    // 展示视频通话亲密度进度
    private fun bindIntimacyProgress(
        level: Long,
        experienceValue: Long,
        upNeddExperienceValue: Long
    ) {
        // A level below 1 hides the level number but still updates the progress.
        if (level < 1) {
            otherBinding!!.avchatBottomOptions.tvNumberLevel.visibility =
                View.GONE
        } else {
            otherBinding!!.avchatBottomOptions.tvNumberLevel.visibility =
                View.VISIBLE

            otherBinding!!.avchatBottomOptions
                .tvNumberLevel.text = level.toString()
        }

        // Progress is experience divided by the amount needed, kept to 10 decimal places. For
        // example, 30 of 120 gives 0.25. A level of at least 1 with nothing more needed shows a
        // full heart. Level 0 with nothing needed leaves the progress as it was.
        if (upNeddExperienceValue > 0) {
            //进度
            val decimalProgress = (BigDecimal(experienceValue).divide(
                BigDecimal(upNeddExperienceValue), 10, RoundingMode.HALF_UP
            ))
            otherBinding!!.avchatBottomOptions
                .progressHeartView
                .setProgress(decimalProgress.toFloat())
        } else if (level > 0 && upNeddExperienceValue <= 0) {
            // Reached only when the level is above 0 and no more experience is needed, so the
            // heart is shown full.
            otherBinding!!.avchatBottomOptions
                .progressHeartView
                .setProgress(1f)
        }
    }

    //直播间已匹配动画
    private fun showMatchLiveSvg(ivCallType: Int) {
        // Shows the match or private-call entry animation: two avatars, the SVGA after 500 ms, and
        // the ringbell. refreshTalkTime stops all of it once 4 s of talk time have passed.
        binding!!.flSvga.visibility = View.VISIBLE
        binding!!.ivCallType.setImageResource(ivCallType)

        // The two avatars move 20 dp in opposite directions and rotate by +45° and -45°.
        val diver = SizeUtils.dp2px(20f)

        val loginActionEntity = LoginHelper.get().getLoginEntity()
        val ivCallAnchor: RoundedImageView = binding!!.ivCallAnchor
        ImageLoader.load(
            ivCallAnchor,
            loginActionEntity.icon,
            com.dorrono.call.R.drawable.ic_default_avatar
        )

        val ivCallUserr: RoundedImageView = binding!!.ivCallUserr
        ImageLoader.load(
            ivCallUserr,
            agoraCallEntity!!.icon,
            com.dorrono.call.R.drawable.ic_default_avatar
        )

        // With repeatCount 1, each avatar's move and rotation plays twice over the 500 ms set
        // duration.
        startMatchLiveAnimator(ivCallAnchor, diver, 45, 1, 500)
        startMatchLiveAnimator(ivCallUserr, -diver, -45, 1, 500)

        // The SVGA is posted with a 500 ms delay, so it starts after the first pass of the avatar
        // animation.
        showMatchLiveSvga(500, fromUserId, channelId)
        startMatchLiveSvgaRing()
    }

    /**
     * Every observer is tied to this activity's lifecycle, so none of them fire after it is
     * destroyed.
     */
    private fun initLiveEventBus() {
        LiveEventBusHelper.observe(
            "event_vehicle_effect_enter",
            String::class.java,
            this
        ) {
            // Expects a payload of the form {data: {channelId, list, icon, username}}. Each entry
            // in list is itself a JSON string for a VirtualItemEntity. Any cast or parse failure
            // is caught, and the rest of that event is dropped.
            try {
                val gson = GsonFactory.getSingletonGson()
                val data: Map<String, Any>? = gson.fromJson(it, Map::class.java) as Map<String, Any>?
                if (data != null && data.isNotEmpty()) {
                    val params: Map<String, Any?> = data["data"] as Map<String, Any?>
                    // Entries from another channel are ignored.
                    if (params.isNotEmpty() && params["channelId"].toString() == channelId) {
                        val virtualItemEntities: List<String> =
                            params["list"] as ArrayList<String>
                        virtualItemEntities.forEach { item ->
                            val mapType = object : TypeToken<VirtualItemEntity>() {}.type
                            val entity =
                                gson.fromJson<VirtualItemEntity>(item, mapType)
                            // Only item type 1 is queued for playback, labelled with the sender's
                            // icon and name.
                            if (entity.itemType == 1) {
                                entity.userIcon = params["icon"].toString()
                                entity.userName = params["username"].toString()
                                virtualItemPlayManager.addPlayQueue(entity)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Re-reads the intimacy setting each time this event is posted.
        LiveEventBusHelper.observe("event_is_show_intimacy", String::class.java, this) {
            setIsShowIntimacy()
        }
        LiveEventBusHelper.observe(
            "event_increase_intimacy",
            IntimacyEntity::class.java,
            this
        ) {
            // Only updates about the current partner change the progress and the gift tip.
            if (otherUserId == it.userId.toInt()) {
                bindIntimacyProgress(it.level, it.experienceValue, it.upNeddExperienceValue)
                onIncreaseIntimacy(it)
            }
        }
        // Turns the intimacy prompt into a local line in the chat list through insertNotification.
        LiveEventBusHelper.observe(
            "event_intimacy_prompt",
            IntimacyTip::class.java,
            this
        ) { it ->
            insertNotification(it)

        }
        // Announces that the page is open, for any other observer of this key.
        LiveEventBusHelper.post("EVENT_ENTER_NORMAL_AVCHAT", true)
        LiveEventBusHelper.observe("REFRESH_USER_BALANCE", Int::class.java, this) {
        }
        LiveEventBusHelper.observe("MSG_RECEIVE_GIFT", NIMReceiveGift::class.java, this) {
            it?.let {
                receiveGift(it)
            }
        }

        LiveEventBusHelper.observe("MSG_ASK_FOR_GIFT", NIMAskForGift::class.java, this) {
        }

        LiveEventBusHelper.observe("MSG_ASK_REJECTED", String::class.java, this) {
            askGiftBeRejected()
        }

        LiveEventBusHelper.observe("MSG_CALL_INCOME", NIMActiveIncome::class.java, this) {
            it?.let {
                showCallIncome(it.num.toLong())
            }

        }
        LiveEventBusHelper.observe("MSG_GIFT_INCOME", NIMActiveIncome::class.java, this) {
            it?.let {
                showGiftIncome(it)
            }
        }

        // After the websocket reconnects, the calling status is published again.
        // publishCallingEvent does nothing once LibApp.isCalling has been cleared.
        LiveEventBusHelper.observe<Boolean>("WS_STATUS_CHANGE", Boolean::class.java, this) {
            if (it) {
                //连接恢复后重新发布通话状态
                publishCallingEvent()
            }
        }

        // Handles the NIM commands in the format sendYunXinMessage builds: the channelId plus a
        // type string. Gson keeps JSON strings as String, so the string comparisons below work.
        LiveEventBusHelper.observe(
            "call_uxiliary_command",
            String::class.java,
            this
        ) {

            if (it.isNotEmpty()) {
                val json: Map<String, Any> = Gson().fromJson(it, Map::class.java) as Map<String, Any>

                // Commands for another channel are ignored, so a late command from a previous call
                // cannot end this one.
                if (json["channelId"] == channelId) {
                    // Each remote handler is passed true, so it also closes the call through the
                    // call API. Each handler has its own one-shot flag, so a second report of the
                    // same event from the call API does nothing.
                    when ((json["type"])) {
                        "0" -> {//0. 对方云信在线
                            LogUtils.d("已连接验证 收到云信命令：对方云信在线")
                        }
                        "1" -> {//1. 拒绝
                            remoteRejected(true)
                        }
                        "2" -> {//2. 取消
                            remoteCancelled(true)
                        }
                        "3" -> {//3. 挂断
                            remoteHangup(true)
                        }
                    }
                }

            }

        }
        // Type "3" on this key means the user's paid time has run out, which pauses the call
        // behind the recharge overlay.
        LiveEventBusHelper.observe(
            "call_user_recharge_command",
            String::class.java,
            this
        ) {

            if (it.isNotEmpty()) {
                val json: Map<String, Any> =
                    Gson().fromJson(it, Map::class.java) as Map<String, Any>

                if (json["channelId"] == channelId) {
                    // Any other type is ignored.
                    when ((json["type"])) {
                        "3" -> {
                            onUserEndCallTime()
                            return@observe
                        }
                    }
                }

            }

        }
        // The payload is the number of bonus diamonds. It is kept for the dialog shown after the
        // unlock animation.
        LiveEventBusHelper.observe<Long>(
            "event_insufficient_balance_user_recharge_success",
            Long::class.java,
            this,
        ) {
            giveDiamondNum = it
            onUserRechargeSuccess()
        }

    }

    /**
     * Pauses the call while the user recharges. The timer stops, and its doFinally saves
     * lastTalkTime so the count can resume. The remote video is hidden, the lock overlay is shown
     * and the recharge countdown starts.
     */
    private fun onUserEndCallTime() {

        // Stopping the timer first makes talkTime freeze at its current value during the recharge.
        stopCallTimeTiming()
        // If the remote camera is already off, the views were already swapped by
        // onUserOnOrOffCamera, so they are left alone.
        if (!isUserTurnOffCamera) {
            switchToRemoteVideoView()
            binding.localVideoView.removeAllViews()
        }
        // Set before the overlay appears, so camera toggles and taps on the small window during
        // the recharge do not move the canvases.
        isUserRecharging = true
        binding.cvRemoteVideoUnEnable.visibility = View.VISIBLE

        binding.llRecharge.visibility = View.VISIBLE
        binding.ivRecharge.setImageResource(R.drawable.icon_video_lock)
        binding.tvRecharge.visibility = View.VISIBLE
        binding.clRechargeWaiting.visibility = View.VISIBLE
        binding.ivTurnOffCamera.visibility = View.GONE

        // If no recharge-success event arrives before this countdown ends, the call is hung up.
        startUserRechargeCountdown()
    }

    /**
     * Runs after a successful recharge. The timer resumes from lastTalkTime and the countdown
     * stops. The animation chain then ends by restoring the video and showing the bonus dialog.
     */
    private fun onUserRechargeSuccess() {
        startCallTimeTiming()
        stopUserRechargeCountdown()
        startRechargingAnimator()
    }

    /**
     * Alternates two "recharging" texts for 3 s, then hands over to the unlock GIF when the
     * animation ends.
     */
    private fun startRechargingAnimator() {
        rechargingValueAnimator?.cancel()
        // The value steps from 1 to 10 across 3000 ms, roughly once every 333 ms. Even values show
        // recharging2 and odd values show recharging, for example 4 shows recharging2 and 5 shows
        // recharging.
        val valueAnimator = ValueAnimator.ofInt(1, 10)
        valueAnimator.duration = (1000 * 3).toLong()
        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animator ->
            val currentPlayTime = animator.animatedValue as Int
            val resId = if ((currentPlayTime % 2) == 0) R.string.recharging2 else R.string.recharging
            binding.tvRecharge.text = getString(resId)
        });
        valueAnimator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
            }

            // Only a normal end continues the chain. A cancel from recycleAll or from a restart
            // still triggers onAnimationEnd, as ValueAnimator does after cancel.
            override fun onAnimationEnd(animator: Animator) {
                binding.tvRecharge.visibility = View.INVISIBLE
                loadVideoUnlockAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        valueAnimator.start()
        rechargingValueAnimator = valueAnimator
    }

    /**
     * Shows the bonus-diamond dialog. Confirming it adds giveDiamondNum to the call income
     * counter.
     */
    private fun showCallingGiveDiamondDialog() {
        ThinkingPonitEvent.overlayReward(giveDiamondNum)
        val customDialog = CallingGiveDiamondDialog.newInstance(giveDiamondNum)
        // showCallIncome animates the counter from the current total up to the total plus
        // giveDiamondNum.
        customDialog.confirmCallBck = {
            showCallIncome(giveDiamondNum)
        }

        customDialog.showAllowingStateLoss(supportFragmentManager, "")
    }

    /**
     * Enlarges the lock icon to 42 dp and plays the unlock GIF in it.
     */
    private fun loadVideoUnlockAnimation() {
        val layoutParams = binding.ivRecharge.layoutParams
        // The size is changed on the existing LayoutParams object in place.
        // playVideoUnlockAnimation sets it back to 32 dp when the GIF ends.
        layoutParams.width = ConvertUtils.dp2px(42f)
        layoutParams.height = ConvertUtils.dp2px(42f)
        Glide.with(this)
            .asGif()
            .load(R.drawable.video_unlock)
            .listener(object : RequestListener<GifDrawable> {
                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    playVideoUnlockAnimation(resource)
                    // Returning false lets Glide still put the drawable into ivRecharge, so the
                    // GIF that the callback is watching is the one shown.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(binding.ivRecharge)
    }


    /**
     * Plays the GIF once. When it ends, the overlay closes, the remote video is restored, and the
     * icon and the recharging flag are reset.
     */
    private fun playVideoUnlockAnimation(gifDrawable: GifDrawable) {
        // A loop count of 1 is what makes onAnimationEnd fire. With infinite looping the overlay
        // would never close.
        gifDrawable.setLoopCount(1)
        gifDrawable.registerAnimationCallback(object :
            Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                super.onAnimationEnd(drawable)

                binding.clRechargeWaiting.visibility = View.GONE
                binding.llRecharge.visibility = View.GONE
                // If the remote camera is still on, its canvas goes back into the small window. If
                // it is off, only the placeholder icon returns.
                if (!isUserTurnOffCamera) {
                    binding.cvRemoteVideoUnEnable.visibility = View.GONE
                    val canvas = CallServiceManager.getInstance().remoteCanvas
                    if (canvas != null) {
                        canvas.removeParent()
                    }
                    binding.localVideoView.addView(CallServiceManager.getInstance().remoteCanvas)
                } else {
                    binding.ivTurnOffCamera.visibility = View.VISIBLE
                }
                val layoutParams = binding.ivRecharge.layoutParams
                layoutParams.width = ConvertUtils.dp2px(32f)
                layoutParams.height = ConvertUtils.dp2px(32f)
                // The recharge flag clears only here, so the call counts as recharging until the
                // GIF has finished.
                isUserRecharging = false
                showCallingGiveDiamondDialog()
            }
        })
    }


    /**
     * Shows the prompt as a local incoming line in the chat list. Nothing is sent over the
     * network. Prompts about other users, or before the panel exists, are dropped.
     */
    private fun insertNotification(intimacyTip: IntimacyTip) {
        if (otherUserId != intimacyTip.userId.toInt()) {
            return
        }
        if (null != chatListPanel) {
            // A locally built notification stands for the prompt in the chat list.
            val notification = CustomNotification()
            notification.content = intimacyTip.content
            val payload: MutableMap<String, Any> = HashMap()
            // This payload key marks the line so the chat list can tell an intimacy prompt apart
            // from a real notification.
            payload["SYSTEM_INTIMACY_PROMPT"] = 1
            notification.pushPayload = payload
            chatListPanel?.onIncomingNotification(notification)
        }
    }


    /**
     * 发送云信确认消息
     */
    fun sendYunXinMessage(type: String, attachType: Int = -3) {
        // Types "1", "2" and "3" are recorded as local reject, cancel and hangup. Any other type
        // is sent without a state record.
        if ("1" == type) {
            hAgoraOnCallStateChanged(CallStateReason.LocalRejected.toString())
        } else if ("2" == type) {
            hAgoraOnCallStateChanged(CallStateReason.LocalCancelled.toString())
        } else if ("3" == type) {
            hAgoraOnCallStateChanged(CallStateReason.LocalHangup.toString())
        }
        // Sent only while the other side is online, with push and unread counts turned off, so the
        // command is never left behind as a stored message.
        val customNotification = CustomNotification()
        customNotification.sessionId = otherYxAccid
        customNotification.sessionType = SessionTypeEnum.P2P
        // If the other side is offline the command is not delivered, and that side has to rely on
        // the call API's own events.
        customNotification.setSendToOnlineUserOnly(true)
        val notificationConfig = CustomNotificationConfig()
        notificationConfig.enablePush = false
        notificationConfig.enableUnreadCount = false
        customNotification.config = notificationConfig

        // The payload is {channelId, type} as JSON inside a CustomMessage whose attachType
        // defaults to -3, and that wrapper is serialised again as the notification content. The
        // types match those handled under call_uxiliary_command.
        val customMessage = CustomMessage()
        val map = HashMap<String, Any?>()
        map["channelId"] = channelId
        map["type"] = type
        customMessage.content = JSONObject.toJSONString(map)
        customMessage.attachType = attachType
        // JSONObject here is fastjson's, so its serialisation rules apply to both layers of the
        // payload.
        customNotification.content = JSONObject.toJSONString(customMessage)

        NIMClient.getService(MsgService::class.java)
                .sendCustomNotification(customNotification)
                .setCallback(object : RequestCallbackWrapper<Void>() {
                    override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                        // Only success is logged. A failed send is not retried and not surfaced.
                        if (code == 200) {
                            // 发送成功
                            LogUtils.d("${TAG}已连接验证 发送云信命令成功：$type")
                        }
                    }
                })
    }
    /**
     * 声网发送信息
     */
    private fun sendAgoraMessage(type: String) {

        // Publishes the same {channelId, type} JSON over RTM, as a user message addressed to
        // otherUserId. If the RTM manager or client is null, nothing is sent and neither callback
        // runs.
        val rtmManager = CallServiceManager.getInstance().rtmManager
        val rtmClient = rtmManager?.rtmClient
        val options = PublishOptions()
        // USER channel type sends the message to a single user, named by the first argument of
        // publish, rather than to a channel.
        options.channelType = RtmConstants.RtmChannelType.USER //Message type for publishing user message.
        options.customType = "PlainText"
        val map = HashMap<String, Any?>()
        map["channelId"] = channelId
        map["type"] = type
        rtmClient?.publish(
            otherUserId.toString(),
            JSONObject.toJSONString(map),
            options,
            object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {
                    LogUtils.d("${TAG}sendAgoraMessage success：$type")
                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    LogUtils.d("${TAG}sendAgoraMessage failed：$errorInfo")
                }
            }
        )
    }


    /**
     * Both panels share one P2P container, with this activity as the proxy. Sending therefore goes
     * through sendCustomNotification, and the list panel shows its lines in rvMsgList on the
     * overlay.
     */
    private fun initPanel(otherYxAccid: String) {
        val container = Container(
            this,
            otherYxAccid,
            SessionTypeEnum.P2P,
            this
        )
        chatListPanel = ChatListPanel(container, otherBinding!!.rvMsgList)
        chatInputPanel = ChatInputPanel(container,otherBinding!!.root)
    }

    /**
     * Fills the ringing layer with the other user's background, avatar, frame, level, VIP mark and
     * name. It then stores otherYxAccid and builds the chat panels, which later NIM sends need.
     */
    private fun setUserData() {
        if (agoraCallEntity != null) {

            connectBinding?.apply {
                ImageLoader.load(ivConnectBg, agoraCallEntity!!.icon)
                ImageLoader.loadAvatar(ivUserHead, agoraCallEntity!!.icon)

                // Frames ending in .svga are downloaded and played as an animation; any other
                // frame URL is loaded as a still image.
                val frame = agoraCallEntity!!.headFrame
                if (frame.isNullOrEmpty().not()) {
                    if (frame.endsWith(".svga")) {
                        loadFile(frame)
                    } else {
                        ImageLoader.load(ivOtherHeadFrame, frame, 0)
                    }
                }
                rlOtherHead.onSingleClick {
                }

                val level = agoraCallEntity!!.userLevelName
                // The strings "null" and "0" count as no level as well, so the badge stays hidden
                // for them.
                if (level.isNullOrEmpty().not() && level != "null" && level != "0") {
                    llLv.visibility = View.VISIBLE
                    val map = LevelUtil.setLevel(level)
                    llLv.background = map["parentBg"] as Drawable
                    ivLv.setImageResource(map["leftBg"] as Int)
                    tvLv.text = "Lv.$level"
                } else {
                    llLv.visibility = View.GONE
                }

                // VIP is shown only while the expiry, in ms, is still in the future. For example,
                // an expiry of 1 000 with now at 500 shows the mark, and 0 or less always hides
                // it.
                if (agoraCallEntity!!.vipExpireTime > 0) {
                    val now = TimeUtils.getNowMills()
                    if (now < agoraCallEntity!!.vipExpireTime) {
                        ivVip.visibility = View.VISIBLE
                    } else {
                        ivVip.visibility = View.GONE
                    }
                } else {
                    ivVip.visibility = View.GONE
                }

                tvUserName.text = agoraCallEntity!!.nickname
                // The chat panels are built from this accid, so every later chat send, gift
                // request and NIM command goes to this account.
                otherYxAccid = agoraCallEntity!!.yxAccid
                initPanel(otherYxAccid!!)
            }
        }
    }

    /**
     * Downloads the frame file with Glide, then decodes it as SVGA and plays it on the head frame.
     */
    @SuppressLint("CheckResult")
    private fun loadFile(url: String) {
        // loops = 0 makes the frame animation repeat until recycleAll stops and clears it.
        connectBinding?.ivOtherHeadFrame?.loops = 0
        Glide.with(this@ShengWang1V1CallActivity)
                .asFile()
                .load(url)
                .into(object : SimpleTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        // Decoding works from the cached file on disk, with its path as the cache
                        // key. A decode error is ignored and leaves the frame empty.
                        val parser = SVGAParser(this@ShengWang1V1CallActivity)
                        val inputStream = FileInputStream(resource)
                        //使用解析获得的InputStream进行解析并获得MovieEntity对象
                        parser.decodeFromInputStream(inputStream, resource.absolutePath, object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                connectBinding?.ivOtherHeadFrame?.setVideoItem(videoItem)
                                connectBinding?.ivOtherHeadFrame?.startAnimation()
                            }

                            override fun onError() {
                            }
                        }, true, null, null)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        ToastUtil.showToast("load file failed")
                    }
                })
    }

    /**
     * Tells the server why an outgoing call went unanswered. Reasons sent from this file: 1 when
     * the callee rejects, 2 on a timeout, and 3 or 6 when the caller cancels.
     */
    private fun missCall(channelId: String, missedReason: Int) {
        // Only the caller reports a miss, so callee paths that reach here send nothing.
        if (isInComingCall) return
        val map = HashMap<String, Any>()
        map["channelId"] = channelId
        map["missedReason"] = missedReason
        HttpHelper.missCall(map).compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Any) {
                        LogUtils.d("${TAG}missCall：$channelId $missedReason")
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * 准备加入房间
     */
    private fun prepareForCall() {
        // The RTC token is stored per user id as JSON. A missing or empty value parses to null,
        // and the page then closes.
        val tokenString = SPUtils.getInstance().getString("sp_agora_token_key" + LoginHelper.get().getLoginEntity().userId)
        val agoraTokenEntity = Gson().fromJson(tokenString, AgoraTokenEntity::class.java)
        if (agoraTokenEntity == null) {
            ToastUtil.showToast("Data loss, please log in again")
            myFinish()
            return
        }
        val config = PrepareConfig()
        config.rtcToken = agoraTokenEntity.rtcToken
        config.roomId = channelId
        // The caller shows its own camera in the small window and the remote canvas in the main
        // view. The callee gets the same layout later, in setConnectedViewEvent.
        binding.localVideoView.removeAllViews()
        binding.localVideoView.addView(CallServiceManager.getInstance().localCanvas)

        surfaceBinding!!.remoteVideoView.removeAllViews()
        surfaceBinding!!.remoteVideoView.addView(CallServiceManager.getInstance().remoteCanvas)
        config.localView = CallServiceManager.getInstance().localCanvas
        config.remoteView = CallServiceManager.getInstance().remoteCanvas
        // After 30 s without an answer, the call API moves to a timeout reason, which
        // onCallStateChanged turns into the end of the call.
        config.callTimeoutMillisecond = 30000L
        // The API is told not to wait for the first video frame before treating the call as
        // connected.
        config.isFirstFrameWaittingDisabled = true
        config.userExtension = null

        // Placing the call happens inside this callback. A prepare error is only logged and leaves
        // the caller on the ringing screen.
        CallServiceManager.getInstance().callApi?.prepareForCall(config) { agError: AGError? ->
            if (agError == null) {
                // The engine must be prepared before call() is used. Idle or Failed here means it
                // is not, so the page closes.
                val callStateType = CallServiceManager.getInstance().callStateType
                if (callStateType == CallStateType.Idle
                        || callStateType == CallStateType.Failed) {
                    LogUtils.d("${TAG}通话环境没有准备完成或者异常了，需要重新准备通话环境")
                    ToastUtil.showToastLong("prepared failed, please restart the app")
                    myFinish()
                    return@prepareForCall
                }
                // The local state moves to video-call before call() runs. A failed call() does not
                // roll that state back; CreateCallResultLambda reports it and cancels the call.
                hAgoraOnCallStateChanged(CallStateReason.LocalVideoCall.toString())
                // CreateCallResultLambda receives the result of call().
                CallServiceManager.getInstance().callApi?.call(otherUserId, CreateCallResultLambda(this))
            } else {
                LogUtils.d("$TAG" + "prepareForCall失败：" + agError.msg)
            }
        }
    }


    /**
     *
     * 权限管理
     */
    private fun requestPermissions() {
        // Asks for all call permissions as the page opens. Only a denial is acted on, by a delayed
        // hangup.
        XXPermissionHelper.getInstance().checkAllPermission(
            nowActivity, object : CallbackWrapper<Boolean?>() {
                override fun onFailure(throwable: Throwable) {
                    ToastUtil.showToast(R.string.Permission_denied)
                    hangupActionDelayed("The app permission is denied")
                }
            }
        )
    }

    /**
     * Main driver of the call's progress. Calling shows the ringing layer. Connected switches to
     * the call view. Prepared, with its reason, means the call ended and decides how the page
     * closes and what is reported.
     */
    override fun onCallStateChanged(
        state: CallStateType,
        stateReason: CallStateReason,
        eventReason: String,
        eventInfo: Map<String, Any>
    ) {
        LogUtils.d(TAG + "onCallStateChanged：" + state)
        when (state) {
            // Ringback and the 30 s display start only on the caller's device, the one whose id
            // matches fromUserId in eventInfo. Missing ids default to 0.
            CallStateType.Calling -> {
                val fromUserId = (eventInfo["fromUserId"] as? Int) ?: 0
                val remoteUserId = (eventInfo["remoteUserId"] as? Int) ?: 0
                binding.connectLayout.root.visibility = View.VISIBLE
                // This outer check keeps the ringback off when the local user is the remote user
                // of the event.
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
            // Sets the encoder first, then switches the UI, then reports category 1, then loads
            // intimacy. callRate reports only once, so this connect report blocks any later
            // end-reason category.
            CallStateType.Connected -> {
                LogUtils.d(TAG + "通话中 进入通话页面")
                val rtcEngine = CallServiceManager.getInstance().rtcEngine
                // The engine was checked at page start, but the !! still throws if it has been
                // released since.
                rtcEngine!!.setVideoEncoderConfiguration(mVideoEncoderConfiguration)
                //双方进入通话界面
                Connected()
                //上报服务器连接成功
                callRate(1, 0)
                requestUserDetail()
            }
            // After a call ends, the call API falls back to Prepared. stateReason tells which side
            // ended it and how.
            CallStateType.Prepared -> {
                LogUtils.d(TAG + "Prepared: " + stateReason)
                when (stateReason) {
                    CallStateReason.LocalCancelled -> {
                        myFinish()
                    }
                    // Remote reasons pass false, so the call is not hung up again through the call
                    // API, which reported the event itself.
                    CallStateReason.RemoteCancelled -> {
                        callRate(4, 0)
                        remoteCancelled(false)
                    }
                    CallStateReason.LocalHangup -> {
                        // The end reason records why the call ended: "oloddhostend" after the
                        // recharge countdown ran out, "olhostend" if a recharge was still in
                        // progress, otherwise "hostend".
                        hVideocallFns(if (isOlOddHangUp) "oloddhostend" else if (isUserRecharging) "olhostend" else "hostend")
                        myFinish()
                    }
                    CallStateReason.RemoteHangup -> {
                        remoteHangup(false)
                    }
                    // The reject latency is reported only for incoming calls.
                    CallStateReason.LocalRejected -> {
                        if (isInComingCall) {
                            ThinkingPonitEvent.hInccallReject(System.currentTimeMillis() - inComingCallTime)
                            ThinkingPonitEvent.hInccallEnd("reject")
                        }
                        myFinish()
                    }
                    CallStateReason.RemoteRejected -> {
                        callRate(2, 0)
                        remoteRejected(false)
                    }
                    // Both timeout reasons raise the callee's timeout counter and report category
                    // 3. missCall sends nothing on the callee side.
                    CallStateReason.CallingTimeout -> {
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
                    // Same steps as CallingTimeout, with a toast aimed at the side that did not
                    // answer.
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
                    // A busy callee ends the page with no callRate or missCall report.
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
     * Counts unanswered incoming calls app-wide. Connected resets it to 0.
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
        // Reports a call state change with the caller id and the callee id. The callee is the
        // local user for incoming calls and the other user for outgoing ones.
        ThinkingPonitEvent.hAgoraOnCallStateChanged(
            channelId,
            fromUserId.toString(),
            (if (isInComingCall) localUserId else otherUserId).toString(),
            isInComingCall, callStateType
        )
    }

    /**
     * Closes the local call when the remote's reject, cancel or hangup arrived over NIM rather
     * than from the call API. The result is only logged.
     */
    private fun yunXinHangup(reason: String) {
        CallServiceManager.getInstance().callApi?.hangup(otherUserId, reason) { error: AGError? ->
            if(error == null){
                LogUtils.d(TAG + "hangup Success")
            }else{
                LogUtils.d(TAG + "hangup fail: "+error.msg)
            }
        }
    }

    private fun remoteRejected(isYunXin: Boolean) {
        //判断isYunXin的意义是判断，当前回调是否是声网SDK回调。
        // 如果是不管，如果不是需要调用云信的API主动将通道关闭释放资源。
        LogUtils.d("声网云信 remoteRejected isYunXin:$isYunXin  remoteRejectedReceiveed:$remoteRejectedReceiveed")
        // The first report, from NIM or from the call API, shows the toast, reports and finishes;
        // later ones return here.
        if (remoteRejectedReceiveed)
            return
        remoteRejectedReceiveed = true
        ToastUtil.showToastLong(getString(R.string.The_other_party_has_refused))
        if (isYunXin) {
            yunXinHangup("YunXin remoteRejected")
        }
        hAgoraOnCallStateChanged(CallStateReason.RemoteRejected.toString())
        missCall(channelId, 1)
        myFinish()
    }

    /**
     * Same one-shot pattern as remoteRejected, and it also sends the "userend" end-of-call record.
     */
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

    /**
     * Same one-shot pattern. The "hangup" label is reported only for incoming calls.
     */
    private fun remoteCancelled(isYunXin: Boolean) {
        LogUtils.d("声网云信 remoteCancelled isYunXin:$isYunXin  remoteCancelledReceiveed:$remoteCancelledReceiveed")
        if (remoteCancelledReceiveed)
            return
        remoteCancelledReceiveed = true
        ToastUtil.showToast(getString(R.string.The_other_party_has_canceled_the_call))
        if (isYunXin) {
            yunXinHangup("YunXin remoteCancelled")
        }
        // Only the callee reports the call end here, with the label "hangup".
        if (isInComingCall) {
            ThinkingPonitEvent.hInccallEnd("hangup")
        }
        hAgoraOnCallStateChanged(CallStateReason.RemoteCancelled.toString())
        myFinish()
    }

    /**
     * Runs when the call connects. It switches the UI, stops the ringing timers and sounds, and
     * starts the talk timer, the face checks and the view report.
     */
    private fun Connected() {
        // Guards re-entry. connected is set at the end, so state changes seen between here and
        // that line still treat the call as unanswered.
        if (connected)
            return
        openEffect()
        LogUtils.d(TAG + "已连接验证：Connected()")
        val rtcEngine = CallServiceManager.getInstance().rtcEngine
        // The audio scenario is switched for the live call. closeAgoraAction sets it to a
        // different value when the call is torn down.
        rtcEngine?.setAudioScenario(5)
        hAgoraOnCallStateChanged(CallStateType.Connected.toString())
        setConnectedViewEvent()
        stopCallingMusic()
        stopNoAnswerCountdown()
        stopAcceptCountdown()
        startCallTimeTiming()
        startCheckFaceTiming()
        hVideocallView()
        // A connected call resets the timeout counter for unanswered incoming calls.
        LibApp.callTimeOutCount = 0
        connected = true
        // Party calls show the gem icon as their income currency.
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
        // Asks the server to start effects for this channel and partner. Every result and error is
        // ignored.
        val map = HashMap<String, Any>()
        map["searchValue"] = otherUserId
        map["channelId"] = channelId
        map["type"] = 1
        com.dorrono.common.http.HttpHelper.openEffect(map).compose(bindUntilEvent(ActivityEvent.DESTROY))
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

    /**
     * Every call event is reported, and only RemoteLeft changes the call.
     */
    override fun onCallEventChanged(event: CallEvent, eventReason: String?) {
        LogUtils.d(TAG + "onCallEventChanged: " + event + ", eventReason: " + eventReason)
        ThinkingPonitEvent.hAgoraOnCallEventChanged(
            channelId,
            fromUserId.toString(),
            (if (isInComingCall) localUserId else otherUserId).toString(),
            isInComingCall, event.toString() + "   " + eventReason
        )
        // A remote leave hangs up after 3 s. If the page finishes first, recycleAll drops that
        // pending hangup.
        when (event) {
            CallEvent.RemoteLeft -> {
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
        // Turns on the engine's built-in beauty effect, with only the lightening contrast set.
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
        // Sets up the FaceUnity beauty pipeline on the shared engine and renders the local canvas
        // through it. The engine and the local canvas must both exist; initData checks the engine
        // first.
        mFaceUnityApi = createFaceUnityBeautyAPI()
        // The Config wires together the app context, the engine, FURenderKit and a callback that
        // logs beauty stats, along with the capture mode and the mirror settings from
        // mCameraConfig.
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
        // Video is enabled here, before the caller's prepare and before the callee's answer, so
        // the local preview can render.
        CallServiceManager.getInstance().rtcEngine!!.enableVideo()
        // RENDER_MODE_HIDDEN scales the video to fill the canvas and crops whatever does not fit.
        CallServiceManager.getInstance().localCanvas!!.apply {
            mFaceUnityApi!!.setupLocalVideo(this@apply, Constants.RENDER_MODE_HIDDEN)
        }
        ThinkingPonitEvent.hFaceunityConfig(channelId)
    }

    /**
     * Waits 3 s before hanging up, so a toast shown just before it stays readable.
     */
    private fun hangupActionDelayed(reason: String) {
        handler.postDelayed({ hangupAction(reason) }, 3000)
    }

    /**
     * Only the combination of RtcOccurError, the Rtc type and code 123 hangs up. Every other error
     * is reported and the call goes on.
     */
    override fun onCallError(
        errorEvent: CallErrorEvent,
        errorType: CallErrorCodeType,
        errorCode: Int,
        message: String?
    ) {
        LogUtils.d(TAG + "onCallError: " + errorEvent)
        // All three conditions must match.
        if ((errorEvent == CallErrorEvent.RtcOccurError) && (errorType == CallErrorCodeType.Rtc) && (errorCode == 123)) {
            ThinkingPonitEvent.hAgoraOnCallError(
                channelId, fromUserId.toString(),
                (if (isInComingCall) localUserId else otherUserId).toString(), CallServiceManager.getInstance().callStateType.toString(), isInComingCall, "被踢出 RTC 频道"
            )
            LogUtils.d(TAG + "onCallError: " + "被踢出 RTC 频道")
            ToastUtil.showToastLong("The other party is kicked out of the room")
            hangupAction("The other party is kicked out of the room")
        } else {
            // The full error is packed into one string for the analytics event.
            val errorMessage =
                "errorEvent:$errorEvent errorType:$errorType errorCode:$errorCode message:$message"
            ThinkingPonitEvent.hAgoraOnCallError(
                channelId, fromUserId.toString(),
                (if (isInComingCall) localUserId else otherUserId).toString(),
                CallServiceManager.getInstance().callStateType.toString(), isInComingCall, errorMessage
            )
        }
    }


    /**
     * Switches the screen to the live call: it hides the ringing layer, shows both videos and the
     * hangup button, and wires up the hangup and window-swap taps.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setConnectedViewEvent() {
        //取消Loading
        connectBinding!!.root.visibility = View.GONE
        hideLoading()


        //显示正在通话中的View
        surfaceBinding!!.root.visibility = View.VISIBLE
        // The small window shows one of the canvases; tapping it swaps the canvases through
        // onSwitchVideoView.
        binding.localVideoViewFrameLayout.visibility = View.VISIBLE

        //显示停止通话按钮
        binding.hangupButton.visibility = View.VISIBLE

        /**
         * 被叫且未关闭摄像头时，重新挂载本地和远端画面
         */
        if (isInComingCall && !isUserTurnOffCamera) {
            // Only the caller attached the canvases, in prepareForCall. The callee attaches them
            // here. removeParent keeps addView from throwing on a canvas that is still attached
            // elsewhere.
            binding.localVideoView.removeAllViews()
            CallServiceManager.instance.localCanvas?.removeParent()
            binding.localVideoView.addView(CallServiceManager.instance.localCanvas)

            surfaceBinding!!.remoteVideoView.removeAllViews()
            CallServiceManager.instance.remoteCanvas?.removeParent()
            surfaceBinding!!.remoteVideoView.addView(CallServiceManager.instance.remoteCanvas)
        }

        /**
         * 非直播、非心动交友房时调整挂断按钮和小窗位置
         */
        if (!isLiveCall() && !isPartyCall()) {
            // Live and party calls keep the layout positions; the other calls place the button
            // under the user info row.
            updateHangUpAndSmallVideoMarginTop()
        }


        // Connected: short live or party calls are blocked and other calls go through the exit
        // dialog, with party calls hanging up at once. Not connected: the callee rejects and the
        // caller cancels directly.
        binding.hangupButton.onSingleClick {

            if (connected) {


                // talkTime is in seconds. For example, 299 is under the 300 s minimum, so the tap
                // only shows a toast.
                if ((isLiveCall() || isPartyCall()) && talkTime < 5 * 60) {
                    showToast(getString(R.string.do_not_hang_up_when_the_live_call_lasts_less_than_5_minutes))
                    return@onSingleClick
                }

                ThinkingPonitEvent.hAgoraHangupClick(
                    channelId,
                    fromUserId.toString(),
                    if (isInComingCall) localUserId.toString() else otherUserId.toString(),
                    isInComingCall,
                    CallServiceManager.instance.callStateType.toString()
                )
                // Party calls hang up without waiting for the dialog, and finish() at the end
                // closes the page while the dialog is still up.
                if (isPartyCall()) {
                    hangupAction(null)
                }
                showExitDialog(false)
                 if(isPartyCall()){
                     finish()
                 }
            } else {
                // Not yet connected, so the same reject or cancel choice as hangUp is made here.
                if (isInComingCall) {
                    reject()
                } else {
                    cancelCall()
                }
            }
        }
        // Swaps the canvases between the small window and the main view; onSwitchVideoView ignores
        // the tap during recharge or while the remote camera is off.
        binding.localVideoViewFrameLayout.onSingleClick {
            onSwitchVideoView()
        }

    }

    //退出按钮
    internal fun showExitDialog(onBackPressed: Boolean) {
        // Asks the user to confirm ending the call. From the back button, the page also closes
        // after hanging up. From the hangup button, it waits for the Prepared state to close it.
        val dialog = CommonDialog.newInstance(
            "",
            getString(R.string.whether_to_end_the_current_call),
            getString(R.string.confirm),
            getString(R.string.cancel)
        )
        dialog.setOnDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
            override fun onDialogButtonClick(rightClick: Boolean) {
                // The right button is the cancel choice, so only the left button goes on to end
                // the call.
                if (rightClick) return  //取消
                //确定
                //判断点击接收后是否可以点击挂断
                if (receiveClickTime > 0 && System.currentTimeMillis() - receiveClickTime < afterReceiveCanClickOtherTime) {
                    return
                }
                // Unconnected calls are rejected or cancelled, and the Prepared state that follows
                // closes the page.
                if (connected) {
                    // The same 5-minute minimum for live and party calls as on the hangup button,
                    // checked again in case the dialog was opened from the back button.
                    if ((isLiveCall() || isPartyCall()) && talkTime < 5 * 60) {
                        showToast(getString(R.string.do_not_hang_up_when_the_live_call_lasts_less_than_5_minutes))
                        return
                    }
                    ThinkingPonitEvent.hAgoraHangupClick(
                        channelId,
                        fromUserId.toString(),
                        if (isInComingCall) localUserId.toString() else otherUserId.toString(),
                        isInComingCall,
                        CallServiceManager.instance.callStateType.toString()
                    )
                    hangupAction(null)
                    // From the back button, the page closes at once instead of waiting for the
                    // call state.
                    if (onBackPressed) {
                        myFinish()
                    }
                } else {
                    // Same choice as in hangUp: the callee rejects and the caller cancels.
                    if (isInComingCall) {
                        reject()
                    } else {
                        cancelCall()
                    }
                }
            }
        })
        dialog.show(supportFragmentManager, "")
    }


    /**
     * 设置最后一次结束呼入电话的时间
     */
    private fun setLastEndInComingCallTime() {
        // Records when the last incoming call ended; outgoing calls leave the value untouched.
        if (isInComingCall)
            AppCache.getInstance().lastEndInComingCallTime = System.currentTimeMillis()
    }

    /**
     * Stamps the app-wide last-use time when the call ends.
     */
    private fun setLastUseAppTime() {
        LibApp.lastUseAppTime = System.currentTimeMillis()
    }


    /**
     * After the call, sends a fixed follow-me text to the partner, only once per pair of users. On
     * success it marks the pair as done and flags the recent contact with called = true.
     */
    private fun sendYxMessage() {
        // 判断是否需要发消息
        if (AppCache.getInstance()
                .getCallEndAutoSendToUser(otherUserId.toString(), localUserId.toString())
        ) {
            return
        }

        //发送消息
        val message = MessageBuilder.createTextMessage(otherYxAccid, SessionTypeEnum.P2P,
            "Nice to video call with you. If you like me, please follow me")
        // The second argument to sendMessage is false, so this is not treated as a resend.
        NIMClient.getService(MsgService::class.java).sendMessage(message, false)
            .setCallback(object : com.netease.nimlib.sdk.RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    AppCache.getInstance()
                        .setCallEndAutoSendToUser(otherUserId.toString(), localUserId.toString(), true)
                    val contact = NIMClient.getService(MsgService::class.java)
                        .queryRecentContact(otherYxAccid, SessionTypeEnum.P2P)
                    // Any existing extension map is kept; only the called key is added or
                    // overwritten.
                    var extension: MutableMap<String, Any?>? = contact.extension
                    if (extension == null) {
                        extension = HashMap()
                    }
                    extension["called"] = true
                    contact.extension = extension
                    NIMClient.getService(MsgService::class.java).updateRecentAndNotify(contact)
                }

                override fun onFailed(code: Int) {

                }

                override fun onException(exception: Throwable) {
                }
            })
    }


    //---------------心动交友 打点代码----------------
    private fun hVideocallView() {
        // The label records which side opened the call: "userdirectcall" on the callee side,
        // "incall" on the caller side.
        if (isInComingCall) {
            ThinkingPonitEvent.hVideocallView("userdirectcall")
        } else {
            ThinkingPonitEvent.hVideocallView("incall")
        }
    }


    /**
     * Sends the end-of-call record once, with the talk time, the end reason and the local video
     * price.
     */
    private fun hVideocallFns(endreason: String) {
        if (hVideocallFnsPointing) { //避免重复调用
            return
        }
        hVideocallFnsPointing = true

        val callpath: String
        val calltype: String
        // Callees report a party path or a direct-call path. Callers always report the fixed key
        // and "incall".
        if (isInComingCall) {
            //我是被叫
            if (isPartyCall()) {
                callpath = "Partycall"
                calltype = "partyRoom"
            } else {
                callpath = "userdirectcall"
                calltype = "userdirectcall"
            }
        } else {
            //主动呼叫
            callpath = ThinkingPonitEventKey.H_VIDEOCALL_FNS_PATH
            calltype = "incall"
        }
        //调用打点方法
        ThinkingPonitEvent.hVideocallFns(
            channelId,
            callpath,
            calltype,
            talkTime,
            endreason,
            "" + otherUserId,
            LoginHelper.get().loginEntity.videoPrice
        )
    }



    // 1v1 拨打视频电话后开始人脸审核
    private fun startCheckFaceTiming() {
        // Face checks run only on plain one-to-one calls.
        if (isLiveCall() || isPartyCall()) {
            return
        }
        // 1v1 拨打视频电话后开始人脸审核
        stopCheckFaceTiming()
        // Snapshots from an earlier call are cleared first.
        CheckFaceUtil.deleteFaceDirFile()
        // 第10秒以及之后两个随机的秒数各截取一次本地画面
        val firstSnapTime = 10
        // The second time is a random whole second from 15 to 19. The third is from second + 5 up
        // to 29, for example second 17 gives a third between 22 and 29. All three fall inside the
        // 0 to 29 ticks below.
        val secondSnapTime = ThreadLocalRandom.current().nextInt(firstSnapTime + 5, 20)
        val thirdSnapTime = ThreadLocalRandom.current().nextInt(secondSnapTime + 5, 30)

        // Ticks every second, from 0 to 29, on the main thread. Each matching tick requests one
        // snapshot, and the results arrive in onSnapshotTaken.
        checkFaceDisposable = Flowable.intervalRange(0, 30, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
            }
            .subscribe { second ->
                when (second.toInt()) {
                    firstSnapTime, secondSnapTime, thirdSnapTime -> takeLocalSnapshot()
                }
            }
    }

    /**
     * Saves a PNG of the local stream (uid 0), named with a timestamp to the second, into the
     * face-check folder. The 5 s gaps between snapshots keep two files from getting the same name.
     */
    internal fun takeLocalSnapshot() {
        val path = "${CheckFaceUtil.faceFileDirStr}/agora_${TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMddHHmmss"))}.png"

        // Uses the lazily created rtcConnection, which carries the channel and local uid set in
        // initData.
        CallServiceManager.instance.rtcEngine?.takeSnapshotEx(rtcConnection, 0, path)

    }

    /**
     * Safe to call when no check is running; it does nothing then.
     */
    private fun stopCheckFaceTiming() {
        checkFaceDisposable?.let {
            it.dispose()
            checkFaceDisposable = null
        }
    }



    /**
     * 切换主窗口
     */
    internal fun onSwitchVideoView() {
       // Swapping is blocked while the remote camera is off or a recharge is running, because both
       // states manage the canvases themselves.
       if (isUserTurnOffCamera || isUserRecharging) {
           return
       }
        // Whatever the small window holds decides the direction of the swap; an empty small window
        // means no swap.
        if (binding.localVideoView.childCount > 0) {
            if (binding.localVideoView.getChildAt(0) == CallServiceManager.instance.localCanvas) {
                switchToRemoteVideoView()
            } else {
                switchToLocalVideoView()
            }
        }
    }

    /**
     * Restores the default layout: the local canvas in the small window and the remote canvas in
     * the main view.
     */
    private fun switchToLocalVideoView() {
        binding.localVideoView.removeAllViews()
        surfaceBinding!!.remoteVideoView.removeAllViews()
        binding.localVideoView.addView(CallServiceManager.instance.localCanvas)
        surfaceBinding!!.remoteVideoView.addView(CallServiceManager.instance.remoteCanvas)
    }

    /**
     * 切换主窗口
     */
    private fun switchToRemoteVideoView() {
        // If the local canvas already fills the main view, there is nothing to swap. This also
        // makes repeated calls from camera and recharge changes harmless.
        val localCanvas = CallServiceManager.instance.localCanvas
        if (localCanvas != null && localCanvas.parent == surfaceBinding!!.remoteVideoView) {
            return
        }
        // Both containers are cleared before adding, so neither canvas still has a parent when
        // addView runs.
        binding.localVideoView.removeAllViews()
        surfaceBinding!!.remoteVideoView.removeAllViews()
        binding.localVideoView.addView(CallServiceManager.instance.remoteCanvas)
        surfaceBinding!!.remoteVideoView.addView(CallServiceManager.instance.localCanvas)
    }

    /**
     * Starts the shared connecting tone; Connected and recycleAll stop it.
     */
    private fun startCallingMusic() {
        HilyAVChatSoundPlayer.instance().play(this, HilyAVChatSoundPlayer.RingerTypeEnum.CONNECTING)
    }

    private fun stopCallingMusic() {
        HilyAVChatSoundPlayer.instance().stop(this)
    }




    /**
     * Registers the RTC event handler for this page's connection, so the callbacks above start
     * arriving. closeAgoraAction removes it with the same connection object.
     */
    private fun addHandlerEx() {
        CallServiceManager.instance.rtcEngine?.addHandlerEx(rtcEngineEventHandler, rtcConnection)
    }

    /**
     * Back never closes the page directly; it always goes through the exit dialog.
     */
    override fun onBackPressed() {
        showExitDialog(true)
    }


    /**
     * After the call ends, sends the one-time follow message to the partner.
     */
    override fun onCallDisconnected(
        roomId: String,
        hangupUserId: Int,
        currentUserId: Int,
        timestamp: Long,
        duration: Long,
    ) {
        super.onCallDisconnected(roomId, hangupUserId, currentUserId, timestamp, duration)
        LogUtils.d(TAG + "onCallDisconnected, roomId: $roomId, hangupUserId: $hangupUserId, currentUserId: $currentUserId, timestamp: $timestamp, duration:$duration")
        sendYxMessage()
    }

    /**
     * Returning true for every event lets the call API join RTC while the call is still in the
     * calling state.
     */
    override fun canJoinRtcOnCalling(eventInfo: Map<String, Any>) = true


    /**
     * Counts up from 1 to 30 s, starting after 1 s, on the main thread. cancelCall reads the
     * number shown. On completion it fixes the display at 30 and full progress.
     */
    private fun startNoAnswerCountdown() {
        noAnswerDisposable = Flowable.intervalRange(1, 30, 1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).doOnComplete {
                connectBinding!!.tvCountdown.text = 30.toString()
                connectBinding!!.progressView.progress = 100
            }.subscribe { aLong: Long ->
                val value = Math.toIntExact(aLong)
                connectBinding!!.tvCountdown.text = value.toString()
                // Progress is a percentage of 30 s with integer division. For example, 10 gives 33
                // and 30 gives 100.
                connectBinding!!.progressView.progress = (value * 100 / 30).toInt()
            }
    }

    private fun stopNoAnswerCountdown() {
        if (null != noAnswerDisposable) {
            noAnswerDisposable!!.dispose()
            noAnswerDisposable = null
        }
    }

    /**
     * Ticks 15 s after accept. If the call has not connected by then, the loading is hidden and
     * the refuse button shown again, so the callee can give up by hand.
     */
    private fun startAcceptCountdown() {
        stopAcceptCountdown()
        // 开始计时，如果 15s 接听超时了，提示挂断电话
        acceptDisposable = Flowable.intervalRange(1, 15, 1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                hideLoading()
                connectBinding!!.ivRefuse.visibility = View.VISIBLE
            }
            .subscribe { }
    }

    private fun stopAcceptCountdown() {
        if (null != acceptDisposable) {
            acceptDisposable!!.dispose()
            acceptDisposable = null
        }
    }

    /**
     * Starts or resumes the talk timer. For live and party calls, it first reads how long the
     * first paid period lasts, for the income hint in refreshTalkTime.
     */
    private fun startCallTimeTiming() {
        if (isLiveCall()) {
            // 如果是连麦 对自己会有提示文案
            try {
                // Live calls need the firstPaysecond key; if it is missing or the JSON is bad, the
                // catch keeps the previous value.
                val shareP = SPUtils.getInstance().getString("private_call_rule_config")
                if (!shareP.isNullOrEmpty()) {
                    val map =
                        GsonFactory.getSingletonGson().fromJson(shareP, MutableMap::class.java)
                    if (null != map) {
                        // The "!!" throws when firstPaysecond is missing, and the catch then
                        // leaves liveFirstPaysecond unchanged. The value may be an Int, a Long or
                        // a Double, hence the cast to Number before toInt.
                        val firstPaysecond = map["firstPaysecond"]!! as Number
                        liveFirstPaysecond = firstPaysecond.toInt()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (isPartyCall()) {
            // 如果是连麦 对自己会有提示文案
            try {
                // Party calls read their own config.
                val shareP = SPUtils.getInstance().getString("party_call_rule_config")
                if (!shareP.isNullOrEmpty()) {
                    val map =
                        GsonFactory.getSingletonGson().fromJson(shareP, MutableMap::class.java)
                    if (null != map) {
                        // A missing key is treated as 0 here, which turns the hint off.
                        val firstPaysecond = map["firstPaysecond"] as Number?
                        liveFirstPaysecond = firstPaysecond?.toInt() ?: 0
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Stopping the old timer first saves its count into lastTalkTime through doFinally, before
        // the new count starts.
        stopCallTimeTiming()
        // Each tick adds the elapsed seconds to lastTalkTime. For example, a call paused at 125 s
        // resumes with 125, 126 and so on. The count is held off the main thread and shown with
        // runOnUiThread.
        callTimeDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .map { lastTalkTime + it }
            .subscribeOn(Schedulers.io())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .doFinally {
                //每次挂断后，将通话时间值赋给lastTalkTime
                lastTalkTime = talkTime

                //重新开始通话时，使用上次的通话时间lastTalkTime累加计时，子线程计时切换到主线程刷新控件
            }
            .subscribe(Consumer<Long> {
                // talkTime is written from the timer thread and read on the main thread by the
                // hangup checks and the reports.
                talkTime = it
                runOnUiThread { refreshTalkTime() }
            }, Functions.ERROR_CONSUMER)
    }

    private fun stopCallTimeTiming() {
        if (null != callTimeDisposable) {
            callTimeDisposable!!.dispose()
            callTimeDisposable = null
        }
    }

    /**
     * Updates the talk-time text each second, ends the entry animation once 4 s have passed, and
     * counts down the first-pay hint for live and party calls.
     */
    private fun refreshTalkTime() {
        // At 4 s or more the match animation and the ringbell stop. Both stop methods do nothing
        // once already stopped, so repeating them every tick is harmless.
        if (talkTime >= 4) {
            stopMatchLiveSvga()
            stopMatchLiveSvgaRing()
        }
        val time = seconds2ShortHMSString(talkTime)
        otherBinding?.tvVideoTime?.text = time

        // A first-pay value of zero means no hint, so the rest is skipped.
        if (liveFirstPaysecond > 0) {
            // For example, with a first pay period of 60 s, at 45 s the hint shows 15. At 61 s the
            // result is -1 and the hint is hidden.
            val reduceTime = liveFirstPaysecond - talkTime
            var changed: Boolean
            changed = if (reduceTime >= 0) {
                otherBinding?.tvLiveCallTime?.visibility = View.VISIBLE
                otherBinding?.tvLiveCallTime?.text =
                    getString(R.string.after_about_seconds_your_call_income_per_minute_will_be_equal_to_your_call_price, reduceTime.toString())
                true
            } else {
                otherBinding?.tvLiveCallTime?.visibility = View.GONE
                false
            }
            // The button positions are recalculated only when the hint appears or disappears.
            if (isLiveCallTimeVisible != changed) {
                isLiveCallTimeVisible = changed
                updateHangUpAndSmallVideoMarginTop()
            }
        }
    }

    /**
     * Places the hangup button just under the user info row and lines up the small window with the
     * button's centre.
     */
    private fun updateHangUpAndSmallVideoMarginTop() {
        otherBinding?.run {
            // Posted so the row has been laid out and getLocationOnScreen returns its real
            // position.
            llUserInfo.post {
                val hangupParams = binding.hangupButton.layoutParams as FrameLayout.LayoutParams
                val localVideoParams =
                    binding.localVideoViewFrameLayout.layoutParams as FrameLayout.LayoutParams

                val location = IntArray(2)
                llUserInfo.getLocationOnScreen(location)
                // Hangup top margin = the row's y position on screen + 5 dp.
                hangupParams.topMargin = location[1] + ConvertUtils.dp2px(5f)
                // The small window's top margin adds half the button's height, minus 8 dp. For
                // example, with y = 100 px at density 3 and a 120 px button: 100 + 15 + 60 − 24 =
                // 151 px.
                localVideoParams.topMargin =
                    location[1] + ConvertUtils.dp2px(5f) + binding.hangupButton.height / 2 - ConvertUtils.dp2px(8f)
            }
        }
    }

    /**
     * 挂断电话
     */
    private fun hangupAction(reason: String?) {
        // The NIM hangup command goes out before the connection check and the API hangup, so the
        // other side hears about it even if the API call fails.
        sendYunXinMessage("3")
        // A null or empty reason is sent as "hangup by user".
        val reason1 = if (reason.isNullOrEmpty()) "hangup by user" else reason
        // checkConnectionAndNotify always returns true, so the hangup always goes on to the call
        // API.
        if (!checkConnectionAndNotify()) {
            return
        }
        val callApi = CallServiceManager.getInstance().callApi
        callApi?.hangup(otherUserId, reason1) { e: AGError? ->
            if (e == null) {
                com.dorrono.library.utils.LogUtils.d("$TAG" + "hangup Success")
            } else {
                com.dorrono.library.utils.LogUtils.d("$TAG" + "hangup fail: " + e.msg)
            }
        }
    }

    /**
     * ChatProxy send path for the chat panels. A sent message is echoed into the list and
     * uploaded; a failure shows a toast. The return value is true right away, before the send
     * finishes.
     */
    override fun sendCustomNotification(notification: CustomNotification): Boolean {
        NIMClient.getService(MsgService::class.java)
            .sendCustomNotification(notification)
            .setCallback(object : RequestCallbackWrapper<Void?>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                    if (code == 200) {
                        chatListPanel!!.onNotificationSend(notification)
                        com.blankj.utilcode.util.LogUtils.d("sendCustomNotification 执行")

                        uploadMsg(notification)
                    } else {
                        ToastUtil.showToast("Failed to send message!")
                    }
                }
            })
        // The caller learns about success only through the list echo, not through this return
        // value.
        return true
    }

    /**
     * Uploads the sent text for this channel as a one-item list, stamped with the local uid and
     * the send time.
     */
    fun uploadMsg(message: CustomNotification) {
        com.blankj.utilcode.util.LogUtils.d("uploadMsg 执行")
        // 开始上传消息
        val queryMap = HashMap<String, Any>()
        queryMap["channelId"] = channelId
        val msgList: MutableList<UploadMsgBean> = ArrayList()
        val bean = UploadMsgBean()
        bean.uid = localUserId.toLong()
        bean.createTime = System.currentTimeMillis()
        bean.content = message.content
        msgList.add(bean)
        queryMap["msgList"] = msgList
        HttpHelper.uploadMsg(queryMap)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Any?>() {
                override fun onSuccess(result: Any?) {
                    com.blankj.utilcode.util.LogUtils.d("uploadMsg onSuccess uid=${bean.uid}")
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    com.blankj.utilcode.util.LogUtils.d("uploadMsg onFail: $errorMsg")
                }
            })
    }

    //region 上传通话情况
    /**
     * 上报通话情况
     */
    internal fun callRate(category: Int, abnormal: Int) {
        // Sends only the first call report of the page; later categories are dropped.
        if (callRateUploaded) {
            return
        }
        callRateUploaded = true
        val params = HashMap<String, Any>()
        params["channelId"] = channelId
        // callType is 2 for an outgoing call and 1 for an incoming one.
        params["callType"] = if (!isInComingCall) 2 else 1 // 外呼/来电
        params["category"] = category
        // Whole seconds since the page opened. For example, 47 500 ms gives 47. enterTime is set
        // at the start of initData, so the !! cannot fail here.
        params["answerTime"] = (System.currentTimeMillis() - enterTime!!) / 1000
        params["userType"] = 2
        params["abnormal"] = abnormal
        params["sourcePage"] = "all"
        HttpHelper.callRate(params).subscribe(object : RxObserver<Any?>() {
            override fun onFail(errorCode: String, errorMsg: String) {
                showToast("callRate: $errorMsg")
                val paramsS = GsonFactory.getSingletonGson().toJson(params)
                ThinkingPonitEvent.hAgoraCallRateError(paramsS, errorMsg)
            }

            override fun onSuccess(result: Any?) {
            }
        })
    }

    //endregion

    /**
     * 请求对方用户详情，刷新亲密度
     */
    private fun requestUserDetail() {
        // Fetches the partner's intimacy level and progress after connecting, unless intimacy
        // display is turned off.
        if (!IntimacyConfigHelper.isShowIntimacy()) return
        val param = HashMap<String, Any>()
        param["userId"] = otherUserId
        com.dorrono.common.http.HttpHelper.requestUserDetail(param).compose(bindToLifecycle()).subscribe(object : RxObserver<UserEntity>() {
                override fun onSuccess(result: UserEntity?) {
                    if (result != null) {
                        bindIntimacyProgress(
                            result.intimacyLevel,
                            result.intimacyExperienceValue,
                            result.upNeddExperienceValue
                        )
                        checkIntimacyUpgradeAlert(
                            false,
                            result.intimacyExperienceValue,
                            result.upNeddExperienceValue,
                            result.intimacyGift
                        )
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                }
            })
    }

    /**
     * 领取亲密度升级礼物弹窗
     */
    private fun showIntimacyUpgradeAlertDialog(
        giftId: Long,
        giftPrice: String,
        giftSmallImg: String
    ) {
        // Opens at most once per page; later upgrades only show the tip.
        if (isShowIntimacyUpgradeAlertDialog) return
        val dialog = IntimacyUpgradeAlertDialog(giftId, giftPrice, giftSmallImg)
        dialog.show(supportFragmentManager, "")
        isShowIntimacyUpgradeAlertDialog = true
    }

    /**
     * Returns true when the experience has reached the amount needed and an upgrade gift exists.
     * For example, 120 of 120 with a gift returns true. In that case the tip is shown, and the
     * dialog too when isShowDialog is set.
     */
    private fun checkIntimacyUpgradeAlert(
        isShowDialog: Boolean,
        experienceValue: Long,
        upNeddExperienceValue: Long,
        intimacyGift: IntimacyGift?
    ): Boolean {
        //亲密度升级检测
        if (experienceValue >= upNeddExperienceValue && intimacyGift != null) {
            // The user-detail load passes false, so only live intimacy increases can open the
            // dialog.
            if (isShowDialog) {
                showIntimacyUpgradeAlertDialog(intimacyGift.id,intimacyGift.giftPrice,intimacyGift.giftSmallImg)
            }
            isShowIntimacyGiftTip(true)
            return true
        }
        return false
    }

    /**
     * When an increase does not reach the next level, the gift tip is hidden.
     */
    private fun onIncreaseIntimacy(intimacyEntity: IntimacyEntity) {
        if (!checkIntimacyUpgradeAlert(
                true,
                intimacyEntity.experienceValue,
                intimacyEntity.upNeddExperienceValue,
                intimacyEntity.gift
            )
        ) {
            isShowIntimacyGiftTip(false)
        }
    }

    /**
     * 反馈问题
     */
    private fun showFeedBackDialog() {
        // Feedback is accepted once per call; later taps only show a toast.
        if (feedbacked){
            ToastUtil.showToast(getString(R.string.The_issue_has_been_reported))
            return
        }
        // feedbacked is set only when an option is chosen, so closing the dialog without choosing
        // allows another try.
        CallFeedbackDialog.newInstance(channelId).setOnChooseListener(object :
            CallFeedbackDialog.OnChooseListener {
            override fun onChoose() {
                feedbacked = true
            }

        }).show(supportFragmentManager, "CallFeedbackDialog")

    }

    /**
     * 聊天面板送礼
     */
    override fun onGiftClick() {
        // The gift picker's source is "party_call" while LibApp.partyRoomId is set, and empty
        // otherwise.
        val source = if (LibApp.partyRoomId.isNullOrEmpty()) {""} else {"party_call"}
        val chooseGiftDialog = ChooseGiftDialog.newInstance(false,source).setOnChooseGiftListener(object : ChooseGiftDialog.OnChooseGiftListener{
            override fun onChooseGift(giftEntity: GiftEntity) {
                askForGift(giftEntity)
                // Right after a request, the input panel runs its own 15 s countdown.
                chatInputPanel!!.countdown15s()
            }
        })
        chooseGiftDialog.show(supportFragmentManager,"")
    }


    /**
     * 索要礼物
     */
    private fun askForGift(giftEntity: GiftEntity) {
        // Asks the partner to send the chosen gift. On success a short reward animation is shown.
        showLoading()
        val map = HashMap<String, Any>()
        map["beAskYxAccid"] = otherYxAccid
        map["giftId"] = giftEntity.id.toInt()
        HttpHelper.askForGift(map).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(response: Any?) {
                    hideLoading()
                    showRewardLayout(giftEntity)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    /**
     * 展示奖励界面
     */
    protected fun showRewardLayout( entity: GiftEntity) {
        // Adds a centred gift view to giftLayout. It fades in over 1 s, then clearGiftLayout fades
        // it out and removes it.
        val inflater = layoutInflater.inflate(
            R.layout.layout_avchat_reward, binding.giftLayout, false
        )
        val ivGiftImg = inflater.findViewById<ImageView>(R.id.avchat_iv_gift)
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_VERTICAL,1)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL,1)
        binding.giftLayout.visibility = View.VISIBLE
        binding.giftLayout.addView(inflater, params)
        ImageLoader.load(ivGiftImg, entity.giftSmallImg)
        // Kept hidden until the fade-in starts, so it does not flash before the animation.
        inflater.visibility = View.GONE
        YoYo.with(Techniques.FadeIn).duration(1000).withListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                inflater.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animator: Animator) {
                clearGiftLayout(inflater)
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        }).playOn(inflater)
    }

    private fun askGiftBeRejected() {
        showToast(R.string.asking_for_gift_was_refused)
    }

    /**
     * 清理礼物多余View
     */
    internal fun clearGiftLayout(view: View) {
        // Returns early if the view has already been removed, for example by receiveGift clearing
        // giftLayout. That keeps a late animation end from touching it.
        if (view.parent == null) {
            return
        }

        // After the 400 ms fade-out, the view is removed and the whole gift container is hidden.
        YoYo.with(Techniques.FadeOut).duration(400).withListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                binding.giftLayout.removeView(view)
                binding.giftLayout.visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {

            }
        }).playOn(view)
    }

    //收到礼物信息
    private fun receiveGift(nimReceiveGift: NIMReceiveGift) {
        // Plays a gift received from the partner and adds it to the chat list. Gifts from any
        // other account are ignored.
        if (!TextUtils.equals(nimReceiveGift.fromAccount, otherYxAccid)) return
        runOnUiThread {
            com.blankj.utilcode.util.LogUtils.d("礼物特效：" + nimReceiveGift.giftImg)
            // An empty giftImg skips the animation but still adds the chat line.
            if(!nimReceiveGift.giftImg.isNullOrEmpty()){
                // Clears any box or SVGA gift still playing, so only the newest gift animates.
                binding.giftLayout.removeAllViews()
                binding.giftLayout.visibility = View.GONE
                stopSvgaGiftAnimation()
                // The file extension picks the player: .svga uses the SVGA view, .bundle the
                // sticker queue, .mp4 the effect queue, and anything else the sliding box.
                if (nimReceiveGift.giftImg.endsWith(".svga")) {
                    showSvgaGiftAnimation(nimReceiveGift)
                } else if (nimReceiveGift.giftImg.endsWith(".bundle")) {
                    stickerPlayManager.addPlayQueue(nimReceiveGift.giftImg)
                } else if (nimReceiveGift.giftImg.endsWith(".mp4")) {
                    effectPlayManager.addPlayQueue(nimReceiveGift.giftImg)
                } else {
                    playGiftAnimation(nimReceiveGift.giftNum, nimReceiveGift.giftImg)
                }
            }

            // The chat icon uses smallImg first, then icon, then giftImg.
            val giftIcon = if (!nimReceiveGift.smallImg.isNullOrEmpty()) {
                nimReceiveGift.smallImg
            } else if (!nimReceiveGift.icon.isNullOrEmpty()){
                nimReceiveGift.icon
            } else {
                nimReceiveGift.giftImg
            }
            chatListPanel?.addGiftMessage(nimReceiveGift.fromAccount, giftIcon, nimReceiveGift.giftImg, nimReceiveGift.giftNum)
        }
    }

    /**
     * Plays one SVGA gift once. Its count shows from the halfway point, and the view hides when it
     * finishes.
     */
    private fun showSvgaGiftAnimation(receiveGift: NIMReceiveGift) {
        // Local to this call, so each gift updates its count at most once, even though onStep runs
        // every frame.
        var showGiftNum = false
        binding.tvGiftNum.setText("")
        binding.rvGiftSvga.visibility = View.VISIBLE
        binding.ivGiftSvga.setClearsAfterDetached(true) // 视图脱离后自动清除画布
        binding.ivGiftSvga.setClearsAfterStop(true)
        binding.ivGiftSvga.setLoops(1)
        binding.ivGiftSvga.callback = object : SVGACallback{
            override fun onFinished() {
                binding.ivGiftSvga.stopAnimation()
                binding.rvGiftSvga.visibility = View.GONE
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
                // For example, with 3 gifts "x 3" appears after 50% of the animation. A single
                // gift shows no count.
                if (percentage > 0.5 && !showGiftNum) {
                    if (receiveGift.giftNum > 1) {
                        binding.tvGiftNum.setText("x " + receiveGift.giftNum)
                    } else {
                        binding.tvGiftNum.setText("")
                    }
                    showGiftNum = true
                }
            }
        }
        // The disk cache is turned off for this load.
        Glide.with(nowActivity)
            .load(receiveGift.giftImg)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.ivGiftSvga as ImageView);
    }

    private fun stopSvgaGiftAnimation() {
        binding.ivGiftSvga.stopAnimation()
        binding.rvGiftSvga.visibility = View.GONE
    }

    /**
     * 展示礼物动画
     */
    protected fun playGiftAnimation(giftNum: Int, icon: String) {
        // Adds a hidden gift box showing a count such as "x3". The box starts to slide in once its
        // image has loaded, or failed to load, so a bad image never leaves it stuck.
        binding.giftLayout.visibility = View.VISIBLE
        val inflater = layoutInflater.inflate(R.layout.layout_avchat_gift, binding.giftLayout, false)
        val ivGiftImg = inflater.findViewById<ImageView>(R.id.box_iv_gift_img)
        val giftBoxNumView = inflater.findViewById<TextView>(R.id.box_tv_gift_num)
        giftBoxNumView.text = StringUtils.format("x%d", giftNum)
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // RelativeLayout.TRUE is -1, so this centres the box in its parent.
        params.addRule(RelativeLayout.CENTER_IN_PARENT,-1)
        binding.giftLayout.addView(inflater, params)
        // Stays hidden until the slide-in starts.
        inflater.visibility = View.GONE
        // Both the failure and the success callbacks start the animation. Returning false lets
        // Glide handle the result as usual.
        ImageLoader.load(ivGiftImg, icon, object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                playGiftAnimation(inflater)
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                playGiftAnimation(inflater)
                return false
            }
        })
    }

    /**
     * Slides the box in over 1 s, then hands it to clearGiftLayout. If the box has already been
     * removed, nothing happens.
     */
    private fun playGiftAnimation(giftBoxView: View) {
        if (giftBoxView.parent == null) {
            return
        }

        YoYo.with(Techniques.SlideInLeft).duration(1000).withListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                giftBoxView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animator: Animator) {
                clearGiftLayout(giftBoxView)
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        }).playOn(giftBoxView)
    }

    /**
     * 刷新礼物收益
     */
    private fun showGiftIncome(nimActiveIncome: NIMActiveIncome) {
        // Adds the income and moves the counter from the old total to the new one over 1 s. For
        // example, from 200 with 50 added, halfway through it shows 225.
        val oldGiftIncome = activeGiftIncome
        activeGiftIncome += nimActiveIncome.num.toLong()
        val incrementGiftIncome = activeGiftIncome - oldGiftIncome
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 1000
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            // The shown value is old + round(increase × progress), so the counter ends exactly on
            // the new total.
            val incomeValue = oldGiftIncome + (incrementGiftIncome * value).roundToInt()

            otherBinding?.tvGiftIncome?.text = incomeValue.toString()

        }
        animator.start()
    }


    /**
     * Same counting animation as showGiftIncome, for call income. It is fed by MSG_CALL_INCOME and
     * by confirming the bonus-diamond dialog.
     */
    private fun showCallIncome(add: Long) {
        val old = activeCallIncome
        activeCallIncome += add
        val diff = activeCallIncome - old
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            addUpdateListener { va ->
                val v = va.animatedValue as Float
                val start = old
                val mid = (diff * v).roundToInt()

                val end = start + mid
                otherBinding?.tvCallIncome?.text = end.toString()
            }
        }
        valueAnimator.start()
    }

    /**
     * The chat panel's "more" tap opens the bottom menu, which leads to the feedback dialog.
     */
    override fun onMoreFunctionClick() {
        showBottomCallingMoreDialog()
    }

    override fun onManualFinishCall() {
        // noop
    }

    /**
     * Opens the bottom text input with a fresh container for the partner. Unsent text is kept in
     * sendMsgRemainText and filled back in next time.
     */
    override fun showBottomSendMsgDialog() {
        val container = Container(
            this, otherYxAccid, SessionTypeEnum.P2P, this
        )
        // The listener stores any unsent text when the dialog closes.
        VideoCallBottomSendMsgDialog(this, container, sendMsgRemainText).apply {
            setSendMsgListener(object : VideoCallBottomSendMsgDialog.SendMsgListener {
                override fun onRemainText(text: String) {
                    sendMsgRemainText = text
                }
            })
        }.let {
            XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .asCustom(it)
                .show()
        }
    }

    /**
     * 显示底部更多弹窗
     */
    private fun showBottomCallingMoreDialog() {
        // The menu offers feedback, which goes through the once-per-call rule in
        // showFeedBackDialog.
        BottomCallingMoreDialog.newInstance().apply {
            setFunctionClickListener(object : BottomCallingMoreDialog.FunctionClickListener {
                override fun onFeedBackClick() {
                    showFeedBackDialog()
                }
            })
        }.show(supportFragmentManager, "")
    }


    // 匹配直播动画
    private fun startMatchLiveAnimator(view: View, x: Int, rotate: Int, repeatCount: Int, duration: Int) {
        // Moves and rotates the view together with one AnimatorSet. The set replaces animSet, so
        // only the latest set can be cancelled later.
        val animatorX = ObjectAnimator.ofFloat(view, "translationX", 0f, x.toFloat())
        // 设置重复次数
        animatorX.repeatCount = repeatCount

        val animatorRotate = ObjectAnimator.ofFloat(view, "rotation", 0f, rotate.toFloat())
        animatorRotate.repeatCount = repeatCount
        animSet = AnimatorSet().apply {
            play(animatorX).with(animatorRotate)
            setDuration(duration.toLong())
        }
        // 启动动画
        animSet!!.start()
    }

    /**
     * After the delay, plays the bundled live_love.svga asset once on ivSvga. When it finishes,
     * stopMatchLiveSvga hides the overlay.
     */
    private fun showMatchLiveSvga(delay: Int, forUserId: Int, channelId: String) {
        handler.postDelayed(Runnable {
            runOnUiThread {
                binding.ivSvga.apply {
                    clearsAfterDetached = true
                    clearsAfterStop = true
                    this.loops = 1
                    this.callback = object : SVGACallback {
                        override fun onPause() {
                        }

                        override fun onFinished() {
                            stopMatchLiveSvga()
                        }

                        override fun onRepeat() {
                        }

                        override fun onStep(frame: Int, percentage: Double) {
                        }
                    }
                }
                // Loaded straight from the app's assets, with the disk cache turned off.
                Glide.with(nowActivity)
                    .load("file:///android_asset/live_love.svga")
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.ivSvga)
            }
        }, delay.toLong())
    }

    /**
     * Cancels the avatar animation, stops the SVGA and hides the overlay. It is called every
     * second after 4 s and again in recycleAll, and repeating it is harmless.
     */
    internal fun stopMatchLiveSvga() {
        animSet?.cancel()
        binding.ivSvga.apply {
            stopAnimation()
        }
        binding.flSvga.visibility = View.GONE
    }

    //匹配直播 svga 铃声
    private fun startMatchLiveSvgaRing() {
        // Releases any earlier player before creating a new one, so two ringbells never play at
        // once.
        stopMatchLiveSvgaRing()
        mediaPlayer = MediaPlayer.create(this, R.raw.ringbell)
        mediaPlayer!!.start()

    }

    /**
     * stop and release run inside try, so an error from a player in the wrong state does not stop
     * cleanup; the field still ends up null only on success.
     */
    private fun stopMatchLiveSvgaRing() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Publishes the calling status over NIM and updates the online status, but only while
     * LibApp.isCalling is set.
     */
    private fun publishCallingEvent() {
        if (LibApp.isCalling) {
            NIMEventPublishHelper.get().publishCallingEvent()
            updateOnlineStatus(NIMOnlineStatus.CALLING)
        }
    }

    /**
     * Live calls keep the calling flag and do not publish the call-end status.
     */
    private fun publishCallEndEvent() {

        // For any other call type, the flag is cleared before publishing, so a later websocket
        // reconnect does not publish calling again.
        if (!isLiveCall()) {
            LibApp.isCalling = false
            NIMEventPublishHelper.get().publishCallEndEvent()
            updateOnlineStatus(NIMOnlineStatus.CALLEND)
        }
    }

    /**
     * Cancels the notification with this fixed id; any error is logged and ignored.
     */
    private fun cancelNotification() {
        try {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(1025)
        } catch (e: Exception) {
            LogUtils.e(TAG + "p2p call cancel notification", e)
        }
    }

    /**
     * Releases this page's hold on the shared engine. It stops listening first, detaches and
     * resets the canvases, stops preview, leaves the channel and removes the frame observer, then
     * restores the audio scenario and the RTC handler.
     */
    private fun closeAgoraAction() {
        // Removed first, so no call API callbacks reach a page that is being torn down.
        CallServiceManager.getInstance().callApi?.removeListener(this)
        try {
            binding.localVideoView.removeAllViews()
            surfaceBinding?.remoteVideoView?.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Resets the shared canvases so the next call page starts from fresh views.
        CallServiceManager.getInstance().retSetLocalRemoteCanvas()
        CallServiceManager.getInstance().rtcEngine?.stopPreview()
        CallServiceManager.getInstance().rtcEngine?.leaveChannel()
        CallServiceManager.getInstance().rtcEngine?.registerVideoFrameObserver(null)
        // Reverses the scenario set in Connected.
        CallServiceManager.getInstance().rtcEngine?.setAudioScenario(3)

        if (rtcEngineEventHandler != null && rtcConnection != null) {
            CallServiceManager.getInstance().rtcEngine?.removeHandlerEx(rtcEngineEventHandler, rtcConnection)
        }
    }

    /**
     * The single exit point for most end paths. It runs on the UI thread, so SDK and Rx threads
     * can call it, and it recycles before finish().
     */
    fun myFinish() {
        runOnUiThread {
            if (!recycled) {
                recycleAll()
            }
            finish()
        }
    }

    /**
     * 资源回收
     */
    private fun recycleAll() {
        // Order matters: timers and sounds stop first, then pending handler work is dropped, then
        // the chat and translation work ends, and only then is the engine released.
        stopNoAnswerCountdown()
        stopAcceptCountdown()

        stopCallingMusic()
        stopCallTimeTiming()
        stopCheckFaceTiming()
        stopSvgaGiftAnimation()
        stopMatchLiveSvga()
        stopMatchLiveSvgaRing()
        stopUserRechargeCountdown()
        // Drops any pending delayed hangup, gift-tip hide or SVGA start, so none of them touch
        // views after teardown.
        handler.removeCallbacksAndMessages(null)
        chatListPanel?.onDestroy()
        TranslateManager.getInstance().cancelAll()
        // Leaving the channel comes before the beauty API is released, which the engine uses for
        // the local video.
        closeAgoraAction()
        accepting = false
        // The beauty API is detached from FaceUnityBeautySDK before it is released, so no user
        // still holds a released API.
        if (mFaceUnityApi != null) {
            FaceUnityBeautySDK.setBeautyAPI(null)
            mFaceUnityApi!!.release()
            FURenderKit.getInstance().release()
        }

        stickerPlayManager.destroy()
        virtualItemPlayManager.destroy()
        effectPlayManager.destroy()
        animSet?.cancel()
        rechargingValueAnimator?.cancel()
        connectBinding?.ivOtherHeadFrame?.stopAnimation()
        connectBinding?.ivOtherHeadFrame?.clear()

        Glide.with(this).clear(binding.ivRecharge)
        KeyboardUtils.hideSoftInput(window)
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        setLastEndInComingCallTime()
        setLastUseAppTime()

        // Publishes the call end and posts event_1v1_call_end for other observers.
        publishCallEndEvent()
        LiveEventBusHelper.post("event_1v1_call_end", "")
        // Set last, so a failure partway through this method leaves the page able to try cleanup
        // again in onPause or onDestroy.
        recycled = true
    }



    /**
     * Cleans up as soon as the page is finishing. This covers finish() calls that skip myFinish,
     * such as the party-call hangup, and frees the camera and the call without waiting for
     * onDestroy.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing && !recycled) {
            recycleAll()
        }
    }

    /**
     * Final fallback, for a page destroyed without going through finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!recycled) {
            recycleAll()
        }
    }


    /**
     * Counts down the recharge wait, then hangs up if time runs out. There are userRechargeTime +
     * 5 ticks, one per second, on the main thread.
     */
    private fun startUserRechargeCountdown() {
        stopUserRechargeCountdown()
        // For example, with 60 s the display shows 59 down to 0 over the first 60 ticks. Ticks 61
        // to 65 show nothing new, and then doOnComplete runs.
        userRechargeDisposable = Flowable.intervalRange(1, userRechargeTime + 5, 1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                //充值超时，挂断通话
                if (NIMClient.getStatus() == StatusCode.LOGINED) {
                    isOlOddHangUp = true
                    hangupAction("User recharge timeout")
                }
            }
            .subscribe {
                // Hanging up on completion requires a NIM login. isOlOddHangUp then makes the
                // LocalHangup branch report "oloddhostend".
                if (it <= userRechargeTime) {
                    val second = userRechargeTime - it
                    binding.tvCallWaitTime.text = getString(R.string.format_second, second.toString())

                }
            }
    }

    /**
     * Also called on recharge success and from recycleAll, and it does nothing when no countdown
     * is running.
     */
    private fun stopUserRechargeCountdown() {
        userRechargeDisposable?.let {
            it.dispose()
            userRechargeDisposable = null
        }
    }

    /**
     * Always returns true, so hangupAction goes on to the call API hangup.
     */
    private fun checkConnectionAndNotify(): Boolean {
        return true
    }

}
