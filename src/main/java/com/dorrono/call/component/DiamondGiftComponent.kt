/*
 * Shows a diamond gift blind-box pendant and its dialogs on an activity, driven by flows from a
 * view model. On create, the view model is bound to the manager singleton, the pendant is inflated
 * and hidden, four flow collectors are started in the component scope, and the room's current gift
 * is fetched. On destroy, the manager is reset for that view model. The pendant's visibility
 * follows the current gift, its badge follows the queue size, send events open the floating-screen
 * dialog, and chat row clicks load winners before opening the rank dialog.
 */
package com.dorrono.call.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.SizeUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.WidgetDiamondGiftPendantBinding
import com.dorrono.call.entity.DiamondGiftEntity
import com.dorrono.call.manager.DiamondGiftManager
import com.dorrono.call.page.dialog.DiamondGiftFloatingScreenDialog
import com.dorrono.call.page.dialog.DiamondGiftRankDialog
import com.dorrono.call.page.dialog.DiamondGiftRuleDialog
import com.dorrono.call.viewmodel.DiamondGiftViewModel
import com.dorrono.common.base.ActivityComponent
import com.dorrono.common.utils.ThinkingPonitEvent

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 钻石礼物盲盒 Activity 级组件。
 *
 *  - Pendant 通过 [WidgetDiamondGiftPendantBinding] 注入到调用方指定的 [ConstraintLayout]，
 *    钉在右侧、锚点 view 下方
 *  - 观察 [DiamondGiftViewModel.currentGiftFlow]、[DiamondGiftViewModel.queueSizeFlow]、
 *    [DiamondGiftViewModel.floatScreenEventFlow]、[DiamondGiftViewModel.chatRowClickEventFlow]
 *    并驱动 UI；ViewModel 绑定到 [DiamondGiftManager] 单例
 */
class DiamondGiftComponent(
    activity: AppCompatActivity,
    binding: ViewDataBinding,
    private val pendantParent: ConstraintLayout,
    private val anchorTopViewId: Int,
    private val roomId: Long,
    private val viewModel: DiamondGiftViewModel,
) : ActivityComponent<AppCompatActivity, ViewDataBinding>(activity, binding) {

    /**
     * Stays null until ensurePendantAttached runs; the renderers return early while it is null,
     * and a non-null value stops a second inflation.
     */
    private var pendantBinding: WidgetDiamondGiftPendantBinding? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The view model is bound before the collectors start, and the fetch runs last, so the
        // fetched result reaches flows that are already being collected.
        DiamondGiftManager.bind(viewModel, roomId)
        ensurePendantAttached()
        observeCurrentGift()
        observeQueueSize()
        observeFloatScreen()
        observeChatRowClick()
        viewModel.fetchRoomCurrent(roomId)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Paired with the bind call in onCreate, and done before the base class tears down.
        DiamondGiftManager.reset(viewModel)
        super.onDestroy(owner)
    }

    // ----- pendant -----

    private fun ensurePendantAttached() {
        if (pendantBinding != null) return
        val inflater = LayoutInflater.from(activity)
        // Passing false for attach means the view is added later by addView, which uses the custom
        // constraint params below.
        val childBinding = DataBindingUtil.inflate<WidgetDiamondGiftPendantBinding>(
            inflater,
            R.layout.widget_diamond_gift_pendant,
            pendantParent,
            false
        )
        val lp = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToBottom = anchorTopViewId
            marginEnd = SizeUtils.dp2px(12f)
            topMargin = SizeUtils.dp2px(12f)
        }
        // Starts hidden and only becomes visible once renderPendant receives a gift whose state is
        // not 3.
        childBinding.root.visibility = View.GONE
        childBinding.root.setOnClickListener {
            DiamondGiftRuleDialog().show(activity.supportFragmentManager, "DiamondGiftRuleDialog")
        }
        // ConstraintLayout resolves constraints by view id, so the root gets a generated id if the
        // layout did not set one.
        if (childBinding.root.id == View.NO_ID) {
            childBinding.root.id = View.generateViewId()
        }
        pendantParent.addView(childBinding.root, lp)
        pendantBinding = childBinding
    }

    private fun observeCurrentGift() {
        scope.launch {
            viewModel.currentGiftFlow.collect { entity ->
                renderPendant(entity)
            }
        }
    }

    private fun renderPendant(entity: DiamondGiftEntity?) {
        // Without an attached pendant there is nothing to render.
        val binding = pendantBinding ?: return
        // 没有盲盒或盲盒状态为 3 时隐藏挂件
        if (entity == null || entity.state == 3) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        binding.tvDiamondBoxState.setText(R.string.diamond_bag_ongoing)
    }

    private fun observeQueueSize() {
        scope.launch {
            viewModel.queueSizeFlow.collect { size ->
                val badge = pendantBinding?.tvQueueBadge ?: return@collect
                // The badge shows only for two or more entries. For example, size 3 shows the
                // formatted badge, while 0 or 1 hides it.
                if (size > 1) {
                    badge.visibility = View.VISIBLE
                    badge.text = activity.getString(R.string.diamond_bag_queue_badge, size)
                } else {
                    badge.visibility = View.GONE
                }
            }
        }
    }

    private fun observeFloatScreen() {
        scope.launch {
            viewModel.floatScreenEventFlow.collect { event ->
                if (event is DiamondGiftManager.FloatScreenEvent.Send) {
                    playFloatScreen(event.senderName, event.totalDiamonds)
                }
            }
        }
    }

    /** 弹出赠送特效 dialog。 */
    private fun playFloatScreen(senderName: String, totalDiamonds: Int) {
        // Showing a dialog on a finishing activity is skipped.
        if (activity.isFinishing) return
        val dialog = DiamondGiftFloatingScreenDialog.newInstance(senderName, totalDiamonds)
        dialog.show(activity.supportFragmentManager, "DiamondGiftFloatingScreenDialog")
    }

    private fun observeChatRowClick() {
        scope.launch {
            viewModel.chatRowClickEventFlow.collect { event ->
                if (activity.isFinishing) return@collect
                if (event !is DiamondGiftManager.ChatRowClickEvent.Click) return@collect
                val giftId = event.giftId
                // Ids of zero or below are dropped without tracking or loading.
                if (giftId <= 0L) return@collect
                ThinkingPonitEvent.hDgiftMsgClick(DiamondGiftManager.currentRoomId)
                // Clearing first makes the wait below suspend until a fresh result arrives,
                // instead of returning the previous gift's winners at once.
                viewModel.clearWinners()
                viewModel.loadWinners(giftId)
                // This suspends the collector, so later click events queue until the winners load.
                viewModel.winnersFlow.first { it != null }
                // This is checked again because the activity may have finished, or saved its
                // state, during the suspension. Showing a dialog after the state is saved throws
                // IllegalStateException.
                if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return@collect
                DiamondGiftRankDialog().show(
                    activity.supportFragmentManager,
                    "DiamondGiftRankDialog"
                )
            }
        }
    }
}
