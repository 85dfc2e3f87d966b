/*
 * Shows a user's gift wall as a four-column grid under three tabs, and keeps the grid and its
 * loading, empty and error views in step with the state that GiftWallViewModel emits. onCreate
 * sets up the grid and a touch listener and registers the tab clicks. It then starts collecting
 * viewModel.state into render and requests the default "lit" tab. A tab click stores the new tab
 * in currentTab, restyles the labels and calls load again. render reads currentTab when each state
 * arrives, so the empty text matches the tab selected at that moment.
 */
package com.dorrono.livehot.page.component

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrono.common.base.ActivityComponent
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityUserInfoBinding
import com.dorrono.livehot.page.activity.UserInfoActivity
import com.dorrono.livehot.page.adapter.GiftWallAdapter
import com.dorrono.livehot.page.viewmodel.GiftWallViewModel

import kotlinx.coroutines.launch

/**
 * 礼物墙 tab 区组件：点亮（默认）/ 未点亮 / 全部三个 tab，4 列 [com.dorrono.livehot.page.adapter.GiftWallAdapter]
 * 网格。
 *
 * tab 切换 / 数据 / 空态 / loading 都由 [GiftWallViewModel] 推导的 [GiftWallViewModel.UiState] 驱动。
 */
class GiftWallComponent(
    activity: UserInfoActivity,
    binding: ActivityUserInfoBinding,
    private val userId: Long,
    private val viewModel: GiftWallViewModel,
) : ActivityComponent<UserInfoActivity, ActivityUserInfoBinding>(activity, binding) {

    /**
     * Created on first access; each call to render hands it the whole list from the latest state.
     */
    private val adapter by lazy { GiftWallAdapter() }

    // tab → TextView 映射。
    private val tabViews: List<Pair<TextView, String>> by lazy {
        // Each pair links a tab label to the type string that load receives and that currentTab is
        // compared with; the list order only sets the order of the loops.
        listOf(
            binding.tvGiftTabLit to "lit",
            binding.tvGiftTabUnlit to "unlit",
            binding.tvGiftTabAll to "all",
        )
    }

    // 与 ViewModel.load(type) 的 type 同口径；默认选中 lit。
    private var currentTab: String = "lit"

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // 礼物墙 4 列网格。
        binding.rvGiftWall.layoutManager = GridLayoutManager(activity, 4)
        binding.rvGiftWall.adapter = adapter
        // 列表还能滚动时禁止父容器拦截；滑到顶/底继续拖动时把事件交还给父容器。
        binding.rvGiftWall.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Y of the previous event in this gesture, so each MOVE measures its step from the
            // last event rather than from the DOWN point.
            private var lastY = 0f
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastY = e.y
                        // Claims the gesture straight away, so the parent cannot take the first
                        // drag before its direction is known.
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dy = e.y - lastY
                        lastY = e.y
                        val canScrollDown = rv.canScrollVertically(1)
                        val canScrollUp = rv.canScrollVertically(-1)
                        // A finger moving up (dy < 0) scrolls toward the bottom. If the list is
                        // already at its end, the drag is meant for the parent. For example, lastY
                        // 300 and y 280 give dy -20; with canScrollDown false, the parent is
                        // allowed to intercept.
                        val intentDown = dy < 0f && !canScrollDown
                        val intentUp = dy > 0f && !canScrollUp
                        rv.parent?.requestDisallowInterceptTouchEvent(!intentDown && !intentUp)
                    }
                }
                // Returning false leaves every event to the grid and its items; this listener only
                // toggles whether the parent may intercept.
                return false
            }
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(intercept: Boolean) {}
        })

        setupTabs()

        // 订阅 UiState
        scope.launch {
            // Every emitted state is pushed through render, including the one the collector
            // receives first.
            viewModel.state.collect { render(it) }
        }

        // The first request is for the default tab; after this, only tab clicks trigger loads.
        viewModel.load(userId, currentTab)
    }

    private fun setupTabs() {
        for ((view, type) in tabViews) {
            view.setOnClickListener {
                // Tapping the tab that is already selected does nothing, so no duplicate load is
                // issued.
                if (type == currentTab) return@setOnClickListener
                currentTab = type
                refreshTabUi()
                viewModel.load(userId, type)
            }
        }
        // Styles the labels once for the default selection before any click happens.
        refreshTabUi()
    }

    /** 更新各 tab 的外观（选中态 / 文字颜色）。 */
    private fun refreshTabUi() {
        for ((view, type) in tabViews) {
            val selected = type == currentTab
            view.setBackgroundResource(
                if (selected) R.drawable.bg_wall_tab_selected else R.drawable.bg_wall_tab_normal
            )
            view.setTextColor(
                ContextCompat.getColor(activity, if (selected) R.color.white else R.color.color_80FFFFFF)
            )
        }
    }

    /** 把 [state] 推到 UI。 */
    internal fun render(state: GiftWallViewModel.UiState) {
        adapter.setList(state.list)

        // The empty text shows only after loading ends, on an error or an empty list. For example,
        // loading false, error false and an empty list hide the grid and show the tab's empty
        // message.
        val showEmpty = !state.loading && (state.error || state.list.isEmpty())
        binding.pbGiftWallLoading.visibility =
            if (state.loading) View.VISIBLE else View.GONE
        binding.rvGiftWall.visibility =
            if (state.loading || state.list.isEmpty()) View.GONE else View.VISIBLE
        binding.tvGiftWallEmpty.visibility =
            if (showEmpty) View.VISIBLE else View.GONE

        if (showEmpty) {
            binding.tvGiftWallEmpty.text = when {
                state.error -> activity.getString(R.string.gift_wall_load_fail)
                // The message follows currentTab at render time; any tab other than unlit or all
                // falls back to the lit text.
                currentTab == "unlit" -> activity.getString(R.string.gift_wall_empty_unlit)
                currentTab == "all" -> activity.getString(R.string.gift_wall_empty_all)
                else -> activity.getString(R.string.gift_wall_empty_lit)
            }
        }
    }
}
