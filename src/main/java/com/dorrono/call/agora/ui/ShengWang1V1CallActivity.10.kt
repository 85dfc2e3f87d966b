package com.dorrono.call.agora.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.faceunity.core.faceunity.FURenderKit
import com.dorrono.call.R
import com.dorrono.call.agora.faceunity.FaceUnityBeautySDK
import com.dorrono.call.agora.service.CallServiceManager
import com.dorrono.call.databinding.ActivityShengwang1v1CallBinding
import com.dorrono.call.databinding.LayoutAvchatConnectBinding
import com.dorrono.call.databinding.LayoutAvchatVideoBinding
import com.dorrono.call.databinding.LayoutShengwangAvchatSurfaceBinding
import com.dorrono.call.msg.ChatListPanel
import com.dorrono.call.msg.ChatProxy
import com.dorrono.call.msg.Container
import com.dorrono.call.page.dialog.BottomCallingMoreDialog
import com.dorrono.call.page.dialog.VideoCallBottomSendMsgDialog
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.AgoraCallEntity
import com.dorrono.common.helper.NIMEventPublishHelper
import com.dorrono.common.ktx.updateOnlineStatus
import com.dorrono.library.app.LibApp
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.helper.TranslateManager
import com.dorrono.library.utils.LogUtils
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.opensource.svgaplayer.SVGACallback
import io.agora.beautyapi.faceunity.FaceUnityBeautyAPI
import io.agora.onetoone.ICallApiListener
import io.agora.rtc2.IRtcEngineEventHandler
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class ShengWang1V1CallActivity : BaseActivity<ActivityShengwang1v1CallBinding>(), ICallApiListener, ChatProxy{

    internal lateinit var TAG: String

    /** 接听按钮布局 */
    private var connectBinding: LayoutAvchatConnectBinding? = null

    /** 文字聊天栏 */
    private var chatListPanel: ChatListPanel? = null

    /** 通话中页面 */
    private var otherBinding: LayoutAvchatVideoBinding? = null
    private var surfaceBinding: LayoutShengwangAvchatSurfaceBinding? = null

    private var accepting = false

    private lateinit var handler: Handler

    private var sendMsgRemainText: String? = null //输入框 消息 记录输入框恢复

    private var rtcEngineEventHandler: IRtcEngineEventHandler? = null

    // Beauty
    private var mFaceUnityApi: FaceUnityBeautyAPI? = null

    internal var agoraCallEntity: AgoraCallEntity? = null
    private var fromUserId: Int = 0

    private var activeCallIncome = 0L

    /**
     * activeCallIncome jumps to the new total at once, so a later call animates from that total.
     * With old = 100 and add = 50, the label counts 100 to 150 over 1 s and shows 125 halfway
     * through.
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
                // diff * v is a Float, so very large increments lose precision before rounding.
                val mid = (diff * v).roundToInt()

                val end = start + mid
                otherBinding?.tvCallIncome?.text = end.toString()
            }
        }
        valueAnimator.start()
    }

    override fun onMoreFunctionClick() {
        showBottomCallingMoreDialog()
    }

    private var userRechargeDisposable: Disposable? = null
    private var userRechargeTime = 0L
    private var rechargingValueAnimator: ValueAnimator? = null
    var recycled = false
    private var isOlOddHangUp = false

    override fun onManualFinishCall() {
        // noop
    }

    override fun showBottomSendMsgDialog() {
        val container = Container(
            this, otherYxAccid, SessionTypeEnum.P2P, this
        )
        // Unsent text from the last dialog is passed back in and updated through onRemainText.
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
        BottomCallingMoreDialog.newInstance().apply {
            setFunctionClickListener(object : BottomCallingMoreDialog.FunctionClickListener {
                override fun onFeedBackClick() {
                    showFeedBackDialog()
                }
            })
        }.show(supportFragmentManager, "")
    }

    var animSet: AnimatorSet? = null

    // 匹配直播动画
    private fun startMatchLiveAnimator(view: View, x: Int, rotate: Int, repeatCount: Int, duration: Int) {
        val animatorX = ObjectAnimator.ofFloat(view, "translationX", 0f, x.toFloat())
        // 设置重复次数
        animatorX.repeatCount = repeatCount

        val animatorRotate = ObjectAnimator.ofFloat(view, "rotation", 0f, rotate.toFloat())
        animatorRotate.repeatCount = repeatCount
        // Kept in a field so stopMatchLiveSvga and recycleAll can cancel it. The set's duration
        // applies to both child animators.
        animSet = AnimatorSet().apply {
            play(animatorX).with(animatorRotate)
            setDuration(duration.toLong())
        }
        // 启动动画
        animSet!!.start()
    }

    private fun showMatchLiveSvga(delay: Int, forUserId: Int, channelId: String) {
        // runOnUiThread keeps the view work on the main thread whichever looper the handler posts
        // to.
        handler.postDelayed(Runnable {
            runOnUiThread {
                binding.ivSvga.apply {
                    clearsAfterDetached = true
                    clearsAfterStop = true
                    // Plays once, and onFinished hides the container through stopMatchLiveSvga.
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
                Glide.with(nowActivity)
                    .load("file:///android_asset/live_love.svga")
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.ivSvga)
            }
        }, delay.toLong())
    }

    internal fun stopMatchLiveSvga() {
        animSet?.cancel()
        binding.ivSvga.apply {
            stopAnimation()
        }
        binding.flSvga.visibility = View.GONE
    }

    //匹配直播 svga 铃声
    var mediaPlayer: MediaPlayer? = null
    private fun startMatchLiveSvgaRing() {
        // Any previous player is stopped and released first, so two ringtones never overlap.
        stopMatchLiveSvgaRing()
        mediaPlayer = MediaPlayer.create(this, R.raw.ringbell)
        mediaPlayer!!.start()

    }

    private fun stopMatchLiveSvgaRing() {
        if (mediaPlayer != null) {
            // Errors from stop or release are printed and swallowed.
            try {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun publishCallingEvent() {
        // Publishes only if LibApp.isCalling is already true. This method never sets it.
        if (LibApp.isCalling) {
            NIMEventPublishHelper.get().publishCallingEvent()
            updateOnlineStatus(10000)
        }
    }

    private fun publishCallEndEvent() {

        // Live calls keep LibApp.isCalling and skip the end event and status update.
        if (!isLiveCall()) {
            LibApp.isCalling = false
            NIMEventPublishHelper.get().publishCallEndEvent()
            updateOnlineStatus(10001)
        }
    }

    private fun cancelNotification() {
        try {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(1025)
        } catch (e: Exception) {
            LogUtils.e(TAG + "p2p call cancel notification", e)
        }
    }

    private fun closeAgoraAction() {
        // The listener is removed first so no call callbacks reach this activity while the views
        // and engine are being torn down.
        CallServiceManager.getInstance().callApi?.removeListener(this)
        try {
            binding.localVideoView.removeAllViews()
            surfaceBinding?.remoteVideoView?.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        CallServiceManager.getInstance().retSetLocalRemoteCanvas()
        CallServiceManager.getInstance().rtcEngine?.stopPreview()
        CallServiceManager.getInstance().rtcEngine?.leaveChannel()
        CallServiceManager.getInstance().rtcEngine?.registerVideoFrameObserver(null)
        CallServiceManager.getInstance().rtcEngine?.setAudioScenario(3)

        // removeHandlerEx runs only when both the handler and the connection exist.
        if (rtcEngineEventHandler != null && getRtcConnection() != null) {
            CallServiceManager.getInstance().rtcEngine?.removeHandlerEx(rtcEngineEventHandler, getRtcConnection())
        }
    }

    fun myFinish() {
        // Runs on the UI thread. The recycled flag keeps recycleAll to a single run, while finish
        // is always called.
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
        stopNoAnswerCountdown()
        stopAcceptCountdown()

        stopCallingMusic()
        stopCallTimeTiming()
        stopCheckFaceTiming()
        stopSvgaGiftAnimation()
        stopMatchLiveSvga()
        stopMatchLiveSvgaRing()
        stopUserRechargeCountdown()
        // This also drops a pending showMatchLiveSvga runnable, so the animation cannot start
        // after teardown.
        handler.removeCallbacksAndMessages(null)
        chatListPanel?.onDestroy()
        TranslateManager.getInstance().cancelAll()
        closeAgoraAction()
        accepting = false
        // FaceUnity resources are released only if the beauty API was created.
        if (mFaceUnityApi != null) {
            FaceUnityBeautySDK.setBeautyAPI(null)
            mFaceUnityApi!!.release()
            FURenderKit.getInstance().release()
        }

        getStickerPlayManager().destroy()
        getVirtualItemPlayManager().destroy()
        getEffectPlayManager().destroy()
        animSet?.cancel()
        rechargingValueAnimator?.cancel()
        connectBinding?.ivOtherHeadFrame?.stopAnimation()
        connectBinding?.ivOtherHeadFrame?.clear()

        Glide.with(this).clear(binding.ivRecharge)
        KeyboardUtils.hideSoftInput(window)
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        setLastEndInComingCallTime()
        setLastUseAppTime()

        publishCallEndEvent()
        LiveEventBusHelper.post("event_1v1_call_end", "")
        // Set only after every step above succeeds. If one throws, the flag stays false and a
        // later myFinish, onPause or onDestroy runs the teardown again.
        recycled = true
    }



    override fun onPause() {
        super.onPause()
        // Tears the call down as soon as the activity is finishing, rather than waiting for
        // onDestroy, which can come later.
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

    private var otherYxAccid: String? = null

    private fun startUserRechargeCountdown() {
        // Any running countdown is disposed first, so only one can hang up the call.
        stopUserRechargeCountdown()
        // Emits 1 through userRechargeTime + 5, one per second after a 1 s delay, so the call ends
        // about 5 s after the visible countdown hits zero. With userRechargeTime = 30 the label
        // shows 29 down to 0, then ticks 31 to 35 change nothing and completion fires at about 35
        // s. With 0, the label never changes and completion comes after 5 s.
        userRechargeDisposable = Flowable.intervalRange(1, userRechargeTime + 5, 1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                //充值超时，挂断通话
                if (NIMClient.getStatus() == StatusCode.LOGINED) {
                    // Hangs up only while NIM reports LOGINED. Otherwise the timeout ends with no
                    // hang-up. The flag is set before hangupAction runs.
                    isOlOddHangUp = true
                    hangupAction("User recharge timeout")
                }
            }
            .subscribe {
                if (it <= userRechargeTime) {
                    val second = userRechargeTime - it
                    binding.tvCallWaitTime.text = getString(R.string.format_second, second.toString())

                }
            }
    }

    private fun stopUserRechargeCountdown() {
        userRechargeDisposable?.let {
            it.dispose()
            userRechargeDisposable = null
        }
    }

    private fun checkConnectionAndNotify(): Boolean {
        return true
    }

    companion object {
        fun start(context: Context, fromUserId: Int, agoraCallEntity: AgoraCallEntity) {
            // Beauty settings and live viewing screens are closed before the call screen opens.
            ActivityUtils.finishActivity(BeautySettingsActivity::class.java)
            ActivityUtils.finishActivity(LookLiveActivity::class.java)
            val intent = Intent(context, ShengWang1V1CallActivity::class.java)
            intent.putExtra("fromUserId", fromUserId)
            intent.putExtra("agoraCallEntity", agoraCallEntity)
            context.startActivity(intent)
        }
    }
}
