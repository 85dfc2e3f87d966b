/*
 * Battle-mode mic seat adapter that overrides hooks of BasePartyRoomMikeAdapter to style video and
 * voice seats by seatIndex. On the video layout, seats 1 and 3 get a gradient team frame and every
 * other seat hides it. On the voice layout, indices 4 through 8 get the red-team avatar ring, name
 * colour, cannon and empty-seat icon, and every other index gets the blue-team set. A locked empty
 * seat shows the lock icon before any team icon.
 */
package com.dorrono.partyroom.page.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomSeatType
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.view.ShapeView

class PartyBattleMikeAdapter : BasePartyRoomMikeAdapter() {
    init {
        // Each layout is registered under its seat type's value minus one, so VIDEO and VOICE
        // seats map to these two battle layouts.
        addItemType(PartyRoomSeatType.VIDEO.value - 1, R.layout.item_party_battle_video_mike)
        addItemType(PartyRoomSeatType.VOICE.value - 1, R.layout.item_party_battle_voice_mike)

    }

    override fun onBindVideoLayoutExtra(holder: BaseViewHolder, item: PartyRoomSeat) {
        val viewTeam = holder.getView<ShapeView>(R.id.viewTeam)
        // Every branch writes viewTeam's visibility, so a recycled view never keeps a frame from
        // another seat; for example, seat 2 falls to else and hides it.
        when(item.seatIndex){
            1->{
                viewTeam.visibility = View.VISIBLE
                viewTeam.shapeDrawableBuilder.setStrokeGradientColors(
                    Color.parseColor("#FF4AF9"),
                    Color.parseColor("#FE26B1")
                ).intoBackground()
            }
            3->{
                viewTeam.visibility = View.VISIBLE
                viewTeam.shapeDrawableBuilder.setStrokeGradientColors(
                    Color.parseColor("#67C2FF"),
                    Color.parseColor("#0969FE")
                ).intoBackground()
            }
            else -> viewTeam.visibility = View.GONE
        }
    }

    override fun onBindVoiceLayoutExtra(holder: BaseViewHolder, item: PartyRoomSeat) {
        val flUserHead = holder.getView<ShapeFrameLayout>(R.id.flUserHead)
        val ivCannon = holder.getView<ImageView>(R.id.ivCannon)
        val tvUserName = holder.getView<TextView>(R.id.tvUserName)
        // This check and the cannon check below share the same 4..8 split, so the ring, name
        // colour and cannon always land on the same team.
        when(item.seatIndex){
            in 4..8 ->{
                flUserHead.shapeDrawableBuilder.setStrokeGradientColors(
                    Color.parseColor("#FF8ED7"),
                    Color.parseColor("#FE28B2")
                ).intoBackground()
                tvUserName.setTextColor(Color.parseColor("#FF98D9"))
            }
            else -> {
                flUserHead.visibility = View.VISIBLE
                flUserHead.shapeDrawableBuilder.setStrokeGradientColors(
                    Color.parseColor("#72A9FF"),
                    Color.parseColor("#0969FE")
                ).intoBackground()
                tvUserName.setTextColor(Color.parseColor("#9EC3FF"))
            }
        }
        ivCannon.visibility = View.VISIBLE
        // Gravity is set on the view's existing FrameLayout params object; the cast assumes
        // ivCannon sits directly in a FrameLayout.
        var params = ivCannon.layoutParams as FrameLayout.LayoutParams
        // Seat 6 gets icon_red_cannon anchored END|BOTTOM, while seat 2 or seat 9 gets
        // icon_blue_cannon anchored START|BOTTOM.
        when(item.seatIndex){
            in 4..8 ->{
                ivCannon.setImageResource(R.drawable.icon_red_cannon)
                params.gravity = Gravity.END or Gravity.BOTTOM
            }
            else -> {
                ivCannon.setImageResource(R.drawable.icon_blue_cannon)
                params.gravity = Gravity.START or Gravity.BOTTOM
            }
        }
    }

    /**
     * 获取空麦位置的图片资源ID
     * @return 麦位置的图片资源ID
     */
    override fun getEmptySeatImageRes(item: PartyRoomSeat) : Int{
        // The lock check runs first, so a locked seat in 4..8 still shows icon_seat_lock rather
        // than the red-team icon.
        if (item.lockFlag == 1) {
           return R.drawable.icon_seat_lock
        }
        return when(item.seatIndex){
            in 4..8 -> R.drawable.icon_red_team_seat
            else -> R.drawable.icon_blue_team_seat
        }
    }

    /**
     * Every empty seat gets the same R.string.none text, whatever its index or lock state.
     */
    override fun getEmptySeatText(item: PartyRoomSeat) : String{
        return context.getString(R.string.none)
    }
}
