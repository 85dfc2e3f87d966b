/*
 * Shows a paged, pull-to-refresh feed of circle posts and lets the user follow authors, like
 * posts, comment, report and open profiles. Setup in initView wires the list adapter and clicks,
 * and loadData, the event bus or refreshOfficalData then call refresh, which with loadMore funnels
 * into getCircleList. That method builds the query from officalType and page, and its callback
 * either replaces or appends rows depending on isRefresh. Follow, like and comment actions each
 * send one request and, only on success, edit the CircleEntity in place and redraw the affected
 * rows. The last comment target is kept in doCommentCircle and doCommentCirclePosttion so both
 * comment entry points report to the same row.
 */
package com.dorrono.livehot.page.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentCircleBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.AppCache
import com.dorrono.library.widget.LoadMoreView
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.activity.CreateCircleActivity
import com.dorrono.livehot.page.activity.IntegralRankActivity
import com.dorrono.livehot.page.activity.MainActivity
import com.dorrono.livehot.page.activity.UserInfoActivity
import com.dorrono.livehot.page.adapter.CircleAdapter
import com.dorrono.livehot.page.dialog.CircleAddCommentDialog
import com.dorrono.livehot.page.dialog.ReportDialog
import com.dorrono.mine.entity.CircleEntity
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The arguments "type" and "whereFrom" must be set through newInstance before initView runs,
 * because requireArguments throws without a Bundle.
 */
