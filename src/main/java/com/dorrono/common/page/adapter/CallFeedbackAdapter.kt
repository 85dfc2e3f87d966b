/*
 * A single-choice list that shows each map's "dictLabel" entry as its label and a checked icon on
 * the row at clickPosition. A tap saves that row's position, rebinds every row to move the check
 * mark, then passes the tapped map to onItemClickListener.
 */
package com.dorrono.common.page.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.R

class CallFeedbackAdapter : BaseQuickAdapter<Map<String, Any?>, BaseViewHolder>(R.layout.item_call_feedback) {


    /**
     * -1 means nothing is chosen yet, so no row starts checked.
     */
    var clickPosition = -1
    var onItemClickListener: ((item: Map<String, Any?>) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: Map<String, Any?>) {
        holder.setText(R.id.tvName, item["dictLabel"].toString())
        val imageView = holder.getView<ImageView>(R.id.ivCheck)
        imageView.setImageResource(if (clickPosition == holder.layoutPosition) R.drawable.checked else R.drawable.un_checked)
        holder.itemView.setOnClickListener {
            clickPosition = holder.layoutPosition
            notifyDataSetChanged()
            // 回调到上层，数据没有存储
            onItemClickListener?.invoke(item)
        }
    }
}
