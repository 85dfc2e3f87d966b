/*
 * Shows the home screen as a top tab strip over a ViewPager2 of child pages, plus an indicator for
 * the websocket and busy state. initView fills mFragments and tabList in parallel, so each index
 * is one tab, and it orders them by the user's level. Tab clicks move the pager. Page changes move
 * the tab highlight back and switch the MainActivity background. queryHideState asks MainActivity
 * for a call-limit status and stores the result in forcedBusy. changeWsConsStatus checks
 * forcedBusy before the socket state. The query runs on resume, on offline messages and when the
 * reset button is tapped.
 */
package com.dorrono.livehot.page.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.NIMEventPublishHelper
import com.dorrono.common.page.adapter.CommonTopTabAdapter
import com.dorrono.common.websocket.VptWebSocketManager
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentHomeHomeBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.BaseListener
import com.dorrono.library.utils.LogUtils
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.page.activity.MainActivity
import com.dorrono.partyroom.constant.RankPageType
import com.dorrono.partyroom.page.activity.PartyRoomRankingActivity

class HomeHomeFragment : LazyFragment<FragmentHomeHomeBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() =
            HomeHomeFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    val TAG = this::class.simpleName

    val tabAdapter by lazy { CommonTopTabAdapter() }
    /**
     * Written only in the queryHideState callback; while true the indicator stays red whatever
     * WS_STATUS_CHANGE reports.
     */
    var forcedBusy = false

    /**
     * Must stay index-aligned with mFragments: tab i selects page i.
     */
    val tabList = arrayListOf<String>()

    val mFragments = ArrayList<Fragment>()

    private var scrollPosition = 0

    override fun attachLayoutRes(): Int = R.layout.fragment_home_home

    override fun initView(view: View) {

        binding.rvTop.adapter = tabAdapter
        tabAdapter.onClickListen = {
            binding.vp2.setCurrentItem(it, false)
        }

        // Ranks level codes so that a single threshold can pick the tab order.
        val map = hashMapOf<String, Int>()
        map["NEW"] = 0 //新人
        map["F"] = 1
        map["D"] = 2
        map["C"] = 3
        map["B"] = 4
        map["A"] = 5
        map["S"] = 6
        map["SS"] = 7

        // For example "SS" maps to 7, and 7 > 5 gives Live, List, Match. "A" maps to 5, which
        // gives List, Match, Live. An unmapped level gives null and also takes the else branch.
        val topShow = map[LoginHelper.get().loginEntity.getUserLevel()]
        if (topShow != null && topShow > 5) {// S / SS: live tab first
            mFragments.add(LiveListFragment())
            tabList.add(getString(R.string.live))

            mFragments.add(UserMainFragment())
            tabList.add(getString(R.string.list))

            mFragments.add(HomeMatchFragment())
            tabList.add(getString(R.string.match))
        } else {
            mFragments.add(UserMainFragment())
            tabList.add(getString(R.string.list))

            mFragments.add(HomeMatchFragment())
            tabList.add(getString(R.string.match))

            mFragments.add(LiveListFragment())
            tabList.add(getString(R.string.live))

        }


        // The circle page is last in both orders, so it always sits at index 3.
        mFragments.add(CircleHomeFragment.newInstance())
        tabList.add(getString(R.string.circle))

        tabAdapter.setList(tabList)

        //禁止页面滑动
        binding.vp2.isUserInputEnabled = false

        // A limit equal to the page count keeps all four pages alive, so switching tabs does not
        // recreate them.
        binding.vp2.offscreenPageLimit = mFragments.size;

        binding.vp2.adapter = BaseFragmentAdapter(this, mFragments as List<Fragment>)

        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                try {
                    // Skips the background change once the activity is gone; the catch keeps a
                    // failure here from stopping the tab sync below.
                    if (activity != null && !requireActivity().isFinishing) {
                        if (activity is MainActivity) {
                            val mainActivity = activity as MainActivity

                            if (mFragments[position] is LiveListFragment || mFragments[position] is HomeMatchFragment) {
                                mainActivity.binding.llRoot.setBackgroundResource(R.drawable.home_bg2)
                            } else {
                                mainActivity.binding.llRoot.setBackgroundResource(R.drawable.home_bg)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs even when the background step was skipped, so the tab highlight always
                // follows the pager.
                scrollPosition = position
                tabAdapter.clicKPosition = position
                tabAdapter.notifyDataSetChanged()
            }
        })

        binding.ivRank.setOnClickListener {
            val v = it
            // Disabled for 1000 ms (restored below) so that a double tap cannot open the ranking
            // screen twice.
            it.isClickable = false
            // Checks the page type rather than an index, because the circle page's position is
            // fixed but the other pages move with level.
            if (mFragments[binding.vp2.currentItem] is CircleHomeFragment) {
                //积分排行
                (ARouter.getInstance()
                    .build("/app/AppRouteImpl").navigation() as BaseRoute).toIntegralRank(
                    requireContext()
                )
            } else {
                //星光榜
                PartyRoomRankingActivity.start(
                    requireContext(),
                    0,
                    RankPageType.NORMAL,
                    from = "Home"
                )
            }
            binding.ivRank.postDelayed(Runnable {
                v.isClickable = true
            }, 1000);
        }

        binding.llResetWs.setOnClickListener {
            val v = it
            it.isClickable = false
            //重连ws
            startRefresh()
            // click=true means that if the account is not busy it shows a toast and reconnects the
            // socket; showDia=true shows the busy dialog if it is busy.
            queryHideState(true, true)

            v.postDelayed(Runnable {
                v.isClickable = true
            }, 1000)

        }


        // Bound to this fragment's lifecycle, so socket status events update the indicator only
        // while it is observed.
        LiveEventBusHelper.observe("WS_STATUS_CHANGE", Boolean::class.java, this) {
            LogUtils.d("socket状态变化：$it")
            changeWsConsStatus(it)
        }


        LiveEventBusHelper.observe("offline_msg", String::class.java, this) {
            //离线消息
            queryHideState(false, true)
        }

    }

    override fun onResume() {
        super.onResume()
        // A silent check on every resume: no dialog and no reconnect, it only refreshes forcedBusy
        // and the indicator.
        queryHideState(false, false)
    }

    fun toUserListPage() {
        // Searched by type because this page's index depends on the level-based order; -1 leaves
        // the pager unchanged.
        val index = mFragments.indexOfFirst { it is UserMainFragment }
        if (index != -1) {
            binding.vp2.setCurrentItem(index, false)
        }
    }

    fun toMatchPage() {
        val index = mFragments.indexOfFirst { it is HomeMatchFragment }
        if (index != -1) {
            binding.vp2.setCurrentItem(index, false)
        }
    }


    private fun queryHideState(click: Boolean, showDia: Boolean) {
        try {
            // If the host is not MainActivity the cast throws, the catch logs it, and no state
            // changes.
            val mainActivity = activity as MainActivity
            mainActivity.hasExceededCallLimit(false, object : BaseListener<Int, String?>() {
                override fun onCallBack(status: Int, reply: String?) {
                    // Any status other than 1 counts as forced busy. The flag goes both into this
                    // fragment and into AppCache.
                    if (status == null || 1 != status) {
                        forcedBusy = true
                        AppCache.getInstance().isForcedBusy = (true)
                        changeWsConsStatus(false)
                        if (showDia)
                            mainActivity.showSetToBusyDialog()
                    } else {
                        forcedBusy = false
                        AppCache.getInstance().isForcedBusy = (false)
                        // Not busy, so the indicator falls back to the socket's current connection
                        // state.
                        changeWsConsStatus(VptWebSocketManager.getInstance().isConnect)
                        NIMEventPublishHelper.get().publishForegroundEvent()

                        if (click) {
                            ToastUtil.showToast(getString(R.string.reconnect))
                            VptWebSocketManager.getInstance().reconnect()
                        }
                    }
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Priority is red (forced busy), then green (connected), then gray.
     */
    private fun changeWsConsStatus(status: Boolean) {
        if (forcedBusy) {
            binding.ivWsStatus.setBackgroundResource(R.drawable.ws_red)
        } else {
            if (status)
                binding.ivWsStatus.setBackgroundResource(R.drawable.ws_green)
            else
                binding.ivWsStatus.setBackgroundResource(R.drawable.ws_gray)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current page so onViewCreated can restore it after recreation.
        outState.putInt("VP_POSITION", binding.vp2.currentItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            // Defaults to page 0 if the key is absent; jumps without animation.
            binding.vp2.setCurrentItem(it.getInt("VP_POSITION", 0), false)
        }
    }

    private var animator: ObjectAnimator? = null;
    private fun startRefresh() {
        // Cancels any spin already running, so repeated taps restart the rotation from 0.
        stopRefresh()
        // One full linear turn over 700 ms with no repeat, used as visual feedback for the
        // reconnect tap.
        animator = ObjectAnimator.ofFloat(binding.ivResetWs, "rotation", 0f, 360f)
        animator!!.setDuration(700)
        animator!!.setRepeatCount(0)
        animator!!.setInterpolator(LinearInterpolator())
        animator!!.start()
    }

    private fun stopRefresh() {
        if (animator != null) {
            animator!!.cancel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the animation with the view, so it does not keep running on a destroyed view.
        stopRefresh()
    }

}
