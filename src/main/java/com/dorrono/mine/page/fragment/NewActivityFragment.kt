/*
 * Shows a refreshable list of tasks fetched from the server and lets the user claim a task's
 * reward from a button in its row. A refresh, whether pulled by the user or started in loadData,
 * calls getIntimacyTask, and the result replaces the adapter's list. A click on tv_get_reward goes
 * through onItemChildClick to getTaskReward. A successful claim updates the tapped item in place
 * and redraws the list without fetching it again.
 */
package com.dorrono.mine.page.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.LazyFragment
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentNewActivityBinding
import com.dorrono.mine.entity.IntimacyTask
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.adapter.NewActivityTaskAdapter

class NewActivityFragment : LazyFragment<FragmentNewActivityBinding>(), OnItemChildClickListener {
    /**
     * Created on first use, so the setup in initView and the later network callbacks all share
     * this one adapter instance.
     */
    private val newActivityTaskAdapter by lazy {
        NewActivityTaskAdapter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_new_activity
    }

    override fun initView(view: View) {
        ThinkingPonitEvent.showCpTaskView("friend")
        // Only pull-down refresh is enabled, because the whole list comes back in a single
        // request.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getIntimacyTask()
        }
        binding.rvTask.layoutManager = LinearLayoutManager(requireContext())
        newActivityTaskAdapter.setOnItemChildClickListener(this)
        binding.rvTask.adapter = newActivityTaskAdapter
    }

    override fun loadData() {
        super.loadData()
        // autoRefresh fires the refresh listener registered in initView, so the first fetch takes
        // the same path as a manual pull and needs that listener in place.
        binding.smartRefreshLayout.autoRefresh()
    }

    private fun getIntimacyTask() {
        val map = HashMap<String, Any>()
        map["searchValue"] = "2"
        HttpHelper.getIntimacyTask(map).compose(bindToLifecycle())
            .subscribe(object : RxObserver<IntimacyTask?>() {
                override fun onSuccess(intimacyTask: IntimacyTask?) {
                    // finishRefresh runs in both callbacks, so the refresh indicator stops whether
                    // the request succeeds or fails; a null body leaves the current list
                    // unchanged.
                    binding.smartRefreshLayout.finishRefresh()
                    intimacyTask?.let {
                        newActivityTaskAdapter.setList(it.intimacyTaskDetailVos)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    binding.smartRefreshLayout.finishRefresh()
                    showToast(errorMsg)
                }
            })
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.tv_get_reward -> {
                getTaskReward(position)
            }
        }
    }

    private fun getTaskReward(position: Int) {
        val item = newActivityTaskAdapter.getItem(position)
        // Only items whose taskStatus is 1 send a claim; after success the status is set to 3, so
        // repeated taps on the same row return here without a request.
        if (item.taskStatus != 1) return
        showLoading()
        val map = HashMap<String, Any>()
        map["taskId"] = item.id
        HttpHelper.getIntimacyTaskReward(map).compose(bindToLifecycle())
            .subscribe(object : RxObserver<Any?>() {
                override fun onSuccess(it: Any?) {
                    hideLoading()
                    // The "f" prefix on the task id sets claims from this screen apart from the
                    // "n" ids sent by NewFriendsFragment.
                    ThinkingPonitEvent.getCpTaskRewardSuccess("f${item.id}", item.reward)
                    item.taskStatus = 3
                    newActivityTaskAdapter.notifyDataSetChanged()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }
}
