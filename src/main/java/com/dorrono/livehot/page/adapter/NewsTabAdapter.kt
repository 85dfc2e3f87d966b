/*
 * Renders a row of string tab labels. The tab at clickPosition gets a rounded filled background
 * with white text, and the others get a transparent background with dimmed text. A tap moves
 * clickPosition to the tapped row, rebinds every row to move the highlight, and then passes the
 * row's position to onClickListen.
 */
package com.dorrono.livehot.page.adapter

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import org.jetbrains.anko.backgroundDrawable

class NewsTabAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_news_tab) {

    var onClickListen: ((type: Int) -> Unit)? = null
    /**
     * Index of the highlighted tab, 0 at start; setting it from outside takes effect only after
     * the rows rebind.
     */
    var clickPosition = 0
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvNam = holder.getView<BLTextView>(R.id.tvName)
        tvNam.text = item
        val builder = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(20f).toFloat())
        // The highlight is decided by the holder's layoutPosition at bind time; the corner radius
        // is 20dp converted to pixels for the device.
        if (clickPosition == holder.layoutPosition) {
            builder.setSolidColor(Color.parseColor("#FF7C3EDD"))
            tvNam.setTextColor(Color.WHITE)
        } else {
            builder.setSolidColor(Color.TRANSPARENT)
            tvNam.setTextColor(Color.parseColor("#A3FFFFFF"))
        }
        tvNam.backgroundDrawable = builder.build()

        //设置子控件点击事件
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Disabling the item view for one second drops repeated taps while the redraw and
                // the callback run.
                holder.itemView.isEnabled = false
                clickPosition = holder.layoutPosition
                notifyDataSetChanged()
                // The callback's parameter named type receives the tapped row's position.
                onClickListen?.invoke(holder.layoutPosition)
                holder.itemView.postDelayed(object : Runnable {
                    override fun run() {
                        holder.itemView.isEnabled = true
                    }
                }, 1000)
            }
        })
    }
}
