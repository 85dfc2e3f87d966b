/*
 * Runs the chat panel of a live room and, for the room's own host, the PK flow built on top of it.
 * Entering the chat room in initView leads, only on success, to room info, the message and
 * recent-contact observers and a one-time announcement row. Incoming batches, local sends, award
 * events and announcements all end up as LiveRoomMsgItem rows in msgAdapter, and
 * checkScrollToBottom then chooses between auto-scrolling and showing the new-message badge. PK
 * state is a plain code in mPkStatus, which this class writes only in updatePkStatus. Each real
 * change there disposes the running countdowns, starts the one for the new state, re-checks
 * whether the private-call switch may show and posts EVENT_LIVE_PK_CHANGED. Matching, invitations
 * and PK end run on RxJava interval timers plus HttpHelper calls; onDestroyView disposes them,
 * leaves the chat room and unregisters the same observer instances it registered.
 */
package com.dorrono.call.page.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrono.call.agora.ui.LiveCallActivity
import com.dorrono.call.component.LiveActivityIconComponent
import com.dorrono.call.databinding.FragmentLiveRoomMsgBinding
import com.dorrono.call.entity.JoinPkEntity
import com.dorrono.call.entity.LiveCallAttachment
import com.dorrono.call.entity.LiveMemberChageEntity
import com.dorrono.call.entity.LivePkGiftRankListBean
import com.dorrono.call.entity.LivePkHostListBean
import com.dorrono.call.entity.MatchPkEntity
import com.dorrono.call.http.HttpHelper
import com.dorrono.call.manager.DiamondGiftManager
import com.dorrono.call.manager.LiveMsgManager
import com.dorrono.call.manager.WishlistChatMsgManager
import com.dorrono.call.page.adapter.GiftListByWeightEntityAdapter
import com.dorrono.call.page.adapter.LiveRoomMsgAdapter
import com.dorrono.call.page.adapter.LiveRoomMsgItem
import com.dorrono.call.page.dialog.ChooseSetStickerDialog
import com.dorrono.call.page.dialog.EditLiveAnnouncementDialog
import com.dorrono.call.page.dialog.GiftSelectForGuestDialog
import com.dorrono.call.page.dialog.LiveEffectToggleDialog
import com.dorrono.call.page.dialog.LivePkDialog
import com.dorrono.call.page.dialog.LivePkDisconnectDialog
import com.dorrono.call.page.dialog.LivePkInvitationReceivedDialog
import com.dorrono.call.page.dialog.LivingSettingDialog
import com.dorrono.common.entity.ChatRoomEntity
import com.dorrono.common.entity.GiftListByWeightEntity
import com.dorrono.common.entity.LivePkAttachment
import com.dorrono.common.entity.MsgAttachment
import com.dorrono.common.h5.H5Dialog
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.TycoonEnterTimeManager
import com.dorrono.common.helper.TycoonImSendPendingManager
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.gone
import com.dorrono.common.ktx.notNull
import com.dorrono.common.ktx.onSingleClick
import com.dorrono.common.ktx.visible
import com.dorrono.common.manager.EffectPlayManager
import com.dorrono.common.manager.VirtualItemPlayManager
import com.dorrono.common.page.dialog.NewCommonDialog
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.DataCache
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.hjq.gson.factory.GsonFactory
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.trello.rxlifecycle2.android.FragmentEvent

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

/**
 * Lifecycle split: initView reads the arguments, wires views and enters the chat room, while
 * loadData creates mHandler and starts the gift list and diamond-gift collection.
 */
class LiveRoomMsgFragment : BaseFragment<FragmentLiveRoomMsgBinding>() {

    /**
     * Holds the rows shown in rvMsg; initView sets its width limit, room identity and click
     * callbacks before it is attached to the RecyclerView.
     */
    val msgAdapter by lazy { LiveRoomMsgAdapter() }
    /**
     * The invitation received from another host. Status 6 reads its countDownDeadlineTimeMills for
     * the countdown, and handleInvite reads userId and pkDuration from it. It is cleared when
     * joinPk succeeds or onInviteBeCancel runs.
     */
    internal var mBeInviteMsgAttachment: MsgAttachment? = null
    /**
     * PK state as a plain code. The code handles 0, the value every reset path sets; 3, set when
     * matching starts; 6, which runs the received-invitation countdown; 7, set after joinPk
     * succeeds and checked against the server's INPK; 8, the punishment countdown, checked against
     * PUNISHING; and 10, set while the joinPk request is pending. Change it only through
     * updatePkStatus so timers and listeners stay in step.
     */
    internal var mPkStatus = 0
    var mRoomId = 0L
    internal var mLivePkDialog: LivePkDialog? = null
    internal var mPkDisconnectDialog: LivePkDisconnectDialog? = null
    internal var mPkEndDialog: NewCommonDialog? = null
    internal var mJoinPkEntity: JoinPkEntity? = null
    /**
     * Created in loadData. Until then the safe calls in checkScrollToBottom, scrollToBottom and
     * the reply action post nothing, and onDestroyView removes all of its pending posts.
     */
    private var mHandler: Handler? = null
    /**
     * The row being replied to. Adapter action 1 sets it, it is cleared whenever the soft keyboard
     * hides, and sendMsg reads its nick, userId and activeTycoon entries.
     */
    private var replyMap: Map<String, Any?>? = null
    val giftAdapter by lazy { GiftListByWeightEntityAdapter() }
    /**
     * Id of the sticker last chosen in ChooseSetStickerDialog; it is passed back into the dialog
     * the next time the dialog opens.
     */
    private var singleLoopPlayId = 0L
    var anchorYxAccid = ""
    var anchorUserId = ""
    var yxRoomId = ""
    /**
     * Set when quick matching starts and handed to each new LivePkDialog; cancelMatch and
     * resetMatchStatus clear it.
     */
    private var mMatchPkEntity: MatchPkEntity? = null
    private var mQuickMatchDisposable: Disposable? = null
    private var mRetryMatchDisposable: Disposable? = null
    private var mBeenInviteCountDownDisposable: Disposable? = null
    /**
     * Non-null only after checkPkDisablePrivateCall has switched private calls off because of PK.
     * The next time PK allows the switch, it is turned back on and this field is cleared.
     */
    private var mBeforePkPrivateCallOn: Boolean? = null
    private var mPkPunishCountDownDisposable: Disposable? = null
    private var mPkCountDownDisposable: Disposable? = null
    /**
     * Taken from the arguments. True shows the send bar, the gift strip and the setting tips;
     * false takes the audience path in initView.
     */
    internal var canChat: Boolean = false
    var privateCallOpen = 1
    internal var isUserScrolling = false
    internal var isFirstShowEffectSwitch = false
    private var isAnchorMuted = false
    /**
     * Read from the stored preference with a default of true. Audience views (canChat false) force
     * it to true in initView. The event observer later overwrites it and destroys the virtual item
     * player when it is turned off.
     */
    internal var isOpenVirtualItemEffect =
        SPUtils.getInstance().getBoolean("sp_live_virtual_item_effect_is_open", true)
    internal var isShowLiveTool = false
    internal var isShowEffectSwitch = false
    private var hasInsertedAnnouncement = false
    /**
     * Pending outgoing invitations keyed by the invited host's userId. The map is passed by
     * reference into LivePkDialog and emptied when status 7 starts. While it is non-empty in
     * status 0, the private-call switch stays hidden.
     */
    internal val mInvitePkHashMap = ConcurrentHashMap<Int, LivePkHostListBean>()
    internal var mInviteCountDownDisposable: Disposable? = null
    /**
     * Seconds an outgoing invitation stays pending. The ticker compares against INVITE_WAIT_TIME *
     * 1000, so an invite sent at time t ms is dropped on the first tick where now - t >= 60000.
     */
    internal val INVITE_WAIT_TIME = 60L
    /**
     * Send time in milliseconds for each invited userId, used only by the invite expiry ticker.
     */
    private val mInviteTimeMap = ConcurrentHashMap<Int, Long>()
    /**
     * Cached so that registerRoomChatObservers(false) passes the same observer instance that the
     * true call registered.
     */
    private var recentContactObserver: Observer<MutableList<RecentContact>?>? = null
    /**
     * Last value received from EVENT_IM_NET_CHANGED. Only a change from false to true triggers
     * reloadPkStatus.
     */
    private var mNetConnected = true

    val memberInTimeMap = HashMap<String, ChatRoomEntity>()

