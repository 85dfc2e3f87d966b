/*
 * Shows the room backgrounds a user can choose from, with the current choice marked and each
 * remaining duration written as days, hours and minutes. selectedPosition is compared with each
 * holder's adapter position during convert, and setting it rebinds the whole list.
 */
package com.dorrono.partyroom.page.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ItemPartyRoomBackgroundBinding
import com.dorrono.partyroom.entity.PartyRoomBackground

class PartyRoomBackgroundAdapter :
    BaseQuickAdapter<PartyRoomBackground, BaseDataBindingHolder<ItemPartyRoomBackgroundBinding>>(R.layout.item_party_room_background),
    LoadMoreModule {

    /**
     * 选中条目
     */
    var selectedPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(
        holder: BaseDataBindingHolder<ItemPartyRoomBackgroundBinding>,
        item: PartyRoomBackground
    ) {
        val binding = holder.dataBinding ?: return
        // The selected row's state and check mark come from comparing the stored position with
        // this holder's current adapter position.
        binding.viewRoot.isSelected = selectedPosition == holder.adapterPosition
        binding.ivChecked.isVisible = selectedPosition == holder.adapterPosition

        ImageLoader.load(binding.ivBackground, item.imgUrl)
        binding.tvBackgroundName.text = item.bgImgName
        if (item.duration < 0) {
            //永久有效
            binding.tvTime.text = context.getString(R.string.permanent)
        } else {
            //计算时间
            val totalMillis = item.duration * 1000
            val day = 1000 * 60 * 60 * 24
            val dayStr = (totalMillis / day).toString() + "D"
            val hour = 1000 * 60 * 60
            val hourStr = ((totalMillis % day) / hour).let {
                // Single-digit hours and minutes get a leading zero, but the day count is never
                // padded.
                if (it.toString().length < 2) "0$it" else "$it"
            } + "H"
            val minStr = ((totalMillis % hour) / (1000 * 60)).let {
                if (it.toString().length < 2) "0$it" else "$it"
            } + "M"
            binding.tvTime.text = dayStr + ":" + hourStr + ":" + minStr
        }
    }

}
