/*
 * Shows a paged, pull-to-refresh list of users fetched from the server for the `keyword` type,
 * with live online-status updates and per-row message and video-call buttons. A swipe or
 * `loadData` calls `refresh`, which resets `page`; a load-more scroll calls `loadMore`; both go
 * through `getUserList`, whose success path advances `page`, replaces or appends rows and
 * subscribes each account's online state. `callback`, registered in `initData` and unregistered in
 * `onDestroyView`, patches row status when state changes arrive. Clicks first pass the host
 * activity's call-limit check, which needs a `MainActivity` host.
 */
package com.dorrono.livehot.page.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.ConfigByKeyEntity
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.entity.UserEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.OnlineStateEventCache
import com.dorrono.common.helper.OnlineStateEventHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.isAnchor
import com.dorrono.common.ktx.isMale
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentAnchorBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.BaseListener
import com.dorrono.library.utils.ClickMoreUtils
import com.dorrono.library.utils.PrimeNewAchorLevelCallCheckKtx
import com.dorrono.library.utils.ToastUtil
import com.dorrono.library.widget.LoadMoreView
import com.dorrono.livehot.helper.CallCheckHelper
import com.dorrono.livehot.helper.CallMatchHelper
import com.dorrono.livehot.page.activity.MainActivity
import com.dorrono.livehot.page.activity.UserInfoActivity
import com.dorrono.livehot.page.adapter.HomeListAdapter
import com.dorrono.partyroom.manager.PartyRoomMinimizeHelper
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.event.model.Event
import com.netease.nimlib.sdk.event.model.NimOnlineStateEvent
import com.trello.rxlifecycle2.android.FragmentEvent

class UserListFragment: LazyFragment<FragmentAnchorBinding>() {

