/*
 * Renders a list of text tabs in which one position is highlighted, and moves the highlight when a
 * tab is tapped. Each bind compares the row's layout position with clickPosition to choose either
 * the gradient, bold, 14dp style or the transparent, faded, 12dp style. A tap updates
 * clickPosition, redraws every row and then reports the position through onClickListen.
 */
package com.dorrono.livehot.page.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView

/**
 * **Description**:圈子标签列表
 */
class CircleTabAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_circle_tab, null) {

    /**
     * Index of the highlighted tab; starting at 0 highlights the first tab before any tap.
     */
    var clickPosition: Int = 0

    var onClickListen: ((position: Int) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: String) {

        val tvName = holder.getView<BLTextView>(R.id.tvName)
        tvName.text = item
        val drawableCreator = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(10f).toFloat())

        // Only the row whose layout position equals clickPosition gets the selected look, so
        // rebinding a row is enough to restyle it.
        if (clickPosition == holder.layoutPosition) {
            drawableCreator.setGradientColor(
                Color.parseColor("#FF8515FF"),
                Color.parseColor("#FFE40132")
            ).setGradientAngle(0)
            tvName.setTextColor(Color.parseColor("#FFFFE600"))
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            tvName.setTypeface(null, Typeface.BOLD)
        } else {
            drawableCreator.setSolidColor(Color.TRANSPARENT)
            tvName.setTextColor(Color.parseColor("#80FFFFFF"))
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            tvName.setTypeface(null, Typeface.NORMAL)
        }
        tvName.background = drawableCreator.build()
        holder.itemView.apply {
            setOnClickListener {
                // Further taps on this row are ignored until the delayed task below makes it
                // clickable again 1000 ms later.
                isClickable = false
                clickPosition = holder.layoutPosition
                // A full refresh is needed because both the previously highlighted row and the new
                // one must be rebound.
                notifyDataSetChanged()
                this@CircleTabAdapter.onClickListen?.invoke(holder.layoutPosition)
                postDelayed({
                    isClickable = true
                }, 1000L)
            }
        }

    }

}
