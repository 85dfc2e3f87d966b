/*
 * Shows a bottom dialog with the week task's progress above a paged list of gift history records,
 * built on BaseListBottomDialog, which drives refresh and load-more. Each fetch uses the last
 * loaded record's createTime as a cursor and requests one page of WeekTaskInfo. It then redraws
 * the progress text and bar and passes the giftHistory list to updateAdapter; a failed request
 * goes to fetchDataError instead. onStart sets the window to 60% of screen height, and initData
 * starts the first load through the base class before filling the reward count from the held room
 * info.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogWeekTaskBinding
import com.dorrono.partyroom.databinding.ItemGiftHistoryBinding
import com.dorrono.partyroom.entity.GiftHistory
import com.dorrono.partyroom.entity.WeekTaskInfo
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.adapter.GiftHistoryAdapter
import com.dorrono.partyroom.page.dialog.base.BaseListBottomDialog
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch

/**
 *  任务弹窗
 */
class WeekTaskDialog : BaseListBottomDialog<DialogWeekTaskBinding, GiftHistory, BaseDataBindingHolder<ItemGiftHistoryBinding>>() {

    /**
     * Held lazily so createAdapter hands the base class the same instance each time it is asked.
     */
    private val giftHistoryAdapter by lazy { GiftHistoryAdapter() }

    companion object {
        @JvmStatic
        fun newInstance(): WeekTaskDialog {
            val args = Bundle()
            val fragment = WeekTaskDialog()
            // The arguments bundle carries no values; setting it only gives the fragment non-null
            // arguments.
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.dialog_week_task

    override fun getSmartRefreshLayoutId() = R.id.smartRefreshLayout

    override fun getRecyclerViewId() = R.id.rvGiftHistory

    override fun createLayoutManager() = LinearLayoutManager(requireContext())

    override fun createAdapter() = giftHistoryAdapter

    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun fetchData() {
        lifecycleScope.launch {
            // 加载更多时以最后一条记录的时间作为分页起点
            val lastTime = if (isRefreshLoad || adapter.data.isEmpty()) {
                // A refresh, or a load-more while the list is still empty, sends 0 as the cursor
                // instead of a record time.
                0L
            } else {
                adapter.data[adapter.data.size - 1].createTime
            }
            // The lambda runs when the request fails, so the base class ends the refresh header
            // and marks the footer as failed.
            ApiExceptionHandler.getCatchFlow(
                HttpHelper.getWeekTaskInfo(pageSize, lastTime),
                {
                    fetchDataError()
                }
            ).collect {
                // Progress is redrawn on every page, load-more included. A null result leaves
                // progress unchanged and passes null to updateAdapter, which treats it as an empty
                // page.
                updateProgress(it)
                updateAdapter(it?.giftHistory)
            }

        }
    }

    override fun createEmptyView() = View.inflate(requireContext(), R.layout.layout_empty_view, null)

    private fun updateProgress(weekTaskInfo: WeekTaskInfo?) {
        weekTaskInfo?.let {
            // Progress is capped at the target so the text never exceeds the goal, e.g. 12 of 10
            // shows 10/10.
            val currentProgress = Math.min(weekTaskInfo.currentProgress, weekTaskInfo.targetValue)

            binding.tvProgress.text = "$currentProgress/${weekTaskInfo.targetValue}"
            // This guard prevents division by zero; with a target of 0 the bar is not updated.
            if (weekTaskInfo.targetValue > 0) {
                val progressDecimal = BigDecimal(currentProgress)
                val targetDecimal = BigDecimal(weekTaskInfo.targetValue)
                // Worked example: 1 of 3 divides to 0.3333333333, becomes 33.33333333 after
                // multiplying by 100, and rounds half-up to 33; 2 of 3 gives 67.
                val percent = progressDecimal
                    .divide(targetDecimal, 10, RoundingMode.HALF_UP)
                    .multiply(BigDecimal.valueOf(100))
                    .setScale(0, RoundingMode.HALF_UP)
                binding.progressBar.progress = percent.toInt()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A 2000 px screen gives a 1200 px dialog; it is applied in onStart, when the dialog
        // window exists.
        val dialogHeight = ScreenUtils.getScreenHeight() * 0.6
        dialog?.window?.let { window ->
            val layoutParams = window.attributes
            layoutParams.height = dialogHeight.toInt()
            window.attributes = layoutParams
        }
    }

    override fun initData() {
        super.initData()
        // If no room info is held, the reward text keeps its layout value.
        PartyRoomDataManager.getRoomInfo()?.let { partyRoomInfo ->
            binding.tvReward.text = partyRoomInfo.rewardQuantity.toString()
        }
    }
}
