/*
 * Binds virtual item cards: the card at clickPosition gets a gradient fill and gradient border,
 * the others a flat dark fill, and owned items show their remaining time while the rest are dimmed
 * with an unlock label. Tapping a card stores its position, rebinds every row so only that card
 * stays highlighted, and then reports the position through onClickListen. The preview button
 * reports the item through onPreviewListen only when it has a full-size image.
 */
package com.dorrono.mine.page.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.library.entity.VirtualItemEntity
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.hjq.shape.layout.ShapeRelativeLayout

class VirtualItemAdapter : BaseQuickAdapter<VirtualItemEntity, BaseViewHolder>(R.layout.item_virtual) {
    var onClickListen: ((Int) -> Unit)? = null
    var onPreviewListen: ((VirtualItemEntity) -> Unit)? = null
    /**
     * -1 matches no layout position, so no card is highlighted until one is tapped.
     */
    var clickPosition = -1
    override fun convert(holder: BaseViewHolder, item: VirtualItemEntity) {
        val rlRoot: ShapeRelativeLayout = holder.getView(R.id.rlRoot)
        val tvEquipped: TextView = holder.getView(R.id.tvEquipped)
        val ivItemStatus: ImageView = holder.getView(R.id.ivItemStatus)
        // INVISIBLE keeps the label's space, so a card keeps the same layout whether or not the
        // item is worn.
        tvEquipped.visibility =
            if (item.wearStatus == 1) View.VISIBLE else View.INVISIBLE
        // The builder is cleared before either style is applied because the same view is bound for
        // both selected and unselected cards.
        rlRoot.shapeDrawableBuilder.clearBackground()
        if (clickPosition == holder.layoutPosition) {
            rlRoot.shapeDrawableBuilder
                .setRadius(ConvertUtils.dp2px(8f).toFloat())
                .setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
                .setSolidGradientColors(Color.parseColor("#1C0529"), Color.parseColor("#5C145B"))
                .setStrokeSize(ConvertUtils.dp2px(2f))
                .setStrokeGradientOrientation(ShapeGradientOrientation.START_TO_END)
                .setStrokeGradientColors(Color.parseColor("#FF0026"), Color.parseColor("#FF0088"))
                .intoBackground()
        } else {
            rlRoot.shapeDrawableBuilder
                .setRadius(ConvertUtils.dp2px(8f).toFloat())
                .setSolidColor(Color.parseColor("#1F1B25"))
                .intoBackground()
        }

        val ivIcon: ImageView = holder.getView(R.id.ivIcon)
        ImageLoader.load(ivIcon, item.itemSmallImg)

        val tvName: TextView = holder.getView(R.id.tvName)
        tvName.text = item.itemName
        val tvExpireTime: TextView = holder.getView(R.id.tvExpireTime)
        if (item.isFromBag == 1) {
            ivItemStatus.alpha = 1f
            ivItemStatus.setImageResource(R.drawable.virtua_validity)
            tvName.alpha = 1f
            tvExpireTime.alpha = 1f
            tvExpireTime.setTextColor(Color.parseColor("#FFC933"))
            ivIcon.alpha = 1f
            // A negative expireTime marks a permanent item.
            if (item.expireTime < 0) {
                tvExpireTime.text = context.getString(R.string.perm)
            } else {
                // Splits the time left into days, zero-padded hours and zero-padded minutes,
                // dropping seconds. For example 90,061,000 ms left gives 1 day, the remaining
                // 3,661,000 ms give "01H", and the remaining 61,000 ms give "01M", shown as
                // "1D:01H:01M".
                var mss = (item.expireTime - System.currentTimeMillis())
                val days = mss / (1000 * 60 * 60 * 24)
                var dayStr = days.toString() + "D"
                mss -= days * (1000 * 60 * 60 * 24)
                var hh = "" + mss / (1000 * 60 * 60)
                if (hh.length < 2) {
                    hh = "0$hh"
                }
                hh += "H"
                // The hours are read back from hh with its trailing "H" removed, so they can be
                // taken off the remainder before the minutes are worked out.
                mss -= (hh.substring(0, hh.length - 1).toInt() * (1000 * 60 * 60)).toLong()
                var mm = "" + mss / (1000 * 60)
                if (mm.length < 2) {
                    mm = "0$mm"
                }
                mm += "M"

                tvExpireTime.text = "$dayStr:$hh:$mm"
            }
        } else {
            ivItemStatus.setImageResource(R.drawable.virtua_lock)
            ivItemStatus.alpha = 0.5f
            tvName.alpha = 0.5f
            tvExpireTime.alpha = 0.5f
            ivIcon.alpha = 0.5f
            tvExpireTime.text = context.getString(R.string.Unlock)
            tvExpireTime.setTextColor(Color.WHITE)
        }

        rlRoot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                rlRoot.isClickable = false
                clickPosition = holder.layoutPosition
                // Rebinding every row is what clears the old card's highlight and draws the new
                // one.
                notifyDataSetChanged()
                onClickListen?.invoke(clickPosition)
                // The card ignores taps for 1000 ms after each one.
                rlRoot.postDelayed(Runnable { rlRoot.isClickable = true }, 1000)
            }
        })

        val ivPreview: View = holder.getView(R.id.ivPreview)
        ivPreview.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                ivPreview.isClickable = false
                if (!item.itemImg.isNullOrEmpty()) {
                    onPreviewListen?.invoke(item)
                }
                ivPreview.postDelayed(Runnable { ivPreview.isClickable = true }, 1000)
            }
        })
    }
}
