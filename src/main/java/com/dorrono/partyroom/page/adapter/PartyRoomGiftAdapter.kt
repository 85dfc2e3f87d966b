/*
 * Draws one gift cell with its icon, name and price. The cell at selectIndex is outlined with a
 * 1dp three-color gradient stroke over a filled background. setSelectIndex stores the index and
 * rebinds every cell.
 */
package com.dorrono.partyroom.page.adapter

import android.graphics.Color
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemPartyRoomGiftBinding
import com.dorrono.partyroom.entity.GiftVo
import com.hjq.shape.drawable.ShapeGradientOrientation

class PartyRoomGiftAdapter :
    BaseQuickAdapter<GiftVo, BaseDataBindingHolder<ItemPartyRoomGiftBinding>>(
        R.layout.item_party_room_gift,
        null
    ) {

    /**
     * -1 means no cell is selected, since adapter positions start at 0.
     */
    private var selectIndex: Int = -1

    override fun convert(
        holder: BaseDataBindingHolder<ItemPartyRoomGiftBinding>,
        item: GiftVo
    ) {
        holder.dataBinding?.run {
            // Unselected cells still get the 1dp stroke, but every color is transparent, so a
            // recycled cell that was selected before is drawn plain again.
            val bgColor =
                if (holder.adapterPosition == selectIndex) Color.parseColor("#301F33") else Color.TRANSPARENT
            val strStartColor =
                if (holder.adapterPosition == selectIndex) Color.parseColor("#FF9438") else Color.TRANSPARENT
            val strCenterColor =
                if (holder.adapterPosition == selectIndex) Color.parseColor("#FF0090") else Color.TRANSPARENT
            val strEndColor =
                if (holder.adapterPosition == selectIndex) Color.parseColor("#FE00DE") else Color.TRANSPARENT
            // The background is rebuilt on every bind from the colors chosen above.
            this.clGiftRoot.shapeDrawableBuilder.setSolidColor(bgColor)
                .setStrokeSize(ConvertUtils.dp2px(1f))
                .setStrokeGradientOrientation(ShapeGradientOrientation.START_TO_END)
                .setStrokeGradientColors(strStartColor, strCenterColor, strEndColor)
                .intoBackground()
            ImageLoader.load(this.ivGiftIcon,item.giftSmallImg)
            this.tvGiftName.text = item.name
            this.tvDiamond.text = item.giftPrice
        }
    }

    fun setSelectIndex(index: Int) {
        selectIndex = index
        notifyDataSetChanged()
    }
}
