/*
 * Builds the party home screen: language tabs over a paged room list, two top-3 avatar strips that
 * open ranking screens, and a banner carousel. A pull-to-refresh loads languages, avatars and
 * banners at the same time, and loadData starts that same refresh for the first lazy load. The
 * first language result builds the tabs and pager and then turns refresh off. Banner view events
 * are sent once per id until the next refresh, and a banner click is routed by its clickType to a
 * party room, a game-task page, an in-app game dialog or a web page.
 */
package com.dorrono.partyroom.page.fragment

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.h5.BannerJumpHelper
import com.dorrono.common.h5.H5Activity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.utils.GameExtBuilder
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.RankPageType
import com.dorrono.partyroom.databinding.FragmentAllPartyBinding
import com.dorrono.partyroom.entity.PartyRoomBanner
import com.dorrono.partyroom.entity.PartyRoomLanguage
import com.dorrono.partyroom.entity.Top3RanksAvatar
import com.dorrono.partyroom.helper.EnterPartyRoomHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.manager.PartyRoomLanguageManager
import com.dorrono.partyroom.page.activity.PartyRoomRankingActivity
import com.dorrono.partyroom.page.adapter.PartLanguageTabAdapter
import com.dorrono.partyroom.page.adapter.PartyRoomBannerAdapter
import com.dorrono.partyroom.page.dialog.GameWebViewDialog
import com.dorrono.partyroom.page.dialog.InsufficientGemsDialog
import com.dorrono.partyroom.viewmodel.AllPartyVM
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * Implements OnItemClickListener itself, so taps on the language tabs arrive in onItemClick.
 */
class AllPartyFragment : LazyFragment<FragmentAllPartyBinding>(), OnItemClickListener {
    /**
     * Scoped to this fragment and created on first access.
     */
    private val mViewModel: AllPartyVM by lazy { ViewModelProvider(this)[AllPartyVM::class.java] }
    private val partLanguageTabAdapter: PartLanguageTabAdapter by lazy { PartLanguageTabAdapter() }
    /**
     * tabList and mFragments stay parallel: index 0 is "All", then one entry per language in list
     * order, so a tab position equals its pager page.
     */
    private val tabList = ArrayList<String>()
    private val mFragments = ArrayList<Fragment>()
    /**
     * Kept so the page listener can map a page position back to its banner; bindBanner replaces it
     * each time.
     */
    private var bannerData: List<PartyRoomBanner> = emptyList()
    /**
     * Ids whose view event was already sent since the last refresh.
     */
    private val viewedBannerIds = hashSetOf<Long>()
    private val bannerPageChangeListener = object : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

        override fun onPageSelected(position: Int) {
            val banners = bannerData
            if (banners.isEmpty()) return
            // Positions outside the current list are ignored.
            if (position in banners.indices) {
                reportBannerView(banners[position])
            }
        }

