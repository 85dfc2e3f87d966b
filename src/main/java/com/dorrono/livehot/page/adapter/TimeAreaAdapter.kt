/*
 * Lists TimeAreaEntity ranges as text rows. It marks the row whose adapter position equals
 * selectedIndex by setting the TextView's selected state and using the pink color instead of
 * white.
 */
package com.dorrono.livehot.page.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ItemTimeAreaBinding
import com.dorrono.livehot.entity.TimeAreaEntity

/**
 * The time ranges to pick from; the current one is drawn highlighted.
 */
class TimeAreaAdapter :
    BaseQuickAdapter<TimeAreaEntity, BaseDataBindingHolder<ItemTimeAreaBinding>>(R.layout.item_time_area) {

    /**
     * Starts at -1, so no row is highlighted until setSelectedIndex is called.
     */
    private var selectedIndex = -1

    /** -1 highlights none. */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        // Every row is rebound because both the old and the new highlighted rows must redraw.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemTimeAreaBinding>, item: TimeAreaEntity) {
        // When the holder has no binding, the row is left as it was.
        val tvContent = holder.dataBinding?.tvContent ?: return
        val selected = holder.bindingAdapterPosition == selectedIndex
        tvContent.text = item.text
        tvContent.isSelected = selected
        // Both branches set a color, so a recycled row never keeps the previous highlight.
        tvContent.setTextColor(if (selected) COLOR_SELECTED else COLOR_UNSELECTED)
    }

    companion object {
        private val COLOR_SELECTED = Color.parseColor("#FA06F4")
        private val COLOR_UNSELECTED = Color.parseColor("#FFFFFF")
    }
}
