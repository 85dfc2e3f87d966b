/*
 * Shows a bottom dialog with two task pages, gift tasks and tycoon tasks, in a ViewPager2 that
 * cannot be swiped, so only the two tab labels change pages. initView reads the anchor and room
 * ids from the arguments before the lazy gift page is first built, because that page takes them
 * when it is created. Every page selection calls updateTabStyle to repaint both tabs. The rule
 * icon opens a CommonDialog whose text depends on the page showing at that moment.
 */
package com.dorrono.call.page.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLiveAnchorGiftTaskBinding
import com.dorrono.call.page.fragment.ActiveTycoonTaskFragment
import com.dorrono.call.page.fragment.LiveGiftTaskFragment
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.base.LazyFragment
import com.hjq.shape.drawable.ShapeDrawable
import com.hjq.shape.drawable.ShapeGradientOrientation

/**
 * 主播任务弹窗（包含本周礼物任务和活跃大亨任务）
 */
class LiveAnchorGiftTaskDialog : BaseBottomDialog<DialogLiveAnchorGiftTaskBinding>() {
    companion object {
        const val TAB_GIFT = 0
        const val TAB_TYCOON = 1

        @JvmStatic
        @JvmOverloads
        fun newInstance(anchorUserId: String, defaultTab: Int = TAB_GIFT, roomId: String = ""): LiveAnchorGiftTaskDialog {
            val bundle = Bundle()
            bundle.putString("anchorUserId", anchorUserId)
            bundle.putString("roomId", roomId)
            bundle.putInt("defaultTab", defaultTab)
            val dialog = LiveAnchorGiftTaskDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    private var anchorUserId: String? = null
    private var roomId: String? = null

    /**
     * This is created on first access, which must come after anchorUserId and roomId are read from
     * the arguments; a null id is passed on as an empty string.
     */
    private val giftFragment by lazy {
        LiveGiftTaskFragment.newInstance(anchorUserId ?: "", roomId ?: "")
    }
    private val tycoonFragment by lazy {
        ActiveTycoonTaskFragment.newInstance()
    }

    override fun getLayoutId(): Int = R.layout.dialog_live_anchor_gift_task

    override fun initView() {
        ThinkingPonitEvent.showWeekGiftTaskView()

        anchorUserId = arguments?.getString("anchorUserId")
        roomId = arguments?.getString("roomId")

        // List order fixes the page positions: gift at 0 and tycoon at 1, which must match
        // TAB_GIFT and TAB_TYCOON.
        val fragments = listOf<LazyFragment<*>>(giftFragment, tycoonFragment)
        binding.viewPager.adapter = BaseFragmentAdapter(this, fragments)
        // With swiping off, pages change only through the tab clicks and the default tab set
        // below.
        binding.viewPager.isUserInputEnabled = false
        // A limit equal to the page count, here 2, keeps both pages loaded beside the visible one.
        binding.viewPager.offscreenPageLimit = fragments.size

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabStyle(position)
            }
        })

        binding.tvTabGift.setOnClickListener {
            // Each button is disabled for 1000 ms after a tap and re-enabled by a posted runnable,
            // so rapid repeat taps are dropped.
            it.isClickable = false
            binding.viewPager.setCurrentItem(TAB_GIFT, false)
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.tvTabTycoon.setOnClickListener {
            it.isClickable = false
            binding.viewPager.setCurrentItem(TAB_TYCOON, false)
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.ivRule.setOnClickListener {
            it.isClickable = false
            showRule()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        // With no arguments the gift tab is used; any value other than TAB_GIFT is styled as the
        // tycoon tab by updateTabStyle.
        val defaultTab = arguments?.getInt("defaultTab", TAB_GIFT) ?: TAB_GIFT
        binding.viewPager.setCurrentItem(defaultTab, false)
        // This is called directly, so the tab colours match defaultTab without relying on the page
        // callback for the starting position.
        updateTabStyle(defaultTab)
    }

    /**
     * Each call builds fresh drawables and gives the gradient one to the chosen tab; every
     * position other than TAB_GIFT counts as tycoon.
     */
    private fun updateTabStyle(tab: Int) {
        val radius = SizeUtils.dp2px(20f).toFloat()
        val selectedDrawable = ShapeDrawable().apply {
            setRadius(radius)
            setSolidColor(Color.parseColor("#FF8515FF"), Color.parseColor("#FFE40132"))
            setSolidGradientOrientation(ShapeGradientOrientation.START_TO_END)
        }
        val unselectedDrawable = ShapeDrawable().apply {
            setRadius(radius)
            setSolidColor(Color.parseColor("#33000000"))
        }
        if (tab == TAB_GIFT) {
            binding.tvTabGift.background = selectedDrawable
            binding.tvTabTycoon.background = unselectedDrawable
            binding.tvTabGift.setTextColor(Color.WHITE)
            binding.tvTabTycoon.setTextColor(Color.parseColor("#80FFFFFF"))
        } else {
            binding.tvTabTycoon.background = selectedDrawable
            binding.tvTabGift.background = unselectedDrawable
            binding.tvTabTycoon.setTextColor(Color.WHITE)
            binding.tvTabGift.setTextColor(Color.parseColor("#80FFFFFF"))
        }
    }

    private fun showRule() {
        val currentTab = binding.viewPager.currentItem
        val isTycoon = currentTab == TAB_TYCOON
        val title = if (isTycoon) R.string.active_tycoon_task_rules else R.string.live_gift_task_rules
        val defaultDesc = if (isTycoon) {
            // The tycoon rule comes from the tycoon fragment and falls back to the default string
            // when it is null or blank; the gift page always uses its default string.
            val desc = tycoonFragment.getFirstTaskRule()
            if (desc.isNullOrBlank()) {
                getString(R.string.active_tycoon_task_default_rules)
            } else {
                desc
            }
        } else {
            getString(R.string.live_gift_task_default_rules)
        }
        val dialog = CommonDialog.newInstance(
            getString(title),
            defaultDesc
        ).apply {
            isSingleButtonMode(true)
            setMsgGravity(Gravity.START)
            setOnDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                override fun onDialogButtonClick(isPositive: Boolean) {
                }
            })
        }
        dialog.showAllowingStateLoss(childFragmentManager, "")
    }

    override fun initData() {}

    override fun onStart() {
        super.onStart()
        // The height is 60% of the screen height, so 2000 px gives 1200 px; it is set in onStart,
        // when the dialog window exists.
        val height = (ScreenUtils.getScreenHeight() * 0.6).toInt()
        dialog?.window?.let { window ->
            val params = window.attributes
            params.height = height
            window.attributes = params
        }
    }
}
