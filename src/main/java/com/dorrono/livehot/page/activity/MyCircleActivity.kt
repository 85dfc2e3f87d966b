/*
 * Shows one user's circle posts as a paged list and lets the viewer follow the author, like a
 * post, comment on it or report it. loadData reads the user id and nickname from the intent, sets
 * the title and calls refresh. refresh and loadMore both go through getCircleList, which uses the
 * shared page and isRefresh fields to decide whether to replace the list or append to it. Child
 * clicks on a row go to the follow, like, report or comment paths. The comment path stores the
 * chosen post and its row, and the send button later posts against them.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.HilyDateUtils
import com.dorrono.common.utils.KeyboardStateObserver
import com.dorrono.common.utils.SoftHideKeyBoardUtil
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityMyCircleBinding
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.widget.LoadMoreView
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.adapter.CircleAdapter
import com.dorrono.livehot.page.dialog.ReportDialog
import com.dorrono.mine.entity.CircleEntity
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Description : circle list
 */
class MyCircleActivity : BaseActivity<ActivityMyCircleBinding>() {
    /**
     * Chooses the success path in getCircleList: true replaces the list, false appends to it.
     */
    private var isRefresh = false
    private var userId: Long = 0
    private var nickName: String = ""
    private val mAdapter: CircleAdapter by lazy { CircleAdapter() }
    private val pageSize = 20
    /**
     * Next page to request. refresh resets it to 1, and it goes up only after a successful load.
     */
    private var page = 1
    /**
     * Post picked by the last comment-button click. The send button in initView comments on this
     * post.
     */
    private lateinit var doCommentCircle: CircleEntity
    private var doCommentCirclePosttion = 0

    /**
     * 关注，
     */
    private fun follow(entity: CircleEntity, position: Int) {
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["followUserId"] = entity.userId
        // Toggles the follow state: if the author is followed now (followFlag 1), it sends 2,
        // otherwise it sends 1.
        hashMap["followType"] = if (entity.followFlag == 1) 2 else 1
        HttpHelper.follow(hashMap).compose(bindToLifecycle()).subscribe(object : RxObserver<Void?>() {
            override fun onSuccess(t: Void?) {
                hideLoading()
                // The toast is chosen before the flag is flipped on the next line, so it reads the
                // old state.
                showToast(if (entity.followFlag == 1) R.string.unfollowed else R.string.followed)
                entity.followFlag = if (entity.followFlag == 1) 2 else 1
                LiveEventBusHelper.post("REFRESH_FOLLOWING_LIST", entity.followFlag)

                // The same author can appear in several rows, so every matching row is updated,
                // and the whole list is redrawn rather than one item.
                for (item in mAdapter.data) {
                    if (entity.userId == item.userId) {
                        item.followFlag = entity.followFlag
                    }
                }
                mAdapter.notifyDataSetChanged()
            }

            override fun onFail(errorCode: String?, errorMsg: String?) {
                showToast(errorMsg)
            }

        })
    }

    private fun likeCircle(entity: CircleEntity, position: Int) {
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["id"] = entity.id
        // Sends 0 to remove an existing like (likeFlag 1) and 1 to add one.
        hashMap["optionType"] = if (entity.likeFlag == 1) 0 else 1
        HttpHelper.circleLike(hashMap).compose(bindToLifecycle()).subscribe(object : RxObserver<Void?>() {
            override fun onSuccess(t: Void?) {
                hideLoading()
                showToast(if (entity.likeFlag == 1) "unlike" else "like")
                // The count changes before the flag flips because both read the old flag; for
                // example likeFlag 1 and likeNum 5 become likeNum 4 and likeFlag 0.
                entity.likeNum = if (entity.likeFlag == 1) entity.likeNum.toInt() - 1 else entity.likeNum.toInt() + 1
                entity.likeFlag = if (entity.likeFlag == 1) 0 else 1
                mAdapter.notifyItemChanged(position)
            }

            override fun onFail(errorCode: String?, errorMsg: String?) {
                showToast(errorMsg)
            }

        })
    }

    /**
     * 用户发表评论
     */
    private fun commentCircle(commentStr: String, entity: CircleEntity) {
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["commentContent"] = commentStr
        hashMap["friendsCircleId"] = entity.id
        HttpHelper.commentLike(hashMap).compose(bindToLifecycle()).subscribe(object : RxObserver<Void?>() {
            override fun onSuccess(t: Void?) {
                hideLoading()
                showToast("Comment on success")
                // Redraws the row saved by the comment-button click, then clears and hides the
                // input.
                mAdapter.notifyItemChanged(doCommentCirclePosttion)
                binding.etComment.setText("")
                binding.llCommentInput.visibility = View.GONE
                KeyboardUtils.hideSoftInput(this@MyCircleActivity)
            }

            override fun onFail(errorCode: String?, errorMsg: String?) {
                showToast(errorMsg)
            }

            override fun onComplete() {
                super.onComplete()
            }
        })
    }



    private val mOnItemClickListener = OnItemClickListener { _, _, position ->
        val entity = mAdapter.data[position]
    }