    //接收消息
    private val incomingChatRoomMsg =
        Observer<List<ChatRoomMessage>> { messages ->
            if (activity == null) return@Observer
            // Batches arriving after the activity is gone are dropped. Otherwise they go to
            // handleIncomingChatRoomMsgs on the main thread, and any exception it throws is logged
            // by the handler instead of reaching the thread's uncaught-exception handler.
            lifecycleScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
                LogUtils.e(throwable)
            }) {
                handleIncomingChatRoomMsgs(messages)
            }
        }

    /**
     * Both managers are created on first use with requireActivity, so that first use must happen
     * while the fragment is attached; onDestroyView destroys both.
     */
    val virtualItemPlayManager: VirtualItemPlayManager by lazy {
        VirtualItemPlayManager(requireActivity())
    }

    private val effectPlayManager: EffectPlayManager by lazy {
        EffectPlayManager(requireActivity())
    }

    /**
     * Packs the values under the keys that initView reads back. initView dereferences the three
     * strings, id and privateCallOpen with !!, so a missing string key or a missing arguments
     * bundle throws there.
     */
    fun newInstance(
        anchorYxAccid: String,
        anchorUserId: String,
        yxRoomId: String,
        canChat: Boolean,
        id: Long,
        privateCallOpen: Int
    ): LiveRoomMsgFragment {
        val bundle = Bundle()
        bundle.putString("anchorYxAccid", anchorYxAccid)
        bundle.putString("anchorUserId", anchorUserId)
        bundle.putString("yxRoomId", yxRoomId)
        bundle.putBoolean("canChat", canChat)
        bundle.putLong("id", id)
        bundle.putInt("privateCallOpen", privateCallOpen)
        val fragment = LiveRoomMsgFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun attachLayoutRes() = com.dorrono.call.R.layout.fragment_live_room_msg

    /**
     * Listeners are attached before the arguments are read, which works because the handlers read
     * the fields only when they are clicked.
     */
    override fun initView(view: View) {
        initLiveEventBus()
        LiveActivityIconComponent(this, binding)
        binding.run {
            ivSend.onSingleClick {
                sendMsg()
            }
            flNews.onSingleClick {
                tvNews.visibility = View.INVISIBLE
            }
            ivGift.onSingleClick {
                val giftDialog = GiftSelectForGuestDialog()
                giftDialog.mRoomId = mRoomId
                giftDialog.show(parentFragmentManager, "")
            }
            ivLivingSetting.onSingleClick {
                showLivingSettingDialog()
            }
            // Hides the keyboard on finger-down and returns false, so the touch is not consumed
            // and the view keeps its normal handling.
            llEndView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils.hideSoftInput(etContent)
                }
                return@setOnTouchListener false
            }
            // updatePrivateCall sends the switch's current checked state. The click is ignored
            // while the row is INVISIBLE, which is how initView leaves it when privateCallOpen is
            // not 1.
            llCallOpen.onSingleClick {
                if (llCallOpen.visibility != View.INVISIBLE) {
                    updatePrivateCall()
                }
            }
        }
        // A missing string argument or a missing bundle throws here; only canChat falls back to
        // false.
        anchorYxAccid = arguments?.getString("anchorYxAccid")!!
        anchorUserId = arguments?.getString("anchorUserId")!!
        yxRoomId = arguments?.getString("yxRoomId")!!
        canChat = arguments?.getBoolean("canChat", false) ?: false
        mRoomId = arguments?.getLong("id")!!
        // Sets the room context for tycoon IM sends; onDestroyView clears it with
        // clearCurrentRoom.
        TycoonImSendPendingManager.setCurrentRoom(anchorUserId, mRoomId.toString())
        privateCallOpen = arguments?.getInt("privateCallOpen")!!
        binding.llSend.visibility = if (canChat) View.VISIBLE else View.GONE
        WishlistChatMsgManager.bindRoom(yxRoomId)
        collectWishlistEvents()
        // Converts 148 dp to pixels for the current density. At density 3.0 that is 444 px, so on
        // a 1080 px wide screen message rows get a maxWidth of 636.
        val padding =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                148f,
                resources.displayMetrics
            ).toInt()
        msgAdapter.maxWidth = (ScreenUtils.getScreenWidth() - padding)
        msgAdapter.anchorYxAccid = anchorYxAccid
        msgAdapter.anchorUserId = anchorUserId
        msgAdapter.roomId = mRoomId.toString()
        // Tycoon state is shown on rows only when the logged-in user is this room's anchor,
        // comparing both ids as strings.
        msgAdapter.showActiveTycoon = anchorUserId == LoginHelper.get().loginEntity.userId.toString()
        // Action 1 starts a reply after 200 ms: it stores the row as replyMap and shows the reply
        // bar, which also opens the keyboard. Action 2 opens a one-to-one session with the row's
        // fromAccount. Other action codes do nothing.
        msgAdapter.actionClick = { action, msg ->
            when (action) {
                1 -> {
                    mHandler?.postDelayed({
                        replyMap = msg
                        setllMsgReplyView()
                    }, 200)
                }

                2 -> {
                    NimUIKit.startP2PSession(
                        requireActivity(),
                        msg["fromAccount"],
                        "live_call"
                    )
                }
            }
        }
        msgAdapter.onDiamondGiftClick = DiamondGiftRowClick
        // Rows that carry an activityUrl open it in an H5Dialog, passing a callback JSON with
        // roomId and roomType "0" and a bindParam JSON with path "live". For room 123 the callback
        // holds "roomId":"123". Rows without activityUrl do nothing.
        msgAdapter.onJoinClick = { msg ->
            if (msg["activityUrl"] != null) {
                val activityUrl = msg["activityUrl"].toString()
                val gson = GsonFactory.getSingletonGson()
                val mapCallback = HashMap<String, String>()
                mapCallback["roomId"] = mRoomId.toString()
                mapCallback["roomType"] = "0"
                val callback: String = gson.toJson(mapCallback)
                val map = HashMap<String, String>()
                map["path"] = "live"
                val bindParam = gson.toJson(map)
                H5Dialog.newInstance(activityUrl, callback, bindParam)
                    .show(parentFragmentManager, "")
            }
        }
        val headerView =
            layoutInflater.inflate(com.dorrono.call.R.layout.header_live_room, null)
        binding.rvMsg.adapter = msgAdapter
        // isUserScrolling turns true when a drag starts and false only when scrolling settles at
        // the bottom. checkScrollToBottom relies on it so new rows do not auto-scroll while the
        // user is reading older ones.
        binding.rvMsg.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (!recyclerView.canScrollVertically(1)) {
                            binding.tvNewMsg.visibility = View.INVISIBLE
                            isUserScrolling = false
                        }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isUserScrolling = true
                    }
                }
            }
        })
        binding.tvNewMsg.onSingleClick {
            scrollToBottom()
        }
        msgAdapter.setHeaderView(headerView)
        KeyboardUtils.fixAndroidBug5497(requireActivity().window)
        // Each time the keyboard hides, the reply target is dropped, so a reply survives only
        // while the keyboard stays open. onDestroyView unregisters this listener.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) { _ ->
            if (!KeyboardUtils.isSoftInputVisible(requireActivity())) {
                replyMap = null
                setllMsgReplyView()
            }
        }
        binding.etContent.inputType = InputType.TYPE_CLASS_TEXT
        binding.etContent.maxLines = 4
        binding.etContent.setHorizontallyScrolling(false)
        binding.etContent.imeOptions = EditorInfo.IME_ACTION_SEND
        // Returns true for every action id, so the editor action is always consumed, but only
        // IME_ACTION_SEND sends.
        binding.etContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) sendMsg()
            true
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The icon follows the raw text while sendMsg trims it. Input made only of spaces
            // shows the rich icon, yet sendMsg still rejects it with a toast.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isEmpty()) {
                    binding.ivSend.setImageResource(com.dorrono.call.R.drawable.ic_send_unrich_text)
                } else {
                    binding.ivSend.setImageResource(com.dorrono.call.R.drawable.ic_send_rich_text)
                }
            }
        })
        binding.rvGift.adapter = giftAdapter
        // Entering the chat room is asynchronous. Room info, the message observers and the
        // announcement fetch start only from its success callback.
        createImRoom()
        // With privateCallOpen 1 the switch row shows checked and the open-call analytics event
        // fires. Any other value leaves the row INVISIBLE and unchecked, which keeps its space in
        // the layout.
        if (privateCallOpen == 1) {
            binding.llCallOpen.visibility = View.VISIBLE
            binding.swCallOpen.isChecked = true
            buryingOpenLiveCallPoint()
        } else {
            binding.llCallOpen.visibility = View.INVISIBLE
            binding.swCallOpen.isChecked = false
        }
        // The tool tip is hidden after 5 s by delayHideLiveToolTipRunnable, which may hand over to
        // the effect-switch tip. Audience views instead force virtual item effects on, hide the
        // gift strip and raise the activity banner.
        if (canChat) {
            binding.tvSettingTip.visibility = View.VISIBLE
            isShowLiveTool = true
            binding.tvSettingTip.postDelayed(delayHideLiveToolTipRunnable, 5 * 1000)
        } else {
            isOpenVirtualItemEffect = true
            binding.rvGift.gone()
            adjustLiveActivityBannerForAudience()
        }
        // Host-only setup: the PK button and the gradient stroke on the invitation countdown
        // appear only when the logged-in user is the anchor.
        if (anchorUserId == LoginHelper.get().loginEntity.userId.toString()) {
            binding.flPk.run {
                visible()
                onSingleClick {
                    onClickPk()
                }
            }
            val gradientTextColor = intArrayOf(
                resources.getColor(com.dorrono.call.R.color.color_8515FF), resources.getColor(
                    com.dorrono.call.R.color.color_E40132
                )
            )
            binding.tvCountTimer.run {
                //设置描边宽度
                setStrokeWidth(4)
                //设置渐变
                setStrokeGradient(gradientTextColor)
            }
        }
        // Shows the same pk01 animation that status 0 loads in updatePkStatus.
        Glide.with(requireContext())
            .load("file:///android_asset/pk/pk01.svga")
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.svgaPk)
    }

    /**
     * Only LinearLayout params get the 88 dp bottom margin. With null params the method returns,
     * and with any other params type the banner is left unchanged.
     */
    private fun adjustLiveActivityBannerForAudience() {
        val layoutParams = binding.liveActivityBanner.layoutParams as? ViewGroup.LayoutParams
            ?: return
        if (layoutParams is LinearLayout.LayoutParams) {
            layoutParams.bottomMargin =
                com.dorrono.library.utils.DensityUtils.dp2px(88f)
            binding.liveActivityBanner.layoutParams = layoutParams
        }
    }

    /**
     * Chooses the dialog from the current status. Statuses 0 and 3 both open the PK dialog, and
     * any other status, such as 10, ignores the click.
     */
    internal fun onClickPk() {
        when (mPkStatus) {
            0, 3 -> showPkDialog()
            6 -> showBeInviteDialog()
            7 -> showStopPkDialog()
            8 -> showDisconnectPkDialog()
        }
    }

    /**
     * Builds a new LivePkDialog on every call, stores it in mLivePkDialog, and gives it the live
     * invitation map and the current match entity.
     */
    internal fun showPkDialog() {
        mLivePkDialog =
            LivePkDialog.newInstance(mRoomId, mPkStatus, mInvitePkHashMap, mMatchPkEntity)
        mLivePkDialog?.setOnHandleListener(object : LivePkDialog.OnHandlerListener {
            // Records the invite and its send time, then re-checks the private-call switch, which
            // hides while any invite is pending in status 0.
            override fun onInvite(bean: LivePkHostListBean) {
                mInvitePkHashMap[bean.userId] = bean
                mInviteTimeMap[bean.userId] = System.currentTimeMillis()
                checkPkDisablePrivateCall()
                // A single expiry ticker serves all invites. It starts only when none exists or
                // the previous one was disposed after the map emptied.
                if (null == mInviteCountDownDisposable || mInviteCountDownDisposable?.isDisposed == true) {
                    mInviteCountDownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            val cancelInviteList = mutableListOf<Int>()
                            val now = System.currentTimeMillis()
                            for (entity in mInvitePkHashMap) {
                                // Entries with no recorded time get now as their start, so they
                                // expire 60 s after the ticker first sees them.
                                val sentAt = mInviteTimeMap.getOrPut(entity.key) { now }
                                if (now - sentAt >= INVITE_WAIT_TIME * 1000) {
                                    cancelInviteList.add(entity.key)
                                }
                            }
                            // Expired keys are collected during the loop and removed afterwards,
                            // so the map is not changed while it is being iterated.
                            for (key in cancelInviteList) {
                                mInvitePkHashMap.remove(key)
                                mInviteTimeMap.remove(key)
                            }
                            // The ticker stops itself once no invite remains; the next onInvite
                            // starts a new one.
                            if (mInvitePkHashMap.isEmpty()) {
                                mInviteCountDownDisposable?.dispose()
                            }
                        }.subscribe()
                }
            }

            override fun onCancelInvite(bean: LivePkHostListBean, pkDuration: Long) {

                // Reports the cancel to the server with code 4 and removes the invite only on
                // success. On failure the invite stays and later expires through the ticker.
                HttpHelper.handleInvite(
                    bean.userId,
                    4,
                    pkDuration
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : RxObserver<String?>() {
                        override fun onSuccess(audience: String?) {
                            mInvitePkHashMap.remove(bean.userId)
                            checkPkDisablePrivateCall()
                        }

                        override fun onFail(errorCode: String?, errorMsg: String?) {
                        }

                    })
            }

            override fun onStartMatch(completeQuickTimeMills: Long, matchDuration: Long) {
                // Status 3 is set first, so the SYNC_STATUS post from updatePkStatus goes out
                // before the first match request.
                updatePkStatus(3)
                startQuickPkMatch(completeQuickTimeMills, matchDuration)
                ThinkingPonitEvent.pkInitiate(
                    fromMatch = true,
                    starttime = System.currentTimeMillis() / 1000,
                    time = 300L,
                    hostid = LoginHelper.get().loginEntity.userId.toInt()
                )
            }

            // Stops both match timers locally before the status reset and the server-side cancel,
            // whose result is ignored.
            override fun onCancelMatch() {
                ToastUtil.showToast(com.dorrono.call.R.string.RANDOM_PK_NOTICE13)
                cancelMatch()
                updatePkStatus(0)
                requestCancelPkMatch()
            }

            // Refusing goes through handleInvite with type 2, which resets the status to 0 only if
            // the server call succeeds.
            override fun onRefuseInvite() {
                handleInvite(2)
            }
        })
        mLivePkDialog?.show()
    }

    /**
     * Server-side cancel of matching; both the success and the failure result are ignored.
     */
    private fun requestCancelPkMatch() {
        HttpHelper.cancelPkMatch()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<String?>() {
                override fun onSuccess(audience: String?) {}
                override fun onFail(errorCode: String?, errorMsg: String?) {}
            })
    }

    /**
     * Sends a match request at once and then once a second, 15 requests in all at ticks 0 to 14,
     * each with isMatchRetry false. After the 15th tick it hands over to startPkMatchRetry with
     * matchDuration. Responses are ignored, so the loop runs its full length unless cancelMatch
     * disposes it.
     */
    private fun startQuickPkMatch(completeQuickTimeMills: Long, matchDuration: Long) {
        mMatchPkEntity = MatchPkEntity(
            completeQuickTimeMills = completeQuickTimeMills
        )
        val countDownSecond = 15L
        mQuickMatchDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .take(countDownSecond)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                requestStartMatch(false)
            }
            .doOnComplete {
                startPkMatchRetry(matchDuration)
            }
            .subscribe()
    }

    /**
     * Posts TYPE_START_SECOND_MATCH only when the match entity has a completion time. It then
     * requests with isMatchRetry true once a second for waitDuration ticks. A waitDuration of 0
     * completes at once and shows the no-match dialog straight away.
     */
    private fun startPkMatchRetry(waitDuration: Long) {
        mMatchPkEntity?.completeQuickTimeMills?.let {
            LiveEventBusHelper.post(
                "EVENT_LIVE_PK_CHANGED",
                LivePkAttachment(
                    LivePkAttachment.TYPE_START_SECOND_MATCH,
                    mRoomId,
                    mPkStatus
                )
            )
        }
        mRetryMatchDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .take(waitDuration)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                requestStartMatch(true)
            }
            .doOnComplete {
                // When the retries run out: show a one-button dialog whose confirm reopens the PK
                // dialog, reset to status 0, cancel on the server and record a pkmatch_fail event.
                NewCommonDialog.Builder()
                    .setTitle(getString(com.dorrono.call.R.string.No_match_found_temporarily))
                    .setContent(getString(com.dorrono.call.R.string.No_match_found_temporarily_notice))
                    .setConfirmText(getString(com.dorrono.call.R.string.Initiate_PK))
                    .setShowCloseButton(true)
                    .setOneButton(true)
                    .build()
                    .run {
                        setOnDialogButtonClickListener(object :
                            NewCommonDialog.OnDialogButtonClickListener {
                            override fun onCancel() {
                            }

                            override fun onConfirm() {
                                showPkDialog()
                            }
                        })
                        show()
                    }
                resetMatchStatus()
                requestCancelPkMatch()
                ThinkingPonitEvent.inpkFail(
                    LoginHelper.get().loginEntity.userId.toInt(),
                    "pkmatch_fail"
                )
            }
            .subscribe()
    }

    /**
     * Each call is a single match request; both the success and the failure result are ignored.
     */
    private fun requestStartMatch(isMatchRetry: Boolean) {
        HttpHelper.startPkMatch(isMatchRetry)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<Any?>() {
                override fun onSuccess(data: Any?) {
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                }
            })
    }

    /**
     * updatePkStatus(0) already posts SYNC_STATUS, and the TYPE_RESET_MATCH post follows it. The
     * match timers are left running here; cancelMatch is what disposes them.
     */
    private fun resetMatchStatus() {
        mMatchPkEntity = null
        updatePkStatus(0)
        LiveEventBusHelper.post(
            "EVENT_LIVE_PK_CHANGED",
            LivePkAttachment(
                LivePkAttachment.TYPE_RESET_MATCH,
                mRoomId,
                mPkStatus
            )
        )
    }

    /**
     * Leaves mPkStatus unchanged; callers set the status themselves.
     */
    internal fun cancelMatch() {
        mQuickMatchDisposable?.dispose()
        mRetryMatchDisposable?.dispose()
        mMatchPkEntity = null
    }

    /**
     * Each observer below is registered with this fragment as its owner.
     */
    private fun initLiveEventBus() {
        LiveEventBusHelper.observe(
            "msg_send",
            IMMessage::class.java,
            this
        ) { message ->
            if (message.sessionType != SessionTypeEnum.P2P) return@observe
            val sendCtx = TycoonImSendPendingManager.consume(message.sessionId) ?: return@observe
            if (sendCtx.targetUserId.isEmpty()) return@observe
            ThinkingPonitEvent.hTycoonEngage(
                anchorId = sendCtx.anchorUserId,
                roomId = sendCtx.roomId,
                targetUserId = sendCtx.targetUserId,
                actionType = "im_send",
                triggerSource = sendCtx.triggerSource,
                secondsSinceEnter = TycoonEnterTimeManager.getSecondsSinceEnter(sendCtx.targetUserId)
            )
        }
        LiveEventBusHelper.observe(
            "event_activity_awards_notice",
            Map::class.java,
            this
        ) {
            val userType =
                it["userType"]?.toString()?.toDoubleOrNull()?.toInt()
            val roomType = it["roomType"]?.toString()?.toDoubleOrNull()?.toInt()
            if (userType == 2 && roomType == 0) {
                val map = HashMap<String, String?>()
                // The generated id and type are set first, so a payload key named id or type
                // replaces them when the entries are copied. Every value is stored in its toString
                // form.
                map["id"] = UUID.randomUUID().toString().replace("-", "")
                map["type"] = "activity_reward_notification"
                it.entries.forEach { entry ->
                    map[entry.key.toString()] = entry.value?.toString()
                }
                msgAdapter.addData(LiveRoomMsgItem(map as Map<String, String>))
                checkScrollToBottom()
            }
        }
        LiveEventBusHelper.observe(
            "event_live_room_anchor_cancel_mute",
                String::class.java,
                this
            ) {
                // The tip is hidden only if the anchor was muted. The flag is cleared in either
                // case.
                if (isAnchorMuted)
                    binding.tvSettingTip.visibility = View.GONE
                isAnchorMuted = false
            }
        LiveEventBusHelper.observe(
            "event_live_virtual_item_effect_is_open",
                Boolean::class.java,
                this
            ) {
                isOpenVirtualItemEffect = it
                if (!it) {
                    virtualItemPlayManager.destroy()
                }
            }
        LiveEventBusHelper.observe("EVENT_IM_NET_CHANGED", Boolean::class.java, this) {
            // A reconnect after a disconnect re-checks the PK state with the server; the first
            // value and repeated true values do not.
            if (!mNetConnected && it) {
                reloadPkStatus()
            }
            mNetConnected = it
        }
    }

    /**
     * Only statuses 7 and 8 are checked. A null answer becomes an empty string, which matches
     * neither INPK nor PUNISHING, so it resets PK. A failed request changes nothing.
     */
    private fun reloadPkStatus() {
        if (mPkStatus == 7 || mPkStatus == 8)
            HttpHelper.getPkStatus(mRoomId, anchorUserId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxObserver<String?>() {
                    override fun onSuccess(statusStr: String?) {
                        val status = statusStr ?: ""
                        when {
                            mPkStatus == 7 && status != "INPK" -> {
                                resetPkStatus()
                            }

                            mPkStatus == 8 && status != "PUNISHING" -> {
                                resetPkStatus()
                            }
                        }
                    }

                    override fun onFail(errorCode: String?, errorMsg: String?) {
                    }
                })
    }

    /**
     * The cancel button, labelled Give Up, ends the PK through endPk with code 2 when both the
     * opponent id and the pkId are known; the result is ignored. The confirm button only closes
     * the dialog.
     */
    private fun showStopPkDialog() {
        mPkEndDialog = NewCommonDialog.Builder()
            .setTitle(getString(com.dorrono.call.R.string.Give_up_the_PK))
            .setContent(getString(com.dorrono.call.R.string.Give_up_the_PK_notice))
            .setCancelText(getString(com.dorrono.call.R.string.Give_Up))
            .setConfirmText(getString(com.dorrono.call.R.string.Continue_PK))
            .setShowCloseButton(true)
            .build()
        mPkEndDialog?.setOnDialogButtonClickListener(object :
            NewCommonDialog.OnDialogButtonClickListener {
            override fun onCancel() {
                mJoinPkEntity?.let { join ->
                    notNull(join.oppositeAnchorId, join.pkId) { oppositeAnchorId, pkId ->
                        HttpHelper.endPk(mRoomId, oppositeAnchorId, pkId, 2)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : com.dorrono.common.http.RxObserver<String?>() {
                                override fun onSuccess(data: String?) {}

                                override fun onFail(errorCode: String?, errorMsg: String?) {}
                            })
                    }
                }
            }

            override fun onConfirm() {}
        })
        mPkEndDialog?.show()
    }

    /**
     * Status 10 marks the pending request. The type sent to the server is 1 when the PK came from
     * matching and 2 otherwise.
     */
    internal fun joinPk(
        oppositeAnchorId: Int,
        pkDuration: Long,
        agoraChannelId: String,
        fromMatch: Boolean = false
    ) {
        updatePkStatus(10)
        // updatePkStatus(10) has already posted SYNC_STATUS with 10, unless the status was 10
        // already; in that case this post is the only one.
        LiveEventBusHelper.post(
            "EVENT_LIVE_PK_CHANGED",
            LivePkAttachment(
                LivePkAttachment.TYPE_SYNC_STATUS,
                mRoomId,
                mPkStatus
            )
        )
        val type = if (fromMatch) 1 else 2
        HttpHelper.joinPk(
            mRoomId, oppositeAnchorId, pkDuration,
            type
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<JoinPkEntity?>() {
                override fun onSuccess(mLiveRoomEntity: JoinPkEntity?) {
                    mBeInviteMsgAttachment = null
                    // A successful call with a null body leaves the status at 10.
                    if (mLiveRoomEntity != null) {
                        ToastUtil.showToast(
                            getString(
                                com.dorrono.call.R.string.RANDOM_PK_NOTICE10,
                                mLiveRoomEntity.nickname
                            )
                        )
                        // The entity must be stored before updatePkStatus(7), because status 7
                        // starts its end countdown from mJoinPkEntity.pkEndTime. The opponent id
                        // is replaced with the caller's value, and the countdown's endPk call
                        // later uses it.
                        mJoinPkEntity = mLiveRoomEntity
                        // opposite anchor id
                        mJoinPkEntity?.oppositeAnchorId = oppositeAnchorId
                        updatePkStatus(7)
                        sendPkNotifyMsg(1)
                        // Listeners get an end time of now plus pkDuration seconds; pkDuration 300
                        // gives now + 300000 ms. That value is computed locally, while the
                        // status-7 countdown uses the server's pkEndTime.
                        LiveEventBusHelper.post(
                            "EVENT_LIVE_PK_CHANGED",
                            LivePkAttachment(
                                LivePkAttachment.TYPE_PK_START,
                                mRoomId,
                                mPkStatus,
                                pkId = mLiveRoomEntity.pkId,
                                remoteNickname = mLiveRoomEntity.nickname,
                                remoteAvatar = mLiveRoomEntity.avatar,
                                agoraChannelId = agoraChannelId,
                                remoteUserId = oppositeAnchorId,
                                endPkTimeMills = System.currentTimeMillis() + 1000 * pkDuration,
                                fromMatch = fromMatch
                            )
                        )
                        ThinkingPonitEvent.inpkSuccess(
                            fromMatch = fromMatch,
                            starttime = mLiveRoomEntity.pkStartTime / 1000,
                            time = mLiveRoomEntity.pkDuration,
                            hostid = LoginHelper.get().loginEntity.userId.toInt(),
                            PKid = mLiveRoomEntity.pkId
                        )
                    }
                }

                // On failure the status falls back to 0 and the state is broadcast again.
                override fun onFail(errorCode: String, errorMsg: String) {
                    updatePkStatus(0)
                    LiveEventBusHelper.post(
                        "EVENT_LIVE_PK_CHANGED",
                        LivePkAttachment(
                            LivePkAttachment.TYPE_SYNC_STATUS,
                            mRoomId,
                            mPkStatus
                        )
                    )
                }
            })
    }

    /**
     * The dialog opens with the current mute state. showAllowingStateLoss lets it open even after
     * the fragment's state has been saved.
     */
    internal fun showLivingSettingDialog() {
        val dialog = LivingSettingDialog.newInstance(isAnchorMuted)
        dialog.setChooseListener(object : LivingSettingDialog.ChooseListener {
            override fun onSoundClick(mute: Boolean) {
                isAnchorMuted = mute
                ToastUtil.showToast(getString(if (mute) com.dorrono.call.R.string.sound_is_off else com.dorrono.call.R.string.sound_is_on))
                LiveEventBusHelper.post("event_live_room_anchor_is_muted", mute)
                // While the effect-switch tip owns tvSettingTip, a mute change does not touch it;
                // delayHideEffectSwitchTipRunnable later shows the mute text if the anchor is
                // still muted.
                if (!isShowEffectSwitch) {
                    if (mute) {
                        binding.tvSettingTip.visibility = View.VISIBLE
                        binding.tvSettingTip.text = getString(com.dorrono.call.R.string.on_mute)
                    } else {
                        binding.tvSettingTip.visibility = View.GONE
                    }
                }
            }

            override fun onStickerClick() {
                showChooseSetStickerDialog()
            }

            override fun onEffectToggle() {
                showEffectToggleDialog()
            }

            override fun onAnnouncementClick() {
                EditLiveAnnouncementDialog.newInstance(mRoomId)
                    .show(parentFragmentManager, "")
            }
        })
        dialog.showAllowingStateLoss(parentFragmentManager, "")
    }

    /**
     * A null or empty replyMap hides the reply bar and brings back the bottom tools. Otherwise the
     * bar shows the avatar and nick, hides the bottom tools and opens the keyboard.
     */
    private fun setllMsgReplyView() {
        if (replyMap == null || replyMap!!.isEmpty()) {
            binding.llMsgReply.visibility = View.GONE
            binding.llSend.setBackgroundColor(Color.TRANSPARENT)
            binding.llBottomEnd.visibility = View.VISIBLE
        } else {
            val avartar = replyMap!!["avatar"].toString()
            val nick = replyMap!!["nick"].toString()
            ImageLoader.load(
                binding.ivReply,
                avartar,
                com.dorrono.call.R.drawable.ic_default_avatar
            )
            binding.tvReply.text = nick
            binding.llMsgReply.visibility = View.VISIBLE
            binding.llSend.setBackgroundColor(Color.parseColor("#FA3E3E64"))
            binding.llBottomEnd.visibility = View.GONE
            KeyboardUtils.showSoftInput(binding.etContent)
        }
    }

    /**
     * mHandler must exist before any scroll or reply post. The gift list is fetched only for views
     * that can chat.
     */
    override fun loadData() {
        mHandler = Handler()
        if (canChat) getGiftListByWeight()
        observeDiamondGiftChatScreen()
    }

    /**
     * Collects on the fragment's lifecycleScope rather than the view's scope, so events are
     * skipped while the fragment is not added or has no view. Each event goes to a newly built
     * ChatScreenCollector.
     */
    private fun observeDiamondGiftChatScreen() {
        lifecycleScope.launch {
            DiamondGiftManager.chatScreenEventFlow.collect { event ->
                if (!isAdded || view == null) return@collect
                ChatScreenCollector<Unit>(this@LiveRoomMsgFragment).emit(event)
            }
        }
    }

    /**
     * The chosen sticker id is kept for the next opening, and its playUrl is broadcast on
     * event_live_room_anchor_set_sticker.
     */
    private fun showChooseSetStickerDialog() {
        val dialog = ChooseSetStickerDialog.newInstance(singleLoopPlayId)
        dialog.chooseListener = { id, playUrl ->
            singleLoopPlayId = id
            LiveEventBusHelper.post("event_live_room_anchor_set_sticker", playUrl)
        }
        dialog.show(parentFragmentManager, "")
    }

    private fun showEffectToggleDialog() {
        LiveEffectToggleDialog.newInstance()
            .show(parentFragmentManager, "")
    }

    /**
     * Enters the room with the user's nick and avatar as extension. Room info, the message
     * observers and the announcement fetch start only after entry succeeds. A failure or an
     * exception shows the error, records hYxImRoomEnterError and finishes the activity.
     */
    private fun createImRoom() {
        val data = EnterChatRoomData(yxRoomId)
        val loginEntity = LoginHelper.get().loginEntity
        data.extension = hashMapOf<String, Any>(
            "nick" to loginEntity.nickname,
            "avatar" to loginEntity.icon
        )
        NIMClient.getService(ChatRoomService::class.java)
            .enterChatRoomEx(data, 3)
            .setCallback(object : RequestCallback<EnterChatRoomResultData?> {
                override fun onSuccess(result: EnterChatRoomResultData?) {
                    LogUtils.d("登录云信直播聊天室成功")
                    fetchRoomInfo()
                    registerRoomChatObservers(true)
                    fetchAnnouncementOnEnter()
                }

                override fun onFailed(code: Int) {
                    LogUtils.d("登录云信聊天室 登录失败：$code")
                    ToastUtil.showToastLong("enter chat room error code:$code  ,Please try again later")
                    val yxAccid = loginEntity.yxAccid
                    ThinkingPonitEvent.hYxImRoomEnterError(yxAccid, yxRoomId, "onFailed code:$code")
                    requireActivity().finish()
                }

                override fun onException(exception: Throwable) {
                    LogUtils.d("登录云信聊天室 登录错误：${exception.message}")
                    ToastUtil.showToastLong("enter chat room error:${exception.message}  ,Please try again later")
                    val yxAccid = loginEntity.yxAccid
                    ThinkingPonitEvent.hYxImRoomEnterError(
                        yxAccid,
                        yxRoomId,
                        exception.localizedMessage
                    )
                    requireActivity().finish()
                }
            })
    }

    /**
     * hasInsertedAnnouncement allows one announcement row per fragment instance, even if this runs
     * again. Null or blank content adds nothing and leaves the flag unset.
     */
    private fun fetchAnnouncementOnEnter() {
        HttpHelper.getLiveAnnouncement(mRoomId)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : com.dorrono.common.http.RxObserver<String?>() {
                override fun onSuccess(content: String?) {
                    if (!hasInsertedAnnouncement && !content.isNullOrBlank()) {
                        hasInsertedAnnouncement = true
                        msgAdapter.addData(
                            LiveRoomMsgItem(
                                hashMapOf(
                                    "type" to "live_announcement_notification",
                                    "content" to content
                                )
                            )
                        )
                        checkScrollToBottom()
                    }
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {}
            })
    }

    /**
     * The count posted to listeners is onlineUserCount minus one, never below zero: 5 online gives
     * 4, and 0 online gives -1, which is clamped to 0. Nothing is posted once the activity is
     * gone, or when the request fails.
     */
    private fun fetchRoomInfo() {
        NIMClient.getService(ChatRoomService::class.java)
            .fetchRoomInfo(yxRoomId).setCallback(object : RequestCallback<ChatRoomInfo?> {
                override fun onSuccess(param: ChatRoomInfo?) {
                    LogUtils.d("云信聊天室信息 ："+GsonFactory.getSingletonGson().toJson(param))
                    param?.let {
                        var resetCount = param.onlineUserCount - 1
                        if (resetCount < 0) {
                            resetCount = 0
                        }
                        if (activity == null) return
                        LiveEventBusHelper.post(
                            "live_room_memberchage",
                            LiveMemberChageEntity().apply {
                                setAdd(null)
                                setEntity(null)
                                setResetCount(resetCount)
                            })
                    }
                }

                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable) {
                }
            })
    }

    private fun fetchRoomMembers() {
        NIMClient.getService(ChatRoomService::class.java)
            .fetchRoomMembers(
                yxRoomId,
                MemberQueryType.GUEST,
                0, 3
            )
            .setCallback(object :
                RequestCallbackWrapper<List<ChatRoomMember>?>() {
                override fun onResult(code: Int, result: List<ChatRoomMember>?, exception: Throwable?) {
                    LogUtils.d("${result?.size?.toString()}")
                    result?.let {
                        (requireActivity() as LiveCallActivity)
                    }
                }
            })
    }

    private fun pullMessageHistory() {
        NIMClient.getService(ChatRoomService::class.java).pullMessageHistoryEx(
            yxRoomId,
            System.currentTimeMillis(),
            5,
            QueryDirectionEnum.QUERY_OLD
        )
            .setCallback(object : RequestCallbackWrapper<List<ChatRoomMessage>>() {
                override fun onResult(
                    code: Int,
                    result: List<ChatRoomMessage>?,
                    throwable: Throwable?
                ) {
                }
            })
    }

    /**
     * Passing true adds the observers and false removes them. The message observer is a val, and
     * the recent-contact observer is cached on first creation, so the false call removes the same
     * instances the true call added.
     */
    fun registerRoomChatObservers(register: Boolean) {
        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeReceiveMessage(incomingChatRoomMsg, register)
        val recentObserver = recentContactObserver ?: object :
            Observer<MutableList<RecentContact>?> {
            override fun onEvent(t: MutableList<RecentContact>?) {
                // Total unread minus the unread counts of the station, system-message and
                // customer-service contacts. With 10 in total and 2, 3 and 1 in those contacts,
                // the badge shows for 4; a result of zero or below hides it.
                var unreadNum =
                    NIMClient.getService(MsgService::class.java).getTotalUnreadCount()
                val faqContact =
                    NIMClient.getService(MsgService::class.java)
                        .queryRecentContact(DataCache.getInstance().STATION_YXACC_ID, SessionTypeEnum.P2P)
                if (faqContact != null) {
                    unreadNum -= faqContact.unreadCount
                }
                val sysMsgContact =
                    NIMClient.getService(MsgService::class.java)
                        .queryRecentContact(DataCache.getInstance().sysMsgYxId, SessionTypeEnum.P2P)
                if (sysMsgContact != null) {
                    unreadNum -= sysMsgContact.unreadCount
                }
                val customerServiceContact =
                    NIMClient.getService(MsgService::class.java)
                        .queryRecentContact(DataCache.getInstance().customerServicesYxId, SessionTypeEnum.P2P)
                if (customerServiceContact != null) {
                    unreadNum -= customerServiceContact.unreadCount
                }
                val num = maxOf(unreadNum, 0)
                binding.tvNews.visibility =
                    if (num > 0) View.VISIBLE else View.INVISIBLE
            }
        }
        recentContactObserver = recentObserver
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentObserver, register)
    }

    /**
     * Waits 100 ms, then scrolls down if the user is not scrolling. If the user is scrolling and
     * not at the bottom, it shows the new-message badge instead.
     */
    internal fun checkScrollToBottom() {
        mHandler?.postDelayed({
            if (!isUserScrolling) {
                scrollToBottom()
            } else if (binding.rvMsg.canScrollVertically(1)) {
                binding.tvNewMsg.visibility = View.VISIBLE
            }
        }, 100)
    }

    /**
     * Drops the received invitation; setting status 0 stops its countdown and hides the invitation
     * view.
     */
    internal fun onInviteBeCancel() {
        mBeInviteMsgAttachment = null
        updatePkStatus(0)
    }

    /**
     * If no invitation is stored, the click only resets the status to 0.
     */
    internal fun showBeInviteDialog() {
        mBeInviteMsgAttachment?.let { att ->
            LivePkInvitationReceivedDialog.newInstance(att)
                .run {
                    setOnHandleInvite {
                        handleInvite(it)
                    }
                    show()
                }
        } ?: updatePkStatus(0)
    }

    /**
     * Without a join entity the click only resets the status to 0. Otherwise the dialog's
     * disconnect action ends the PK through endPk with code 2, provided the opponent id is known.
     */
    private fun showDisconnectPkDialog() {
        val joinPkEntity = mJoinPkEntity
        if (joinPkEntity == null) {
            updatePkStatus(0)
        } else {
            mPkDisconnectDialog = LivePkDisconnectDialog.newInstance(joinPkEntity)
            mPkDisconnectDialog?.setOnHandleDisconnect {
                joinPkEntity.oppositeAnchorId?.let { oppositeAnchorId ->
                    HttpHelper.endPk(mRoomId, oppositeAnchorId, joinPkEntity.pkId, 2)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : RxObserver<String?>() {
                            override fun onSuccess(data: String?) {
                                mPkDisconnectDialog?.dismiss()
                            }

                            // Error code 10010 is not shown to the user and resets the status to 0
                            // instead; any other error is shown as a toast.
                            override fun onFail(errorCode: String?, errorMsg: String?) {
                                if (errorCode != "10010") {
                                    ToastUtil.showToast(errorMsg)
                                } else {
                                    updatePkStatus(0)
                                }
                            }
                        })
                }
            }
            mPkDisconnectDialog?.show()
        }
    }

    /**
     * Queues the effect URL on the activity-bound EffectPlayManager.
     */
    fun addEffectPlay(url: String) {
        effectPlayManager.addPlayQueue(url)
    }

    private fun loadFile(url: String, callback: Callback<String>) {
        com.dorrono.library.utils.LogUtils.d("下载文件开始：$url")
        Glide.with(this)
            .asFile()
            .load(url)
            .apply(RequestOptions().timeout(20 * 1000))
            .into(object : CustomTarget<File>() {
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    com.dorrono.library.utils.LogUtils.d("下载文件成功：$resource")
                    callback.onSuccess(resource.absolutePath)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    com.dorrono.library.utils.LogUtils.d("下载文件失败")
                }
            })
    }

    private fun openEffect() {
        val map = HashMap<String, Any>()
        map["searchValue"] = LoginHelper.get().loginEntity.userId
        map["type"] = 0
        com.dorrono.common.http.HttpHelper.openEffect(map)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<Any?>() {
                override fun onSuccess(data: Any?) {}

                override fun onFail(errorCode: String?, errorMsg: String?) {}
            })
    }

    /**
     * Loads the anchor's gift list into the gift strip until the view is destroyed; on failure the
     * server message is shown as a toast.
     */
    private fun getGiftListByWeight() {
        val map = HashMap<String, Any>()
        map["anchorUserId"] = anchorUserId
        com.dorrono.common.http.HttpHelper.getGiftListByWeight(map).compose(
            this.bindUntilEvent(
                FragmentEvent.DESTROY_VIEW
            )
        ).subscribe(object :
            RxObserver<GiftListByWeightEntity>() {
            override fun onSuccess(entity: GiftListByWeightEntity) {
                giftAdapter.setList(entity.giftList)
            }

            override fun onFail(errorCode: String, errorMsg: String) {
                ToastUtil.showToast(errorMsg)
            }
        })
    }

    /**
     * Sends 1 or 0 from the switch's current state, after the open-call analytics event, which
     * fires only when the switch is on. A failure only shows a toast and does not revert the
     * switch.
     */
    fun updatePrivateCall() {
        buryingOpenLiveCallPoint()
        val map = HashMap<String, Any>()
        map["id"] = mRoomId
        map["privateCallOpen"] = if (binding.swCallOpen.isChecked) 1 else 0
        com.dorrono.common.http.HttpHelper.updatePrivateCall(map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<Any?>() {
                override fun onSuccess(data: Any?) {
                }

                override fun onFail(
                    errorCode: String?,
                    errorMsg: String?
                ) {
                    errorMsg?.let { ToastUtil.showToast(it) }
                }
            })
    }

    private fun buryingOpenLiveCallPoint() {
        if (binding.swCallOpen.isChecked) {
            ThinkingPonitEvent.openLiveCall()
        }
    }

    /**
     * Sends an empty LiveCallAttachment message marked with attachType -1; every outcome is
     * ignored.
     */
    fun sendToCallMsg() {
        val customAttachment = LiveCallAttachment()
        val roomMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(yxRoomId, customAttachment)
        val remoteExtension: MutableMap<String, Any> = HashMap()
        remoteExtension["attachType"] = -1
        roomMsg.remoteExtension = remoteExtension
        NIMClient.getService(ChatRoomService::class.java).sendMessage(roomMsg, false)
            .setCallback(object : RequestCallback<Void?> {
                override fun onSuccess(param: Void?) {
                }

                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable) {
                }
            })
    }

    /**
     * Resets the status and announces TYPE_PK_CONNECT_FINISH before ending punishment on the
     * server. Unlike resetPkStatus it keeps mJoinPkEntity, and the server call needs both its
     * opponent id and pkId.
     */
    fun disconnectPkByPrivateCall() {
        updatePkStatus(0)
        LiveEventBusHelper.post(
            "EVENT_LIVE_PK_CHANGED",
            LivePkAttachment(
                LivePkAttachment.TYPE_PK_CONNECT_FINISH,
                mRoomId,
                mPkStatus
            )
        )
        notNull(mJoinPkEntity?.oppositeAnchorId, mJoinPkEntity?.pkId) { oppositeAnchorId, pkId ->
            HttpHelper.endPunishing(
                mRoomId,
                oppositeAnchorId,
                pkId,
                2,
                8
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : com.dorrono.common.http.RxObserver<String?>() {
                    override fun onSuccess(data: String?) {}
                    override fun onFail(errorCode: String?, errorMsg: String?) {}
                })
        }
    }

    /**
     * Rejects input that is empty after trimming. The message is shown locally only after the send
     * succeeds.
     */
    internal fun sendMsg() {
        val msg: String = binding.etContent.text.toString().trim()
        if (msg.isEmpty()) {
            ToastUtil.showToast("please enter")
            return
        }
        val loginEntity = LoginHelper.get().loginEntity
        val tempMsg =
            ChatRoomMessageBuilder.createChatRoomTextMessage(yxRoomId, msg)
        // Existing remote-extension entries are kept; replyNick, userId and the optional
        // chatBubble are added to them.
        var remoteExtension = tempMsg.remoteExtension
        if (remoteExtension == null) {
            remoteExtension = HashMap()
        }
        if (replyMap != null) {
            remoteExtension["replyNick"] = replyMap!!["nick"].toString()
        }
        remoteExtension["userId"] = loginEntity.userId.toString()
        val chatBubble: String? = AppCache.getInstance().getChatBubble()
        if (!chatBubble.isNullOrEmpty()) {
            remoteExtension["chatBubble"] = chatBubble
        }
        tempMsg.remoteExtension = remoteExtension
        NIMClient.getService(ChatRoomService::class.java).sendMessage(tempMsg, true)
            .setCallback(object : RequestCallback<Void?> {
                // On success the input is cleared and the user's own row is added locally with a
                // random id and the same values that went into the extension. replyMap stays set
                // until the keyboard hides.
                override fun onSuccess(param: Void?) {
                    binding.etContent.setText("")
                    val map = HashMap<String, String?>()
                    map["id"] = UUID.randomUUID().toString()
                    map["content"] = msg
                    map["nick"] = loginEntity.nickname
                    map["fromAccount"] = loginEntity.yxAccid
                    map["type"] = "msg"
                    map["userId"] = loginEntity.userId.toString()
                    if (!chatBubble.isNullOrEmpty()) {
                        map["chatBubble"] = chatBubble
                    }
                    if (replyMap != null) {
                        map["replyNick"] = replyMap!!["nick"].toString()
                        ThinkingPonitEvent.liveHostReplyMsgSend()
                        // An engagement event is recorded only when the replied row's activeTycoon
                        // entry is the string "true"; it uses that row's userId as the target.
                        if (replyMap != null && replyMap!!["activeTycoon"] == "true") {
                            val targetId = replyMap!!["userId"].toString()
                            ThinkingPonitEvent.hTycoonEngage(
                                anchorId = anchorUserId,
                                roomId = mRoomId.toString(),
                                targetUserId = targetId,
                                actionType = "at_mention",
                                triggerSource = "public_chat",
                                secondsSinceEnter = TycoonEnterTimeManager.getSecondsSinceEnter(targetId)
                            )
                        }
                    }
                    // anchorSendCount is incremented on every successful send made from this view.
                    msgAdapter.addData(LiveRoomMsgItem(map as Map<String, String>))
                    LiveMsgManager.anchorSendCount++
                    scrollToBottom()
                }

                override fun onFailed(code: Int) {
                    ToastUtil.showToast("send error code:$code")
                }

                override fun onException(exception: Throwable) {
                    ToastUtil.showToast("send error:${exception.message}")
                }
            })
    }

    /**
     * The one place that writes mPkStatus. The order inside matters: the new status is stored, the
     * old countdowns are disposed, and only then is the switch re-checked and the new state's work
     * done.
     */
    internal fun updatePkStatus(status: Int) {
        // Setting the current status again does nothing: no timer restarts and no SYNC_STATUS
        // post.
        if (status == mPkStatus) return
        mPkStatus = status
        mBeenInviteCountDownDisposable?.dispose()
        mPkCountDownDisposable?.dispose()
        mPkPunishCountDownDisposable?.dispose()
        // This runs after mPkStatus has changed because its decision is based on the new status.
        checkPkDisablePrivateCall()
        // The gift strip is shown again for chat-capable views, and statuses 7, 8 and 10 then hide
        // it.
        if (canChat) {
            binding.rvGift.visible()
        }
        when (mPkStatus) {
            0 -> {
                binding.clPkBeInvite.gone()
                Glide.with(requireContext())
                    .load("file:///android_asset/pk/pk01.svga")
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.svgaPk)
            }

            3 -> {
                Glide.with(requireContext())
                    .load("file:///android_asset/pk/pk02.svga")
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.svgaPk)
            }

            6 -> {
                binding.clPkBeInvite.visible()
                Glide.with(requireContext())
                    .load("file:///android_asset/pk/pk03.svga")
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.svgaPk)
                var startTask = false
                mBeInviteMsgAttachment?.run {
                    val startTime = System.currentTimeMillis()
                    // A missing deadline counts as now, which gives 0 seconds. For a deadline 10.4
                    // s ahead, offsetSecond is 10 through integer division. take(11) emits 0 to
                    // 10, the timer shows 10 down to 0, and on completion it shows a toast, resets
                    // to 0 and reports the invite with type 3.
                    val endTime = countDownDeadlineTimeMills ?: startTime
                    val offsetSecond = (endTime - startTime) / 1000
                    if (offsetSecond > 0) {
                        mBeenInviteCountDownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                            .take(offsetSecond + 1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext {
                                binding.tvCountTimer.text = (offsetSecond - it).toString()
                            }
                            .doOnComplete {
                                ToastUtil.showToast(getString(com.dorrono.call.R.string.PK_invitation_expired))
                                updatePkStatus(0)
                                handleInvite(3)
                            }
                            .subscribe()
                        startTask = true
                    }
                }
                // With no invitation or a deadline already passed, the status falls back to 0 in a
                // nested call. That call posts its own SYNC_STATUS, and the post at the end of
                // this call then reports 0 as well.
                if (!startTask) {
                    updatePkStatus(0)
                }
            }

            7 -> {
                // Entering PK drops all pending outgoing invitations and stops their expiry
                // ticker.
                mInvitePkHashMap.clear()
                mInviteCountDownDisposable?.dispose()
                binding.clPkBeInvite.gone()
                binding.rvGift.gone()
                Glide.with(requireContext())
                    .load("file:///android_asset/pk/pk01.svga")
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.svgaPk)
                // No countdown starts without a join entity or when pkEndTime has already passed.
                // Otherwise, when it ends, endPk is sent with code 1 for the opponent; the status
                // is not changed here.
                mJoinPkEntity?.run {
                    val startTime = System.currentTimeMillis()
                    val endTime = pkEndTime
                    val offsetSecond = (endTime - startTime) / 1000
                    if (offsetSecond > 0) {
                        mPkCountDownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                            .take(offsetSecond + 1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete {
                                oppositeAnchorId?.let {
                                    HttpHelper.endPk(
                                        mRoomId,
                                        it,
                                        pkId,
                                        1
                                    ).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(object : RxObserver<String?>() {
                                            override fun onSuccess(audience: String?) {
                                            }

                                            override fun onFail(
                                                errorCode: String?,
                                                errorMsg: String?
                                            ) {
                                            }
                                        })
                                }

                            }
                            .subscribe()
                    }
                }
            }

            10 -> {
                binding.rvGift.gone()
            }

            8 -> {
                binding.rvGift.gone()
                // Punishment countdown from completePunishTimeMills, where null counts as now. On
                // completion it shows a toast, resets to 0, announces TYPE_PK_CONNECT_FINISH and
                // calls endPunishing with 1 and 8.
                mJoinPkEntity?.run {
                    val startTime = System.currentTimeMillis()
                    val endTime = completePunishTimeMills ?: startTime
                    val offsetSecond = (endTime - startTime) / 1000
                    if (offsetSecond > 0) {
                        mPkPunishCountDownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                            .take(offsetSecond + 1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete {
                                ToastUtil.showToast(getString(com.dorrono.call.R.string.pk_auto_disconnect_notice))
                                updatePkStatus(0)
                                LiveEventBusHelper.post(
                                    "EVENT_LIVE_PK_CHANGED",
                                    LivePkAttachment(
                                        LivePkAttachment.TYPE_PK_CONNECT_FINISH,
                                        mRoomId,
                                        mPkStatus
                                    )
                                )
                                oppositeAnchorId?.let {
                                    HttpHelper.endPunishing(mRoomId, it, pkId, 1, 8)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(object :
                                            RxObserver<String?>() {
                                            override fun onSuccess(audience: String?) {
                                            }

                                            override fun onFail(
                                                errorCode: String?,
                                                errorMsg: String?
                                            ) {
                                            }
                                        })
                                }
                            }
                            .subscribe()
                    }
                }
            }
        }
        // Posted on every real status change, after the state-specific work is done.
        LiveEventBusHelper.post(
            "EVENT_LIVE_PK_CHANGED",
            LivePkAttachment(
                LivePkAttachment.TYPE_SYNC_STATUS,
                mRoomId,
                mPkStatus
            )
        )
    }

    /**
     * Sends a PK notice to the room as a custom message whose remote extension carries the text.
     */
    internal fun sendPkNotifyMsg(type: Int, anchorNick: String = "", remoteAnchorNick: String = "") {
        val customAttachment = LiveCallAttachment()
        val map = HashMap<String, Any?>()
        val roomMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(yxRoomId, customAttachment)
        var content = ""
        val pkNotificationMap = HashMap<String, Any?>()
        pkNotificationMap["type"] = "pk_notification"
        map["type"] = "pk_notification"
        pkNotificationMap["attachType"] = -9
        map["attachType"] = -9
        // Types 1 to 4 pick the text, and any other type sends empty content. Types 2 to 4 use the
        // two nicknames as format arguments.
        if (type == 1) {
            content = getString(com.dorrono.call.R.string.pk_notification_start)
        } else if (type == 2) {
            content =
                getString(com.dorrono.call.R.string.pk_notification_succeed, anchorNick, remoteAnchorNick)
        } else if (type == 3) {
            content = getString(com.dorrono.call.R.string.pk_notification_failed, anchorNick, remoteAnchorNick)
        } else if (type == 4) {
            content = getString(com.dorrono.call.R.string.pk_notification_draw, anchorNick, remoteAnchorNick)
        }
        pkNotificationMap["content"] = content
        map["content"] = content
        // The same type, attachType and content appear at the top level and again under data.
        pkNotificationMap["data"] = map
        roomMsg.remoteExtension = pkNotificationMap
        NIMClient.getService(ChatRoomService::class.java).sendMessage(roomMsg, false)
            .setCallback(object : RequestCallback<Void?> {
                override fun onSuccess(param: Void?) {
                }

                override fun onFailed(code: Int) {
                    // When sending fails, the text is at least shown locally as a toast.
                    ToastUtil.showToast(content)
                }

                override fun onException(exception: Throwable) {
                    ToastUtil.showToast(content)
                }
            })
        if(type==2||type == 3|| type == 4){
            sendPkEndGiftUserRankNoticeChatRoomMsg()
        }
    }

    /**
     * Sends the top three gift contributors of the finished PK to the chat room.
     */
    private fun sendPkEndGiftUserRankNoticeChatRoomMsg(){
        // Needs a pkId from mJoinPkEntity at the moment of the call; without one nothing is sent.
        mJoinPkEntity?.pkId?.let {
            HttpHelper.getPkTop3RankList(
                LoginHelper.get().loginEntity.userId.toInt(),
                it
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: RxObserver<List<LivePkGiftRankListBean>?>(){
                    override fun onSuccess(rankList: List<LivePkGiftRankListBean>?) {
                        if(!rankList.isNullOrEmpty()){
                            val note1 = rankList[0].nickName
                            // A missing second or third place shows "-", so a single entry yields
                            // its nickname followed by two dashes. Line breaks in the string
                            // resource become <br>.
                            val note2 = if(rankList.size>1) rankList[1].nickName else "-"
                            val note3 = if(rankList.size>2) rankList[2].nickName else "-"
                            val pkContent =getString(com.dorrono.call.R.string.pk_notification_end1, note1, note2, note3).replace("\n","<br>")
                            val customAttachment = LiveCallAttachment()
                            val roomMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(yxRoomId, customAttachment)
                            val map = HashMap<String, Any?>()
                            val pkNotificationMap = HashMap<String, Any?>()
                            pkNotificationMap["type"] = "pk_notification"
                            map["type"] = "pk_notification"
                            pkNotificationMap["attachType"] = -9
                            map["attachType"] = -9
                            pkNotificationMap["content"] = pkContent
                            map["content"] = pkContent
                            pkNotificationMap["data"] = map
                            roomMsg.remoteExtension = pkNotificationMap
                            NIMClient.getService(ChatRoomService::class.java).sendMessage(roomMsg, false)
                                .setCallback(object : RequestCallback<Void?> {
                                    override fun onSuccess(param: Void?) {
                                    }

                                    override fun onFailed(code: Int) {
                                    }

                                    override fun onException(exception: Throwable) {
                                    }
                                })
                        }
                    }

                    override fun onFail(errorCode: String, errorMsg: String) {
                        ToastUtil.showToast(errorMsg)
                    }

                })
        }

    }
    /**
     * Acts only when privateCallOpen is 1. The switch may show in status 0 with no pending
     * invites, or in status 6 or 8. Every other case, such as 3, 7, 10, or 0 with an invite out,
     * hides it.
     */
    internal fun checkPkDisablePrivateCall() {
        if (privateCallOpen == 1) {
            val privateCallEnable = if (mPkStatus == 0) {
                mInvitePkHashMap.isEmpty()
            } else {
                mPkStatus == 6 || mPkStatus == 8
            }
            if (!privateCallEnable) {
                // Hiding a switch that was on also turns it off on the server, and
                // mBeforePkPrivateCallOn remembers to turn it back on. A switch that was already
                // off stays off later.
                if (binding.llCallOpen.visibility != View.GONE) {
                    binding.llCallOpen.gone()
                    if (binding.swCallOpen.isChecked) {
                        binding.swCallOpen.isChecked = false
                        updatePrivateCall()
                        mBeforePkPrivateCallOn = true
                    }
                }
            } else {
                // When allowed again, the row shows. The switch is turned back on, with a server
                // update, only if it was on before PK hid it.
                binding.llCallOpen.visible()
                mBeforePkPrivateCallOn?.let {
                    binding.swCallOpen.isChecked = true
                    updatePrivateCall()
                }
                mBeforePkPrivateCallOn = null
            }
        }
    }

    /**
     * Stops the received-invitation countdown first. The request needs both userId and pkDuration
     * from the stored invitation.
     */
    private fun handleInvite(type: Int) {
        mBeenInviteCountDownDisposable?.dispose()
        mBeInviteMsgAttachment?.run {
            showLoading()
            notNull(userId, pkDuration) { targetUserId, targetPkDuration ->
                HttpHelper.handleInvite(targetUserId, type, targetPkDuration)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : RxObserver<Any?>() {
                        // Success resets the status to 0 and shows a toast by type: 1 logs
                        // inpkAccept, 2 logs inpkRejuect and 3 logs inpkExpire, each with
                        // pkDuration or 300 when it is absent. Failure only hides the loading
                        // indicator and leaves the status as it was.
                        override fun onSuccess(audience: Any?) {
                            hideLoading()
                            updatePkStatus(0)
                            if (type == 1) {
                                ToastUtil.showToast(com.dorrono.call.R.string.RANDOM_PK_NOTICE11)
                                ThinkingPonitEvent.inpkAccept(
                                    LoginHelper.get().loginEntity.userId.toInt(),
                                    mBeInviteMsgAttachment?.pkDuration ?: 300L
                                )
                            } else if (type == 2) {
                                ToastUtil.showToast(com.dorrono.call.R.string.RANDOM_PK_NOTICE12)
                                ThinkingPonitEvent.inpkRejuect(
                                    LoginHelper.get().loginEntity.userId.toInt(),
                                    mBeInviteMsgAttachment?.pkDuration ?: 300L
                                )
                            } else if (type == 3) {
                                ToastUtil.showToast(com.dorrono.call.R.string.PK_Invalid_by_host)
                                ThinkingPonitEvent.inpkExpire(
                                    LoginHelper.get().loginEntity.userId.toInt(),
                                    mBeInviteMsgAttachment?.pkDuration ?: 300L
                                )
                            }
                        }

                        override fun onFail(errorCode: String?, errorMsg: String?) {
                            hideLoading()
                        }
                    })
            }
        }
    }

    /**
     * After 100 ms, scrolls to the adapter's last position and hides the new-message badge.
     */
    internal fun scrollToBottom() {
        mHandler?.postDelayed({
            binding.rvMsg?.scrollToPosition(msgAdapter.itemCount - 1)
            binding.tvNewMsg.visibility = View.INVISIBLE
        }, 100)
    }

    /**
     * Disposes every PK and match timer, then removes the handler posts and tip runnables so that
     * none of them touches binding after the view is gone.
     */
    override fun onDestroyView() {
        mBeenInviteCountDownDisposable?.dispose()
        mInviteCountDownDisposable?.dispose()
        mPkCountDownDisposable?.dispose()
        mPkPunishCountDownDisposable?.dispose()
        mQuickMatchDisposable?.dispose()
        mRetryMatchDisposable?.dispose()
        mHandler?.removeCallbacksAndMessages(null)
        binding.tvSettingTip.removeCallbacks(delayHideLiveToolTipRunnable)
        binding.tvSettingTip.removeCallbacks(delayHideEffectSwitchTipRunnable)
        //登出聊天室
        registerRoomChatObservers(false)
        // Leaves the chat room after the observers are removed. The wishlist binding and the
        // tycoon room context set in initView are cleared next.
        NIMClient.getService(ChatRoomService::class.java).exitChatRoom(yxRoomId)
        WishlistChatMsgManager.bindRoom(null)
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        virtualItemPlayManager.destroy()
        effectPlayManager.destroy()
        TycoonImSendPendingManager.clearCurrentRoom()
        super.onDestroyView()
    }

    /**
     * Collects on the view lifecycle's scope, so collection stops when the view is destroyed;
     * WishlistChatMsgManager is bound to yxRoomId before this runs.
     */
    private fun collectWishlistEvents() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            WishlistChatMsgManager.events.collect(WishlistEventCollector(this@LiveRoomMsgFragment))
        }
    }

    /**
     * Runs 5 s after initView for chat-capable views. It ends the tool tip and either shows the
     * effect-switch tip or hides tvSettingTip.
     */
    internal val delayHideLiveToolTipRunnable = Runnable {
        isShowLiveTool = false
        onCheckShowEffectSwitch()
    }

    /**
     * Runs 3 s after the effect-switch tip appears. It brings back the mute text if the anchor is
     * muted, and otherwise hides the tip.
     */
    private val delayHideEffectSwitchTipRunnable = Runnable {
        isShowEffectSwitch = false
        if (isAnchorMuted) {
            binding.tvSettingTip.text = getString(com.dorrono.call.R.string.on_mute)
        } else {
            binding.tvSettingTip.visibility = View.GONE
        }
    }

    /**
     * Shows the effect-switch tip if one is pending; otherwise hides tvSettingTip.
     */
    internal fun onCheckShowEffectSwitch() {
        if (isShowEffectSwitch) {
            showEffectSwitchTip()
        } else {
            binding.tvSettingTip.visibility = View.GONE
        }
    }

    /**
     * Shows the effect-switch text and schedules delayHideEffectSwitchTipRunnable 3 s later.
     */
    internal fun showEffectSwitchTip() {
        binding.tvSettingTip.visibility = View.VISIBLE
        binding.tvSettingTip.text = getString(com.dorrono.call.R.string.effect_switch_here)
        binding.tvSettingTip.postDelayed(delayHideEffectSwitchTipRunnable, 3 * 1000)
    }

    /**
     * Reports to the server with code 3 and the current status; error 10010 is not shown as a
     * toast. The local status is not changed here.
     */
    fun pkRemoteUserDisconnect() {
        notNull(mJoinPkEntity?.oppositeAnchorId, mJoinPkEntity?.pkId) { oppositeAnchorId, pkId ->
            HttpHelper.endPunishing(mRoomId, oppositeAnchorId, pkId, 3, mPkStatus)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxObserver<String?>() {
                    override fun onSuccess(audience: String?) {
                    }

                    override fun onFail(errorCode: String?, errorMsg: String?) {
                        if (errorCode != "10010") {
                            ToastUtil.showToast(errorMsg)
                        }
                    }
                })
        }
    }

    /**
     * Only the punishment state, status 8, resets on a remote RTC disconnect.
     */
    fun onPkRemoteRtcDisconnect() {
        if (mPkStatus == 8) resetPkStatus()
    }

    /**
     * Sets status 0, announces TYPE_PK_CONNECT_FINISH and then forgets the join entity, so later
     * end calls that need its ids send nothing.
     */
    fun resetPkStatus() {
        updatePkStatus(0)
        LiveEventBusHelper.post(
            "EVENT_LIVE_PK_CHANGED",
            LivePkAttachment(
                LivePkAttachment.TYPE_PK_CONNECT_FINISH,
                mRoomId,
                mPkStatus
            )
        )
        mJoinPkEntity = null
    }

    private fun setBottomEnterView(entity: ChatRoomEntity) {
    }


}
