/*
 * Shows the party-room home page: a top tab strip that switches a ViewPager2 between all, followed
 * and recent room lists, plus buttons to search, open rankings, and create or re-enter the user's
 * own room. initView wires the clicks and the room-created event listener. loadData starts
 * collectors on the PartyVM flows for the user's room and the base config, and may show a top-room
 * dialog. myPartyRoom is the shared state: either the room-info flow or the creation event can set
 * it. It decides whether the create button enters an existing room or checks creation rights.
 */
package com.dorrono.partyroom.page.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.page.adapter.CommonTopTabAdapter
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.app.LibApp
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.RankPageType
import com.dorrono.partyroom.databinding.FragmentPartyBinding
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.helper.EnterPartyRoomHelper
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.manager.PartyRoomMinimizeHelper
import com.dorrono.partyroom.page.activity.CreatePartyRoomActivity
import com.dorrono.partyroom.page.activity.PartyRoomActivity
import com.dorrono.partyroom.page.activity.PartyRoomRankingActivity
import com.dorrono.partyroom.page.activity.SearchPartyRoomActivity
import com.dorrono.partyroom.page.dialog.GoTopRoomDialog
import com.dorrono.partyroom.viewmodel.PartyVM
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PartyFragment : LazyFragment<FragmentPartyBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): PartyFragment {
            val args = Bundle()
            val fragment = PartyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped with ViewModelProvider(this), so the view model belongs to this fragment rather than
     * to its activity.
     */
    private val mViewModel: PartyVM by lazy {
        ViewModelProvider(this)[PartyVM::class.java]
    }

    private val tabAdapter by lazy {
        CommonTopTabAdapter()
    }
    /**
     * Filled in lockstep with mFragments in initView, so tab index i always matches ViewPager page
     * i.
     */
    private val tabList = ArrayList<String>()
    private val mFragments = ArrayList<Fragment>()

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_party
    }

    override fun initView(view: View) {
        initLiveEventBus()

        binding.llCreateRoom.onSingleClick {
            if (myPartyRoom != null) {
                val roomInfo = PartyRoomDataManager.roomInfo
                // If the floating window is showing this same room, the live roomInfo object is
                // reused after closing the window with false. Otherwise the window is destroyed
                // with true, and the room is opened by id only inside the callback.
                if (LibApp.isShowPartyRoomFloatWindow && roomInfo != null && roomInfo.id == myPartyRoom!!.id) {
                    PartyRoomMinimizeHelper.destroyFloatWindow(false)
                    PartyRoomActivity.start(requireContext(), roomInfo, "float_btn")
                } else {
                    // 确保旧房间彻底清理后，再进入新房间
                    PartyRoomMinimizeHelper.destroyFloatWindow(true) {
                        PartyRoomActivity.start(requireContext(), myPartyRoom!!.id, "float_btn")
                    }
                }
            } else {
                judgeCreatePartyRoomConditions()
            }
        }

        binding.ivMyRoom.onSingleClick {
            // Same decision as the create button, but does nothing when myPartyRoom is null and
            // reports "quick_entry" as the source.
            myPartyRoom?.let {
                val roomInfo = PartyRoomDataManager.roomInfo
                if (LibApp.isShowPartyRoomFloatWindow && roomInfo != null && roomInfo.id == it.id) {
                    PartyRoomMinimizeHelper.destroyFloatWindow(false)
                    PartyRoomActivity.start(requireContext(), roomInfo, "quick_entry")
                } else {
                    // 确保旧房间彻底清理后，再进入新房间
                    PartyRoomMinimizeHelper.destroyFloatWindow(true) {
                        PartyRoomActivity.start(requireContext(), it.id, "quick_entry")
                    }
                }
            }
        }

        binding.ivSearch.onSingleClick {
            SearchPartyRoomActivity.start(requireContext())
        }

        binding.ivRank.onSingleClick {
            PartyRoomRankingActivity.start(requireContext(), 0, RankPageType.NORMAL, from = "Party")
        }

        binding.rvTop.adapter = tabAdapter
        // Pages change without animation, and only through tab clicks, because swiping is disabled
        // below.
        tabAdapter.onClickListen = {
            binding.vp2.setCurrentItem(it, false)
            ThinkingPonitEvent.partyRoomTabView(tabAdapter.getItem(it))
        }
        tabList.add(getString(R.string.party))
        mFragments.add(AllPartyFragment())
        tabList.add(getString(R.string.follow))
        mFragments.add(FollowedPartyRoomListFragment.newInstance())
        tabList.add(getString(R.string.recent))
        mFragments.add(RecentPartyRoomListFragment.newInstance())
        tabAdapter.setList(tabList)
        binding.vp2.isUserInputEnabled = false
        // Set to the page count (3 here) so every list page stays created while switching tabs.
        binding.vp2.offscreenPageLimit = mFragments.size
        binding.vp2.adapter = BaseFragmentAdapter(this, mFragments)
        // Records the first tab by hand, because the click listener only reports tabs the user
        // taps.
        ThinkingPonitEvent.partyRoomTabView(tabAdapter.getItem(0))
    }

    private fun initLiveEventBus() {
        // Takes the room from the creation event directly, so the button switches to the "my room"
        // state without waiting for the view model flow.
        LiveEventBusHelper.observe("event_my_party_room_create_success", PartyRoomInfo::class.java, this) {
            myPartyRoom = it
            onMyRoomCreated()
        }
    }

    private fun getMyRoom() {
        lifecycleScope.launch {
            // Null emissions are ignored. The button UI is switched only when the info actually
            // contains a room.
            mViewModel.myRoomAndFamilyInfo.collect { info ->
                info?.let {
                    myPartyRoom = info.myRoom
                    if (myPartyRoom != null) {
                        onMyRoomCreated()
                    }
                }
            }
        }
    }

    private var myPartyRoom: PartyRoomInfo? = null

    private fun onMyRoomCreated() {
        // Marks the icon as selected and relabels the create button, so it now acts as the entry
        // to the existing room.
        binding.ivIcon.isSelected = true
        binding.tvTip.text = getString(R.string.my_room)
        updateMyRoomQuickEntry()
    }

    /**
     * 更新我的房间快速入口按钮的显示状态
     */
    private fun updateMyRoomQuickEntry() {
        binding.ivMyRoom.visibility = if (myPartyRoom != null) View.VISIBLE else View.GONE
    }

    override fun loadData() {
        super.loadData()
        getMyRoom()
        getPartyRoomBaseConfig()
        tryShowGoTopRoomDialog()
    }

    private fun tryShowGoTopRoomDialog() {
        // A default of 0 means no dialog has been recorded yet. For example, a time stored earlier
        // today returns at once, while one stored yesterday lets the request run.
        val lastRequestTime = SPUtils.getInstance().getLong("SP_PARTY_FRAGMENT_GO_TOP_ROOM_TIME", 0L)
        if (lastRequestTime > 0 && TimeUtils.isToday(lastRequestTime)) {
            return
        }
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(HttpHelper.getTop3AvailableSeatRoom()).collect {
                if (it == null) return@collect
                // The timestamp is saved only when a room came back, so a null result retries on
                // the next loadData.
                SPUtils.getInstance().put("SP_PARTY_FRAGMENT_GO_TOP_ROOM_TIME", System.currentTimeMillis())
                // On confirm, the dialog passes the chosen room id on to skipPartyRoomActivity.
                val dialog = GoTopRoomDialog.newInstance(it).setOnGoConfirm(::skipPartyRoomActivity)
                dialog.show(childFragmentManager, "GoTopRoomDialog")
            }
        }
    }

    private fun skipPartyRoomActivity(roomId: Long) {
        // The helper receives the id as a string and drives this fragment's loading indicator
        // through onLoading.
        EnterPartyRoomHelper.enterPartyRoom(
            targetRoomId = roomId.toString(),
            context = requireContext(),
            lifecycleScope = lifecycleScope,
            from = "top_room_guide",
            onLoading = { isLoading ->
                if (isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        )
    }

    private fun getPartyRoomBaseConfig() {
        lifecycleScope.launch {
            mViewModel.partyBaseConfig.collect { info ->
                info?.apply {
                    // kickOutInterval is cached in SharedPreferences under its own key for readers
                    // outside this page.
                    SPUtils.getInstance().put("SP_PARTY_ROOM_KICK_OUT_INTERVAL", kickOutInterval)
                }
            }
        }
    }

    /**
     * 判断是否满足创建派对房条件
     */
    private fun judgeCreatePartyRoomConditions() {
        lifecycleScope.launch {
            // Loading shows when collection starts and hides on completion, whether it ends
            // normally or with an error. A null result is treated like a denial and shows the
            // permission toast.
            mViewModel.createPartyRoomConditions
                .onStart { showLoading() }
                .onCompletion { hideLoading() }
                .collect { conditions ->
                    if (conditions?.canCreateRoom == true) {
                        CreatePartyRoomActivity.start(requireContext())
                    } else {
                        ToastUtil.showToast(getString(R.string.contact_admin_to_obtain_permission))
                    }
                }
        }
    }

    /**
     * 点击后禁用视图一秒，防止重复点击
     */
    private inline fun View.onSingleClick(crossinline action: (View) -> Unit) {
        // Clicks are disabled before the action runs, so a tap during the action is also ignored.
        // postDelayed re-enables clicks 1000 ms later.
        setOnClickListener {
            isClickable = false
            action(it)
            postDelayed({ isClickable = true }, 1000L)
        }
    }
}
