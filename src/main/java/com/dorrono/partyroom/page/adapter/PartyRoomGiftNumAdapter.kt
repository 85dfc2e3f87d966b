/*
 * Lists the gift quantity choices and shows each Int as text.
 */
package com.dorrono.partyroom.page.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemPartyRoomGiftNumBinding

class PartyRoomGiftNumAdapter :
    BaseQuickAdapter<Int, BaseDataBindingHolder<ItemPartyRoomGiftNumBinding>>(
        R.layout.item_party_room_gift_num,
        null
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPartyRoomGiftNumBinding>,
        item: Int
    ) {
        holder.dataBinding?.run {
            this.tvNum.text = item.toString()
            // viewNum is shown on every row except position 0, e.g. positions 1 and 2 show it and
            // position 0 hides it.
            this.viewNum.visibility =
                if (holder.adapterPosition != 0) View.VISIBLE else View.GONE
        }
    }
}