    /**
     * Handles follow, like, comment and report clicks
     */
    private val mOnItemChildClickListener = OnItemChildClickListener { adapter, view, position ->
        val entity = adapter.data[position] as CircleEntity
        // Only ids registered with addChildClickViewIds in initView reach this listener.
        if (view.id == R.id.tvFollow) {
            follow(entity, position)
        } else if (view.id == R.id.tvLikeBtn) {
            likeCircle(entity, position)
        } else if (view.id == R.id.tvCommentBtn) {
            // Kept for the send button, which runs later and has no row context of its own.
            doCommentCircle = entity
            doCommentCirclePosttion = position
            binding.llCommentInput.visibility = View.VISIBLE
            KeyboardUtils.showSoftInput(binding.etComment)
        } else if (view.id == R.id.ivReport) {
            val reportDialog = ReportDialog.newInstance(entity.userId.toLong(), "123")
            reportDialog.show(supportFragmentManager, "")
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, userId: Long, userName: String) {
            val intent = Intent(context, MyCircleActivity::class.java)
            // This key must match the one read in loadData.
            intent.putExtra("userId", userId)
            intent.putExtra(KEY_USER_NICKNAME, userName)
            context.startActivity(intent)
        }

        private const val KEY_USER_NICKNAME = "KEY_USER_NICKNAME"

    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_my_circle
    }

    override fun initView() {
        SoftHideKeyBoardUtil.assistActivity(this)
        binding.circleSrl.setOnRefreshListener { refresh() }
        // Plays the refresh animation only; the first request comes from refresh in loadData.
        binding.circleSrl.autoRefreshAnimationOnly()
        binding.circleRv.layoutManager = LinearLayoutManager(this)
        mAdapter.officalType = 3 // a user's own posts: with their comments and comment button
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ColorDrawable(ColorUtils.getColor(R.color.background)))
        binding.circleRv.addItemDecoration(dividerItemDecoration)
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        mAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // When the first page does not fill the screen, load-more does not fire on its own.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.setOnItemClickListener(mOnItemClickListener)
        mAdapter.addChildClickViewIds(R.id.tvFollow)
        mAdapter.addChildClickViewIds(R.id.tvLikeBtn)
        mAdapter.addChildClickViewIds(R.id.tvCommentBtn)
        mAdapter.addChildClickViewIds(R.id.ivReport)
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener)
        binding.circleRv.adapter = mAdapter

        // Blank or whitespace-only input is rejected before any request is sent.
        binding.tvSendComment.onClick {
            val str = binding.etComment.text.toString().trim()
            if (str.isEmpty()) {
                showToast(getString(R.string.please_enter))
                return@onClick
            }
            commentCircle(str, doCommentCircle)
        }

        // Ties the input row to the keyboard: hiding the keyboard hides the row and discards the
        // draft.
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(
            object : KeyboardStateObserver.OnKeyboardVisibilityListener {

            override fun onKeyboardShow() {
                binding.llCommentInput.visibility = View.VISIBLE
            }

            override fun onKeyboardHide() {
                binding.llCommentInput.visibility = View.GONE
                binding.etComment.setText("")
            }

        })

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun loadData() {
        // Defaults to 0 when the extra is absent, and that value is then sent as the keyword.
        userId = intent.getLongExtra("userId", 0)
        nickName = intent.getStringExtra(KEY_USER_NICKNAME).toString()
        try {
            // Compares against the logged-in user to pick the title. Any exception is swallowed,
            // which leaves the title unchanged, and loading still goes on.
            if (userId == LoginHelper.get().loginEntity.userId) {
                binding.tvTitleBar.setTitle("My Circle")
            } else {
                binding.tvTitleBar.setTitle("$nickName's Circle")
            }
        }catch (e: Exception){}

        refresh()
    }

    private fun refresh() {
        page = 1
        // Load-more is switched off while page is reset, so a scroll cannot request a later page
        // mid-refresh. Both success and failure switch it back on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        isRefresh = true
        getCircleList()
    }

    private fun loadMore() {
        isRefresh = false
        getCircleList()
    }

    private fun getCircleList() {
        // The returned pair supplies startTime and endTime for the query.
        val startAndEndTime = HilyDateUtils.getInstance().getStartAndEndTime(2)
        val hashMap: HashMap<String, Any?> = HashMap(3)
        hashMap["currentPage"] = page
        hashMap["pageSize"] = pageSize
        // The viewed user's id is sent as the keyword filter.
        hashMap["keyword"] = userId
        hashMap["startTime"] = startAndEndTime.first
        hashMap["endTime"] = startAndEndTime.second
        HttpHelper.queryCircleList(hashMap).compose(bindToLifecycle())
            .subscribe(object : RxObserver<ArrayList<CircleEntity>>() {
                override fun onSuccess(recordEntities: ArrayList<CircleEntity>) {
                    // Incremented only on success, so a failed load-more retries the same page.
                    page++
                    binding.circleSrl.finishRefresh(true)
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    // On refresh, an empty result shows the empty layout and setList replaces any
                    // old rows. Later pages are appended.
                    if (isRefresh) {
                        if (recordEntities.isEmpty()) {
                            mAdapter.setEmptyView(R.layout.layout_empty_view)
                        }
                        mAdapter.setList(recordEntities)
                    } else {
                        mAdapter.addData(recordEntities)
                    }

                    // A short or empty page ends paging, for example 7 rows with pageSize 20. A
                    // full page of 20 leaves load-more open.
                    if (recordEntities.size < pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }

                // Ends the refresh spinner and marks load-more as failed, so the user can retry
                // the same page.
                override fun onFail(errorCode: String, errorMsg: String) {
                    binding.circleSrl.finishRefresh(false)
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    mAdapter.loadMoreModule.loadMoreFail()
                    showToast(errorMsg)
                }
            })
    }
}
