/*
 * Binds each ToolEntity to a tool grid tile: its resId becomes the ivIcon image and its name the
 * tvName text.
 */
package com.dorrono.livehot.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.livehot.entity.ToolEntity

/**
 * The tools grid: each tile shows its icon and name.
 */
class ToolAdapter : BaseQuickAdapter<ToolEntity, BaseViewHolder>(R.layout.item_tool) {

    override fun convert(holder: BaseViewHolder, item: ToolEntity) {
        holder.setImageResource(R.id.ivIcon, item.resId)
            .setText(R.id.tvName, item.name)
    }
}
