/*
 * Shows paged gift history entries with time, avatar, gift icon, gift count and nickname.
 */
package com.dorrono.partyroom.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemGiftHistoryBinding
import com.dorrono.partyroom.entity.GiftHistory
import java.text.SimpleDateFormat

class GiftHistoryAdapter :
    BaseQuickAdapter<GiftHistory, BaseDataBindingHolder<ItemGiftHistoryBinding>>(R.layout.item_gift_history), LoadMoreModule {
    /**
     * Created without a locale, so it uses the device's default locale and time zone. The pattern
     * separates date parts with dots.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")

    override fun convert(holder: BaseDataBindingHolder<ItemGiftHistoryBinding>, item: GiftHistory) {
        holder.dataBinding?.run {
            tvTime.text = simpleDateFormat.format(item.createTime)
            // The avatar goes through loadAvatar, while the gift icon uses the plain load.
            ImageLoader.loadAvatar(ivIcon, item.avatar)
            ImageLoader.load(ivGiftIcon, item.giftIcon)
            // The count is shown with an "x" prefix, so 3 becomes "x3".
            tvGiftNum.text = "x" + item.num
            tvName.text = item.nickname
        }
    }

}
