/*
 * Binds each gift-museum entry through data binding: the gift image, the gift name, the naming
 * user's avatar and the send count. Taps on the avatar are reported as child clicks.
 */
package com.dorrono.call.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.call.R
import com.dorrono.call.databinding.ItemLiveLightGiftMuseumBinding
import com.dorrono.common.entity.GiftMuseumGiftEntity
import com.dorrono.library.utils.ImageLoader

class LiveLightGiftMuseumAdapter :
    BaseQuickAdapter<GiftMuseumGiftEntity, BaseDataBindingHolder<ItemLiveLightGiftMuseumBinding>>(
        R.layout.item_live_light_gift_museum
    ) {

    init {
        // Registering the avatar sends its taps to the adapter's child-click listener, separate
        // from the row click.
        addChildClickViewIds(R.id.rivUserHead)
    }


    override fun convert(
        holder: BaseDataBindingHolder<ItemLiveLightGiftMuseumBinding>,
        item: GiftMuseumGiftEntity
    ) {
        holder.dataBinding?.apply {
            ImageLoader.load(ivGiftIcon, item.giftImg)
            tvGiftName.text = item.giftName
            ImageLoader.loadAvatar(rivUserHead, item.namingAvatar)
            // The count gets a "*" prefix, so a sendCount of 12 shows as "*12".
            tvNum.text = "*${item.sendCount}"
        }
    }
}
