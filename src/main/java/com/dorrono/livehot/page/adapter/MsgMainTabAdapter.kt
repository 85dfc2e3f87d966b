/*
 * Draws message tabs with a name and an unread badge, and tracks the selected tab in
 * clickPosition. A tap stores the tapped position, redraws every item so that only that tab is
 * selected, then passes the index to onClickListen.
 */
package com.dorrono.livehot.page.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.livehot.entity.MsgMainTabEntity
import com.noober.background.view.BLTextView

class MsgMainTabAdapter :
    BaseQuickAdapter<MsgMainTabEntity, BaseViewHolder>(R.layout.item_news_tab, null) {

    var onClickListen: ((index: Int) -> Unit)? = null

    //用来刷新item
    var clickPosition = 0

    override fun convert(holder: BaseViewHolder, item: MsgMainTabEntity) {

        val tvName = holder.getView<BLTextView>(R.id.tvName)
        tvName.text = item.name
        tvName.isSelected = clickPosition == holder.layoutPosition

        val tvUnRead = holder.getView<TextView>(R.id.tvUnRead)
        // Counts above 99 show "99+", so 150 appears as "99+"; zero or a negative count hides the
        // badge with INVISIBLE, which keeps its space.
        if (item.unRead > 0) {
            tvUnRead.visibility = View.VISIBLE
            if (item.unRead > 99) {
                tvUnRead.text = "99+"
            } else {
                tvUnRead.text = item.unRead.toString() + ""
            }
        } else {
            tvUnRead.visibility = View.INVISIBLE
        }
        holder.itemView.setOnClickListener {
            // The tapped view stays unclickable for one second to block repeated taps;
            // notifyDataSetChanged is needed because the previously selected tab must also redraw
            // to lose its selection.
            it.isClickable = false
            clickPosition = holder.layoutPosition
            notifyDataSetChanged()

            onClickListen?.invoke(holder.layoutPosition)
            it.postDelayed({ it.isClickable = true }, 1000)
        }
    }
}
