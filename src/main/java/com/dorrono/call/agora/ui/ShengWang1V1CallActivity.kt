package com.dorrono.call.agora.ui

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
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

class ShengWang1V1CallActivity :
    BaseActivity<ActivityShengwang1v1CallBinding>() , ICallApiListener, ChatProxy {
    /**
     * Used as a plain prefix. The event name is appended right after the trailing spaces.
     */
    val TAG = "声网 ShengWang1V1Home   "
    private var accepting = false
    public fun getAccepting(): Boolean {
        return accepting
    }
    public fun setAccepting(accepting: Boolean) {
        this.accepting = accepting
    }

    var connectBinding: LayoutAvchatConnectBinding? = null
    var surfaceBinding: LayoutShengwangAvchatSurfaceBinding? = null
    /**
     * Views of the included layouts. Null until bound.
     */
    var otherBinding: LayoutAvchatVideoBinding? = null

    private var receiveClickTime: Long = 0

    private var checkFaceDisposable: Disposable? = null
    private var noAnswerDisposable: Disposable? = null
    private var acceptDisposable: Disposable? = null
    private var callTimeDisposable: Disposable? = null
    private var userRechargeDisposable: Disposable? = null

    /**
     * Held so the running animation set can be reached later.
     */
    private var animSet: AnimatorSet? = null
    private var chatInputPanel: ChatInputPanel? = null
    private var chatListPanel: ChatListPanel? = null

    private var isShowIntimacyUpgradeAlertDialog = false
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
     * Runnables posted here run on the main thread, like the runOnUiThread blocks below.
     */
    var handler = Handler(Looper.getMainLooper())

    /**
     * -1 marks an id that has not been set yet.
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
     * Empty until set. rtcConnection reads it on first use.
     */
    var channelId: String = ""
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
     * Held so a running recharge animation can be reached later.
     */
    private var rechargingValueAnimator: ValueAnimator? = null

    /**
     * Starts false.
     */
    private var hVideocallFnsPointing = false

    override fun attachLayoutRes(): Int {
        return com.dorrono.call.R.layout.activity_shengwang_1v1_call
    }

    companion object {

        /**
         * Keys under which start() stores the caller id and call entity in the intent.
         */
        private const val FROMUSERID = "fromUserId"
        private const val AGORACALLENTITY = "agoraCallEntity"
        fun start(
            context: Context,
            fromUserId: Int,
            agoraCallEntity: AgoraCallEntity
        ) {
            // Any open beauty settings or live view screen is closed first, so it does not stay
            // under the call screen.
            ActivityUtils.finishActivity(BeautySettingsActivity::class.java)
            ActivityUtils.finishActivity(LookLiveActivity::class.java)
            val starter = Intent(context, ShengWang1V1CallActivity::class.java)
                .putExtra(FROMUSERID, fromUserId)
                .putExtra(AGORACALLENTITY, agoraCallEntity)
            // No FLAG_ACTIVITY_NEW_TASK is added, so callers pass an Activity context.
            context.startActivity(starter)
        }

    }

    /**
     * Created on first use with this activity as its owner.
     */
    private val stickerPlayManager by lazy { StickerPlayManager(this) }

    lateinit var agoraCallEntity: AgoraCallEntity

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
    var isLiveCallTimeVisible = false
    var recycled = false

    //////自己网络采集率评级///////////////////////////////////////////////////////////////////////
    val myNetworkQualityAdapter by lazy { CallNetworkQualityAdapter() }

    //////对方网络采集率评级////////////////////////////////////////////////////////////////////////
    val otherNetworkQualityAdapter by lazy { CallNetworkQualityAdapter() }

    private var mFaceUnityApi: FaceUnityBeautyAPI? = null

    /**
     * Both players are created lazily on first use, each bound to this activity.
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
    private val mVideoEncoderConfiguration by lazy {  createVideoEncoderConfiguration() }


    /**
     * 规范化声网的所有声明周期及回调
     */
    private var rtcEngineEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            super.onUserMuteVideo(uid, muted)
            // Engine callbacks arrive off the main thread, so state and view changes are posted to
            // the UI thread.
            runOnUiThread {
                LogUtils.d("onUserMuteVideo is called,muted=$muted")
                // Mute changes from any uid other than the current peer are dropped.
                if (otherUserId == uid) {
                    // Only a real change of the remote camera state redraws the view. Repeated
                    // callbacks with the same muted value do nothing.
                    if (isUserTurnOffCamera != muted) {
                        isUserTurnOffCamera = muted
                        // Called only after isUserTurnOffCamera already holds the new value.
                        onUserOnOrOffCamera()
                    }
                }

            }
        }

        override fun onSnapshotTaken(
            uid: Int,
            filePath: String,
            width: Int,
            height: Int,
            errCode: Int
        ) {
            super.onSnapshotTaken(uid, filePath, width, height, errCode)
            // This callback is not posted to the UI thread. The bitmap is decoded and the face
            // check started on the callback's own thread. The guard keeps the check from starting
            // once the screen is finishing or gone.
            if (!isDestroyed && !isFinishing) {
                // 只检测本地画面的截图
                if (uid == 0) {
                    // A null bitmap, e.g. an unreadable file, skips the face check without
                    // retrying.
                    val bitmap = ImageUtils.getBitmap(filePath)
                    if (bitmap != null) {
                        CheckFaceUtil.checkFace(
                            bitmap,
                            channelId,
                            onSnapshotTakenCallback(this@ShengWang1V1CallActivity)
                        )
                    }
                }
            }
        }

        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            super.onNetworkQuality(uid, txQuality, rxQuality)
            runOnUiThread {
                com.dorrono.library.utils.LogUtils.d(
                    "onNetworkQuality uid:" + uid +
                            " txQuality:" + txQuality + " rxQuality:" + rxQuality
                )


                // In this callback uid 0 is the local user, rated by its upload quality. The
                // remote user is rated by download quality. Reports for any other uid are ignored.
                if (uid == 0) {
                    myNetworkQualityAdapter.setQuality(txQuality)
                    myNetworkQualityAdapter.notifyDataSetChanged()
                } else if (uid == otherUserId) {
                    otherNetworkQualityAdapter.setQuality(rxQuality)
                    otherNetworkQualityAdapter.notifyDataSetChanged()

                }
            }
        }

        override fun onConnectionLost() {
            super.onConnectionLost()
            com.dorrono.library.utils.LogUtils.d(TAG + "onConnectionLost")
            // The report is sent from the callback thread before the toast is posted.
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
            // The toast shows the raw callback name on the UI thread.
            runOnUiThread {
                ToastUtil.showToastLong("onConnectionLost")
            }
        }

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
                // Every state is reported above, but only these three show a toast. Other states
                // change nothing on screen.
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
                // Only this state is reported and handled. Other states are just logged.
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
                    // Each listed code shows its message and ends the call, except 21, which only
                    // shows a toast. Unlisted codes leave the call running after the report.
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

        override fun onRemoteVideoStateChanged(
            uid: Int,
            state: Int,
            reason: Int,
            elapsed: Int
        ) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
            // Only logging and reporting happen here, with no switch to the UI thread.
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
     * Built once from channelId and localUserId on first access, so both must be set before then.
     * Later changes to either are not seen by this connection.
     */
    private val rtcConnection by lazy { RtcConnection(channelId, localUserId) }

    override fun callDebugInfo(msg: String, level: CallLogLevel) {
        super.callDebugInfo(msg, level)
    }

    override fun onCallConnected(channel: String, uid: Int, elapsed: Int, time: Long) {
        super.onCallConnected(channel, uid, elapsed, time)

    }

    override fun tokenPrivilegeWillExpire() {
        super.tokenPrivilegeWillExpire()
    }

}
