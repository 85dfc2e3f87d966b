/*
 * Shows one tag's users in a two-column paged grid, optionally filtered by country, with their
 * online state kept current. refresh() resets paging and bumps requestSeq, then getAnchorList()
 * sends parameters built from the current page, onlineStatus, tag and country, and either replaces
 * or appends the adapter data. Online users are fetched first; once an online page comes back
 * short, paging restarts from page 1 for offline users, and load-more ends only when an offline
 * page is short. Every loaded page has its accounts cached and subscribed for online-state events,
 * which the callback writes back into the matching rows. The observer registered in initData is
 * released in onDestroyView.
 */
package com.dorrono.livehot.page.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.UserEntity
import com.dorrono.common.helper.OnlineStateEventCache
import com.dorrono.common.helper.OnlineStateEventHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.isAnchor
import com.dorrono.common.ktx.isMale
import com.dorrono.common.helper.LoginHelper
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentTagBinding
import com.dorrono.library.base.BaseFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.widget.LoadMoreView
import com.dorrono.livehot.cache.SharedViewModel
import com.dorrono.livehot.helper.CallCheckHelper
import com.dorrono.livehot.helper.CallMatchHelper
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.activity.UserInfoActivity
import com.dorrono.livehot.page.adapter.HomeListAdapter
import com.netease.nimlib.sdk.event.model.Event
import com.netease.nimlib.sdk.event.model.NimOnlineStateEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import java.util.ArrayList

/**
 * 标签
 */
class TagFragment : BaseFragment<FragmentTagBinding>(), ITagFragment {

    /**
     * Scoped to the host activity, so userList is shared with other screens; it holds only
     * unfiltered (no country) results.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val loginEntity by lazy { LoginHelper.get().loginEntity }
    private var tagType: String? = null
    private var countryId: String? = null
    private var onlineStatus = 0
    private var isRefresh = false
    private val mAdapter by lazy { HomeListAdapter() }
    private val pageSize = 20
    private var page = 1
    /**
     * Only refresh() increments this, so load-more and the offline follow-up requests share a
     * number, while any response from before the latest refresh is dropped.
     */
    private var requestSeq = 0

    /**
     * Receives the accids whose state changed, copies each one's cached event value into every
     * matching row, and notifies with a payload so the adapter can rebind just the status.
     */
    private val callback = object : CallbackWrapper<List<String>>() {
        override fun onSuccess(data: List<String>) {
            mAdapter.data.forEachIndexed { index, entity ->
                val accid = entity.yxAccid
                if (data.contains(accid)) {
                    entity.status = OnlineStateEventCache.getOnlineState(accid).eventValue
                    mAdapter.notifyItemChanged(index, "UPDATE_ONLINE_STATUS")
                }
            }
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_tag
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Falls back to "discover" when no argument was set.
        tagType = arguments?.getString(KEY_TAG_TYPE, "discover")
        LiveEventBusHelper.observe("MSG_BLOCKED", String::class.java, this) {
            refresh()
        }
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(callback, true)
    }

    override fun initView(view: View) {
        binding.tagSrl.setOnRefreshListener { refresh() }
        // Plays only the refresh animation; the actual first request comes from loadData().
        binding.tagSrl.autoRefreshAnimationOnly()
        // Orientation 1 is vertical.
        binding.tagRvUser.layoutManager = StaggeredGridLayoutManager(2, 1)
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        mAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        mAdapter.loadMoreModule.isEnableLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.setOnItemClickListener(mOnItemClickListener)
        mAdapter.addChildClickViewIds(R.id.home_btn_message, R.id.home_btn_call)
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener)
        binding.tagRvUser.adapter = mAdapter
    }

