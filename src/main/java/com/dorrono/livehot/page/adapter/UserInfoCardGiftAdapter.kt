package com.dorrono.livehot.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.library.utils.ImageLoader

/**
 * The gift wall strip of the user card: each gift's icon and how many were given, from the card's
 * gift-wall maps ("icon", "count").
 */
class UserInfoCardGiftAdapter :
    BaseQuickAdapter<Map<String, Any>, BaseViewHolder>(R.layout.item_user_info_card_gift) {

    override fun convert(holder: BaseViewHolder, item: Map<String, Any>) {
        ImageLoader.load(holder.getView(R.id.ivGift), item["icon"]?.toString())
        holder.setText(R.id.tvCount, "x${(item["count"] as? Number)?.toInt() ?: 0}")
    }
}
