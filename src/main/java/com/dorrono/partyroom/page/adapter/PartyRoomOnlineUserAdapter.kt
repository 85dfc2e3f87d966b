/*
 * Binds online users as avatar-only rows; each bind loads the item's avatar into the row's image
 * view and sets nothing else.
 */
package com.dorrono.partyroom.page.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.entity.PartyRoomOnlineUser

class PartyRoomOnlineUserAdapter :
    BaseQuickAdapter<PartyRoomOnlineUser, BaseViewHolder>(R.layout.item_party_room_online_user) {
    override fun convert(holder: BaseViewHolder, item: PartyRoomOnlineUser) {
        ImageLoader.loadAvatar(holder.getView<ImageView>(R.id.rivUserHead), item.avatar)
    }
}
