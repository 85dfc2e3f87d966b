/*
 * Registers a video seat layout and a voice seat layout, and resizes them to the room's mode after
 * the base class binds them. Video seats get a short root height in MODE_10 and a tall one
 * otherwise. Voice seats switch between a compact set of sizes and margins in MODE_9 and a larger
 * set for every other mode. Each branch writes the same properties, so a recycled view always ends
 * up with the values for its current item's mode.
 */
package com.dorrono.partyroom.page.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomSeatType
import com.dorrono.partyroom.constant.RoomMode
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.opensource.svgaplayer.SVGAImageView

class PartyRoomMikeAdapter : BasePartyRoomMikeAdapter() {
    init {
        // Layouts are keyed by the seat type value minus one, so a seat whose item type is
        // VIDEO.value - 1 gets the video layout.
        addItemType(PartyRoomSeatType.VIDEO.value - 1, R.layout.item_party_room_video_mike)
        addItemType(PartyRoomSeatType.VOICE.value - 1, R.layout.item_party_room_voice_mike)
    }

    /**
     * The base binding runs first; the height is then set in both cases because a holder can be
     * reused for a seat whose roomTempId differs.
     */
    override fun onBindVideoLayoutExtra(holder: BaseViewHolder, item: PartyRoomSeat) {
        super.onBindVideoLayoutExtra(holder, item)
        val clRoot = holder.getView<ConstraintLayout>(R.id.clRoot)
        if(item.roomTempId == RoomMode.MODE_10.value){
            clRoot.layoutParams.height = ConvertUtils.dp2px(110f)
        } else {
            clRoot.layoutParams.height = ConvertUtils.dp2px(185f)
        }

    }
    override fun onBindVoiceLayoutExtra(holder: BaseViewHolder, item: PartyRoomSeat) {
        super.onBindVoiceLayoutExtra(holder, item)
        LogUtils.dTag("onBindVoiceLayoutExtra", "onBindVoiceLayoutExtra is called")

        val flTopHead = holder.getView<FrameLayout>(R.id.flTopHead)
        val rivUserHead = holder.getView<ImageView>(R.id.rivUserHead)
        val ivMcBorder = holder.getView<ImageView>(R.id.ivMcBorder)
        val ivHeadFrame = holder.getView<SVGAImageView>(R.id.ivHeadFrame)
        val llPartyCallBubble = holder.getView<LinearLayout>(R.id.llPartyCallBubble)
        val clRoot = holder.getView<ConstraintLayout>(R.id.clRoot)
        val ivLeftMcMic = holder.getView<ImageView>(R.id.ivLeftMcMic)
        val ivRightMcMic = holder.getView<ImageView>(R.id.ivRightMcMic)
        // 清除旧的图片
        rivUserHead.setImageResource(0)

        // MODE_9 uses a compact layout. Each head element is 10dp smaller than in other modes (54
        // vs 64 for the head container, 34 vs 44 for the avatar and border, 45 vs 55 for the
        // frame), the mic icons sit 10dp higher, the call bubble is 20dp narrower, and the
        // negative root top margin pulls the row 5dp up into the one above it.
        if (item.roomTempId == RoomMode.MODE_9.value) {

            (ivLeftMcMic.layoutParams as ConstraintLayout.LayoutParams).topMargin = ConvertUtils.dp2px(40f)
            (ivRightMcMic.layoutParams as ConstraintLayout.LayoutParams).topMargin = ConvertUtils.dp2px(40f)
            (clRoot.layoutParams as RecyclerView.LayoutParams).topMargin = -ConvertUtils.dp2px(5f)
            // The casts above assume the mic icons sit directly in a ConstraintLayout and the root
            // is a direct RecyclerView child; any other parent type throws a ClassCastException.
            flTopHead.layoutParams.width = ConvertUtils.dp2px(54f)
            flTopHead.layoutParams.height = ConvertUtils.dp2px(54f)

            rivUserHead.layoutParams.width = ConvertUtils.dp2px(34f)
            rivUserHead.layoutParams.height = ConvertUtils.dp2px(34f)

            ivMcBorder.layoutParams.width = ConvertUtils.dp2px(34f)
            ivMcBorder.layoutParams.height = ConvertUtils.dp2px(34f)

            ivHeadFrame.layoutParams.width = ConvertUtils.dp2px(45f)
            ivHeadFrame.layoutParams.height = ConvertUtils.dp2px(45f)

            llPartyCallBubble.layoutParams.width = ConvertUtils.dp2px(48f)


        } else {

            (ivLeftMcMic.layoutParams as ConstraintLayout.LayoutParams).topMargin = ConvertUtils.dp2px(50f)
            (ivRightMcMic.layoutParams as ConstraintLayout.LayoutParams).topMargin = ConvertUtils.dp2px(50f)
            (clRoot.layoutParams as RecyclerView.LayoutParams).topMargin = ConvertUtils.dp2px(7f)
            // These are the default sizes for every mode except MODE_9. When adding a property to
            // one branch, set it in the other too, or a view reused from a MODE_9 seat keeps the
            // compact value.
            flTopHead.layoutParams.width = ConvertUtils.dp2px(64f)
            flTopHead.layoutParams.height = ConvertUtils.dp2px(64f)

            rivUserHead.layoutParams.width = ConvertUtils.dp2px(44f)
            rivUserHead.layoutParams.height = ConvertUtils.dp2px(44f)

            ivMcBorder.layoutParams.width = ConvertUtils.dp2px(44f)
            ivMcBorder.layoutParams.height = ConvertUtils.dp2px(44f)

            ivHeadFrame.layoutParams.width = ConvertUtils.dp2px(55f)
            ivHeadFrame.layoutParams.height = ConvertUtils.dp2px(55f)

            llPartyCallBubble.layoutParams.width = ConvertUtils.dp2px(68f)


        }
    }
}
