/*
 * Binds unlit gift museum entries: each row loads the gift image, dims it, and shows the gift name
 * and price from the entity.
 */
package com.dorrono.call.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.call.R
import com.dorrono.call.databinding.ItemLiveUnlightGiftMuseumBinding
import com.dorrono.common.entity.GiftMuseumGiftEntity
import com.dorrono.library.utils.ImageLoader

/**
 * 直播未点亮的礼物展示
 */
class LiveUnLightGiftMuseumAdapter :
    BaseQuickAdapter<GiftMuseumGiftEntity, BaseDataBindingHolder<ItemLiveUnlightGiftMuseumBinding>>(R.layout.item_live_unlight_gift_museum) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemLiveUnlightGiftMuseumBinding>,
        item: GiftMuseumGiftEntity
    ) {
        // When the holder has no data binding, the row is left as it was.
        holder.dataBinding?.let {
            ImageLoader.load(it.ivGiftIcon, item.giftImg)
            it.ivGiftIcon.alpha = 0.35f // 未点亮：统一低透明度以“变灰”效果
            it.tvGiftName.text = item.giftName
            // The price is shown via toString, with no grouping or units.
            it.tvPrice.text = item.giftPrice.toString()
        }
    }
}
