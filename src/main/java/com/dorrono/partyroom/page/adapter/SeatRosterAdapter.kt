/*
 * Binds a seat roster list in which each seat row uses either a video or a voice layout, chosen by
 * its seat type. The adapter keeps one selected seat number and compares it with each seat's
 * seatIndex, not with its list position. Changing that number redraws every row. Both bind paths
 * use the same view ids and the same rules. Host-seat decorations follow isHostSeat, an occupied
 * seat shows the occupant's nickname and avatar, and an empty seat shows its number with a lock,
 * selected or plain seat icon.
 */
package com.dorrono.partyroom.page.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomSeatType
import com.dorrono.partyroom.entity.PartyRoomSeat

class SeatRosterAdapter : BaseMultiItemQuickAdapter<PartyRoomSeat, BaseViewHolder>(null) {
    /**
     * 当前选中的麦位
     */
    var selectedSeatIndex: Int = 0
        set(value) {
            field = value
            // A full refresh is needed because two rows change at once: the newly selected one and
            // the previously selected one must both redraw their check mark and seat icon.
            notifyDataSetChanged()
        }

    init {
        // The library picks a row's layout by matching the item's reported item type against these
        // keys. The keys are the seat type values minus one, so the entity must report its type
        // with the same offset.
        addItemType(PartyRoomSeatType.VIDEO.value - 1, R.layout.item_video_seat_roster)
        addItemType(PartyRoomSeatType.VOICE.value - 1, R.layout.item_voice_seat_roster)
    }

    override fun convert(holder: BaseViewHolder, item: PartyRoomSeat) {
        // Dispatch is on seatType, so a seat whose type is neither VIDEO nor VOICE gets no binding
        // here.
        when (item.seatType) {
            PartyRoomSeatType.VIDEO.value -> {
                bindVideoLayout(holder, item)
            }

            PartyRoomSeatType.VOICE.value -> {
                bindVoiceLayout(holder, item)
            }
        }
    }

    /**
     * 绘制语音麦位
     */
    private fun bindVoiceLayout(holder: BaseViewHolder, item: PartyRoomSeat) {
        val ivHeadFrame = holder.getView<ImageView>(R.id.ivHeadFrame)
        val tvSeatIndex = holder.getView<TextView>(R.id.tvSeatIndex)
        val ivSeat = holder.getView<ImageView>(R.id.ivSeat)
        val ivChecked = holder.getView<ImageView>(R.id.ivChecked)
        val ivMcLabel = holder.getView<ImageView>(R.id.ivMcLabel)
        val ivMcBorder = holder.getView<ImageView>(R.id.ivMcBorder)
        val ivLeftMcMic = holder.getView<ImageView>(R.id.ivLeftMcMic)
        val ivRightMcMic = holder.getView<ImageView>(R.id.ivRightMcMic)
        // Each visibility is set for both outcomes because holders are recycled and would
        // otherwise keep the previous seat's state.
        ivMcBorder.isVisible = item.isHostSeat == 1
        ivMcLabel.isVisible = item.isHostSeat == 1
        ivLeftMcMic.isVisible = item.isHostSeat == 1
        ivRightMcMic.isVisible = item.isHostSeat == 1
        // The check mark follows selection for every seat, including occupied and locked ones.
        ivChecked.isVisible = selectedSeatIndex == item.seatIndex
        if (item.isOccupied == 1) {
            ivHeadFrame.isVisible = true
            tvSeatIndex.text = item.nickname
            ImageLoader.loadAvatar(ivSeat, item.avatar)
        } else {
            ivHeadFrame.isVisible = false
            tvSeatIndex.text = item.seatIndex.toString()
            // Locking outranks selection: an empty seat with lockFlag 1 that is also selected
            // shows the lock icon, while ivChecked above is still shown.
            if (item.lockFlag == 1) {
                ivSeat.setImageResource(R.drawable.icon_seat_lock)
            } else {
                if (selectedSeatIndex == item.seatIndex) {
                    ivSeat.setImageResource(R.drawable.icon_party_room_seat_checked)
                } else {
                    ivSeat.setImageResource(R.drawable.icon_party_room_seat)
                }
            }
        }
    }

    /**
     * 绘制视频麦位
     */
    private fun bindVideoLayout(holder: BaseViewHolder, item: PartyRoomSeat) {
        val ivHeadFrame = holder.getView<ImageView>(R.id.ivHeadFrame)
        val tvSeatIndex = holder.getView<TextView>(R.id.tvSeatIndex)
        val ivSeat = holder.getView<ImageView>(R.id.ivSeat)
        val ivChecked = holder.getView<ImageView>(R.id.ivChecked)
        val ivMcLabel = holder.getView<ImageView>(R.id.ivMcLabel)
        val ivMcBorder = holder.getView<ImageView>(R.id.ivMcBorder)
        val ivLeftMcMic = holder.getView<ImageView>(R.id.ivLeftMcMic)
        val ivRightMcMic = holder.getView<ImageView>(R.id.ivRightMcMic)
        ivMcBorder.isVisible = item.isHostSeat == 1
        ivMcLabel.isVisible = item.isHostSeat == 1
        ivLeftMcMic.isVisible = item.isHostSeat == 1
        ivRightMcMic.isVisible = item.isHostSeat == 1
        ivChecked.isVisible = selectedSeatIndex == item.seatIndex
        // The rules match the voice layout; only the empty-seat drawables in the selected and
        // plain branches differ.
        if (item.isOccupied == 1) {
            ivHeadFrame.isVisible = true
            tvSeatIndex.text = item.nickname
            ImageLoader.loadAvatar(ivSeat, item.avatar)
        } else {
            ivHeadFrame.isVisible = false
            tvSeatIndex.text = item.seatIndex.toString()
            if (item.lockFlag == 1) {
                ivSeat.setImageResource(R.drawable.icon_seat_lock)
            } else {
                if (selectedSeatIndex == item.seatIndex) {
                    ivSeat.setImageResource(R.drawable.icon_party_room_seat_video_checked)
                } else {
                    ivSeat.setImageResource(R.drawable.icon_party_room_seat_video)
                }
            }
        }
    }
}
