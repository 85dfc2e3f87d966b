package com.dorrono.call.agora.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.dorrono.call.R
import com.dorrono.call.agora.service.CallServiceManager
import com.dorrono.call.databinding.ActivityShengwang1v1CallBinding
import com.dorrono.call.databinding.LayoutAvchatConnectBinding
import com.dorrono.call.databinding.LayoutShengwangAvchatSurfaceBinding
import com.dorrono.call.msg.ChatProxy
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.AgoraCallEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.ktx.onSingleClick
import com.dorrono.common.ktx.removeParent
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.common.utils.CheckFaceUtil
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.dorrono.library.app.LibApp
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.LogUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.yunxin.nertc.ui.base.HilyAVChatSoundPlayer
import io.agora.onetoone.ICallApiListener
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.ThreadLocalRandom
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class ShengWang1V1CallActivity : BaseActivity<ActivityShengwang1v1CallBinding>(), ICallApiListener, ChatProxy {

    /**
     * This must be assigned before any log call reads it, otherwise access throws.
     */
    private lateinit var TAG: String

    /**
     * 我是否是被叫
     */
    var isInComingCall = false
        private set
    private var connectBinding: LayoutAvchatConnectBinding? = null
    private var surfaceBinding: LayoutShengwangAvchatSurfaceBinding? = null
    private var talkTime: Long = 0

    private var rtcEngineEventHandler: IRtcEngineEventHandler? = null


    @SuppressLint("ClickableViewAccessibility")
    private fun setConnectedViewEvent() {
        //取消Loading
        connectBinding!!.root.visibility = View.GONE
        hideLoading()


        //显示正在通话中的View
        surfaceBinding!!.root.visibility = View.VISIBLE
        binding.localVideoViewFrameLayout.visibility = View.VISIBLE

        //显示停止通话按钮
        binding.hangupButton.visibility = View.VISIBLE

        /**
         * 被叫且未关闭摄像头时，重新挂载本地和远端画面
         */
        if (isInComingCall && !isUserTurnOffCamera) {
            // A View that already has a parent cannot be added to another ViewGroup. Each canvas
            // is detached from wherever it sits before being mounted again.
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
            updateHangUpAndSmallVideoMarginTop()
        }


        binding.hangupButton.onSingleClick {

            if (connected) {


                // talkTime is compared with 300 seconds. Live and party calls cannot be ended
                // before five minutes of talk.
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
                hangupAction(null)
                showExitDialog(false)
                 // A party call closes the activity right after hanging up.
                 if(isPartyCall()){
                     finish()
                 }
            } else {
                // Before the call connects, the callee rejects and the caller cancels.
                if (isInComingCall) {
                    reject()
                } else {
                    cancelCall()
                }
            }
        }
        binding.localVideoViewFrameLayout.onSingleClick {
            onSwitchVideoView()
        }

    }

    //退出按钮
    private fun showExitDialog(onBackPressed: Boolean) {
        val dialog = CommonDialog.newInstance(
            "",
            getString(R.string.whether_to_end_the_current_call),
            getString(R.string.confirm),
            getString(R.string.cancel)
        )
        dialog.setOnDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
            override fun onDialogButtonClick(rightClick: Boolean) {
                // rightClick is the cancel button. Only the left button goes on to end the call.
                if (rightClick) return  //取消
                //确定
                //判断点击接收后是否可以点击挂断
                if (receiveClickTime > 0 && System.currentTimeMillis() - receiveClickTime < afterReceiveCanClickOtherTime) {
                    return
                }
                if (connected) {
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
                    // Only the back-press path closes the activity here.
                    if (onBackPressed) {
                        myFinish()
                    }
                } else {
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
        // Only incoming calls record their end time.
        if (isInComingCall)
            AppCache.getInstance().lastEndInComingCallTime = System.currentTimeMillis()
    }

    private fun setLastUseAppTime() {
        LibApp.lastUseAppTime = System.currentTimeMillis()
    }

    var otherYxAccid: String? = null
        private set

    var otherUserId: Int = 0
        private set

    var channelId: String? = null
        private set

    var localUserId: Int = 0
        private set


    /**
     * The pair of user ids is recorded only in onSuccess. A failed send leaves it unset, so the
     * next disconnect tries again.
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
        NIMClient.getService(MsgService::class.java).sendMessage(message, false)
            .setCallback(object : com.netease.nimlib.sdk.RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    AppCache.getInstance()
                        .setCallEndAutoSendToUser(otherUserId.toString(), localUserId.toString(), true)
                    val contact = NIMClient.getService(MsgService::class.java)
                        .queryRecentContact(otherYxAccid, SessionTypeEnum.P2P)
                    var extension: MutableMap<String, Any?>? = contact.extension
                    // A contact without an extension gets a new map, so the "called" flag can
                    // still be stored.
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
        if (isInComingCall) {
            ThinkingPonitEvent.hVideocallView("userdirectcall")
        } else {
            ThinkingPonitEvent.hVideocallView("incall")
        }
    }


    private fun hVideocallFns(endreason: String) {
        // The end-of-call event is recorded at most once per activity, even when several end paths
        // run.
        if (hVideocallFnsPointing) { //避免重复调用
            return
        }
        hVideocallFnsPointing = true

        val callpath: String
        val calltype: String
        // The path and type depend on call direction. Incoming calls are further split by party
        // room.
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
    var checkFaceDisposable: Disposable? = null

    // 1v1 拨打视频电话后开始人脸审核
    private fun startCheckFaceTiming() {
        // Live and party calls skip the face check.
        if (isLiveCall() || isPartyCall()) {
            return
        }
        // 1v1 拨打视频电话后开始人脸审核
        stopCheckFaceTiming()
        // Earlier snapshots are removed before a new round starts.
        CheckFaceUtil.deleteFaceDirFile()
        // 第10秒以及之后两个随机的秒数各截取一次本地画面
        val firstSnapTime = 10
        // secondSnapTime falls in 15..19, because nextInt excludes its upper bound. thirdSnapTime
        // then starts at least 5 seconds later and stays below 30. For example, 17 gives a third
        // time in 22..29. Even the largest second time, 19, leaves the range 24..29, so the bound
        // is always above the origin.
        val secondSnapTime = ThreadLocalRandom.current().nextInt(firstSnapTime + 5, 20)
        val thirdSnapTime = ThreadLocalRandom.current().nextInt(secondSnapTime + 5, 30)

        // Emits 0..29 once per second, starting at once, so each snap time matches exactly one
        // tick.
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

    private fun takeLocalSnapshot() {
        // The file name has one-second resolution. The snap times are at least 5 seconds apart, so
        // the three names never collide.
        val path = "${CheckFaceUtil.faceFileDirStr}/agora_${TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMddHHmmss"))}.png"

        // Uid 0 asks the engine for the local user's own picture on this connection.
        CallServiceManager.instance.rtcEngine?.takeSnapshotEx(rtcConnection, 0, path)

    }

    private fun stopCheckFaceTiming() {
        checkFaceDisposable?.let {
            it.dispose()
            checkFaceDisposable = null
        }
    }



    /**
     * Lazy, so channelId and localUserId are read at first access. They must be set before then,
     * and later changes are not picked up.
     */
    private val rtcConnection: RtcConnection by lazy { RtcConnection(channelId, localUserId) }

    private var isUserTurnOffCamera = false
    private var isUserRecharging = false //将要充值

    /**
     * 切换主窗口
     */
    private fun onSwitchVideoView() {
       // Swapping is blocked while the camera is off or a recharge is pending.
       if (isUserTurnOffCamera || isUserRecharging) {
           return
       }
        // When the small view holds the local canvas the views swap; otherwise the default layout
        // is restored.
        if (binding.localVideoView.childCount > 0) {
            if (binding.localVideoView.getChildAt(0) == CallServiceManager.instance.localCanvas) {
                switchToRemoteVideoView()
            } else {
                switchToLocalVideoView()
            }
        }
    }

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
        val localCanvas = CallServiceManager.instance.localCanvas
        // The local canvas is already in the large view, so a second swap is skipped.
        if (localCanvas != null && localCanvas.parent == surfaceBinding!!.remoteVideoView) {
            return
        }
        // Both containers are emptied first so that each canvas is free of its old parent before
        // the cross-mount.
        binding.localVideoView.removeAllViews()
        surfaceBinding!!.remoteVideoView.removeAllViews()
        binding.localVideoView.addView(CallServiceManager.instance.remoteCanvas)
        surfaceBinding!!.remoteVideoView.addView(CallServiceManager.instance.localCanvas)
    }

    private fun startCallingMusic() {
        HilyAVChatSoundPlayer.instance().play(this, HilyAVChatSoundPlayer.RingerTypeEnum.CONNECTING)
    }

    private fun stopCallingMusic() {
        HilyAVChatSoundPlayer.instance().stop(this)
    }

    var hVideocallFnsPointing = false



    private fun addHandlerEx() {
        CallServiceManager.instance.rtcEngine?.addHandlerEx(rtcEngineEventHandler, rtcConnection)
    }

    override fun onBackPressed() {
        showExitDialog(true)
    }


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
     * Joining RTC while still calling is always allowed.
     */
    override fun canJoinRtcOnCalling(eventInfo: Map<String, Any>) = true

    companion object {
        fun start(context: Context, fromUserId: Int, agoraCallEntity: AgoraCallEntity) {
            // These screens are closed before the call screen opens.
            ActivityUtils.finishActivity(BeautySettingsActivity::class.java)
            ActivityUtils.finishActivity(LookLiveActivity::class.java)
            val intent = Intent(context, ShengWang1V1CallActivity::class.java)
                .apply {
                    putExtra("fromUserId", fromUserId)
                    putExtra("agoraCallEntity", agoraCallEntity)
                }
            context.startActivity(intent)
        }

    }
}
