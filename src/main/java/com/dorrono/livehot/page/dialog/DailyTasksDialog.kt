/*
 * Dialog listing daily tasks, where tapping a row's reward view claims that task's reward. On
 * success, getTaskReward hides the tapped view and chains into getAppUserInfo. That call refetches
 * the user profile, stores it through LoginHelper and broadcasts the new diamond count as
 * REFRESH_USER_BALANCE. Both requests are bound to the dialog's lifecycle, so their callbacks stop
 * once it is torn down.
 */
package com.dorrono.livehot.page.dialog

import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogDaliyTasksBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.livehot.page.adapter.DailyTaskAdapter
import com.dorrono.mine.http.HttpHelper
import com.trello.rxlifecycle2.android.FragmentEvent

class DailyTasksDialog : BaseDialog<DialogDaliyTasksBinding>() {

    /**
     * Created on first use in initView, which attaches it to the list.
     */
    private val mAdapter by lazy { DailyTaskAdapter() }

    private val mOnItemClickListener = OnItemClickListener { adapter, view, position ->

    }

    /**
     * Only the reward view reaches this listener, because it is the only id registered as a child
     * click. The row's taskId is sent as a string.
     */
    private val mOnItemChildClickListener = OnItemChildClickListener { adapter, view, position ->
        when (view.id) {
            R.id.tv_task_reward -> {
                getTaskReward(view, mAdapter.data[position].taskId.toString())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_daliy_tasks
    }

    override fun initView() {
        binding.apply {
            rvDailyRank.layoutManager = LinearLayoutManager(context)
            rvDailyRank.setHasFixedSize(true)
            rvDailyRank.isNestedScrollingEnabled = false
            with(mAdapter) {
                // With load-more off, the adapter never asks for more items when the list is
                // scrolled to the end.
                this.loadMoreModule.isEnableLoadMore = false
                rvDailyRank.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(ColorDrawable(ColorUtils.getColor(R.color.background)))
                })
                setOnItemClickListener(mOnItemClickListener)
                // Child clicks fire only for ids registered here; without this line the reward
                // view would never reach mOnItemChildClickListener.
                addChildClickViewIds(R.id.tv_task_reward)
                setOnItemChildClickListener(mOnItemChildClickListener)
                rvDailyRank.adapter = this
            }
            //关闭按钮
            btnClose.setOnClickListener {
                // Same one-second guard as the send buttons elsewhere, so a quick second tap
                // cannot call dismiss again.
                it.isClickable = false
                dismiss()
                it.postDelayed({
                    it.isClickable = true
                }, 1000)
            }
        }
    }

    override fun initData() {
        getDailyTaskProgress()
    }

    /**
     * 任务完成领钻领取
     */
    private fun getTaskReward(view: View, taskType: String) {
        // Both callbacks hide the loading indicator, so it is cleared whether the claim succeeds
        // or fails.
        showLoading()
        val map = HashMap<String, Any>()
        map["taskId"] = taskType
        HttpHelper.getTaskReward(map)
                .compose(bindToLifecycle())
                .subscribe(object : RxObserver<Void>() {
                    override fun onFail(errorCode: String, errorMsg: String) {
                        hideLoading()
                        showToast(errorMsg)
                    }

                    override fun onSuccess(t: Void?) {
                        hideLoading()
                        // Hiding the tapped view keeps the same task from being claimed again from
                        // this row while it is shown.
                        view.visibility = View.GONE
                        showToast(R.string.Received)
                        //领取成功更新用户余额
                        getAppUserInfo()
                    }
                })

    }


    private fun getAppUserInfo() {
        showLoading()
        // Unlike the reward call, this one is bound until DESTROY_VIEW, so a reply arriving after
        // the view is gone is dropped.
        com.dorrono.common.http.HttpHelper.requestUserInfo()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(object : RxObserver<LoginEntity>() {
                    override fun onSuccess(result: LoginEntity) {
                        hideLoading()
                        // The whole profile is stored first; only its diamondNum is then posted on
                        // REFRESH_USER_BALANCE for other screens to pick up.
                        LoginHelper.get().saveLoginEntity(result)
                        LiveEventBusHelper.post("REFRESH_USER_BALANCE", result.diamondNum)
                    }

                    override fun onFail(errorCode: String, errorMsg: String) {
                        hideLoading()
                        showToast(errorMsg)
                    }

                })
    }


    private fun getDailyTaskProgress() {
        showLoading()
    }
}
