/*
 * Shows a user's honor items in a horizontal list under three tabs, whose integer types 1, 2 and 3
 * are passed to HonorWallViewModel.load. onCreate sets up the list, registers the tab clicks,
 * starts collecting viewModel.state into render and then loads type 1. A click stores the new
 * type, restyles the tabs and reloads. render copies the stored type onto the adapter before
 * giving it the list, then works out which of the loading, list and empty views to show.
 */
package com.dorrono.livehot.page.component

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrono.common.base.ActivityComponent
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityUserInfoBinding
import com.dorrono.livehot.page.activity.UserInfoActivity
import com.dorrono.livehot.page.adapter.HonorWallAdapter
import com.dorrono.livehot.page.viewmodel.HonorWallViewModel

import kotlinx.coroutines.launch

/**
 * 荣耀墙 tab 区组件：徽章 / 头像框 / 座驾三个 tab，横向 [com.dorrono.livehot.page.adapter.HonorWallAdapter] 列表。
 *
 * `state.list` 直接流给 adapter，隐藏/空态由统一的 `state.loading` / `state.error` / `list.isEmpty()` 推导。
 */
class HonorWallComponent(
    activity: UserInfoActivity,
    binding: ActivityUserInfoBinding,
    private val userId: Long,
    private val viewModel: HonorWallViewModel,
) : ActivityComponent<UserInfoActivity, ActivityUserInfoBinding>(activity, binding) {

    private val adapter by lazy { HonorWallAdapter() }

    /**
     * Each pair links a tab label to the integer type that load receives and that currentType is
     * compared with.
     */
    private val tabViews: List<Pair<TextView, Int>> by lazy {
        listOf(
            binding.tvHonorTabBadge to 1,
            binding.tvHonorTabFrame to 2,
            binding.tvHonorTabVehicle to 3,
        )
    }

    // 默认选中徽章 tab（type = 1）。
    private var currentType: Int = 1

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        binding.rvHonorWall.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvHonorWall.adapter = adapter

        setupTabs()

        scope.launch {
            viewModel.state.collect { render(it) }
        }

        // The first load uses the default type; clicks drive every later load.
        viewModel.load(userId, currentType)
    }

    private fun setupTabs() {
        for ((view, type) in tabViews) {
            view.setOnClickListener {
                // Tapping the tab that is already selected skips the reload.
                if (type == currentType) return@setOnClickListener
                currentType = type
                refreshTabUi()
                viewModel.load(userId, type)
            }
        }
        // Applies the initial styling for type 1 before any click.
        refreshTabUi()
    }

    /**
     * The selected tab gets the selected background and white text; every other tab gets the
     * normal background and color_80FFFFFF text.
     */
    private fun refreshTabUi() {
        for ((view, type) in tabViews) {
            val selected = type == currentType
            view.setBackgroundResource(
                if (selected) R.drawable.bg_wall_tab_selected else R.drawable.bg_wall_tab_normal
            )
            view.setTextColor(
                ContextCompat.getColor(activity, if (selected) R.color.white else R.color.color_80FFFFFF)
            )
        }
    }

    /**
     * Runs once for each state collected in onCreate and uses currentType as it stands when the
     * state arrives.
     */
    internal fun render(state: HonorWallViewModel.UiState) {
        // 同步当前 type 给 adapter。
        adapter.type = currentType
        adapter.setList(state.list)

        // True only when loading has ended and there is an error or an empty list. For example,
        // loading true hides both the list and the empty text and leaves only the progress bar.
        val showEmpty = !state.loading && (state.error || state.list.isEmpty())
        binding.pbHonorWallLoading.visibility =
            if (state.loading) View.VISIBLE else View.GONE
        binding.rvHonorWall.visibility =
            if (state.loading || state.list.isEmpty()) View.GONE else View.VISIBLE
        binding.tvHonorWallEmpty.visibility =
            if (showEmpty) View.VISIBLE else View.GONE

        if (showEmpty) {
            // An error takes priority over the empty message. While the empty view is hidden, its
            // text is left as it was.
            binding.tvHonorWallEmpty.text =
                if (state.error) activity.getString(R.string.honor_load_fail)
                else activity.getString(R.string.honor_empty)
        }
    }
}
