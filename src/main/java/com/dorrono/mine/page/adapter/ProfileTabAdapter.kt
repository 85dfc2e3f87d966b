/*
 * Renders a row of text tabs in which the row at clickPosition is drawn at 18dp in white with its
 * indicator shown, and every other row at 14dp in translucent white with the indicator hidden. A
 * tap on a different row moves clickPosition, redraws the old and the new row through
 * notifyItemChanged, and then reports the new position to onClickListen. setSelected makes the
 * same move without the callback. clickPosition starts at 0, so the first row is selected before
 * any tap.
 */
package com.dorrono.mine.page.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.mine.R

class ProfileTabAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_profile_tab) {
    var clickPosition = 0
    var onClickListen: ((position:Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        val vIndicator = holder.getView<View>(R.id.vIndicator)
        tvName.text = item
        // The style is decided at bind time from layoutPosition, so redrawing just the two rows
        // swaps the highlight between them.
        if (clickPosition == holder.layoutPosition){
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18f)
            tvName.setTextColor(Color.WHITE)
            vIndicator.visibility = View.VISIBLE
        }else{
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)
            tvName.setTextColor(Color.parseColor("#80FFFFFF"))
            vIndicator.visibility = View.INVISIBLE
        }
        val itemView = holder.itemView
        itemView?.setOnClickListener {
            // Further taps on this row are ignored for 1000 ms, and a tap on the already selected
            // row changes nothing.
            itemView.isClickable = false
            if (clickPosition != holder.layoutPosition){
                val oldClickPosition = clickPosition
                clickPosition = holder.layoutPosition
                notifyItemChanged(oldClickPosition)
                notifyItemChanged(clickPosition)
                onClickListen?.invoke(holder.layoutPosition)
            }
            itemView.postDelayed({ itemView.isClickable = true },1000)

        }
    }

    //直接设置选中,不回调监听
    fun setSelected(position:Int){
        // Asking for the current tab returns early, so no rows are redrawn.
        if (position == this.clickPosition){
            return
        }
        val oldClickPosition = this.clickPosition
        this.clickPosition = position
        notifyItemChanged(oldClickPosition)
        notifyItemChanged(position)
    }

}
