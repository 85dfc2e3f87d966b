package com.dorrono.call.agora.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.dorrono.call.R
import com.dorrono.call.agora.service.CallServiceManager
import com.dorrono.call.databinding.ActivityShengwang1v1CallBinding
import com.dorrono.call.databinding.LayoutAvchatConnectBinding
import com.dorrono.call.databinding.LayoutAvchatVideoBinding
import com.dorrono.call.databinding.LayoutShengwangAvchatSurfaceBinding
import com.dorrono.call.msg.ChatProxy
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.databinding.LayoutLeftMenuBinding
import com.dorrono.common.entity.AgoraCallEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.ktx.onSingleClick
import com.dorrono.common.ktx.removeParent
import com.dorrono.common.page.adapter.ViewPagerAdapter
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.app.LibApp
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import io.agora.onetoone.ICallApiListener

/**
 * Full-screen one-to-one call page. It serves both the caller and the callee, and it receives call
 * events as an ICallApiListener.
 */
class ShengWang1V1CallActivity : BaseActivity<ActivityShengwang1v1CallBinding>(),ChatProxy, ICallApiListener {

    private var otherBinding: LayoutAvchatVideoBinding? = null

    private var connectBinding: LayoutAvchatConnectBinding? = null

    private var surfaceBinding: LayoutShengwangAvchatSurfaceBinding? = null

    private var fromUserId = 0    //发出呼叫的用户id
    private var isInComingCall = false//是否是呼入
    internal var agoraCallEntity: AgoraCallEntity? = null
    private var localUserId: Int = 0
    private var otherUserId:Int = 0
    private lateinit var channelId: String
    private var enterTime: Long? = null
    internal var inComingCallTime: Long = 0
    var receiveClickTime: Long = 0
    var afterReceiveCanClickOtherTime: Long = 0


    /**
     * Reads the call from the intent and exits early when the call cannot go on. agoraCallEntity
     * must be in the intent, because the !! reads throw before any check runs.
     */
    override fun initData(savedInstanceState: Bundle?) {
        MatchModeHelper.stopMatchModeIfNeedReSet()
        enterTime = System.currentTimeMillis()

        fromUserId = intent.getIntExtra("fromUserId", -1)
        agoraCallEntity = intent.getParcelableExtra("agoraCallEntity")

        channelId = agoraCallEntity!!.channelId
        otherUserId = agoraCallEntity!!.userId
        localUserId = LoginHelper.get().getLoginEntity().getUserId().toInt()

        // This exit runs before any window flag, listener or LibApp flag is set, so a missing
        // engine leaves those untouched.
        if(CallServiceManager.getInstance().rtcEngine == null){
            com.dorrono.library.utils.LogUtils.e("rtcEngine 为空（进程重建/引擎未就绪），结束通话页")
            myFinish()
            return
        }
        initBeautyApi()
        com.dorrono.library.utils.LogUtils.d("进入声网的通话界面")
        // FLAG_SECURE blocks screenshots and screen recording of the call.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SECURE
        )
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        cancelNotification()
        LibApp.isHide = false
        LibApp.isCalling = true
        AppCache.getInstance().lastReceiveCallTime = 0L
        publishCallingEvent()
        // This check runs after the calling flags and event have already been set, but before the
        // listener is registered.
        if (localUserId == otherUserId){
            ToastUtil.showToastLong("You can't call with yourself")
            myFinish()
            return
        }
        // A missing fromUserId extra reads as -1, so the call counts as incoming unless the local
        // id is also -1.
        isInComingCall = localUserId != fromUserId
        //传入事件监听
        CallServiceManager.getInstance().callApi?.addListener(this)

