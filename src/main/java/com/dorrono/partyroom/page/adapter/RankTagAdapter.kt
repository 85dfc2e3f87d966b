/*
 * Shows a row of tag titles where only the item at selectedIndex has selected text and a visible
 * indicator. setSelectedIndex moves the selection and rebinds every row.
 */
package com.dorrono.partyroom.page.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.partyroom.R

class RankTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rank_tag, null) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val viewIndicator = holder.getView<View>(R.id.viewIndicator)
        val isSelected = selectedIndex == holder.adapterPosition
        tvTitle.isSelected = isSelected
        tvTitle.text = item
        viewIndicator.visibility =
            if (isSelected) View.VISIBLE else View.GONE
    }

    /**
     * Starts at 0, so the first tag is selected by default. An index that matches no position
     * leaves no tag selected.
     */
    private var selectedIndex: Int = 0
    fun setSelectedIndex(position: Int) {
        selectedIndex = position
        // A full refresh is used so that both the previously selected row and the newly selected
        // row are rebound.
        notifyDataSetChanged()
    }
}
