/*
 * Shows each stake chip as its skuNum text. The chip's look follows isChooseSku through the
 * TextView's selected state, so changing the choice needs the entity updated and the row rebound.
 */
package com.dorrono.livehot.page.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.livehot.entity.TurntableSkuEntity

/**
 * The stake chips of the turntable; the chosen chip is drawn selected.
 */
class TurntableSkuAdapter : BaseQuickAdapter<TurntableSkuEntity, BaseViewHolder>(R.layout.item_turntable_sku) {

    override fun convert(holder: BaseViewHolder, item: TurntableSkuEntity) {
        holder.getView<TextView>(R.id.tvSkuNum).apply {
            text = item.skuNum.toString()
            isSelected = item.isChooseSku
        }
    }
}
