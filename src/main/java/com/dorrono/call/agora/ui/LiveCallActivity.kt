/*
 * Runs a host's live broadcast screen. It joins an Agora channel as broadcaster, with FaceUnity
 * beauty on the camera. A one-second clock drives the duration label, a heartbeat and a
 * camera-failure watchdog, while LiveEventBus events update gifts, members, wishlist, PK state and
 * bans. Incoming one-to-one calls reach it through the ICallApiListener callbacks: accepting one
 * stops publishing and releases beauty, and a remote cancel restores both. Every ending goes
 * through showLiveStatisticsDia, which opens the end screen only once, then myFinish. Teardown
 * happens in recycleAll, which the recycled flag keeps from running twice.
 */
package com.dorrono.call.agora.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dorrono.common.nim.NIMOnlineStatus
import com.faceunity.core.faceunity.FURenderKit
import com.google.gson.Gson
import com.dorrono.call.R
import com.dorrono.call.agora.faceunity.FaceUnityBeautySDK
import com.dorrono.call.agora.service.CallServiceManager
import com.dorrono.call.agora.service.ShengWangCallUtils
import com.dorrono.call.component.BulletComponent
import com.dorrono.call.component.DiamondGiftComponent
import com.dorrono.call.databinding.ActivityLiveCallBinding
import com.dorrono.call.entity.LiveCallAttachment
import com.dorrono.call.entity.LiveMemberChageEntity
import com.dorrono.call.entity.LivePkGiftRankAvatarBean
import com.dorrono.call.entity.LiveUserGiftChageEntity
import com.dorrono.call.entity.WheelConfig
import com.dorrono.call.http.HttpHelper
import com.dorrono.call.manager.LivePkManager
import com.dorrono.call.manager.StickerPlayManager
import com.dorrono.call.manager.WishlistChatMsgManager
import com.dorrono.call.page.adapter.LivePkGiftTopRankAdapter
import com.dorrono.call.page.adapter.LiveUserGiftAdapter
import com.dorrono.call.page.adapter.LiveWishBannerAdapter
import com.dorrono.call.page.dialog.LiveAnchorRankingDialog
import com.dorrono.call.page.dialog.LiveContributionDialog
import com.dorrono.call.page.dialog.LiveGiftMuseumDialog
import com.dorrono.call.page.dialog.LiveUseMainRankingDialog
import com.dorrono.call.page.dialog.LiveWishContributionDialog
import com.dorrono.call.page.dialog.WheelShowDialog
import com.dorrono.call.page.fragment.LiveRoomMsgFragment
import com.dorrono.call.viewmodel.BulletViewModel
import com.dorrono.call.viewmodel.DiamondGiftViewModel
import com.dorrono.call.widget.TurnOnWheelTipPopup
import com.dorrono.common.Const
import com.dorrono.common.app.CommonApp
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.AgoraTokenEntity
import com.dorrono.common.entity.AnchorReceiveRankEntity
import com.dorrono.common.entity.ChatRoomEntity
import com.dorrono.common.entity.GiftMuseumDetailEntity
import com.dorrono.common.entity.LivePkAttachment
import com.dorrono.common.entity.LiveWishBannerEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.NIMEventPublishHelper
import com.dorrono.common.helper.TycoonEnterTimeManager
import com.dorrono.common.helper.XXPermissionHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.autoLoadingViewModel
import com.dorrono.common.ktx.gone
import com.dorrono.common.ktx.notNull
import com.dorrono.common.ktx.onSingleClick
import com.dorrono.common.ktx.seconds2HMSString
import com.dorrono.common.ktx.seconds2ShortHMSString
import com.dorrono.common.ktx.updateOnlineStatus
import com.dorrono.common.ktx.visible
import com.dorrono.common.nim.ReceiveGift
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.common.page.dialog.ContinueLiveDialog
import com.dorrono.common.page.dialog.LiveWarningDialog
import com.dorrono.common.page.dialog.WishlistCompleteFloatingScreenDialog
import com.dorrono.common.utils.LevelUtil
import com.dorrono.common.utils.LiveEnterTextHelper
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.app.LibApp
import com.dorrono.library.entity.LiveSettingBean
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.hjq.gson.factory.GsonFactory
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.trello.rxlifecycle2.android.ActivityEvent
import com.youth.banner.listener.OnBannerListener

import io.agora.beautyapi.faceunity.BeautyStats
import io.agora.beautyapi.faceunity.CameraConfig
import io.agora.beautyapi.faceunity.CaptureMode
import io.agora.beautyapi.faceunity.Config
import io.agora.beautyapi.faceunity.FaceUnityBeautyAPI
import io.agora.beautyapi.faceunity.IEventCallback
import io.agora.beautyapi.faceunity.createFaceUnityBeautyAPI
import io.agora.onetoone.CallStateReason
import io.agora.onetoone.CallStateType
import io.agora.onetoone.ICallApiListener
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 直播通话
 */
class LiveCallActivity : BaseActivity<ActivityLiveCallBinding>(), ICallApiListener {
    /**
     * Main-thread handler used for the delayed call rejections and for the wheel tip; recycleAll
     * removes all of its pending callbacks and messages.
     */
    var handler = Handler(Looper.getMainLooper())
    /**
     * Time in ms at which local video last reported state 3. 0 means no failure is pending. While
     * no call is active, the timer tick ends the broadcast once a recorded failure is more than 20
     * seconds old.
     */
    private var videoCaptureFailedTime: Long = 0 //collects time
    /**
     * Last failing local-video state and error code. Both stay -1 until a failure arrives, and
     * they are added to the shutdown message when the watchdog fires.
     */
    private var videoCaptureFailedState: Int = -1 //collects state
    private var videoCaptureFailedReason: Int = -1 //collects reason
    /**
     * Horizontal avatar list of gift givers in the top bar; userGiftChage replaces its data
     * wholesale.
     */
    val visitorAdapter: LiveUserGiftAdapter by lazy { LiveUserGiftAdapter() }

    /**
     * Filled in initData from the cached AgoraTokenEntity and passed to joinChannelEx in initRtc;
     * it stays empty when nothing was cached.
     */
    var rtcToken = ""
    /**
     * Last sticker URL received from the sticker event, stored just before stickerPlayManager
     * starts looping it.
     */
    internal var singleLoopPlayUrl = ""

    /**
     * Parcelable read from the launching intent. initView, getMyLiveRoom and several dialogs
     * unwrap it and its id with !!, so start must always supply it.
     */
    var liveSettingBean: LiveSettingBean? = null//直播设置参数
    /**
     * Set when createLiveRoom begins the RTC session, and passed together with the end time to the
     * end screen.
     */
    var beginTimestamp: Long = 0
    /**
     * Makes showLiveStatisticsDia open the end screen only for the first reason that ends the
     * broadcast.
     */
    private var toLiveEnding: Boolean = false //是否要去直播结束
    /**
     * Set at the end of recycleAll. onPause and onDestroy check it so that teardown runs only
     * once.
     */
    private var recycled: Boolean = false

    var continueLiveDialog: ContinueLiveDialog? = null
    /**
     * True after releaseBeauty. remoteCancelled reads it to decide whether beauty and RTC must be
     * rebuilt.
     */
    private var isReleaseBeautyed: Boolean = false
    /**
     * Counts consecutive local uplink readings of 5 or 6. Any other local reading resets it, and
     * ten in a row end the broadcast.
     */
    var networkQualityPoor: Int = 0
    /**
     * Counts consecutive heartbeat failures other than codes 1992 and 2001, and a success resets
     * it. With maxHeartBeatFailCount 3, the fourth failure in a row ends the live.
     */
    var heartBeatFailCount: Int = 0
    var maxHeartBeatFailCount: Int = 3
    /**
     * Running income total shown in tvContribution. showGiftIncome adds to it, and the
     * contribution dialog opens with this figure.
     */
    private var activeGiftIncome: Long = 0 //当前直播间的收入总和
    var connectionLostDialog: CommonDialog? = null
    /**
     * Wishlist entries from getAnchorWishlist. receiveGift and the completion handlers change
     * entries in place before refreshing the banner.
     */
    internal var wishlist: List<LiveWishBannerEntity>? = null
    var liveWishBannerAdapter: LiveWishBannerAdapter? = null
    /**
     * Optional gift-museum progress entry, appended after the wishlist items in the banner; null
     * leaves it out.
     */
    private var giftMuseumBannerItem: LiveWishBannerEntity? = null
    private var turnOnWheelTipPopup: TurnOnWheelTipPopup? = null
    /**
     * Limits the turn-on-wheel tip to at most one showing per activity instance.
     */
    private var turnOnWheelTipShown = false

