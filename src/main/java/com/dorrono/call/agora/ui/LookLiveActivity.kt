/*
 * Runs the viewer's screen for one anchor's live room. It fetches the room details, joins the
 * anchor's Agora channel as an audience member and renders the remote video, and it hosts the chat
 * fragment plus the gift, entry, contribution and wishlist overlays. Event-bus observers
 * registered in initView pass member, gift, hot-score and PK push events to methods that update
 * the views. PK state arrives through getPkInfo or handlePkNotify and goes to syncInPkConnection,
 * which splits the layout and runs the countdowns, or to stopPkConnection, which restores the
 * single-stream layout. mPkInfoBean is the shared snapshot for PK and is cleared on stop. Teardown
 * goes through recycleAll, and the recycled flag stops onPause and onDestroy from repeating it
 * once it has run.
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

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import com.dorrono.call.R
import com.dorrono.call.component.BulletComponent
import com.dorrono.call.component.DiamondGiftComponent
import com.dorrono.call.databinding.ActivityLookLiveBinding
import com.dorrono.call.entity.GetPkInfoBean
import com.dorrono.call.entity.LiveMemberChageEntity
import com.dorrono.call.entity.LivePkGiftRankAvatarBean
import com.dorrono.call.entity.LiveUserGiftChageEntity
import com.dorrono.call.entity.Top3Rank
import com.dorrono.call.manager.LivePkManager
import com.dorrono.call.page.adapter.LivePkGiftTopRankAdapter
import com.dorrono.call.page.adapter.LiveUserGiftAdapter
import com.dorrono.call.page.adapter.LiveWishBannerAdapter
import com.dorrono.call.page.dialog.LiveAnchorGiftTaskDialog
import com.dorrono.call.page.dialog.LiveAnchorRankingDialog
import com.dorrono.call.page.dialog.LiveContributionDialog
import com.dorrono.call.page.dialog.LiveUseMainRankingDialog
import com.dorrono.call.page.fragment.LiveRoomMsgFragment
import com.dorrono.call.viewmodel.BulletViewModel
import com.dorrono.call.viewmodel.DiamondGiftViewModel
import com.dorrono.common.Const
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.AgoraTokenEntity
import com.dorrono.common.entity.AnchorReceiveRankEntity
import com.dorrono.common.entity.ChatRoomEntity
import com.dorrono.common.entity.GetRoomAndJoinRoomEntity
import com.dorrono.common.entity.LivePkAttachment
import com.dorrono.common.entity.LiveWishBannerEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.autoLoadingViewModel
import com.dorrono.common.ktx.gone
import com.dorrono.common.ktx.notNull
import com.dorrono.common.ktx.onSingleClick
import com.dorrono.common.ktx.seconds2ShortHMSString
import com.dorrono.common.ktx.setOnDebounceItemClickListener
import com.dorrono.common.ktx.visible
import com.dorrono.common.nim.ReceiveGift
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.common.utils.LevelUtil
import com.dorrono.common.utils.LiveEnterTextHelper
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.DensityUtils
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.LogUtils
import com.dorrono.library.utils.ToastUtil
import com.dorrono.library.widget.recyclerview.decoration.CustomLinearDecoration
import com.opensource.svgaplayer.SVGACallback
import com.trello.rxlifecycle2.android.ActivityEvent

import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.video.VideoCanvas
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Screen state lives in fields written by network callbacks and event-bus observers, all read back
 * on the main thread.
 */
class LookLiveActivity : BaseActivity<ActivityLookLiveBinding>() {

    /**
     * Becomes true once recycleAll has released the engine and timers. onPause and onDestroy check
     * it, while myFinish calls recycleAll regardless.
     */
    var recycled = false

    /**
     * Anchor user id from the launching intent. It is 0 when the extra is absent and is sent to
     * every room, rank and PK request.
     */
    var mAnchorId = 0

    /**
     * Running total of this broadcast's income. It is seeded from currentLiveIncome in setData,
     * grown by showGiftIncome, and passed to the contribution dialog.
     */
    private var activeGiftIncome = 0L
    /**
     * Local audience count kept from member-change events. memberChage clamps it at 0 and displays
     * 99+ above 99.
     */
    var visitorCount = 0

    /**
     * Extended Agora engine created in initRtc. It is nulled by recycleAll, so every later use
     * checks for null first.
     */
    private var rtcEngine: RtcEngineEx? = null
    /**
     * Token loaded from preferences in initRtc. It is reused for the PK remote channel join in
     * commonJoinPkConnection.
     */
    private var rtcToken: String = ""
    /**
     * Connection to the anchor's channel, used both to join and to bind the remote video canvas.
     */
    private var mCurrentConnection: RtcConnection? = null

    // ======== PK 状态管理 ========
    private var mPkStatus = 0
    /**
     * Countdown for the PK fight phase. It is disposed whenever a new one starts, when the
     * punishment phase begins, and in stopPkConnection.
     */
    private var mPkTimerDisposable: Disposable? = null
    /**
     * Countdown for the PK punishment phase. Its completion calls stopPkConnection.
     */
    private var mPkPunishTimerDisposable: Disposable? = null

    // 0-我方落后，1-我方领先，2-平局
    private var mPkBalanceStatus: Int? = null

    // PK 左方（我方）Top3
    private val mTop3AdapterLeft by lazy { LivePkGiftTopRankAdapter() }

    // PK 右方（对方）Top3
    private val mTop3AdapterRight by lazy { LivePkGiftTopRankAdapter() }
    /**
     * Latest PK snapshot. Gift and mute pushes patch it in place, stopPkConnection sets it to
     * null, and while it is null those pushes are ignored.
     */
    var mPkInfoBean: GetPkInfoBean? = null

    /**
     * View models passed to the diamond-gift and bullet components created in initView.
     */
    private val mDiamondGiftViewModel by autoLoadingViewModel<DiamondGiftViewModel>()
    private val mBulletViewModel by autoLoadingViewModel<BulletViewModel>()
    /**
     * Created on first access, with this activity's PK state listener attached. The first access
     * happens when PK joins, stops or toggles audio.
     */
    private val mLivePkManager by lazy {
        LivePkManager().apply { setOnStateChangeListener(LivePkStateListener(this@LookLiveActivity)) }
    }

    /**
     * Keeps the screen awake while watching. A missing roomId extra leaves mRoomId at 0.
     */
    override fun initData(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mAnchorId = intent.getIntExtra("anchorId", 0)
        mRoomId = intent.getLongExtra("roomId", 0)
    }

    override fun attachLayoutRes() = R.layout.activity_look_live

