/*
 * Gift picker adapter that binds each GiftVo's image, name and price and highlights at most one
 * selected row. selectedPosition is the only shared state. setSelectedPosition updates it and
 * refreshes both the old and the new rows, and convert then compares each holder's adapter
 * position with it to draw or clear the gradient border, tint and check mark. getSelectedGift
 * turns the stored index back into a gift, or null.
 */
package com.dorrono.partyroom.page.adapter

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemPartyCallGiftBinding
import com.dorrono.partyroom.entity.GiftVo
import com.hjq.shape.drawable.ShapeGradientOrientation

class PartyCallGiftAdapter : BaseQuickAdapter<GiftVo, BaseDataBindingHolder<ItemPartyCallGiftBinding>>(R.layout.item_party_call_gift){

    /**
     * Starts at NO_POSITION (-1), so no row is highlighted and getSelectedGift returns null until
     * a selection is made.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun convert(holder: BaseDataBindingHolder<ItemPartyCallGiftBinding>, item: GiftVo) {
        // If the holder has no binding, the whole bind is skipped and the row keeps whatever it
        // showed before.
        holder.dataBinding?.let { binding ->
            ImageLoader.load(binding.ivGiftImg, item.giftSmallImg)
            binding.tvGiftName.text = item.name
            binding.tvGemCount.text = item.giftPrice

            val isSelected = holder.adapterPosition == selectedPosition

            // Unselected rows get transparent stroke and fill instead of skipping the builder, so
            // a recycled view drops a highlight left from its previous row.
            binding.sclRoot.shapeDrawableBuilder
                .setStrokeGradientOrientation(ShapeGradientOrientation.START_TO_END)
                .setStrokeGradientColors(
                    if (isSelected) Color.parseColor("#8515FF") else Color.TRANSPARENT,
                    if (isSelected) Color.parseColor("#E40132") else Color.TRANSPARENT
                )
                .setStrokeSize(ConvertUtils.dp2px(1f))
                .setSolidColor(if (isSelected) Color.parseColor("#1afa06f4") else Color.TRANSPARENT)
            .intoBackground()

            binding.ivChecked.visibility = if (holder.adapterPosition == selectedPosition) View.VISIBLE else View.GONE
        }
    }

    /**
     * Switching from 0 to 2 rebinds rows 0 and 2 only. Passing -1 clears the selection and
     * refreshes just the old row, because negative positions are never notified.
     */
    fun setSelectedPosition(position: Int) {
        val oldPosition = selectedPosition
        selectedPosition = position
        if (oldPosition >= 0) notifyItemChanged(oldPosition)
        if (position >= 0) notifyItemChanged(position)
    }

    fun getSelectedGift(): GiftVo? {
        // The range check returns null for -1 or for an index left past the end after the data
        // list shrinks.
        return if (selectedPosition in data.indices) {
            data[selectedPosition]
        } else {
            null
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }
}
