/*
 * Shows a list of tycoon tasks fetched from the server the first time this lazily loaded page asks
 * for data. loadData sends the request only while tycoonLoaded is false. Both success and failure
 * set that flag, fill the adapter (empty on failure) and then update the empty-state label. A
 * non-empty success also reports a view event with the user id and the task ids. The request is
 * bound to DESTROY_VIEW, so its callbacks stop once the view is destroyed.
 */
package com.dorrono.call.page.fragment

import android.view.View
import com.dorrono.call.R
import com.dorrono.call.databinding.FragmentActiveTycoonTaskBinding
import com.dorrono.call.page.adapter.ActiveTycoonTaskAdapter
import com.dorrono.common.entity.ActiveTycoonTaskPanelEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.LazyFragment
import com.trello.rxlifecycle2.android.FragmentEvent
import org.json.JSONArray

class ActiveTycoonTaskFragment : LazyFragment<FragmentActiveTycoonTaskBinding>() {

    /**
     * Set by the first response, whether it succeeds or fails, so later loadData calls never send
     * another request, even after a failure.
     */
    private var tycoonLoaded = false
    private val tycoonAdapter by lazy { ActiveTycoonTaskAdapter() }

    override fun attachLayoutRes(): Int = R.layout.fragment_active_tycoon_task

    override fun initView(view: View) {
        binding.rvTycoon.adapter = tycoonAdapter
    }

    override fun loadData() {
        if (!tycoonLoaded) {
            loadTycoonTasks()
        }
    }

    private fun loadTycoonTasks() {
        HttpHelper.activeTycoonTaskPanel()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<ArrayList<ActiveTycoonTaskPanelEntity>>() {
                override fun onSuccess(list: ArrayList<ActiveTycoonTaskPanelEntity>?) {
                    tycoonLoaded = true
                    // A null list is shown as an empty list rather than leaving the old rows in
                    // place.
                    tycoonAdapter.setList(list.orEmpty())
                    if (!list.isNullOrEmpty()) {
                        val myUid = LoginHelper.get().loginEntity?.userId?.toString()
                        // Tasks with a null taskId are dropped, so ids 5, null and 7 become the
                        // JSON text ["5","7"].
                        val taskIds = list.mapNotNull { it.taskId?.toString() }
                        ThinkingPonitEvent.hTycoonTaskView(myUid, "room_panel", JSONArray(taskIds).toString())
                    }
                    refreshTycoonEmpty()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    tycoonLoaded = true
                    tycoonAdapter.setList(emptyList())
                    refreshTycoonEmpty()
                }
            })
    }

    private fun refreshTycoonEmpty() {
        // Reads the adapter's data after setList has run, so the label matches the rows actually
        // shown.
        val empty = tycoonAdapter.data.isEmpty()
        binding.tvTycoonEmpty.visibility = if (empty) View.VISIBLE else View.GONE
    }

    /** 取首条任务规则文案。 */
    fun getFirstTaskRule(): String? = tycoonAdapter.data.firstOrNull()?.taskRuleText

    companion object {
        @JvmStatic
        fun newInstance(): ActiveTycoonTaskFragment = ActiveTycoonTaskFragment()
    }
}
