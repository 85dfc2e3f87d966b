/*
 * Text tabs that draw the selected title at 20sp in a highlight colour with its icon shown, and
 * the others at 16sp with the icon gone. A tap sets clicKPosition, rebinds all rows and passes the
 * new position to onClickListen.
 */
package com.dorrono.common.page.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.R

class CommonTopTabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_common_top_tab) {

    var onClickListen: ((position: Int) -> Unit)? = null
    var clicKPosition = 0
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        tvTitle.text = item
        if (holder.layoutPosition == clicKPosition) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            tvTitle.setTextColor(Color.parseColor("#FFFFE600"))
            ivIcon.visibility = View.VISIBLE
        } else {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tvTitle.setTextColor(Color.parseColor("#99FFFFFF"))
            // GONE removes the icon's space, so unselected tabs take less room than the selected
            // one.
            ivIcon.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            clicKPosition = holder.layoutPosition
            notifyDataSetChanged()
            // There is no debounce here, so tapping the selected tab again still rebinds and calls
            // the listener.
            onClickListen?.invoke(clicKPosition)
        }
    }
}
