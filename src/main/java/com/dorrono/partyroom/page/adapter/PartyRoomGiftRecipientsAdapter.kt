/*
 * Binds a list of gift recipients, each row showing an optional seat number, the avatar and a
 * selected state made of the index background, a selection ring and a tick. The full bind picks
 * the ring drawable and the background's selected color from the seat index when PK mode is on,
 * and uses one fixed pair otherwise. selectUser and unSelectUser change the item's flag and notify
 * with a payload, so the payload bind refreshes only the three selection views. setIsPkMode only
 * stores the flag, so it must be set before rows are bound, or be followed by a refresh.
 */
package com.dorrono.partyroom.page.adapter

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemPartyRoomgiftRecipientBinding
import com.dorrono.partyroom.entity.PartyRoomGiftRecipient

class PartyRoomGiftRecipientsAdapter : BaseQuickAdapter<PartyRoomGiftRecipient, BaseDataBindingHolder<ItemPartyRoomgiftRecipientBinding>>(
    R.layout.item_party_roomgift_recipient) {

    /**
     * Read only in the full bind; while false, every seat gets the same ring and selected color.
     */
    private var isPkMode = false

    override fun convert(holder: BaseDataBindingHolder<ItemPartyRoomgiftRecipientBinding>, item: PartyRoomGiftRecipient) {
        holder.dataBinding?.apply {
            // A seat index of 0 or below hides the number.
            if (item.seatIndex > 0) {
                tvIndex.visibility = View.VISIBLE
                tvIndex.text = item.seatIndex.toString()
            } else {
                tvIndex.visibility = View.GONE
            }
            if (isPkMode) {
                // In PK mode, seat 1 and seats 4–8 take the red-team ring, seat 2 keeps the
                // default ring, and seat 3 and seats 9–13 take the blue-team ring with their own
                // selected color; for example, seat 10 falls in 9 until 14 and is shown blue. Any
                // other index matches no branch and leaves the ring and background as this view
                // last had them.
                if (item.seatIndex == 1 || (4 <= item.seatIndex && item.seatIndex < 9)) {
                    ivSelected.setImageResource(R.drawable.bg_circle_red_team)
                    llIndex.shapeDrawableBuilder
                        .setSolidColor(Color.parseColor("#958CB3"))
                        .setSolidSelectedColor(ContextCompat.getColor(context, R.color.color_FA06F4))
                        .intoBackground()
                } else if (item.seatIndex == 2) {
                    ivSelected.setImageResource(R.drawable.icon_gift_recipient_selected)
                    llIndex.shapeDrawableBuilder
                        .setSolidColor(Color.parseColor("#958CB3"))
                        .setSolidSelectedColor(ContextCompat.getColor(context, R.color.color_FA06F4))
                        .intoBackground()
                } else if (item.seatIndex == 3 || (9 <= item.seatIndex && item.seatIndex < 14)) {
                    ivSelected.setImageResource(R.drawable.bg_circle_blue_team)
                    llIndex.shapeDrawableBuilder
                        .setSolidColor(Color.parseColor("#958CB3"))
                        .setSolidSelectedColor(Color.parseColor("#0C6EFE"))
                        .intoBackground()
                }
            } else {
                ivSelected.setImageResource(R.drawable.icon_gift_recipient_selected)
                llIndex.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#958CB3"))
                    .setSolidSelectedColor(ContextCompat.getColor(context, R.color.color_FA06F4))
                    .intoBackground()
            }
            ImageLoader.loadAvatar(ivUserHead, item.avatar)
            // These three lines match the payload bind below, so keep the two in step.
            llIndex.isSelected = item.selected
            ivSelected.visibility = if (item.selected) View.VISIBLE else View.GONE
            ivTick.visibility = if (item.selected) View.VISIBLE else View.GONE
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemPartyRoomgiftRecipientBinding>,
                         item: PartyRoomGiftRecipient,
                         payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is looked at; on a match, just the selection views change, and
        // the avatar load and seat styling are left alone.
        if ("update_party_room_gift_user_select" == payloads[0]) {
            holder.dataBinding?.apply {
                llIndex.isSelected = item.selected
                ivSelected.visibility = if (item.selected) View.VISIBLE else View.GONE
                ivTick.visibility = if (item.selected) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Marks the row at position as selected and rebinds it through the payload path; position must
     * be within the data.
     */
    fun selectUser(position: Int) {
        getItem(position).selected = true
        notifyItemChanged(position, "update_party_room_gift_user_select")
    }

    /**
     * Counterpart of selectUser; it does not touch other rows, so any single-choice behaviour is
     * up to the caller.
     */
    fun unSelectUser(position: Int) {
        getItem(position).selected = false
        notifyItemChanged(position, "update_party_room_gift_user_select")
    }

    /**
     * Takes effect only on each row's next full bind; nothing is notified here.
     */
    fun setIsPkMode(isPkMode: Boolean) {
        this.isPkMode = isPkMode
    }
}