        override fun onPageScrollStateChanged(state: Int) = Unit
    }

    override fun attachLayoutRes(): Int = R.layout.fragment_all_party

    override fun initView(view: View) {
        binding.smartRefreshLayout.run {
            // Clearing viewedBannerIds before reloading banners lets each banner send its view
            // event again after a pull-to-refresh.
            setOnRefreshListener {
                getLanguageList()
                getTop3RanksAvatar()
                viewedBannerIds.clear()
                getPartyHomeBanner()
            }
        }

        binding.rlRoom.run {
            setOnClickListener {
                // Blocks clicks for 1000 ms so a double tap cannot open the ranking screen twice;
                // rlRoom passes 1 and rlPartyRich passes 0 as the second argument.
                isClickable = false
                PartyRoomRankingActivity.start(requireContext(), 1, RankPageType.PARTY_ROOM)
                postDelayed({ isClickable = true }, 1000L)
            }
        }

        binding.rlPartyRich.run {
            setOnClickListener {
                isClickable = false
                PartyRoomRankingActivity.start(requireContext(), 0, RankPageType.PARTY_ROOM)
                postDelayed({ isClickable = true }, 1000L)
            }
        }

        binding.rvTab.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = partLanguageTabAdapter
            partLanguageTabAdapter.setOnItemClickListener(this@AllPartyFragment)
        }

        initLiveEventBus()
    }

    private fun initLiveEventBus() {
        // The payload is ignored; any post to this event reloads the avatar strips.
        LiveEventBusHelper.observe("event_update_top3_ranks_avatar", String::class.java, this) {
            getTop3RanksAvatar()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The pager has swiping turned off in setUpVp2, so tab taps are the only way to change
        // pages, and the tab highlight is updated to match.
        binding.vp2.setCurrentItem(position)
        partLanguageTabAdapter.setSelectIndex(position)
        ThinkingPonitEvent.partyRoomLanguageClick(partLanguageTabAdapter.getItem(position))
    }

    override fun loadData() {
        super.loadData()
        // Runs the refresh listener, so the first load takes the same path as a manual pull.
        binding.smartRefreshLayout.autoRefresh()
    }

    private fun getLanguageList() {
        lifecycleScope.launch {
            // onCompletion stops the spinner whether the flow ends normally or with an error.
            // After languages arrive, refresh is turned off so the tabs and pager are built only
            // once.
            mViewModel.getLanguageList()
                .onCompletion { binding.smartRefreshLayout.finishRefresh() }
                .collect { languages ->
                    binding.smartRefreshLayout.setEnableRefresh(false)
                    setUpVp2(languages)
                }
        }
    }

    private fun getTop3RanksAvatar() {
        lifecycleScope.launch {
            mViewModel.getTop3RanksAvatar().collect {
                // A null result leaves the current avatars unchanged.
                it?.let { top3RanksAvatar -> updateTop3RanksAvatarUi(top3RanksAvatar) }
            }
        }
    }

    private fun getPartyHomeBanner() {
        lifecycleScope.launch {
            mViewModel.getPartyHomeBannerList().collect { list ->
                bindBanner(list ?: emptyList())
            }
        }
    }

    fun bindBanner(list: List<PartyRoomBanner>) {
        bannerData = list
        // bannerData is assigned before this check, so after an empty list the page listener has
        // nothing to report.
        if (list.isEmpty()) {
            binding.partyHomeBanner.visibility = View.GONE
            return
        }
        binding.partyHomeBanner.visibility = View.VISIBLE
        val adapter = PartyRoomBannerAdapter(list)
        binding.partyHomeBanner.run {
            // 绑定生命周期
            addBannerLifecycleObserver(this@AllPartyFragment)
            setAdapter(adapter)
            setIndicator(CircleIndicator(requireContext()))
            // Each page shows for 5000 ms, and a single banner neither loops nor auto-plays.
            setLoopTime(5000)
            isAutoLoop(list.size > 1)
            if (list.size > 1) start() else stop()
            addOnPageChangeListener(bannerPageChangeListener)
            setOnBannerListener(OnBannerListener<PartyRoomBanner> { data, _ -> onBannerClick(data) })
        }
        if (list.isNotEmpty()) {
            // The first banner is reported directly so it counts as viewed without needing a page
            // change.
            reportBannerView(list[0])
        }

    }

    private fun reportBannerView(banner: PartyRoomBanner) {
        // 每个 banner 只上报一次曝光，下拉刷新时重置
        if (!viewedBannerIds.add(banner.id)) return
        ThinkingPonitEvent.partyHomeBannerView(
            banner.id,
            mapBannerType(banner.clickType),
        )
    }

    private fun onBannerClick(banner: PartyRoomBanner) {
        // The click event is sent for every clickType before routing.
        ThinkingPonitEvent.partyHomeBannerClick(
            banner.id,
            mapBannerType(banner.clickType),
        )
        when (banner.clickType) {
            3 -> {
                // Type 3 needs a positive partyRoomId; a null or 0 id returns after the click is
                // logged.
                val roomId = banner.partyRoomId?.takeIf { it > 0L } ?: return
                enterPartyRoomFromBanner(roomId.toString())
            }

            5 -> {
                // Logs a second event, and mapBannerTypeTag returns "" for clickType 5.
                ThinkingPonitEvent.hRoomlistBannerClick(
                    banner.id.toString(),
                    mapBannerTypeTag(banner.clickType)
                )
                BannerJumpHelper.openGameTaskH5(requireContext(), banner.directUrl)
            }

            1 -> openGame(banner)
            else -> {
                // Any other type opens the web page only when directUrl is non-empty.
                if (banner.directUrl.isNotEmpty()) {
                    H5Activity.start(requireContext(), banner.directUrl, "")
                }
            }
        }
    }

    private fun enterPartyRoomFromBanner(roomId: String) {
        // Entry is tagged "partyHome_banner", and the loading callback shows or hides this
        // fragment's loading indicator.
        EnterPartyRoomHelper.enterPartyRoom(
            roomId,
            requireContext(),
            lifecycleScope,
            "partyHome_banner",
            { isLoading: Boolean ->
                if (isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            },
        )
    }


    private fun openGame(partyRoomBanner: PartyRoomBanner) {
        // gameLink wins when non-empty, else directUrl is used, and nothing opens when both are
        // empty.
        val gameUrl = partyRoomBanner.gameLink.ifEmpty { partyRoomBanner.directUrl }
        if (gameUrl.isEmpty()) return
        val loginEntity = LoginHelper.get()?.loginEntity
        // A missing login gives an empty token, and the room id is empty when no room info is
        // held.
        val imToken = loginEntity?.imToken ?: ""
        val roomId = PartyRoomDataManager.getRoomInfo()?.id ?: ""

        val gameExt = GameExtBuilder.buildGameExt(
            partyRoomBanner.gameId,
            "half",
            "partyHome",
            roomId
        )
        // The query key for gameExt depends on gameType, so the game reads its parameters under
        // the name it expects.
        val paramKey = GameExtBuilder.resolveParamKey(partyRoomBanner.gameType)
        // Appends token, platform=android and gameExt to whatever query the game URL already
        // carries.
        val url = Uri.parse(gameUrl).buildUpon().appendQueryParameter("token", imToken)
            .appendQueryParameter("platform", "android").appendQueryParameter(paramKey, gameExt)
            .build().toString()
        val dialog = GameWebViewDialog.newInstance().setGameId(partyRoomBanner.gameId)
            .setLoadingIcon(partyRoomBanner.loadingIcon).setGameUrl(url)
            .setOnRechargeRequest { showInsufficientGemsDialog() }
        dialog.show(childFragmentManager, "GameWebViewDialog")
    }

    private fun showInsufficientGemsDialog() {
        InsufficientGemsDialog.newInstance().show(childFragmentManager, "InsufficientGemsDialog")
    }

    fun updateTop3RanksAvatarUi(top3RanksAvatar: Top3RanksAvatar) {
        // All six slots are reset first, so a list with fewer than three avatars cannot leave old
        // images in the unused slots.
        binding.ivPartyRichTopAvatar1.setImageResource(R.drawable.icon_top3_placeholder)
        binding.ivPartyRichTopAvatar2.setImageResource(R.drawable.icon_top3_placeholder)
        binding.ivPartyRichTopAvatar3.setImageResource(R.drawable.icon_top3_placeholder)
        binding.ivRoomTopAvatar1.setImageResource(R.drawable.icon_top3_placeholder)
        binding.ivRoomTopAvatar2.setImageResource(R.drawable.icon_top3_placeholder)
        binding.ivRoomTopAvatar3.setImageResource(R.drawable.icon_top3_placeholder)

        top3RanksAvatar.partyRichTop3Avatar?.let {
            // Only indices 0 to 2 are used, and any further avatars are ignored.
            for (i in it.withIndex()) {
                when (i.index) {
                    0 -> setUpTopAvatar(binding.ivPartyRichTopAvatar1, i.value)
                    1 -> setUpTopAvatar(binding.ivPartyRichTopAvatar2, i.value)
                    2 -> setUpTopAvatar(binding.ivPartyRichTopAvatar3, i.value)
                }
            }
        }

        top3RanksAvatar.roomTop3Avatar?.let {
            for (i in it.withIndex()) {
                when (i.index) {
                    0 -> setUpTopAvatar(binding.ivRoomTopAvatar1, i.value)
                    1 -> setUpTopAvatar(binding.ivRoomTopAvatar2, i.value)
                    2 -> setUpTopAvatar(binding.ivRoomTopAvatar3, i.value)
                }
            }
        }

    }

    private fun setUpTopAvatar(iv: ImageView, avatar: String) {
        ImageLoader.loadSquareAvatar(iv, avatar)
    }

    fun setUpVp2(languages: List<PartyRoomLanguage>?) {
        // The "All" page uses an empty language code.
        tabList.add(getString(R.string.all))
        mFragments.add(PartyRoomListFragment.newInstance(""))
        languages?.forEach {
            tabList.add(it.languageName)
            mFragments.add(PartyRoomListFragment.newInstance(it.languageCode))
            // Stores each language by its code in PartyRoomLanguageManager.
            PartyRoomLanguageManager.putPartyRoomLanguage(it.languageCode, it)
        }
        partLanguageTabAdapter.setList(tabList)
        binding.vp2.run {
            isUserInputEnabled = false
            // Keeping every page off-screen keeps each language list alive when switching tabs.
            offscreenPageLimit = mFragments.size
            adapter = BaseFragmentAdapter(this@AllPartyFragment, mFragments)
        }

        // Logs the initially selected "All" tab as a language click.
        ThinkingPonitEvent.partyRoomLanguageClick(partLanguageTabAdapter.getItem(0))

    }

    /**
     * Coarse type for the banner view and click events: 1 is game, 3 is party, and every other
     * value is h5.
     */
    private fun mapBannerType(clickType: Int): String = when (clickType) {
        1 -> "game"
        3 -> "party"
        else -> "h5"
    }

    /**
     * Finer tag used only for hRoomlistBannerClick; unlisted values such as 5 give "".
     */
    private fun mapBannerTypeTag(clickType: Int): String = when (clickType) {
        1 -> "game"
        3 -> "party"
        0 -> "h5"
        2 -> "popup"
        4 -> "gametask"
        else -> ""
    }
}
