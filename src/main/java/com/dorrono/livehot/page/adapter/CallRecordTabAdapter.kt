/*
 * Tab strip where the item at clickPosition is drawn larger and darker with its indicator shown,
 * and the others smaller and faded. A click moves clickPosition, redraws every item, then passes
 * the position to onClickListen.
 */
package com.dorrono.livehot.page.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R

class CallRecordTabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_call_record_tab) {

    var clickPosition = 0
    var onClickListen: ((position: Int) -> Unit)? = null
    /**
     * Item views in their one-second click cooldown; a view already in the set ignores clicks.
     */
    private val coolingViews = HashSet<View>()

    override fun convert(holder: BaseViewHolder, item: String) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvIndicator = holder.getView<TextView>(R.id.tvIndicator)
        tvName.setText(item)
        if (clickPosition == holder.layoutPosition) {
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            tvName.setTextColor(Color.parseColor("#FF000000"))
            tvIndicator.visibility = View.VISIBLE
        } else {
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tvName.setTextColor(Color.parseColor("#4D000000"))
            // INVISIBLE keeps the indicator's space, so the tab layout does not shift when
            // selection moves.
            tvIndicator.visibility = View.INVISIBLE
        }
        // Ignore repeated clicks on the item for one second
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // add returns false when the view is already cooling down.
                if (!coolingViews.add(holder.itemView)) return
                holder.itemView.isClickable = false
                clickPosition = holder.layoutPosition
                // The whole list is redrawn because both the old and the new selected tab change
                // their look.
                notifyDataSetChanged()
                onClickListen?.invoke(holder.layoutPosition)
                // After 1000 ms the view is clickable again and leaves the cooldown set.
                holder.itemView.postDelayed(object : Runnable {
                    override fun run() {
                        holder.itemView.isClickable = true
                        coolingViews.remove(holder.itemView)
                    }
                }, 1000)
            }

        })
    }
}
