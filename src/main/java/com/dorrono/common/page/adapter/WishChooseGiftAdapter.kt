/*
 * Uses the same selection scheme as the other gift grid: image, name and price per row, and the
 * root view marked selected at clickPosition. In addition, a sticker label is shown only when
 * giftTypeV2 is 5.
 */
package com.dorrono.common.page.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.R
import com.dorrono.library.entity.GiftEntity
import com.dorrono.library.utils.ImageLoader

class WishChooseGiftAdapter : BaseQuickAdapter<GiftEntity, BaseViewHolder>(R.layout.item_gift_view) {

    var clickPosition = -1

    override fun convert(holder: BaseViewHolder, giftEntity: GiftEntity) {
        val llRoot = holder.getView<LinearLayout>(R.id.gift_ll_root)
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        ImageLoader.load(ivIcon, giftEntity.getGiftSmallImg())
        holder.setText(R.id.tvName, giftEntity.name)
            .setText(R.id.tvPrice, "" + giftEntity.giftPrice)
        llRoot.isSelected = holder.layoutPosition == clickPosition
        // setGone hides the view when the condition is true, so giftTypeV2 3 hides the sticker and
        // 5 shows it.
        holder.setGone(R.id.tvSticker, giftEntity.giftTypeV2 != 5)
        holder.itemView.setOnClickListener {
            clickPosition = holder.layoutPosition
            // No callback is made here; the chosen gift is found by reading clickPosition.
            notifyDataSetChanged()
        }
    }
}