    private fun videoCall(activity: FragmentActivity, userEntity: UserEntity) {
        showLoading()
        CallCheckHelper.getInstance().check(activity, userEntity, object : Callback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                hideLoading()
                CallMatchHelper.getInstance().avchat(activity, -1, userEntity)
            }

            override fun onFailure(throwable: Throwable) {
                hideLoading()
                showToast(throwable.message)
            }
        })
    }

    override fun loadData() {
        refresh()
    }

    /**
     * A null or empty id leaves countryId out of the request and re-enables mirroring into
     * sharedViewModel.
     */
    override fun refresh(countryId: String?) {
        this.countryId = countryId
        refresh()
    }

    private fun refresh() {
        page = 1
        onlineStatus = 1
        // Disabled so a scroll cannot start a load-more while page is reset; every response path
        // turns it back on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        isRefresh = true
        requestSeq++
        getAnchorList()
    }

    private fun loadMore() {
        isRefresh = false
        getAnchorList()
    }

    private fun getAnchorList() {
        // Captured now so the callbacks can tell whether a newer refresh has started meanwhile.
        val seq = requestSeq
        HttpHelper.requestUserList(getRequestParams())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<ArrayList<UserEntity>>() {
                override fun onSuccess(userEntities: ArrayList<UserEntity>) {
                    if (seq != requestSeq) return
                    // Advanced before handling so the next loadMore() asks for the following page;
                    // switchOffline() later resets it to 1.
                    page++
                    binding.tagSrl.finishRefresh(true)
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    subscribeEvent(userEntities)
                    if (isRefresh) {
                        if (userEntities.isEmpty()) {
                            mAdapter.setEmptyView(R.layout.layout_empty_view)
                        }
                        mAdapter.setList(userEntities)
                        if (TextUtils.isEmpty(countryId)) {
                            // Replaced on refresh and appended to in the load-more branch, only
                            // while no country filter is set.
                            sharedViewModel.userList.value = userEntities
                        }
                    } else {
                        mAdapter.addData(userEntities)
                        if (TextUtils.isEmpty(countryId)) {
                            sharedViewModel.userList.value?.addAll(userEntities)
                        }
                    }
                    // Example: an online request returns 12 of 20, so switchOffline() runs and
                    // page 1 of offline users is fetched right away and appended. When an offline
                    // page also returns fewer than 20, load-more ends with its view hidden.
                    if (userEntities.size < pageSize) {
                        if (onlineStatus == 1) {
                            switchOffline()
                            getAnchorList()
                        } else {
                            mAdapter.loadMoreModule.loadMoreEnd(true)
                        }
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                    // Stale failures are ignored; page is left unchanged, so a retry asks for the
                    // same page.
                    if (seq != requestSeq) return
                    binding.tagSrl.finishRefresh(false)
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    mAdapter.loadMoreModule.loadMoreFail()
                    showToast(errorMsg)
                }
            })
    }

    private fun switchOffline() {
        page = 1
        // Clearing isRefresh makes the first offline page append after the online rows instead of
        // replacing them.
        isRefresh = false
        onlineStatus = 2
    }

    private fun subscribeEvent(userEntities: ArrayList<UserEntity>) {
        val list = ArrayList<String>(userEntities.size)
        userEntities.forEach {
            val yxAccid = it.yxAccid
            list.add(yxAccid)
            // Seeds the cache from the list's status so rows show a state before any event
            // arrives; the third argument is 7*24*60*60 = 604800, one week in seconds.
            OnlineStateEventCache.cacheOnlineState(yxAccid, Event(NimOnlineStateEvent.EVENT_TYPE, it.status, (7 * 24 * 60 * 60).toLong()))
        }
        // After this, changes for these accounts reach callback.
        OnlineStateEventHelper.getInstance().subscribeOnlineStateEvent(list)
    }

    private fun getRequestParams(): HashMap<String, Any?> {
        val params = HashMap<String, Any?>(7)
        if (!TextUtils.isEmpty(countryId)) {
            params["countryId"] = countryId
        }
        // 1 during the online phase, 2 after switchOffline().
        params["onlineStatus"] = onlineStatus
        params["currentPage"] = page
        params["pageSize"] = pageSize
        params["tagType"] = tagType
        params["keyword"] = null
        // userType is 1 for anchor logins and 2 otherwise; gender is 2 for a male login and 1
        // otherwise, and is sent as null while CommonApp.isReview is set.
        params["userType"] = if (loginEntity.isAnchor()) 1 else 2
        params["gender"] = if (CommonApp.isReview) null else if (loginEntity.isMale()) 2 else 1
        return params
    }

    private val mOnItemClickListener = OnItemClickListener { _, _, position ->
        context?.let {
            // The position indexes the adapter's current data, so rows appended by load-more open
            // the right user.
            val userEntity = mAdapter.data[position]
            UserInfoActivity.start(it, userEntity.userId)
        }
    }
    private val mOnItemChildClickListener = OnItemChildClickListener { _, view, position ->
        activity?.let {
            val userEntity = mAdapter.data[position]
            when (view.id) {
                R.id.home_btn_message -> {

                }
                R.id.home_btn_call -> videoCall(it, userEntity)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initData so the helper stops calling back into this
        // fragment's adapter.
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(callback, false)
    }

    companion object {
        private const val KEY_TAG_TYPE = "tagType"

        /**
         * Passes tagType through arguments, which the framework keeps across recreation and
         * initData reads back.
         */
        fun newInstance(tagType: String) = TagFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TAG_TYPE, tagType)
            }
        }
    }
}