    companion object {
        /**
         * First closes any LookLiveActivity and any existing LiveCallActivity, so a new broadcast
         * never stacks on a viewer screen or on another broadcast. It then launches with the
         * settings under the "liveSettingBean" extra.
         */
        fun start(context: Context, liveSettingBean: LiveSettingBean) {
            ActivityUtils.finishActivity(LookLiveActivity::class.java)
            ActivityUtils.finishActivity(LiveCallActivity::class.java)
            val intent = Intent(context, LiveCallActivity::class.java)
            intent.putExtra("liveSettingBean", liveSettingBean)
            context.startActivity(intent)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_live_call
    }

    /**
     * Marks the app as live and not calling, publishes foreground status and keeps the screen on.
     * It then loads the RTC token and room settings, which initView and loadData use afterwards.
     */
    override fun initData(savedInstanceState: Bundle?) {
        LibApp.isLiveing = true
        LibApp.isCalling = false
        cancleHide()
        MatchModeHelper.stopMatchModeIfNeedReSet()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The token JSON is cached per user under "sp_agora_token_key" plus the user id. A missing
        // entry yields a null entity and leaves rtcToken empty.
        val agoraTokenStr = SPUtils.getInstance().getString("sp_agora_token_key" + LoginHelper.get().getLoginEntity().userId)
        val agoraTokenEntity = Gson().fromJson(agoraTokenStr, AgoraTokenEntity::class.java)
        agoraTokenEntity?.let {
            rtcToken = it.rtcToken
        }
        liveSettingBean = intent.getParcelableExtra("liveSettingBean")
        liveSettingBean?.apply {
            // A non-numeric id throws in toLong and the exception is swallowed, so mCurrentRoomId
            // stays 0; that value is later sent with endPunishing.
            try {
                id?.let { mCurrentRoomId = it.toLong() }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Publishes the foreground event to NIM and sets the online status to FOREGROUND.
     */
    private fun cancleHide() {
        LibApp.isHide = false
        NIMEventPublishHelper.get().publishForegroundEvent()
        updateOnlineStatus(NIMOnlineStatus.FOREGROUND)
    }

    override fun initView() {
        initLiveEventBus()
        // Both components receive the room id parsed from the settings, falling back to 0 when it
        // is missing or not numeric.
        DiamondGiftComponent(
            this@LiveCallActivity,
            binding,
            binding.clRoot,
            R.id.llTop1,
            liveSettingBean?.id?.toLongOrNull() ?: 0L,//直播间id
            mDiamondGiftViewModel
        )
        BulletComponent(
            this@LiveCallActivity,
            binding,
            binding.clRoot, liveSettingBean?.id?.toLongOrNull() ?: 0L,
            LoginHelper.get().getLoginEntity()?.countryId,
            LoginHelper.get().getLoginEntity()?.userId ?: 0L,
            mBulletViewModel
        )
        //收起软键盘
        binding.clRoot.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(this)
            }
            // Returning false means hiding the keyboard never consumes the touch, so other views
            // still get the event.
            false
        }

        val loginEntity = LoginHelper.get().getLoginEntity()
        // localUserId also serves as the anchor id for the rank, wishlist, museum and call checks,
        // so it must be set before loadData runs.
        localUserId = loginEntity.userId

        Glide.with(this).asGif().load(R.drawable.live_contribution).into(binding.ivContribution)
        ImageLoader.load(binding.ivIcon, loginEntity.icon)
        binding.ivIcon.setOnClickListener(UserInfoClickListener(binding.ivIcon, this))

        // Initial value only; gift and hot-score events replace it later through setHotScore.
        binding.tvHotScore.text = liveSettingBean!!.hotScore

        binding.tvAnchorName.text = loginEntity.nickname

        binding.flVisitorCount.onSingleClick {
            LiveUseMainRankingDialog.newInstance(
                liveSettingBean!!.id!!,
                localUserId.toString(),
                "room_member"
            )
                .showAllowingStateLoss(supportFragmentManager, "")
        }
        // The close button ends the live with type 1 and the reason "user quit", then tears down.
        binding.ivClose.onSingleClick {
            showLiveStatisticsDia("user quit", "", 1)
            myFinish()
        }
        binding.ivWheel.onSingleClick {
            showWheelShowDialog(liveSettingBean?.id.toString())
        }
        binding.ivDailyTask.setOnClickListener(GiftTaskClickListener(binding.ivDailyTask, this))

        binding.llAnchorRank.onSingleClick {
            LiveAnchorRankingDialog.newInstance(localUserId.toString())
                .showAllowingStateLoss(supportFragmentManager, "")
        }
        binding.llContribution.onSingleClick {
            showLiveContributionDialog()
        }
        binding.rvVisitor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvVisitor.adapter = visitorAdapter
        // The clicked position is ignored: any item opens the ranking dialog on its "gift" list.
        visitorAdapter.setOnItemClickListener { adapter, view, position ->
            LiveUseMainRankingDialog.newInstance(liveSettingBean!!.id!!, localUserId.toString(), "gift")
                .showAllowingStateLoss(supportFragmentManager, "")
        }

        binding.ivMuteOppositeAnchor.onSingleClick {
            toggleMuteOppositeAnchor()
        }
        binding.clOppositeAnchor.onSingleClick {
            // While the remote anchor is muted (mMuteOppositeAnchor 1), tapping the card shows a
            // toast instead of opening it.
            if (mMuteOppositeAnchor == 0)
                RemoteUserCardClickListener(it, this@LiveCallActivity).onClick(it)
            else
                showToast(R.string.tips_agora_pk_remote_mic_is_close)
        }

        // Visibility follows CommonApp.showNewAnchorTask as it is when initView runs; later
        // changes to the flag are not reflected.
        binding.llNewAnchorTask.visibility = if (!CommonApp.showNewAnchorTask) View.GONE else View.VISIBLE
        binding.llNewAnchorTask.setOnClickListener(NewStreamerTasksClickListener(binding.llNewAnchorTask, this))

        buryingShowTurntableViewPoint()
    }

    private fun buryingShowTurntableViewPoint(){
        // Reports the turntable view only if the wheel button is visible when initView finishes.
        if (binding.ivWheel.visibility == View.VISIBLE) ThinkingPonitEvent.showTurntableView()
    }

    /**
     * Progress-bar style loaded last: 0 behind, 1 leading, 2 draw. Null forces the next PK gift
     * update to load its animation, and it is reset when the PK connection finishes.
     */
    private var mPkBalanceStatus: Int? = null

    /**
     * Registers every bus observer with this activity as owner, so all of them are bound to its
     * lifecycle.
     */
    private fun initLiveEventBus() {
        LiveEventBusHelper.observe("event_live_room_anchor_set_sticker", String::class.java, owner = this@LiveCallActivity) {
            singleLoopPlayUrl = it!!
            stickerPlayManager.playSingleLoop(it)
        }

        LiveEventBusHelper.observe<Boolean>("event_live_room_anchor_is_muted", Boolean::class.java, owner = this@LiveCallActivity) {
            // Applies the mute flag to local audio only while a local connection exists, that is,
            // after initRtc and before recycleAll clears it.
            mLocalConnection?.let { c -> rtcEngine?.muteLocalAudioStreamEx(it, c) }
        }

        //扭蛋收益
        LiveEventBusHelper.observe<Int>("live_room_wheel_income", Int::class.java,this@LiveCallActivity) { t ->
            if (t > 0) {
                // Zero or negative wheel income is ignored.
                showGiftIncome(t)
            }
        }

        LiveEventBusHelper.observe("event_live_gift_task_dia_click_rank", String::class.java, this@LiveCallActivity){
            LiveAnchorRankingDialog.newInstance(localUserId.toString())
                .showAllowingStateLoss(supportFragmentManager, "")
        }

        LiveEventBusHelper.observe("live_room_memberchage", LiveMemberChageEntity::class.java, owner = this@LiveCallActivity) {
            // Each member event updates the count and may play an entry banner. playEnterAnimation
            // itself filters out leaves and joins without a level.
            memberChage(it.add, it.entity, it.resetCount)
            playEnterAnimation(it)
        }

        LiveEventBusHelper.observe("live_room_receivegift", ReceiveGift::class.java, owner = this@LiveCallActivity) {
            // A gift event both plays the gift and replaces the hot score with the value carried
            // by the gift.
            receiveGift(it)
            setHotScore(it.hotScore)
        }

        LiveEventBusHelper.observe("event_live_hotscore_change", String::class.java, owner = this@LiveCallActivity) {
            setHotScore(it)
        }

        LiveEventBusHelper.observe("live_room_usergiftchage", LiveUserGiftChageEntity::class.java, owner = this@LiveCallActivity) {
            userGiftChage(it.list)
        }

        collectWishlistCompleteEvents()

        // 礼物博物馆点亮上报 -> 刷新 Banner 进度
        LiveEventBusHelper.observe("live_room_gift_museum_lit_refresh", Pair::class.java, owner = this@LiveCallActivity) {
            // The payload is a Pair of lit count and total count; updateGiftMuseumBannerProgress
            // describes how it is read.
            updateGiftMuseumBannerProgress(it)
        }

        LiveEventBusHelper.observe<String>("stop_live", String::class.java, owner = this@LiveCallActivity) {
            // A stop sent over the IM channel ends the live with type 3, with the payload included
            // in the reason.
            ThinkingPonitEvent.adminLiveViolate("manual")
            showLiveStatisticsDia("yunxin stop live: $it", "", 3)
            myFinish()
        }

        //直播间被封禁或有敏感内容
        LiveEventBusHelper.observe("live_be_banned", Map::class.java, owner = this@LiveCallActivity) {
            ThinkingPonitEvent.adminLiveViolate("system")
            // The payload map supplies "content" as the reason and "time" as the ban time, and the
            // live ends with type 2.
            showLiveStatisticsDia(it["content"].toString(), it["time"].toString(), 2)
            myFinish()
        }
        //直播间存在移动端存在多次违规的警告
        LiveEventBusHelper.observe("live_rule_warning", String::class.java, owner = this@LiveCallActivity) {
            LiveWarningDialog.newInstance(it).showAllowingStateLoss(supportFragmentManager, "liveWarningDialog")
        }

        //通话结束，弹出继续直播弹窗
        LiveEventBusHelper.observe("event_1v1_call_end", String::class.java, owner = this@LiveCallActivity) {
            LogUtils.d("通话结束")
            // After a call ends, the stored background image is shown blurred over the video while
            // the host decides whether to continue.
            val liveSetting = AppCache.getInstance().getLiveSetting(LoginHelper.get().getLoginEntity().userId.toString())
            if (liveSetting != null && !liveSetting.backgroundImgUrl.isNullOrEmpty()) {
                binding.ivBlur.visibility = View.VISIBLE
                ImageLoader.loadBlur(binding.ivBlur, liveSetting.backgroundImgUrl, 0)
            }
            // A new continue dialog is created only when none is on screen, so repeated call-end
            // events never stack dialogs. The dialog cannot be cancelled, and only the positive
            // button clears the field.
            if (continueLiveDialog == null || continueLiveDialog!!.dialog?.isShowing != true) {
                continueLiveDialog = ContinueLiveDialog.newInstance()
                continueLiveDialog?.isCancelable = false
                continueLiveDialog?.setOnDialogButtonClickListener { positive ->
                    if (positive) {
                        continueLiveDialog?.dismiss()
                        continueLiveDialog = null
                    }
                }
                continueLiveDialog?.showAllowingStateLoss(supportFragmentManager, "ContinueLiveDialog")
            }
        }

        LiveEventBusHelper.observe("EVENT_LIVE_PK_CHANGED", LivePkAttachment::class.java, owner = this@LiveCallActivity) {
            // Handled on the UI thread because every branch changes layout, views or Glide
            // targets.
            runOnUiThread {
                // Events for another room are dropped. A missing own id drops the event, and a
                // non-numeric one is compared as 0.
                val liveRoomId = try {
                    liveSettingBean?.id?.toLong()
                } catch (e: Exception) {
                    0L
                }
                if (liveRoomId == null || liveRoomId != it.roomId) return@runOnUiThread

                when (it.type) {
                    // A status sync only records mPkStatus, which liveHeartBeat maps onto the
                    // callState it reports.
                    LivePkAttachment.TYPE_SYNC_STATUS -> mPkStatus = it.pkStatus

                    LivePkAttachment.TYPE_PK_START -> {
                        // Start and end both store the attachment, so mute, punish and end
                        // requests can later read remoteUserId, pkId and pkStatus from it.
                        mPkAttachment = it
                        startPkConnection(it)
                    }

                    LivePkAttachment.TYPE_PK_END -> {
                        mPkAttachment = it
                        startPkPunish(it)
                    }

                    LivePkAttachment.TYPE_PK_CONNECT_FINISH -> {
                        // Connection finish forgets the attachment and the progress style before
                        // tearing down the PK UI.
                        mPkAttachment = null
                        mPkBalanceStatus = null
                        stopPkConnection()
                    }

                    LivePkAttachment.TYPE_PK_GIFT -> handlePkGiftChange(it)
                }
            }
        }
    }

    /**
     * Turns the two PK counters into this host's share of the bar, clamps it, and restyles the bar
     * and both top-three lists.
     */
    private fun handlePkGiftChange(pkAttachment: LivePkAttachment) {
        // Stays 0.5 when either counter is null or both are 0, which selects the draw style below.
        var pkProgress = 0.5f
        notNull(pkAttachment.pkCounter, pkAttachment.oppositePkCounter) { ownBean, otherBean ->
            binding.tvProgressValue0.text = ownBean.toString()
            binding.tvProgressValue1.text = otherBean.toString()
            // For example, 30 against 10 gives 30 / 40 = 0.75.
            if ((ownBean + otherBean) > 0) pkProgress = ownBean * 1f / (ownBean + otherBean)
        }
        // Clamped to 0.12..0.88 so both sides stay visible. For example, 1 against 99 gives 0.01,
        // which is drawn as 0.12.
        if (pkProgress < 0.12f) pkProgress = 0.12f
        else if (pkProgress > 0.88f) pkProgress = 0.88f

        // The left fill width and the horizontal bias of the progress animation both follow the
        // same fraction.
        ConstraintSet().run {
            clone(binding.clPkpProgress)
            constrainPercentWidth(R.id.ivProgress0, pkProgress)
            setHorizontalBias(R.id.svgaPkProgress, pkProgress)
            applyTo(binding.clPkpProgress)
        }

        var balanceStatus: Int
        // Below one half selects behind, above one half leading, and exactly 0.5 draw; the 0.75
        // example picks the leading animation.
        val url = when {
            pkProgress < 0.5 -> {
                balanceStatus = 0
                "file:///android_asset/pk/pk_progress_behind.svga"
            }

            pkProgress > 0.5 -> {
                balanceStatus = 1
                "file:///android_asset/pk/pk_progress_leading.svga"
            }

            else -> {
                balanceStatus = 2
                "file:///android_asset/pk/pk_progress_draw.svga"
            }
        }

        // 仅状态变化时刷新进度条样式，避免每次礼物都 reload SVG
        val needReloadSvg = (mPkBalanceStatus == null || balanceStatus != mPkBalanceStatus)
        if (needReloadSvg) {
            mPkBalanceStatus = balanceStatus
            // The asset animation is loaded without disk caching, and only when the style has
            // changed.
            Glide.with(this@LiveCallActivity).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.svgaPkProgress)
        }

        if (!pkAttachment.top3User.isNullOrEmpty()) {
            binding.clPkGiftRankLeft0.visible()
            binding.ivPkGiftRankLeftEmpty.gone()

            // The left list is built in index order and then reversed, so the last giver comes
            // first; each bean keeps its original index.
            mutableListOf<LivePkGiftRankAvatarBean>().apply {
                pkAttachment.top3User?.forEachIndexed { index, s ->
                    add(LivePkGiftRankAvatarBean(s, index))
                }
                reverse()
                mTop3AdapterLeft.setList(this)
            }
        } else {
            binding.clPkGiftRankLeft0.gone()
            binding.ivPkGiftRankLeftEmpty.visible()
        }

        if (!pkAttachment.oppositeTop3User.isNullOrEmpty()) {
            binding.clPkGiftRankRight0.visible()
            binding.ivPkGiftRankRightEmpty.gone()

            // The right list keeps the server's order.
            mutableListOf<LivePkGiftRankAvatarBean>().apply {
                pkAttachment.oppositeTop3User?.forEachIndexed { index, s ->
                    add(LivePkGiftRankAvatarBean(s, index))
                }
                mTop3AdapterRight.setList(this)
            }
        } else {
            binding.clPkGiftRankRight0.gone()
            binding.ivPkGiftRankRightEmpty.visible()
        }
    }

    /**
     * Package-visible countdown disposable; it is disposed both when the punish phase starts and
     * when the connection stops.
     */
    internal var mPkTimerDisposable: Disposable? = null
    private var mPkStatus = 0

    internal var mPkAttachment: LivePkAttachment? = null

    private var mPkPunishTimerDisposable: Disposable? = null

    /**
     * Asks the server to end the punishing phase. It runs only when the current attachment has
     * both remoteUserId and pkId, and only a failure is surfaced, as a toast.
     */
    private fun requestEndPkConnection() {
        mPkAttachment?.apply {
            notNull(remoteUserId, pkId) { remoteUserId, pkId ->
                HttpHelper.endPunishing(mCurrentRoomId, remoteUserId, pkId, 2, pkStatus).subscribe(object : RxObserver<Any>() {
                    override fun onSuccess(t: Any?) {
                    }

                    override fun onFail(errorCode: String, errorMsg: String) {
                        showToast(errorMsg)
                    }
                })
            }
        }
    }

    /**
     * Clears the calling flag and publishes the call-end state over NIM and the online status.
     */
    internal fun publishCallEndEvent() {
        LibApp.isCalling = false
        NIMEventPublishHelper.get().publishCallEndEvent()
        updateOnlineStatus(NIMOnlineStatus.CALLEND)
    }

    // 排行榜单
    internal val mTop3AdapterLeft by lazy { LivePkGiftTopRankAdapter() }
    internal val mTop3AdapterRight by lazy { LivePkGiftTopRankAdapter() }

    private val mDiamondGiftViewModel: DiamondGiftViewModel by autoLoadingViewModel()

    private val mBulletViewModel: BulletViewModel by autoLoadingViewModel()

    internal val stickerPlayManager by lazy { StickerPlayManager(this) }

    /**
     * Built lazily with a PkStateChangeListener bound to this activity.
     */
    internal val mLivePkManager by lazy { LivePkManager().apply { setOnStateChangeListener(PkStateChangeListener(this@LiveCallActivity)) } }

    /**
     * getMyLiveRoom runs first: it adds the message fragment and starts RTC before the rank,
     * wishlist and wheel requests go out.
     */
    override fun loadData() {
        super.loadData()
        getMyLiveRoom()
        receiveRank()
        getAnchorWishlist()
        queryWheelConfig()
    }

    /**
     * Proceeds only when the engine exists and the attachment has both a channel id and a remote
     * user id. Otherwise nothing beyond the stored attachment changes.
     */
    private fun startPkConnection(attachment: LivePkAttachment) {
        notNull(rtcEngine, attachment.agoraChannelId, attachment.remoteUserId) { engine, channelId, remoteUserId ->
            StartPkConnectionCallback(attachment, this@LiveCallActivity)(engine, channelId, remoteUserId)
        }
    }

    /**
     * Shows the PK result animation, then counts down the punish phase to endPkPunishTimeMills and
     * tears the connection down at zero.
     */
    private fun startPkPunish(attachment: LivePkAttachment) {
        mPkTimerDisposable?.dispose()
        // Whole seconds left, by integer division: for example, 5,900 ms remaining gives 5.
        val second = attachment.endPkPunishTimeMills?.let {
            (it - System.currentTimeMillis()) / 1000
        } ?: 0L
        // When the end time is missing or already past, neither the result nor the countdown is
        // shown.
        if (second <= 0) return
        attachment.result?.let { result ->
            val url: String
            ConstraintSet().run {
                clone(binding.clVideo)
                clear(R.id.svgaResult, ConstraintSet.END)
                // Result 1 selects win and 2 selects loss, both aligned to the end of the own
                // video. Any other value selects draw, aligned to the end of the whole video
                // container.
                when (result) {
                    1 -> {
                        url = "file:///android_asset/pk/pk_result_win.svga"
                        connect(R.id.svgaResult, ConstraintSet.END, R.id.textureVideo, ConstraintSet.END)
                    }

                    2 -> {
                        url = "file:///android_asset/pk/pk_result_loss.svga"
                        connect(R.id.svgaResult, ConstraintSet.END, R.id.textureVideo, ConstraintSet.END)
                    }

                    else -> {
                        url = "file:///android_asset/pk/pk_result_draw.svga"
                        connect(R.id.svgaResult, ConstraintSet.END, R.id.clVideo, ConstraintSet.END)
                    }
                }
                applyTo(binding.clVideo)
            }
            binding.svgaResult.visible()
            binding.svgaResult.callback = object : SVGACallback {
                override fun onPause() {
                }

                // The result animation hides itself when it finishes.
                override fun onFinished() {
                    binding.svgaResult.gone()
                }

                override fun onRepeat() {
                }

                override fun onStep(frame: Int, percentage: Double) {
                }
            }
            Glide.with(this@LiveCallActivity).load(url).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.svgaResult)
        }

        mPkPunishTimerDisposable?.dispose()
        // Emits 0..second, so with second 5 the label reads 5, 4, 3, 2, 1, 0 over five seconds,
        // and completion then stops the connection.
        mPkPunishTimerDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS).take(second + 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                //触发时(从0开始)
                binding.tvPkProgressTimer.text = getString(R.string.Punish_placeholder, (second - it).seconds2ShortHMSString())
            }
            .doOnComplete {
                stopPkConnection()
            }
            .subscribe()
    }

    internal var mMuteOppositeAnchor = 0 //静音对方连麦 0：否 1：是

    /**
     * Stops both PK timers and the remote RTC stream. Unless the activity is finishing, it then
     * restores the single full-screen video layout and hides every PK element.
     */
    private fun stopPkConnection() {
        mPkTimerDisposable?.dispose()
        mPkPunishTimerDisposable?.dispose()
        rtcEngine?.let {
            mLivePkManager.stopRemoteRtc(it)
        }
        // Once finishing, views are left alone; the timer and RTC cleanup above has already run.
        if (isFinishing) return

        binding.clRoot.setBackgroundColor(resources.getColor(R.color.alpha_30_black))
        binding.iBroadcasterBView.removeAllViews()
        binding.iBroadcasterBView.gone()
        ConstraintSet().run {
            clone(binding.clVideo)
            clear(R.id.textureVideo, ConstraintSet.END)
            connect(R.id.textureVideo, ConstraintSet.END, R.id.clVideo, ConstraintSet.END)

            clear(R.id.textureVideo, ConstraintSet.BOTTOM)
            connect(R.id.textureVideo, ConstraintSet.BOTTOM, R.id.clVideo, ConstraintSet.BOTTOM)

            applyTo(binding.clVideo)

            // The video container goes back to MATCH_PARENT height and is pinned to the parent's
            // top and bottom with no top margin.
            val layoutParams = binding.clVideo.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.clVideo.layoutParams = layoutParams

            clone(binding.clRoot)
            connect(R.id.clVideo, ConstraintSet.BOTTOM, R.id.parent, ConstraintSet.BOTTOM)
            clear(R.id.clVideo, ConstraintSet.TOP)
            connect(R.id.clVideo, ConstraintSet.TOP, R.id.parent, ConstraintSet.TOP)
            setMargin(R.id.clVideo, ConstraintSet.TOP, 0)
            applyTo(binding.clRoot)
        }
        binding.ivMuteOppositeAnchor.gone()
        binding.clPkpProgress.gone()
        binding.svgaPkProgress.gone()

        binding.svgaResult.stopAnimation(true)
        binding.svgaResult.gone()
        binding.svgaStatus.stopAnimation(true)
        binding.svgaStatus.gone()
        binding.clPkGiftRankLeft.gone()
        binding.clPkGiftRankRight.gone()

        binding.clOppositeAnchor.gone()

        binding.clPkUserInfo0.gone()
        binding.ivPkAvatar0.gone()
        binding.ivPkAvatarRing0.gone()
        binding.clPkUserInfo1.gone()
        binding.ivPkAvatar1.gone()
        binding.ivPkAvatarRing1.gone()

        // The wish banner reappears only when a non-empty wishlist is held.
        wishlist?.let {
            if(it.isNotEmpty()){
                binding.wishBanner.visible()
            }
        }
    }

    /**
     * Loads this host's weekly rank; a rank of "-1" is shown as "No.99+".
     */
    private fun receiveRank() {//排序榜
        val map = HashMap<String, Any>()
        map["rankType"] = "week"  //排行榜类型，week=周榜
        map["anchorUserId"] = localUserId //主播ID
        com.dorrono.common.http.HttpHelper.receiveRank(map)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<AnchorReceiveRankEntity>() {
                override fun onSuccess(entity: AnchorReceiveRankEntity?) {
                    entity?.let {
                        binding.tvAnchorRank.text = "No." + (if (it.currentAnchorRank == "-1") "99+" else it.currentAnchorRank)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    ToastUtil.showToast(errorMsg)
                }
            })
    }


    /**
     * Passes the running income total, so the dialog opens with the same figure as the top bar.
     */
    internal fun showLiveContributionDialog() {
        LiveContributionDialog.newInstance(
            activeGiftIncome,
            localUserId.toString(), liveSettingBean!!.id!!
        ).show(supportFragmentManager, "")
    }

    /**
     * 礼物墙开关：switch=1 开启，switch=0 或未配置时关闭
     */
    private fun isGiftWallSwitchOpen(): Boolean {
        // The switch is stored as a string, and only exactly "1" counts as open.
        return SPUtils.getInstance().getString("gift_wall_switch", "0") == "1"
    }

    internal fun showWheelShowDialog(liveRoomId: String) {
        // The dialog starts from ivWheel.isSelected, and its callbacks write the new state back to
        // that view, which then holds the wheel state. Opening the wheel also removes any pending
        // or shown turn-on tip.
        WheelShowDialog(liveRoomId, binding.ivWheel.isSelected).apply {
            setCallBack(object : WheelShowDialog.CallBack {
                override fun onOpenWheel() {
                    this@LiveCallActivity.binding.ivWheel.isSelected = true
                    dismissTurnOnWheelTip()
                }

                override fun onCloseWheel() {
                    this@LiveCallActivity.binding.ivWheel.isSelected = false
                }
            })
        }.show(supportFragmentManager, "")
    }

    var visitorCount: Int = 0 //观众数量
    /**
     * add true increments, false decrements and null replaces the count with resetCount; the
     * result is floored at 0. Above 99 the label shows "99+", and at 0 it becomes invisible but
     * keeps its space. For example, 99 and then a join gives "99+".
     */
    fun memberChage(add: Boolean?, chatRoomEntity: ChatRoomEntity?, resetCount: Int) {
        if (add != null) {
            if (add) visitorCount += 1
            else visitorCount -= 1
        } else {
            visitorCount = resetCount
        }
        if (visitorCount < 0) visitorCount = 0

        if (visitorCount > 0) {
            binding.tvVisitorCount.visibility = View.VISIBLE
            if (visitorCount > 99) binding.tvVisitorCount.text = "99+"
            else binding.tvVisitorCount.text = visitorCount.toString()
        } else {
            binding.tvVisitorCount.visibility = View.INVISIBLE
        }
    }

    fun userGiftChage(list: List<Map<String, Any>>) {
        visitorAdapter.setList(list)
    }

    var liveRoomMsgFragment: LiveRoomMsgFragment? = null
    internal var localUserId: Long = 0

    /**
     * Does nothing without settings. Otherwise it attaches the room message fragment to flMsg and
     * then creates the RTC room, so without settings no stream starts.
     */
    fun getMyLiveRoom() {
        if (liveSettingBean == null) return
        liveRoomMsgFragment = LiveRoomMsgFragment().newInstance(
            LoginHelper.get().getLoginEntity().yxAccid,
            LoginHelper.get().getLoginEntity().userId.toString(),
            liveSettingBean!!.yxRoomId!!, true, liveSettingBean!!.id!!.toLong(), liveSettingBean!!.privateCallOpen!!
        )
        supportFragmentManager.beginTransaction().add(R.id.flMsg, liveRoomMsgFragment!!).commit()
        createLiveRoom()
    }

    /**
     * Parsed in initData and sent as the room id when ending the punish phase.
     */
    private var mCurrentRoomId = 0L

    /**
     * Called every tenth timer tick and skipped while the app is in the background. When this
     * screen is on top with the calling flag still set and no continue dialog showing, it also
     * publishes call end.
     */
    fun liveHeartBeat() {
        if (!AppUtils.isAppForeground()){
            return
        }
        if (ActivityUtils.getTopActivity() is LiveCallActivity && LibApp.isCalling) {
            if (continueLiveDialog == null || continueLiveDialog?.dialog?.isShowing != true) {//通话结束
                publishCallEndEvent()
            }
        }
        val map = HashMap<String, Any?>()
        map["roomId"] = liveSettingBean?.id //房间id
        // callState starts at 1 or 0 from LibApp.isCalling. mPkStatus 3 overrides it with 2, and 7
        // or 10 with 3, so PK state takes precedence over call state.
        var callState = if (LibApp.isCalling) 1 else 0
        when(mPkStatus){
            3 -> callState = 2
            7, 10 -> callState = 3
        }
        map["callState"] = callState //1:通话中 0：未通话 2：主播pk中
        com.dorrono.common.http.HttpHelper.liveHeartBeat(map as HashMap<String, Any>)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(mLiveRoomEntity: Any?) {
                    LogUtils.d("liveHeartBeat onSuccess: ${liveSettingBean?.id}")
                    heartBeatFailCount = 0
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    // For code 1992, errorMsg holds JSON whose "keyword" becomes the end reason
                    // (type 2). Code 2001 ends the live with type 6, and any other failure counts
                    // toward the limit.
                    if ("1992" == errorCode) {
                        val data = GsonFactory.getSingletonGson().fromJson(errorMsg, Map::class.java) as Map<*, *>?
                        val value = data!!["keyword"] as String?
                        showLiveStatisticsDia("liveHeartBeat onFail: $value", "", 2)
                        myFinish()
                    } else if ("2001" == errorCode) {
                        showLiveStatisticsDia("liveHeartBeat onFail: $errorMsg", "", 6)
                        myFinish()
                    } else {
                        ToastUtil.showToast(errorMsg)

                        //心跳请求失败次数超过上限自动跳转结束页
                        heartBeatFailCount += 1
                        // With the limit at 3, failures 1 to 3 only show a toast, and the fourth
                        // in a row ends the live with type 4.
                        if (heartBeatFailCount > maxHeartBeatFailCount) {
                            showLiveStatisticsDia("Because your network connection failed", "", 4)
                            myFinish()
                        }
                    }
                }
            })
    }

    private var rtcEngine: RtcEngineEx? = null
    private var mLocalConnection: RtcConnection? = null
    /**
     * Builds the engine and its event handler, then runs initBeautyApi before initRtc because
     * beauty needs the engine. The live clock starts only after the channel join has been issued.
     */
    private fun createLiveRoom() {
        // 初始化RtcEngine，该RtcEngine后续会在BeautyAPI中使用
        val config = RtcEngineConfig()
        config.mContext = applicationContext
        config.mAppId = Const.AGORA_APPID
        // Engine callbacks arrive off the main thread, so each handler posts its UI work with
        // runOnUiThread.
        config.mEventHandler = object : IRtcEngineEventHandler() {
            override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
                super.onNetworkQuality(uid, txQuality, rxQuality)
                this@LiveCallActivity.runOnUiThread {
                    com.dorrono.library.utils.LogUtils.d("网络质量: uid：$uid  上行$txQuality  下行：$rxQuality 网络差的次数：" + (networkQualityPoor))
                    // Only the uid 0 report, the local user, is counted; one reading other than 5
                    // or 6 resets the streak.
                    if (uid == 0) {
                        if (txQuality == 5 || txQuality == 6) {
                            networkQualityPoor += 1
                            if (networkQualityPoor >= 10) {
                                showLiveStatisticsDia("Because your network too poor many times", "", 7)
                                myFinish()
                            }
                        } else {
                            networkQualityPoor = 0
                        }
                    }
                }
            }

            override fun onConnectionLost() {
                super.onConnectionLost()
                this@LiveCallActivity.runOnUiThread {
                    // Shows a non-cancelable single-button dialog whose click listener is empty.
                    connectionLostDialog = CommonDialog.newInstance("OnConnectionLost，please check your phone's Internet connection").apply {
                        isSingleButtonMode(true)
                        isCancelable(false)
                        setOnDialogButtonClickListener {
                        }
                    }
                    connectionLostDialog?.showAllowingStateLoss(supportFragmentManager, "")
                }
            }

            override fun onConnectionStateChanged(state: Int, reason: Int) {
                super.onConnectionStateChanged(state, reason)
                this@LiveCallActivity.runOnUiThread {
                    // Only the server-ban reason ends the live here, with type 3; other state
                    // changes pass through.
                    if (reason == Constants.CONNECTION_CHANGED_BANNED_BY_SERVER) {//被服务器禁止
                        showLiveStatisticsDia("agora stop: Your live stream has been terminated by the administrattor. Please contact the administrator for further details.", "", 3)
                        myFinish()
                    }
                }
            }

            override fun onLocalVideoStateChanged(source: Constants.VideoSourceType?, state: Int, error: Int) {
                super.onLocalVideoStateChanged(source, state, error)
                // 本地视频状态发生改变回调
                com.dorrono.library.utils.LogUtils.d("直播报错：onLocalVideoStateChanged：state：$state  error:$error")
                this@LiveCallActivity.runOnUiThread {
                    when (state) {
                        // A capture or encoding success clears any pending failure, which cancels
                        // the 20-second watchdog.
                        1, 2 -> {//本地视频采集成功|编码成功
                            videoCaptureFailedTime = 0
                            videoCaptureFailedState = -1
                            videoCaptureFailedReason = -1
                        }
                        3 ->{//状态码为3时，你可以根据错误码判断出错的原因并作相应处理
                            // A failure records the time and codes and reports them. The listed
                            // error codes also get a long toast, while other codes are only
                            // reported.
                            videoCaptureFailedTime = System.currentTimeMillis()
                            videoCaptureFailedState = state
                            videoCaptureFailedReason = error
                            ThinkingPonitEvent.liveLocalVideoStreamStateFailed(state.toString(), error.toString())
                            if (error == 1) {
                                ToastUtil.showToastLong("The local video failed to start. The cause of the error is not clear. You can try restarting the app")
                            }
                            if (error == 8) {
                                ToastUtil.showToastLong("Local video capture device not found. Check whether the camera is properly connected to the device and works properly. You can try restarting the app")
                            }
                            if (error == 21) {
                                ToastUtil.showToastLong("There is no data in the current collected window")
                            }
                            if (error == 3) {
                                ToastUtil.showToastLong("Your camera is in busy, please check whether the camera is occupied by another App. You can try restarting the app")
                            }
                            if (error == 4) {
                                ToastUtil.showToastLong("Your camera is not working properly, please check whether the camera is occupied by another App. You can try restarting the app")
                            }
                            if (error == 5) {
                                ToastUtil.showToastLong("The local video encoding failed")
                            }
                            if (error == 14) {
                                ToastUtil.showToastLong("The video capture is interrupted. Check whether the camera is occupied by another App. You can try restarting the app")
                            }
                            if (error == 15) {
                                ToastUtil.showToastLong("Your camera is malfunctioning. You can try restarting the app")
                            }
                        }
                    }
                }
            }
        }
        // 输入 app_id 创建并且初始化 RtcEngine 对象
        this.rtcEngine = RtcEngine.create(config) as RtcEngineEx
        initBeautyApi()
        initRtc()
        this.beginTimestamp = System.currentTimeMillis()
        startTiming()
    }

    private var timingDisposable: Disposable? = null //计时
    /**
     * Ticks once per second from 0 on an io scheduler and posts all UI work to the main thread.
     * stopTiming runs first, so a restart never leaves two clocks running.
     */
    private fun startTiming(){
        stopTiming()
        timingDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .subscribe({
                runOnUiThread {
                    binding.tvTiming.text = it.seconds2HMSString()
                    // Tick 0 is skipped, so heartbeats go out at 10, 20, 30 seconds and so on.
                    if (it > 0 && it % 10 == 0L) liveHeartBeat()

                    if (!LibApp.isCalling) {
                        // For example, a failure at t followed by a tick at t + 21 s with no call
                        // in progress ends the live with type 5; during a call the check is
                        // skipped.
                        if (videoCaptureFailedTime > 0 && ((System.currentTimeMillis() - videoCaptureFailedTime) > 20000)) {
                            val reason =
                                if (videoCaptureFailedState > -1) "The camera is occupied or there's a network issue; the live stream room has been closed automatically. state:${videoCaptureFailedState} reason:$videoCaptureFailedReason" else "The camera is occupied or there's a network issue; the live stream room has been closed automatically."
                            com.dorrono.library.utils.LogUtils.d("直播报错：$reason")
                            ToastUtil.showToast(reason)
                            showLiveStatisticsDia(reason, "", 5)
                            myFinish()
                        }
                    }
                }
            }, Functions.ERROR_CONSUMER)
    }

    private fun stopTiming(){
        // The field is cleared after disposal, so a second call finds null and does nothing.
        if (timingDisposable!= null){
            timingDisposable!!.dispose()
            timingDisposable = null
        }
    }

    fun getWishlist(): List<LiveWishBannerEntity>? {
        return wishlist
    }

    fun setWishlist(wishlist: List<LiveWishBannerEntity>?) {
        this.wishlist = wishlist
    }

    /**
     * Collects wishlist completion events on the main dispatcher through WishlistCompleteCollector
     * while lifecycleScope is active.
     */
    private fun collectWishlistCompleteEvents() {
        lifecycleScope.launch(Dispatchers.Main) {
            WishlistChatMsgManager.completeEvents.collect(WishlistCompleteCollector(this@LiveCallActivity))
        }
    }

    /**
     * 清单全完成：将所有商品标记为已完成，刷新 Banner
     */
    internal fun onWishlistCompleted() {
        // Marks every item complete by copying giftNum into compelteGiftNum; it does nothing when
        // the list is absent or empty.
        val list = wishlist ?: return
        if (list.isEmpty()) return
        list.forEach { it.compelteGiftNum = it.giftNum }
        refreshWishBanner()
    }

    /**
     * 单个商品完成：根据 giftId 匹配将该项标记为完成，刷新 Banner
     */
    internal fun onWishlistItemCompleted(giftId: String?) {
        // A null, empty or "0" gift id is ignored. Only the first matching entry is updated, and
        // without a match the banner is not refreshed.
        if (giftId.isNullOrEmpty() || giftId == "0") return
        val list = wishlist ?: return
        if (list.isEmpty()) return
        val item = list.find { it.giftId == giftId }
        if (item != null) {
            item.compelteGiftNum = item.giftNum
            refreshWishBanner()
        }
    }

    /**
     * 弹出心愿单完成悬浮屏弹窗
     */
    internal fun showWishlistCompleteFloatingScreen(nickname: String?, giftIcon: String?) {
        // Skipped while the activity is going away or after the fragment manager has saved its
        // state.
        if (isFinishing || isDestroyed) return
        val manager = supportFragmentManager
        if (manager.isStateSaved || manager.isDestroyed) return
        WishlistCompleteFloatingScreenDialog.newInstance(nickname.orEmpty(), giftIcon.orEmpty())
            .showAllowingStateLoss(manager, "WishlistCompleteFloatingScreenDialog")
    }

    /**
     * Both outcomes go on to fetch museum data, so the museum entry is refreshed even when the
     * wishlist request fails.
     */
    fun getAnchorWishlist() {
        val map = HashMap<String, Any>()
        map["searchValue"] = localUserId //主播id
        com.dorrono.common.http.HttpHelper.getAnchorWishlist(map)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<List<LiveWishBannerEntity>>() {
                override fun onSuccess(data: List<LiveWishBannerEntity>?) {
                    setWishlist(data)
                    refreshWishBanner()
                    fetchGiftWallBannerIfNeeded()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    ToastUtil.showToast(errorMsg)
                    fetchGiftWallBannerIfNeeded()
                }
            })
    }

    /**
     * 更新礼物博物馆 banner 项的进度，在点亮事件回调中调用
     */
    private fun updateGiftMuseumBannerProgress(data: Pair<*, *>) {
        // Ignored while the gift wall switch is off.
        if (!isGiftWallSwitchOpen()) {
            return
        }
        // Accepts a Long or any Number, otherwise 0. For example, Pair(3, 10) sets progress "3" of
        // "10", while a total of 0 removes the museum entry.
        val completeGiftNum = (data.first as? Long)
            ?: (data.first as? Number)?.toLong() ?: 0L
        val giftNum = (data.second as? Long)
            ?: (data.second as? Number)?.toLong() ?: 0L
        if (giftNum <= 0L) {
            giftMuseumBannerItem = null
        } else {
            // Reuses the existing entry or creates one with itemType 1, the marker the banner
            // click uses to open the museum dialog.
            val item = giftMuseumBannerItem ?: LiveWishBannerEntity().apply {
                itemType = 1
                giftName = getString(R.string.gift_museum_title)
                giftSmallImg = ""
            }
            item.compelteGiftNum = completeGiftNum.toString()
            item.giftNum = giftNum.toString()
            giftMuseumBannerItem = item
        }
        refreshWishBanner()
    }

    /**
     * 拉取礼物博物馆统计，构建 Banner 项
     */
    private fun fetchGiftWallBannerIfNeeded() {
        // With the switch off, any museum entry is cleared and the banner refreshed, so the entry
        // disappears.
        if (!isGiftWallSwitchOpen()) {
            giftMuseumBannerItem = null
            refreshWishBanner()
            return
        }
        com.dorrono.common.http.HttpHelper.giftMuseumDetail(localUserId, 1)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<GiftMuseumDetailEntity>() {
                override fun onSuccess(data: GiftMuseumDetailEntity?) {
                    giftMuseumBannerItem = buildGiftMuseumBannerItem(data)
                    refreshWishBanner()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    // On failure the entry is dropped rather than left with earlier progress.
                    giftMuseumBannerItem = null
                    refreshWishBanner()
                }
            })
    }

    /**
     *  仅当礼物博物馆总数 > 0 时才构建 banner 项
     */
    private fun buildGiftMuseumBannerItem(data: GiftMuseumDetailEntity?): LiveWishBannerEntity? {
        // A missing entity or a zero total yields null, so no museum entry is shown; a missing lit
        // count counts as 0.
        val totalCount = data?.totalCount ?: 0L
        if (totalCount <= 0L) return null
        val litCount = data?.litCount ?: 0L
        return LiveWishBannerEntity().apply {
            itemType = 1
            giftName = getString(R.string.gift_museum_title)
            giftSmallImg = ""
            compelteGiftNum = litCount.toString()
            giftNum = totalCount.toString()
        }
    }

    /**
     * Rebuilds the banner from the wishlist items followed by the museum entry, and hides it when
     * both are absent.
     */
    private fun refreshWishBanner() {
        val list = ArrayList<LiveWishBannerEntity>()
        wishlist?.let { list.addAll(it) }
        giftMuseumBannerItem?.let { list.add(it) }

        if (list.isEmpty()) {
            binding.wishBanner.visibility = View.GONE
            return
        }
        binding.wishBanner.visibility = View.VISIBLE
        lifecycleScope.launch {
            // Each item's height is the banner width divided by its width/height ratio, and the
            // tallest wins; items without a size use 1.75. For example, width 700 and ratio 1.75
            // give 400.
            val targetHeight = withContext(Dispatchers.Default) {
                list.map { item ->
                    val ratio = if (item?.giftWidth.isNullOrEmpty() || item?.giftHeight.isNullOrEmpty()) 1.75f else {
                        item?.giftWidth?.toFloat()!!.div(item?.giftHeight.orEmpty().toFloat())
                    }
                    (binding.wishBanner.layoutParams.width / ratio).toInt()
                }.maxOrNull() ?: 0
            }
            // A non-positive result leaves the current height unchanged.
            if (targetHeight > 0) {
                binding.wishBanner.layoutParams.height = targetHeight
                binding.wishBanner.layoutParams = binding.wishBanner.layoutParams
            }

            // The adapter, lifecycle observer and click listener are set up once; later calls only
            // replace the data.
            if (liveWishBannerAdapter == null) {
                liveWishBannerAdapter = LiveWishBannerAdapter(this@LiveCallActivity, list)
                binding.wishBanner.addBannerLifecycleObserver(this@LiveCallActivity)
                    .setAdapter(liveWishBannerAdapter)
                binding.wishBanner.setOnBannerListener(OnBannerListener<LiveWishBannerEntity> { data, position ->
                    if (data?.getItemType() == 1){
                        // itemType 1 marks the museum entry; any other item opens the wish
                        // contribution dialog.
                        openGiftMuseumDialog()
                    }else{
                        showWishContributionDialog()
                    }
                })
            } else {
                liveWishBannerAdapter?.setDatas(list)
            }
        }
    }

    private fun openGiftMuseumDialog(){
        LiveGiftMuseumDialog.newInstance().show(supportFragmentManager, "LiveGiftMuseumDialog")
    }

    /**
     * Opens only when the wishlist is non-empty, the logged-in user is this host and some item has
     * a positive liveRecordId; the first such id is used.
     */
    private fun showWishContributionDialog(){
        val items = wishlist
        if (items.isNullOrEmpty()) return
        val loginEntity = LoginHelper.get().getLoginEntity() ?: return
        if (localUserId != loginEntity.userId) return
        val liveRecordId = items.firstOrNull { (it.liveRecordId ?: 0L) > 0L }?.liveRecordId ?: 0L
        if (liveRecordId <= 0L) return
        ThinkingPonitEvent.hWishlistClick()
        LiveWishContributionDialog.newInstance(
            liveRecordId,
            localUserId,
            LoginHelper.get().getLoginEntity()?.nickname.orEmpty(),
            ArrayList(items)
        ).show(supportFragmentManager, "LiveWishContributionDialog")
    }

    private fun queryWheelConfig() {
        // The tip is scheduled before the request. If a response with enabled 1 arrives within the
        // five seconds, the selected button suppresses the tip.
        scheduleTurnOnWheelTip()
        HttpHelper.queryWheelConfig()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<WheelConfig>() {
                override fun onSuccess(data: WheelConfig?) {
                    if (data != null) {
                        binding.ivWheel.isSelected = (data.enabled == 1)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                }
            })
    }

    private val turnOnWheelTipRunnable = Runnable {
        showTurnOnWheelTip()
    }

    private fun scheduleTurnOnWheelTip() {
        // Does nothing once the tip has been shown; otherwise it replaces any pending post with a
        // fresh five-second one.
        if (turnOnWheelTipShown) return
        handler.removeCallbacks(turnOnWheelTipRunnable)
        handler.postDelayed(turnOnWheelTipRunnable, 5000)
    }

    private fun showTurnOnWheelTip() {
        // Does not show when already shown, while finishing or destroyed, when the wheel is
        // already on, or when its button is hidden. The shown flag is set before the popup is
        // built.
        if (turnOnWheelTipShown || isFinishing || isDestroyed) return
        if (binding.ivWheel.isSelected) return
        if (binding.ivWheel.visibility != View.VISIBLE) return
        turnOnWheelTipShown = true
        // Places the popup to the left of the wheel button, offset by 6 dp, without a shadow
        // background or focus.
        turnOnWheelTipPopup = TurnOnWheelTipPopup(this).also { popup ->
            XPopup.Builder(this)
                .isLightStatusBar(false)
                .hasShadowBg(false)
                .isRequestFocus(false)
                .popupPosition(PopupPosition.Left)
                .offsetX(SizeUtils.dp2px(6f))
                .atView(binding.ivWheel)
                .asCustom(popup)
                .show()
        }
    }

    /**
     * Cancels a pending post and dismisses any visible tip. The shown flag is not reset, so a
     * dismissed tip never returns.
     */
    internal fun dismissTurnOnWheelTip() {
        handler.removeCallbacks(turnOnWheelTipRunnable)
        turnOnWheelTipPopup?.dismiss()
        turnOnWheelTipPopup = null
    }

    /**
     * The income is added for every gift. Animations play only when the gift has an icon and one
     * of the live pages is on top, and they clear the previous banner and SVGA effect first, so
     * only the latest gift is on screen.
     */
    fun receiveGift(receiveGift: ReceiveGift) {
        runOnUiThread {
            //直播流水
            showGiftIncome(receiveGift.realNum)

            if (!receiveGift.giftIcon.isNullOrEmpty()) {
                //清空布局
                binding.giftLayout.removeAllViews()
                binding.giftLayout.visibility = View.GONE

                //停止svga动画
                stopSvgaGiftAnimation()
                //播放动画
                if (inLivePage()){
                    playGiftAnimation(receiveGift)

                    //播放svga动画
                    if (receiveGift.giftIcon.endsWith(".svga")) {
                        // The icon URL's ending selects the player: .svga is parsed here, .bundle
                        // is queued as a sticker and .mp4 goes to the message fragment. Other
                        // endings get only the banner.
                        showSvgaGiftAnimation(receiveGift)
                    } else if (receiveGift.giftIcon.endsWith(".bundle")) {
                        stickerPlayManager.addPlayQueue(receiveGift.giftIcon);
                    } else if (receiveGift.giftIcon.endsWith(".mp4")) {
                        liveRoomMsgFragment?.addEffectPlay(receiveGift.giftIcon)
                    }
                }
            }
            //匹配礼物墙
            if (liveWishBannerAdapter != null && !wishlist.isNullOrEmpty()) {
                // Only the first wishlist entry with a matching gift id takes the completed count
                // from the gift, and the banner refreshes even when nothing matched.
                for (i in wishlist!!.indices) {
                    val liveWishBannerEntity = wishlist!![i]
                    if (liveWishBannerEntity.giftId == receiveGift.giftId.toString()) {
                        liveWishBannerEntity.setCompelteGiftNum(receiveGift.compelteGiftNum.toString()) //完成个数
                        break
                    }
                }
                refreshWishBanner()
            }
        }
    }

    private fun inLivePage():Boolean{
        val topActivity = ActivityUtils.getTopActivity()
        // Matches class-name substrings, so gift effects also play while those related screens sit
        // on top of the live.
        return topActivity != null && (topActivity.javaClass.name.contains("LiveCallActivity")
                || topActivity.javaClass.name.contains("LiveNewsActivity")
                || topActivity.javaClass.name.contains("LiveNiMMessageActivity")
                || topActivity.javaClass.name.contains("LiveNewStreamerTasksMainActivity"))
    }

    /**
     * Downloads through Glide into a file and reports to the callback; a cleared load reports
     * nothing.
     */
    private fun loadFile(url: String, callback: Callback<File>) {
        Glide.with(this@LiveCallActivity)
            .asFile()
            .load(url)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    callback.onSuccess(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    callback.onFailure(GlideException("Failed to load image"))
                }
            })
    }

    private fun showSvgaGiftAnimation(receiveGift: ReceiveGift) {
        loadFile(receiveGift.giftIcon, object : Callback<File> {
            override fun onSuccess(resource: File) {
                // Parses the downloaded file and shows the animation on the UI thread; parse
                // errors and download failures are silently dropped.
                val parser = SVGAParser(nowActivity)
                parser.decodeFromInputStream(
                    FileInputStream(resource), resource.absolutePath,
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            this@LiveCallActivity.runOnUiThread {
                                binding.rvGiftSvga.visibility = View.VISIBLE
                                val drawable = SVGADrawable(videoItem)
                                binding.ivGiftSvga.setImageDrawable(drawable)
                                binding.ivGiftSvga.startAnimation()
                                binding.ivGiftSvga.setCallback(object : SVGACallback {
                                    override fun onPause() {}
                                    override fun onFinished() {
                                        stopSvgaGiftAnimation()
                                    }

                                    override fun onRepeat() {}
                                    override fun onStep(frame: Int, percentage: Double) {}
                                })
                            }
                        }

                        override fun onError() {}
                    }, true
                )
            }

            override fun onFailure(throwable: Throwable) {
            }
        })
    }

    private fun stopSvgaGiftAnimation() {
        // Stops and clears the SVGA view and hides its container; receiveGift calls this before
        // each new effect.
        binding.ivGiftSvga.stopAnimation()
        binding.ivGiftSvga.clear()
        binding.rvGiftSvga.visibility = View.GONE
    }

    /**
     * 收益飘分
     * @param incomeNum Int
     */
    private fun showGiftIncome(incomeNum: Int) {
        // For example, with a total of 100 and a gift of 50, the label counts from 100 to 150 over
        // one second, while the field jumps to 150 at once.
        val startIncome = activeGiftIncome
        activeGiftIncome += incomeNum  //主播实际获得的砖石
        val incomeDiff = activeGiftIncome - startIncome

        val incomeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000L
            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                val animatedIncome = startIncome + (incomeDiff * progress).roundToInt()
                binding.tvContribution.text = animatedIncome.toString()
            }
        }
        incomeAnimator.start()
    }

    /**
     * 热度飘分
     * @param hotScore String
     */
    private fun setHotScore(hotScore: String?) {
        binding.tvHotScore.text = hotScore
    }

    /**
     * 礼物动画
     * @param receiveGift ReceiveGift
     */
    protected fun playGiftAnimation(receiveGift: ReceiveGift) {
        // Builds one sender banner that stays invisible until the gift image loads or fails.
        // Either outcome starts the slide-in, which makes the banner visible.
        binding.giftLayout.visibility = View.VISIBLE

        val view = layoutInflater.inflate(R.layout.layout_live_gift, binding.giftLayout, false)

        val ivGiftImg = view.findViewById<ImageView>(R.id.box_iv_gift_img)

        val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        ImageLoader.load(ivIcon, receiveGift.senderAvatar, R.drawable.ic_default_avatar)
        tvName.text = receiveGift.senderNick
        val tvNum = view.findViewById<TextView>(R.id.tvNum)
        tvNum.text = "Send a gift x ${receiveGift.giftNum}"

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        binding.giftLayout.addView(view, params)

        view.visibility = View.INVISIBLE

        // 加载礼物图标
        ImageLoader.load(ivGiftImg, if (receiveGift.smallImg.isNullOrEmpty()) receiveGift.giftIcon else receiveGift.smallImg, object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                this@LiveCallActivity.playGiftAnimation(view, binding.giftLayout)
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                this@LiveCallActivity.playGiftAnimation(view, binding.giftLayout)
                return false
            }
        })
    }

    /**
     * 播放直播间进场动画
     *
     * @param memberEntity 直播间成员事件数据；仅当 add==true（进入）且有等级或为大亨时播放。
     */
    fun playEnterAnimation(memberEntity: LiveMemberChageEntity) {
        val chatRoomEntity = memberEntity.entity
        val userLevel = chatRoomEntity.userLevel
        // Plays only for joins where the level is present and not "null" or "0", or where the user
        // is an active tycoon.
        val shouldPlay = !userLevel.isNullOrEmpty() && userLevel != "null" && userLevel != "0"
        if (memberEntity.add != true || !(shouldPlay || chatRoomEntity.isActiveTycoon)) {
            return
        }
        binding.enterLayout.visibility = View.VISIBLE
        val isTycoon = chatRoomEntity.isActiveTycoon
        val duration: Long
        // Tycoons get their own layout and a 3000 ms hold, and the entry is marked in
        // TycoonEnterTimeManager and reported. Everyone else gets a level-styled text banner held
        // for 1200 ms.
        val animatedView = if (isTycoon) {
            val view = layoutInflater.inflate(R.layout.layout_live_enter_tycoon, binding.enterLayout, false)
            ImageLoader.load(view.findViewById<ImageView>(R.id.ivAvatar), chatRoomEntity.icon, R.drawable.ic_default_avatar)
            LiveEnterTextHelper.render(view.findViewById<TextView>(R.id.tvEnter), chatRoomEntity.nickname, userLevel, chatRoomEntity.isVip, false, marqueeStartDelayMs = 1000L)
            TycoonEnterTimeManager.markEnter(chatRoomEntity.userId.toString())
            ThinkingPonitEvent.hTycoonTagShow(localUserId.toString(), liveSettingBean?.id, chatRoomEntity.userId.toString(),"entry_banner")
            duration = 3000L
            view
        } else {
            val view = layoutInflater.inflate(com.dorrono.common.R.layout.layout_live_enter_single, binding.enterLayout, false) as TextView
            view.background = LevelUtil.getBgByLevel(userLevel)["rootBg"] as? Drawable
            LiveEnterTextHelper.render(view, chatRoomEntity.nickname, userLevel, chatRoomEntity.isVip, false)
            duration = 1200L
            view
        }
        animatedView.visibility = View.INVISIBLE
        binding.enterLayout.addView(animatedView)

        // Waits for the first pre-draw so the view is laid out before it slides in from the right.
        animatedView.doOnPreDraw { playGiftAnimation(animatedView, binding.enterLayout, Techniques.SlideInRight, duration) }
    }

    /**
     * Gift banners slide in from the left and are held for 1200 ms.
     */
    private fun playGiftAnimation(giveIconLayout: View, giftLayout: ViewGroup) = playGiftAnimation(giveIconLayout, giftLayout, Techniques.SlideInLeft, duration = 1200L)

    /**
     * Slides the view in over 600 ms, making it visible when the animation starts, and plays the
     * matching exit after the hold duration. Views already detached, for example by receiveGift
     * clearing giftLayout, are skipped here and in clearGiftLayout.
     */
    internal fun playGiftAnimation(giveIconLayout: View, giftLayout: ViewGroup, techniques: Techniques, duration: Long) {
        if (giveIconLayout.parent == null) {
            return
        }
        YoYo.with(techniques)
            .duration(600)
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    giveIconLayout.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // 隐藏布局，清空布局
                    binding.giftLayout.postDelayed({
                        clearGiftLayout(giveIconLayout, giftLayout, techniques)
                    }, duration)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            .playOn(giveIconLayout)
    }

    /**
     * The exit mirrors the entry: SlideInLeft leaves to the right, SlideInRight leaves to the
     * left, and anything else fades. The view is removed from its layout when the 600 ms exit
     * ends.
     */
    internal fun clearGiftLayout(giveIconLayout: View, giftLayout: ViewGroup, techniques: Techniques = Techniques.FadeOut) {
        if (giveIconLayout.parent == null) {
            return
        }

        YoYo.with(
            when (techniques) {
                Techniques.SlideInLeft -> Techniques.SlideOutRight
                Techniques.SlideInRight -> Techniques.SlideOutLeft
                else -> Techniques.FadeOut
            }
        )
            .duration(600)
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    giftLayout.removeView(giveIconLayout)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            .playOn(giveIconLayout)
    }

    /**
     * 720x1280 at 15 fps, standard bitrate and adaptive orientation; applied in initRtc.
     */
    private val mVideoEncoderConfiguration: VideoEncoderConfiguration by lazy {
        VideoEncoderConfiguration(
            VideoEncoderConfiguration.VD_720x1280,
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
            VideoEncoderConfiguration.STANDARD_BITRATE,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
        )
    }

    /**
     * Face unity
     * 美颜
     */
    private val TAG = this::class.java.simpleName
    private var mFaceUnityApi: FaceUnityBeautyAPI? = null
    /**
     * Creates the FaceUnity API bound to the current engine, registers it with FaceUnityBeautySDK
     * and renders the local preview into textureVideo in hidden mode. rtcEngine must already be
     * set, and the released flag is cleared so remoteCancelled sees beauty as active.
     */
    internal fun initBeautyApi() {
        //初始化 faceUnity api
        mFaceUnityApi = createFaceUnityBeautyAPI()
        mFaceUnityApi!!.initialize(
            Config(
                applicationContext, rtcEngine!!,
                FURenderKit.getInstance(), object : IEventCallback {
                    override fun onBeautyStats(stats: BeautyStats) {
                        LogUtils.d(TAG, "BeautyStats stats = $stats")
                    }

                },
                CaptureMode.Agora,
                1000,
                false,
                CameraConfig()
            )
        )
        FaceUnityBeautySDK.setBeautyAPI(mFaceUnityApi)
        FaceUnityBeautySDK.setData(null)
        mFaceUnityApi!!.setupLocalVideo(binding.textureVideo, Constants.RENDER_MODE_HIDDEN)
        setReleaseBeautyed(false)

        ThinkingPonitEvent.hFaceunityConfig((liveSettingBean?.agoraChannelId).toString())
    }

    /**
     * Configures audio and video and joins the channel as broadcaster, publishing mic and camera
     * without subscribing to others. The stored connection is the one later used by mute and
     * publish calls.
     */
    internal fun initRtc() {
        rtcEngine!!.setAudioScenario(5)
        rtcEngine!!.setVideoEncoderConfiguration(mVideoEncoderConfiguration)
        rtcEngine!!.enableVideo()

        rtcEngine!!.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        rtcEngine!!.enableLocalVideo(true)
        rtcEngine!!.enableLocalAudio(true)

        val options = ChannelMediaOptions()
        options.publishMicrophoneTrack = true
        options.publishCameraTrack = true
        options.autoSubscribeVideo = false
        options.autoSubscribeAudio = false
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
        val connection = RtcConnection(liveSettingBean?.agoraChannelId, LoginHelper.get().getLoginEntity().userId.toInt())
        mLocalConnection = connection
        rtcEngine!!.joinChannelEx(rtcToken, connection, options, object : IRtcEngineEventHandler() {})

        // Removing before adding keeps one registration when initRtc runs again after a cancelled
        // call.
        CallServiceManager.getInstance().callApi?.removeListener(this)
        CallServiceManager.getInstance().callApi?.addListener(this)
    }

    fun isReleaseBeautyed(): Boolean {
        return isReleaseBeautyed
    }

    fun setReleaseBeautyed(releaseBeautyed: Boolean) {
        isReleaseBeautyed = releaseBeautyed
    }

    private fun releaseBeauty() {
        // The API and the render kit are released only if an API was created, but the released
        // flag is set either way.
        if (mFaceUnityApi != null) {
            FaceUnityBeautySDK.setBeautyAPI(null)
            mFaceUnityApi!!.release()
            FURenderKit.getInstance().release()
        }
        setReleaseBeautyed(true)
    }

    /**
     * 停止直播
     */
    override fun onBackPressed() {
        // A back press never finishes directly; only a positive confirmation ends the live, with
        // type 1 and no reason.
        CommonDialog.newInstance(getString(R.string.Are_you_sure_you_want_to_stop_live_streaming)).apply {
            setOnDialogButtonClickListener { positive ->
                if (positive) {
                    showLiveStatisticsDia(null, "", 1)
                    myFinish()
                }
            }
        }.show(supportFragmentManager,"");
    }

    fun getToLiveEnding(): Boolean {
        return toLiveEnding
    }

    fun setToLiveEnding(toLiveEnding: Boolean) {
        this.toLiveEnding = toLiveEnding
    }

    /**
     * 直播结束
     * endType 1:用户退出 2：系统关播   3：稽查关播  4：网络异常关播  5：摄像头异常关播
     */
    private fun showLiveStatisticsDia(reason: String?, banTime: String, type: Int) {
        // Later callers return at once, so the end screen receives the first reason and type.
        if (toLiveEnding) return
        toLiveEnding = true

        (ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute).toLiveEndActivity(this, beginTimestamp, System.currentTimeMillis(),reason, banTime , type)
    }


    /**
     * Sends the end request only while the app is in the background, and ignores both outcomes.
     */
    private fun endLiveRoom(){
        if (!AppUtils.isAppForeground()) {
            com.dorrono.common.http.HttpHelper.endLiveRoomV2(HashMap<String, Any>()).subscribe(object : RxObserver<Any>() {
                override fun onSuccess(t: Any?) {
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                }
            })
        }
    }

    /**
     * 直播间关闭后退出界面
     */
    private fun myFinish() {
        // recycleAll runs before finish, so stopPkConnection still resets the layout because
        // isFinishing is not yet true.
        recycleAll()
        finish()
    }

    fun getRecycled(): Boolean {
        return recycled
    }

    fun setRecycled(recycled: Boolean) {
        this.recycled = recycled
    }

    /**
     * Ends PK on the server and locally, stops timers, effects and pending handler posts, leaves
     * the channel, and releases beauty and stickers. It also stores the end time through
     * setLastEndInComingCallTime. Afterwards rtcEngine and the connection are null, so later mute
     * or publish calls find no engine.
     */
    private fun recycleAll() {
        requestEndPkConnection()
        stopPkConnection()
        stopTiming()
        stopSvgaGiftAnimation()
        dismissTurnOnWheelTip()
        handler.removeCallbacksAndMessages(null)
        rtcEngine?.apply {
            stopPreview()
            leaveChannel()
            setAudioScenario(3)
        }
        rtcEngine = null
        mLocalConnection = null
        CallServiceManager.getInstance().callApi?.removeListener(this)
        releaseBeauty()
        stickerPlayManager.destroy()
        LibApp.isLiveing = false
        AppCache.getInstance().setLastEndInComingCallTime(System.currentTimeMillis()) //结束直播，设置最后一次setLastEndInComingCallTime
        setRecycled(true)
    }

    override fun onResume() {
        super.onResume()
        // Rechecks permissions on every resume; both callback outcomes are ignored.
        XXPermissionHelper.getInstance().checkAllPermission(nowActivity, object : Callback<Boolean> {
            override fun onSuccess(t: Boolean) {
            }

            override fun onFailure(throwable: Throwable) {
            }
        })
    }

    override fun onPause() {
        super.onPause()
        hideLoading()

        //界面即将结束时回收资源
        if (isFinishing && !recycled) {
            // When the activity is finishing, teardown runs already at onPause, unless myFinish
            // has done it.
            recycleAll()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        //clear TycoonEnterTimeManager
        TycoonEnterTimeManager.clearAll()

        //结束直播
        if (!recycled) {
            recycleAll()
        }
    }

    /**
     * 通话状态改变
     * @param state Call 状态
     * @param stateReason Call 状态事件原因
     * @param eventReason 状态事件描述
     * @param eventInfo 透传参数
     */
    override fun onCallStateChanged(state: CallStateType, stateReason: CallStateReason, eventReason: String, eventInfo: Map<String, Any>) {
        // Handled on the UI thread: Calling where this host is the callee, and Prepared with a
        // remote cancel. All other states are ignored.
        runOnUiThread {
            when (state) {
                CallStateType.Calling -> {
                    //呼叫中；判断接电话用户id和自己id是否相等
                    val fromUserId = eventInfo.get("fromUserId") as? Int ?: 0
                    // Missing or wrongly typed values fall back to 0 and "".
                    val fromRoomId = eventInfo.get("fromRoomId") as? String ?: ""
                    val toUserId = eventInfo.get("remoteUserId") as? Int ?: 0
                    com.dorrono.library.utils.LogUtils.d("${TAG}呼叫中 fromUserId：$fromUserId  fromRoomId: $fromRoomId  toUserId: $toUserId")
                    if (localUserId.toInt() == toUserId) {
                        // While the continue-live dialog is showing, incoming calls are rejected
                        // after a one-second delay instead of being queried.
                        if (continueLiveDialog == null || continueLiveDialog!!.dialog?.isShowing != true) {
                            queryCall(fromUserId, fromRoomId)
                        } else {
                            handler.postDelayed({ CallServiceManager.getInstance().callApi?.reject(fromUserId, "reject by user living continueLiveDialog isShowing") { } }, 1000)
                        }
                    } else if (localUserId.toInt() == fromUserId) {
                        //自己是主叫方
                        com.dorrono.library.utils.LogUtils.d("${TAG}呼叫中 ：自己主叫")
                    }
                }

                CallStateType.Prepared -> {
                    //连麦被取消
                    when (stateReason) {
                        CallStateReason.RemoteCancelled -> remoteCancelled(false)
                        else->{}
                    }
                }

                else->{}
            }
        }
    }

    private fun remoteCancelled(isYunXin: Boolean) {
        // If beauty was released for a call, it is rebuilt, publishing resumes and initRtc joins
        // the channel again; otherwise only publishing resumes.
        if (isReleaseBeautyed) {
            binding.ivBlur.visibility = View.GONE
            initBeautyApi()
            publishMedia(true)
            initRtc()
        } else {
            publishMedia(true)
        }
    }

    /**
     * Looks up the call by channel id. callerType 4, while in the foreground and not already
     * calling, accepts: it opens the other screen, stops publishing, releases beauty and stickers,
     * posts the cancel-mute event, joins the call and notifies the message fragment. Any other
     * result rejects after one second; a failure only shows a toast.
     */
    fun queryCall(fromUserId: Int, channelId: String) {
        showLoading()
        val map = HashMap<String, Any>()
        map["searchValue"] = channelId
        com.dorrono.common.http.HttpHelper.queryCall(map).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(object : RxObserver<Map<String, Any>>() {
            override fun onSuccess(map: Map<String, Any>) {
                hideLoading()
                val callerType = map["callerType"] as Int
                val isForeground = AppUtils.isAppForeground()
                //callerType为4、在前台且未在通话中时接听
                if (callerType == 4 && isForeground && !LibApp.isCalling) {
                    val baseRoute = (ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute)
                    baseRoute.toLiveCallFinishOtherActivity(nowActivity)
                    continueLiveDialog?.dismiss()
                    // 停止推流，关掉美颜
                    publishMedia(false)
                    releaseBeauty()
                    stickerPlayManager.destroy()
                    LiveEventBusHelper.post("event_live_room_anchor_cancel_mute", "")
                    //呼叫连麦
                    ShengWangCallUtils.joinCall(fromUserId,channelId)
                    liveRoomMsgFragment?.sendToCallMsg()
                    liveRoomMsgFragment?.disconnectPkByPrivateCall()
                } else {
                    handler.postDelayed({ CallServiceManager.getInstance().callApi?.reject(fromUserId, "reject by user living callerType:$callerType") { } }, 1000)
                }
            }

            override fun onFail(errorCode: String, errorMsg: String) {
                ToastUtil.showToast(errorMsg)
                hideLoading()
            }
        })
    }

    override fun canJoinRtcOnCalling(eventInfo: Map<String, Any>): Boolean? {
        // Always allows joining RTC while a call is in progress.
        return true
    }

    /**
     * Turns mic and camera publishing on or off on the local connection without subscribing, and
     * starts or stops the preview to match. Options are not sent when no connection exists.
     */
    internal fun publishMedia(publish: Boolean) {
        val options = ChannelMediaOptions()
        options.publishMicrophoneTrack = publish
        options.publishCameraTrack = publish
        options.autoSubscribeAudio = false
        options.autoSubscribeVideo = false
        mLocalConnection?.let {
            rtcEngine?.updateChannelMediaOptionsEx(options, it)
        }
        if (publish) {
            rtcEngine?.startPreview()
        } else {
            rtcEngine?.stopPreview()
        }
    }

    /**
     * 静音/开启对方主播
     */
    internal fun toggleMuteOppositeAnchor() {
        // Flips between 0 and 1. The toast names the remote anchor only when the attachment has a
        // nickname.
        val newIsMuted = if (mMuteOppositeAnchor == 0) 1 else 0
        mPkAttachment?.remoteNickname?.let { remoteNick ->
            val str = if(newIsMuted == 0) getString(R.string.pk_unmute_remote_notice, remoteNick) else getString(R.string.pk_mute_remote_notice, remoteNick)
            ToastUtil.showToast(str)
        }
        muteOppositeAnchor(newIsMuted)
    }

    /**
     * 静音对方主播
     * @param muteStatus 是否静音对方 1：是 0：否
     */
    private fun muteOppositeAnchor(muteStatus: Int) {
        // Updates the state and icon first, then mutes remote audio when the engine and remote uid
        // exist. It broadcasts the new state to the chat room as a custom message and reports it
        // to the server, ignoring the results of both.
        mMuteOppositeAnchor = muteStatus
        updateMuteOppositeAnchorIcon()
        notNull(rtcEngine, mPkAttachment?.remoteUserId) { engine, uid ->
            mLivePkManager.toggleRemoteAudio(engine, uid, muteStatus)
        }
        val attachment = LiveCallAttachment()
        val customMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(liveSettingBean!!.yxRoomId!!, attachment)
        val map = HashMap<String, Any>()
        // The message carries the attach type and the new flag in its remote extension.
        map["attachType"] = -8
        map["muteOppositeAnchor"] = muteStatus
        customMessage.remoteExtension = map

        NIMClient.getService(ChatRoomService::class.java).sendMessage(customMessage, false).setCallback(object : RequestCallback<Void?> {
            override fun onSuccess(writeTabMsgObject: Void?) {
            }

            override fun onFailed(code: Int) {
            }

            override fun onException(e: Throwable) {
            }
        })
        HttpHelper.mutePkRoom(muteStatus).subscribe({ }, { })
    }

    internal fun updateMuteOppositeAnchorIcon() {
        // The icon follows mMuteOppositeAnchor: 0 shows the enabled voice icon, any other value
        // the disabled one.
        if (mMuteOppositeAnchor == 0) {
            binding.ivMuteOppositeAnchor.setImageResource(com.dorrono.call.R.drawable.ic_voice_enable)
        } else {
            binding.ivMuteOppositeAnchor.setImageResource(com.dorrono.call.R.drawable.ic_voice_disable)
        }
    }
}
