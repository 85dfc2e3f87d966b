/*
 * Shows language tabs as text, marking the tab at the stored position as selected and drawing it
 * at 15dp instead of 14dp.
 */
package com.dorrono.partyroom.page.adapter

import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.partyroom.R

class PartLanguageTabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_part_language) {
    /**
     * Starting at 0 selects the first tab before any call to setSelectIndex.
     */
    private var selectIndex = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tvContent).apply{
            text = item
            isSelected = selectIndex == holder.adapterPosition
            if (selectIndex == holder.adapterPosition) {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }
        }
    }


    fun setSelectIndex(selectIndex: Int) {
        this.selectIndex = selectIndex
        // All rows rebind so that the previously selected tab goes back to its unselected size.
        notifyDataSetChanged()
    }
}