    /**
     * Builds the overlay components and registers every event-bus observer with this activity as
     * the lifecycle owner. Observers therefore stop with the activity.
     */
    override fun initView() {

        // The component receives mRoomId as it is at this moment, so initData must already have
        // read the intent.
        DiamondGiftComponent(this, binding, binding.clRoot, R.id.llTop1, mRoomId, mDiamondGiftViewModel)
        BulletComponent(this, binding, binding.clRoot, mRoomId, null, LoginHelper.get().loginEntity?.userId ?: 0L, mBulletViewModel)

        // Wheel income adds to the contribution counter only when positive, so zero or negative
        // values leave it untouched.
        LiveEventBusHelper.observe("live_room_wheel_income", Int::class.java,this) {
            if(it > 0) {
                showGiftIncome(it)
            }
        }
        //日任务进入主榜
        LiveEventBusHelper.observe("event_live_gift_task_dia_click_rank", String::class.java,this) {
            LiveAnchorRankingDialog.newInstance(mAnchorId.toString()).showAllowingStateLoss(supportFragmentManager, "")
        }
        // The private-call overlay only appears after the room entity has loaded; before that the
        // event is dropped.
        LiveEventBusHelper.observe("live_room_to_private_call", String::class.java,this) {
            roomAndJoinRoomEntity?.run {
                binding.flBlur.visibility = View.VISIBLE
                binding.tvBlur.text = getString(R.string.she_s_been_taken_to_a_private_call)
            }
        }
        LiveEventBusHelper.observe("event_agora_be_called", Boolean::class.java,this) {
            myFinish()
        }
        // One member event both updates the count and may play an entrance banner for the joining
        // user.
        LiveEventBusHelper.observe("live_room_memberchage", LiveMemberChageEntity::class.java,this) {
            memberChage(it.add, it.entity, it.resetCount)
            playEnterAnimation(it)
        }
        // A gift event animates the income counter, plays the gift effects and patches the
        // wishlist, then replaces the hot score with the one carried in the event.
        LiveEventBusHelper.observe("live_room_receivegift", ReceiveGift::class.java,this) {
            receiveGift(it)
            setHotScore(it.hotScore)
        }
        LiveEventBusHelper.observe("event_live_hotscore_change", String::class.java,this) {
            setHotScore(it)
        }
        LiveEventBusHelper.observe("live_room_usergiftchage", LiveUserGiftChageEntity::class.java,this) {
            userGiftChage(it.list)
        }
        //心愿全部完成时，刷新心愿单
        LiveEventBusHelper.observe("event_wishlist_completed", String::class.java,this) {
            // When every wish is completed, each entry's completed count is set equal to its
            // target count, so each banner item shows as finished.
            if (wishlist.isNullOrEmpty()) return@observe

            wishlist?.forEach {
                it.compelteGiftNum = it.giftNum
            }
            liveWishBannerAdapter?.setDatas(wishlist)
        }
        // PK pushes are moved onto the main dispatcher because handlePkNotify touches views and
        // starts timers.
        LiveEventBusHelper.observe("EVENT_LIVE_PK_CHANGED", LivePkAttachment::class.java,this) { attachment ->
            lifecycleScope.launch(Dispatchers.Main) {
                handlePkNotify(attachment)
            }
        }
        // Returning false hides the keyboard on any touch without consuming it, so child views
        // still get the event.
        binding.clRoot.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(this)
            }
            false
        }
        binding.flVisitorCount.onSingleClick {
            LiveUseMainRankingDialog.newInstance(mRoomId.toString(), mAnchorId.toString(),"gift").showAllowingStateLoss(supportFragmentManager, "")
        }
        binding.ivClose.onSingleClick {
            myFinish()
        }
        binding.ivDailyTask.onSingleClick {
            LiveAnchorGiftTaskDialog.newInstance(mAnchorId.toString(), roomId = mRoomId.toString()).showAllowingStateLoss(supportFragmentManager, "")
        }
        binding.llAnchorRank.onSingleClick {
            LiveAnchorRankingDialog.newInstance(mAnchorId.toString()).showAllowingStateLoss(supportFragmentManager, "")
        }
        binding.ivLive.setOnClickListener(PermissionClickListener(binding.ivLive, this))
        binding.tvVisitorCount.setOnClickListener(MainRankingClickListener(binding.tvVisitorCount, this))
        binding.llContribution.onSingleClick {
            showLiveContributionDialog()
        }
        // Horizontal strip of top gift senders. Its rows are replaced wholesale by userGiftChage.
        binding.rvVisitor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvVisitor.adapter = visitorAdapter
        visitorAdapter.setOnItemClickListener { adapter, view, position ->
            //贡献榜
            LiveUseMainRankingDialog.newInstance(mRoomId.toString(), mAnchorId.toString(), "gift").showAllowingStateLoss(supportFragmentManager, "")
        }
        // 点击右上角对方主播卡片 → 本场/周榜弹窗
        binding.clOppositeAnchor.setOnClickListener(PkOppositeUserClickListener(binding.clOppositeAnchor, this))
    }

    /**
     * Room details and the anchor's weekly rank are fetched in parallel; the rank request does not
     * depend on the room.
     */
    override fun loadData() {
        super.loadData()
        getRoomAndJoinRoom()
        receiveRank()
    }

    private fun receiveRank() {
        val rankMap = HashMap<String, Any>().apply {
            put("rankType", "week")
            put("anchorUserId", mAnchorId.toString())
        }
        // The rank label shows 99+ when the server returns the string -1, and the rank string
        // as-is otherwise. For example, "7" becomes No.7.
        HttpHelper.receiveRank(rankMap)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<AnchorReceiveRankEntity>() {
                override fun onSuccess(entity: AnchorReceiveRankEntity?) {
                    entity?.run {
                        binding.tvAnchorRank.text =
                            "No.${if (currentAnchorRank == "-1") "99+" else currentAnchorRank}"
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    ToastUtil.showToast(errorMsg)
                }

            })
    }


    /**
     * Three cases decide the count: add true increments it, add false decrements it, and a null
     * add replaces it with resetCount. If the leaving member's yxAccid matches the room's anchor
     * account, the screen shows an ended toast and closes. The early return skips the label update
     * in that case. Example: a count of 0 followed by a leave becomes -1, is clamped to 0, and the
     * label is hidden as INVISIBLE so the layout keeps its space.
     */
    fun memberChage(add: Boolean?, entity: ChatRoomEntity?, resetCount: Int) {

        add?.run {
            if (add) {
                visitorCount++
            } else {
                visitorCount--

                if (entity != null) {
                    if (roomAndJoinRoomEntity != null && entity.yxAccid == roomAndJoinRoomEntity!!.yxAccid) {
                        ToastUtil.showToast("The live broadcast has ended")
                        myFinish()
                        return
                    }
                }

            }
        } ?: run {

            visitorCount = resetCount

        }
        if (visitorCount < 0) {
            visitorCount = 0
        }
        if (visitorCount > 0) {
            binding.tvVisitorCount.visibility = View.VISIBLE
            if (visitorCount > 99) {
                binding.tvVisitorCount.text = "99+"
            } else {
                binding.tvVisitorCount.text = visitorCount.toString()
            }
        } else {
            binding.tvVisitorCount.visibility = View.INVISIBLE
        }
    }

    /**
     * Replaces the sender strip with the server's list. Each entry is a raw map that
     * LiveUserGiftAdapter reads.
     */
    fun userGiftChage(list: List<Map<String, Any>>) {
        visitorAdapter.setList(list)
    }

    /**
     * Loads the room and then starts everything in order. setData fills the header, initRtc joins
     * video, and inityxRoom attaches the chat. The entity is stored before setData because setData
     * and initRtc read it through the field. getPkInfo runs last, so rtcEngine already exists when
     * a PK in progress needs to join the opposite channel.
     */
    fun getRoomAndJoinRoom() {
        showLoading()
        HttpHelper.getRoomAndJoinRoom(mAnchorId).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<GetRoomAndJoinRoomEntity>() {
                override fun onSuccess(bean: GetRoomAndJoinRoomEntity?) {
                    hideLoading()
                    roomAndJoinRoomEntity = bean

                    bean?.run {
                        setData(this)
                        initRtc()
                        inityxRoom()

                        // 接口返回时如果已经在 PK 进行/惩罚中，直接拉一次 PkInfo
                        if (pkStatus == 7 || pkStatus == 8) {
                            getPkInfo(pkStatus, false)
                        }
                    }

                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    ToastUtil.showToast(errorMsg)
                }
            })
    }

    /**
     * 拉取最新 PK 详情并映射到 UI。
     */
    private fun getPkInfo(pkStatus: Int, fromNotify: Boolean) {
        // The branch follows the pkStatus argument, while mPkStatus and syncInPkConnection use the
        // status returned in the bean. A response with no opposite info is dropped and changes
        // nothing. For a status of 7 that comes from a push, only the intro UI is shown; its
        // animation end reveals the rank UI, and scores arrive with later gift pushes. Without a
        // push, or for a status of 8, the rank UI and current scores are filled at once. Any other
        // status tears PK down.
        com.dorrono.call.http.HttpHelper.getPkInfo(mAnchorId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<GetPkInfoBean>() {
                override fun onSuccess(bean: GetPkInfoBean?) {
                    if (bean == null || bean.oppositePkInfoVo == null) return
                    mPkInfoBean = bean
                    mPkStatus = bean.pkStatus
                    when (pkStatus) {
                        7 -> {
                            // PK 进行中
                            syncInPkConnection()
                            if (fromNotify) {
                                showPkIncomeUi()
                            } else {
                                showPkGiftRankUi()
                                handlePkGiftChange(bean)
                            }
                        }
                        8 -> {
                            // PK 惩罚期
                            syncInPkConnection()
                            showPkGiftRankUi()
                            handlePkGiftChange(bean)
                        }
                        else -> stopPkConnection()
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    ToastUtil.showToast(errorMsg)
                }
            })
    }

    /**
     * PK 推送统一处理。
     */
    internal fun handlePkNotify(attachment: LivePkAttachment) {
        // Dispatches on the push type. Status sync re-evaluates the join against the stored
        // snapshot, so with no snapshot it stops PK. A PK end push without a punishment duration
        // is ignored. Gift pushes merge only the fields present into the existing snapshot before
        // redrawing, and do nothing if no snapshot exists.
        when (attachment.type) {
            LivePkAttachment.TYPE_SYNC_CUSTOM_STATUS -> {
                // 自定义状态同步
                mPkStatus = attachment.pkStatus
                if (mPkStatus == 7 || mPkStatus == 8) {
                    syncInPkConnection()
                } else {
                    stopPkConnection()
                }
            }
            // PK 开始 → 拉一次 PkInfo
            LivePkAttachment.TYPE_PK_START -> getPkInfo(7, true)

            // PK 进入惩罚阶段：开始惩罚倒计时
            LivePkAttachment.TYPE_PK_END -> {
                // The fight countdown is disposed before the punishment countdown starts, so both
                // timers never write the timer label at the same moment.
                attachment.pkPunishingDuration?.let {
                    mPkInfoBean?.pkPunishingDuration = it
                    mPkTimerDisposable?.dispose()
                    startPkPunishing(it)
                }
            }

            LivePkAttachment.TYPE_PK_CONNECT_FINISH -> stopPkConnection()

            LivePkAttachment.TYPE_PK_GIFT -> {
                mPkInfoBean?.let { bean ->
                    attachment.pkCounter?.let { bean.pkCounter = it }
                    attachment.oppositePkCounter?.let { bean.oppositePkInfoVo.pkCounter = it }
                    attachment.top3User?.let { list ->
                        bean.top3RankList = list.map { Top3Rank(it) }
                    }
                    attachment.oppositeTop3User?.let { list ->
                        bean.oppositePkInfoVo.top3RankList = list.map { Top3Rank(it) }
                    }
                    handlePkGiftChange(bean)
                }
            }

            // A mute flag of 0 shows the unmute notice and any other value shows the mute notice.
            // The toast also needs the opposite anchor's nickname to be known.
            LivePkAttachment.TYPE_SYNC_CUSTOM_MUTE_REMOTE -> {
                attachment.muteStatus?.let { muteFlag ->
                    mPkInfoBean?.muteStatus = muteFlag
                    updateMuteOppositeAnchor()
                    mPkInfoBean?.oppositePkInfoVo?.nickname?.let { oppNickname ->
                        ToastUtil.showToast(
                            if (muteFlag == 0) getString(
                                R.string.pk_unmute_remote_notice,
                                oppNickname
                            )
                            else getString(R.string.pk_mute_remote_notice, oppNickname)
                        )
                    }
                }
            }
        }
    }

    /**
     * Fills the header from the room response and also starts the wishlist request. The blur
     * background reads roomAndJoinRoomEntity, which the caller sets to this same bean just before.
     */
    private fun setData(bean: GetRoomAndJoinRoomEntity) {
        binding.ivIcon.setOnClickListener(AnchorInfoClickListener(binding.ivIcon, this))
        ImageLoader.load(binding.ivIcon, bean.icon)
        binding.tvAnchorName.text = bean.nickname
        binding.tvHotScore.text = bean.hotScore
        ImageLoader.loadBlur(binding.ivBlur,roomAndJoinRoomEntity!!.backgroundImgUrl, 0)
        // A userStatus of exactly "10000" starts the screen with the private-call overlay shown.
        if (bean.userStatus == "10000") {
            binding.flBlur.visibility = View.VISIBLE
            binding.tvBlur.text = getString(R.string.she_s_been_taken_to_a_private_call)
        }

        // Seeds the running income that showGiftIncome animates from.
        activeGiftIncome = bean.currentLiveIncome.toLong()
        binding.tvContribution.text = activeGiftIncome.toString()

        Glide.with(this)
                .asGif()
                .load(R.drawable.live_contribution)
            .into(binding.ivContribution)

        getAnchorWishlist()
    }

    /**
     * Attaches the chat fragment to flMsg using the room's chat account, room id and numeric room
     * id. The entity must already be loaded, or the non-null assertions throw.
     */
    private fun inityxRoom() {
        liveRoomMsgFragment = LiveRoomMsgFragment().newInstance(
            roomAndJoinRoomEntity!!.yxAccid,
            mAnchorId.toString(),
            roomAndJoinRoomEntity!!.yxRoomId,
            false,
            roomAndJoinRoomEntity!!.id!!.toLong(),
            0
        )
        supportFragmentManager.beginTransaction().add(R.id.flMsg, liveRoomMsgFragment!!).commit()
    }


    /**
     * 初始化声网引擎并以观众身份加入主播频道
     */
    private fun initRtc(){
        // The engine is always created, but joining happens only if a token was saved for the
        // logged-in user.
        val config = RtcEngineConfig()
        config.mContext = applicationContext
        config.mAppId = Const.AGORA_APPID
        config.mEventHandler = object : IRtcEngineEventHandler() {}
        // create Agora RTC engine instance
        rtcEngine = RtcEngineEx.create(config) as RtcEngineEx

        val options = ChannelMediaOptions()
        options.autoSubscribeVideo = true
        options.autoSubscribeAudio = true
        options.clientRoleType = Constants.CLIENT_ROLE_AUDIENCE
        // The token is stored as JSON under a key suffixed with the user id. A missing entry
        // parses to null, which skips the join and the remote video setup.
        val entity = Gson().fromJson(
            SPUtils.getInstance().getString("sp_agora_token_key" + LoginHelper.get().loginEntity.userId),
            AgoraTokenEntity::class.java
        )
        entity?.run {
            this@LookLiveActivity.rtcToken = this.rtcToken

            // Joins with the logged-in user's id as the local uid, on the channel id from the room
            // response.
            mCurrentConnection = RtcConnection(roomAndJoinRoomEntity!!.agoraChannelId, LoginHelper.get().loginEntity.userId.toInt())
            rtcEngine!!.joinChannelEx(rtcToken, mCurrentConnection, options, object : IRtcEngineEventHandler() {
                // Engine callbacks are moved onto the UI thread before touching views. The
                // lost-connection dialog has a single button, cannot be cancelled, and its click
                // does nothing.
                override fun onConnectionLost() {
                    super.onConnectionLost()
                    this@LookLiveActivity.runOnUiThread {
                        CommonDialog.newInstance("OnConnectionLost，please check your phone's Internet connection")?.apply {
                            isSingleButtonMode(true)
                            isCancelable(false)
                            setOnDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                                override fun onDialogButtonClick(rightClick: Boolean) {
                                }
                            })
                        }!!.showAllowingStateLoss(supportFragmentManager, "")
                    }
                }

                // Only state changes for the anchor's uid are handled. A new state of 1 shows the
                // waiting overlay unless an overlay is already visible, and a state of 3 hides it;
                // other states leave it alone.
                override fun onVideoSubscribeStateChanged(channel: String, uid: Int, oldState: Int, newState: Int, elapseSinceLastState: Int) {
                    super.onVideoSubscribeStateChanged(channel, uid, oldState, newState, elapseSinceLastState)
                    this@LookLiveActivity.runOnUiThread {
                        LogUtils.d("订阅：" + newState)
                        if (roomAndJoinRoomEntity != null && roomAndJoinRoomEntity!!.userId.toInt() == uid) {
                            if (newState == 1) {
                                if (binding.flBlur.visibility != View.VISIBLE) {
                                    binding.flBlur.visibility = View.VISIBLE
                                    binding.tvBlur.text = getString(R.string.hang_tight_the_host_is_on_the_way)
                                }
                            } else if (newState == 3) {
                                binding.flBlur.visibility = View.GONE
                            }
                        }
                    }
                }

            })

            // Binds the anchor's remote stream to the video view in hidden render mode, which
            // fills the view and crops. It is bound through the same connection used for the join.
            binding.textureVideo.also {
                val surfaceView = it
                rtcEngine!!.setupRemoteVideoEx(VideoCanvas(surfaceView).apply {
                    uid = roomAndJoinRoomEntity!!.userId.toInt()
                    renderMode = VideoCanvas.RENDER_MODE_HIDDEN
                    mirrorMode = Constants.VIDEO_MIRROR_MODE_AUTO
                }, mCurrentConnection)
            }
        }

    }

    /**
     * 心愿banner
     */
    var liveWishBannerAdapter: LiveWishBannerAdapter? = null

    /**
     * Wish entries from the server. Gift events and the completed event mutate them in place, then
     * push them back to the adapter.
     */
    private var wishlist: List<LiveWishBannerEntity>? = null
    fun getWishlist() = wishlist

    fun setWishlist(wishlist: List<LiveWishBannerEntity>?) {
        this.wishlist = wishlist
    }

    /**
     * Looks up the wishlist by the anchor's userId. An empty or missing result hides the banner. A
     * non-empty one builds a fresh adapter but keeps the banner hidden while mPkStatus is 7 or 8.
     */
    fun getAnchorWishlist() {
        val map = HashMap<String, Any?>()
        map["searchValue"] = roomAndJoinRoomEntity?.userId
        HttpHelper.getAnchorWishlist(map as HashMap<String, Any>)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<List<LiveWishBannerEntity>>() {
                override fun onSuccess(list: List<LiveWishBannerEntity>?) {
                    setWishlist(list)
                    if (list.isNullOrEmpty()) {
                        binding.wishBanner.visibility = View.GONE
                    } else {
                        // PK 状态下不显示心愿 Banner，由 PK UI 接管
                        if (mPkStatus != 7 && mPkStatus != 8) {
                            binding.wishBanner.visibility = View.VISIBLE
                        }
                        lifecycleScope.launch {
                            liveWishBannerAdapter = LiveWishBannerAdapter(this@LookLiveActivity, list)
                            binding.wishBanner.setAdapter(liveWishBannerAdapter)
                        }
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    ToastUtil.showToast(errorMsg)
                }

            })
    }

    /**
     * Runs on the UI thread. The income counter always animates. Visual effects run only when the
     * gift has an icon and this activity is on top; any earlier gift banner and SVGA effect are
     * cleared first, so only the newest shows. Icons ending in .svga play in place, icons ending
     * in .mp4 go to the chat fragment, and the sender banner plays for both.
     */
    fun receiveGift(receiveGift: ReceiveGift) {
        runOnUiThread {

            showGiftIncome(receiveGift.realNum)
            if (!receiveGift.giftIcon.isNullOrEmpty()) {

                binding.giftLayout.removeAllViews()
                binding.giftLayout.visibility = View.GONE

                stopSvgaGiftAnimation()

                if (ActivityUtils.getTopActivity() is LookLiveActivity) {

                    playGiftAnimation(receiveGift)

                    if (receiveGift.giftIcon.endsWith(".svga")) {
                        showSvgaGiftAnimation(receiveGift)
                    } else if (receiveGift.giftIcon.endsWith(".mp4")) {
                        liveRoomMsgFragment?.addEffectPlay(receiveGift.giftIcon)
                    }
                }
            }
            //刷新心愿单
            if (liveWishBannerAdapter != null && !wishlist.isNullOrEmpty()) {
                val size = wishlist!!.size
                for (index in 0 until size) {
                    val wishListEntity = wishlist!![index]
                    // giftId 通过 toString 比较
                    if (wishListEntity.giftId == receiveGift.giftId.toString()) {
                        wishListEntity.compelteGiftNum = receiveGift.compelteGiftNum.toString()
                        break
                    }
                }
                liveWishBannerAdapter!!.setDatas(wishlist)
            }
        }
    }

    /**
     * Plays the SVGA effect once and hides it on finish. The count label stays blank until
     * playback passes the halfway point, then is set once. Example: giftNum 5 shows x 5, and
     * giftNum 1 leaves it blank.
     */
    private fun showSvgaGiftAnimation(receiveGift: ReceiveGift) {
        var countShowed = false
        binding.tvGiftNum.text = ""
        binding.rvGiftSvga.visibility = View.VISIBLE
        binding.ivGiftSvga.setClearsAfterDetached(true)
        binding.ivGiftSvga.setClearsAfterStop(true)
        binding.ivGiftSvga.loops = 1
        binding.ivGiftSvga.setCallback(object : SVGACallback {
            override fun onPause() {}

            override fun onFinished() {
                binding.ivGiftSvga.stopAnimation()
                binding.rvGiftSvga.visibility = View.GONE
            }

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {
                if (percentage > 0.5 && !countShowed) {
                    if (receiveGift.giftNum > 1) {
                        binding.tvGiftNum.text = "x " + receiveGift.giftNum
                    } else {
                        binding.tvGiftNum.text = ""
                    }
                    countShowed = true
                }
            }

        })
        Glide.with(nowActivity).load(receiveGift.giftIcon).into(binding.ivGiftSvga)
    }

    /**
     * Also called from recycleAll so that no effect outlives the screen.
     */
    private fun stopSvgaGiftAnimation() {
        binding.ivGiftSvga.stopAnimation()
        binding.rvGiftSvga.visibility = View.GONE
    }

    var liveRoomMsgFragment: LiveRoomMsgFragment? = null
    /**
     * Adapter for the sender strip, created on first use in initView.
     */
    val visitorAdapter by lazy { LiveUserGiftAdapter() }

    var roomAndJoinRoomEntity: GetRoomAndJoinRoomEntity? = null

    var mRoomId: Long = 0L

    override fun onResume() {
        super.onResume()
        MatchModeHelper.stopMatchModeIfNeedReSet()
    }

    /**
     * Main-thread handler that delays banner exits. recycleAll clears all its pending callbacks.
     */
    var handler: Handler = Handler(Looper.getMainLooper())

    internal fun showLiveContributionDialog() {
        val dialog = LiveContributionDialog.newInstance(activeGiftIncome, mAnchorId.toString(), mRoomId.toString())
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Counts up from the old total to the new one over one second. Example: a total of 100 plus a
     * gift of 50 displays 125 at the halfway frame and 150 at the end. The field updates at once,
     * so a second gift during the animation starts from the already-added total.
     */
    private fun showGiftIncome(incomeNum: Int) {
        val startIncome = activeGiftIncome
        activeGiftIncome += incomeNum
        val increment = activeGiftIncome - startIncome
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.duration = 1000
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            val currentIncome = startIncome + (increment * value).roundToInt()
            binding.tvContribution.text = currentIncome.toString()
        }
        animator.start()
    }

    private fun setHotScore(hotScore: String?) {
        binding.tvHotScore.text = hotScore
    }

    /**
     * Adds a sender banner that stays invisible until the gift image request finishes. Both
     * success and failure start the slide-in, so a broken image still shows the banner. smallImg
     * is preferred and giftIcon is the fallback.
     */
    protected fun playGiftAnimation(receiveGift: ReceiveGift) {
        binding.giftLayout.visibility = View.VISIBLE
        val childView = layoutInflater.inflate(R.layout.layout_live_gift, binding.giftLayout, false)
        val ivGiftImg: ImageView = childView.findViewById(R.id.box_iv_gift_img)
        val ivIcon: ImageView = childView.findViewById(R.id.ivIcon)
        val tvName: TextView = childView.findViewById(R.id.tvName)
        ImageLoader.load(ivIcon, receiveGift.senderAvatar, R.drawable.ic_default_avatar)
        tvName.text = receiveGift.senderNick
        val tvNum: TextView = childView.findViewById(R.id.tvNum)
        tvNum.text = "Send a gift x " + receiveGift.giftNum
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.giftLayout.addView(childView, params)
        childView.visibility = View.INVISIBLE
        ImageLoader.load(ivGiftImg, if (receiveGift.smallImg.isNullOrEmpty()) receiveGift.giftIcon else receiveGift.smallImg, object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                playGiftAnimation(childView, binding.giftLayout)
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                playGiftAnimation(childView, binding.giftLayout)
                return false
            }
        })
    }



    /**
     * Only joining members qualify, and only if they have a level other than empty, the string
     * "null" or "0", or are an active tycoon. Tycoons get the avatar layout and stay 3000 ms;
     * others get the level-coloured text and stay 1200 ms.
     */
    fun playEnterAnimation(memberEntity: LiveMemberChageEntity) {
        val chatRoomEntity = memberEntity.entity
        val userLevel = chatRoomEntity.userLevel
        val verifyHonouredIdentity = (!userLevel.isNullOrEmpty() && userLevel != "null" && userLevel != "0")
        if (memberEntity.add == true &&  (verifyHonouredIdentity || chatRoomEntity.isActiveTycoon)) {
            binding.enterLayout.visibility = View.VISIBLE
            val childView: View
            var duration = 1200L
            if (chatRoomEntity.isActiveTycoon) {
                childView = layoutInflater.inflate(R.layout.layout_live_enter_tycoon, binding.enterLayout, false)
                ImageLoader.load(childView.findViewById<ImageView>(R.id.ivAvatar), chatRoomEntity.icon, R.drawable.ic_default_avatar)
                LiveEnterTextHelper.render(childView.findViewById<TextView>(R.id.tvEnter), chatRoomEntity.nickname, userLevel, chatRoomEntity.isVip, false, null, 1000L)
                duration = 3000L
            } else {
                childView = layoutInflater.inflate(com.dorrono.common.R.layout.layout_live_enter_single, binding.enterLayout, false)
                val textView = childView as TextView
                textView.background = LevelUtil.getBgByLevel(userLevel)["rootBg"] as? Drawable
                LiveEnterTextHelper.render(textView, chatRoomEntity.nickname, userLevel, chatRoomEntity.isVip, false)
            }
            childView.visibility = View.INVISIBLE
            binding.enterLayout.addView(childView)
            // Waiting for pre-draw means the view is measured before the slide-in reads its size.
            childView.doOnPreDraw {
                playGiftAnimation(childView, binding.enterLayout, Techniques.SlideInLeft, duration)
            }
        }
    }

    private fun playGiftAnimation(childView: View, parentView: ViewGroup) {
        playGiftAnimation(childView, parentView, Techniques.SlideInLeft, 1200L)
    }

    /**
     * Slides the view in over 600 ms, holds it for the given duration, then hands it to
     * clearGiftLayout with the entry technique. A view already detached, for example by an earlier
     * clear of the same parent, is skipped.
     */
    private fun playGiftAnimation(childView: View, parentView: ViewGroup, techniques: Techniques, duration: Long) {
        if (childView.parent == null) {
            return
        }
        YoYo.with(techniques)
            .duration(600)
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    handler.postDelayed({
                        clearGiftLayout(childView, parentView, techniques)
                    }, duration)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            .playOn(childView)
    }

    /**
     * Chooses the exit that mirrors the entry: slide-in-left leaves right, slide-in-right leaves
     * left, and anything else fades. When the exit ends, every child of the parent is removed, not
     * only this view, and the parent is hidden once it is empty.
     */
    internal fun clearGiftLayout(view: View, parentView: ViewGroup, enterTechniques: Techniques = Techniques.FadeOut) {
        if (view.parent == null) {
            return
        }
        val techniques = when (enterTechniques) {
            Techniques.SlideInLeft -> Techniques.SlideOutRight
            Techniques.SlideInRight -> Techniques.SlideOutLeft
            else -> Techniques.FadeOut
        }
        YoYo.with(techniques)
            .duration(600)
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    parentView.removeAllViews()
                    if (view.parent != null) {
                        (view.parent as ViewGroup).removeView(view)
                    }
                    if (parentView.childCount <= 0) {
                        parentView.visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            .playOn(view)
    }

    /**
     * Rebuilds PK from the stored snapshot. A status of 7 with time left joins the opposite stream
     * and ticks the fight countdown. A status of 8 with time left joins and starts the punishment
     * countdown. Anything else stops PK.
     */
    private fun syncInPkConnection() {
        val pkInfoBean = mPkInfoBean
        if (pkInfoBean == null) {
            stopPkConnection()
            return
        }
        // pkDuration / pkPunishingDuration 按秒返回（与 PK 推送的惩罚时长同为秒）
        val dur = pkInfoBean.pkDuration
        val ptime = pkInfoBean.pkPunishingDuration
        if (pkInfoBean.pkStatus == 7 && dur > 0) {
            commonJoinPkConnection(pkInfoBean)
            mPkTimerDisposable?.dispose()
            // The interval emits 0 through dur, which is dur + 1 ticks, so the label counts from
            // dur down to 0. Example: dur 60 shows 60, 59, … 0 over one minute, then the stream
            // ends without any other action.
            mPkTimerDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(dur + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // PK 剩余时间
                    binding.tvPkProgressTimer.text = seconds2ShortHMSString(dur - it)
                }.subscribe()
        } else if (pkInfoBean.pkStatus == 8 && ptime > 0) {
            commonJoinPkConnection(pkInfoBean)
            startPkPunishing(ptime)
        } else {
            stopPkConnection()
        }
    }

    /**
     * Example: an offset of 30 emits 31 ticks showing 30 down to 0, then completion stops PK. A
     * non-positive offset stops PK immediately. Any earlier punishment timer is disposed first, so
     * repeated PK end pushes restart the count instead of stacking timers.
     */
    private  fun startPkPunishing(offsetSecond: Long) {
        mPkPunishTimerDisposable?.dispose()
        if (offsetSecond <= 0) {
            stopPkConnection()
            return
        }
        mPkPunishTimerDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .take(1L + offsetSecond)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                val difference = offsetSecond - it
                binding.tvPkProgressTimer.text = getString(R.string.Punish_placeholder, seconds2ShortHMSString(difference))
            }
            .doOnComplete {
                stopPkConnection()
            }
            .subscribe()
    }

    /**
     * Runs only when the engine, the opposite channel id and the opposite user id are all present;
     * otherwise the layout is left untouched. It places the anchor video beside the second
     * broadcaster view, shrinks the video container to wrap its content 12 dp below the top bar,
     * and shows the mute and progress controls. It hides the wish banner and then joins the
     * opposite channel through the PK manager with the same token.
     */
    private fun commonJoinPkConnection(bean: GetPkInfoBean) {
        notNull(rtcEngine, bean.oppositePkInfoVo.agoraChannelId, bean.oppositePkInfoVo.userId) { rtcEngine, agoraChannelId, userId ->
            binding.clRoot.setBackgroundResource(R.drawable.shape_gradient_160242_1f011f_tb)
            binding.iBroadcasterBView.visible()
            var constraintSet = ConstraintSet()
            constraintSet.clone(binding.clVideo)
            constraintSet.clear(R.id.textureVideo, ConstraintSet.END)
            constraintSet.connect(R.id.textureVideo, ConstraintSet.END, R.id.iBroadcasterBView, ConstraintSet.START)
            constraintSet.clear(R.id.textureVideo, ConstraintSet.BOTTOM)
            constraintSet.connect(R.id.textureVideo, ConstraintSet.BOTTOM, R.id.iBroadcasterBView, ConstraintSet.BOTTOM)
            constraintSet.applyTo(binding.clVideo)
            val clVideoLp = binding.clVideo.layoutParams as ConstraintLayout.LayoutParams
            clVideoLp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            binding.clVideo.layoutParams = clVideoLp
            constraintSet = ConstraintSet()
            constraintSet.clone(binding.clRoot)
            constraintSet.clear(R.id.clVideo, ConstraintSet.BOTTOM)
            constraintSet.clear(R.id.clVideo, ConstraintSet.TOP)
            constraintSet.connect(R.id.clVideo, ConstraintSet.TOP, R.id.llTop1, ConstraintSet.BOTTOM)
            constraintSet.setMargin(R.id.clVideo, ConstraintSet.TOP, DensityUtils.dp2px(12F))
            constraintSet.applyTo(binding.clRoot)
            binding.ivMuteOppositeAnchor.visible()
            // Applying the stored mute state right after joining keeps the opposite audio in line
            // with the last flag received.
            updateMuteOppositeAnchor()
            binding.clPkpProgress.visible()
            // 左右 Rank 图标支持 RTL 镜像
            binding.ivPkGiftRankLeft.drawable?.setAutoMirrored(true)
            binding.ivPkGiftRankRight.drawable?.setAutoMirrored(true)
            binding.wishBanner.gone()
            mLivePkManager.joinRemoteRtc(this, rtcToken, agoraChannelId, userId, rtcEngine, binding.iBroadcasterBView)
        }
    }

    /**
     * PK 开始时立即展示双方的基础信息（avatar/昵称）+ 一进来时（没收到礼物）分数显示 0 分。
     */
    private fun showPkIncomeUi() {
        // Shows both sides' avatar and nickname while the start animation plays. The local side
        // uses the logged-in user's profile, and the opposite side comes from the snapshot.
        mPkInfoBean?.let { bean ->
            // 我方的 info
            binding.clPkUserInfo0.visible()
            binding.tvPkUserNick0.text = LoginHelper.get().loginEntity.nickname
            binding.ivPkAvatar0.visible()
            binding.ivPkAvatarRing0.visible()
            ImageLoader.load(binding.ivPkAvatar0, LoginHelper.get().loginEntity.icon)

            // 对方的 info
            binding.clPkUserInfo1.visible()
            binding.tvPkUserNick1.text = bean.oppositePkInfoVo.nickname
            binding.ivPkAvatar1.visible()
            binding.ivPkAvatarRing1.visible()
            ImageLoader.load(binding.ivPkAvatar1, bean.oppositePkInfoVo.icon)

            binding.ivPkUsrArrow0.background?.setAutoMirrored(true)
            binding.ivPkUsrArrow1.background?.setAutoMirrored(true)
        }
        // PK 开始
        binding.svgaStatus.visible()
        // When the start animation ends, the intro views are hidden and the rank panels replace
        // them.
        binding.svgaStatus.setCallback(object : SVGACallback {
            override fun onFinished() {
                // PK 开始动画播放完成后，隐藏动画，展示 PK 礼物排行
                binding.svgaStatus.gone()
                binding.clPkUserInfo0.gone()
                binding.ivPkAvatar0.gone()
                binding.ivPkAvatarRing0.gone()

                binding.clPkUserInfo1.gone()
                binding.ivPkAvatar1.gone()
                binding.ivPkAvatarRing1.gone()
                showPkGiftRankUi()
            }

            override fun onPause() {}

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {}
        })

        Glide.with(this).load("file:///android_asset/pk/pk_pre_start.svga") // assets 路径直接使用
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.svgaStatus)

        // 设置 PK 进度
        binding.svgaPkProgress.visible()
        // Recording a draw here means handlePkGiftChange will not reload the draw animation unless
        // the score balance actually changes.
        mPkBalanceStatus = 2
        Glide.with(this).load("file:///android_asset/pk/pk_progress_draw.svga") // assets 路径直接使用
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.svgaPkProgress)

        // 默认 50% / 50%
        var constraintSet = ConstraintSet()
        constraintSet.clone(binding.clPkpProgress)
        constraintSet.constrainPercentWidth(R.id.ivProgress0, 0.5f)
        constraintSet.setHorizontalBias(R.id.svgaPkProgress, 0.5f)
        constraintSet.applyTo(binding.clPkpProgress)

        binding.tvProgressValue0.text = "0"
        binding.tvProgressValue1.text = "0"
    }

    /**
     * 统一处理 PK 礼物分数变化：进度条、状态动画与双方 Top3
     */
    private fun handlePkGiftChange(bean: GetPkInfoBean) {
        // 进度限制在 0.12f ~ 0.88f
        var percent = 0.5f
        // If either counter is missing, the labels keep their old text and the split stays at 0.5.
        // A combined total of 0 also gives 0.5.
        notNull(bean.pkCounter, bean.oppositePkInfoVo.pkCounter) { pkCounter, oppositePkCounter ->
            binding.tvProgressValue0.text = pkCounter.toString()
            binding.tvProgressValue1.text = oppositePkCounter.toString()

            var total = pkCounter + oppositePkCounter

            percent = if (total > 0) (pkCounter * 1.0f) / total else 0.5f
        }
        // Example: 30 against 10 gives 0.75, which is leading. 5 against 95 gives 0.05, clamped to
        // 0.12, which is behind. Equal scores give exactly 0.5, which is a draw. The clamp keeps
        // both bars visible.
        percent = percent.coerceAtLeast(0.12f).coerceAtMost(0.88f)
        var constraintSet = ConstraintSet()
        constraintSet.clone(binding.clPkpProgress)
        constraintSet.constrainPercentWidth(R.id.ivProgress0, percent)
        constraintSet.setHorizontalBias(R.id.svgaPkProgress, percent)
        constraintSet.applyTo(binding.clPkpProgress)

        var svgaPath: String
        val pkStatus: Int
        if (percent < 0.5) { // Lose
            svgaPath = "file:///android_asset/pk/pk_progress_behind.svga"
            pkStatus = 0
        } else if (percent > 0.5) { // Win
            svgaPath = "file:///android_asset/pk/pk_progress_leading.svga"
            pkStatus = 1
        } else { // Drawn
            svgaPath = "file:///android_asset/pk/pk_progress_draw.svga"
            pkStatus = 2
        }
        // The status animation is reloaded only on the first call or when the balance flips, so
        // repeated gifts on the same side do not restart it.
        if (mPkBalanceStatus == null || pkStatus != mPkBalanceStatus) {
            mPkBalanceStatus = pkStatus
            Glide.with(this).load(svgaPath).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.svgaPkProgress)
        }

        val leftRankList = bean.top3RankList
        if (!leftRankList.isNullOrEmpty()) {
            binding.clPkGiftRankLeft0.visible()
            binding.ivPkGiftRankLeftEmpty.gone()

            // Each avatar keeps its original index i as its rank. The left list is then reversed
            // so it is laid out rank 3, 2, 1 from the outside in, while the right list keeps the
            // order 1, 2, 3.
            val data = ArrayList<LivePkGiftRankAvatarBean>()
            for (i in leftRankList.indices) {
                data.add(LivePkGiftRankAvatarBean(leftRankList[i].avatar, i))
            }
            data.reverse()
            mTop3AdapterLeft.setList(data)
        } else {
            binding.clPkGiftRankLeft0.gone()
            binding.ivPkGiftRankLeftEmpty.visible()
        }

        val rightRankList = bean.oppositePkInfoVo.top3RankList
        if (!rightRankList.isNullOrEmpty()) {
            binding.clPkGiftRankRight0.visible()
            binding.ivPkGiftRankRightEmpty.gone()

            val data = ArrayList<LivePkGiftRankAvatarBean>()
            for (i in rightRankList.indices) {
                data.add(LivePkGiftRankAvatarBean(rightRankList[i].avatar, i))
            }
            mTop3AdapterRight.setList(data)
        } else {
            binding.clPkGiftRankRight0.gone()
            binding.ivPkGiftRankRightEmpty.visible()
        }
    }

    /**
     * Timers are disposed and the remote PK stream is released first, even while finishing. The
     * layout restore is skipped once the activity is finishing because the views are going away.
     */
    private fun stopPkConnection() {
        mPkTimerDisposable?.dispose()
        mPkPunishTimerDisposable?.dispose()

        rtcEngine?.let {
            mLivePkManager.stopRemoteRtc(it)
        }

        if (isFinishing) return
        // 恢复单人直播布局
        binding.clRoot.setBackgroundColor(resources.getColor(R.color.alpha_30_black))
        binding.iBroadcasterBView.removeAllViews()
        binding.iBroadcasterBView.gone()

        // Reverses commonJoinPkConnection. The video stretches to its container's end and bottom,
        // the container becomes full height, and it is pinned to the parent's top and bottom with
        // no margin.
        var constraintSet = ConstraintSet()
        constraintSet.clone(binding.clVideo)
        constraintSet.clear(R.id.textureVideo, ConstraintSet.END)
        constraintSet.connect(R.id.textureVideo, ConstraintSet.END, R.id.clVideo, ConstraintSet.END)
        constraintSet.clear(R.id.textureVideo, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.textureVideo, ConstraintSet.BOTTOM, R.id.clVideo, ConstraintSet.BOTTOM)
        constraintSet.applyTo(binding.clVideo)
        val clVideoLp = binding.clVideo.layoutParams as ConstraintLayout.LayoutParams
        clVideoLp.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        binding.clVideo.layoutParams = clVideoLp

        // Cloning clRoot replaces the clVideo constraints held in the reused set, so the two
        // layouts do not mix.
        constraintSet.clone(binding.clRoot)
        constraintSet.connect(R.id.clVideo, ConstraintSet.BOTTOM, R.id.parent, ConstraintSet.BOTTOM)
        constraintSet.clear(R.id.clVideo, ConstraintSet.TOP)
        constraintSet.connect(R.id.clVideo, ConstraintSet.TOP, R.id.parent, ConstraintSet.TOP)
        constraintSet.setMargin(R.id.clVideo, ConstraintSet.TOP, 0)
        constraintSet.applyTo(binding.clRoot)
        binding.ivMuteOppositeAnchor.gone()
        binding.clPkpProgress.gone()
        binding.svgaPkProgress.gone()
        // 结果页
        binding.svgaResult.stopAnimation(true)
        binding.svgaResult.gone()
        binding.svgaStatus.stopAnimation(true)
        binding.svgaStatus.gone()
        // 礼物 Rank 相关
        binding.clPkGiftRankLeft.gone()
        binding.clPkGiftRankRight.gone()
        binding.clOppositeAnchor.gone()
        // 心愿 Banner 在 PK 结束后恢复
        if (!wishlist.isNullOrEmpty()) {
            binding.wishBanner.visible()
        }
        // Clearing the snapshot makes later gift and mute pushes no-ops until getPkInfo loads a
        // new one.
        mPkInfoBean = null
    }

    /**
     * Resets both rank panels to their empty placeholders until handlePkGiftChange fills them. It
     * shows the opposite anchor card only when both avatar and nickname are known. It can run on
     * every PK entry, so decorations and layout managers are added only to lists that have none.
     * Click listeners are reassigned each time and replace the previous ones.
     */
    private fun showPkGiftRankUi() {
        notNull(mPkInfoBean?.oppositePkInfoVo?.icon, mPkInfoBean?.oppositePkInfoVo?.nickname) { avatar, nickname ->
            // 展示右上角“对方 PK 主播”卡片
            binding.clOppositeAnchor.visible()
            ImageLoader.load(binding.ivOppositeAnchorAvatar, avatar)
            binding.tvOppositeAnchorNick.text = nickname
        }

        binding.clPkGiftRankLeft.visible()
        binding.clPkGiftRankLeft0.gone()
        binding.ivPkGiftRankLeftEmpty.visible()

        binding.clPkGiftRankRight.visible()
        binding.clPkGiftRankRight0.gone()
        binding.ivPkGiftRankRightEmpty.visible()

        binding.rvPkGiftRankLeft.adapter = mTop3AdapterLeft
        binding.rvPkGiftRankRight.adapter = mTop3AdapterRight

        // 每个 rv 只挂一次装饰：横向 LinearLayoutManager + 8dp 间距
        if (binding.rvPkGiftRankLeft.itemDecorationCount == 0) {
            binding.rvPkGiftRankLeft.addItemDecoration(
                CustomLinearDecoration(DensityUtils.dp2px(8F)).apply { setExcludeLast(true) }
            )
            binding.rvPkGiftRankLeft.layoutManager = LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }
        if (binding.rvPkGiftRankRight.itemDecorationCount == 0) {
            binding.rvPkGiftRankRight.addItemDecoration(
                CustomLinearDecoration(DensityUtils.dp2px(8F)).apply { setExcludeLast(true) }
            )
            binding.rvPkGiftRankRight.layoutManager = LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }

        // PK「道具」按钮
        binding.clPkGiftRankLeft.setOnClickListener(PkRankSelfClick(binding.clPkGiftRankLeft, this))
        // Top3 头像点击 → 弹出我方 PK 收到礼物排行
        mTop3AdapterLeft.setOnDebounceItemClickListener { _, _, position ->
            notNull(mPkInfoBean?.pkId, mPkInfoBean?.userId) { pkId, userId ->
                SelfRankDialogOpener(this)(pkId, userId)
            }
        }
        binding.clPkGiftRankRight.setOnClickListener(PkRankOppositeClick(binding.clPkGiftRankRight, this))
        // Top3 头像点击 → 弹出对方 PK 收到礼物排行
        mTop3AdapterRight.setOnDebounceItemClickListener { _, _, position ->
            notNull(mPkInfoBean?.pkId, mPkInfoBean?.oppositePkInfoVo?.userId) { pkId, userId ->
                OppositeRankDialogOpener(this)(pkId, userId)
            }
        }
    }

    /**
     * A muteStatus of 0 shows the voice-enabled icon and any other value the disabled one. The
     * same flag is then passed to the PK manager for the opposite user's audio, if the engine
     * still exists.
     */
    private fun updateMuteOppositeAnchor() {
        mPkInfoBean?.let {
            if (it.muteStatus == 0) {
                binding.ivMuteOppositeAnchor.setImageResource(R.drawable.ic_voice_enable)
            } else {
                binding.ivMuteOppositeAnchor.setImageResource(R.drawable.ic_voice_disable)
            }

            notNull(rtcEngine, it.oppositePkInfoVo?.userId) { engine, remoteUid ->
                mLivePkManager.toggleRemoteAudio(engine, remoteUid, it.muteStatus)
            }
        }
    }

    /**
     * Releases resources at pause once the activity is finishing, so the channel is left before
     * destruction. onDestroy then skips the release because recycled is set.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
        if (isFinishing) {
            if (!recycled) {
                recycleAll()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!recycled) {
            recycleAll()
        }
    }

    /**
     * Releases everything before finish(), so the engine leaves at once and the later lifecycle
     * callbacks see recycled as true.
     */
    internal fun myFinish() {
        recycleAll()
        finish()
    }

    /**
     * Order matters: the PK stream is stopped while rtcEngine is still set, then pending banner
     * exits are dropped, then the channel is left and the engine reference cleared. recycled is
     * set last, marking the release as done.
     */
    private fun recycleAll() {
        // PK 连麦释放（必须在 rtcEngine 置空前调用）
        stopPkConnection()
        stopSvgaGiftAnimation()
        handler.removeCallbacksAndMessages(null)
        rtcEngine?.stopPreview()
        rtcEngine?.leaveChannel()
        rtcEngine?.setAudioScenario(3)
        rtcEngine = null
        recycled = true
    }

    companion object {
        /**
         * Closes any open LookLiveActivity and LiveCallActivity before launching, so only one
         * viewing screen exists at a time. The anchor and room ids travel as intent extras read in
         * initData.
         */
        fun start(context: Context, anchorId: Int, roomId: Long) {
            ActivityUtils.finishActivity(LookLiveActivity::class.java)
            ActivityUtils.finishActivity(LiveCallActivity::class.java)
            val intent = Intent(context, LookLiveActivity::class.java)
            intent.putExtra("anchorId", anchorId)
            intent.putExtra("roomId", roomId)
            context.startActivity(intent)
        }
    }

}
