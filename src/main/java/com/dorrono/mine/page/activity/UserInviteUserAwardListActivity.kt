/*
 * Shows one invited user's avatar and ID above a paged list of that user's award records, fetched
 * over HTTP. initView reads the user from the launch intent, wires both pull-to-refresh and
 * load-more to the same query, and starts the first refresh. The shared page counter drives
 * paging: refresh resets it to 1, and each successful response advances it, so load-more continues
 * from the last page fetched. A response shorter than pageSize ends further loading.
 */
package com.dorrono.mine.page.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.recyclerview.widget.DividerItemDecoration

import com.dorrono.common.base.BaseActivity
import com.dorrono.common.http.RxObserver
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.widget.LoadMoreView
import com.dorrono.mine.databinding.ActivityUserInviteUserAwardListBinding
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.model.InViteUserAwardEntity
import com.dorrono.mine.model.InViteUserEntity
import com.dorrono.mine.page.adapter.InviteUserListUserAwardAdapter

import java.util.HashMap

class UserInviteUserAwardListActivity : BaseActivity<ActivityUserInviteUserAwardListBinding>() {
    companion object {
        /**
         * Stores the user under the key "userEntity", which initView reads back with
         * getSerializableExtra.
         */
        fun start(context: Context, userEntity: InViteUserEntity) {
            val intent = Intent(context, UserInviteUserAwardListActivity::class.java)
            intent.putExtra("userEntity", userEntity)
            context.startActivity(intent)
        }
    }

    var userEntity: InViteUserEntity? = null

    override fun attachLayoutRes(): Int {
        return com.dorrono.mine.R.layout.activity_user_invite_user_award_list
    }

    private val pageSize = 20

    /**
     * One-based number of the next page to request; it advances only on success, so a failed page
     * is requested again.
     */
    private var page = 1

    private val mAdapter by lazy { InviteUserListUserAwardAdapter() }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener { refresh() }
        val divider =
            DividerItemDecoration(nowActivity, DividerItemDecoration.VERTICAL)
        val color: Int = Color.parseColor("#1AFFFFFF")
        divider.setDrawable(ColorDrawable(color))
        binding.rv.addItemDecoration(divider)
        // Load-more calls the same query as refresh; which page it gets depends only on the
        // current value of page.
        mAdapter.loadMoreModule.setOnLoadMoreListener { queryAnchorInviteAwardRecord() }
        mAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // Keeps load-more from firing when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        binding.rv.adapter = mAdapter

        // If the extra is absent, no refresh starts and the list stays empty.
        userEntity = intent.getSerializableExtra("userEntity") as InViteUserEntity?
        userEntity?.let {
            ImageLoader.loadCircle(
                binding.ivIcon,
                it.icon,
                com.dorrono.mine.R.drawable.ic_default_avatar
            )
            binding.tvID.text = "${it.userId}"
            binding.refreshLayout.autoRefresh()
        }
    }


    private fun refresh() {
        page = 1
        // Load-more is off while the first page loads, so it cannot fire with page reset to 1;
        // onSuccess turns it back on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        queryAnchorInviteAwardRecord()
    }

    private fun queryAnchorInviteAwardRecord() {
        val map = HashMap<String, Any?>(5).apply {
            put("currentPage", page)
            put("pageSize", pageSize)
            put("startTime", "")
            put("endTime", "")
            // The user's ID is sent as the keyword, with empty start and end times.
            put("keyword", userEntity?.userId)
        }
        HttpHelper.queryAnchorInviteAwardRecord(map)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<List<InViteUserAwardEntity>>() {
                override fun onSuccess(t: List<InViteUserAwardEntity>) {
                    binding.refreshLayout.finishRefresh(true)
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    if (page == 1) {
                        mAdapter.setList(t)
                        if (t.isEmpty())
                            mAdapter.setEmptyView(com.dorrono.mine.R.layout.layout_empty_no_hit_view)
                    } else {
                        mAdapter.addData(t)
                    }
                    // With pageSize 20, a reply of 13 items ends loading, while a reply of 20
                    // allows another request for the next page.
                    if (t.size < pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                    page++
                }

                // page is not advanced here, so the next refresh or load-more repeats the same
                // page.
                override fun onFail(errorCode: String, errorMsg: String) {
                    binding.refreshLayout.finishRefresh(false)
                    mAdapter.loadMoreModule.loadMoreFail()
                    showToast(errorMsg)
                }

            })
    }


    override fun initData(savedInstanceState: Bundle?) {
    }
}
