/*
 * Runs the party room screen. It reads the shared room data flows and the LiveEventBus events,
 * then draws the seats, the public chat, gift effects, the battle HUD, entry banners and task
 * progress. initView builds views, the click handlers and the battle controller. loadData then
 * subscribes and enters the room, either from a PartyRoomInfo passed in or from a room id alone.
 * Seat actions come back through the OptionListener overrides and go to PartyRoomDataManager or to
 * the suspend flow helpers on lifecycleScope. Two single-slot queues are kept here: full-screen
 * gift animations play one at a time, and face checks run as at most one job. onDestroy tears down
 * observers, timers and players.
 */
package com.dorrono.partyroom.page.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.utils.GameExtBuilder
import com.dorrono.common.utils.LevelUtil
import com.dorrono.common.utils.LiveEnterTextHelper
import com.dorrono.common.manager.VirtualItemPlayManager
import com.dorrono.library.entity.VirtualItemEntity
import com.dorrono.common.utils.FaceCheckUtils
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.LoadingState
import com.dorrono.partyroom.component.LuckyNumberComponent
import com.dorrono.partyroom.constant.PartyRoomMsgType
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.constant.PartyRoomSeatType
import com.dorrono.partyroom.databinding.ActivityPartyRoomBinding
import com.dorrono.partyroom.databinding.LayoutRightPartyRoomBinding
import com.dorrono.partyroom.entity.AnchorTask
import com.dorrono.partyroom.entity.EmojiEffectEvent
import com.dorrono.partyroom.entity.GameConfig
import com.dorrono.partyroom.entity.PartyBattleLeaderboardItem
import com.dorrono.partyroom.entity.PartyBattleStateResp
import com.dorrono.partyroom.entity.PartyBattleStatus
import com.dorrono.partyroom.entity.PartyRoomBackground
import com.dorrono.partyroom.entity.PartyRoomBgExpire
import com.dorrono.partyroom.entity.PartyRoomEnter
import com.dorrono.partyroom.entity.PartyRoomGameWinMsg
import com.dorrono.partyroom.entity.PartyRoomGiftRecord
import com.dorrono.partyroom.entity.PartyRoomHistoryMsg
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.entity.PartyRoomMicApplicationSwitchMsg
import com.dorrono.partyroom.entity.PartyRoomMsg
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.entity.PartyRoomTextMsg
import com.dorrono.partyroom.entity.PartyRoomUpdateMedia
import com.dorrono.partyroom.entity.PartyRoomUserInfo
import com.dorrono.partyroom.entity.PartyRoomWelcomeMsg
import com.dorrono.partyroom.entity.RoomGiftFloatBean
import com.dorrono.partyroom.entity.ProhibitMicEvent
import com.dorrono.partyroom.entity.TaskInfo
import com.dorrono.partyroom.widget.GiftPlayerView
import com.dorrono.partyroom.widget.RoomFloatScreenAdapter
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyBattleController
import com.dorrono.partyroom.manager.PartyBattleManager
import com.dorrono.partyroom.manager.GameWonPrizeFloatManager
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.manager.RtcEngineManager
import com.dorrono.partyroom.page.adapter.PartyRoomMsgAdapter
import com.dorrono.partyroom.page.dialog.FacelessWarningDialog
import com.dorrono.partyroom.page.dialog.GameListDialog
import com.dorrono.partyroom.page.dialog.GameWebViewDialog
import com.dorrono.partyroom.page.dialog.GiftDoubledDialog
import com.dorrono.partyroom.page.dialog.InsufficientGemsDialog
import com.dorrono.partyroom.page.dialog.InviteOthersJoinPartyRoomDialog
import com.dorrono.partyroom.page.dialog.InviteUserOnSeatDialog
import com.dorrono.partyroom.page.dialog.MicApplicationListDialog
import com.dorrono.partyroom.page.dialog.MsgOptionsPopup
import com.dorrono.partyroom.page.dialog.PartyPrivateCallSettingDialog
import com.dorrono.partyroom.page.dialog.PartyRoomGiftDialog
import com.dorrono.partyroom.page.dialog.PartyRoomManagerToolDialog
import com.dorrono.partyroom.page.dialog.PartyRoomMoreActionDialog
import com.dorrono.partyroom.page.dialog.PartyRoomMusicListDialog
import com.dorrono.partyroom.page.dialog.PartyRoomSeatOptionDialog
import com.dorrono.partyroom.page.dialog.PartyRoomSendMsgDialog
import com.dorrono.partyroom.page.dialog.ProfileBottomDialog
import com.dorrono.partyroom.page.dialog.SendPartyRoomEmojiDialog
import com.dorrono.partyroom.page.dialog.SetHostSeatDialog
import com.dorrono.partyroom.page.dialog.TaskRewardDialog
import com.dorrono.partyroom.page.dialog.TaskRuleDialog
import com.dorrono.partyroom.page.dialog.VideoSeatInviteDialog
import com.dorrono.partyroom.page.dialog.WeekTaskDialog
import com.dorrono.partyroom.viewmodel.LuckyNumberVM
import com.dorrono.common.helper.LoginHelper
import com.dorrono.library.helper.TranslateManager
import com.hjq.gson.factory.GsonFactory
import com.dorrono.library.utils.DataCache
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 派对房：麦位、公屏、礼物、对战与音乐。房间数据、声网与云信都由 PartyRoomDataManager 持有，
 * 页面只订阅它的数据并把点击交给 page/activity 下的各个处理类。
 */
