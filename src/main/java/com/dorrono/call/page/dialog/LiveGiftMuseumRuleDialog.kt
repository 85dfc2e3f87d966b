/*
 * A centered dialog that lists the gift museum rules as bullet rows built in code. The rule text
 * resource is split into paragraphs on blank lines, and each paragraph becomes a horizontal row of
 * a white dot and a wrapping white TextView. The close icon dismisses the dialog. onStart fixes
 * the width at 320dp and lets the height wrap the rows.
 */
package com.dorrono.call.page.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLiveGiftMuseumRuleBinding
import com.dorrono.library.base.BaseDialog

class LiveGiftMuseumRuleDialog : BaseDialog<DialogLiveGiftMuseumRuleBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_live_gift_museum_rule

    override fun initView() {
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            // 防止重复点击，1秒后恢复可点击
            ivClose.isClickable = false
            dismiss()
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }
        fillBullets()
    }

    /**
     * 填充规则说明列表
     */
    private fun fillBullets() {
        val raw = getString(R.string.gift_museum_rule_content)
        // Only a blank line separates items, so a single newline stays inside an item; for
        // example, "A\n\n B \n\n" gives "A", " B " and "", which trim and filter to "A" and "B".
        val items = raw.split("\n\n")
            .map { it.trim() }.filter { it.isNotEmpty() }
        val container: LinearLayout = binding.llBulletContainer
        // Old rows are cleared first, so running initView again rebuilds the list instead of
        // adding duplicate rows.
        container.removeAllViews()
        // The first row gets no top margin and each later row gets a 14dp gap, so the list starts
        // flush with the container's top.
        items.forEachIndexed { index, text ->
            container.addView(buildBulletRow(text, index != 0))
        }
    }

    /**
     * 构建一行带项目符号的说明文本
     */
    private fun buildBulletRow(text: String, withTopMargin: Boolean): View {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                if (withTopMargin) {
                    it.topMargin = SizeUtils.dp2px(14f)
                }
            }
        }

        val dot = View(context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.WHITE)
            }
            // The dot is 6dp square and pushed down 8dp, so it sits beside the first line of the
            // 14sp text rather than at the row's top edge.
            layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(6f), SizeUtils.dp2px(6f)).also {
                it.topMargin = SizeUtils.dp2px(8f)
                it.setMarginEnd(SizeUtils.dp2px(10f))
            }
        }

        val content = TextView(context).apply {
            this.text = text
            setTextColor(Color.WHITE)
            textSize = 14f
            gravity = Gravity.START
            // A width of 0 with a weight of 1 gives the text all the width left after the dot, so
            // long paragraphs wrap instead of overflowing.
            layoutParams = LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
            )
        }

        row.addView(dot)
        row.addView(content)
        return row
    }

    override fun initData() {

    }

    /**
     * 设置dialog宽高
     */
    override fun onStart() {
        super.onStart()
        // 320dp is converted to pixels for the current density; the height wraps however many rows
        // fillBullets added.
        dialog?.window?.setLayout(SizeUtils.dp2px(320f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
