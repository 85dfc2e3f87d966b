/*
 * Shows the chosen payment method icons at a fixed 24dp height, with a width that keeps the
 * entity's width-to-length ratio. Delete taps are reported through onItemDel with the row
 * position.
 */
package com.dorrono.mine.page.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R
import com.dorrono.mine.entity.PaymentMethodsEntity

class SelectedTransactionMethodAdapter: BaseQuickAdapter<PaymentMethodsEntity, BaseViewHolder>(R.layout.item_selected_transaction_method){

    var onItemDel:((position:Int)->Unit)? = null

    override fun convert(holder: BaseViewHolder, item: PaymentMethodsEntity) {

        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        // 安全解析宽高，默认 72x72（宽高需同时有值才解析）
        val hasSize = !item.width.isNullOrEmpty() && !item.length.isNullOrEmpty()
        // Unless both strings are non-empty, the icon falls back to a 72x72 square. An unparseable
        // width becomes 72, and a length of 0 or an unparseable one also becomes 72, so the
        // division below never divides by zero.
        val width = if (!hasSize) 72 else item.width?.toIntOrNull() ?: 72
        val height = if (!hasSize) 72 else item.length?.toIntOrNull()?.takeIf { it != 0 } ?: 72

// 统一高度 24dp
        val heightPx = SizeUtils.dp2px(24f)
        // This uses integer math and multiplies before dividing. For example, width 144 and length
        // 72 with heightPx 72 gives 144 * 72 / 72 = 144px.
        val widthPx = (width * heightPx) / height

        // Assigning the params back through the setter makes the view request a new layout with
        // the new size.
        ivIcon.layoutParams.also {
            it.width = widthPx
            it.height = heightPx
            ivIcon.layoutParams = it
        }
        ImageLoader.load(ivIcon, item.paymentIcon)
        val ivDel = holder.getView<ImageView>(R.id.ivDel)
        // The delete button ignores taps for 1000 ms after each one.
        ivDel.setOnClickListener {
            ivDel.isClickable = false
            onItemDel?.invoke(holder.layoutPosition)
            ivDel.postDelayed({ ivDel.isClickable = true }, 1000)
        }
    }

}