class PartyRoomActivity : BaseActivity<ActivityPartyRoomBinding>(),
    PartyRoomSeatOptionDialog.OptionListener {

    /**
     * Intent extra keys. loadData uses KEY_ROOM_INFO when it is present and only otherwise falls
     * back to KEY_ROOM_ID.
     */
    companion object {
        private const val KEY_ROOM_INFO = "roomInfo"
        private const val KEY_ROOM_ID = "roomId"
        private const val KEY_PATH = "path"

        /** 已拿到房间信息时直接进房，不再请求进房接口 */
        @JvmStatic
        fun start(context: Context, partyRoomInfo: PartyRoomInfo, from: String) {
            val starter = Intent(context, PartyRoomActivity::class.java)
                .putExtra(KEY_ROOM_INFO, partyRoomInfo)
                .putExtra(KEY_PATH, from)
            context.startActivity(starter)
        }

        /** 只有房间id时，由页面调进房接口 */
        @JvmStatic
        fun start(context: Context, roomId: String?, from: String) {
            val starter = Intent(context, PartyRoomActivity::class.java)
                .putExtra(KEY_ROOM_ID, roomId)
                .putExtra(KEY_PATH, from)
            context.startActivity(starter)
        }
    }

    /** 进房来源，打点与热门引导用 */
    var path: String = ""

    /**
     * Main-thread handler for delayed gift-float removals; onDestroy clears all of its pending
     * callbacks.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Inflated by hand in initView and used as page 1 of the ViewPager2; it is lateinit, so it
     * can't be touched before initView.
     */
    lateinit var rightBinding: LayoutRightPartyRoomBinding

    /**
     * Created on first access through PartyRoomMsgAdapterProvider and shared by the message list,
     * the history insert and addMsg.
     */
    val partyRoomMsgAdapter: PartyRoomMsgAdapter by lazy(PartyRoomMsgAdapterProvider)

    /** 房主信息，查询到后用于欢迎语与房主头像框 */
    var partyRoomUserInfo: PartyRoomUserInfo? = null

    /** 历史消息已加载，欢迎语插在其后 */
    var isLoadHistoryMsg = false

    /**
     * Its screenFaceLimit caps how many face errors may pass before startCheckFaceTimer refuses to
     * start; null means no cap.
     */
    var taskInfo: TaskInfo? = null

    /**
     * Compared with taskInfo.screenFaceLimit in startCheckFaceTimer.
     */
    var nowFaceErrorCount = 0

    /**
     * Handle of the running face-check coroutine, so at most one runs and stopCheckFaceTimer can
     * cancel it.
     */
    private var checkFaceJob: Job? = null

    /** 已为其查询房主、热门与对战的房间；房间信息先回放上一间时，以进入的这间为准 */
    private var enteredRoomId: String? = null

    /**
     * Registered as a lifecycle observer in initView, so it follows the activity lifecycle.
     */
    private var luckyNumberComponent: LuckyNumberComponent? = null

    /**
     * Assigned and bound in initView and unbound in onDestroy; observeRoom uses it, so initView
     * has to run before loadData subscribes.
     */
    private lateinit var battleController: PartyBattleController

    private val virtualItemPlayManager by lazy { VirtualItemPlayManager(this) }

    /** 全屏礼物特效，一个播完（或加载失败）再播下一个 */
    private val screenAnimQueue = ArrayDeque<String>()
    /**
     * True while the player holds an animation; only playNextScreenAnim changes it.
     */
    private var screenAnimPlaying = false

    /** 礼物飘屏：每条显示后停留一段时间再移除（同一条只计一次） */
    private val giftFloatAdapter = RoomFloatScreenAdapter()
    /**
     * Remembers float items whose removal is already scheduled, so a view holder shown again for
     * the same id does not schedule a second removal.
     */
    private val shownGiftFloats = HashSet<RoomGiftFloatBean>()

    /**
     * Any change to recent contacts recomputes the private-chat badge; it is registered in
     * loadData and unregistered in onDestroy.
     */
    private val recentContactObserver = Observer<MutableList<RecentContact>?> { updateUnreadNum() }

    override fun attachLayoutRes() = R.layout.activity_party_room

    override fun initData(savedInstanceState: Bundle?) {
        path = intent.getStringExtra(KEY_PATH) ?: ""
    }

    override fun initView() {
        rightBinding = LayoutRightPartyRoomBinding.inflate(LayoutInflater.from(this))
        // Two pages; starting on page 1 without animation shows the room, and swiping to page 0
        // gives an empty, cleared screen.
        binding.vp2.adapter = RoomPageAdapter(rightBinding.root)
        binding.vp2.setCurrentItem(1, false)

        rightBinding.rvMsg.layoutManager = LinearLayoutManager(this)
        rightBinding.rvMsg.adapter = partyRoomMsgAdapter
        binding.rvGiftFloat.layoutManager = LinearLayoutManager(this)
        binding.rvGiftFloat.adapter = giftFloatAdapter
        giftFloatAdapter.setOnViewHolderShowListener(object : RoomFloatScreenAdapter.OnViewHolderShowListener {
            override fun onViewHolderShow(id: Long) {
                // Removal looks up the message id again after 3000 ms instead of keeping a
                // position, because earlier removals shift positions; an item already gone gives
                // -1 and is skipped.
                if (shownGiftFloats.add(RoomGiftFloatBean(id))) handler.postDelayed({
                    giftFloatAdapter.data.indexOfFirst { it.messageId == id }.takeIf { it >= 0 }?.let(giftFloatAdapter::removeAt)
                }, 3000L)
            }
        })

        // Each click handler is its own class that gets the view and this activity, and calls back
        // into the public show/switch methods here.
        binding.ivAnnouncement.setOnClickListener(AnnouncementClick(binding.ivAnnouncement, this))
        binding.ivFollow.setOnClickListener { followOwner() }
        binding.ivShare.setOnClickListener {
            PartyRoomDataManager.roomInfo?.let {
                InviteOthersJoinPartyRoomDialog.newInstance(it.id).show(supportFragmentManager, "")
            }
        }
        binding.ivMore.setOnClickListener {
            PartyRoomMoreActionDialog.newInstance().show(supportFragmentManager, "")
        }
        binding.ivTools.setOnClickListener {
            PartyRoomManagerToolDialog.newInstance().show(supportFragmentManager, "")
        }
        with(rightBinding) {
            ivExpression.setOnClickListener(EmojiClick(ivExpression, this@PartyRoomActivity))
            tvSendComment.setOnClickListener(SendMsgClick(tvSendComment, this@PartyRoomActivity))
            flMicApplication.setOnClickListener(MicApplicationClick(flMicApplication, this@PartyRoomActivity))
            ivGame.setOnClickListener(GameCenterClick(ivGame, this@PartyRoomActivity))
            clWeekTask.setOnClickListener(WeekTaskClick(clWeekTask, this@PartyRoomActivity))
            cslTask.setOnClickListener(TaskRuleClick(cslTask, this@PartyRoomActivity))
            clOnlineUser.setOnClickListener(OnlineUserClick(clOnlineUser, this@PartyRoomActivity))
            clContribution.setOnClickListener(RankClick(clContribution, rightBinding, this@PartyRoomActivity))
            ivPartyCall.setOnClickListener(PartyCallSwitchClick(ivPartyCall, this@PartyRoomActivity))
            llMusicContainer.setOnClickListener(MusicListClick(llMusicContainer, this@PartyRoomActivity))
            flPrivateChat.setOnClickListener(LiveNewsClick(flPrivateChat, this@PartyRoomActivity))
            ivGift.setOnClickListener {
                PartyRoomGiftDialog.newInstance().show(supportFragmentManager, "")
            }
            ivMic.setOnClickListener { switchSelfMic() }
        }
        binding.seatPanel.setOnSeatClickListener { onSeatClick(it) }
        binding.giftNormal.setLifeCycleOwner(this)
        // Both a failed load and a finished play move on to the next queued animation, so one bad
        // file does not stall the queue.
        binding.gpvScreenAnim.setPlayCallBack(object : GiftPlayerView.PlayCallBack {
            override fun loadSuccess() {}
            override fun loadFailed() = playNextScreenAnim()
            override fun playComplete() = playNextScreenAnim()
        })
        partyRoomMsgAdapter.setOnItemChildClickListener { _, view, position -> onMsgChildClick(view, position) }
        partyRoomMsgAdapter.setOnItemChildLongClickListener { _, view, position -> showMsgOptions(view, position) }

        // The host/admin check is passed as a lambda so that it reads the current room role every
        // time.
        battleController = PartyBattleController(this, binding.seatPanel.battleHud) { isHostOrAdmin() }
        battleController.bind()
        binding.seatPanel.llStartPk.setOnClickListener {
            // Starting is ignored until the battle state has a pkId.
            val pkId = PartyBattleManager.stateFlow.value?.pkId ?: return@setOnClickListener
            lifecycleScope.launch { startPartyBattleFlow(pkId) }
        }

        // The initializer returns an untyped value, which is cast to LuckyNumberVM here.
        val luckyNumberVM = LuckyNumberVmInitializer(this).invoke() as LuckyNumberVM
        luckyNumberComponent = LuckyNumberComponent(this, binding, rightBinding, luckyNumberVM).also {
            lifecycle.addObserver(it)
            // These lambdas are read on use, so the tools entry always sees the current role and
            // mute flag.
            it.bindToolsEntry(
                isPkEntryVisible = { isHostOrAdmin() },
                isRoomMuted = { roomSoundSilent },
                onPk = { startPartyBattle() },
                onRoomMute = { switchRoomSound() },
            )
        }
    }

    override fun loadData() {
        // Observers and event-bus listeners are set up before entering the room, so the data that
        // entering produces finds this page subscribed.
        observeRoom()
        initLiveEventBus()
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, true)
        updateUnreadNum()
        val roomInfo: PartyRoomInfo? = intent.getParcelableExtra(KEY_ROOM_INFO)
        if (roomInfo != null) {
            PartyRoomDataManager.enterRoom(roomInfo)
        } else {
            val roomId = intent.getStringExtra(KEY_ROOM_ID)
            // With neither a room object nor a non-empty id, the page closes and the hot timer
            // below is never started.
            if (roomId.isNullOrEmpty()) {
                finish()
                return
            }
            PartyRoomDataManager.enterRoom(roomId, "")
        }
        lifecycleScope.launch {
            // emitHotTimerTicks feeds HotTimerExistCollector for as long as lifecycleScope lives.
            flow<Long> { emitHotTimerTicks() }.collect(HotTimerExistCollector(this@PartyRoomActivity))
        }
    }

    private fun observeRoom() {
        // The header is redrawn on every room-info emission. Owner lookup, top-3 check, entry
        // effect and battle binding run only once per room id, so a replayed earlier room and the
        // entered room each trigger them once.
        PartyRoomDataManager.observeRoomInfo(lifecycleScope) { roomInfo ->
            updateRoomInfo(roomInfo)
            if (roomInfo.id != enteredRoomId) {
                enteredRoomId = roomInfo.id
                lifecycleScope.launch { queryPartyRoomOwnerRoutine(roomInfo.ownerId, this@PartyRoomActivity) }
                lifecycleScope.launch { checkRoomExistTop3(roomInfo.id, true) }
                lifecycleScope.launch { openEnterEffectFlow(roomInfo) }
                // A room id that is not numeric skips battle binding.
                roomInfo.id.toLongOrNull()?.let { battleController.bindRoom(it) }
            }
        }
        // Each battle event goes to the controller; if it also yields a chat notice, that notice
        // is appended to the public chat.
        PartyRoomDataManager.observeBattleNimEvent(lifecycleScope) { (attachType, payload) ->
            battleController.onChatRoomMessage(attachType, payload)
            battleController.getPartyBattleNotice(attachType, payload)?.let { addMsg(it) }
        }
        lifecycleScope.launch { PartyBattleManager.stateFlow.collect { renderBattle(it) } }
        lifecycleScope.launch {
            // Countdown ticks are drawn only while the battle is in its SELECTING phase and are
            // ignored in other states.
            PartyBattleManager.leftSecFlow.collect {
                if (PartyBattleManager.stateFlow.value?.status == PartyBattleStatus.SELECTING) updatePkCountdown(it)
            }
        }
        PartyRoomDataManager.observeMikeList(lifecycleScope) { seats ->
            binding.seatPanel.setSeats(seats.sortedWith(SeatIndexComparator()))
            updateSelfSeatState()
        }
        PartyRoomDataManager.observeLoadingState(lifecycleScope) {
            if (it == LoadingState.START) showLoading() else hideLoading()
        }
        PartyRoomDataManager.observePartyRoomBackground(lifecycleScope) {
            // Uses bigImgUrl when it is non-empty, else imgUrl.
            ImageLoader.load(binding.ivBg, it.bigImgUrl.ifEmpty { it.imgUrl })
        }
        PartyRoomDataManager.observeOnlineUserCount(lifecycleScope) {
            rightBinding.tvOnlineUsers.text = it.toString()
        }
        PartyRoomDataManager.observeMusicSetting(lifecycleScope) {
            rightBinding.tvMusicName.text = it.songName
        }
        PartyRoomDataManager.observeLocalSpeakerEvent(lifecycleScope) { binding.seatPanel.notifyAllPayload(it) }
        PartyRoomDataManager.observeRemoteSpeakerEvent(lifecycleScope) { binding.seatPanel.notifyAllPayload(it) }
        PartyRoomDataManager.observeLocalSnapshotPath(lifecycleScope) { filePath ->
            val bitmap = BitmapFactory.decodeFile(filePath) ?: return@observeLocalSnapshotPath
            FaceCheckUtils.check(bitmap, CheckHaveFaceListener(filePath, this))
        }
    }

    private fun initLiveEventBus() {
        // Every listener here is passed this activity as its lifecycle owner.
        LiveEventBusHelper.observe("EVENT_PARTY_ROOM_RECEIVE_MSG", PartyRoomMsg::class.java, this) {
            addMsg(it)
        }
        LiveEventBusHelper.observe("EVENT_PARTY_ROOM_RECEIVE_HISTORY_MSG", PartyRoomHistoryMsg::class.java, this) {
            // History is inserted at the top. The welcome is appended only when the owner is
            // already known, and since addMsg appends at the end, it lands after the history.
            partyRoomMsgAdapter.addData(0, it.msgList)
            isLoadHistoryMsg = true
            if (partyRoomUserInfo != null) insertPartyRoomWelcomeMsg()
        }
        LiveEventBusHelper.observe("EVENT_PARTY_ROOM_RECEIVE_GIFT", PartyRoomGiftRecord::class.java, this) { record ->
            val indexList = ArrayList<Int>()
            binding.seatPanel.forEachSeat(
                ReceiveGiftSeatUpdater(record.receiveUserList.map { it.userId }, indexList, record, this)
            )
            playGiftToSeats(indexList, record.smallImg.ifEmpty { record.giftIcon })
            // Only icons ending in .svga or .mp4 also go to the full-screen animation queue.
            if (record.giftIcon.endsWith(".svga") || record.giftIcon.endsWith(".mp4")) playScreenAnim(record.giftIcon)
            giftFloatAdapter.addData(record)
        }
        LiveEventBusHelper.observe("EVENT_PARTY_ROOM_MSG_REVOKED", String::class.java, this) { messageId ->
            val matcher = MessageIdMatcher(messageId)
            // Removes the first message whose id matches; an unknown id changes nothing.
            partyRoomMsgAdapter.data.indexOfFirst(matcher).takeIf { it >= 0 }?.let {
                partyRoomMsgAdapter.removeAt(it)
            }
        }
        LiveEventBusHelper.observe("EVENT_CLEAR_MIKE_LIST", String::class.java, this) {
            binding.seatPanel.clearSeats()
        }
        LiveEventBusHelper.observe("EVENT_SWITCH_ROOM_TEMP", String::class.java, this) {
            PartyRoomDataManager.roomInfo?.let { binding.seatPanel.setRoomTempId(it.roomTempId) }
        }
        LiveEventBusHelper.observe("PARTY_ROOM_KICK_OUT_SELF", String::class.java, this) {
            finish()
        }
        LiveEventBusHelper.observe("EVENT_EMOJI_EFFECT_PLAY", EmojiEffectEvent::class.java, this) {
            binding.seatPanel.enqueueEmoji(it)
        }
        LiveEventBusHelper.observe("EVENT_APPLY_ON_SEAT_SWITCH", Boolean::class.java, this) {
            rightBinding.ivMicApplication.isSelected = it
        }
        // 上麦申请开关变化：公屏提示，关闭时排队清空、自己的申请作废
        LiveEventBusHelper.observe("EVENT_PARTY_ROOM_MIC_APPLY_SWITCH", Int::class.java, this) { enable ->
            val tip = if (enable == 1) R.string.the_mic_application_is_turned_on_please_apply_to_take_the_seat
            else R.string.mic_application_removed_everyone_can_chat_freely_now
            // A local system message with empty or zero sender fields. An enable value of 1 means
            // on; any other value is treated as off and also clears the selected state.
            addMsg(PartyRoomMsg(PartyRoomMsgType.TYPE_MIC_APPLICATION_SWITCH.value, 0L, "", "", "", false, 0, "", false,
                PartyRoomMicApplicationSwitchMsg(getString(tip))))
            if (enable != 1) rightBinding.ivMicApplication.isSelected = false
            updateMicApplicationNum()
        }
        LiveEventBusHelper.observe("EVENT_MIC_APPLY_LIST_REFRESH", String::class.java, this) { updateMicApplicationNum() }
        LiveEventBusHelper.observe("EVENT_PARTY_ROOM_QUEUE_ON_SEAT", Long::class.java, this) { updateMicApplicationNum() }
        LiveEventBusHelper.observe("EVENT_ALL_PARTY_ROOM_GAME_WON_PRIZE", PartyRoomGameWinMsg::class.java, this) {
            GameWonPrizeFloatManager.showGameWonPrizeFloat(supportFragmentManager, it)
        }
        // 主题背景过期：本房间在列表中时重新取房间背景
        LiveEventBusHelper.observe("EVENT_PARTY_ROOM_BG_EXPIRE", String::class.java, this) { json ->
            val roomId = PartyRoomDataManager.roomInfo?.id ?: return@observe
            // The current room's background is fetched again only when its id is in the expired
            // list; a null result is ignored.
            if (roomId !in GsonFactory.getSingletonGson().fromJson(json, PartyRoomBgExpire::class.java).roomIds) return@observe
            lifecycleScope.launch {
                ApiExceptionHandler.getCatchFlow(HttpHelper.getRoomBgImage(roomId)).collect { it?.let(PartyRoomDataManager::postPartyRoomBackground) }
            }
        }
        LiveEventBusHelper.observe("EVENT_PARTY_ROOM_PROHIBIT_MIC", ProhibitMicEvent::class.java, this) {
            // When no seat has that index, no field is updated, but the payload refresh still
            // runs.
            binding.seatPanel.getSeatBySeatIndex(it.seatIndex)?.seatMicrophoneEnabled = it.seatMicrophoneEnabled
            binding.seatPanel.notifyPayloadBySeatIndex(it.seatIndex, "UPDATE_PARTY_ROOM_MEDIA")
        }
        LiveEventBusHelper.observe("EVENT_PARTY_ROOM_UPDATE_MEDIA", PartyRoomUpdateMedia::class.java, this) {
            binding.seatPanel.getSeatBySeatIndex(it.seatIndex)?.apply {
                microphoneEnabled = it.microphoneEnabled
                cameraEnabled = it.cameraEnabled
            }
            binding.seatPanel.notifyPayloadBySeatIndex(it.seatIndex, "UPDATE_PARTY_ROOM_MEDIA")
            // The changed seat may be this user's own, so the mic button and the face-check timer
            // are evaluated again.
            updateSelfSeatState()
        }
        LiveEventBusHelper.observe("EVENT_PARTY_ROOM_LOOK_GAME_LIST", String::class.java, this) {
            showGameListDialog()
        }
        LiveEventBusHelper.observe("EVENT_ENTER_PARTY_ROOM", PartyRoomEnter::class.java, this) { playEnterAnimation(it) }
        LiveEventBusHelper.observe("EVENT_UPDATE_ROOM_OWNER_FOLLOW_STATUS", Int::class.java, this) { followType ->
            PartyRoomDataManager.roomInfo?.let { it.isFollowOwner = followType == 1; updateRoomInfo(it) }
        }
        LiveEventBusHelper.observe("EVENT_UPDATE_PARTY_ROOM_BG", PartyRoomBackground::class.java, this) {
            PartyRoomDataManager.postPartyRoomBackground(it)
        }
        LiveEventBusHelper.observe("EVENT_PARTY_ROOM_VEHICLE_EFFECT_ENTER", VirtualItemEntity::class.java, this) {
            virtualItemPlayManager.addPlayQueue(it)
        }
        LiveEventBusHelper.observe("EVENT_PARTY_ROOM_GIFT_DOUBLED", String::class.java, this) {
            GiftDoubledDialog.newInstance().show(supportFragmentManager, "")
        }
        LiveEventBusHelper.observe("EVENT_PARTY_ROOM_TASK_GET_REWARD", String::class.java, this) {
            TaskRewardDialog.newInstance(it).show(supportFragmentManager, "")
        }
        LiveEventBusHelper.observe("EVENT_VIDEO_SEAT_INVITE_RECEIVED", HashMap::class.java, this) {
            // The bus delivers a raw HashMap; it is cast unchecked to the map that the dialog
            // expects.
            @Suppress("UNCHECKED_CAST")
            VideoSeatInviteDialog.newInstance(it as Map<String, Any>).show(supportFragmentManager, "")
        }
    }

    private fun updateRoomInfo(roomInfo: PartyRoomInfo) {
        binding.tvRoomName.text = roomInfo.roomName
        binding.tvRoomId.text = "ID:${roomInfo.id}"
        ImageLoader.loadAvatar(binding.rivRoomIcon, roomInfo.roomAvatar)
        // The follow button is hidden when the owner is already followed or when this user is the
        // owner.
        binding.ivFollow.visibility =
            if (roomInfo.isFollowOwner || roomInfo.roomRoleType == PartyRoomRoleType.OWNER.value) View.GONE else View.VISIBLE
        binding.ivTools.visibility = if (isHostOrAdmin()) View.VISIBLE else View.GONE
        binding.seatPanel.setRoomTempId(roomInfo.roomTempId)
        updateMicApplicationNum()
    }

    /** 私信未读数，如直播间一样不计站内信、系统消息与客服 */
    private fun updateUnreadNum() {
        val msgService = NIMClient.getService(MsgService::class.java)
        val cache = DataCache.getInstance()
        // Unread count is the total minus the P2P unread of three excluded accounts; an account
        // with no recent contact counts 0. For example, a total of 12 with 3 and 2 excluded gives
        // 9.
        val num = msgService.getTotalUnreadCount() - listOf(cache.STATION_YXACC_ID, cache.sysMsgYxId, cache.customerServicesYxId)
            .sumOf { msgService.queryRecentContact(it, SessionTypeEnum.P2P)?.unreadCount ?: 0 }
        rightBinding.tvPrivateChatNum.text = num.toString()
        rightBinding.tvPrivateChatNum.visibility = if (num > 0) View.VISIBLE else View.GONE
    }

    /** 上麦申请排队人数，有人排队时显示 */
    private fun updateMicApplicationNum() {
        // With no room yet this counts 0, and the badge is hidden.
        val num = PartyRoomDataManager.roomInfo?.queueSeatNum ?: 0
        rightBinding.tvMicApplicationNum.text = num.toString()
        rightBinding.tvMicApplicationNum.visibility = if (num > 0) View.VISIBLE else View.GONE
    }

    private fun addMsg(msg: PartyRoomMsg) {
        partyRoomMsgAdapter.addData(msg)
        // Each appended message scrolls the list to its last item.
        rightBinding.rvMsg.scrollToPosition(partyRoomMsgAdapter.itemCount - 1)
    }

    /** 关注房主，成功后隐藏关注按钮 */
    private fun followOwner() {
        val roomInfo = PartyRoomDataManager.roomInfo ?: return
        lifecycleScope.launch {
            // Loading is shown for the duration of the request; only a successful emission marks
            // the owner as followed and hides the button.
            ApiExceptionHandler.getCatchFlow(HttpHelper.followUser(roomInfo.ownerId, 1))
                .onStart { showLoading() }
                .onCompletion { hideLoading() }
                .collect {
                    roomInfo.isFollowOwner = true
                    binding.ivFollow.visibility = View.GONE
                }
        }
    }

    /** 礼物图标从屏幕底部飞向收礼麦位的头像（屏幕坐标） */
    private fun playGiftToSeats(seatIndexes: List<Int>, giftIcon: String) {
        val points = ArrayList<Point>()
        seatIndexes.forEach { index ->
            val head = binding.seatPanel.getViewBySeatIndex(index, R.id.ivUserHead) ?: return@forEach
            val location = IntArray(2).also { head.getLocationOnScreen(it) }
            // The target is the center of the avatar in screen coordinates. For example, a head at
            // (100, 400) of size 80×80 gives (140, 440). Seats without a head view are skipped,
            // and an empty list plays nothing.
            points += Point(location[0] + head.width / 2, location[1] + head.height / 2)
        }
        if (points.isNotEmpty()) binding.giftNormal.insertNormalGiftList(points, giftIcon)
    }

    private fun playScreenAnim(url: String) {
        screenAnimQueue.addLast(url)
        // Playback starts only when idle; otherwise the url waits in the queue until the current
        // one completes or fails.
        if (!screenAnimPlaying) playNextScreenAnim()
    }

    private fun playNextScreenAnim() {
        // An empty queue hides the player and clears the playing flag.
        val url = screenAnimQueue.removeFirstOrNull()
        screenAnimPlaying = url != null
        binding.gpvScreenAnim.visibility = if (url != null) View.VISIBLE else View.GONE
        url?.let { binding.gpvScreenAnim.startPlay(it) }
    }

    /** 选人与对战中显示 PK 麦位、对战条与倒计时，对战中显示双方贡献前三 */
    private fun renderBattle(state: PartyBattleStateResp?) = with(binding.seatPanel) {
        val status = state?.status
        val isPk = status == PartyBattleStatus.SELECTING || status == PartyBattleStatus.RUNNING
        // The panel is rebuilt from the current mike list only when the PK mode actually flips; a
        // null state counts as not PK.
        if (isPk != isPkMode) {
            switchMode(isPk)
            PartyRoomDataManager.mikeList?.let { setSeats(it.sortedWith(SeatIndexComparator())) }
        }
        battleHud.visibility = if (isPk) View.VISIBLE else View.GONE
        // This method only hides the start button and countdown outside SELECTING; it never shows
        // them.
        if (status != PartyBattleStatus.SELECTING) {
            llStartPk.visibility = View.GONE
            stvStartPkCountdown.visibility = View.GONE
        }
        flPkTop3User.visibility = if (status == PartyBattleStatus.RUNNING) View.VISIBLE else View.GONE
        if (status == PartyBattleStatus.RUNNING) {
            // state can't be null here, because status is RUNNING.
            showPkTop3(state.redTop, listOf(rivRedTop1, rivRedTop2, rivRedTop3))
            showPkTop3(state.blueTop, listOf(rivBlueTop1, rivBlueTop2, rivBlueTop3))
        }
    }

    private fun showPkTop3(top: List<PartyBattleLeaderboardItem>?, views: List<ImageView>) {
        // Entries are sorted and placed into at most three views; missing slots become INVISIBLE
        // so the layout keeps its size.
        val sorted = top.orEmpty().sortedWith(PkTop3RankComparator())
        views.forEachIndexed { i, view ->
            val item = sorted.getOrNull(i)
            view.visibility = if (item == null) View.INVISIBLE else View.VISIBLE
            if (item != null) ImageLoader.loadAvatar(view, item.avatar)
        }
    }

    /** 点头像看资料，点翻译把译文写回这条消息 */
    private fun onMsgChildClick(view: View, position: Int) {
        val item = partyRoomMsgAdapter.getItem(position)
        when (view.id) {
            R.id.ivUserHead -> ProfileBottomDialog.newInstance(item.sendUserId).show(supportFragmentManager, "")
            // Only text messages can be translated; the position is passed so the callback can
            // write the translation back to this row.
            R.id.ivTranslate -> (item.data as? PartyRoomTextMsg)?.let {
                TranslateManager.getInstance().translate(it.content, TranslateCallback(it, this, position))
            }
        }
    }

    /** 房主与管理员长按公屏消息可删除 */
    private fun showMsgOptions(view: View, position: Int): Boolean {
        // Returning false leaves the long press unconsumed when there is no room or the user is
        // neither host nor admin.
        val roomInfo = PartyRoomDataManager.roomInfo ?: return false
        if (!isHostOrAdmin()) return false
        val item = partyRoomMsgAdapter.getItem(position)
        val popup = MsgOptionsPopup(this)
        popup.onDeleteClick = { lifecycleScope.launch { deletePublicChatMsg(roomInfo, item) } }
        XPopup.Builder(this).atView(view).asCustom(popup).show()
        return true
    }

    /** 上麦者自己的视频麦位才做人脸检测 */
    private fun updateSelfSeatState() {
        val selfSeat = PartyRoomDataManager.checkSelfOnMikeInfo()
        rightBinding.ivMic.visibility = if (selfSeat != null) View.VISIBLE else View.GONE
        // The mic button is selected only when microphoneEnabled is 1.
        rightBinding.ivMic.isSelected = selfSeat?.microphoneEnabled == 1
        // Face checks run only on a video seat with the camera on (cameraEnabled 1); in any other
        // state a running check is stopped.
        if (selfSeat?.seatType == PartyRoomSeatType.VIDEO.value && selfSeat.cameraEnabled == 1) {
            startCheckFaceTimer()
        } else {
            stopCheckFaceTimer()
        }
    }

    fun isHostOrAdmin(): Boolean {
        val roomInfo = PartyRoomDataManager.roomInfo ?: return false
        // A platform admin counts as host/admin even without a room role.
        return roomInfo.isPlatformAdmin || roomInfo.roomRoleType == PartyRoomRoleType.OWNER.value ||
            roomInfo.roomRoleType == PartyRoomRoleType.ADMIN.value
    }

    private fun onSeatClick(seat: PartyRoomSeat) {
        val selfUserId = LoginHelper.get().loginEntity.userId
        // A seat occupied by someone else opens their profile. An empty, unlocked seat (lockFlag
        // 0) clicked by an ordinary user is taken at once. Every other case, such as the own seat,
        // a locked seat or any click by host/admin, opens the option dialog.
        if (seat.isOccupied == 1 && seat.userId != selfUserId) {
            ProfileBottomDialog.newInstance(seat.userId).show(supportFragmentManager, "")
            return
        }
        if (seat.isOccupied != 1 && !isHostOrAdmin() && seat.lockFlag == 0) {
            takeOrLeaveSeat(seat, true)
            return
        }
        PartyRoomSeatOptionDialog.newInstance(seat).apply { setOptionListener(this@PartyRoomActivity) }
            .show(supportFragmentManager, "")
    }

    override fun takeOrLeaveSeat(partyRoomSeat: PartyRoomSeat, isTake: Boolean) {
        val roomInfo = PartyRoomDataManager.roomInfo ?: return
        // Leaving applies to go down; taking while already seated runs the switch-seat flow;
        // otherwise it applies to go on the seat.
        if (!isTake) {
            PartyRoomDataManager.applyDownSeat(roomInfo.id, partyRoomSeat.seatIndex, partyRoomSeat.seatType)
        } else if (PartyRoomDataManager.checkSelfOnMikeInfo() != null) {
            lifecycleScope.launch { switchSeatFlow(roomInfo.id, partyRoomSeat, roomInfo, roomInfo.ownerId) }
        } else {
            PartyRoomDataManager.applyOnSeat(roomInfo.id, partyRoomSeat.seatIndex, partyRoomSeat.seatType)
        }
    }

    override fun turnCamera(partyRoomSeat: PartyRoomSeat, isEnable: Boolean) {
        val roomInfo = PartyRoomDataManager.roomInfo ?: return
        lifecycleScope.launch {
            // Passes media kind 2, 1 or 0 for enable, and true as the last argument when the
            // camera is being turned off.
            updateMicOrCameraMediaFlow(
                roomInfo.id, roomInfo.yxRoomId, partyRoomSeat.seatIndex, 2, if (isEnable) 1 else 0, !isEnable
            )
        }
    }

    override fun turnMute(partyRoomSeat: PartyRoomSeat, isMute: Boolean) {
        val roomInfo = PartyRoomDataManager.roomInfo ?: return
        lifecycleScope.launch { muteOrUnmuteFlow(roomInfo, partyRoomSeat, isMute) }
    }

    override fun lockSeat(partyRoomSeat: PartyRoomSeat, isLock: Boolean) {
        val roomInfo = PartyRoomDataManager.roomInfo ?: return
        lifecycleScope.launch { lockOrUnlockFlow(roomInfo, partyRoomSeat, isLock) }
    }

    override fun inviteOnSeat(partyRoomSeat: PartyRoomSeat) {
        InviteUserOnSeatDialog.newInstance(partyRoomSeat.seatIndex, partyRoomSeat.seatType, partyRoomSeat.isHostSeat)
            .show(supportFragmentManager, "")
    }

    override fun changeMC(partyRoomSeat: PartyRoomSeat) {
        SetHostSeatDialog.newInstance().show(supportFragmentManager, "")
    }

    /** 麦克风开关：自己在麦上时切换麦克风 */
    private fun switchSelfMic() {
        val roomInfo = PartyRoomDataManager.roomInfo ?: return
        val selfSeat = PartyRoomDataManager.checkSelfOnMikeInfo() ?: return
        // The state toggles: an enabled value of 1 becomes 0, any other value becomes 1. Media
        // kind 1 is passed, with true as the last argument when the mic is being turned off.
        val enable = if (selfSeat.microphoneEnabled == 1) 0 else 1
        lifecycleScope.launch {
            updateMicOrCameraMediaFlow(roomInfo.id, roomInfo.yxRoomId, selfSeat.seatIndex, 1, enable, enable == 0)
        }
    }

    /**
     * Local listening state only; it starts false and is read by the lucky-number tools entry.
     */
    private var roomSoundSilent = false

    private fun switchRoomSound() {
        roomSoundSilent = !roomSoundSilent
        RtcEngineManager.switchRoomSoundSilent(roomSoundSilent)
    }

    fun showSendPartyRoomEmojiDialog() {
        SendPartyRoomEmojiDialog.newInstance().show(supportFragmentManager, "")
    }

    fun showPartyRoomSendMsgDialog() {
        val dialog = PartyRoomSendMsgDialog(this)
        dialog.listener = SendPartyRoomMsgCallback
        XPopup.Builder(this).autoOpenSoftInput(true).asCustom(dialog).show()
    }

    fun showPartyRoomMusicListDialog() {
        PartyRoomMusicListDialog.newInstance().show(supportFragmentManager, "")
    }

    fun showMicApplicationListDialog(seatIndex: Int) {
        MicApplicationListDialog.newInstance(seatIndex).show(supportFragmentManager, "")
    }

    fun showGameListDialog() {
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(HttpHelper.getGameList()).collect {
                // Each successful game-list result opens the list dialog, and picking a game calls
                // openGame.
                GameListDialog.newInstance().setGameList(it).setOnGameSelected(::openGame).show(supportFragmentManager, "")
            }
        }
    }

    /** 打开游戏：同派对首页 banner 的游戏，链接带上 IM token、平台和游戏 ext */
    private fun openGame(game: GameConfig) {
        // A null or empty game link opens nothing.
        val gameUrl = game.gameLink.orEmpty().ifEmpty { return }
        val gameExt = GameExtBuilder.buildGameExt(game.gameId, "half", "partyRoom", PartyRoomDataManager.getRoomInfo()?.id ?: "")
        // The IM token (empty when missing) and the platform are appended, and the game ext goes
        // under a key chosen by the game type.
        val url = Uri.parse(gameUrl).buildUpon().appendQueryParameter("token", LoginHelper.get()?.loginEntity?.imToken ?: "")
            .appendQueryParameter("platform", "android").appendQueryParameter(GameExtBuilder.resolveParamKey(game.gameType), gameExt)
            .build().toString()
        GameWebViewDialog.newInstance().setGameId(game.gameId.orEmpty()).setLoadingIcon(game.loadingIcon.orEmpty()).setGameUrl(url)
            .setOnRechargeRequest { InsufficientGemsDialog.newInstance().show(supportFragmentManager, "InsufficientGemsDialog") }
            .show(supportFragmentManager, "GameWebViewDialog")
    }

    fun showTaskRuleDialog() {
        TaskRuleDialog.newInstance().show(supportFragmentManager, "")
    }

    fun showWeekTaskDialog() {
        WeekTaskDialog.newInstance().show(supportFragmentManager, "")
    }

    /** 发起派对对战：发起后进入选人阶段，房主在倒计时内可立即开始 */
    fun startPartyBattle() {
        battleController.showInitiateDialog(PartyRoomDataManager.checkSelfOnMikeInfo() != null)
    }

    fun onPartyCallSwitchClick() {
        val roomInfo = PartyRoomDataManager.roomInfo ?: return
        // Confirmed settings are written straight back into the cached roomInfo; a null gift
        // stores an empty id.
        PartyPrivateCallSettingDialog.newInstance(roomInfo.partyPrivateCallOpen, roomInfo.id, roomInfo.partyCallGiftId)
            .apply { onSettingConfirmed = { open, gift -> roomInfo.partyPrivateCallOpen = open; roomInfo.partyCallGiftId = gift?.id.orEmpty() } }
            .show(supportFragmentManager, "")
    }

    /** 房间设置 */
    fun showDrawer(show: Boolean) {
        // Passing false does nothing.
        if (show) PartyRoomSettingActivity.start(this)
    }

    /** 离开当前房间并进入另一个房间 */
    fun switchToRoom(roomId: String) {
        // The new room is started and this page finished only after release completes, inside its
        // callback.
        PartyRoomDataManager.release {
            start(this, roomId, "top_room_switch")
            finish()
        }
    }

    fun fetchAndShowGoTopRoomDialog(roomId: String) {
        lifecycleScope.launch {
            HttpHelper.getTop3AvailableSeatRoom().collect(FetchAndShowGoTopRoomDialogCollector(roomId, this@PartyRoomActivity))
        }
    }

    fun showTaskProgressGuideTip(anchorTasks: List<AnchorTask>) {
        // Shows the shortest task's liveTime in whole minutes: 1800 gives "30min", and 90 gives
        // "1min". With no tasks the text is empty.
        rightBinding.tvProgress.text = anchorTasks.sortedWith(LiveTimeComparator()).firstOrNull()?.let {
            "${it.liveTime / 60}min"
        } ?: ""
    }

    /** 按已累计的热门时长更新任务进度 */
    fun updateTaskProgress(taskInfo: TaskInfo) {
        val tasks = taskInfo.anchorTasks.sortedWith(LiveTimeComparator())
        // The target is the first task above the accumulated value, else the last task. For
        // example, with tasks 600 and 1800, a value of 900 shows 900 out of 1800, and a value of
        // 2000 is capped at 1800 out of 1800.
        val next = tasks.firstOrNull { it.liveTime > taskInfo.liveValue } ?: tasks.lastOrNull()
        // No task, or a target of 0 or less, hides the task widget.
        if (next == null || next.liveTime <= 0) {
            rightBinding.cslTask.visibility = View.GONE
            return
        }
        rightBinding.cslTask.visibility = View.VISIBLE
        rightBinding.pbProgress.max = next.liveTime.toInt()
        rightBinding.pbProgress.progress = taskInfo.liveValue.coerceAtMost(next.liveTime).toInt()
        rightBinding.tvOutOfTopTip.visibility = if (taskInfo.existHot) View.GONE else View.VISIBLE
    }

    /** 有等级或活跃富豪进房：入场条从左滑入，停留后淡出（富豪停留更久） */
    private fun playEnterAnimation(enter: PartyRoomEnter) {
        // the room's IM extension may leave the level out (the user's own entry does)
        val level = (enter.userLevel as String?).orEmpty()
        // Users whose level is empty, "null" or "0" get no banner unless they are an active
        // tycoon.
        if ((level.isEmpty() || level == "null" || level == "0") && !enter.activeTycoon) return
        val view = layoutInflater.inflate(com.dorrono.common.R.layout.layout_live_enter_single, binding.enterLayout, false) as TextView
        // a tycoon may come without a level, which getBgByLevel can't read
        level.toIntOrNull()?.let { view.background = LevelUtil.getBgByLevel(level)["rootBg"] as? Drawable }
        LiveEnterTextHelper.render(view, enter.nickname, level, false, enter.activeTycoon)
        view.visibility = View.INVISIBLE
        binding.enterLayout.visibility = View.VISIBLE
        binding.enterLayout.addView(view)
        // The stay time, 3000 ms for a tycoon and 1200 ms otherwise, goes to the listener that
        // runs after the 600 ms slide-in.
        val duration = if (enter.activeTycoon) 3000L else 1200L
        YoYo.with(Techniques.SlideInLeft).duration(600)
            .withListener(RealPlayEnterAnimationListener(view, this, duration, binding.enterLayout)).playOn(view)
    }

    fun clearEnterLayout(childView: View, parentView: ViewGroup) {
        // Fades the banner out over 300 ms; the listener then removes it from the parent.
        childView.animate().alpha(0f).setDuration(300).setListener(ClearEnterLayoutListener(parentView, childView)).start()
    }

    fun doOnUploadPic(filePath: String) {
        lifecycleScope.launch { uploadPicFlow(filePath) }
    }

    /** 上传后的截图上报给服务端，记一次人脸缺失 */
    suspend fun reportToServer(remoteFilePath: String?) {
        val roomInfo = PartyRoomDataManager.roomInfo ?: return
        val seat = PartyRoomDataManager.checkSelfOnMikeInfo() ?: return
        // Nothing is reported without a room, an own seat, or a non-empty remote path.
        if (remoteFilePath.isNullOrEmpty()) return
        reportToServerRoutine(roomInfo, remoteFilePath, seat.seatIndex, this)
    }

    fun showFacelessWarningDialog() {
        FacelessWarningDialog.newInstance(getString(R.string.Face_not_detected_warn_content))
            .show(supportFragmentManager, "")
    }

    private fun startCheckFaceTimer() {
        // A running job is kept. Once the error count is strictly above the limit, no new job
        // starts: with a limit of 3, counts 0 to 3 may start and 4 may not.
        if (checkFaceJob?.isActive == true) return
        val limit = taskInfo?.screenFaceLimit
        if (limit != null && nowFaceErrorCount > limit) return
        checkFaceJob = lifecycleScope.launch { startCheckFaceTimerCoroutine() }
    }

    fun stopCheckFaceTimer() {
        checkFaceJob?.cancel()
        checkFaceJob = null
    }

    fun updateOwnerHeadFrame() {
        val userInfo = partyRoomUserInfo ?: return
        // The small frame is preferred; when both frames are empty, the frame view is hidden.
        val frame = userInfo.headFrameSmallImg.ifEmpty { userInfo.headFrame }
        if (frame.isEmpty()) {
            binding.ivOwnerHeadFrame.visibility = View.GONE
        } else {
            binding.ivOwnerHeadFrame.visibility = View.VISIBLE
            ImageLoader.load(binding.ivOwnerHeadFrame, frame)
        }
    }

    /** 房主的欢迎语，插在历史消息之后 */
    fun insertPartyRoomWelcomeMsg() {
        val owner = partyRoomUserInfo ?: return
        val roomInfo = PartyRoomDataManager.roomInfo ?: return
        // Needs both the owner and the room. An empty greeting falls back to the default welcome
        // string, and the message is sent with the owner's identity and OWNER role.
        val content = roomInfo.greetingMessage.ifEmpty { getString(R.string.welcome_to_the_room_nice_to_meet_you) }
        addMsg(
            PartyRoomMsg(
                PartyRoomMsgType.TYPE_WELCOME.value, owner.userId, owner.nickname, owner.avatar,
                owner.levelName, owner.isVip, PartyRoomRoleType.OWNER.value, owner.headFrame,
                owner.isPlatformAdmin, PartyRoomWelcomeMsg(content), medals = owner.medals
            )
        )
    }

    override fun onDestroy() {
        // Clears pending float removals, unregisters the contact observer, stops the face check,
        // unbinds the battle and destroys the players, all before super.onDestroy.
        handler.removeCallbacksAndMessages(null)
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, false)
        stopCheckFaceTimer()
        battleController.unbind()
        binding.giftNormal.destroy()
        binding.gpvScreenAnim.destroy()
        virtualItemPlayManager.destroy()
        super.onDestroy()
    }

    /** 左页留空（清屏），右页是房间的公屏与底部操作栏 */
    private class RoomPageAdapter(private val roomView: View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Two pages, with the view type equal to the position. Type 1 reuses the single room view,
         * any other type gets an empty FrameLayout, and nothing is bound because both pages are
         * static.
         */
        override fun getItemCount() = 2

        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = if (viewType == 1) roomView else FrameLayout(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }
}
