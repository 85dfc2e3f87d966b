/*
 * Lazily loaded home screen that shows the pool of users to match with, a scrolling banner of
 * calls and a match button. Each onResume re-reads the global match flag into the button's
 * selected state and reloads the pool over HTTP; the result fills the adapter, the user count and
 * the banner, and each new yxAccid is subscribed for online-state events. The online-state
 * observer is registered in loadData and unregistered in onDestroyView, and it refreshes only the
 * rows whose account changed. publishers remembers accounts already subscribed, so a fragment
 * instance subscribes each account once.
 */
package com.dorrono.livehot.page.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrono.common.app.CommonApp
import com.dorrono.common.helper.OnlineStateEventHelper
import com.dorrono.common.helper.XXPermissionHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentHomeMatchBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.entity.MatchPoolCloseEventBean
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.entity.MatchPoolDataEntity
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.activity.MainActivity
import com.dorrono.livehot.page.adapter.MatchPoolAdapter
import com.dorrono.livehot.page.adapter.MatchRollScreenAdapter
import com.dorrono.partyroom.manager.PartyRoomMinimizeHelper
import com.trello.rxlifecycle2.android.FragmentEvent

open class HomeMatchFragment : LazyFragment<FragmentHomeMatchBinding>() {


    /**
     * Rows are Map<String, Any?> and this class reads them by the "userId" and "yxAccid" keys.
     */
    val mAdapter by lazy { MatchPoolAdapter() }

    //在线状态监听的用户id
    private val publishers = ArrayList<String>()

    override fun attachLayoutRes(): Int = R.layout.fragment_home_match

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun initView(view: View) {
        initLiveEventBus()
        binding.ivMatch.apply {
            setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {
                    // The button is disabled at once and re-enabled 1000 ms later whether or not
                    // the permission flow ran, so taps inside that second cannot start a second
                    // permission check or match.
                    setClickable(false)
                    // Only a live MainActivity host goes on, since matchClick lives there; any
                    // other host just gets the one-second lockout.
                    if (activity != null && !requireActivity().isFinishing && activity is MainActivity) {
                        // A minimized party-room float window is torn down before the permission
                        // check and match start.
                        PartyRoomMinimizeHelper.destroyFloatWindow()
                        XXPermissionHelper.getInstance().checkAllPermission(requireActivity(),
                            object : CallbackWrapper<Boolean?>() {
                                override fun onSuccess(data: Boolean?) {
                                    // matchClick runs on any success, whatever Boolean arrives,
                                    // and the safe cast skips it if the fragment lost its activity
                                    // while permissions were pending.
                                    super.onSuccess(data)
                                    (activity as? MainActivity)?.matchClick(false)
                                }

                                override fun onFailure(throwable: Throwable) {
                                    ToastUtil.showToast(R.string.Permission_denied)
                                }
                            })
                    }
                    this@apply.postDelayed(object : Runnable {
                        override fun run() {
                            setClickable(true)
                        }
                    }, 1000)
                }
            })
        }

        binding.rv.adapter = mAdapter
        // The route service at "/app/AppRouteImpl" opens the user card dialog in this fragment's
        // child manager; a missing "userId" key reaches it as the string "null".
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val map = adapter.getItem(position) as Map<String, Any?>
            (ARouter.getInstance()
                .build("/app/AppRouteImpl")
                .navigation() as BaseRoute).toUserInfoCardDia(
                childFragmentManager, map["userId"].toString()
            )
        }
    }


    private fun initLiveEventBus() {
        LiveEventBusHelper.observe(
            "event_match_open_change",
            String::class.java,
            this
        ) {
            // The string payload is ignored; the button state is re-read from the global flag.
            setMatch()
        }
        LiveEventBusHelper.observe(
            "event_match_hand_close",
            MatchPoolCloseEventBean::class.java,
            this
        ) {
        }
    }

    private fun setMatch() {
        // Bus events can arrive before the view is set up, and the next line touches binding.
        if (!isInitialized) return

        binding.ivMatch.isSelected = CommonApp.isMatchModeing
    }

    override fun loadData() {
        super.loadData()
        //在线状态监听
        registerObservers(true)
    }

    /**
     * 账号在线状态变更观察者
     * @param register   注册/注销
     */
    private fun registerObservers(register: Boolean) {
        // The same method both registers and unregisters, chosen by the register flag.
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(
            object : Callback<List<String>> {
                override fun onFailure(throwable: Throwable) {
                }

                override fun onSuccess(accounts: List<String>?) {
                    if (accounts.isNullOrEmpty()) return
                    accounts.forEach { account ->
                        mAdapter.data.let { list ->
                            val index = list.indexOfFirst {
                                // toString() makes a missing key compare as "null".
                                it["yxAccid"].toString() == account
                            }
                            if (index != -1) {
                                mAdapter.notifyItemChanged(index, "UPDATE_ONLINE_STATUS")
                            }
                        }
                    }
                }

            }, register
        )
    }

    /**
     * Example: publishers holds "a" and the rows carry a, b, b; only "b" is sent, and the second b
     * is skipped because it was added to publishers on the first.
     */
    private fun subscribeEvent(data: List<Map<String, Any?>>) {
        if (data.isEmpty()) return
        val subscribeAccountList = mutableListOf<String>()
        data.forEach { map ->
            val userYxId = map["yxAccid"].toString()
            if (!publishers.contains(userYxId)) {
                subscribeAccountList.add(userYxId)
                publishers.add(userYxId)
            }
        }
        //监听订阅
        OnlineStateEventHelper.getInstance()
            .subscribeOnlineStateEvent(subscribeAccountList)
    }

    /**
     * 获取匹配池数据
     */
    private fun getMatchPoolData() {
        // The banner is torn down before each reload and rebuilt only if the new callList is
        // non-empty.
        binding.callBanner.destroy()
        HttpHelper.getMatchPoolData()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<MatchPoolDataEntity?>() {
                override fun onSuccess(entity: MatchPoolDataEntity?) {
                    // A null entity leaves the previous list and banner state on screen.
                    if (entity == null) return

                    mAdapter.setList(entity.userList)

                    if (!entity.userList.isNullOrEmpty()) {
                        subscribeEvent(entity.userList!!)
                        // The count shown is the size of this response's list, not the number of
                        // subscribed accounts.
                        binding.tvUserCount.text = entity.userList!!.size.toString()
                        binding.tvUserTip.visibility = View.VISIBLE
                    } else {
                        binding.tvUserTip.visibility = View.GONE
                    }
                    if (entity.callList.isNullOrEmpty()) {
                        // INVISIBLE keeps the banner's space in the layout, unlike the GONE used
                        // for the tip.
                        binding.callBanner.visibility = View.INVISIBLE
                    } else {
                        binding.callBanner.visibility = View.VISIBLE
                        binding.callBanner.addBannerLifecycleObserver(this@HomeMatchFragment)
                            .setOrientation(1)
                            .setAdapter(
                                MatchRollScreenAdapter(
                                    requireActivity(),
                                    entity.callList!!
                                )
                            )
                    }

                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    // Only a toast is shown; the list from the last successful load stays.
                    showToast(errorMsg)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The button state is refreshed on every resume, since the flag can change while the
        // fragment is off screen.
        setMatch()
        getMatchPoolData()
    }

    override fun onPause() {
        super.onPause()
        // Stopping the banner while paused pairs with the rebuild that getMatchPoolData does on
        // the next resume.
        binding.callBanner.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //在线状态监听
        registerObservers(false)
    }
}
