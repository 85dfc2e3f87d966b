/*
 * Walks the user through the interactive game rules in a centered, non-cancelable dialog. A
 * ViewPager2 shows one page per rule, and a row of dots marks the current page. A single button
 * either moves to the next page or, on the last page, saves a rules-shown flag to
 * SharedPreferences and closes the dialog. Swiping and the button both end in onPageSelected,
 * which keeps the dots and the button text in step.
 */
package com.dorrono.call.page.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogInteractionGameRulesBinding
import com.dorrono.call.page.adapter.InteractionGameRulesAdapter
import com.dorrono.library.base.BaseDialog

class InteractionGameRulesDialog : BaseDialog<DialogInteractionGameRulesBinding>() {

    private val ruleAdapter by lazy { InteractionGameRulesAdapter() }

    override fun getLayoutId() = R.layout.dialog_interaction_game_rules

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.attributes = window.attributes.also { lp ->
                lp.width  = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(52f)
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp.gravity = Gravity.CENTER
            }
        }
    }

    override fun initView() {
        // Back presses and outside touches do not close it; the only way out here is the button on
        // the last page.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)

        binding.vpRules.adapter = ruleAdapter
        val pages = buildPages()
        // With the limit equal to the page count, every page stays built while paging.
        binding.vpRules.offscreenPageLimit = pages.size
        ruleAdapter.setList(pages)
        // Dots are counted from the adapter data after setList, so they match the pages. The first
        // page's dots and button text are set directly, before the page callback is registered.
        buildIndicators(ruleAdapter.data.size)
        updateIndicator(0)
        updateActionText(0)

        binding.vpRules.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicator(position)
                updateActionText(position)
            }
        })

        binding.tvAction.setOnClickListener { view ->
            // 防重复点击：1 秒内不可再次点击
            view.isClickable = false
            val current = binding.vpRules.currentItem
            // With two pages, index 0 advances to 1, and index 1 is the last page, so it confirms.
            if (current < ruleAdapter.data.size - 1) {
                binding.vpRules.setCurrentItem(current + 1, true)
            } else {
                // 点击确认，标记已阅读，关闭弹框
                SPUtils.getInstance().put("SP_INTERACTION_GAME_RULES_SHOWN", true)
                dismiss()
            }
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
    }

    // ── 数据 ─────────────────────────────────────────────────────────

    private fun buildPages(): List<InteractionGameRulesAdapter.RulePage> {
        return listOf(
            InteractionGameRulesAdapter.RulePage(
                getString(R.string.wheel),
                getString(R.string.ig_rule_wheel_desc),
                R.drawable.ig_rule_wheel_desc,
            ),
            InteractionGameRulesAdapter.RulePage(
                getString(R.string.rock_paper_scissors),
                getString(R.string.ig_rule_rps_desc),
                R.drawable.rock_paper_scissors2,
            ),
        )
    }

    // ── 页码点 ───────────────────────────────────────────────────────

    private fun buildIndicators(count: Int) {
        binding.llIndicator.removeAllViews()
        val ctx  = binding.root.context
        val size = ConvertUtils.dp2px(4f)
        val gap  = ConvertUtils.dp2px(3f)
        repeat(count) { i ->
            val dot = View(ctx)
            dot.setBackgroundResource(R.drawable.shape_indicator_unselected)
            val lp = LinearLayout.LayoutParams(size, size)
            // Every dot but the first gets a 3 dp leading gap, so n dots take n×4 + (n−1)×3 dp,
            // which is 11 dp for two.
            if (i > 0) lp.marginStart = gap
            binding.llIndicator.addView(dot, lp)
        }
    }

    private fun updateIndicator(selected: Int) {
        // A selected index with no matching child leaves every dot unselected.
        for (i in 0 until binding.llIndicator.childCount) {
            binding.llIndicator.getChildAt(i)
                .setBackgroundResource(
                    if (i == selected) R.drawable.shape_indicator_selected
                    else R.drawable.shape_indicator_unselected
                )
        }
    }

    private fun updateActionText(position: Int) {
        // With two pages, only position 1 counts as last and shows the confirm text. An empty list
        // gives −1, which never matches.
        val isLast = position == ruleAdapter.data.size - 1
        binding.tvAction.setText(if (isLast) R.string.ig_btn_confirm else R.string.ig_btn_next)
    }

    override fun initData() {}
}
