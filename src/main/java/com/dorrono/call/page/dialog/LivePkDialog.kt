/*
 * Shows a bottom dialog for a live room's PK where the host can browse and search other hosts page
 * by page, invite them, start or cancel a random match, switch invite acceptance on or off, and
 * open the record, duration, rule and user-card dialogs. newInstance packs the room id, PK status,
 * the shared map of outstanding invites and any running match into arguments, and initData reads
 * them back. Events from LiveEventBusHelper for this room update the status, list rows and match
 * panels. Invites, match start and cancel, cancelled invites and refusals are only reported
 * outward through OnHandlerListener, apart from the server calls made here. The match panel has
 * two phases, chosen by whether MatchPkEntity.completeQuickTimeMills has passed.
 */
package com.dorrono.call.page.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLivePkBinding
import com.dorrono.call.entity.LivePkHostListBean
import com.dorrono.call.entity.MatchPkEntity
import com.dorrono.call.page.adapter.LivePkHostAdapter
import com.dorrono.call.page.adapter.LivePkHostBannerAdapter
import com.dorrono.call.widget.LayoutManagerProxy
import com.dorrono.common.constants.ParamConstants
import com.dorrono.common.databinding.LayoutLiveEmptyViewBinding
import com.dorrono.common.entity.ConfigByKeyEntity
import com.dorrono.common.entity.LivePkAttachment
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.gone
import com.dorrono.common.ktx.invisible
import com.dorrono.common.ktx.setOnDebounceItemChildClickListener
import com.dorrono.common.ktx.visible
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.DensityUtils
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.LogUtils
import com.dorrono.library.utils.ToastUtil
import com.dorrono.library.widget.LanguageUtils
import com.opensource.svgaplayer.SVGAImageView
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LivePkDialog : BaseBottomDialog<DialogLivePkBinding>() {
    private var mCurrentRoomId = 0L

    //已邀请列表
    private lateinit var mInvitePkHashMap: ConcurrentHashMap<Int, LivePkHostListBean>
    /**
     * Non-null while a random match is running. Its completeQuickTimeMills decides whether
     * updateStartMatchUi shows the first or second phase, and initData restores that UI when a
     * match is passed in.
     */
    var mMatchPkEntity: MatchPkEntity? = null

    //当前房间状态
    private var mPkStatus = 0

    /**
     * Page size sent to the server. A response with fewer rows than this, or a null one, is
     * treated as the last page.
     */
    private var PAGE_SIZE = 20

    /**
     * Last page that loaded. It is set only on success, so a failed load-more asks for the same
     * next page again.
     */
    private var page = 1

    private val mCurrentUid = LoginHelper.get().loginEntity.userId

    /**
     * Row adapter. initData hands it the same invite map instance this dialog uses, so both see
     * the same outstanding invites.
     */
    private val mAdapter: LivePkHostAdapter by lazy {
        LivePkHostAdapter()
    }

    private val mHostBannerAdapter: LivePkHostBannerAdapter by lazy {
        LivePkHostBannerAdapter()
    }
    /**
     * Passed to LayoutManagerProxy to control how fast the banner pager switches pages.
     */
    private val mCustomSwitchAnimDuration: Int = 150

    /**
     * The banner ticker and the first-phase countdown are plain interval streams with no lifecycle
     * binding, so onDestroy disposes both.
     */
    private var mBannerDisposable: Disposable? = null
    private var mQuickMatchDisposable: Disposable? = null
    /**
     * Updated on every keystroke but only read when queryLiveList runs, so typing alone never
     * reloads the list.
     */
    private var mSearchText: String = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_live_pk
    }

    override fun initView() {
        // Auto-mirrored drawables flip horizontally in right-to-left layouts.
        binding.clRandomContent.background?.isAutoMirrored = true
        binding.ivArrowLeft.drawable?.isAutoMirrored = true
        binding.ivArrowLeft.drawable?.isAutoMirrored = true

        initRandom()

        binding.rv.also {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }

        binding.vpBannerAvatar.also {
            it.isEnabled = false
            //初始化图片背景动画
            it.offscreenPageLimit = 3
            // A 17 dp step between stacked avatar pages, negated in RTL so the stack shifts the
            // other way.
            var offset = DensityUtils.dp2px(17f)
            if (LanguageUtils.isRtl()) {
                offset = -offset
            }
            // For positions above 0 up to 3, each page moves by offset times position and sinks in
            // Z by position, so farther pages sit behind. Between 2 and 3 a page fades and
            // shrinks: at 2.5, percent is 0.5, alpha is 0.5 and scale is 0.75. Pages left of
            // centre or past 3 are hidden.
            it.setPageTransformer { page, position ->
                //初始显示 左 右
                if (position >= 0f && position < 1) {
                    val iv = page.findViewById<ImageView>(R.id.ivAvatar)
                    // Tags 0, 1 and 2 each pick a fixed drawable. Any other tag leaves the image
                    // unchanged.
                    when (iv.tag) {
                        0 -> iv.setImageResource(R.drawable.ic_pk_avatar_0)
                        1 -> iv.setImageResource(R.drawable.ic_pk_avatar_2)
                        2 -> iv.setImageResource(R.drawable.ic_pk_avatar_4)
                    }
                }
                if (position < 0) {
                    page.alpha = 0f
                } else if (position == 0f) {
                    page.alpha = 1f
                    page.translationX = 0f
                } else if (position <= 3) {
                    page.translationX = -offset * position
                    page.translationZ = -position
                    if (position > 2)
                        (3 - position).let { percent ->
                            page.alpha = (percent).toFloat()
                            val s = (0.5 + 0.5 * percent).toFloat()
                            page.scaleX = s
                            page.scaleY = s
                        }
                } else {
                    page.alpha = 0f
                }
            }
            // The transformer is set first and the adapter after it. initVP2LayoutManagerProxy
            // must run after both, because it patches the pager's internal helpers.
            it.adapter = mHostBannerAdapter
        }
        initVP2LayoutManagerProxy()
    }

    /**
     * 添加代理 重写layoutManager 为了控制每次滚动速度
     */
    private fun initVP2LayoutManagerProxy() {
        // Swaps ViewPager2's internal layout manager for LayoutManagerProxy through reflection on
        // private fields. Any exception is only logged, and fields already replaced before the
        // failure stay replaced.
        try {
            // The pager's first child is taken as its inner RecyclerView. If the cast fails, the
            // catch below handles it.
            val recyclerViewVP2 = binding.vpBannerAvatar.getChildAt(0) as RecyclerView
            val layoutVP2 = recyclerViewVP2.layoutManager as LinearLayoutManager
            val layoutManagerProxy = LayoutManagerProxy(
                requireContext(),
                layoutVP2,
                mCustomSwitchAnimDuration
            )
            recyclerViewVP2.layoutManager = layoutManagerProxy

            // RecyclerView detaches the old layout manager when a new one is set. This puts the
            // RecyclerView back into layoutVP2, which the proxy was built around.
            var declaredField = RecyclerView.LayoutManager::class.java.getDeclaredField("mRecyclerView")
            declaredField.isAccessible = true
            declaredField[layoutVP2] = recyclerViewVP2

            //为下面字段赋值，调用setOrientation()/setCurrentItem()时需要用到
            declaredField = ViewPager2::class.java.getDeclaredField("mLayoutManager")
            declaredField.isAccessible = true
            declaredField[binding.vpBannerAvatar] = layoutManagerProxy


            //为下面字段赋值，调用setPageTransformer()时需要用到
            declaredField = ViewPager2::class.java.getDeclaredField("mPageTransformerAdapter")
            declaredField.isAccessible = true
            val mPageTransformerAdapter = declaredField[binding.vpBannerAvatar]
            // Only patched when the pager holds such a helper. A null value leaves it alone.
            if (mPageTransformerAdapter != null) {
                declaredField =
                    mPageTransformerAdapter.javaClass.getDeclaredField("mLayoutManager")
                declaredField.isAccessible = true
                declaredField[mPageTransformerAdapter] = layoutManagerProxy
            }

            //为下面字段赋值，调用setCurrentItem(item, true)时需要用到
            declaredField = ViewPager2::class.java.getDeclaredField("mScrollEventAdapter")
            declaredField.isAccessible = true
            val mScrollEventAdapter = declaredField[binding.vpBannerAvatar]
            if (mScrollEventAdapter != null) {
                declaredField = mScrollEventAdapter.javaClass.getDeclaredField("mLayoutManager")
                declaredField.isAccessible = true
                declaredField[mScrollEventAdapter] = layoutManagerProxy
            }
        } catch (e: Exception) {
            LogUtils.d(e.toString())
        }
    }

    override fun initEvent() {
        //背景头像切换 banner
        mBannerDisposable =
            Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    binding.vpBannerAvatar.setCurrentItem(
                        binding.vpBannerAvatar.currentItem + 1,
                        true
                    )
                }
                .subscribe()

        //加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            // Asks for the page after the last loaded one.
            loadMoreLiveList()
        }

        //列表子view item事件
        mAdapter.setOnDebounceItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                // Opens the tapped host's user card through the app route, in this dialog's child
                // fragment manager.
                R.id.ivAvatar -> {
                    (ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute).toUserInfoCardDia(
                        childFragmentManager,
                        item.userId.toString()
                    )
                }

                //邀请pk
                R.id.tvClick -> {
                    val currentUserId = item.userId
                    // The row's Int userId is compared with the logged-in id converted to Int, so
                    // the user cannot invite themself.
                    if (currentUserId == LoginHelper.get().loginEntity.userId.toInt()) {
                        ToastUtil.showToast(getString(R.string.invite_pk_failed_notice0))
                        return@setOnDebounceItemChildClickListener
                    }

                    // Statuses 6 and 3 of this room block new invites, each with its own message.
                    // Only 0 allows a random match, in startMatch.
                    if (mPkStatus == 6) {
                        ToastUtil.showToast(getString(R.string.RANDOM_PK_NOTICE9))
                        return@setOnDebounceItemChildClickListener
                    }

                    if (mPkStatus == 3) {
                        ToastUtil.showToast(getString(R.string.RANDOM_PK_NOTICE7))
                        return@setOnDebounceItemChildClickListener
                    }

                    // A host who already has an outstanding invite gets the cancel dialog instead
                    // of a second invite. Confirming reports the row and the current invite
                    // duration to the listener.
                    val inviteEntity = mInvitePkHashMap[currentUserId]
                    if (inviteEntity != null) {
                        LivePkInvitationCancelDialog.newInstance(inviteEntity).also {
                            it.setOnHandleInvite {
                                when (mHandlerListener) {
                                    null -> {}
                                    else -> mHandlerListener!!.onCancelInvite(item, mInvitePkDuration)
                                }
                            }
                            it.show()
                        }
                        return@setOnDebounceItemChildClickListener
                    }
                    when (item.pkStatus) {
                        //1 空闲 0 直播中 2 连线中 3禁止上麦
                        1 -> {
                            // At most five outstanding invites: with five in the map, the sixth is
                            // refused.
                            if (mInvitePkHashMap.size >= 5) {
                                ToastUtil.showToast(getString(R.string.RANDOM_PK_NOTICE8))
                                return@setOnDebounceItemChildClickListener
                            }
                            invitePk(item)
                        }
                        0 -> {
                            ToastUtil.showToast(getString(R.string.invite_pk_failed_notice1))
                        }
                        2 -> {
                            ToastUtil.showToast(getString(R.string.invite_pk_failed_notice4))
                        }
                        3 -> {
                            ToastUtil.showToast(getString(R.string.invite_pk_failed_notice5))
                        }
                    }
                }
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Stores the text and toggles the clear button. It never starts a search.
                mSearchText = s?.toString() ?: ""

                if (s.isNullOrEmpty()) {
                    binding.ivClear.gone()
                } else {
                    binding.ivClear.visible()
                }
            }
        })

        // Only the keyboard's search action reloads. Returning false for other actions leaves them
        // to the default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshLiveList()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        binding.ivSearch.setOnClickListener {
            // Each button below is made unclickable for 1000 ms after a tap, so quick double taps
            // do not repeat the action.
            it.isClickable = false
            refreshLiveList()
            it.postDelayed({ it.isClickable = true }, 1000)
        }

        binding.ivClear.setOnClickListener {
            it.isClickable = false
            // Clearing runs afterTextChanged, which empties mSearchText and hides this button. The
            // list reloads only on the next search.
            binding.etSearch.setText("")
            it.postDelayed({ it.isClickable = true }, 1000)
        }

        binding.tvStartRandom.setOnClickListener {
            it.isClickable = false
            startMatch()
            it.postDelayed({ it.isClickable = true }, 1000)
        }

        binding.tvRandomCancel.setOnClickListener {
            it.isClickable = false
            cancelMatch()
            it.postDelayed({ it.isClickable = true }, 1000)
        }

        binding.ivRecord.setOnClickListener {
            it.isClickable = false
            LivePkRecordDialog.newInstance().show()
            it.postDelayed({ it.isClickable = true }, 1000)
        }

        binding.ivSetting.setOnClickListener {
            it.isClickable = false
            LivePkSetDurationDialog.newInstance(mInvitePkDuration).also { dia ->
                dia.setOnHandle {
                    // The new duration applies to later invites and to cancel callbacks.
                    mInvitePkDuration = it
                }
                dia.show()
            }
            it.postDelayed({ it.isClickable = true }, 1000)
        }

        binding.ivRule.setOnClickListener {
            it.isClickable = false
            PkRulesDialog.newInstance().show()
            it.postDelayed({ it.isClickable = true }, 1000)
        }

        binding.ivToggleInvite.setOnClickListener {
            it.isClickable = false
            togglePkInvite()
            it.postDelayed({ it.isClickable = true }, 1000)
        }

        LiveEventBusHelper.observe(
            "EVENT_LIVE_PK_CHANGED",
            LivePkAttachment::class.java,
            this
        ) {
            // The bus is observed with this dialog as lifecycle owner, and events for other rooms
            // are ignored.
            if (mCurrentRoomId != it.roomId) {
                return@observe
            }
            when (it.type) {
                LivePkAttachment.TYPE_SYNC_STATUS -> {
                    // Keeps the room status current, since the invite and match checks read it.
                    mPkStatus = it.pkStatus
                }

                //用户状态改变 监听是为了取消邀请 刷新lv
                LivePkAttachment.TYPE_REMOTE_INVITE_CHANGED -> {
                    val remoteUserId = it.remoteUserId!!

                    val inviteStatus = it.inviteStatus!!
                    // 其中有人接受了邀请 关闭弹框
                    if (inviteStatus == 1) {
                        dismiss()
                        return@observe
                    }

                    // Index of the first row whose userId matches, or -1 if that host is not in
                    // the loaded pages.
                    val indexData = mAdapter.data.let {
                        var index = -1
                        for (i in 0 until it.size) {
                            if (it[i].userId == remoteUserId) {
                                index = i
                                break
                            }
                        }
                        index
                    }

                    if (indexData > -1) {
                        // Sets the row back to 1 (idle) so the host shows as invitable again.
                        mAdapter.data[indexData].also { it.pkStatus = 1 }
                        mAdapter.notifyItemChanged(indexData)
                    }
                }

                //当前用户开启pk
                LivePkAttachment.TYPE_PK_START -> {
                    // A null fromMatch counts as not from a match, so only a start flagged as
                    // coming from matching leaves the dialog open here.
                    if (it.fromMatch != true) dismiss()
                }

                //匹配开始
                LivePkAttachment.TYPE_START_SECOND_MATCH -> {
                    // Recomputes the phase. Once the quick deadline has passed, this shows the
                    // second-phase panel.
                    updateStartMatchUi()
                }

                //重置匹配
                LivePkAttachment.TYPE_RESET_MATCH -> {
                    mMatchPkEntity = null
                    updateStartMatchUi()
                }

                //匹配成功 3秒后关闭弹框
                LivePkAttachment.TYPE_MATCH_SUCCEED -> {
                    binding.clRandomNormal.gone()
                    binding.clRandomIng.gone()
                    binding.clRandomSucceed.visible()
                    ImageLoader.load(
                        binding.ivAvatarSucceedLeft,
                        LoginHelper.get().loginEntity.icon
                    )
                    ImageLoader.load(
                        binding.ivAvatarSucceedRight,
                        it.remoteAvatar
                    )
                    // Tied to lifecycleScope, so the 3000 ms close is cancelled if the dialog's
                    // lifecycle ends first. The match entity is cleared before dismissing.
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(3000)
                        mMatchPkEntity = null
                        dismiss()
                    }
                }
            }
        }
    }

    override fun initData() {
        // Only newInstance supplies these arguments. mInvitePkHashMap is lateinit and is set only
        // here, so the dialog must be created through it.
        arguments?.let {
            mCurrentRoomId = it.getLong(ParamConstants.ROOM_ID, 0L)
            mInvitePkHashMap =
                it.getSerializable(ParamConstants.LIST) as ConcurrentHashMap<Int, LivePkHostListBean>
            mMatchPkEntity = it.getParcelable(ParamConstants.MATCH)
            mPkStatus = it.getInt(ParamConstants.STATUS)
        }

        // Restores the match panel for a match that was already running when the dialog opened.
        if (mMatchPkEntity != null) updateStartMatchUi()

        mAdapter.mInvitePkHashMap = mInvitePkHashMap

        refreshLiveList()

        // Three fixed banner items, 0 to 2, the same values the page transformer checks as tags.
        with(arrayListOf(0, 1, 2)) {
            mHostBannerAdapter.setList(this)
        }
        var param = HashMap<String, Any>()
        param["searchValue"] = "pk_match_duration"
        // Fetches the match duration from config. On failure or a null body, the 300 default
        // stays.
        HttpHelper.getConfigByKey(param)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<ConfigByKeyEntity?>() {
                override fun onSuccess(t: ConfigByKeyEntity?) {
                    if (t != null) mMatchDuration = t.pk_match_duration
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {}
            })

        com.dorrono.call.http.HttpHelper.queryInviteSwitch()
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<Boolean?>() {
                override fun onSuccess(t: Boolean?) {
                    if (t != null) {
                        // The server's true maps to 0 (accepting) and false to 1 (off). The toggle
                        // views are made visible only once this answer arrives.
                        mAcceptInvite = if (t) 0 else 1
                        binding.tvToggleInvite.visible()
                        binding.ivToggleInvite.visible()
                        updateToggleInviteStatus()
                    }
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {}
            })
    }

    /**
     * Default match duration, replaced by the config value and passed to onStartMatch.
     */
    private var mMatchDuration = 300L
    /**
     * Duration sent with each invite and with cancel callbacks. The setting dialog can change it.
     */
    var mInvitePkDuration = 300L

    var mHandlerListener: OnHandlerListener? = null

    //0接受 1关闭
    private var mAcceptInvite = 0

    internal fun togglePkInvite() {
        // Asks the server for the opposite of the current state. mAcceptInvite changes only when
        // the server succeeds, so a failure shows a toast and leaves the icon as it was.
        val status = if (mAcceptInvite == 0) 1 else 0

        com.dorrono.call.http.HttpHelper.updateInviteSwitch(status)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<Any?>() {
                override fun onSuccess(t: Any?) {
                    mAcceptInvite = status
                    updateToggleInviteStatus()

                    // Switching invites off while the room status is 6 also tells the listener to
                    // refuse.
                    if (mAcceptInvite == 1 && mPkStatus == 6) {
                        mHandlerListener?.onRefuseInvite()
                    }
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                    ToastUtil.showToast(errorMsg)
                }
            })

    }

    private fun updateToggleInviteStatus() {
        // Values other than 0 and 1 leave the icon unchanged.
        when (mAcceptInvite) {
            0 -> {
                binding.ivToggleInvite.setImageResource(R.drawable.ic_pk_invite_on)
            }

            1 -> {
                binding.ivToggleInvite.setImageResource(R.drawable.ic_pk_invite_off)
            }
        }

    }

    internal fun startMatch() {
        // Matching is allowed only at status 0 with no outstanding invites. Both refusals show the
        // same message.
        if (mPkStatus != 0) {
            ToastUtil.showToast(getString(R.string.RANDOM_PK_NOTICE9))
            return
        }
        if (mInvitePkHashMap.isNotEmpty()) {
            ToastUtil.showToast(getString(R.string.RANDOM_PK_NOTICE9))
            return
        }
        // The quick first phase ends 15000 ms from now. Starting at time T, the first-phase panel
        // applies until T+15000.
        val quickMatchTimeMills = System.currentTimeMillis() + 15000
        mMatchPkEntity = MatchPkEntity(completeQuickTimeMills = quickMatchTimeMills)
        updateStartMatchUi()
        // The listener gets the quick-phase deadline and the configured match duration.
        mHandlerListener?.onStartMatch(quickMatchTimeMills, mMatchDuration)
    }

    private fun updateStartMatchUi() {
        // Any running countdown is disposed first, so at most one updates the notice text.
        mQuickMatchDisposable?.dispose()
        if (mMatchPkEntity != null) {
            // Whole seconds left, truncated. 14600 ms gives 14, and anything under 1000 ms gives
            // 0, which selects the second phase.
            val timeDifference =
                (mMatchPkEntity!!.completeQuickTimeMills - System.currentTimeMillis()) / 1000
            //第二阶段匹配
            if (timeDifference <= 0) {
                binding.clRandomNormal.visible()
                binding.clRandomIng.gone()
                //第二阶段匹配中可点击取消按钮
                binding.tvRandomCancel.visible()
                binding.clRandomNormalBottom.gone()
                binding.clRandomNormalMatchBottom.visible()

                binding.svgaRandom.stopAnimation()
                binding.tvRandomLeftTop.text = getString(R.string.RANDOM_PK_NOTICE5)
                (binding.ivPk.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    DensityUtils.dp2px(27f)
                binding.ivPk.invisible()

                binding.svgaPk.visible()
                // The second-phase SVGA animation loads from assets through Glide with disk
                // caching off.
                Glide.with(requireContext())
                    .load("file:///android_asset/pk/pk_second_match.svga")
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.svgaPk)
            }
            //第一阶段匹配
            else {
                binding.clRandomNormal.gone()
                binding.clRandomIng.visible()
                binding.tvRandomCancel.visible()
                binding.tvRandomLeftTop.text = getString(R.string.RANDOM_PK_NOTICE4)

                binding.svgaRandom.fillMode = SVGAImageView.FillMode.Clear
                Glide.with(requireContext())
                    .load("file:///android_asset/pk/pk_start_match.svga")
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.svgaRandom)

                // Emits timeDifference ticks one second apart, starting at once. With 14 seconds
                // left the notice shows 14 down to 1, then stops. The countdown never switches to
                // the second phase itself; that happens when this method runs again, as on
                // TYPE_START_SECOND_MATCH.
                mQuickMatchDisposable =
                    Flowable.interval(0, 1, TimeUnit.SECONDS)
                        .take(timeDifference)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            val txtTime = (timeDifference - it).toString()
                            binding.tvMatchNotice.text =
                                getString(R.string.RANDOM_PK_NOTICE2, txtTime)
                        }
                        .subscribe()
            }
        } else {
            // With no match, the idle layout returns: the cancel button hides and the static PK
            // image goes back to its 8 dp top margin.
            binding.clRandomNormal.visible()
            binding.clRandomIng.gone()
            binding.tvRandomCancel.gone()
            binding.clRandomNormalBottom.visible()
            binding.clRandomNormalMatchBottom.gone()
            binding.svgaRandom.stopAnimation()
            binding.tvRandomLeftTop.text = getString(R.string.Random_PK)
            (binding.ivPk.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                DensityUtils.dp2px(8f)
            binding.ivPk.visible()
            binding.svgaPk.gone()
        }
    }

    internal fun cancelMatch() {
        // Restores the idle layout directly rather than through updateStartMatchUi, stopping the
        // countdown and both animations, then informs the listener.
        mQuickMatchDisposable?.dispose()
        binding.svgaRandom.stopAnimation()
        binding.svgaPk.stopAnimation(true)

        binding.clRandomNormal.visible()
        binding.clRandomIng.gone()
        binding.tvRandomLeftTop.text = getString(R.string.Random_PK)
        binding.tvRandomCancel.gone()
        binding.ivPk.visible()


        binding.clRandomNormalBottom.visible()
        binding.clRandomNormalMatchBottom.gone()
        (binding.ivPk.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            DensityUtils.dp2px(8f)
        mHandlerListener?.onCancelMatch()
    }

    private fun initRandom() {
        // Colours the first occurrence of RANDOM_PK_NOTICE1 inside RANDOM_PK_NOTICE. The target
        // must occur in the source, because indexOf gives -1 otherwise and setSpan rejects a
        // negative start.
        val source = getString(R.string.RANDOM_PK_NOTICE)
        val target = getString(R.string.RANDOM_PK_NOTICE1)
        val text = SpannableStringBuilder(source)
        val indexOf = source.indexOf(target)
        text.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_FFE600)),
            indexOf,
            indexOf + target.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvRandomNotice.text = text
    }

    internal fun refreshLiveList() {
        // Page 1 replaces the whole list and uses the current search text.
        queryLiveList(1)
    }

    private fun loadMoreLiveList() {
        // Uses page + 1; page itself only advances once that request succeeds.
        queryLiveList(page + 1)
    }

    private fun invitePk(item: LivePkHostListBean) {
        val userId = item.userId
        // The loading indicator stays up until the request succeeds or fails.
        showLoading()
        com.dorrono.call.http.HttpHelper.inviteHost(userId, mCurrentRoomId, mInvitePkDuration)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<Any?>() {
                override fun onSuccess(t: Any?) {
                    hideLoading()

                    // Finds the invited host's row by userId, or -1 if it is no longer loaded.
                    val inviteIndex = mAdapter.data.let {
                        var index = -1
                        for (i in it.indices) {
                            if (it[i].userId == userId) {
                                index = i
                                break
                            }
                        }
                        index
                    }

                    if (inviteIndex >= 0) {
                        // Sets the row to 2 (connecting), so tapping it shows the busy message
                        // instead of inviting again.
                        mAdapter.data.get(inviteIndex).also { it.pkStatus = 2 }
                        mAdapter.notifyItemChanged(inviteIndex)
                    }
                    //保存个倒计时
                    item.overtimeTimeMills = System.currentTimeMillis() + 60 * 1000
                    mHandlerListener?.onInvite(item)
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
        // Logged as soon as the request is sent, whatever the server answers.
        ThinkingPonitEvent.pkInitiate(
            false,
            System.currentTimeMillis() / 1000,
            mInvitePkDuration,
            LoginHelper.get().loginEntity.userId.toInt()
        )

    }

    private fun queryLiveList(current: Int) {
        // Bound to DESTROY_VIEW, so a reply arriving after the view is gone is not delivered.
        com.dorrono.call.http.HttpHelper.queryLivePkHostList(current, PAGE_SIZE, mSearchText)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<List<LivePkHostListBean>?>() {
                override fun onSuccess(t: List<LivePkHostListBean>?) {
                    // A success with a null list still records the page and ends loading, but
                    // changes no rows.
                    page = current
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()

                    if (mSearchText.isEmpty()) {
                        binding.tvRecommend.text = getString(R.string.Recommend)
                    } else {
                        binding.tvRecommend.text = getString(R.string.Search_Results)
                    }

                    t?.let {
                        if (current == 1) {
                            mAdapter.setList(it)
                        } else {
                            mAdapter.addData(it)
                        }
                    }

                    // A full page turns load-more on. A short or null page marks no more data.
                    if (t != null && t.size >= PAGE_SIZE) {
                        binding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        binding.refreshLayout.setNoMoreData(true)
                    }
                    // The empty view is built once, on the first reply, whether it succeeded or
                    // failed.
                    if (!mAdapter.hasEmptyView()) {
                        val inflate = LayoutLiveEmptyViewBinding.inflate(
                            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        )
                        inflate.emptyIv.setImageResource(R.drawable.ic_empty_pk)
                        inflate.tvEmpty.text = getString(R.string.No_Data)
                        mAdapter.setEmptyView(inflate.root)
                    }
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    if (!mAdapter.hasEmptyView()) {
                        val inflate = LayoutLiveEmptyViewBinding.inflate(
                            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        )
                        inflate.emptyIv.setImageResource(R.drawable.ic_empty_pk)
                        inflate.tvEmpty.text = getString(R.string.No_Data)
                        mAdapter.setEmptyView(inflate.root)
                    }
                }
            })

    }

    override fun onStart() {
        super.onStart()
        // Sizing runs on every start: full width, bottom gravity, height 68% of the screen. A 2400
        // px screen gives 1632 px.
        initParam()
    }

    fun setOnHandleListener(handle: OnHandlerListener) {
        mHandlerListener = handle
    }

    private fun initParam() {
        // The dialog must exist at onStart. The !! throws if it does not.
        dialog?.window!!.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            val layoutParams = attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = (ScreenUtils.getScreenHeight() * 0.68).toInt()
            attributes = layoutParams
            setWindowAnimations(com.dorrono.library.R.style.DialogWindowAnim)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the two interval streams, which are not tied to the lifecycle.
        mBannerDisposable?.dispose()
        mQuickMatchDisposable?.dispose()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            currentRoomId: Long,
            pkStatus: Int,
            hashMap: ConcurrentHashMap<Int, LivePkHostListBean>,
            matchPkEntity: MatchPkEntity?
        ): LivePkDialog =
            LivePkDialog().apply {
                // Everything initData reads. The invite map goes in as a Serializable, and the
                // match may be null when none is running.
                arguments = Bundle().also {
                    it.putLong(ParamConstants.ROOM_ID, currentRoomId)
                    it.putInt(ParamConstants.STATUS, pkStatus)
                    it.putSerializable(ParamConstants.LIST, hashMap)
                    it.putParcelable(ParamConstants.MATCH, matchPkEntity)
                }
            }
    }

    /**
     * Callbacks that let the host carry out PK actions started in this dialog.
     */
    interface OnHandlerListener {
        /**
         * Called after the server accepts an invite. The bean carries its 60 s overtimeTimeMills.
         */
        fun onInvite(bean: LivePkHostListBean)

        /**
         * Receives the quick-phase deadline in epoch milliseconds and the match duration from
         * config.
         */
        fun onStartMatch(completeQuickTimeMills: Long, matchDuration: Long)

        fun onCancelMatch()

        /**
         * Called when the user confirms cancelling an outstanding invite, with the current invite
         * duration.
         */
        fun onCancelInvite(bean: LivePkHostListBean, pkDuration: Long)

        /**
         * Called only when invites are switched off while the room status is 6.
         */
        fun onRefuseInvite()

    }

}
