/*
 * Shows a user's moments as a list below the profile header and handles like, comment and report
 * taps on each item. onCreate sets up the RecyclerView, starts collecting the view model's moments
 * flow, then asks the view model to load moments for userId. Each emitted list is rendered into
 * the adapter. Like and comment requests go through HttpHelper, bound to the activity lifecycle.
 * On success the item's counters are changed in place and only that row is redrawn. The comment
 * flow stores the tapped position first, because its success callback reads that field later.
 */
package com.dorrono.livehot.page.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorrono.common.base.ActivityComponent
import com.dorrono.common.http.RxObserver
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityUserInfoBinding
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.activity.UserInfoActivity
import com.dorrono.livehot.page.adapter.ProfileMomentsAdapter
import com.dorrono.livehot.page.dialog.CircleAddCommentDialog
import com.dorrono.livehot.page.dialog.ReportDialog
import com.dorrono.livehot.page.viewmodel.MomentsProfileViewModel
import com.dorrono.mine.entity.CircleEntity
import kotlinx.coroutines.launch

/**
 * 个人主页动态流 Component。
 *
 * - 负责在 RecyclerView header 中加入个人主页的 Header，
 *   并把点赞/评论/举报等交互收敛在本 component 内。
 */
class ProfileMomentsComponent(
    activity: UserInfoActivity,
    binding: ActivityUserInfoBinding,
    private val userId: Long,
    private val viewModel: MomentsProfileViewModel,
) : ActivityComponent<UserInfoActivity, ActivityUserInfoBinding>(activity, binding) {

    /**
     * Lazy, so the adapter is first created when setupRecyclerView configures it.
     */
    private val adapter: ProfileMomentsAdapter by lazy { ProfileMomentsAdapter() }

    /**
     * Inflated against rvProfileMoments with attachToRoot false, so it gets list layout params but
     * is attached only when the adapter adds it as a footer.
     */
    private val footerView: View by lazy {
        LayoutInflater.from(activity)
            .inflate(R.layout.layout_profile_moments_footer, binding.rvProfileMoments, false)
    }

    /** 当前正在评论的 item 下标，用于评论成功后局部刷新。 */
    private var doCommentPosition: Int = 0

    /**
     * The list and the collector are set up before the load request is made.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setupRecyclerView()
        observeMoments()
        viewModel.loadUserMoments(userId)
    }

    private fun setupRecyclerView() {
        binding.rvProfileMoments.layoutManager = LinearLayoutManager(activity)

        (binding.clUserInfoHeader.parent as? ViewGroup)
            ?.removeView(binding.clUserInfoHeader)
        // The header is detached from its current parent just above, because a view can have only
        // one parent; it then scrolls with the list as the adapter's header row.
        adapter.addHeaderView(binding.clUserInfoHeader)
        adapter.addFooterView(footerView)

        // Paging by scrolling is off, so rows come only from lists emitted by momentsFlow.
        adapter.loadMoreModule.isEnableLoadMore = false
        // Only these view ids reach childClickListener, which then dispatches on the id.
        adapter.addChildClickViewIds(
            R.id.tvLikeBtn,
            R.id.tvCommentBtn,
            R.id.tvCommentNum,
            R.id.ivReport,
        )
        adapter.setOnItemChildClickListener(childClickListener)
        binding.rvProfileMoments.adapter = adapter
    }

    private fun observeMoments() {
        scope.launch {
            viewModel.momentsFlow.collect { list -> render(list) }
        }
    }

    private fun render(list: List<CircleEntity>?) {
        // A null or empty list hides the moments section and the footer, and it clears the adapter
        // so earlier rows are not left on screen.
        if (list.isNullOrEmpty()) {
            binding.llProfileMoments.visibility = View.GONE
            footerView.visibility = View.GONE
            adapter.setList(emptyList())
            return
        }
        binding.llProfileMoments.visibility = View.VISIBLE
        binding.rvProfileMoments.visibility = View.VISIBLE
        footerView.visibility = View.VISIBLE
        adapter.setList(list)
    }

    private val childClickListener =
        OnItemChildClickListener { _, view, position ->
            val item = adapter.data.getOrNull(position) ?: return@OnItemChildClickListener
            when (view.id) {
                R.id.tvLikeBtn -> likeCircle(item, position)
                R.id.tvCommentBtn,
                R.id.tvCommentNum -> {
                    showCommentDialog(item, position)
                }
                R.id.ivReport -> {
                    val dialog = ReportDialog.newInstance(item.userId.toLong(), "123")
                    dialog.show(activity.supportFragmentManager, "")
                }
            }
        }

    // ---------- 点赞 ----------

    private fun likeCircle(item: CircleEntity, position: Int) {
        // optionType toggles the state: likeFlag 1 (already liked) sends 0 to unlike, and any
        // other value sends 1 to like.
        val param = hashMapOf<String, Any?>(
            "id" to item.id,
            "optionType" to if (item.likeFlag == 1) 0 else 1
        )
        HttpHelper.circleLike(param)
            .compose(activity.bindToLifecycle())
            .subscribe(object : RxObserver<Void>() {
                override fun onSuccess(t: Void?) {
                    if (item.likeFlag == 1) {
                        ToastUtil.showToast(R.string.unlike)
                    } else {
                        ToastUtil.showToast(R.string.like)
                    }
                    // This runs only after the server succeeds. likeNum is computed before
                    // likeFlag flips, since both read the old flag. For example, likeFlag 1 and
                    // likeNum 5 become likeFlag 0 and likeNum 4.
                    item.likeNum = if (item.likeFlag == 1) item.likeNum!! - 1 else item.likeNum!! + 1
                    item.likeFlag = if (item.likeFlag == 1) 0 else 1
                    // Adapter positions count header rows, so with one header, data position 2
                    // redraws adapter row 3.
                    adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    ToastUtil.showToast(errorMsg)
                }
            })
    }

    // ---------- 评论 ----------

    private fun showCommentDialog(item: CircleEntity, position: Int) {
        // Stored in a field because commentCircle's success callback reads doCommentPosition, not
        // this parameter.
        doCommentPosition = position
        val dialog = CircleAddCommentDialog.newInstance()
        // Empty text shows a prompt and keeps the dialog open. Non-empty text is sent, and the
        // dialog is dismissed only when the request succeeds.
        dialog.setOnSendListener { comment ->
            if (comment.isEmpty()) {
                ToastUtil.showToast(R.string.please_enter)
            } else {
                commentCircle(comment, item, dialog)
            }
        }
        dialog.show(activity.supportFragmentManager, "CircleAddCommentDialog")
    }

    private fun commentCircle(
        comment: String,
        item: CircleEntity,
        dialog: CircleAddCommentDialog,
    ) {
        val param = hashMapOf<String, Any?>(
            "commentContent" to comment,
            "friendsCircleId" to item.id,
        )
        HttpHelper.commentLike(param)
            .compose(activity.bindToLifecycle())
            .subscribe(object : RxObserver<Void>() {
                override fun onSuccess(t: Void?) {
                    ToastUtil.showToast(R.string.Comment_on_success)
                    item.commentNum = item.commentNum + 1
                    // Uses the same header offset as likeCircle, applied to the position saved
                    // when the dialog was opened.
                    adapter.notifyItemChanged(doCommentPosition + adapter.headerLayoutCount)
                    dialog.dismiss()
                }

                // On failure the dialog is not dismissed, and only the server's message is shown.
                override fun onFail(errorCode: String, errorMsg: String) {
                    ToastUtil.showToast(errorMsg)
                }
            })
    }
}
