/*
 * A paged grid of backpack gifts that tracks one selected position and draws it with a dark fill
 * and a three-colour gradient outline. Callers set the selection through setSelectIndex, which
 * redraws every row, and read it back through getSelectIndex. Gifts that cannot be sent appear
 * half transparent, whether or not they are selected.
 */
package com.dorrono.partyroom.page.adapter

import android.graphics.Color
import androidx.core.graphics.toColorInt
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemBackpackGiftBinding
import com.dorrono.partyroom.entity.BackpackGiftItem
import com.hjq.shape.drawable.ShapeGradientOrientation

/**
 * Description   : 背包礼物
 */
class BackpackGiftAdapter : BaseQuickAdapter<BackpackGiftItem, BaseDataBindingHolder<ItemBackpackGiftBinding>>(
    R.layout.item_backpack_gift,
), LoadMoreModule {
    /**
     * -1 means nothing is selected; the value is an adapter position, not a gift id.
     */
    private var selectIndex = -1

    fun setSelectIndex(selectIndex: Int) {
        this.selectIndex = selectIndex
        // A full refresh redraws both the row that was selected before and the new one, so exactly
        // one outline stays visible.
        notifyDataSetChanged()
    }

    fun getSelectIndex(): Int = selectIndex

    override fun convert(holder: BaseDataBindingHolder<ItemBackpackGiftBinding>, item: BackpackGiftItem) {
        holder.dataBinding?.apply {
            val position = holder.bindingAdapterPosition
            // Unselected rows still get a 1dp stroke, but in transparent colours, so the row size
            // does not change when it is selected.
            val isSelected = selectIndex >= 0 && (position == selectIndex)
            val solidColor = if (isSelected) "#301F33".toColorInt() else Color.TRANSPARENT
            val startColor = if (isSelected) "#FF9438".toColorInt() else Color.TRANSPARENT
            val centerColor = if (isSelected) "#FF0090".toColorInt() else Color.TRANSPARENT
            val endColor = if (isSelected) "#FE00DE".toColorInt() else Color.TRANSPARENT
            clGiftRoot.shapeDrawableBuilder
                .setSolidColor(solidColor)
                .setStrokeSize(ConvertUtils.dp2px(1f))
                .setStrokeGradientOrientation(ShapeGradientOrientation.START_TO_END)
                .setStrokeGradientColors(startColor, centerColor, endColor)
                .intoBackground()

            // For example, sendable = false gives alpha 0.5, which also dims the selection
            // outline.
            clGiftRoot.alpha = if (item.sendable) 1f else .5f

            ImageLoader.load(ivGiftIcon, item.giftIcon)
            tvGiftName.text = item.giftName
            tvDiamond.text = item.giftPrice
            tvQuantity.text = "x${item.quantity}"
            tvRemainingTime.text = item.remainingTimeDesc
        }
    }
}
