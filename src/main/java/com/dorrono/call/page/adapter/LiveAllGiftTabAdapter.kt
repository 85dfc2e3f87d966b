/*
 * Renders one tab per item, where each item is a map whose first key is the tab label and whose
 * value is that tab's gift list. The tab whose layout position equals clickPosition is drawn
 * large, bold and white, and the others small and translucent. A tap moves clickPosition, rebinds
 * every row so the highlight follows, and hands the tapped tab's list to onClickListen.
 */
package com.dorrono.call.page.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.call.R

class LiveAllGiftTabAdapter :
    BaseQuickAdapter<Map<String, ArrayList<Map<String, Any>>>, BaseViewHolder>(R.layout.item_live_all_gift_tab) {

    var onClickListen: ((arrayList: ArrayList<Map<String, Any>>?) -> Unit)? = null

    /**
     * Index of the highlighted tab. It starts at 0, so the first tab is highlighted until one is
     * tapped.
     */
    var clickPosition = 0

    override fun convert(
        holder: BaseViewHolder,
        item: Map<String, ArrayList<Map<String, Any>>>
    ) {
        val tabTv = holder.getView<TextView>(R.id.tvTab)
        // Only the first key is read. An empty map shows a blank label and makes item[type] null
        // for the callback.
        val type = item.keys.firstOrNull() ?: ""
        tabTv.text = type

        if (clickPosition == holder.layoutPosition) {
            tabTv.setTextColor(Color.WHITE)
            tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            tabTv.setTypeface(null, Typeface.BOLD)
        } else {
            tabTv.setTextColor(Color.parseColor("#80FFFFFF"))
            tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tabTv.setTypeface(null, Typeface.NORMAL)
        }

        holder.itemView.setOnClickListener {
            // Disabling the row for 1000 ms, undone by the posted runnable, drops repeated taps
            // during that window.
            holder.itemView.isEnabled = false
            clickPosition = holder.layoutPosition
            // A full refresh is needed so the previously highlighted row also rebinds and loses
            // its bold style.
            notifyDataSetChanged()
            onClickListen?.invoke(item[type])
            holder.itemView.postDelayed({
                holder.itemView.isEnabled = true
            }, 1000)
        }
    }
}
