/*
 * Single-choice list of template strings in which selectedIndex is the only selection state.
 * Setting it redraws the old and new rows. convert compares each row's position with it to color
 * the text and show the check, and it hides the divider under the last row.
 */
package com.dorrono.livehot.page.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R

/**
 * 模板文案单选列表：选中项紫色文字并显示勾号，未选中为白色文字无勾。
 */
class WishlistTemplateTextAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_wishlist_template_text) {

    var selectedIndex: Int = 0
        set(value) {
            // A repeated value is ignored. An index outside data, such as one set before data is
            // loaded, still updates the field but redraws nothing on that side.
            if (field == value) return
            val old = field
            field = value
            if (old in data.indices) notifyItemChanged(old)
            if (value in data.indices) notifyItemChanged(value)
        }

    /**
     * Returns null when selectedIndex is out of range, for example 0 on an empty list.
     */
    val selectedText: String? get() = data.getOrNull(selectedIndex)

    override fun convert(holder: BaseViewHolder, item: String) {
        // Selection follows position, not text, so identical strings in two rows are still told
        // apart.
        val isSelected = holder.bindingAdapterPosition == selectedIndex
        holder.setText(R.id.tvTemplateText, item)
        holder.setTextColor(
            R.id.tvTemplateText,
            if (isSelected) COLOR_SELECTED else COLOR_UNSELECTED,
        )
        holder.setVisible(R.id.ivCheck, isSelected)
        // 末项下方不画分割线。
        holder.getView<View>(R.id.vDivider).visibility =
            if (holder.bindingAdapterPosition == data.size - 1) View.GONE else View.VISIBLE
    }

    companion object {
        private val COLOR_SELECTED: Int = Color.parseColor("#FA06F4")
        private val COLOR_UNSELECTED: Int = Color.parseColor("#FFFFFF")
    }
}