    companion object {
        /**
         * Stores the type under "keyword", which `initData` reads back with 1 as the default.
         */
        fun newInstance(type: Int): UserListFragment {
            val bundle = Bundle()
            bundle.putInt("keyword", type)
            val fragment = UserListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy, so the login entity is read once on first use and that reference is kept for the
     * fragment's lifetime.
     */
    private val loginEntity: LoginEntity by lazy { LoginHelper.get().loginEntity }
    private var countryId: String? = null
    internal val mAdapter: HomeListAdapter by lazy { HomeListAdapter() }
    private val pageSize = 20
    /**
     * Next page to request: set to 1 by `refresh` and incremented only after a successful
     * response.
     */
    private var page = 1
    internal var keyword = 1
    /**
     * Set just before every request and read in `getUserList` to choose between replacing the list
     * (`setList`) and appending to it (`addData`).
     */
    private var isRefresh = false
    private var lastShowDialogTime: Long = 0

    override fun onResume() {
        super.onResume()
        LiveEventBusHelper.post("REQUEST_LOGIN_INFO","")
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_anchor
    }

    override fun initData(savedInstanceState: Bundle?) {
        keyword = arguments?.getInt("keyword", 1)!!
        mAdapter.setKeyword(keyword)

        // Registered with true here and removed with false in `onDestroyView`, so the two calls
        // must stay paired.
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(callback, true)
    }

    override fun initView(view: View) {
        binding.anchorSrl.setOnRefreshListener { refresh() }
        // Plays the refresh animation without firing the refresh listener; the first request comes
        // from `loadData`, and `finishRefresh` in `getUserList` stops the animation.
        binding.anchorSrl.autoRefreshAnimationOnly()

        val layoutManager = LinearLayoutManager(context)
        binding.anchorRvUser.layoutManager = layoutManager

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        mAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // With this off, load-more does not fire while the rows do not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.setOnItemClickListener(mOnItemClickListener)
        mAdapter.addChildClickViewIds(R.id.home_btn_message, R.id.home_btn_call)
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener)
        binding.anchorRvUser.adapter = mAdapter
    }

    /**
     * Receives accounts whose online state changed, copies each matching row's cached event value
     * into its status and refreshes that row with the "UPDATE_ONLINE_STATUS" payload; every row is
     * checked against the whole list, so one account shown in several rows updates them all.
     */
    val callback = object : CallbackWrapper<List<String>>() {
        override fun onSuccess(param: List<String>?) {
            val list = mAdapter.data
            for (i in list.indices) {
                val entity = list[i]
                val yxAccid = entity.yxAccid
                if (param!!.contains(yxAccid)) {
                    entity.status = OnlineStateEventCache.getOnlineState(yxAccid).eventValue
                    mAdapter.notifyItemChanged(i, "UPDATE_ONLINE_STATUS")
                }
            }
        }
    }

    /**
     * Goes on only when `isFastClick()` returns true. A limit-check status of 1 opens the user's
     * profile; any other status, null included, shows the busy dialog instead.
     */
    private val mOnItemClickListener = OnItemClickListener { _, _, position ->
        if (!ClickMoreUtils.isFastClick()) return@OnItemClickListener
        val context: Context? = context
        context?.let {
            hasExceededCallLimit(object : BaseListener<Int, String?>() {
                override fun onCallBack(status: Int?, reply: String?) {
                    if (status != 1) {
                        showSetToBusyDialog()
                    } else {
                        val entity = mAdapter.data[position]
                        UserInfoActivity.start(it, entity.userId)
                    }
                }
            })
        }
    }


    /**
     * Both buttons run the same level gate for keyword 2: a failed check shows a toast and returns
     * before the call-limit check. The message button then opens a chat with a path tag of
     * "list_online" for keyword 1 and "list_prime" for anything else.
     */
    private val mOnItemChildClickListener = OnItemChildClickListener { _, view, position ->
        if (!ClickMoreUtils.isFastClick()) return@OnItemChildClickListener
        val activity: FragmentActivity? = activity
        if (activity == null) return@OnItemChildClickListener
        val entity = mAdapter.data[position]
        if (view.id == R.id.home_btn_message) {
            if (keyword == 2) {
                if (!PrimeNewAchorLevelCallCheckKtx.isCheckLevelCanCall2StrLevel(loginEntity.userLevel)) {
                    ToastUtil.showToastLong(getString(R.string.CheckLevelCanCall2StrLevel_hint))
                    return@OnItemChildClickListener
                }
            }
            hasExceededCallLimit(object : BaseListener<Int, String?>() {
                override fun onCallBack(status: Int?, reply: String?) {
                    if (status != 1) {
                        showSetToBusyDialog()
                    } else {
                        ThinkingPonitEventKey.H_MSG_LEAVE_PATH = "userlist"
                        val pathValue = if (keyword == 1) "list_online" else "list_prime"
                        NimUIKit.startP2PSession(activity, entity.yxAccid,pathValue)
                    }
                }
            })
        } else if (view.id == R.id.home_btn_call) {
            // Runs before the level and limit checks, so the float window closes even when the
            // call is later refused.
            PartyRoomMinimizeHelper.destroyFloatWindow()
            if (keyword == 2) {
                if (!PrimeNewAchorLevelCallCheckKtx.isCheckLevelCanCall2StrLevel(loginEntity.userLevel)) {
                    ToastUtil.showToastLong(getString(R.string.CheckLevelCanCall2StrLevel_hint))
                    return@OnItemChildClickListener
                }
            }
            hasExceededCallLimit(object : BaseListener<Int, String?>() {
                override fun onCallBack(status: Int?, reply: String?) {
                    if (status != 1) {
                        showSetToBusyDialog()
                    } else {
                        // The status is changed on the entity only, with no notify, so the row
                        // shows it only when it is next bound.
                        if (entity.status == 0) {
                            entity.status = 10002
                        }
                        videoCall(activity, entity)
                        hOutcallView(entity)
                    }
                }
            })
        }
    }

    /**
     * Forwards to the host activity; if it is not a `MainActivity`, or is null, the cast throws,
     * the exception is printed and `baseListener` is never called, so the click has no effect.
     */
    private fun hasExceededCallLimit(baseListener: BaseListener<Int, String?>) {
        try {
            (activity as MainActivity).hasExceededCallLimit(baseListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    internal fun showSetToBusyDialog() {
        try {
            (activity as MainActivity).showSetToBusyDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun hOutcallView(userEntity: UserEntity) {
        ThinkingPonitEvent.hOutcallView("userlist", userEntity.userId.toString())
    }


    /**
     * The loading indicator is hidden on both outcomes; on success the Boolean result is not
     * inspected, and the call starts with type 1.
     */
    internal fun videoCall(activity: FragmentActivity, userEntity: UserEntity) {
        ThinkingPonitEventKey.H_VIDEOCALL_FNS_PATH = "userlist"
        showLoading()
        CallCheckHelper.getInstance().check(activity, userEntity, object : Callback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                hideLoading()
                // 1 = video call
                CallMatchHelper.getInstance().avchat(activity, 1, userEntity)
            }

            override fun onFailure(throwable: Throwable) {
                hideLoading()
                showToast(throwable.message)
            }
        })
    }


    /**
     * Runs after each successful refresh, so it runs once per refresh: it saves the fresh profile,
     * then requests the config only if that save path was reached. Failures are ignored silently.
     * `bindUntilEvent(DESTROY_VIEW)` drops the callbacks once the view is gone.
     */
    private fun loadAnchorInfo() {
        HttpHelper.requestAnchorInfo()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<LoginEntity>() {
                override fun onSuccess(entity: LoginEntity) {
                    LoginHelper.get().saveLoginEntity(entity)
                    // 获取 主播/超级主播 接触自己的等级
                    getCanCallLevel()
                }

                override fun onFail(errorCode: String, errorMsg: String) {

                }
            })
    }

    private fun getCanCallLevel() {
        val mMap = HashMap<String, Any>()
        // Both config keys are fetched in one request as a comma-separated value.
        mMap["searchValue"] = "achor_hide_button,prime_achor_can_call"
        HttpHelper.getConfigByKey(mMap)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<ConfigByKeyEntity?>() {
                override fun onSuccess(t: ConfigByKeyEntity?) {
                    if (t != null){
                        // Only non-empty values are written, so a value stored earlier survives an
                        // empty reply; the list is then redrawn in full either way.
                        if (!t.achor_hide_button.isNullOrEmpty()){
                            // 主播可以被接触的等级
                            LogUtils.d("获取允许等级：" + t.achor_hide_button)
                            //保存主播可以接触等级
                            SPUtils.getInstance().put("achor_hide_button", t.achor_hide_button)
                        }
                        if (!t.prime_achor_can_call.isNullOrEmpty()){
                            LogUtils.d("获取prime允许等级：" + t.prime_achor_can_call)
                            SPUtils.getInstance().put("prime_achor_can_call", t.prime_achor_can_call)
                        }
                        // 刷新一次列表
                        mAdapter.notifyDataSetChanged()
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {

                }
            })
    }

    override fun loadData() {
        refresh()
    }

    private fun refresh() {
        page = 1
        // Load-more stays off during a refresh so a scroll cannot send an overlapping page
        // request; both result paths turn it back on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        isRefresh = true
        getUserList()
    }

    private fun loadMore() {
        isRefresh = false
        getUserList()
    }

    /**
     * Trace: a refresh gets 20 rows → `setList`, `page` becomes 2, 20 is not below `pageSize` so
     * `loadMoreComplete`; the next load-more asks for page 2 and gets 7 → `addData`, `page` 3, 7 <
     * 20 so `loadMoreEnd(false)` marks the end. An empty refresh sets the empty view, clears the
     * rows and still advances `page`.
     */
    private fun getUserList() {
        com.dorrono.livehot.http.HttpHelper.anchorGetUserList(getRequestParams())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<ArrayList<UserEntity>>() {
                override fun onSuccess(userEntities: ArrayList<UserEntity>) {
                    page++
                    binding.anchorSrl.finishRefresh(true)
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    if (isRefresh) {
                        if (userEntities.isEmpty()) {
                            mAdapter.setEmptyView(R.layout.layout_empty_view)
                        }
                        mAdapter.setList(userEntities)
                        loadAnchorInfo()
                    } else {
                        mAdapter.addData(userEntities)
                    }
                    if (userEntities.size < pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                    subscribeEvent(userEntities)
                }

                // `page` is not advanced here, so a retry requests the same page; `loadMoreFail`
                // is called even when the failed request was a refresh.
                override fun onFail(errorCode: String, errorMsg: String) {
                    binding.anchorSrl.finishRefresh(false)
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    mAdapter.loadMoreModule.loadMoreFail();
                    showToast(errorMsg)
                }
            })
    }

    /**
     * Seeds the online-state cache with each row's server status, as an event whose third argument
     * is 7 × 24 × 3600 = 604800, before subscribing, so `callback` has a value to read for these
     * accounts.
     */
    private fun subscribeEvent(userEntitieList: ArrayList<UserEntity>) {
        if (userEntitieList.isEmpty()) return

        // Accounts with a null or empty `yxAccid` are neither cached nor subscribed.
        val subscribeAccounts: MutableList<String> = ArrayList(userEntitieList.size)
        for (userEntity in userEntitieList) {
            val yxAccount = userEntity.yxAccid
            if (!yxAccount.isNullOrEmpty()) {
                OnlineStateEventCache.cacheOnlineState(
                    yxAccount,
                    Event(NimOnlineStateEvent.EVENT_TYPE, userEntity.status, (7 * 24 * 3600).toLong())
                )
                subscribeAccounts.add(yxAccount)
            }
        }

        // 批量订阅在线状态
        OnlineStateEventHelper.getInstance().subscribeOnlineStateEvent(subscribeAccounts)

        // 刷新预览头像圈
        val list = mAdapter.data
        // Every row whose yxAccid matches an account from this page takes that account's server
        // status from this page, including rows kept from earlier pages that share the
        // account.
        for (i in list.indices) {
            val entity = list[i]
            val yxAccid = entity.yxAccid
            for (userEntity in userEntitieList) {
                // The break means that when one page holds the same account twice, the first
                // entry's status wins.
                if (userEntity.yxAccid == yxAccid) {
                    entity.status = userEntity.status
                    mAdapter.notifyItemChanged(i, "UPDATE_ONLINE_STATUS")
                    break
                }
            }
        }
    }


    /**
     * Trace: a male anchor asking for page 3 with keyword 2 outside review mode sends currentPage
     * 3, pageSize 20, keyword 2, userType 1, gender 2; `countryId` is added only when non-empty.
     */
    private fun getRequestParams(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>(6)
        if (!countryId.isNullOrEmpty()) {
            map["countryId"] = countryId
        }
        map["currentPage"] = page
        map["pageSize"] = pageSize
        map["keyword"] = keyword
        map["userType"] = if (loginEntity.isAnchor()) 1 else 2
        // In review mode the gender key is still present but holds null; otherwise a male login
        // sends 2 and any other sends 1.
        map["gender"] = if (CommonApp.isReview) null else if (loginEntity.isMale()) 2 else 1
        return map
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops state-change deliveries to `callback` once the view is destroyed, matching the
        // registration in `initData`.
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(callback, false)
    }
}
