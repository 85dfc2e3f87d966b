/*
 * Binds room mode choices as cards, with load-more paging, each showing an icon, a check mark and
 * a badge that appears only for MODE_1. The highlighted card is the one whose layout position
 * equals clickPosition. Whoever changes that value must also notify the adapter, so the old and
 * new cards rebind.
 */
package com.dorrono.partyroom.page.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.RoomMode
import com.dorrono.partyroom.entity.PartyRoomMode
import com.hjq.shape.drawable.ShapeDrawable
import com.hjq.shape.layout.ShapeConstraintLayout

class PartyRoomModeAdapter :
    BaseQuickAdapter<PartyRoomMode, BaseViewHolder>(R.layout.item_party_room_mode), LoadMoreModule {
    /**
     * -1 matches no position, so nothing is highlighted until it is set.
     */
    var clickPosition = -1

    override fun convert(holder: BaseViewHolder, item: PartyRoomMode) {
        item.apply {
            val clRoot = holder.getView<ShapeConstraintLayout>(R.id.clRoot)
            val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
            val ivChecked = holder.getView<ImageView>(R.id.ivChecked)
            val ivPking = holder.getView<ImageView>(R.id.ivPking)

            // A fresh drawable is built on every bind. The unselected card keeps the 1dp stroke
            // but with color 0, which is fully transparent, so only the selected card shows an
            // outline.
            val shapeDrawable = ShapeDrawable()
            shapeDrawable.setRadius(SizeUtils.dp2px(8f).toFloat())
            shapeDrawable.setSolidColor(Color.parseColor("#FF211636"))
            shapeDrawable.setStrokeSize(SizeUtils.dp2px(1f).toFloat())

            if (holder.layoutPosition == clickPosition) {
                ivChecked.visibility = View.VISIBLE
                shapeDrawable.setStrokeColor(Color.parseColor("#FFFA06F4"))
            } else {
                // INVISIBLE rather than GONE keeps the check mark's space in the layout.
                ivChecked.visibility = View.INVISIBLE
                shapeDrawable.setStrokeColor(0)

            }
            shapeDrawable.intoBackground(clRoot)


            ImageLoader.load(ivIcon, imgUrl)
            ivPking.visibility =
                if (roomTempId == RoomMode.MODE_1.value) View.VISIBLE else View.GONE
        }
    }
}
