/*
 * Binds gift records to rows of a scrolling float screen, showing sender avatar and name, gift
 * icon, total count and recipient. Each bind also notifies an optional listener with the record's
 * message id.
 */
package com.dorrono.partyroom.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemRoomFloatScreenBinding
import com.dorrono.partyroom.entity.PartyRoomGiftRecord

class RoomFloatScreenAdapter :
    BaseQuickAdapter<PartyRoomGiftRecord, BaseDataBindingHolder<ItemRoomFloatScreenBinding>>(R.layout.item_room_float_screen) {

    override fun convert(holder: BaseDataBindingHolder<ItemRoomFloatScreenBinding>, item: PartyRoomGiftRecord) {
        holder.dataBinding?.apply {
            // The listener fires on every bind, so a row that is rebound or recycled reports its
            // id again.
            mOnViewHolderShowListener?.onViewHolderShow(item.messageId)
            ImageLoader.loadAvatar(ivAvatar, item.sendUser.icon)
            tvNickName.text = item.sendUser.nickname
            ImageLoader.load(ivGiftIcon, item.smallImg)
            // The count shown is per-recipient quantity times recipients; giftNum 3 sent to 4
            // users shows X12, and no recipients shows X0.
            tvGiftNum.text = "X${item.giftNum * item.receiveUserList.size}"
            // More than one recipient shows a shared label instead of names, and an empty list
            // clears the text so a recycled row keeps no old name.
            if (item.receiveUserList.size > 1){
                tvReceiverNickName.text = context.getString(R.string.multiple_people)
            }else if (item.receiveUserList.size == 1){
                tvReceiverNickName.text = item.receiveUserList[0].nickname
            }else{
                tvReceiverNickName.text = ""
            }
        }
    }

    private var mOnViewHolderShowListener: OnViewHolderShowListener? = null

    fun setOnViewHolderShowListener(listener: OnViewHolderShowListener) {
        this.mOnViewHolderShowListener = listener
    }

    interface OnViewHolderShowListener {
        fun onViewHolderShow(id: Long)
    }

}
