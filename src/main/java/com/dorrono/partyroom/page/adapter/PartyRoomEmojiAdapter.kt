/*
 * Shows one emoji per grid cell by loading the item's small image into the cell's image view; it
 * keeps no state, and taps are handled by the listener PartyRoomEmojiPageAdapter sets on it.
 */
package com.dorrono.partyroom.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemPartyRoomEmojiBinding
import com.dorrono.partyroom.entity.PartyRoomEmoji

class PartyRoomEmojiAdapter :
    BaseQuickAdapter<PartyRoomEmoji, BaseDataBindingHolder<ItemPartyRoomEmojiBinding>>(
        R.layout.item_party_room_emoji,
        null
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPartyRoomEmojiBinding>,
        item: PartyRoomEmoji
    ) {
        holder.dataBinding?.run {
            ImageLoader.load(this.ivEmoji,item.minImage)
        }
    }
}
