/*
 * Shows filter labels as rows and shades the row whose layout position equals clickPosition,
 * reporting taps through onSelectedListener. A tap does not change clickPosition itself, so the
 * highlight moves only when clickPosition is set and the rows are bound again.
 */
package com.dorrono.mine.page.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.mine.R

class ViolationRecordFilterAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_violation_record_filter) {
    var onSelectedListener: ((Int) -> Unit)? = null
    /**
     * Starts at 1, so the second row is shaded before any choice is made.
     */
    var clickPosition = 1
        get() {
            return field
        }
        set(value) {
            field = value
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        val llText: LinearLayout = holder.getView(R.id.llText)
        holder.getView<TextView>(R.id.tvText).text = item

        if (clickPosition == holder.layoutPosition) {
            llText.setBackgroundColor(Color.parseColor("#0A000000"))
        } else {
            llText.setBackgroundColor(Color.WHITE)
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val itemView: View = holder.itemView
                // Clicks on the row are off for 1000 ms after a tap, so a quick double tap is
                // reported once.
                itemView.isClickable = false
                onSelectedListener?.invoke(holder.layoutPosition)
                itemView.postDelayed(Runnable { itemView.isClickable = true }, 1000)
            }
        })
    }
}
