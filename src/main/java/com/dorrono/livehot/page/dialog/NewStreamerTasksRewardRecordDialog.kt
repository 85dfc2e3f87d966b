/*
 * Shows a dialog that lists the anchor's new-task reward records. Opening it calls autoRefresh,
 * which fires the refresh listener and runs the same request as a manual pull. On success the list
 * replaces the adapter's data, and an empty view is set when there is nothing to show. On failure
 * the refresh stops as failed and the error message is toasted. Responses are only handled until
 * the dialog's view is destroyed.
 */
package com.dorrono.livehot.page.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.dorrono.common.http.RxObserver
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogNewStreamerTasksRewardRecordBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.livehot.page.adapter.NewStreamerTasksRewardRecordAdapter
import com.dorrono.mine.entity.NewStreamerTaskRewardsEntity
import com.dorrono.mine.http.HttpHelper
import com.trello.rxlifecycle2.android.FragmentEvent

class NewStreamerTasksRewardRecordDialog : BaseDialog<DialogNewStreamerTasksRewardRecordBinding>() {
    companion object {
        fun newInstance(): NewStreamerTasksRewardRecordDialog {
            val rewardRecordDialog = NewStreamerTasksRewardRecordDialog()
            val intent = Bundle()
            rewardRecordDialog.arguments = intent
            return rewardRecordDialog
        }
    }

    /**
     * Created on first access, which happens in initView when it is attached to the RecyclerView.
     */
    val adapter: NewStreamerTasksRewardRecordAdapter by lazy { NewStreamerTasksRewardRecordAdapter() }

    private var callback: Callback<String>? = null

    override fun getLayoutId(): Int = R.layout.dialog_new_streamer_tasks_reward_record

    override fun initView() {
        // Clicks are blocked for one second to avoid repeated handling
        binding.ivClose.apply {
            setOnClickListener {
                isClickable = false
                dismiss()
                postDelayed({ isClickable = true }, 1000)
            }
        }
        binding.refreshLayout.apply {
            setOnRefreshListener {
                anchorNewTaskRewardRecords()
            }
        }
        // Offset the content background by a share of the top image's measured height
        binding.ivTop.post {
            // E.g. a 128 px tall top image gives 128 * 31 / 64 = 62 px of top margin.
            val realHeight = binding.ivTop.height * 31 / 64
            val params = binding.llBg.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = realHeight
            binding.llBg.layoutParams = params
        }
        binding.rv.adapter = adapter
        // Starts the first load through the refresh listener, so the initial fetch and later pulls
        // share one path.
        binding.refreshLayout.autoRefresh()
    }

    override fun initData() {
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Full width, with height following the content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    private fun anchorNewTaskRewardRecords() {
        // bindUntilEvent ends the subscription at DESTROY_VIEW, so neither callback touches the
        // binding after the view is gone.
        HttpHelper.anchorNewTaskRewardRecords().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(object : RxObserver<List<NewStreamerTaskRewardsEntity>>() {
            override fun onSuccess(list: List<NewStreamerTaskRewardsEntity>?) {
                binding.refreshLayout.finishRefresh(true)
                adapter.setList(list)
                // The data is replaced first, and the empty-view layout is only set when the
                // response is null or empty.
                if (list.isNullOrEmpty()) {
                    adapter.setEmptyView(R.layout.layout_empty_no_hit_view)
                }
            }

            override fun onFail(errorCode: String, errorMsg: String) {
                // Marks the refresh as failed and leaves the adapter's current rows in place.
                binding.refreshLayout.finishRefresh(false)
                BaseToastUtil.showToastFail(errorMsg)
            }
        })
    }
}