class CircleFragment : LazyFragment<FragmentCircleBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Writes false under this preference key every time the fragment is created, including
        // after recreation.
        SPUtils.getInstance().put("KEY_TOKEN_EXPIRED_1002_LOGOUT", false)
    }

    override fun attachLayoutRes(): Int = R.layout.fragment_circle

    override fun initView(view: View) {
        // A missing "type" falls back to 3, the value for which getCircleList queries by the
        // logged-in user's id.
        officalType = requireArguments().getInt("type", 3)
        // A missing "whereFrom" turns into the text "null" here, which never equals
        // whereFromProfile, so such a fragment behaves like the non-profile feed.
        whereFrom = requireArguments().getString("whereFrom").toString()
        binding.circleSrl.setOnRefreshListener { refresh() }
        // The animation started here is ended by finishRefresh in getCircleList's success or
        // failure callback.
        binding.circleSrl.autoRefreshAnimationOnly()
        // In profile mode pull-to-refresh is switched off, so only loadData, the event bus and
        // refreshOfficalData can reload the list.
        if (whereFrom == whereFromProfile) {
            //来自个人主页
            binding.circleSrl.setEnableRefresh(false)
        }
        binding.circleRv.layoutManager = LinearLayoutManager(activity)
        mAdapter.officalType = officalType
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        mAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // Load more is not triggered while the rows do not yet fill the screen, so a short first
        // page does not immediately request page 2.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.setOnItemClickListener(mOnItemClickListener)
        // Only views registered here reach mOnItemChildClickListener; a new clickable id must be
        // added both here and in its when block.
        mAdapter.addChildClickViewIds(R.id.tvFollow)
        mAdapter.addChildClickViewIds(R.id.tvLikeBtn)
        mAdapter.addChildClickViewIds(R.id.tvCommentBtn)
        mAdapter.addChildClickViewIds(R.id.tvCommentNum)
        mAdapter.addChildClickViewIds(R.id.ivReport)
        mAdapter.addChildClickViewIds(R.id.ivAva)
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener)
        binding.circleRv.adapter = mAdapter

        binding.tvTitleBar.getMenuRightImg().setOnClickListener() {
            // The button is disabled for one second after a tap so a double tap opens
            // IntegralRankActivity only once.
            binding.tvTitleBar.getMenuRightImg().isClickable = false
            IntegralRankActivity.start(requireContext())
            binding.tvTitleBar.getMenuRightImg().postDelayed(
                { binding.tvTitleBar.getMenuRightImg().isClickable = true },
                1000L
            )
        }
        binding.tvCreateCircle.onClick {
            activity?.let { act ->
                CreateCircleActivity.start(act)
            }
        }
        binding.tvSendComment.setOnClickListener {
            // The send button is re-enabled one second later on every path, whether the text was
            // empty, sent or skipped.
            binding.tvSendComment.isClickable = false
            val commentStr = binding.etComment.text.toString().trim()
            if (commentStr.isEmpty()) {
                showToast(getString(R.string.please_enter))
            } else if (this::doCommentCircle.isInitialized) {
                commentCircle(commentStr, doCommentCircle)
            }
            binding.tvSendComment.postDelayed({ binding.tvSendComment.isClickable = true }, 1000L)
        }
        // Observation is tied to this fragment's lifecycle; only a true payload reloads the first
        // page.
        LiveEventBusHelper.observe("EVENT_REFRESH_CIRCLE", Boolean::class.java, this) {
            if (it) {
                refresh()
            }
        }
    }

    /**
     * Callable from outside at any time; it returns early until the base class reports the
     * fragment as initialized.
     */
    fun refreshOfficalData(hasNew: Boolean) {
        if (!isInitialized) {
            return
        }
        if (hasNew) {
            refresh()
        } else {
            // With hasNew false nothing is fetched: every loaded item's id is stored in AppCache,
            // skipping ids already there, and then the whole list is redrawn so rows re-bind
            // against the cache.
            Thread()
            // 提前更新所有为已读
            val list = mAdapter.data
            list?.forEach {
                if (!AppCache.getInstance().existCicleId(it.id.toString())) {
                    AppCache.getInstance().addCicleId(it.id.toString())
                }
            }
            requireActivity().runOnUiThread { mAdapter.notifyDataSetChanged() }
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("朋友圈请求数据 onResume")
        if (activity is MainActivity && officalType == 0 && !isFirst) {
            val mainActivity = activity as MainActivity?
        }
        // isFirst is true only until the first onResume completes, so later resumes can tell they
        // are returns to the page.
        isFirst = false
    }

    var officalType = 3
    var whereFrom = ""
    /**
     * page is 1-based and moves forward only in onSuccess, so a failed load more asks for the same
     * page again.
     */
    private var pageSize = 20
    private var page = 1

    var isFirst = true
    private val mAdapter: CircleAdapter by lazy { CircleAdapter() }

    private val mOnItemClickListener = OnItemClickListener { adapter, view, position -> }


    /**
     * position is a data index, so adapter.data[position] is the tapped post; header rows are
     * added back when notifying changes.
     */
    private val mOnItemChildClickListener =
        OnItemChildClickListener { adapter, view, position ->
            val entity = adapter.data[position] as CircleEntity
            when (view.id) {
                R.id.tvFollow -> {
                    follow(entity, position)
                }
                R.id.tvLikeBtn -> {
                    // Likes and comments on posts shown in the officalType 2 list are allowed only
                    // when isUserPost is true.
                    if (officalType == 2 && !entity.isUserPost) {
                        //官方号。但不是用户发布的动态，点击不触发任何事件
                        return@OnItemChildClickListener
                    }
                    likeCircle(entity, position)
                }
                R.id.tvCommentBtn, R.id.tvCommentNum -> {
                    if (officalType == 2 && !entity.isUserPost) {
                        //官方号。但不是用户发布的动态，点击不触发任何事件
                        return@OnItemChildClickListener
                    }
                    // The target entity and its position are saved first because the dialog
                    // listener and the inline send button both read them later.
                    doCommentCircle = entity
                    doCommentCirclePosttion = position
                    circleAddCommentDialog = CircleAddCommentDialog.newInstance()
                    circleAddCommentDialog!!.setOnSendListener { commentStr ->
                        if (commentStr.isEmpty()) {
                            showToast(getString(R.string.please_enter))
                        } else {
                            commentCircle(commentStr, doCommentCircle)
                        }
                    }
                    circleAddCommentDialog!!.show(childFragmentManager, "CircleAddCommentDialog")
                }
                R.id.ivReport -> {
                    ReportDialog
                        .newInstance(
                            entity.userId.toLong(),
                            "123"
                        )
                        .show(parentFragmentManager, "")
                }
                R.id.ivAva -> {
                    // An admin avatar moves the parent CircleMainFragment's pager to page 0
                    // without animation, a non-user post does nothing, and any other avatar opens
                    // that user's profile.
                    activity?.let {
                        if (entity.isAdmin == 1) {
                            //官方动态头像
                            if (parentFragment is CircleMainFragment) {
                                (parentFragment as CircleMainFragment).binding.vp2.setCurrentItem(
                                    0,
                                    false
                                )
                            }
                        } else if (!entity.isUserPost) {
                            //非官方动态，不可进入主页
                            return@OnItemChildClickListener
                        } else {
                            UserInfoActivity.start(requireActivity(), entity.userId.toLong())
                        }
                    }
                }
            }
        }

    /**
     * Row index of the last post chosen for commenting; commentCircle redraws this row rather than
     * looking the entity up again.
     */
    private var doCommentCirclePosttion: Int = 0

    /**
     * True for a first-page load, where results replace the list; false for load more, where they
     * are appended.
     */
    private var isRefresh: Boolean = false
    /**
     * Kept so commentCircle can close the dialog after a successful send; each comment tap
     * replaces it with a new instance.
     */
    var circleAddCommentDialog: CircleAddCommentDialog? = null
    internal lateinit var doCommentCircle: CircleEntity

    override fun loadData() {
        refresh()
    }

    fun refresh() {
        // Resetting to page 1 and disabling load more means no load-more request starts while the
        // refresh is running; both callbacks turn it back on.
        page = 1
        mAdapter.loadMoreModule.isEnableLoadMore = false
        isRefresh = true
        getCircleList()
    }

    private fun loadMore() {
        isRefresh = false
        getCircleList()
    }


    private fun getCircleList() {
        // For officalType 3 the keyword is the logged-in user's id; every other type sends an
        // empty keyword.
        val map = hashMapOf<String, Any?>()
        map.put("currentPage", page)
        map.put("pageSize", pageSize)
        if (officalType == 3) {
            //个人状态列表
            map.put("keyword", LoginHelper.get().loginEntity.userId.toString())
        } else {
            map.put("keyword", "")
        }
        map.put("officalType", officalType)
        LogUtils.d("朋友圈请求数据")
        HttpHelper.queryList(map).compose(bindToLifecycle())
            .subscribe(object : RxObserver<ArrayList<CircleEntity>>() {
                override fun onSuccess(recordEntities: ArrayList<CircleEntity>) {
                    page++
                    binding.circleSrl.finishRefresh(true)
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    if (isRefresh) {
                        // The empty view is set only on a first-page load; in profile mode it
                        // carries a button that opens CreateCircleActivity, throttled to one tap
                        // per second.
                        if (recordEntities.isEmpty()) {
                            if (whereFrom == whereFromProfile) {
                                //来自个人主页
                                val view =
                                    layoutInflater.inflate(R.layout.layout_moment_empty_view, null)
                                val tvAction: View = view.findViewById(R.id.tvAction)
                                tvAction.setOnClickListener {
                                    tvAction.isClickable = false
                                    CreateCircleActivity.start(requireContext())
                                    tvAction.postDelayed({ tvAction.isClickable = true }, 1000)
                                }
                                mAdapter.setEmptyView(view)
                            } else {
                                mAdapter.setEmptyView(R.layout.layout_empty_view)
                            }
                        }
                        // setList replaces all rows for a refresh, while addData appends a
                        // following page.
                        mAdapter.setList(recordEntities)
                    } else {
                        mAdapter.addData(recordEntities)
                    }
                    // A short page means the list is finished. With pageSize 20, 13 rows calls
                    // loadMoreEnd and 20 rows calls loadMoreComplete. An empty page also calls
                    // loadMoreEnd, so the list reaches its end state.
                    if (recordEntities.size < pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }

                    if (activity is MainActivity) {
                        val mainActivity = activity as MainActivity?
                    }
                }

                // Failure stops the refresh animation, re-enables load more and shows the
                // load-more failure state, leaving page unchanged.
                override fun onFail(errorCode: String, errorMsg: String) {
                    binding.circleSrl!!.finishRefresh(false)
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    mAdapter.loadMoreModule.loadMoreFail()
                    showToast(errorMsg)
                }
            })
    }

    private fun follow(entity: CircleEntity, position: Int) {
        val map = hashMapOf<String, Any?>()
        map.put("followUserId", entity.userId)
        // followType is 2 when followFlag is 1 and 1 otherwise, so the request asks for the
        // opposite of the current state.
        map.put("followType", if (entity.followFlag?.toInt() == 1) 2 else 1)
        HttpHelper.follow(map)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<Void?>() {
                override fun onSuccess(t: Void?) {
                    hideLoading()
                    // The toast is chosen before followFlag is flipped, so it names the action
                    // that just succeeded.
                    showToast(if (entity.followFlag?.toInt() == 1) R.string.unfollowed else R.string.followed)
                    // The flag toggles between 1 and 2; a null flag becomes 1.
                    entity.followFlag = if (entity.followFlag?.toInt() == 1) {
                        2
                    } else {
                        1
                    }
                    LiveEventBusHelper.post(
                        "REFRESH_FOLLOWING_LIST", entity.followFlag
                    )
                    // The same author can have several posts in the list, so every row with that
                    // userId gets the new flag and the whole list is redrawn.
                    mAdapter.data.forEach {
                        if (entity.userId == it.userId) {
                            it.followFlag = entity.followFlag
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                }
            })
    }

    private fun likeCircle(entity: CircleEntity, position: Int) {
        showLoading()
        val map = hashMapOf<String, Any?>()
        map.put("id", entity.id)
        // optionType 0 removes the like when likeFlag is 1; otherwise 1 adds it.
        map.put("optionType", if (entity.likeFlag?.toInt() == 1) 0 else 1)
        HttpHelper.circleLike(map)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<Void?>() {
                override fun onSuccess(t: Void?) {
                    hideLoading()
                    showToast(if (entity.likeFlag?.toInt() == 1) getString(R.string.unlike) else getString(R.string.like))
                    // likeNum must be updated before likeFlag because both read the old flag; for
                    // example likeNum 5 with likeFlag 1 becomes 4 with likeFlag 0.
                    entity.likeNum =
                        if (entity.likeFlag?.toInt() == 1) entity.likeNum.toInt() - 1 else entity.likeNum.toInt() + 1
                    entity.likeFlag = if (entity.likeFlag?.toInt() == 1) 0 else 1
                    // Adding headerLayoutCount turns the data index into an adapter position; with
                    // one header, data row 4 is adapter item 5.
                    mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    /**
     * Both the dialog's send listener and the inline send button call this, and the post's count
     * changes only after the server accepts the comment.
     */
    internal fun commentCircle(commentStr: String, entity: CircleEntity) {
        showLoading()
        val map = hashMapOf<String, Any?>()
        map.put("commentContent", commentStr)
        map.put("friendsCircleId", entity.id)
        HttpHelper.commentLike(map)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<Void?>() {
                override fun onSuccess(t: Void?) {
                    hideLoading()
                    showToast(getString(R.string.Comment_on_success))
                    entity.commentNum = entity.commentNum + 1
                    // The redrawn row is the one saved at the last comment tap, which is the row
                    // holding entity when entity came from doCommentCircle.
                    mAdapter.notifyItemChanged(doCommentCirclePosttion + mAdapter.headerLayoutCount)
                    // The inline send button never opens a dialog, so circleAddCommentDialog may
                    // be null or may be an earlier dialog; it is dismissed only when set.
                    if (circleAddCommentDialog != null) {
                        circleAddCommentDialog!!.dismiss()
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    companion object {
        /**
         * Passing this as whereFrom switches on profile mode: refresh disabled and a create-post
         * empty view.
         */
        val whereFromProfile = "profile"

        fun newInstance(type: Int): CircleFragment {
            // Uses an empty whereFrom, so fragments built this way never run in profile mode.
            return newInstance(type, "")
        }

        /**
         * Both values go into the arguments Bundle, so they are read back in initView and survive
         * fragment recreation.
         */
        fun newInstance(type: Int, whereFrom: String): CircleFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("whereFrom", whereFrom)
            val fragment = CircleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
