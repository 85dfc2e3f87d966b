package com.dorrono.livehot.page.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R

/**
 * The tab strip of the user lists. A tapped tab becomes the selected one and is reported to the
 * listener; the page shown can also move the selection through setClickPosition.
 */
class UserListTabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_circle_tab) {

    private var clickPosition = 0
    private var onClickListen: ((position: Int) -> Unit)? = null

    fun setClickPosition(position: Int) {
        clickPosition = position
    }

    fun setOnClickListen(listener: (position: Int) -> Unit) {
        onClickListen = listener
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val selected = clickPosition == holder.layoutPosition
        holder.getView<TextView>(R.id.tvName).apply {
            text = item
            setTextColor(if (selected) Color.parseColor("#FFFFE600") else Color.parseColor("#80FFFFFF"))
            setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
        holder.itemView.setOnClickListener {
            clickPosition = holder.layoutPosition
            notifyDataSetChanged()
            onClickListen?.invoke(holder.layoutPosition)
        }
    }
}
