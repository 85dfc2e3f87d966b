/*
 * Lists language choices with a single selected row, tracked by selectPosition and shown through
 * the selected state of the card and status icon.
 */
package com.dorrono.mine.page.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.mine.R
import com.dorrono.mine.entity.SelectLanguageEntity

class ChooseLanguageAdapter : BaseQuickAdapter<SelectLanguageEntity, BaseViewHolder>(R.layout.item_choose_language) {

    /**
     * Defaults to the first row; a position outside the list leaves no row selected.
     */
    private var selectPosition = 0

    fun setSelectPosition(position: Int) {
        this.selectPosition = position
        // Every row is rebound, so the old selection clears and the new one is marked.
        notifyDataSetChanged()
    }

    fun getSelectPosition(): Int {
        return this.selectPosition
    }

    override fun convert(holder: BaseViewHolder, item: SelectLanguageEntity) {
        holder.setText(R.id.tv_language, item.text)
        holder.getView<View>(R.id.rl_card).isSelected = selectPosition == holder.adapterPosition
        holder.getView<View>(R.id.iv_choose_status).isSelected = selectPosition == holder.adapterPosition
    }
}
