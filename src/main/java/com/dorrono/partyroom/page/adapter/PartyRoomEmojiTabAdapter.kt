/*
 * Draws the emoji category tabs and marks the tab whose position equals selectedIndex as selected;
 * setSelectedIndex stores a new index and rebinds every tab.
 */
package com.dorrono.partyroom.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemPartyRoomEmojiTabBinding
import com.dorrono.partyroom.entity.PartyRoomEmojiClassification

class PartyRoomEmojiTabAdapter :
    BaseQuickAdapter<PartyRoomEmojiClassification, BaseDataBindingHolder<ItemPartyRoomEmojiTabBinding>>(
        R.layout.item_party_room_emoji_tab,
        null
    ) {

    /**
     * Starts at 0, so the first tab shows as selected before any call; an index outside the list
     * leaves no tab selected.
     */
    private var selectedIndex = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemPartyRoomEmojiTabBinding>,
        item: PartyRoomEmojiClassification
    ) {
        holder.dataBinding?.run {
            this.sclRoot.isSelected = selectedIndex == holder.adapterPosition
            ImageLoader.load(this.ivIcon,item.coverImage)
        }
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }
}