        initLiveEventBus()
    }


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
     * Builds the connect overlay and the swipe pager, then branches on caller or callee.
     */
    override fun initView() {
        requestPermissions()
        KeyboardUtils.fixAndroidBug5497(window)
        CallServiceManager.getInstance().retSetLocalRemoteCanvas()
        //呼叫界面布局初始化
        connectBinding = binding.connectLayout
        // Consumes every touch so views under the connect overlay never receive it.
        connectBinding!!.clRoot.setOnTouchListener { _, _ -> true }
        connectBinding!!.ivReceive.visibility = View.GONE
        connectBinding!!.ivRefuse.visibility = View.GONE

        //通话界面布局初始化
        surfaceBinding = binding.surfaceLayout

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
        // Reuses the hang-up button's click handling instead of duplicating it.
        leftMenuBinding.ivExitClearScreen.onSingleClick {
            binding.btnHangup.performClick()
        }

        binding.vpConnect.adapter = ViewPagerAdapter(
            listOf(
                leftMenuBinding.root,
                otherBinding!!.root
            )
        )
        // Posted so the page change runs after the adapter is attached. Page 0 is the left menu
        // and page 1 is the video page, so the menu is reached by swiping.
        binding.vpConnect.post {  binding.vpConnect.setCurrentItem(1)  }

        setUserData()

        otherBinding!!.llUserInfo.visibility = View.VISIBLE

        setSelfInfoData()

        setRechargeWaitingInfoData()


        if (isInComingCall) {
            addHandlerEx()
            inComingCallTime = System.currentTimeMillis()
            // 被叫,接听界面
            connectBinding!!.root.visibility = View.VISIBLE
            connectBinding!!.lyUserInfo.visibility = View.VISIBLE
            connectBinding!!.tvNotify.text = getString(R.string.avchat_invite_call)
            connectBinding!!.ivReceive.onSingleClick {
                acceptCall()
            }
            connectBinding!!.ivRefuse.onSingleClick {
                hangUp(false, VideoCallFinish.Normal)
                ToastUtil.showToast(getString(R.string.toast_reject_call))
            }

            ThinkingPonitEvent.hInccallView()

            // 呼入，已连接验证 进来时已经收到对方在线
            val yunXinRemoteOnlineEntity = AppCache.getInstance().yunXinRemoteOnlineEntity
            if (yunXinRemoteOnlineEntity != null) {
                if (yunXinRemoteOnlineEntity.channelId == channelId) {
                    com.dorrono.library.utils.LogUtils.d("已连接验证 进来时已经收到对方在线：")
                }
            }

            val remoteCancelEntity = AppCache.getInstance().channelRemoteCancelEntity
            com.dorrono.library.utils.LogUtils.d("声网进入通话页面时已被取消呼叫: ${Gson().toJson(remoteCancelEntity)}    channelId:${channelId}")
            // If the cancel arrived before this page opened, the call ends at once. Match, live
            // and party calls are accepted without a tap. Only other calls show the buttons and
            // ring.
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
            hAgoraCreateCall()
            //主叫
            connectBinding!!.root.visibility = View.VISIBLE
            connectBinding!!.lyUserInfo.visibility = View.VISIBLE
            connectBinding!!.tvNotify.text = getString(R.string.avchat_wait_answer)
            connectBinding!!.flCountdown.visibility = View.VISIBLE
            connectBinding!!.ivReceive.visibility = View.GONE
            connectBinding!!.ivRefuse.visibility = View.VISIBLE
            connectBinding!!.ivRefuse.onSingleClick {
                hangUp(false, VideoCallFinish.Other)
            }
            prepareForCall()
            addHandlerEx()
        }

        otherBinding!!.avchatBottomOptions.progressHeartView.onSingleClick {
            if (!progressHeartDialogShowing) initProgressHeartDialog()
        }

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

        setIsShowIntimacy()
    }

    private var isUserTurnOffCamera = false                   // 对方是否关闭摄像头

    /**
     * Shows or hides the remote video based on the camera state. While the other side is
     * recharging, the video views and camera icon are left as they are.
     */
    private fun onUserOnOrOffCamera() {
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
            if (!isUserRecharging){
                binding.cvRemoteVideoUnEnable.visibility = View.GONE
                // A View can have only one parent, so it is detached first. Otherwise addView
                // throws IllegalStateException.
                CallServiceManager.getInstance().remoteCanvas?.removeParent()
                binding.localVideoView.addView(CallServiceManager.getInstance().remoteCanvas)
            }
            binding.ivTurnOffCamera.visibility = View.GONE
        }
    }

    /*充值中的状态*/
    private var isUserRecharging = false                      // 对方是否充值
    private var userRechargeTime: Long = 0                    // 充值时间剩余
    /**
     * Fills the recharge overlay and reads its wait time and reward from the stored "call_config"
     * JSON.
     */
    private fun setRechargeWaitingInfoData() {
        // Lets the arrows flip in right-to-left layouts.
        binding.ivRechargeSuccessArrow.drawable.isAutoMirrored = true
        binding.ivAnchorUnlock.drawable.isAutoMirrored = true
        if (agoraCallEntity != null) {
            ImageLoader.loadAvatar(binding.rivUserAvatar, agoraCallEntity!!.icon)
            ImageLoader.loadAvatar(binding.rivUserAvatar2, agoraCallEntity!!.icon)
        }
        // 读取充值等待时长配置
        try {
            val configJson = SPUtils.getInstance().getString("call_config")
            if (!configJson.isNullOrEmpty()) {
                val maps: Map<*, *>? = Gson().fromJson(configJson, Map::class.java)
                if (maps != null) {
                    // Gson turns JSON numbers in an untyped Map into Double, hence Number then
                    // toInt. For example, 30.0 becomes 30. A missing key throws at !!, and the
                    // catch then leaves the remaining values unset, so userRechargeTime stays 0 if
                    // this key is absent.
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

}
