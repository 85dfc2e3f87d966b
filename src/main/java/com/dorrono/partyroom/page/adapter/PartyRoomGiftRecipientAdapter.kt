/*
 * Shows gift recipients as avatars, loading each PartyRoomGiftUser's icon into the item's avatar
 * view; nothing else is bound and no selection state is kept.
 */
package com.dorrono.partyroom.page.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.entity.PartyRoomGiftUser

class PartyRoomGiftRecipientAdapter : BaseQuickAdapter<PartyRoomGiftUser, BaseViewHolder>(
    R.layout.item_party_room_gift_recipient, null
) {
    override fun convert(holder: BaseViewHolder, item: PartyRoomGiftUser) {
        ImageLoader.loadAvatar(
            holder.getView<ImageView>(R.id.rivUserHead),
            item.icon
        )
    }
}
