/*
 * Lists payment regions, showing a hot badge on the first row. The row whose adapter position
 * equals selectedIndex shows its divider and the selected state on its text.
 */
package com.dorrono.mine.page.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.mine.R
import com.dorrono.mine.entity.PaymentRegionMethodsEntity

class TransactionAreaAdapter : BaseQuickAdapter<PaymentRegionMethodsEntity, BaseViewHolder>(
    R.layout.item_transaction_area
) {

    /**
     * Setting another index rebinds every row, so both the old and the new selection redraw.
     */
    var selectedIndex: Int = 0
        set(value) {
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }


    override fun convert(holder: BaseViewHolder, item: PaymentRegionMethodsEntity) {
        val ivHot = holder.getView<View>(R.id.ivHot)
        val viewDivider = holder.getView<View>(R.id.viewDivider)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        // The badge follows row position 0, not a property of the item.
        ivHot.visibility = if (holder.layoutPosition == 0) View.VISIBLE else View.GONE
        tvContent.text = item.regionName
        // Because selectedIndex starts at 0, the first row is selected until the owner assigns
        // another index.
        viewDivider.visibility =
            if (holder.adapterPosition == selectedIndex) View.VISIBLE else View.GONE
        tvContent.isSelected = holder.adapterPosition == selectedIndex
    }
}
