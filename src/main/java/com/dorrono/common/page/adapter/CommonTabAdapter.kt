/*
 * Text tabs. The row at clickPosition has a white title and a visible indicator, and the other
 * rows have a dimmed title and a hidden indicator. A tap selects that tab, rebinds all rows and
 * passes the position to the listener set by setOnClickListen.
 */
package com.dorrono.common.page.adapter

import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.R

class CommonTabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_common_tab) {

    /**
     * Starts at 0, so the first tab is selected before any tap.
     */
    var clickPosition = 0
    private var onClickListen: ((position: Int) -> Unit)? = null
    private var lastClickTime = 0L
    private var lastClickPosition = -1

    fun setOnClickListen(listener: ((position: Int) -> Unit)?) {
        onClickListen = listener
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        tvName.text = item
        val tvIndicator = holder.getView<TextView>(R.id.tvIndicator)
        if (clickPosition == holder.layoutPosition) {
            tvName.setTextColor(Color.WHITE)
            tvIndicator.visibility = View.VISIBLE
        } else {
            tvName.setTextColor(Color.parseColor("#80FFFFFF"))
            // INVISIBLE keeps the indicator's space, so a tab's size does not change when it is
            // selected.
            tvIndicator.visibility = View.INVISIBLE
        }
        val itemView = holder.itemView
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                // A repeat tap on the same tab within 1000 ms of elapsedRealtime is dropped, while
                // a tap on a different tab goes through at once; elapsedRealtime does not follow
                // wall-clock changes.
                if (holder.layoutPosition == lastClickPosition && now - lastClickTime < 1000) return
                lastClickPosition = holder.layoutPosition
                lastClickTime = now
                // Also blocks clicks on this view until the delayed post below makes it clickable
                // again one second later.
                itemView.setClickable(false)
                clickPosition = holder.layoutPosition
                notifyDataSetChanged()
                onClickListen?.invoke(holder.layoutPosition)
                itemView.postDelayed({
                    itemView.setClickable(true)
                }, 1000)
            }
        })
    }
}
